/*
 * Routes the player fragment's callbacks through one single-argument function object, where the
 * integer given at construction picks the branch of invoke. Each branch casts the incoming value
 * to the type it expects and then acts on the fragment's player, view models, view binding and
 * dialogs. Some branches build new handlers of other kinds and pass them to dialogs as listeners,
 * which chains the flows: SHOW_TIMEOUT_DIALOG wires TIMEOUT_EXPIRED and TIMEOUT_CONFIRMED into a
 * TimeoutFragment, and TIMEOUT_EXPIRED wires RESTART_PLAYER into a retry dialog that
 * fragment.retryDialog holds until the restart clears it. The back key wires FINISH_AND_DISMISS
 * into an exit dialog in the same way. All state lives on the fragment (player, activationDialog,
 * retryDialog, view models), and the handler keeps only the fragment and the kind.
 */
package app.account

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.view.KeyEvent
import android.view.View
import app.auth3.CategoryWithStream
import app.auth3.CurrentEpg
import app.auth3.ResourceEvent
import app.auth3.Stream
import app.databinding.ActivateSubscriptionBinding
import app.databinding.PlayerFragmentBaseBinding
import app.dialog.ConfirmationDialogFragment
import app.dialog.DefaultDialogFragment
import app.dialog.SearchDialogFragment
import app.dialog.TimeoutFragment
import app.dialog.ViewModelDialogFragment
import app.state.ProgressEvent
import app.state.ResultError
import app.state.ResultLoading
import app.state.ResultState
import com.bumptech.glide.Glide
import org.koin.android.ext.android.get
import org.syrolio.box.R
import timber.log.Timber
import java.util.Locale

/**
 * Observer and dialog callback of the player fragment; [kind] selects what is done with the value.
 */
