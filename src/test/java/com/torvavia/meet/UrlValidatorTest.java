package com.torvavia.meet;

import static org.junit.Assert.assertEquals;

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

    /** A pasted link of the server's host gives its code (MeetingsScreenTest joins by one); a code is trimmed, another host gives nothing. */
    @Test
    public void normalizeTrimsACodeAndRefusesAnotherHostsLink() {
        assertEquals("abc-defg-hij", UrlValidator.normalize("  abc-defg-hij \n"));
        assertEquals("", UrlValidator.normalize("https://meet.elsewhere.example/room/abc-defg-hij"));
    }
}
