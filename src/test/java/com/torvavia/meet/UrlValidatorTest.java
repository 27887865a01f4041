package com.torvavia.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UrlValidator;

@RunWith(RobolectricTestRunner.class)
public class UrlValidatorTest {
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void onlyTheServersHostIsAllowed() {
        assertTrue(UrlValidator.isAllowed("127.0.0.1"));
        assertFalse(UrlValidator.isAllowedHost("meet.elsewhere.example"));
        assertFalse(UrlValidator.isAllowed(null));
    }

    @Test
    public void normalizeTakesTheCodeFromALinkOrACode() {
        assertEquals("abc-defg-hij", UrlValidator.normalize(" " + TestServer.baseUrl() + "room/abc-defg-hij?from=mail "));
        assertEquals("abc-defg-hij", UrlValidator.normalize("  abc-defg-hij \n"));
        assertEquals("", UrlValidator.normalize("https://meet.elsewhere.example/room/abc-defg-hij"));
    }
}
