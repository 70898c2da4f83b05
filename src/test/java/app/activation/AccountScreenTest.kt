/*
 * Shared Robolectric helpers plus account-screen tests that use them. settle advances the main
 * looper in small steps until a condition holds, and the fragment helpers search every nested
 * fragment manager. The tests cover card activation with an invalid code and then a valid one, and
 * the contacts dialog. They also cover moving a subscription to a second device registered through
 * the unauthenticated API, and the update offer.
 */
package app.activation

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.databinding.DialogButtonsBinding
import app.deviceauth.DeviceInformationRepository
import app.dialog.ConfirmationDialogFragment
import app.dialog.DefaultDialogFragment
import app.dialog.MaskInputFragment
import app.proto.AuthFlow
import app.api.AuthApiService
import app.api.UnAuthApiService
import app.dialog.DeviceRelationFragment
import app.dialog.MessageDialogFragment
import app.dialog.ProgressDialog
import app.dialog.ViewModelDialogFragment
import app.auth2.ContactsViewModel
import app.util.DateFormatter
import databinding.DialogSubscriptionManagerBinding
import java.io.ByteArrayOutputStream
import java.io.PrintStream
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
import org.syrolio.box.presentation.screen.menu.account.SettingsActivity
import java.time.Duration

/** Runs the main looper while the app's background work goes on, until [done] holds. */
fun settle(timeoutMs: Long = 30_000, done: () -> Boolean) {
    // The deadline is wall-clock time, so a condition that never holds fails after timeoutMs
    // instead of looping forever.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "condition not reached" }
        // The sleep lets real background threads progress, and idleFor then runs the main-looper
        // tasks due within the next 20 ms. With the 30_000 ms default, that is at most about 1500
        // rounds.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/**
 * Depth-first: each fragment comes before its own children, so a nested dialog follows the
 * fragment that holds it.
 */
fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/**
 * Fragments not added or without a view are skipped, and the last match in that depth-first order
 * is returned.
 */
inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
    supportFragmentManager.all().filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

fun ConfirmationDialogFragment.buttons() = binding as DialogButtonsBinding

// The account screen as the top menu opens it (SettingsActivity, screen 8), after the device signed in.
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest : AppHost() {
    private lateinit var deviceId: String

    @Before
    fun signIn() = runBlocking {
        koin.get<AuthFlow>().invoke().first()
        // The device id is read once after sign-in, so tests can compare it with the screen and
        // with the server's device map.
        deviceId = koin.get<DeviceInformationRepository>().load().first().deviceId
    }

    private fun open(): Pair<FragmentActivity, ActivationFragment> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Waiting for a non-empty device id ensures the screen's data has loaded before a test
        // acts on it.
        settle { activity.shown<ActivationFragment>()?.let { ActivationFragment.requireBinding(it).deviceIdTextView.text.isNotEmpty() } == true }
        return activity to activity.shown<ActivationFragment>()!!
    }

    private fun enterCode(activity: FragmentActivity, account: ActivationFragment, code: String) {
        ActivationFragment.requireBinding(account).activationCodeButton.performClick()
        settle { activity.shown<MaskInputFragment>()?.maskedInput != null }
        val input = activity.shown<MaskInputFragment>()!!
        input.maskedInput!!.setText(code)
        input.buttons().confirmButton.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun showsTheDeviceAndActivatesByCardAndRefusesAnInvalidOne() {
        val (activity, account) = open()
        val view = ActivationFragment.requireBinding(account)
        assertEquals(deviceId, view.deviceIdTextView.text.toString())
        assertEquals("none", view.statusTextView.text.toString())
        settle { view.firmwareTextView.text.isNotEmpty() }

        enterCode(activity, account, "0000 1111")
        settle { activity.shown<DefaultDialogFragment>() != null }
        // A code with no card on the test server must bring the dialog titled invalid card.
        assertEquals("invalid card", activity.shown<DefaultDialogFragment>()!!.title)

        server.addCard("12345678", 30)
        activity.shown<DefaultDialogFragment>()!!.buttons().confirmButton.performClick()
        enterCode(activity, account, "1234 5678")
        settle { view.statusTextView.text.toString() == "active" }
        // 30 days × 86_400_000 ms = 2_592_000_000 ms after now, formatted as dd-MM-yyyy to match
        // the card registered above with 30.
        val expiry = DateFormatter.format("dd-MM-yyyy", System.currentTimeMillis() + 30L * 86_400_000)
        assertEquals(expiry, view.expireTextView.text.toString())

        // Contacts: the sale QR dialog, filled from the server's contacts.
        view.contactsButton.performClick()
        // viewModel is held as a Lazy, so its value is read on each poll until the contacts data
        // has arrived.
        settle { activity.shown<ViewModelDialogFragment>()?.let { (it.viewModel as Lazy<ContactsViewModel>).value.contacts.value } != null }
        val contacts = activity.shown<ViewModelDialogFragment>()!!
        assertEquals(server.baseUrl() + "qr/1.png", ((contacts.viewModel as Lazy<ContactsViewModel>).value.contacts.value as app.auth3.Contacts).saleQRUrl)
        contacts.buttons().cancelButton.performClick()
        settle { !contacts.isAdded }
    }

    @Test
    fun transfersTheSubscriptionToAnotherDeviceOfTheAccount() {
        val unAuth = koin.get<UnAuthApiService>()
        val email = "viewer@tevibox.test"
        val console = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(console, true))
        // System.out is swapped only around the code request and restored in finally, so the
        // printed sign-up code can be captured.
        try { runBlocking { unAuth.requestSignUpCode(email) } } finally { System.setOut(out) }
        // The regex takes the digits after "code for <email>:" in the captured output; !! fails
        // the test if no such line was printed.
        val code = Regex("code for .*: (\\d+)").find(console.toString())!!.groupValues[1]
        runBlocking {
            unAuth.verifySignUpCode(email, code)
            unAuth.signUp(email = email, password = "secret1", device = deviceId)
            // A second device, tv-2, signs in to the same account, and the server then activates
            // it for one hour from now.
            unAuth.requestSession(email, "secret1", "tv-2", """{"model":"Living room"}""")
        }
        server.activate("tv-2", System.currentTimeMillis() / 1000 + 3600)

        // Without a subscription the player answers 1101 with the activation dialog, which leads to the transfer screen.
        val activity = Robolectric.buildActivity(org.syrolio.box.presentation.screen.MainActivity::class.java).setup().get()
        val loadFailures = { activity.supportFragmentManager.all().count { it is MessageDialogFragment && it.messageResId == org.syrolio.box.R.string.error_wrong_password } }
        // Both the progress dialog and at least one failed-load message must be present before
        // retry is pressed.
        settle { activity.shown<ProgressDialog>() != null && loadFailures() > 0 }
        val channelList = activity.shown<org.syrolio.box.presentation.screen.menu.ChannelListFragment>()!!
        (activity.shown<ProgressDialog>()!!.binding as app.databinding.ActivateSubscriptionBinding).activateSubscriptionInclude.retryButton.performClick()
        settle { activity.shown<DeviceRelationFragment>()?.let { (it.binding as DialogSubscriptionManagerBinding).inactiveDeviceSpinner.count == 2 } == true }
        // The list's load fails again while the transfer screen has taken the player's place: the list has no view to show it.
        (channelList.viewModel as app.account.flow.StreamViewModel).handleError(app.errors.RemoteError(1101, "activation needed"))
        val transfer = activity.shown<DeviceRelationFragment>()!!
        val view = transfer.binding as DialogSubscriptionManagerBinding
        assertEquals("tv-2", (view.activeDeviceSpinner.getItemAtPosition(1) as app.auth3.Device).id)

        view.transferButton.performClick()
        settle { activity.shown<MessageDialogFragment>() != null }
        val message = activity.shown<MessageDialogFragment>()!!
        // The first press comes before any device is chosen; only its message is awaited, which
        // must close by itself within 6 seconds.
        settle(6_000) { !message.isAdded }
        view.activeDeviceSpinner.setSelection(1)
        view.inactiveDeviceSpinner.setSelection(1)
        view.transferButton.performClick()
        settle { transfer.childFragmentManager.fragments.any { it is DefaultDialogFragment } }
        (transfer.childFragmentManager.fragments.first { it is DefaultDialogFragment } as DefaultDialogFragment).buttons().confirmButton.performClick()
        settle { !transfer.isAdded }
        val devices = runBlocking { koin.get<AuthApiService>().getUserInfo().devices }
        // The subscription has moved: this device is now active and tv-2 has none.
        assertEquals("active", devices[deviceId]!!.subscriptionStatus)
        assertEquals("none", devices["tv-2"]!!.subscriptionStatus)

        // The player goes on on this device: the activation dialog and the transfer's spinner are gone, no old load failure shows again, and the first channel plays.
        val player = activity.shown<app.account.PlayerFragment>()!!
        settle { player.titleView?.text?.toString() == "001 First News" }
        assertEquals(null, activity.shown<ProgressDialog>())
        // Zero failure messages shows that the injected error never surfaced once the transfer
        // finished.
        assertEquals(0, loadFailures())
        assertEquals(null, transfer.loadingDialog)
    }

    // The download and the installer after it are MainScreenTest's: the same path from the main screen.
    @Test
    fun checkForAnUpdateOffersTheNewerVersion() {
        val (activity, account) = open()
        ActivationFragment.requireBinding(account).updateButton.performClick()
        settle { activity.shown<DefaultDialogFragment>() != null }
        val offer = activity.shown<DefaultDialogFragment>()!!
        // The offer is identified by its title and confirm label from string resources, not by
        // dialog type alone.
        assertEquals(activity.getString(org.syrolio.box.R.string.version_update_message), offer.title)
        assertEquals(activity.getString(org.syrolio.box.R.string.button_install), offer.buttons().confirmButton.text.toString())
    }
}
