/*
 * Robolectric tests that drive the real activities with key events and clicks, after each test
 * signs in through AuthFlow. Three tests reach settings from the main screen: a channel plays, the
 * centre key opens the menu, and a menu icon's click yields the intent used to build
 * SettingsActivity by hand. Results are checked through SharedPreferences, the token store,
 * started intents and the fragments shown.
 */
package app.account

import android.content.SharedPreferences
import androidx.recyclerview.widget.RecyclerView
import app.activation.ActivationFragment
import app.activation.all
import app.activation.buttons
import app.activation.settle
import app.activation.shown
import app.databinding.ItemActionBinding
import app.databinding.ListProgressBaseBinding
import app.dialog.DefaultDialogFragment
import app.dialog.SelectionListFragment
import app.proto.AuthFlow
import app.token.TokenStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.KeyEvent
import android.view.View
import org.syrolio.box.presentation.screen.MainActivity
import org.syrolio.box.presentation.screen.menu.newmenu.MenuFragment2
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.syrolio.box.host.AppHost
import org.syrolio.box.presentation.screen.LoginActivity
import org.syrolio.box.presentation.screen.menu.account.SettingsActivity

// The settings list and the account screen as the top menu opens them, and log out from the account screen.
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : AppHost() {
    /**
     * A getter, so each read fetches SharedPreferences from Koin at that moment rather than when
     * the test is constructed.
     */
    private val preferences get() = koin.get<SharedPreferences>()

    @Before
    fun signIn() {
        // runBlocking waits for the sign-in flow's first emission, so each test begins with a
        // session in place.
        runBlocking { koin.get<AuthFlow>().invoke().first() }
    }

    /** The main screen's menu opened with OK once the player plays, behind a subscription. */
    private fun menu(): ActivityController<MainActivity> {
        signInWithSubscription()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The player counts as ready only once it is shown and its title view has non-empty text;
        // the key presses are sent after that.
        val player = waitFor("player") { activity.shown<PlayerFragment>()?.takeIf { it.titleView?.text?.isNotEmpty() == true } }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // The menu counts as open once the player's menu view becomes visible.
        settle { (player.binding as app.databinding.PlayerFragmentBaseBinding).playerMenu.visibility == View.VISIBLE }
        return controller
    }

    /** The menu's icons: the account (accountImageView) and the settings (settingsImageView). */
    private fun icons(main: MainActivity) = MenuFragment2.requireBinding(main.shown<MenuFragment2>()!!)

    /** The SettingsActivity that a menu icon starts. */
    private fun opened(main: MainActivity, icon: View): SettingsActivity {
        icon.performClick()
        // Robolectric records the started intent instead of launching it, so the matching intent
        // is polled for and then used to build the activity.
        val started = waitFor("settings activity") { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == SettingsActivity::class.java.name } }
        return Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
    }

    @Test
    fun accountScreenOpensFromTheMenuAndBackReturnsToThePlayer() {
        val main = menu().get()
        val account = opened(main, icons(main).accountImageView)
        settle { account.shown<ActivationFragment>() != null }
        account.onBackPressedDispatcher.onBackPressed()
        // isFinishing shows that back closed SettingsActivity itself rather than only a fragment
        // inside it.
        assertTrue(account.isFinishing)
    }

    @Test
    fun backFromTheSettingsFindsThePlayerAsLeftWithNoDialogOverIt() {
        val main = menu()
        val player = main.get().shown<PlayerFragment>()!!
        val title = player.titleView!!.text.toString()
        val settings = opened(main.get(), icons(main.get()).settingsImageView)
        // The main activity is paused and stopped by hand, as leaving it for the settings would
        // do, and is restarted only after the settings finish.
        main.pause().stop()
        settle { settings.shown<SettingsFragment>() != null }
        settings.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settings.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(settings.isFinishing)
        main.restart().resume()
        // The same player instance must resume with its title unchanged and no DialogFragment
        // anywhere in its child hierarchy.
        settle { player.isResumed }
        assertEquals(title, player.titleView!!.text.toString())
        assertEquals(listOf<Any>(), player.childFragmentManager.all().filterIsInstance<androidx.fragment.app.DialogFragment>())
    }

    @Test
    fun codecsSwitchAndDeviceTypeAreStoredAndCacheAsksFirst() {
        val main = menu().get()
        val activity = opened(main, icons(main).settingsImageView)
        fun rows() = (activity.shown<SettingsFragment>()?.binding as ListProgressBaseBinding?)?.settingsRecyclerView
        // Three rows are used by index below: device type at 0, the codec switch at 1 and the
        // cache action at 2.
        settle { rows()?.childCount == 3 }

        rows()!!.getChildAt(1).performClick()
        // The read defaults to true, so false proves the click stored a value rather than leaving
        // it unset.
        assertFalse(preferences.getBoolean("USE_FFMPEG_CODECS_KEY", true))

        (rows()!!.getChildViewHolder(rows()!!.getChildAt(2)) as app.base.BindingViewHolder).binding
            .let { (it as ItemActionBinding).actionButton.performClick() }
        settle { activity.supportFragmentManager.all().any { it is DefaultDialogFragment && it.title == "Clear cache?" } }
        val clear = activity.supportFragmentManager.all().first { it is DefaultDialogFragment && it.title == "Clear cache?" } as DefaultDialogFragment
        clear.buttons().cancelButton.performClick()
        settle { !clear.isAdded }

        rows()!!.getChildAt(0).performClick()
        settle { activity.shown<SelectionListFragment>() != null }
        val types = activity.shown<SelectionListFragment>()!!
        val choices = types.contentView!!.findViewById<RecyclerView>(2131428067)!!
        settle { choices.childCount == 3 }
        // Picking the third choice and confirming must store its index, 2; the default of -1 would
        // reveal a missing write.
        choices.getChildAt(2).performClick()
        types.buttons().confirmButton.performClick()
        assertEquals(2, preferences.getInt("TYPE_DEVICE_KEY", -1))
    }

    @Test
    fun logOutClearsTheSessionAndReturnsToSignIn() {
        // A password is stored first so the test can see log out replace it with an empty string.
        preferences.edit().putString("PASSWORD_KEY", "secret1").apply()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle { activity.shown<ActivationFragment>()?.view != null }
        ActivationFragment.requireBinding(activity.shown<ActivationFragment>()!!).logOutButton.performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Log out leaves an empty token hash rather than removing the token.
        assertEquals("", koin.get<TokenStore>().token.hash)
        assertEquals("", preferences.getString("PASSWORD_KEY", null))
    }
}
