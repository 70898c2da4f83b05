/*
 * Drives MainActivity against IptvServer for a device signed in with an hour of subscription. It
 * covers playback and its overlay, keys, the subscription code dialog, the update download, the
 * menu's categories and channels, the guide and archive, favourites, locked channels and the adult
 * category PIN. Each test builds MainActivity with main() and waits for its PlayerFragment. Deeper
 * fragments are reached with find(), which searches the whole child fragment tree. row() lays a
 * RecyclerView out so rows for its current data exist as children, and texts() flattens a view
 * tree into one string for failure messages.
 */
package org.syrolio.box.presentation.screen

import android.content.Intent
import android.os.Looper
import app.auth.StreamSource
import app.deviceauth.DeviceInformationRepository
import app.dialog.DefaultDialogFragment
import app.proto.AuthFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import app.account.PlayerFragment
import app.dialog.ProgressDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.syrolio.box.host.AppHost
import java.time.Duration

// The main screen and what it joins, driven as the app runs after sign-in, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppHost() {
    /**
     * Set by signIn and reused by tests that change this device's subscription end.
     */
    lateinit var device: String

    @Before
    fun signIn() = runBlocking {
        // The stream cache is static, so it is cleared before the app signs in through its own
        // AuthFlow.
        StreamSource.CACHE.clear()
        koin.get<AuthFlow>().invoke().first()
        device = koin.get<DeviceInformationRepository>().load().first().deviceId
        // The end time is in Unix seconds, one hour ahead: a clock at 1,700,000,000 s gives
        // 1,700,003,600.
        server.activate(device, System.currentTimeMillis() / 1000 + 3600)
    }

    private fun main(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun withoutSubscriptionThePlayerAsksForACodeRefusesAWrongOneAndAValidCardPlaysTheFirstChannel() {
        // An end time of 0 lies in the past, so the device has no subscription and the player asks
        // for a code.
        server.activate(device, 0)
        val player = player(main().get())
        // The dialog counts as shown once its binding exists.
        val dialog = waitFor("error 1101 activation dialog") { player.childFragmentManager.fragments.filterIsInstance<ProgressDialog>().firstOrNull()?.binding }
        val view = dialog as app.databinding.ActivateSubscriptionBinding
        fun text(id: Int) = view.root.findViewById<android.widget.TextView>(id)!!.text.toString()
        assertEquals(player.getString(org.syrolio.box.R.string.activation_dialog_title), text(org.syrolio.box.R.id.titleTextView))
        assertEquals(player.getString(org.syrolio.box.R.string.activation_dialog_message), text(org.syrolio.box.R.id.messageTextView))
        // Types the code and presses the activate button of the included layout, which sends the
        // code to the server.
        fun enter(code: String) = view.inputText.setText(code).also { view.activateSubscriptionInclude.activateButton.performClick() }
        // No card 0000 1111 is known to the server, so the dialog's error text must contain
        // "invalid card".
        enter("0000 1111")
        waitFor("refusal") { view.activateSubscriptionInclude.errorTextView.text.toString().takeIf { it.contains("invalid card") } }
        server.addCard("12345678", 30)
        // The card is registered as 12345678 but typed with a space. The test expects it to be
        // accepted and the first channel to play.
        enter("1234 5678")
        title(player, "001 First News")
        // After a valid card, the activation dialog is gone and the player is on stream 1.
        assertTrue(player.childFragmentManager.fragments.none { it is ProgressDialog })
        assertEquals(server.baseUrl() + "stream/1.wav", player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun newerVersionOffersTheUpdateDownloadsItAndAsksToInstall() {
        val activity = main().get()
        val dialog = waitFor("update dialog") {
            activity.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().firstOrNull()
        }
        // The dialog's buttons are reachable only once its binding is set.
        waitFor("confirm button") { dialog.binding }
        (dialog.binding as app.databinding.DialogButtonsBinding).confirmButton.performClick()
        waitFor("progress dialog") { activity.downloadDialog }
        // The install request is an ACTION_VIEW intent. Other started intents are taken from the
        // queue by the poll and dropped.
        val install = waitFor("install intent") {
            shadowOf(activity.application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
        }
        // The download lands as app.apk in the app's external Downloads directory.
        val apk = java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "app.apk")
        // The file is read as a zip, and the bytes of its first entry must contain the quoted
        // string "14".
        assertTrue(String(java.util.zip.ZipInputStream(apk.inputStream()).apply { nextEntry }.readBytes()).contains("\"14\""))
        assertEquals("application/vnd.android.package-archive", install.type)
        // Read permission on the file's URI is granted with the intent.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    private fun player(activity: MainActivity) = waitFor("player") {
        activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().firstOrNull()
    }

    /**
     * Sends the key down and up, then runs every pending main-looper task, so the key's effect is
     * in place on return.
     */
    private fun press(activity: MainActivity, key: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The label is built once, before waiting, so a failure shows the title seen at the start.
     */
    private fun title(player: PlayerFragment, expected: String) =
        waitFor("title $expected, was ${player.titleView?.text}") { player.titleView?.text?.toString()?.takeIf { it == expected } }

    @Test
    fun playerPlaysTheChannelWithItsOverlayAndKeysSwitchOpenTheMenuAndAskToExit() {
        val activity = main().get()
        val player = player(activity)
        title(player, "001 First News")
        // Either READY or ENDED ends the wait. Together with no player error below, both show that
        // the stream loaded.
        waitFor("played") { player.player?.takeIf { it.playbackState == Player.STATE_READY || it.playbackState == Player.STATE_ENDED } }
        assertEquals(null, player.player!!.playerError)
        assertEquals(server.baseUrl() + "stream/1.wav", player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The overlay's current programme fills once the guide has loaded, and the next programme
        // is checked after it.
        waitFor("programme now") { player.currentProgramView?.text?.takeIf { it.isNotEmpty() } }
        assertTrue(player.nextProgramView!!.text.isNotEmpty())
        // Time must read as two-digit HH:MM:SS and the date as DD.MM.YYYY.
        assertTrue(player.timeView!!.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertTrue(player.dateView!!.text.matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4}")))

        // From 001, DPAD_DOWN switches to 005 City Channel and DPAD_UP brings back 001.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        title(player, "005 City Channel")
        press(activity, KeyEvent.KEYCODE_DPAD_UP)
        title(player, "001 First News")
        // Switching back sets stream 1 as the media item again.
        assertEquals(server.baseUrl() + "stream/1.wav", player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        // OK opens the menu, the first BACK closes it, and a second BACK asks whether to exit.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(View.VISIBLE, (player.binding as app.databinding.PlayerFragmentBaseBinding).playerMenu.visibility)
        press(activity, KeyEvent.KEYCODE_BACK)
        assertEquals(View.GONE, (player.binding as app.databinding.PlayerFragmentBaseBinding).playerMenu.visibility)
        press(activity, KeyEvent.KEYCODE_BACK)
        val exit = waitFor("exit question") { player.childFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().firstOrNull() }
        assertEquals(activity.getString(2131952013), exit.message)
    }

    private fun <T : androidx.fragment.app.Fragment> find(fm: androidx.fragment.app.FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    /** The row of a list whose text (or a text below it) reads [text]. */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, text: String): View? {
        fun has(view: View): Boolean = (view is TextView && view.text.toString().contains(text)) ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { has(view.getChildAt(it)) })
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { has(it) }
    }

    /**
     * Flattens a view tree: a TextView gives its text, a group joins its children's texts with
     * commas, and any other view gives nothing. A row with "002" and "Sport One" gives "002,Sport
     * One".
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(",") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** The player's menu opened with OK on the first channel: the activity, the player and the category list. */
    private fun menu(): Triple<MainActivity, PlayerFragment, androidx.recyclerview.widget.RecyclerView> {
        // Opens the player's menu on the first channel, for the tests that start from its category
        // list.
        val activity = main().get()
        val player = player(activity)
        title(player, "001 First News")
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val categories = waitFor("category list") { find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.CategoryListFragment::class.java)?.binding }
        return Triple(activity, player, (categories as databinding.FragmentCategoryListBinding).categoryList.getRecyclerView())
    }

    @Test
    fun menuListsCategoriesAndTheirChannelsAndPlaysTheChosenOne() {
        val (activity, player, categoryList) = menu()
        // Clicks the first category row whose text contains "Sport".
        waitFor("Sport category") { row(categoryList, "Sport") }.performClick()
        val channels = waitFor("channel list") { find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.ChannelListFragment::class.java)?.binding }
        val channelList = (channels as app.databinding.AbstractRecyclerProgressBinding).channelRecyclerView.getRecyclerView()
        // The object's toString runs only when the wait fails, so the message shows both lists as
        // they are then. First News must be absent, so the wait ends only once the Sport list has
        // replaced the previous one.
        waitFor(object { override fun toString() = "City Channel in Sport: " + texts(channelList) + " / " + texts(categoryList) }) { row(channelList, "City Channel")?.takeIf { row(channelList, "First News") == null } }.performClick()
        // City Channel is numbered 002 within Sport, while the full list shows it as 005.
        title(player, "002 City Channel")
    }

    /** A key held [holdMs] as the input pipeline gives it: an arrow that no view takes moves the focus. */
    private fun key(activity: MainActivity, key: Int, holdMs: Long = 0) {
        // dispatchKeyEvent reports whether any view took the down event.
        val taken = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
        // Idling for holdMs between down and up lets timed long-press handling fire. The test
        // below holds for 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        // Something must hold focus here, or findFocus gives null and the call throws.
        if (!taken && key == KeyEvent.KEYCODE_DPAD_DOWN) activity.window.decorView.findFocus().focusSearch(View.FOCUS_DOWN).requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The device type left unset is Android TV.
    @Test
    fun menuByDpadOpensOnThePlayingChannelMovesToAnotherWhoseLongPressOpensItsPopupAndPlaysIt() {
        val activity = main().get()
        val player = player(activity)
        title(player, "001 First News")
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        fun focused() = activity.window.decorView.findFocus()?.let { texts(it) }
        // Opening the menu puts focus on the row of the playing channel.
        waitFor("focus on First News") { focused()?.takeIf { it.contains("First News") } }
        // The down arrow moves focus from First News to Sport One.
        key(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(focused()!!.contains("Sport One"))
        // Holding OK for 1000 ms acts as a long press and opens the channel's popup.
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER, 1000)
        assertTrue(shadowOf(activity.application).latestPopupWindow.isShowing)
        shadowOf(activity.application).latestPopupWindow.dismiss()
        // With the popup dismissed, a short OK plays the focused channel, numbered 002.
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        title(player, "002 Sport One")
    }

    @Test
    fun guideOfAChannelShowsItsDayAndTheProgrammeNowAndItsArchivePlays() {
        val (activity, player, categoryList) = menu()
        waitFor("all channels") { row(categoryList, activity.getString(2131951646)) }.performClick()
        val channels = waitFor("channel list") { find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.ChannelListFragment::class.java)?.binding }
        val channelList = (channels as app.databinding.AbstractRecyclerProgressBinding).channelRecyclerView.getRecyclerView()
        val sport = waitFor(object { override fun toString() = "Sport One: " + texts(channelList) }) { row(channelList, "Sport One") }
        // The focus listener is called directly, since a row gaining focus opens its channel's
        // guide.
        sport.onFocusChangeListener.onFocusChange(sport, true)
        val guide = waitFor("guide") { find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.epg.EpgListFragment::class.java) }
        // adapter is a Lazy, and its value is the TimeRangeAdapter holding the guide's programmes.
        val programmes = guide.adapter.value as app.schedule.TimeRangeAdapter
        waitFor("programmes") { programmes.items.takeIf { it.isNotEmpty() } }
        val now = System.currentTimeMillis()
        // Guide times are Unix seconds, so start is multiplied by 1000 and formatted dd.MM in the
        // default time zone.
        fun day(start: Long) = java.text.SimpleDateFormat("dd.MM").format(java.util.Date(start * 1000))
        fun titles(decoration: Any?) = (decoration as listing.SectionDecoration).sections.map { (it as listing.Section).title }
        fun days() = programmes.items.map { day((it as app.auth3.Epg).start) }.distinct()
        fun sections() = titles(guide.itemDecoration.value)
        // One section per distinct day of the programmes, in the order those days first appear.
        assertEquals(days(), sections())
        val airing = programmes.currentItem!!
        // currentItem is the programme airing now: start <= now < stop, compared in milliseconds.
        assertTrue(airing.start * 1000 <= now && now < airing.stop * 1000)
        // A guide whose last programme starts the next day gets a section for that day too.
        (guide.getViewModel() as viewmodel.EpgListViewModel).itemsLiveData.value = listOf(airing, app.auth3.Epg(airing.start + 86400, airing.stop + 86400, "Late", ""))
        // The added programme starts 86400 s later, one day, so there are two days and each needs
        // its own section.
        assertEquals(2, days().size)
        assertEquals(days(), sections())

        (guide.binding as app.databinding.AbstractButtonListBinding).epgButton.performClick()
        // The guide's button opens the archive as a PictureListFragment under the guide.
        val archive = waitFor("archive") { find(guide.childFragmentManager, app.pictures.PictureListFragment::class.java) }
        val list = (archive.binding as app.databinding.VerticalRecyclerListBinding).recyclerView.getRecyclerView()
        waitFor("recordings") { archive.adapter.items.takeIf { it.isNotEmpty() } }
        // An empty search text is contained in any text, so this clicks the first row with a
        // TextView.
        waitFor("recording row") { row(list, "") }.performClick()
        val playback = waitFor("playback") {
            // Only an intent for PlaybackActivity ends the wait. Other intents are taken from the
            // queue and dropped.
            shadowOf(activity.application).nextStartedActivity?.takeIf { it.component?.className == org.syrolio.box.presentation.screen.dvr.PlaybackActivity::class.java.name }
        }
        val recording = Robolectric.buildActivity(org.syrolio.box.presentation.screen.dvr.PlaybackActivity::class.java, playback).setup().get()
        val played = waitFor("archive player") { recording.player?.currentMediaItem }
        // The archive plays stream 2 with a start query parameter.
        assertTrue(played.localConfiguration!!.uri.toString().startsWith(server.baseUrl() + "stream/2.wav?start="))
        // Recordings come oldest first; the archive lists them newest first, a section for each day.
        archive.getViewModel().archiveEntries.value = listOf(model.Archive.Entry(airing.start - 86400, "Before", ""), model.Archive.Entry(airing.start, "Now", ""))
        // Fed oldest first, the sections come out newest day first: the airing day, then the day
        // before it.
        assertEquals(listOf(day(airing.start), day(airing.start - 86400)), titles(archive.decorationLazy.value))
    }

    @Test
    fun longPressMarksAFavouriteAndLocksAChannelThatPlaysOnlyWithItsFourDigitPin() {
        val (activity, player, categoryList) = menu()
        waitFor("all channels") { row(categoryList, activity.getString(2131951646)) }.performClick()
        val channels = waitFor("channel list") { find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.ChannelListFragment::class.java) }
        val channelList = (channels.binding as app.databinding.AbstractRecyclerProgressBinding).channelRecyclerView.getRecyclerView()
        // Long-presses the named row and clicks the popup item whose title is the string resource
        // item.
        fun popup(name: String, item: Int) {
            waitFor(name) { row(channelList, name) }.performLongClick()
            fun list(view: View): android.widget.ListView? = view as? android.widget.ListView
                ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }
            val menu = list(shadowOf(activity.application).latestPopupWindow.contentView)!!
            val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).title == activity.getString(item) }
            menu.performItemClick(null, position, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun pin(digits: String) {
            // Uses the newest PIN dialog, once its search field exists. Typing the digits and
            // idling is enough for the dialog to act.
            val dialog = waitFor("PIN dialog") { channels.childFragmentManager.fragments.filterIsInstance<app.dialog.SearchDialogFragment>().lastOrNull()?.takeIf { it.searchField != null } }
            dialog.searchField.setText(digits)
            shadowOf(Looper.getMainLooper()).idle()
        }

        popup("Sport One", 2131951665)
        // The favourite flag must reach ChannelDao before the favourites category is opened.
        waitFor("favourite kept") { runBlocking { koin.get<app.dao.ChannelDao>().getAll() }.firstOrNull { it.favorite } }
        waitFor("favourites") { row(categoryList, activity.getString(org.syrolio.box.R.string.favorites)) }.performClick()
        // The favourites list must show Sport One without First News.
        waitFor(object { override fun toString() = "only Sport One: " + texts(channelList) }) { row(channelList, "Sport One")?.takeIf { row(channelList, "First News") == null } }

        waitFor("all channels") { row(categoryList, activity.getString(2131951646)) }.performClick()
        popup("City Channel", 2131951682)
        // Locking City Channel asks for a PIN first, and 1234 becomes its PIN.
        pin("1234")
        waitFor("City Channel") { row(channelList, "City Channel") }.performClick()
        // Three digits leave the PIN dialog open.
        pin("123")
        assertTrue(channels.childFragmentManager.fragments.any { it is app.dialog.SearchDialogFragment })
        // A wrong four-digit PIN leaves the first channel playing.
        pin("4321")
        assertEquals("001 First News", player.titleView!!.text.toString())
        waitFor("City Channel") { row(channelList, "City Channel") }.performClick()
        pin("1234")
        // The right PIN plays the locked channel.
        title(player, "005 City Channel")
    }

    @Test
    fun adultCategoryOpensOnlyWithThePinChosenFirst() {
        val (activity, player, categoryList) = menu()
        val categories = find(player.childFragmentManager, org.syrolio.box.presentation.screen.menu.CategoryListFragment::class.java)!!
        // Clicks a category row and runs the looper, so any PIN dialog or selection change is in
        // place on return.
        fun open(name: String) = waitFor(name) { row(categoryList, name) }.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        // Skips a dialog that is being removed, so a second PIN waits for a fresh dialog.
        fun pin(digits: String) = waitFor("PIN dialog") { categories.childFragmentManager.fragments.filterIsInstance<app.dialog.SearchDialogFragment>().lastOrNull()?.takeIf { it.searchField != null && !it.isRemoving } }
            .also { it.searchField.setText(digits); shadowOf(Looper.getMainLooper()).idle() }
        fun selected() = categories.epgViewModel.selectedCategory.value?.name
        val adult = activity.getString(org.syrolio.box.R.string.adult)

        // The first PIN entered for the adult category, 2468, is confirmed with the button and
        // becomes its PIN.
        open(adult)
        (pin("2468").binding as app.databinding.DialogButtonsBinding).confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(adult, selected())
        open("News")
        open(adult)
        // 1111 is not the chosen PIN, so the selection stays on News.
        pin("1111")
        assertEquals("News", selected())
        open(adult)
        // The chosen PIN opens the category again without pressing confirm.
        pin("2468")
        assertEquals(adult, selected())
    }
}
