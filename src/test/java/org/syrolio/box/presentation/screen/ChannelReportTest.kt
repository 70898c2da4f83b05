/*
 * Drives a channel's problem report through the running app after a subscribed sign-in. reasons()
 * walks the shared path: build MainActivity, wait for the first channel, open the menu with OK,
 * pick a category, long-press Sport One and click a popup item. It returns the activity, the
 * ChannelListFragment and the OptionsDialogFragment listing reasons. One test confirms a listed
 * reason and expects the server's enteredCodes to hold exactly that reason's text. The other picks
 * the entry labelled "Other", types text, and expects that text sent, every dialog fragment gone
 * and the progress dialog hidden.
 */
package org.syrolio.box.presentation.screen

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.account.PlayerFragment
import app.auth.StreamSource
import app.deviceauth.DeviceInformationRepository
import app.proto.AuthFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syrolio.box.host.AppHost
import java.time.Duration

// A channel's problem report, driven as the app runs after sign-in.
@RunWith(RobolectricTestRunner::class)
class ChannelReportTest : AppHost() {

    @Before
    fun signIn() = signInWithSubscription()

    /**
     * Polls until the activity holds a PlayerFragment. AppHost.waitFor runs the main looper
     * between tries and fails after its default 20 seconds.
     */
    private fun player(activity: MainActivity) = waitFor("player") {
        activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().firstOrNull()
    }

    /**
     * Depth-first search of the fragment tree in fragment order. A matching fragment is returned
     * at once; otherwise its children are searched. Gives null if nothing matches at any depth.
     */
    private fun <T : androidx.fragment.app.Fragment> find(fm: androidx.fragment.app.FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    private fun row(list: androidx.recyclerview.widget.RecyclerView, text: String): View? {
        // True for a TextView whose text contains the wanted text, or for a group with such a view
        // anywhere below it. So "Sport" also matches a row reading "Sport One".
        fun has(view: View): Boolean = (view is TextView && view.text.toString().contains(text)) ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { has(view.getChildAt(it)) })
        // Forcing measure and layout at a fixed 1000 by 20000 pixels makes the RecyclerView attach
        // rows for its current data as children. Rows beyond that height are not attached and
        // cannot match.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { has(it) }
    }

    /** The reasons dialog of Sport One's report, opened from its long-press popup in the menu. */
    private fun reasons(): Triple<MainActivity, org.syrolio.box.presentation.screen.menu.ChannelListFragment, app.dialog.OptionsDialogFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val player = player(activity)
        // The first channel's title is the sign that the player has its channels and started
        // playing.
        waitFor("first channel") { player.titleView?.text?.toString()?.takeIf { it == "001 First News" } }
        // OK is sent as a down and an up event, which opens the player's menu with its category
        // list.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        val categories = waitFor("category list") { find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.CategoryListFragment::class.java)?.binding }
        val categoryList = (categories as databinding.FragmentCategoryListBinding).categoryList.getRecyclerView()
        // Clicking the category row loads its channels into a ChannelListFragment below the
        // player.
        waitFor("all channels") { row(categoryList, activity.getString(2131951646)) }.performClick()
        val channels = waitFor("channel list") { find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.ChannelListFragment::class.java) }
        val channelList = (channels.binding as app.databinding.AbstractRecyclerProgressBinding).channelRecyclerView.getRecyclerView()
        // The long click opens a popup menu, which Robolectric records as the application's latest
        // popup window.
        waitFor("Sport One") { row(channelList, "Sport One") }.performLongClick()
        // The popup wraps its item list in other views, so the first ListView is searched for
        // depth-first.
        fun list(view: View): android.widget.ListView? = view as? android.widget.ListView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }
        val menu = list(shadowOf(activity.application).latestPopupWindow.contentView)!!
        // The item is found by its MenuItem title rather than its position, so the order of items
        // in the popup does not matter.
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).title == activity.getString(0x7f130034) }
        menu.performItemClick(null, position, 0)
        // Idling runs the click handling, which adds the reasons dialog to the channel list's
        // child fragments.
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog counts only once its binding is set, because the test needs its buttons.
        val options = waitFor("reasons") { channels.childFragmentManager.fragments.filterIsInstance<app.dialog.OptionsDialogFragment>().firstOrNull()?.takeIf { it.binding != null } }
        return Triple(activity, channels, options)
    }

    @Test
    fun reportingAChannelProblemSendsTheChosenReasonToTheServer() {
        val (activity, _, options) = reasons()
        // The reason list is looked up by view id inside the dialog's content view, which is null
        // until the dialog has a view.
        val reasons = waitFor("reason list") { options.contentView?.findViewById<androidx.recyclerview.widget.RecyclerView>(2131428067) }
        val reason = activity.getString(2131951669)
        waitFor("reason row") { row(reasons, reason) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (options.binding as app.databinding.DialogButtonsBinding).confirmButton.performClick()
        // enteredCodes is read under its own lock. The wait ends at the first recorded entry, and
        // the assert then requires it to be the only one.
        waitFor("report sent") { synchronized(server.enteredCodes) { server.enteredCodes.takeIf { it.isNotEmpty() }?.toList() } }
        assertEquals(listOf(reason), server.enteredCodes)
    }

    @Test
    fun aReportWithATextClosesItsDialogsOnceSent() {
        val (activity, channels, options) = reasons()
        val list = waitFor("reason list") { options.contentView?.findViewById<androidx.recyclerview.widget.RecyclerView>(2131428067) }
        // Confirming this entry opens an EditTextFragment for free text instead of sending at
        // once.
        waitFor("Other") { row(list, activity.getString(2131951675)) }.performClick()
        (options.binding as app.databinding.DialogButtonsBinding).confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val text = waitFor("text dialog") { channels.childFragmentManager.fragments.filterIsInstance<app.dialog.EditTextFragment>().firstOrNull()?.inputField }
        text.setText("No sound")
        (channels.childFragmentManager.fragments.filterIsInstance<app.dialog.EditTextFragment>().first().binding as app.databinding.DialogButtonsBinding).confirmButton.performClick()
        // Waits until no DialogFragment is left under the channel list, which covers both the
        // reasons dialog and the text dialog.
        waitFor("dialogs closed") { channels.childFragmentManager.fragments.takeIf { it.none { it is androidx.fragment.app.DialogFragment } } }
        assertEquals(listOf("No sound"), server.enteredCodes)
        // progressDialog must still be set, since !! would throw otherwise, but its dialog must no
        // longer show.
        assertEquals(false, channels.progressDialog!!.dialog.isShowing)
    }
}
