package org.syrolio.box.host

import app.di.ComponentDefinition
import org.junit.After
import org.junit.Before
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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
    }
}
