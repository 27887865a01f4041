package com.torvavia.meet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (README): MainActivity under Robolectric against the meeting server
 * stand-in, printing the screen's texts before and after signing in with -Dmeet.email and
 * -Dmeet.password (the seed member when left out). Not a test: its name keeps it out of the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenDump {
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void run() {
        Screen screen = new Screen();
        System.out.println("Signed out: " + screen.texts());
        screen.type("meet.email", System.getProperty("meet.email", TestServer.MEMBER));
        screen.type("meet.password", System.getProperty("meet.password", TestServer.MEMBER_PASSWORD));
        screen.tap("Sign in");
        screen.await(() -> screen.texts().stream().anyMatch(t -> t.startsWith("Signed in as")) || screen.root().findViewWithTag("meet.error") != null);
        System.out.println("After signing in: " + screen.texts());
    }
}
