/*
 * Plays one recording with a Media3 ExoPlayer shown in the bound PlayerView, taking the stream URL
 * and an optional title from intent extras. onCreate builds the media source factory that
 * startPlayer needs. startPlayer and releasePlayer both lock the activity and check playerState,
 * so a repeated start or release is only logged. Above API 23 onStart and onStop drive them; at 23
 * and below onResume and onPause do. As a player and controller listener, the activity toggles the
 * progress bar, asks the view model to exit when playback ends, shows a retry dialog on errors and
 * focuses a button when the controller appears.
 */
package org.syrolio.box.presentation.screen.dvr;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.ui.PlayerView;

import app.session.LazyProvider;

import app.databinding.PlayerFrameBaseBinding;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dialog.ObserverAdapter;
import app.dialog.DefaultDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.account.NetworkAwareActivity;

import dvrcallbacks.PlaybackCallback;
import dvrcallbacks.RecordingObserver;

import org.syrolio.box.R;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.MediaItem;

import androidx.media3.common.text.CueGroup;

import app.auth2.DvrViewModel;
import app.auth2.BaseViewModel;
import app.auth2.DelayedExitCoroutine;

import androidx.media3.common.util.Util;

import androidx.media3.datasource.DataSource;

import app.media.DataSourceProvider;

import app.auth3.ResourceEvent;

