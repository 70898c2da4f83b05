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

    private fun player(): Pair<MainActivity, PlayerFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val player = waitFor("player") { activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().firstOrNull() }
        title(player, "001 First News")
        return activity to player
    }

    private fun title(player: PlayerFragment, expected: String) =
        waitFor("title $expected, was ${player.titleView?.text}") { player.titleView?.text?.toString()?.takeIf { it == expected } }

    /** A finger's quick vertical drag across the screen, from [from] to [to] of its height. */
    private fun swipe(activity: MainActivity, from: Float, to: Float) {
        val screen = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)
            .forEachIndexed { i, (action, part) ->
                activity.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 30L, action, screen.width / 2f, screen.height * (from + (to - from) * part), 0))
            }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun verticalSwipeSwitchesTheChannelAsTheUpAndDownKeysDo() {
        koin.get<android.content.SharedPreferences>().edit().putInt("TYPE_DEVICE_KEY", app.auth3.DeviceType.MOBILE.ordinal).commit()
        val (activity, player) = player()
        swipe(activity, 0.2f, 0.8f)
        title(player, "002 Sport One")
        swipe(activity, 0.8f, 0.2f)
        title(player, "001 First News")
        swipe(activity, 0.8f, 0.2f)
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
    private fun <T : androidx.fragment.app.Fragment> find(fm: androidx.fragment.app.FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    private fun texts(view: android.view.View): String = when (view) {
        is android.widget.TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(",") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun menuSearchFindsAChannelByPartOfItsNameAndPlaysTheChosenOne() {
        val (activity, player) = player()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        val menu = waitFor("top menu") { find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.newmenu.MenuFragment2::class.java)?.binding }
            as app.databinding.AbstractFocusBinding
        menu.clearImageView.performClick()
        val found = waitFor("search list") { find(player.childFragmentManager, screen.menu.StreamListFragment::class.java)?.binding }
        val list = (found as app.databinding.AbstractRecyclerProgressBinding).recyclerView.getRecyclerView()
        menu.searchEditText.setText("PORT o")
        // The rows as the activity laid them out while the looper ran.
        val row = waitFor(object { override fun toString() = "only Sport One: " + texts(list) }) {
            list.getChildAt(0)?.takeIf { list.childCount == 1 && texts(it).contains("Sport One") }
        }
        row.performClick()
        title(player, "002 Sport One")
    }
}
