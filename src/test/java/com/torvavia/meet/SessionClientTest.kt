/*
 * Signs in through MeetClient against the test server, then reads the session preferences file raw
 * and checks that no entry's name or value shows the cookie key, the cookie name or the session
 * token in plain text.
 */
package com.torvavia.meet

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LazyValue
import unnamed.MeetClient
import unnamed.SettingsStore

/** The encrypted session store (PrefsStore kind 18) that the client writes, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionClientTest {
    @Test
    fun theSessionFileHoldsNoPlainText() = runBlocking {
        // The reset makes the login start from the seed accounts.
        TestServer.reset()
        val app = RuntimeEnvironment.getApplication() as MeetApp
        MeetClient(app).login(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        // The token is the part of the stored name=value cookie after '=', read back through the
        // app's settings store.
        val token = ((app.container.settings as LazyValue).value as SettingsStore).getString("cookie", "")!!.substringAfter('=')
        val file = app.getSharedPreferences("finitemeet.secure.session", Context.MODE_PRIVATE).all
        // Two keysets (names and values) and the cookie, all sealed.
        assertEquals(3, file.size)
        for ((name, value) in file) {
            assertFalse(name, name == "cookie" || value.toString().contains("finitemeet_session") || value.toString().contains(token))
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.start()
        }
    }
}
