package com.quavolio.android.clean.di.app

import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.clean.data.network.CookieStore
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The app's HTTP client after a call is cancelled, as each new key of the dictionary search cancels the running one. */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    @Test
    fun aCallCancelledOnceConnectedLeavesTheNextCallAWorkingConnection() {
        val app = RuntimeEnvironment.getApplication()
        val client = NetworkModule(app).provideOkHttpClient(CookieStore(app))
        val request = Request.Builder().url(TestLeoApp.server().url() + "/Userdict").build()
        // Cancelled between its new connection and its request: the cancel closes that connection's socket.
        val cancelled = client.newBuilder().eventListener(object : EventListener() {
            override fun connectionAcquired(call: Call, connection: Connection) = call.cancel()
        }).build()
        assertThrows(IOException::class.java) { cancelled.newCall(request).execute() }
        // The next call, on the same connections, is answered and doesn't retry the closed one until its time is up.
        client.newBuilder().callTimeout(5, TimeUnit.SECONDS).build().newCall(request).execute().use { assertEquals(200, it.code) }
    }
}
