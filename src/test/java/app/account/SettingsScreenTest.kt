package app.account

import android.content.SharedPreferences
import androidx.recyclerview.widget.RecyclerView
import app.activation.ActivationFragment
import app.activation.buttons
import app.activation.settle
import app.activation.shown
import app.databinding.ItemActionBinding
import app.databinding.ListProgressBaseBinding
import app.dialog.DefaultDialogFragment
import app.dialog.SelectionListFragment
import app.proto.AuthFlow
import app.screens.ScreenFactory
import app.token.TokenStore
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syrolio.box.host.AppHost
import org.syrolio.box.presentation.screen.LoginActivity
import org.syrolio.box.presentation.screen.menu.account.SettingsActivity

// The settings list as the top menu opens it (screen 17), and log out from the account screen.
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : AppHost() {
    private val preferences get() = koin.get<SharedPreferences>()

    @Before
    fun signIn() {
        runBlocking { koin.get<AuthFlow>().invoke().first() }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun codecsSwitchAndDeviceTypeAreStoredAndCacheAsksFirst() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle { activity.shown<ActivationFragment>() != null }
        koin.get<Router>().navigateTo(FragmentScreen(null, true, ScreenFactory(17) as Creator<FragmentFactory, Fragment>))
        fun rows() = (activity.shown<SettingsFragment>()?.binding as ListProgressBaseBinding?)?.recyclerView
        settle { rows()?.childCount == 3 }

        rows()!!.getChildAt(1).performClick()
        assertFalse(preferences.getBoolean("USE_FFMPEG_CODECS_KEY", true))

        (rows()!!.getChildViewHolder(rows()!!.getChildAt(2)) as app.base.BindingViewHolder).binding
            .let { (it as ItemActionBinding).actionButton.performClick() }
        settle { activity.shown<DefaultDialogFragment>() != null }
        val clear = activity.shown<DefaultDialogFragment>()!!
        assertEquals("Clear cache?", clear.title)
        clear.buttons().cancelButton.performClick()
        settle { !clear.isAdded }

        rows()!!.getChildAt(0).performClick()
        settle { activity.shown<SelectionListFragment>() != null }
        val types = activity.shown<SelectionListFragment>()!!
        val choices = types.contentView!!.findViewById<RecyclerView>(2131428067)!!
        settle { choices.childCount == 3 }
        choices.getChildAt(2).performClick()
        types.buttons().okButton.performClick()
        assertEquals(2, preferences.getInt("TYPE_DEVICE_KEY", -1))
    }

    @Test
    fun logOutClearsTheSessionAndReturnsToSignIn() {
        preferences.edit().putString("PASSWORD_KEY", "secret1").apply()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle { activity.shown<ActivationFragment>()?.view != null }
        ActivationFragment.requireBinding(activity.shown<ActivationFragment>()!!).playButton.performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", koin.get<TokenStore>().token.hash)
        assertEquals("", preferences.getString("PASSWORD_KEY", null))
    }
}
