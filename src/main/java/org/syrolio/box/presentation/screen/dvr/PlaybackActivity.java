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
import app.auth2.DelayedDvrPromptCoroutine;

import androidx.media3.common.util.Util;

import androidx.media3.datasource.DataSource;

import app.media.DataSourceProvider;

import app.auth3.ResourceEvent;

/**
 * Plays the URL passed in the intent and shows its title; of the player callbacks only playback
 * state, errors and controller visibility do anything.
 */
public final class PlaybackActivity extends NetworkAwareActivity implements PlayerView.ControllerVisibilityListener, Player.Listener {
    public static final int DEFAULT_STATE = 0;
    public DefaultMediaSourceFactory playerFactory;
    public ExoPlayer player;
    public TextView titleView;
    /**
     * Guards startPlayer and releasePlayer against running twice in a row: INITIALIZE after a
     * player is built, RELEASE once it is released.
     */
    public volatile ResourceEvent playerState;
    public final ArrayList items = new ArrayList();
    /**
     * Built on first use, when the controller becomes visible.
     */
    public final Lazy focusButton;

    public PlaybackActivity() {
        super(2131623967);
        LazyProvider lazyProvider = new LazyProvider(this, 12);
        this.focusButton = LazyKt.lazy(lazyProvider);
    }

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
        return Reflection.getOrCreateKotlinClass(DvrViewModel.class);
    }

    @Override
    public final void onPostCreate() {
        // Both observers are bound to this activity's lifecycle.
        MutableLiveData recordingState = ((DvrViewModel) getViewModel()).recordingState;
        recordingState.observe(this, new ObserverAdapter(5, new RecordingObserver(this)));
        MutableLiveData recordingError = ((DvrViewModel) getViewModel()).recordingError;
        recordingError.observe(this, new ObserverAdapter(5, new PlaybackCallback(this, 0)));
    }

    @Override
    public final void bindViews(ViewDataBinding viewBinding) {
        TextView textView = (TextView) ((PlayerFrameBaseBinding) viewBinding).playerView.findViewById(R.id.title);
        this.titleView = textView;
        // With no title extra, or no title view in the player layout, the layout's own text stays.
        String stringExtra = getIntent().getStringExtra("TITLE_KEY");
        if (stringExtra == null) {
            return;
        }
        if (textView != null) {
            textView.setText(stringExtra);
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    public final void onReady() {
    }

    /**
     * State 2 shows the progress indicator, state 4 launches the delayed DVR prompt and leaves the
     * indicator as it is, and every other state hides it.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state != 2) {
            if (state != 4) {
                View view = ((PlayerFrameBaseBinding) getBinding()).progressBar;
                Intrinsics.checkNotNullExpressionValue(view, "progressBar");
                view.setVisibility(8);
            } else {
                DvrViewModel dvrViewModel = (DvrViewModel) getViewModel();
                BaseViewModel.launchInScope(dvrViewModel, new DelayedDvrPromptCoroutine(dvrViewModel, null));
            }
        } else {
            View view2 = ((PlayerFrameBaseBinding) getBinding()).progressBar;
            Intrinsics.checkNotNullExpressionValue(view2, "progressBar");
            view2.setVisibility(0);
        }
    }

    /**
     * Builds a player only when the factory from onCreate exists. Without it, player is set to
     * null and playerState is left unchanged, so a later call can still build one.
     */
    public final void startPlayer() {
        // Lifecycle callbacks and release can reach this from different paths; the lock keeps
        // state checks and changes atomic.
        synchronized (this) {
            // A second start without a release in between is only logged.
            if (this.playerState == ResourceEvent.INITIALIZE) {
                Timber.Forest logger = Timber.Forest;
                Object[] objArr = new Object[0];
                logger.getClass();
                Timber.Forest.w("", objArr);
            } else {
                DefaultMediaSourceFactory mediaSourceFactory = this.playerFactory;
                ExoPlayer playbackControls = null;
                if (mediaSourceFactory != null) {
                    ExoPlayer.Builder playbackControlsBuilder = new ExoPlayer.Builder(this);
                    // A builder may be built only once; both calls throw if it already has been.
                    playbackControlsBuilder.setMediaSourceFactory(mediaSourceFactory);
                    ExoPlayer playbackControls2 = playbackControlsBuilder.build();
                    // Registered before prepare so state changes and errors raised during
                    // preparation reach this activity.
                    playbackControls2.addListener(this);
                    String stringExtra = getIntent().getStringExtra("URL_KEY");
                    // Throws when the intent carries no URL_KEY extra.
                    Intrinsics.checkNotNull(stringExtra);
                    playbackControls2.setMediaItem(MediaItem.fromUri(stringExtra));
                    ((PlayerFrameBaseBinding) getBinding()).playerView.setPlayer(playbackControls2);
                    playbackControls2.prepare();
                    ((PlayerFrameBaseBinding) getBinding()).playerView.setControllerVisibilityListener(this);
                    // Set only when a player was actually built.
                    this.playerState = ResourceEvent.INITIALIZE;
                    playbackControls = playbackControls2;
                }
                this.player = playbackControls;
            }
        }
    }

    /**
     * Any playback error is logged and shown as a dialog whose positive button runs the playback
     * callback.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Timber.Forest logger = Timber.Forest;
        Object[] objArr = new Object[0];
        logger.getClass();
        Timber.Forest.e("", objArr);
        DefaultDialogFragment defaultDialogFragment = new DefaultDialogFragment(2, getString(2131951730));
        String string = getString(2131951729);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        defaultDialogFragment.message = string;
        String string2 = getString(2131952031);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        PlaybackCallback playbackCallback = new PlaybackCallback(this, 1);
        defaultDialogFragment.confirmText = string2;
        defaultDialogFragment.confirmListener = playbackCallback;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        defaultDialogFragment.show(fragmentManager);
    }

    /**
     * A repeated release is only logged. playerState is set even when no player exists, so a
     * following startPlayer is not blocked.
     */
    public final void releasePlayer() {
        synchronized (this) {
            if (this.playerState == ResourceEvent.RELEASE) {
                Timber.Forest logger = Timber.Forest;
                Object[] objArr = new Object[0];
                logger.getClass();
                Timber.Forest.w("", objArr);
            } else {
                this.playerState = ResourceEvent.RELEASE;
                ExoPlayer playbackControls = this.player;
                if (playbackControls != null) {
                    // The reference is cleared after release so onResume sees no player and builds
                    // a new one.
                    playbackControls.release();
                    this.player = null;
                }
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // The player view only gets keys the activity did not consume.
        return super.dispatchKeyEvent(keyEvent) || ((PlayerFrameBaseBinding) getBinding()).playerView.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoDimensions) {
    }

    @Override
    public final void onCues(CueGroup captions) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackSpeed) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelection) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaDetails) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioSettings) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The factory must exist before the first startPlayer, which runs from onStart or onResume
        // after this.
        DataSource.Factory dataSourceFactory = DataSourceProvider.create(this);
        this.playerFactory = new DefaultMediaSourceFactory(dataSourceFactory);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Player currentPlayer = this.player;
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            ExoPlayer playbackControls = this.player;
            if (playbackControls != null) {
                playbackControls.pause();
            }
        }
        // On SDK 23 and lower the player is released on pause, since it was started on resume;
        // newer versions release it in onStop instead.
        if (Util.SDK_INT <= 23) {
            ((PlayerFrameBaseBinding) getBinding()).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On SDK 23 and lower the player is built here. On newer versions it is built only when
        // none exists, normally already done in onStart. A second start is only logged.
        if (Util.SDK_INT <= 23 || this.player == null) {
            startPlayer();
            ((PlayerFrameBaseBinding) getBinding()).playerView.onResume();
        }
        Player currentPlayer = this.player;
        if (currentPlayer != null && !currentPlayer.isPlaying()) {
            Player resumedPlayer = this.player;
            if (resumedPlayer != null) {
                resumedPlayer.play();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Pairs with onStop; on SDK 23 and lower onResume and onPause handle this instead.
        if (Util.SDK_INT > 23) {
            startPlayer();
            ((PlayerFrameBaseBinding) getBinding()).playerView.onResume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            ((PlayerFrameBaseBinding) getBinding()).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaEntry, int reason) {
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
    public final void onCues(List list) {
    }

    @Override
    public final void onTracksChanged(Tracks trackGroups) {
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        Timber.Forest logger = Timber.Forest;
        Object[] objArr = new Object[0];
        logger.getClass();
        Timber.Forest.d("", objArr);
        // 0 is View.VISIBLE: focus moves to the button only when the controller is shown.
        if (visibility == 0) {
            ((ImageButton) this.focusButton.getValue()).requestFocus();
        }
    }
}
