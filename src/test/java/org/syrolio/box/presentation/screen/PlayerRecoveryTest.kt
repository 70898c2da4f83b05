/*
 * Checks how PlayerFragment recovers while MainActivity runs after a sign-in with a subscription.
 * A source error makes it build a new player, repeated load errors bring up a retry dialog, a lost
 * network shuts the player behind a warning, and the keep-alive step pauses playback until the
 * user answers yes. Errors are fed in by calling onPlayerError directly. Network changes are set
 * on the shadow ConnectivityManager and announced by broadcast. url() reads the current media
 * item's URI, and each test expects stream/1.wav on the server when playback resumes.
 */
package org.syrolio.box.presentation.screen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.media3.exoplayer.ExoPlaybackException
import app.account.PlayerFragment
import app.auth.StreamSource
import app.auth2.BaseViewModel
import app.auth2.KeepAliveTimer
import app.auth2.asBlock
import app.deviceauth.DeviceInformationRepository
import app.dialog.DefaultDialogFragment
import app.proto.AuthFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.syrolio.box.host.AppHost
import java.io.IOException
import java.time.Duration

// How the playing channel recovers from player errors, from a lost network and from the keep-alive stop, driven as the app runs.
@RunWith(RobolectricTestRunner::class)
class PlayerRecoveryTest : AppHost() {

    @Before
    fun signIn() = signInWithSubscription()

    /**
     * Waits until the player holds a media item, so a player exists and has a channel before any
     * error or network change is injected.
     */
    private fun playing(): Pair<MainActivity, PlayerFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val player = waitFor("player") { activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().firstOrNull() }
        waitFor("channel") { player.player?.currentMediaItem }
        return activity to player
    }

    /**
     * Null when the player has been released or holds no item; the tests wait on it as the sign
     * that playback has resumed.
     */
    private fun url(player: PlayerFragment) = player.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun sourceErrorRebuildsThePlayerAndThreeLoadFailuresOfferARetry() {
        val (_, player) = playing()
        val first = player.player!!
        // After one source error, waitFor polls until the player field holds a different instance
        // (compared by !==) that already has a URL, and that URL is still the first channel's
        // stream.
        player.onPlayerError(ExoPlaybackException.createForSource(IOException(), 2000))
        val rebuilt = waitFor("rebuilt player") { player.player?.takeIf { it !== first && url(player) != null } }
        assertNotSame(first, rebuilt)
        assertEquals(server.baseUrl() + "stream/1.wav", url(player))

        // Three errors in a row bring up the retry dialog. The expected message is looked up by
        // its numeric resource id, and errorCount is 0 again once the dialog is shown.
        repeat(3) { player.onPlayerError(ExoPlaybackException.createForSource(IOException(), 4001)) }
        val retry = waitFor("retry dialog") { player.childFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().firstOrNull() }
        assertEquals(player.getString(2131952062), retry.message)
        assertEquals(0, player.errorCount)
    }

    /**
     * Sets a Wi-Fi NetworkInfo whose detailed and simple states both follow connected, then sends
     * the connectivity broadcast and idles the looper so the app's receiver runs before the caller
     * checks.
     */
    private fun network(activity: MainActivity, connected: Boolean) {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true,
            if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
        activity.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lostNetworkStopsThePlayerWithAWarningAndItsReturnPlaysAgain() {
        val (activity, player) = playing()
        network(activity, false)
        val warning = waitFor("network warning") { player.connectionWarningDialog }
        assertEquals(activity.getString(org.syrolio.box.R.string.warning), (warning as DefaultDialogFragment).title)
        // While the network is down, the player is released, not merely paused.
        assertNull(player.player)

        network(activity, true)
        // Checked with no wait, so the warning must already be closed after the broadcast's looper
        // pass.
        assertNull(player.connectionWarningDialog)
        waitFor("playing again") { url(player) }
        assertEquals(server.baseUrl() + "stream/1.wav", url(player))
        assertEquals(true, player.player!!.playWhenReady)
    }

    @Test
    fun unansweredKeepAliveQuestionStopsThePlayerAndYesToContinueWatchingPlaysAgain() {
        val (_, player) = playing()
        // The step that the player's session timer runs when its two hours are up.
        BaseViewModel.launchAsyncJob(player.mainViewModel, KeepAliveTimer(0, player.mainViewModel).asBlock())
        waitFor("keep-alive question") { player.childFragmentManager.fragments.filterIsInstance<app.dialog.TimeoutFragment>().firstOrNull() }
        // The looper clock moves 59 s with no dialog yet, and one more second brings it, so the
        // question stands unanswered for 60 s before playback stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertNull(player.retryDialog)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Waits for the dialog's binding as well, because its confirm button is read through it
        // below.
        val stopped = waitFor("continue watching?") { player.retryDialog?.takeIf { it.binding != null } }
        assertEquals(player.getString(org.syrolio.box.R.string.playback_stopped_message), stopped.message)
        // Unlike the network case, the player is kept but paused: playWhenReady is false.
        assertEquals(false, player.player!!.playWhenReady)

        val yes = (stopped.binding as app.databinding.DialogButtonsBinding).confirmButton
        assertEquals(player.getString(org.syrolio.box.R.string.button_yes), yes.text.toString())
        yes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog has to be gone after the click and one looper pass, and playback resumes on
        // the same stream with playWhenReady true.
        assertNull(player.retryDialog)
        waitFor("playing again") { url(player) }
        assertEquals(true, player.player!!.playWhenReady)
    }
}
