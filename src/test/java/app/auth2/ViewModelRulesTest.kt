/*
 * Runs view models from Koin against the server and checks what they post to their LiveData. seen
 * records every value a LiveData emits. waitUntil polls a condition while advancing Robolectric's
 * main looper, because posted values only reach observers when that looper runs. signIn waits for
 * AuthFlow's first result and returns the device id, which the server uses to change the
 * subscription.
 */
package app.auth2

import android.os.Looper
import androidx.lifecycle.LiveData
import app.account.flow.LoadStreamsJob
import app.account.flow.StreamViewModel
import app.auth.StreamSource
import app.deviceauth.DeviceInformationRepository
import app.proto.AuthFlow
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syrolio.box.host.AppHost

// The view-model rules that the screens rest on, with the app's Koin objects against the stand-in.
// Every LiveData is observed from the main looper while the steps run on Dispatchers.IO, as in the app.
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest : AppHost() {
    /**
     * observeForever needs no lifecycle owner, so every value is kept for the rest of the test.
     */
    private fun <T> seen(live: LiveData<T>) = mutableListOf<T>().also { list -> live.observeForever { list += it } }

    /**
     * Each pass sleeps 20 ms and idles the main looper for 20 ms, up to 15 seconds; the final
     * assert turns a timeout into a failure.
     */
    private fun waitUntil(millis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(done())
    }

    private fun signIn(): String = runBlocking {
        koin.get<AuthFlow>().invoke().first()
        koin.get<DeviceInformationRepository>().load().first().deviceId
    }

    @Test
    fun codeSentSignalAndCountdownArriveOnTheirOwnLiveData() {
        val registration = koin.get<RegistrationViewModel>()
        val sent = seen(registration.codeSent)
        val countdown = seen(registration.resendSeconds)
        // Starts the code request in the view model's own scope, as a screen would.
        BaseViewModel.launchInScope(registration, RequestCodeFlow(registration, "new@tevibox.test").asBlock())
        waitUntil { countdown.size >= 2 }
        assertEquals(listOf<Any>(Unit), sent)
        // codeSent fires once with Unit, and the countdown starts at 600 seconds and drops by one.
        assertEquals(listOf(600L, 599L), countdown.take(2))
    }

    @Test
    fun trialAndSubscriptionEndingFlags() {
        val player = koin.get<MainViewModel>()
        val trial = seen(player.messageLive)
        val ending = seen(player.errorLive)
        val device = signIn()
        val now = System.currentTimeMillis() / 1000
        // Sets the subscription end, reloads state with collectState(null), and waits for a new
        // errorLive value; returns the last trial and ending flags.
        fun flagsFor(expire: Long): Pair<Boolean, Boolean> {
            server.activate(device, expire)
            val before = ending.size
            runBlocking { player.collectState(null) }
            waitUntil { ending.size > before }
            return trial.last() to ending.last()
        }
        // An end one day away (86,400 seconds) raises the ending flag; ten days away does not.
        assertEquals(false to true, flagsFor(now + 86_400))
        assertEquals(false to false, flagsFor(now + 10 * 86_400))
        // Expired: the server reports no subscription, so no reminder either.
        assertEquals(false to false, flagsFor(now - 60))
    }

    @Test
    fun withoutTheServerTheChannelLoadPostsANetworkError() {
        signIn()
        val channels = koin.get<StreamViewModel>()
        val errors = seen(channels.errorEvent)
        // With CACHE empty and the server stopped, the load must hit the network and fails; the
        // failure arrives on errorEvent as an IOException.
        StreamSource.CACHE.clear()
        server.stop()
        BaseViewModel.launchInScope(channels, LoadStreamsJob(channels).asBlock())
        waitUntil { errors.isNotEmpty() }
        assertTrue(errors.last() is IOException)
    }
}
