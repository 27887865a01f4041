package com.torvavia.meet

import android.content.Context
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LazyValue
import unnamed.MeetClient
import unnamed.SessionStore
import unnamed.SettingsStore

/** The client, the encrypted session store and the app's container, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionClientTest {
    private lateinit var app: MeetApp

    @Before
    fun reset() {
        TestServer.reset()
        app = RuntimeEnvironment.getApplication() as MeetApp
    }

    private fun cookie() = ((app.container.settings as LazyValue).value as SettingsStore).getString("cookie", "")!!

    private fun signedIn() = (app.container.repository.sessionStore as SessionStore).hasSession()

    @Test
    fun signInThroughTheContainerIsSentLaterAndSignOutClearsIt() = runBlocking {
        val client = app.container.client as MeetClient
        val code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Standup")

        assertEquals("Mia Member", client.login(TestServer.MEMBER, TestServer.MEMBER_PASSWORD).name)
        // The session store that the container hands out is the one the client wrote.
        assertTrue(signedIn())
        assertTrue(cookie().startsWith("finitemeet_session="))
        assertEquals(TestServer.MEMBER, client.fetchCurrentUser().email)
        assertEquals(listOf(code), client.listMeetings().map { it.code })

        client.logout()
        assertFalse(signedIn())
        assertEquals("", cookie())
        try {
            client.fetchCurrentUser()
            fail("signed out")
        } catch (e: IllegalStateException) {
            assertEquals("Please sign in to continue.", e.message)
        }
    }

    @Test
    fun theSessionFileHoldsNoPlainText() = runBlocking {
        MeetClient(app).login(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        val token = cookie().substringAfter('=')
        val file = app.getSharedPreferences("finitemeet.secure.session", Context.MODE_PRIVATE).all
        // Two keysets (names and values) and the cookie, all sealed.
        assertEquals(3, file.size)
        for ((name, value) in file) {
            assertFalse(name, name == "cookie" || value.toString().contains("finitemeet_session") || value.toString().contains(token))
        }
    }

    @Test
    fun aWrongPasswordOrNoServerIsAnErrorAndStoresNothing() = runBlocking {
        try {
            MeetClient(app).login(TestServer.MEMBER, "wrong-pass")
            fail("wrong password")
        } catch (e: IllegalStateException) {
            assertEquals("Invalid email or password.", e.message)
        }
        // No server: every connection goes to a closed port.
        val closedPort = ServerSocket(0).use { it.localPort }
        val previous = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", closedPort)))

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        try {
            MeetClient(app).login(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
            fail("no server")
        } catch (e: IOException) {
            // MeetingViewModel.errorMessage shows the offline message for these.
        } finally {
            ProxySelector.setDefault(previous)
        }
        assertFalse(signedIn())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.start()
        }
    }
}
