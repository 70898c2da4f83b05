package org.syrolio.box.host

import android.os.Looper
import app.auth.StreamSource
import app.deviceauth.DeviceInformationRepository
import app.di.ComponentDefinition
import app.proto.AuthFlow
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stub.iptv.IptvServer

/**
 * The host part of the tests: the server stand-in on loopback, the base-URL setting pointed at
 * it, and the Koin container that the manifest's Application started, stopped after each test.
 */
abstract class AppHost {
    lateinit var server: IptvServer

    val koin: Koin get() = GlobalContext.get()

    @Before
    fun startServer() {
        server = IptvServer.start(0)
        System.setProperty(ComponentDefinition.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        stopKoin()
        // The stream cache is static: it goes with the app, as a new process starts without it.
        StreamSource.CACHE.clear()
    }

    /** Signs the device in through the app's own AuthFlow and gives it an hour of subscription. */
    fun signInWithSubscription() = runBlocking {
        StreamSource.CACHE.clear()
        koin.get<AuthFlow>().invoke().first()
        val device = koin.get<DeviceInformationRepository>().load().first().deviceId
        server.activate(device, System.currentTimeMillis() / 1000 + 3600)
    }

    /** Runs the main looper while the app's background work goes on, until [value] gives something. */
    fun <T> waitFor(what: Any, seconds: Long = 20, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        throw AssertionError("no $what")
    }
}
