/*
 * Walks the app's entry screens as a user would: SplashActivity, DeviceTypeSelectActivity, and
 * LoginActivity's sign-in, sign-up and password recovery. Activities the app starts are only
 * recorded by Robolectric. started() takes the recorded intent and next() builds that activity
 * from it, so each hop between screens is followed by hand. System.out is teed into a buffer
 * before each test, so code() can read the six-digit codes printed for an address. account() and
 * session() call UnAuthApiService from Koin directly, to create a user or prove a password without
 * going through the screens.
 */
package org.syrolio.box.presentation.screen

import android.app.Activity
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.account.BaseActivity
import app.account.LoginFragment
import app.activation.ActivationFragment
import app.auth2.LoginViewModel
import app.databinding.SearchBarBinding
import app.databinding.ItemContentBinding
import app.deviceauth.DeviceInformationRepository
import app.account.PasswordFragment
import app.account.VerifyFragment
import app.account.AccountLoginFragment
import app.dialog.DefaultDialogFragment
import app.dialog.MessageDialogFragment
import app.system.ConfigStore
import app.di.ComponentDefinition
import app.api.UnAuthApiService
import app.token.TokenStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syrolio.box.R
import org.syrolio.box.host.AppHost
import org.syrolio.box.presentation.screen.menu.account.SettingsActivity
import java.time.Duration

// The entry screens as the app joins them: splash, device type choice, sign-in, sign-up, recovery.
@RunWith(RobolectricTestRunner::class)
class EntryScreensTest : AppHost() {
    private val application get() = RuntimeEnvironment.getApplication()