public final class PlaybackActivity extends NetworkAwareActivity implements PlayerView.ControllerVisibilityListener, Player.Listener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set once in onCreate; while it is still null, startPlayer builds nothing, leaves player null
     * and does not change playerState.
     */
    public DefaultMediaSourceFactory mediaSourceFactory;
    /**
     * Non-null only between a startPlayer that found a factory and the next releasePlayer; every
     * lifecycle method null-checks it before use.
     */
    public ExoPlayer player;
    /**
     * Looked up inside the PlayerView in bindViews; it can be null if that view holds no
     * R.id.title, which is why it is checked before setText.
     */
    public TextView titleView;
    /**
     * Starts null, which matches neither guard, so the first start and the first release both
     * proceed. It becomes INITIALIZE after a player is built and RELEASE in releasePlayer; both
     * writes happen under the activity's lock.
     */
    public volatile ResourceEvent playerState;
    public final ArrayList items = new ArrayList();
    /**
     * Resolved only on first getValue; onVisibilityChanged casts the result to ImageButton, so the
     * provider must yield one.
     */
    public final Lazy focusButton;

    /**
     * The constructor only wraps the focus-button lookup in a lazy, so no view is touched before
     * the layout exists.
     */
    public PlaybackActivity() {
        super(R.layout.activity_playback);
        LazyProvider lazyProvider = new LazyProvider(this, 12);
        this.focusButton = LazyKt.lazy(lazyProvider);
    }

    /**
     * This and the other Player.Listener callbacks with empty bodies are ignored; among the player
     * callbacks, only playback state changes and errors are acted on.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final KClass getViewModelClass() {
        // The base activity uses this class to supply its view model, and every getViewModel()
        // call in this class is cast to DvrViewModel.
        return Reflection.getOrCreateKotlinClass(DvrViewModel.class);
    }

    @Override
    public final void onPostCreate() {
        // Both subscriptions use the activity as lifecycle owner, so LiveData delivers values only
        // while it is at least started and removes the observers on destroy.
        MutableLiveData archiveEntries = ((DvrViewModel) getViewModel()).archiveEntries;
        archiveEntries.observe(this, new ObserverAdapter(5, new RecordingObserver(this)));
        MutableLiveData recordingError = ((DvrViewModel) getViewModel()).recordingError;
        recordingError.observe(this, new ObserverAdapter(5, new PlaybackCallback(this, 0)));
    }

    @Override
    public final void bindViews(ViewDataBinding viewBinding) {
        TextView textView = (TextView) ((PlayerFrameBaseBinding) viewBinding).playerView.findViewById(R.id.title);
        this.titleView = textView;
        String title = getIntent().getStringExtra("TITLE_KEY");
        // Without a TITLE_KEY extra, titleView is still kept but its text stays as the layout set
        // it.
        if (title == null) {
            return;
        }
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    public final void onReady() {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Buffering shows the progress bar, ended launches DelayedExitCoroutine in the view model,
        // and idle or ready hide the bar. Example: BUFFERING then READY shows the spinner, then
        // hides it; ENDED leaves the bar as it was.
        if (state != Player.STATE_BUFFERING) {
            if (state != Player.STATE_ENDED) {
                View view = ((PlayerFrameBaseBinding) getBinding()).progressBar;
                Intrinsics.checkNotNullExpressionValue(view, "progressBar");
                view.setVisibility(View.GONE);
            } else {
                DvrViewModel dvrViewModel = (DvrViewModel) getViewModel();
                BaseViewModel.launchInScope(dvrViewModel, new DelayedExitCoroutine(dvrViewModel, null));
            }
        } else {
            View view2 = ((PlayerFrameBaseBinding) getBinding()).progressBar;
            Intrinsics.checkNotNullExpressionValue(view2, "progressBar");
            view2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds, prepares and attaches a new player for the URL_KEY extra. checkNotNull throws a
     * NullPointerException if that extra is missing.
     */
    public final void startPlayer() {
        synchronized (this) {
            // A second start without a release in between is only logged.
            if (this.playerState == ResourceEvent.INITIALIZE) {
                Timber.Forest.w("", new Object[0]);
            } else {
                DefaultMediaSourceFactory mediaSourceFactory = this.mediaSourceFactory;
                ExoPlayer player = null;
                // With no factory, player stays null and is stored as such, and playerState keeps
                // its old value, so a later call can still build a player.
                if (mediaSourceFactory != null) {
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                    // A builder may be built only once; both calls throw if it already has been.
                    builder.setMediaSourceFactory(mediaSourceFactory);
                    ExoPlayer newPlayer = builder.build();
                    newPlayer.addListener(this);
                    String url = getIntent().getStringExtra("URL_KEY");
                    Intrinsics.checkNotNull(url);
                    newPlayer.setMediaItem(MediaItem.fromUri(url));
                    ((PlayerFrameBaseBinding) getBinding()).playerView.setPlayer(newPlayer);
                    // prepare comes after the media item is set and the player is attached to the
                    // view, so loading starts with the item and its output already in place.
                    newPlayer.prepare();
                    ((PlayerFrameBaseBinding) getBinding()).playerView.setControllerVisibilityListener(this);
                    // INITIALIZE is written only on this path, so the guard blocks a second start
                    // only after a player was actually built.
                    this.playerState = ResourceEvent.INITIALIZE;
                    player = newPlayer;
                }
                this.player = player;
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Timber.Forest.e("", new Object[0]);
        // Builds the error dialog with the archive error title and message. Its confirm button
        // reads "retry" and calls a PlaybackCallback; the failed player is neither released nor
        // rebuilt here.
        DefaultDialogFragment defaultDialogFragment = new DefaultDialogFragment(2, getString(R.string.archive_error_title));
        String message = getString(R.string.archive_error_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        defaultDialogFragment.message = message;
        String retryText = getString(R.string.action_retry);
        Intrinsics.checkNotNullExpressionValue(retryText, "getString(...)");
        PlaybackCallback playbackCallback = new PlaybackCallback(this, 1);
        defaultDialogFragment.confirmText = retryText;
        defaultDialogFragment.confirmListener = playbackCallback;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        defaultDialogFragment.show(fragmentManager);
    }

    /**
     * Writes RELEASE before releasing, so a second call without a start in between only logs. The
     * player is released and set to null so the next startPlayer and onResume's null check start
     * fresh; if no player exists, the state still becomes RELEASE.
     */
    public final void releasePlayer() {
        synchronized (this) {
            if (this.playerState == ResourceEvent.RELEASE) {
                Timber.Forest.w("", new Object[0]);
            } else {
                this.playerState = ResourceEvent.RELEASE;
                ExoPlayer player = this.player;
                if (player != null) {
                    player.release();
                    this.player = null;
                }
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Keys the activity's own handling does not consume go on to the PlayerView, so they can
        // drive the player controls; true from either stops further dispatch.
        return super.dispatchKeyEvent(keyEvent) || ((PlayerFrameBaseBinding) getBinding()).playerView.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data source comes from DataSourceProvider and is wrapped in a
        // DefaultMediaSourceFactory. Players are built later, in onStart or onResume, so this
        // factory exists before the first startPlayer.
        DataSource.Factory dataSourceFactory = DataSourceProvider.create(this);
        this.mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Player currentPlayer = this.player;
        // A playing player is paused on every pause; at API 23 and below the view is also paused
        // and the player released, since on those levels onResume rebuilds it.
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            ExoPlayer player = this.player;
            if (player != null) {
                player.pause();
            }
        }
        if (Util.SDK_INT <= 23) {
            ((PlayerFrameBaseBinding) getBinding()).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // At API 23 and below, or whenever no player exists, a player is started here. Example
        // above 23: onStart has already built one, so this branch is skipped and the play call
        // below starts the prepared, idle player.
        if (Util.SDK_INT <= 23 || this.player == null) {
            startPlayer();
            ((PlayerFrameBaseBinding) getBinding()).playerView.onResume();
        }
        Player currentPlayer = this.player;
        if (currentPlayer != null && !currentPlayer.isPlaying()) {
            Player pausedPlayer = this.player;
            if (pausedPlayer != null) {
                pausedPlayer.play();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Above API 23 the player lives from onStart to onStop, and onResume only resumes it.
        if (Util.SDK_INT > 23) {
            startPlayer();
            ((PlayerFrameBaseBinding) getBinding()).playerView.onResume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Mirrors onStart: the release sets playerState to RELEASE, so the startPlayer in the next
        // onStart goes ahead.
        if (Util.SDK_INT > 23) {
            ((PlayerFrameBaseBinding) getBinding()).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    /**
     * Called by the PlayerView because startPlayer registers the activity as its controller
     * visibility listener; the lazy button is resolved on the first visible change.
     */
    @Override
    public final void onVisibilityChanged(int visibility) {
        Timber.Forest.d("", new Object[0]);
        // Focus moves to the button only when the controller is shown.
        if (visibility == View.VISIBLE) {
            ((ImageButton) this.focusButton.getValue()).requestFocus();
        }
    }
}
