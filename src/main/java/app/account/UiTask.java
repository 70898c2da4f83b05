/*
 * Performs PlayerFragment work posted as a Runnable, chosen by action: starting playback,
 * refreshing the clock views, registering device info through StartupViewModel, or restarting the
 * player. Restart (action 4) hides the controller, releases the player and posts a new UiTask with
 * action 5 half a second later. Because 5 is unlisted, that task falls to the default branch,
 * which reinitialises the player and plays.
 */
package app.account;

import android.os.Build;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.common.Player;

import app.auth2.BaseViewModel;
import app.auth2.RegisterDeviceInfoCoroutine;
import app.auth2.StartupViewModel;
import app.databinding.PlayerFragmentBaseBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import timber.log.Timber;

public final class UiTask implements Runnable {

    /**
     * Fixed at construction, so each posted task always does the same kind of work.
     */
    public final int action;

    public final PlayerFragment owner;

    public UiTask(PlayerFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            // Actions 0, 3 and every unlisted value do the same thing: create the player, then
            // call play() on it if one exists.
            case 0: {
                PlayerFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.initPlayer();
                Player player = fragment.player;
                // The null check covers a player that is still unset after initPlayer.
                if (player != null) {
                    player.play();
                }
                return;
            }
            case 1: {
                PlayerFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView timeView = fragment.timeView;
                // Each view is updated only when the fragment holds it; a null view is skipped.
                if (timeView != null) {
                    String text;
                    // On API 26 and above, java.time formats the current local time; older
                    // versions use SimpleDateFormat in the default locale. Example: 9:05:03 in the
                    // evening is shown as "21:05:03". The date branch below writes day, month and
                    // four-digit year separated by dots.
                    if (Build.VERSION.SDK_INT >= 26) {
                        text = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
                        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                    } else {
                        text = new SimpleDateFormat("HH:mm:ss").format(new Date());
                        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                    }
                    timeView.setText(text);
                }
                TextView dateView = fragment.dateView;
                if (dateView != null) {
                    String text;
                    if (Build.VERSION.SDK_INT >= 26) {
                        text = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                    } else {
                        text = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
                        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                    }
                    dateView.setText(text);
                }
                return;
            }
            case 2: {
                PlayerFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StartupViewModel viewModel = (StartupViewModel) ((Lazy) fragment.startupViewModel$delegate).getValue();
                // MainStateLambda kind 0 is handed to the coroutine as its callback.
                MainStateLambda callback = new MainStateLambda(fragment, 0);
                viewModel.getClass();
                BaseViewModel.launchInScope(viewModel, new RegisterDeviceInfoCoroutine(viewModel, callback, null));
                return;
            }
            case 3: {
                PlayerFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.initPlayer();
                Player player = fragment.player;
                if (player != null) {
                    player.play();
                }
                return;
            }
            case 4: {
                PlayerFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without a binding the view is gone, so the restart is skipped entirely.
                if (fragment.binding != null) {
                    Timber.Forest.d("", new Object[0]);
                    ViewDataBinding viewDataBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding);
                    ((PlayerFragmentBaseBinding) viewDataBinding).playerView.hideController();
                    fragment.releasePlayer();
                    ViewDataBinding viewDataBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding2);
                    // Posted on playerView, so the follow-up task runs on that view's handler
                    // after 500 milliseconds.
                    UiTask task = new UiTask(fragment, 5);
                    ((PlayerFragmentBaseBinding) viewDataBinding2).playerView.postDelayed(task, 500L);
                }
                return;
            }
            default: {
                PlayerFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.initPlayer();
                Player player = fragment.player;
                if (player != null) {
                    player.play();
                }
                return;
            }
        }
    }
}