    /**
     * Takes a Boolean condition and a timeout in milliseconds. A timeout fails through check, with
     * an IllegalStateException. The condition is tried first, so one that already holds returns
     * without running the looper.
     */
    private fun waitFor(what: String, timeout: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout
        while (!condition()) {
            // Each round sleeps 20 ms of real time, for background threads, and advances the
            // paused main looper by 20 ms, for posted and delayed main-thread work.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Waits for the app to start an activity of this type. */
    private fun started(type: Class<out Activity>): android.content.Intent {
        // peekNextStartedActivity leaves the intent queued, and the next line removes it, so each
        // started intent is consumed once.
        waitFor("${type.simpleName} started") { shadowOf(application).peekNextStartedActivity() != null }
        val intent = shadowOf(application).nextStartedActivity
        // Fails if the first queued intent is for another activity, even when the wanted one
        // follows it.
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** Brings up the activity that the app started, as Android would. */
    private fun <A : Activity> next(type: Class<A>): A = Robolectric.buildActivity(type, started(type)).setup().get()

    /**
     * A fragment counts only once it is resumed, so its view and view model are ready for the
     * test.
     */
    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F {
        waitFor("${F::class.simpleName} shown") {
            activity.supportFragmentManager.fragments.any { it is F && it.isResumed }
        }
        return activity.supportFragmentManager.fragments.first { it is F } as F
    }

    /**
     * Read afresh on each use: the test thread blocks until the repository's first value arrives.
     */
    private val deviceId get() = runBlocking { koin.get<DeviceInformationRepository>().load().first().deviceId }

    private fun login(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun field(activity: Activity, id: Int) = activity.findViewById<View>(id) as TextView

    private fun type(activity: Activity, id: Int, text: String) = field(activity, id).setText(text)

    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.performClick()

    /** The sign-in form's binding, whose "Forgot password?" (forgotPasswordText) and "Sign up" (signUpButton) carry no id. */
    private fun form(login: LoginActivity) = shown<LoginFragment>(login).binding as SearchBarBinding

    /**
     * Collects every byte written to System.out during a test. code() searches it and empties it
     * after each code it reads.
     */
    private val printed = java.io.ByteArrayOutputStream()

    @org.junit.Before
    fun capturePrintedCodes() {
        // The previous stream is kept, and each byte goes both to it and to the buffer, so output
        // still reaches the console.
        val out = System.out
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); printed.write(b) }
        }, true))
    }

    /** The last code that the stand-in printed for this address, as the real server would mail it. */
    private fun code(email: String): String {
        // Matches "code for <email>: " followed by exactly six digits. The dots in an address are
        // regex wildcards, which still match themselves.
        val pattern = Regex("code for $email: (\\d{6})")
        waitFor("code for $email") { pattern.find(printed.toString()) != null }
        // Takes the first match in the buffer and then resets it, so a later call sees only codes
        // printed afterwards.
        return pattern.find(printed.toString())!!.groupValues[1].also { printed.reset() }
    }

    /**
     * Creates a user the way the screens would. It requests a code, verifies it with the code read
     * from the output, then signs up with this device's id.
     */
    private fun account(email: String, password: String) = runBlocking {
        val api = koin.get<UnAuthApiService>()
        api.requestSignUpCode(email)
        api.verifySignUpCode(email, code(email))
        api.signUp(email, password, deviceId)
    }

    /** The token that the server gives for these credentials. */
    private fun session(email: String, password: String) =
        runBlocking { koin.get<UnAuthApiService>().requestSession(email, password, deviceId, "{}") }.hash

    @Test
    fun splashAnimatesShowsTheDeviceIdLoadsConfigRegistersAndOpensTheDeviceTypeChoice() {
        // setup() resumes the splash. The waits then run its background work until the subtitle
        // shows the device id and the device type choice is started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val binding = splash.binding as ItemContentBinding
        waitFor("device id shown") { binding.subtitleView.text.toString() == deviceId }
        started(DeviceTypeSelectActivity::class.java)
        // Config settings must be in ConfigStore by the time the next screen starts.
        assertNotNull(koin.get<ConfigStore>().settings)
    }

    @Test
    fun aNetworkErrorOnTheSplashOffersRetry() {
        // Set before the splash is built, so its requests go to a host under the reserved .invalid
        // name, which does not resolve.
        System.setProperty(ComponentDefinition.BASE_URL_PROPERTY, "http://no-such-host.invalid/")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // loadingDialog is null until created, and == true counts null as not yet shown.
        waitFor("retry dialog") { splash.loadingDialog?.isResumed == true }
        val texts = mutableListOf<String>()
        // Gathers the text of each visible TextView in the dialog's view tree, depth-first.
        // Visibility is checked on each view alone, not on its parents.
        fun collect(view: View) {
            if (view is TextView && view.visibility == View.VISIBLE) texts.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(splash.loadingDialog!!.requireView())
        // The collected list is the failure message, so a failing run shows what the dialog did
        // display.
        assertTrue(texts.toString(), texts.containsAll(listOf(splash.getString(R.string.action_retry), splash.getString(R.string.notify_loading_error))))
    }

    @Test
    fun theChosenDeviceTypeIsStoredAndSetsTheDensityThenSignInFollows() {
        // Only the splash's start of DeviceTypeSelectActivity is needed here, which next() then
        // picks up.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val choice = next(DeviceTypeSelectActivity::class.java)
        // The click goes to tileClickArea inside firstTile, not to the tile itself.
        choice.findViewById<View>(R.id.firstTile)!!.findViewById<View>(R.id.tileClickArea)!!.performClick()
        val login = next(LoginActivity::class.java)
        // The first tile stores 0 under TYPE_DEVICE_KEY. The default of -1 makes an unset key fail
        // the check.
        assertEquals(0, koin.get<SharedPreferences>().getInt("TYPE_DEVICE_KEY", -1))
        // The login screen runs at the base density plus 20: for example, a base of 320 dpi gives
        // 340.
        assertEquals(BaseActivity.baseDensityDpi + 20, login.resources.configuration.densityDpi)
        shown<LoginFragment>(login)
    }

    @Test
    fun signInShowsErrorsOnTheirFieldOpensMainAndItsEmailIsOnTheFormAfterLogOut() {
        // The account is made through the API, so only the sign-in screens are under test.
        account("bob@test.org", "secret1")
        val login = login()
        val viewModel = shown<LoginFragment>(login).getViewModel() as LoginViewModel
        // An empty e-mail shows that no earlier sign-in is kept yet. The form's e-mail is checked
        // again after the log-out below.
        waitFor("no e-mail kept yet") { viewModel.emailLiveData.value == "" }
        type(login, R.id.accountEditText, "bob@test.org")
        type(login, R.id.passwordEditText, "abc")
        tap(login, R.id.searchButton)
        val password = field(login, R.id.passwordEditText)
        // The three-letter password is refused on its own field: the field is emptied and given
        // focus.
        waitFor("password refused on its field") { password.hasFocus() && password.text.isEmpty() }
        // "wrong1" passes the form's checks and is refused by the server, which shows as a
        // MessageDialogFragment.
        type(login, R.id.passwordEditText, "wrong1")
        tap(login, R.id.searchButton)
        waitFor("server refusal shown") { login.supportFragmentManager.fragments.any { it is MessageDialogFragment } }
        type(login, R.id.passwordEditText, "secret1")
        tap(login, R.id.searchButton)
        started(MainActivity::class.java)
        // A non-empty token hash shows that the sign-in stored a session.
        assertNotEquals("", koin.get<TokenStore>().token.hash)
        val account = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Log out in SettingsActivity's ActivationFragment leads back to LoginActivity.
        ActivationFragment.requireBinding(shown<ActivationFragment>(account)).logOutButton.performClick()
        val again = next(LoginActivity::class.java)
        shown<LoginFragment>(again)
        // After log-out, the form is filled with the e-mail of the last sign-in.
        waitFor("e-mail of the last sign-in") { field(again, R.id.accountEditText).text.toString() == "bob@test.org" }
    }

    @Test
    fun signUpWithTheMailedCodeCountsDownThenSetsThePasswordAndOpensMain() {
        val login = login()
        // The sign-up link has no view id, so it is reached through the form's binding.
        form(login).signUpButton.performClick()
        shown<VerifyFragment>(login)
        type(login, R.id.accountEditText, "ann@test.org")
        // firstButton requests the code, and the server prints it. The same button then shows a
        // countdown ending in " s" while disabled.
        tap(login, R.id.firstButton)
        val code = code("ann@test.org")
        val resend = field(login, R.id.firstButton)
        waitFor("resend countdown") { resend.text.endsWith(" s") && !resend.isEnabled }
        type(login, R.id.codeEditText, code)
        tap(login, R.id.confirmButton)
        shown<PasswordFragment>(login)
        type(login, R.id.passwordEditText, "secret1")
        type(login, R.id.confirmPasswordEditText, "secret1")
        tap(login, R.id.confirmButton)
        started(MainActivity::class.java)
        // session() proves the new password against the server, apart from the token the app
        // keeps.
        assertNotEquals("", session("ann@test.org", "secret1"))
    }

    @Test
    fun passwordRecoveryWithTheMailedCodeSetsANewPassword() {
        account("cid@test.org", "secret1")
        val login = login()
        form(login).forgotPasswordText.performClick()
        shown<AccountLoginFragment>(login)
        // "cid" is not an e-mail address, so the field must carry an error after the code request.
        type(login, R.id.accountEditText, "cid")
        tap(login, R.id.firstButton)
        waitFor("account marked wrong") { field(login, R.id.accountEditText).error != null }
        type(login, R.id.accountEditText, "cid@test.org")
        tap(login, R.id.confirmButton)
        // Confirming with no code marks the code field instead.
        waitFor("missing code marked") { field(login, R.id.codeEditText).error != null }
        // With a valid address, this request makes the server print a code, which code() reads
        // from the output.
        tap(login, R.id.firstButton)
        val code = code("cid@test.org")
        type(login, R.id.codeEditText, code)
        tap(login, R.id.confirmButton)
        val form = shown<PasswordFragment>(login)
        // The password form is opened in recovery mode, shown by its RECOVERY_MODE argument.
        assertTrue(form.arguments!!.getBoolean("RECOVERY_MODE"))
        // "bad" is too short, so the form marks the password field and sends nothing.
        type(login, R.id.passwordEditText, "bad")
        type(login, R.id.confirmPasswordEditText, "bad")
        tap(login, R.id.confirmButton)
        waitFor("short password marked") { field(login, R.id.passwordEditText).error != null }
        type(login, R.id.passwordEditText, "better2")
        type(login, R.id.confirmPasswordEditText, "better2")
        tap(login, R.id.confirmButton)
        // Success shows as a MessageDialogFragment under the password form whose text is
        // R.string.error_email_sent.
        waitFor("password-set message") { form.childFragmentManager.fragments.any { (it as? MessageDialogFragment)?.messageText == login.getString(R.string.error_email_sent) } }
        // requestSession is retried until it returns a non-empty hash. A throwing call counts as
        // not yet.
        waitFor("new password kept") { runCatching { session("cid@test.org", "better2") }.getOrNull()?.isNotEmpty() == true }
        assertNotEquals("", session("cid@test.org", "better2"))
    }
}
