package org.syrolio.box.presentation.screen

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import app.account.PlayerFragment
import app.auth.StreamSource
import app.deviceauth.ContextHolder
import app.proto.AuthFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syrolio.box.host.AppHost
import java.time.Duration

// Touch and side keys on the player, driven as the app runs after sign-in, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class PlayerGesturesTest : AppHost() {
    @Before
    fun signIn() = runBlocking {
        StreamSource.CACHE.clear()
        koin.get<AuthFlow>().invoke().first()
        server.activate(koin.get<ContextHolder>().load().first().deviceId, System.currentTimeMillis() / 1000 + 3600)
    }

    private fun <T> waitFor(what: Any, seconds: Long = 20, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        throw AssertionError("no $what")
    }

    private fun player(): Pair<MainActivity, PlayerFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val player = waitFor("player") { activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().firstOrNull() }
        title(player, "001 First News")
        return activity to player
    }

    private fun title(player: PlayerFragment, expected: String) =
        waitFor("title $expected, was ${player.titleView?.text}") { player.titleView?.text?.toString()?.takeIf { it == expected } }

    /** A quick vertical drag on the player's touch overlay, from [fromY] to [toY]. */
    private fun swipe(player: PlayerFragment, fromY: Float, toY: Float) {
        val overlay = (player.binding as app.databinding.PlayerFragmentBaseBinding).overlayView
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)
            .forEachIndexed { i, (action, part) ->
                overlay.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 30L, action, 300f, fromY + (toY - fromY) * part, 0))
            }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun verticalSwipeSwitchesTheChannelAsTheUpAndDownKeysDo() {
        val (_, player) = player()
        swipe(player, 100f, 600f)
        title(player, "002 Sport One")
        swipe(player, 600f, 100f)
        title(player, "001 First News")
        swipe(player, 600f, 100f)
        title(player, "005 City Channel")
    }

    @Test
    fun leftAndRightKeysLowerAndRaiseTheVolume() {
        val (activity, _) = player()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        fun press(key: Int) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            shadowOf(Looper.getMainLooper()).idle()
        }
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
