package app.auth2

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import app.account.flow.LoadStreamsJob
import app.account.flow.StreamViewModel
import app.auth.StreamSource
import app.auth3.User
import app.auth3.UserToken
import app.deviceauth.ContextHolder
import app.errors.RemoteError
import app.proto.AuthFlow
import app.state.ResultError
import app.token.TokenStore
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.ActivityScreen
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
import org.syrolio.box.presentation.screen.DeviceTypeSelectActivity
import org.syrolio.box.presentation.screen.LoginActivity
import org.syrolio.box.presentation.screen.MainActivity

// The view-model rules that the screens rest on, with the app's Koin objects against the stand-in.
// Every LiveData is observed from the main looper while the steps run on Dispatchers.IO, as in the app.
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest : AppHost() {
    private fun <T> seen(live: LiveData<T>) = mutableListOf<T>().also { list -> live.observeForever { list += it } }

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
        koin.get<ContextHolder>().load().first().deviceId
    }

    @Test
    fun splashChoosesDeviceTypeThenSignInThenMain() {
        val opened = mutableListOf<String>()
        koin.get<NavigatorHolder>().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                val screen = (commands.last() as Replace).screen as ActivityScreen
                opened += screen.createIntent(koin.get<Context>()).component!!.className
            }
        })
        val splash = koin.get<MainViewModel2>()
        fun start(): String {
            val before = opened.size
            BaseViewModel.launchInScope(splash, WaitAndLoadCoroutine(splash).asBlock())
            waitUntil { opened.size > before }
            return opened.last()
        }

        assertEquals(DeviceTypeSelectActivity::class.java.name, start())
        koin.get<SharedPreferences>().edit().putInt("TYPE_DEVICE_KEY", 1).apply()
        assertEquals(LoginActivity::class.java.name, start())
        signIn()
        assertEquals(MainActivity::class.java.name, start())
    }

    @Test
    fun codeSentSignalAndCountdownArriveOnTheirOwnLiveData() {
        val registration = koin.get<RegistrationViewModel>()
        val sent = seen(registration.resendCountdown)
        val countdown = seen(registration.registerResult)
        BaseViewModel.launchInScope(registration, DeleteKeyFlow(registration, "new@tevibox.test").asBlock())
        waitUntil { countdown.size >= 2 }
        assertEquals(listOf<Any>(Unit), sent)
        assertEquals(listOf(600L, 599L), countdown.take(2))
    }

    @Test
    fun trialAndSubscriptionEndingFlags() {
        val player = koin.get<MainViewModel>()
        val trial = seen(player.messageLive)
        val ending = seen(player.errorLive)
        val device = signIn()
        val now = System.currentTimeMillis() / 1000
        fun flagsFor(expire: Long): Pair<Boolean, Boolean> {
            server.activate(device, expire)
            val before = ending.size
            runBlocking { player.collectState(null) }
            waitUntil { ending.size > before }
            return trial.last() to ending.last()
        }
        assertEquals(false to true, flagsFor(now + 86_400))
        assertEquals(false to false, flagsFor(now + 10 * 86_400))
        // Expired: the server reports no subscription, so no reminder either.
        assertEquals(false to false, flagsFor(now - 60))

        runBlocking { SubscriptionStatusCollector(player, 1).emit(User("", "trial", now + 86_400, "", device, arrayListOf<Any>())) }
        waitUntil { trial.last() }
        assertEquals(true, ending.last())
    }

    @Test
    fun signInWithAWrongPasswordPostsTheRefusalAndKeepsNoToken() {
        val login = koin.get<ProfileViewModel>()
        val errors = seen(login.errors)
        BaseViewModel.launchInScope(login, ClearSessionFlow(null, "viewer@tevibox.test", "secret1", login).asBlock())
        waitUntil { errors.isNotEmpty() }
        assertEquals(1001, (errors.single() as RemoteError).code)
        assertEquals("", koin.get<TokenStore>().token.hash)
    }

    @Test
    fun errorCodesReachWhatTheViewModelsPost() {
        StreamSource.CACHE.clear()
        val device = signIn()
        val channels = koin.get<StreamViewModel>()
        val streams = seen(channels.streams)
        val errors = seen(channels.errorEvent)
        fun load() {
            val before = streams.size + errors.size
            StreamSource.CACHE.clear()
            BaseViewModel.launchInScope(channels, LoadStreamsJob(channels).asBlock())
            waitUntil { streams.size + errors.size > before }
        }

        // 1101: no subscription yet.
        load()
        assertEquals(1101, (errors.last() as RemoteError).code)
        // 1: a forgotten token is renewed by a new sign-in, and the channels come.
        server.activate(device, System.currentTimeMillis() / 1000 + 3600)
        koin.get<TokenStore>().save(UserToken(0, 0, "forgotten"))
        load()
        assertEquals(1, streams.size)

        // 5002: an unknown card in the player's redeem-code dialog.
        val player = koin.get<MainViewModel>()
        val redeemed = seen(player.channelNumberLive)
        player.redeemCode("0000-0000")
        waitUntil { redeemed.lastOrNull() is ResultError }
        assertEquals(5002, ((redeemed.last() as ResultError).error as RemoteError).code)

        // No server: a network error.
        server.stop()
        load()
        assertTrue(errors.last() is IOException)
    }
}
