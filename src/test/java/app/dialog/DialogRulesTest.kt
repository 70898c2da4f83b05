package app.dialog

import android.os.Looper
import app.activation.buttons
import app.activation.settle
import app.proto.AuthFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syrolio.box.host.AppHost
import org.syrolio.box.presentation.screen.menu.account.SettingsActivity
import java.time.Duration

// The PIN, keep-alive and message dialogs as the player and the menu show them.
@RunWith(RobolectricTestRunner::class)
class DialogRulesTest : AppHost() {
    @Test
    fun pinNeedsFourDigitsAndDialogsTimeOut() {
        runBlocking { koin.get<AuthFlow>().invoke().first() }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val pins = mutableListOf<Any?>()

        val enter = SearchDialogFragment { _: Any?, pin: Any? -> pins.add(pin) }
        enter.show(fm)
        settle { enter.searchField != null }
        enter.searchField!!.setText("123")
        assertEquals(emptyList<Any?>(), pins)
        enter.searchField!!.setText("1234")
        assertEquals(listOf("1234"), pins)

        val set = SearchDialogFragment { _: Any?, pin: Any? -> pins.add(pin) }
        set.isSearchMode = false
        set.show(fm)
        settle { set.searchField != null }
        set.searchField!!.setText("987")
        set.buttons().okButton.performClick()
        set.searchField!!.setText("9876")
        assertEquals(listOf("1234"), pins)
        set.buttons().okButton.performClick()
        assertEquals(listOf("1234", "9876"), pins)

        val keepAlive = TimeoutFragment()
        var expired: Any? = null
        keepAlive.presenter = { it: Any? -> expired = it; Unit }
        keepAlive.show(fm)
        settle { keepAlive.isAdded }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertNull(expired)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertSame(keepAlive, expired)

        val message = MessageDialogFragment()
        message.setMessage("saved")
        message.showDialog(fm, 3)
        settle { message.isAdded }
        settle(6_000) { !message.isAdded }
    }
}
