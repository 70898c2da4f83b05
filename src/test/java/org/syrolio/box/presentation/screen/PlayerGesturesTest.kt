/*
 * Drives the player screen the way a user would, under Robolectric with the app's own
 * MainActivity, and checks vertical swipes, left and right keys, and the menu search with its PIN
 * check. Before each test, signIn() clears StreamSource.CACHE, waits for the auth flow's first
 * value and activates the app's device on the server. player() then builds the activity and waits
 * until the first channel's title shows. The helpers dispatch touch or key events to the activity
 * and idle the main looper, so the app has handled them before a test waits on the next title.
 * Titles are matched as number plus name, so the tests rely on the order of the server's channel
 * list.
 */
package org.syrolio.box.presentation.screen

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import app.account.PlayerFragment
import app.auth.StreamSource
import app.deviceauth.DeviceInformationRepository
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
    /**
     * Runs before every test, so each one starts from a fresh sign-in rather than from the state
     * an earlier test left behind.
     */
    @Before
    fun signIn() = runBlocking {
        StreamSource.CACHE.clear()
        // first() suspends until the auth flow emits once, so sign-in has produced its result
        // before the device is activated.
        koin.get<AuthFlow>().invoke().first()
        // The device id is read from the app's own repository, so the server activates the same
        // device the app reports. The second argument is epoch seconds one hour ahead: a clock at
        // 1,000,000 s passes 1,003,600.
        server.activate(koin.get<DeviceInformationRepository>().load().first().deviceId, System.currentTimeMillis() / 1000 + 3600)
    }

    /**
     * Returns the activity, which receives the events, and the fragment, which is read for the
     * title. It only returns once the first channel, 001 First News, is on screen.
     */
    private fun player(): Pair<MainActivity, PlayerFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val player = waitFor("player") { activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().firstOrNull() }
        title(player, "001 First News")
        return activity to player
    }

    /**
     * takeIf gives null until the title equals the expected text, which keeps waitFor polling. The
     * label string is built once, when title() is called, so it records the title shown at that
     * moment.
     */
    private fun title(player: PlayerFragment, expected: String) =
        waitFor("title $expected, was ${player.titleView?.text}") { player.titleView?.text?.toString()?.takeIf { it == expected } }

    /** A finger's quick vertical drag across the screen, from [from] to [to] of its height. */
    private fun swipe(activity: MainActivity, from: Float, to: Float) {
        // The decor view's size places the finger at half the width, with y as a fraction of the
        // height.
        val screen = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        // Sends four events 30 ms apart that share one down time: down at from, a move halfway, a
        // move at to, and up at to. With from 0.8, to 0.2 and a height of 1000, y runs 800, 500,
        // 200, 200.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)
            .forEachIndexed { i, (action, part) ->
                activity.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 30L, action, screen.width / 2f, screen.height * (from + (to - from) * part), 0))
            }
        // Idling the main looper runs whatever the gesture posted before the caller checks the
        // title.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun verticalSwipeSwitchesTheChannelAsTheUpAndDownKeysDo() {
        // commit() writes the MOBILE device type at once, so it is stored before player() builds
        // the activity.
        koin.get<android.content.SharedPreferences>().edit().putInt("TYPE_DEVICE_KEY", app.auth3.DeviceType.MOBILE.ordinal).commit()
        val (activity, player) = player()
        // An upward drag (0.8 to 0.2) steps to the next channel, 002. A downward drag steps back
        // to 001, and a second downward drag from the first channel lands on 005 City Channel, so
        // stepping back wraps around the list.
        swipe(activity, 0.8f, 0.2f)
        title(player, "002 Sport One")
        swipe(activity, 0.2f, 0.8f)
        title(player, "001 First News")
        swipe(activity, 0.2f, 0.8f)
        title(player, "005 City Channel")
    }

    /** A key pressed and let go on the activity, then the looper idles. */
    private fun press(activity: MainActivity, key: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        // Without this idle, the volume asserts below could run before the key handling has
        // finished.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun leftAndRightKeysLowerAndRaiseTheVolume() {
        val (activity, _) = player()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Flags 0 set the volume without showing any UI, so the steps count from a known value:
        // right takes it from 5 to 6, and two lefts take it from 6 to 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
    /**
     * Searches depth-first. A fragment that is not of the type has its child fragments searched
     * before its later siblings. Returns the first match, or null when none matches at any depth.
     */
    private fun <T : androidx.fragment.app.Fragment> find(fm: androidx.fragment.app.FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    /**
     * Joins the text of every TextView under the view, with commas, in child order. Other leaf
     * views add an empty string, so the result can hold commas with nothing between them.
     */
    private fun texts(view: android.view.View): String = when (view) {
        is android.widget.TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(",") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** The menu opened with OK, its search box open with [text] typed, and the search list. */
    private fun search(activity: MainActivity, player: PlayerFragment, text: String): androidx.recyclerview.widget.RecyclerView {
        // OK opens the menu. Waiting on its binding, not just the fragment, ensures the menu's
        // views exist before the search icon is clicked.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val menu = waitFor("top menu") { find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.newmenu.MenuFragment2::class.java)?.binding }
            as app.databinding.AbstractFocusBinding
        // The search list fragment comes up after the icon is clicked, and the text is only typed
        // once that list's binding exists.
        menu.searchImageView.performClick()
        val found = waitFor("search list") { find(player.childFragmentManager, screen.menu.StreamListFragment::class.java)?.binding }
        menu.searchEditText.setText(text)
        // The channel list is a wrapper view, so getRecyclerView() reaches the RecyclerView that
        // holds the rows.
        return (found as app.databinding.AbstractRecyclerProgressBinding).channelRecyclerView.getRecyclerView()
    }

    /** The only row of [list] as the activity laid it out while the looper ran, once it reads [name]. */
    private fun only(list: androidx.recyclerview.widget.RecyclerView, name: String) =
        waitFor(object { override fun toString() = "only $name: " + texts(list) }) {
            // The label is an object whose toString reads the list each time it is turned into
            // text, instead of a string fixed now. A row counts only when it is the list's single
            // child and its text contains the name.
            list.getChildAt(0)?.takeIf { list.childCount == 1 && texts(it).contains(name) }
        }

    @Test
    fun menuSearchFindsAChannelByPartOfItsNameAndPlaysTheChosenOneWhichTheNextChannelFollows() {
        koin.get<android.content.SharedPreferences>().edit().putInt("TYPE_DEVICE_KEY", app.auth3.DeviceType.MOBILE.ordinal).commit()
        val (activity, player) = player()
        // "PORT o" matches "Sport One" only when case is ignored, so this checks a
        // case-insensitive match on part of the name; clicking the only row plays that channel.
        only(search(activity, player, "PORT o"), "Sport One").performClick()
        title(player, "002 Sport One")
        // BACK is pressed before the swipe. The upward swipe then goes from 002 to 003 Kids Land,
        // which shows that the channel order continues from the one picked in the search.
        press(activity, KeyEvent.KEYCODE_BACK)
        swipe(activity, 0.8f, 0.2f)
        title(player, "003 Kids Land")
    }

    @Test
    fun aLockedChannelFoundByTheSearchPlaysOnlyAfterItsPin() {
        // Music Box locked with 1234 in the app's table of channel flags, as the long-press lock leaves it.
        runBlocking { koin.get<app.dao.ChannelDao>().insert(app.channel.Channel(0, "Music Box", server.baseUrl() + "logo/4.png", false, true, "1234")) }
        val (activity, player) = player()
        val list = search(activity, player, "Mus")
        // Looked up once; the PIN dialogs open in this fragment's child fragment manager.
        val searchList = find(player.childFragmentManager, screen.menu.StreamListFragment::class.java)!!
        // Each attempt clicks the row again so a new dialog opens. lastOrNull skips an earlier
        // dialog that is still listed, isRemoving skips one being dismissed, and a non-null
        // searchField means the dialog's views exist.
        fun pin(digits: String) {
            only(list, "Music Box").performClick()
            val dialog = waitFor("PIN dialog") { searchList.childFragmentManager.fragments.filterIsInstance<app.dialog.SearchDialogFragment>().lastOrNull()?.takeIf { it.searchField != null && !it.isRemoving } }
            dialog.searchField.setText(digits)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A wrong PIN must leave channel 001 playing, so this is asserted directly without a wait.
        // The right PIN then brings 004 Music Box.
        pin("9999")
        assertEquals("001 First News", player.titleView!!.text.toString())
        pin("1234")
        title(player, "004 Music Box")
    }
}