class PlayerEventHandler(private val fragment: PlayerFragment, private val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * The getter casts again on every access, so it always reads the fragment's current binding,
     * and it throws ClassCastException if that binding is of another type.
     */
    private val binding: PlayerFragmentBaseBinding
        get() = fragment.binding as PlayerFragmentBaseBinding

    /**
     * The type of data depends on kind. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    override fun invoke(data: Any?) {
        when (kind) {
            // The player is rebuilt before play is called, and play is skipped if initPlayer
            // leaves player null. The confirmation dialog is dismissed only after that.
            RESUME_PLAYBACK -> {
                val dialog: ConfirmationDialogFragment = data as ConfirmationDialogFragment
                fragment.initPlayer()
                fragment.player?.play()
                dialog.dismiss()
            }

            REDEEM_CODE -> {
                val code: String = data as String
                // Progress shows only if activationDialog exists; the code is passed on to the view
                // model unchanged.
                fragment.activationDialog?.showProgress()
                fragment.mainViewModel.redeemCode(code)
            }

            // The cast only checks the argument's type, and unlike FINISH_AND_DISMISS this branch
            // never dismisses the dialog itself.
            FINISH_ACTIVITY -> {
                data as ConfirmationDialogFragment
                fragment.requireActivity().finish()
            }

            FINISH_AND_DISMISS -> {
                val dialog: ConfirmationDialogFragment = data as ConfirmationDialogFragment
                fragment.requireActivity().finish()
                dialog.dismiss()
            }

            // A null or any other ResourceEvent value does nothing. RELEASE stops playback before
            // the fragment releases the player.
            PLAYER_ACTION -> {
                val action: ResourceEvent? = data as ResourceEvent?
                when (action) {
                    ResourceEvent.INITIALIZE -> {
                        fragment.initPlayer()
                        fragment.player?.play()
                    }

                    ResourceEvent.RELEASE -> {
                        fragment.player?.stop()
                        fragment.releasePlayer()
                    }

                    else -> {}
                }
            }

            // False does nothing, and a null value throws at the cast to Boolean.
            SUBSCRIPTION_ENDING -> {
                if (data as Boolean) {
                    // The SharedPreferences instance comes from Koin, resolved through the
                    // fragment.
                    val preferences: SharedPreferences = fragment.get<SharedPreferences>()
                    // the dialog is shown again only after five days
                    if (System.currentTimeMillis() - preferences.getLong("SHOW_END_SUBSCRIPTION_DIALOG_TIME_KEY", 0L)
                        >= 432000000L
                    ) {
                        // The timestamp is written only inside the lambda passed to
                        // ViewModelDialogFragment, not when show is called. When the key has never
                        // been stored, getLong returns 0, so the difference equals the current
                        // epoch milliseconds and the dialog appears on the first true value.
                        ViewModelDialogFragment {
                            preferences.edit()
                                .putLong("SHOW_END_SUBSCRIPTION_DIALOG_TIME_KEY", System.currentTimeMillis())
                                .apply()
                        }.show(fragment.parentFragmentManager)
                    }
                }
            }

            // A null value throws at the non-null assertion. GONE, unlike INVISIBLE, also frees
            // the view's layout space.
            SHOW_TOUCH_VIEW -> {
                val show: Boolean? = data as Boolean?
                binding.touchView.visibility = if (show!!) View.VISIBLE else View.GONE
            }

            // A null value is ignored. For an unlocked stream the stream info is set before the
            // selection, so observers of selectedStreamLive run after streamInfoLive already holds
            // the stream.
            CATEGORY_LIST_FROM_OVERLAY -> {
                val categoryWithStream: CategoryWithStream? = data as CategoryWithStream?
                if (categoryWithStream != null) {
                    val stream: Stream = categoryWithStream.stream
                    if (!stream.lock) {
                        fragment.mainViewModel.streamInfoLive.value = stream
                        fragment.mainViewModel.selectedStreamLive.value = categoryWithStream
                    } else {
                        // For a locked stream nothing is updated here. The stream info, the
                        // selection and the EPG category are each set only when the matching
                        // SearchDialogFragment callback runs.
                        SearchDialogFragment { _, _ -> fragment.mainViewModel.streamInfoLive.setValue(categoryWithStream.stream) }
                            .apply {
                                up = { fragment.mainViewModel.selectedStreamLive.setValue(categoryWithStream) }
                                down = { fragment.epgViewModel.setCategory(categoryWithStream.category) }
                            }
                            .show(fragment.childFragmentManager)
                    }
                }
            }

            // Keep-alive restarts for every key and both actions, before any routing.
            KEY_EVENT -> {
                val event: KeyEvent = data as KeyEvent
                fragment.mainViewModel.restartKeepAlive()
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Back on ACTION_UP either closes the visible menu or opens the exit
                        // dialog. Both paths mark the key handled and return early, which skips
                        // the dispatch at the end. A back ACTION_DOWN falls through to that
                        // dispatch.
                        if (binding.playerMenu.visibility == View.VISIBLE && event.action == KeyEvent.ACTION_UP) {
                            fragment.hidePlayerMenu()
                            fragment.keyEventViewModel.keyHandled.value = true
                            return
                        }
                        if (event.action == KeyEvent.ACTION_UP) {
                            val dialog = DefaultDialogFragment()
                            dialog.message = fragment.getString(R.string.exit_question)
                            dialog.cancelText = fragment.getString(R.string.button_no)
                            dialog.cancelAction = { (it as ConfirmationDialogFragment).dismiss() }
                            dialog.confirmText = fragment.getString(R.string.button_yes)
                            // Confirming the exit dialog runs a new handler of kind
                            // FINISH_AND_DISMISS with that dialog as its argument, while the No
                            // button only dismisses it.
                            dialog.confirmListener = PlayerEventHandler(fragment, FINISH_AND_DISMISS)
                            dialog.show(fragment.childFragmentManager)
                            fragment.keyEventViewModel.keyHandled.value = true
                            return
                        }
                    }

                    // There is no return here, so the final statement still runs. If
                    // showPlayerMenu has made the menu visible by then, the key is reported as not
                    // handled instead of being sent to the player view.
                    KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        if (event.action == KeyEvent.ACTION_UP && binding.playerMenu.visibility != View.VISIBLE) {
                            fragment.showPlayerMenu()
                        }
                    }

                    // Up and down test action != ACTION_DOWN, so ACTION_UP and ACTION_MULTIPLE
                    // both switch channel. Left and right below require ACTION_UP exactly.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (binding.playerMenu.visibility != View.VISIBLE && event.action != KeyEvent.ACTION_DOWN) {
                            fragment.mainViewModel.playNext()
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (binding.playerMenu.visibility != View.VISIBLE && event.action != KeyEvent.ACTION_DOWN) {
                            fragment.mainViewModel.playPrevious()
                        }
                    }

                    // Each key release moves STREAM_MUSIC one step and shows the system volume UI.
                    // An exception while lowering is printed and swallowed.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (binding.playerMenu.visibility != View.VISIBLE && event.action == KeyEvent.ACTION_UP) {
                            val audioManager: AudioManager = fragment.requireContext()
                                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            try {
                                audioManager.adjustStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    AudioManager.ADJUST_LOWER,
                                    AudioManager.FLAG_SHOW_UI
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (binding.playerMenu.visibility != View.VISIBLE && event.action == KeyEvent.ACTION_UP) {
                            val audioManager = fragment.requireContext()
                                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            audioManager.adjustStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                AudioManager.ADJUST_RAISE,
                                AudioManager.FLAG_SHOW_UI
                            )
                        }
                    }
                }
                // the player view only gets the key while the menu is hidden
                fragment.keyEventViewModel.keyHandled.value =
                    if (binding.playerMenu.visibility == View.VISIBLE) false
                    else binding.playerView.dispatchKeyEvent(event)
            }

            // The controller is hidden and the old player released before a new one is built and
            // started. A null stream throws at the assertion below, after the player has already
            // been rebuilt.
            PLAY_NEW_RESOURCE -> {
                val stream: Stream? = data as Stream?
                binding.playerView.hideController()
                fragment.releasePlayer()
                fragment.initPlayer()
                fragment.player?.play()
                stream!!
                // The info overlay is shown only while the menu is hidden, so the two never appear
                // together.
                fragment.contentLayout?.visibility =
                    if (binding.playerMenu.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                val iconView = fragment.iconView
                if (iconView != null) {
                    val context = fragment.requireContext()
                    // Glide loads the logo only if the fragment has an icon view.
                    Glide.with(context)
                        .load(stream.logo)
                        .centerCrop()
                        .into(iconView)
                }
                // The channel number is zero-padded to three digits, so number 7 and name "News"
                // give "007 News". A number such as 1234 prints at full width.
                fragment.titleView?.text = String.format(
                    Locale.getDefault(),
                    "%03d %s",
                    stream.number, stream.name
                )
                // EPG and stream loading starts only after the view has been updated, so it works
                // on the stream already shown.
                fragment.mainViewModel.loadEpgAndStream(stream)
            }

            UPDATE_CURRENT_CATEGORY -> {
                // Only the category part is passed on, and the stream inside the pair is ignored.
                val category: CategoryWithStream = data as CategoryWithStream
                fragment.epgViewModel.setCategory(category.category)
            }

            UPDATE_CURRENT_STREAM -> {
                // A null stream throws at the assertion. The EPG view model is told about the
                // stream before the main view model fetches its EPG and channel.
                val stream: Stream? = data as Stream?
                fragment.epgViewModel.playStream(stream!!)
                fragment.mainViewModel.getStreamEpgAndChannel(stream)
            }

            HIDE_PLAYER_MENU -> {
                fragment.hidePlayerMenu()
            }

            TIMEOUT_EXPIRED -> {
                // The timeout dialog is dismissed and playback paused, but the player is not
                // released. The retry dialog cannot be cancelled and has no cancel text, so only
                // its confirm, RESTART_PLAYER, closes it. The reference is kept so the restart can
                // clear it.
                val timeoutDialog: TimeoutFragment = data as TimeoutFragment
                timeoutDialog.dismiss()
                fragment.player?.pause()
                val dialog = DefaultDialogFragment()
                dialog.message = fragment.getString(R.string.playback_stopped_message)
                dialog.confirmText = fragment.getString(R.string.button_yes)
                dialog.confirmListener = PlayerEventHandler(fragment, RESTART_PLAYER)
                dialog.isCancelable = false
                dialog.show(fragment.childFragmentManager)
                fragment.retryDialog = dialog
            }

            TIMEOUT_CONFIRMED -> {
                // Confirming in time restarts keep-alive and closes the dialog, leaving the player
                // untouched.
                val dialog: ConfirmationDialogFragment = data as ConfirmationDialogFragment
                fragment.mainViewModel.restartKeepAlive()
                dialog.dismiss()
            }

            SHOW_TIMEOUT_DIALOG -> {
                // The argument is ignored. The dialog reports expiry through presenter and a
                // confirmation through confirmListener, and each goes to its own handler kind.
                Timber.d("showTimeoutDialog")
                val timeoutFragment = TimeoutFragment()
                timeoutFragment.presenter = PlayerEventHandler(fragment, TIMEOUT_EXPIRED)
                timeoutFragment.confirmText = fragment.getString(R.string.button_ok)
                timeoutFragment.confirmListener = PlayerEventHandler(fragment, TIMEOUT_CONFIRMED)
                timeoutFragment.isCancelable = false
                timeoutFragment.show(fragment.childFragmentManager)
            }

            UPDATE_EPG -> {
                // Progress comes straight from progressEpg. A null or empty title gives empty
                // text, so no label is formatted around a blank title.
                val epg: CurrentEpg = data as CurrentEpg
                Timber.d(epg.toString())
                val current = epg.currentEpg
                fragment.progressBar?.progress = epg.progressEpg
                fragment.currentProgramView?.text =
                    if (!current?.title.isNullOrEmpty()) fragment.getString(R.string.epg_now, current?.title) else ""
                fragment.nextProgramView?.text =
                    if (!epg.nextEpg?.title.isNullOrEmpty()) fragment.getString(R.string.epg_next, epg.nextEpg?.title)
                    else ""
            }

            // Every branch does nothing to the dialog when activationDialog is null. States other than
            // these three change nothing.
            CHECK_ERROR_IS_401 -> {
                // The same activationDialog reference is read at each step, so once ResultLoading
                // sets it to null, later states change no dialog.
                val state: ResultState = data as ResultState
                when (state) {
                    is ResultLoading -> {
                        fragment.activationDialog?.hideProgress()
                        fragment.activationDialog?.dismiss()
                        fragment.activationDialog = null
                    }

                    is ProgressEvent -> {
                        // Any earlier error text is hidden before the progress indicator appears,
                        // so a retry does not show a stale message.
                        fragment.activationDialog?.let {
                            (it.binding as ActivateSubscriptionBinding).activateSubscriptionInclude.errorTextView
                                .visibility = View.GONE
                        }
                        fragment.activationDialog?.showProgress()
                    }

                    is ResultError -> {
                        fragment.activationDialog?.hideProgress()
                        val activationDialog = fragment.activationDialog
                        if (activationDialog != null) {
                            // The error is shown through its toString inside the activation_error
                            // string, and the dialog stays open so the user can try again.
                            val message: String = fragment.getString(R.string.activation_error, state.error.toString())
                            val errorTextView =
                                (activationDialog.binding as ActivateSubscriptionBinding).activateSubscriptionInclude.errorTextView
                            errorTextView.visibility = View.VISIBLE
                            errorTextView.text = message
                        }
                    }
                }
            }

            SHOW_TRIAL -> {
                // A null value throws at the non-null assertion, as in SHOW_TOUCH_VIEW.
                val show: Boolean? = data as Boolean?
                binding.trialTextView.visibility = if (show!!) View.VISIBLE else View.GONE
            }

            else -> {
                // RESTART_PLAYER has no branch of its own, so it and any unlisted kind land
                // here. The player is rebuilt, keep-alive restarted, and the retryDialog stored by
                // TIMEOUT_EXPIRED is cleared.
                val dialog: ConfirmationDialogFragment = data as ConfirmationDialogFragment
                // Release comes before init so the old player is freed before a new one is built.
                // Keep-alive restarts because the session was paused by the timeout.
                fragment.releasePlayer()
                fragment.initPlayer()
                fragment.player?.play()
                fragment.mainViewModel.restartKeepAlive()
                dialog.dismiss()
                fragment.retryDialog = null
            }
        }
    }

    /**
     * The kinds run from 0 to 19 and are all distinct. Any integer outside the listed branches,
     * RESTART_PLAYER included, reaches the else branch and must receive a
     * ConfirmationDialogFragment.
     */
    companion object {
        const val RESUME_PLAYBACK: Int = 0
        const val REDEEM_CODE: Int = 1
        const val FINISH_ACTIVITY: Int = 2
        const val FINISH_AND_DISMISS: Int = 3
        const val PLAYER_ACTION: Int = 4
        const val SUBSCRIPTION_ENDING: Int = 5
        const val SHOW_TOUCH_VIEW: Int = 6
        const val CATEGORY_LIST_FROM_OVERLAY: Int = 7
        const val KEY_EVENT: Int = 8
        const val PLAY_NEW_RESOURCE: Int = 9
        const val UPDATE_CURRENT_CATEGORY: Int = 10
        const val UPDATE_CURRENT_STREAM: Int = 11
        const val HIDE_PLAYER_MENU: Int = 12
        const val TIMEOUT_EXPIRED: Int = 13
        const val TIMEOUT_CONFIRMED: Int = 14
        const val SHOW_TIMEOUT_DIALOG: Int = 15
        const val UPDATE_EPG: Int = 16
        const val CHECK_ERROR_IS_401: Int = 17
        const val SHOW_TRIAL: Int = 18
        const val RESTART_PLAYER: Int = 19
    }
}
