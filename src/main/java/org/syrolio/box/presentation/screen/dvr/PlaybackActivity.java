package org.syrolio.box.presentation.screen.dvr;

import playback.PlaybackControls;
import playback.PlaybackControlsBuilder;
import playback.PlayerFactoryAdapter;

import playerview.ControllerVisibilityListener;

import app.session.LazyProvider;

import app.databinding.PlayerFrameBaseBinding;

import source.MediaSourceFactory;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l_2;
import androidx.lifecycle.z_2;

import lazy.LazyHolder;

import app.dialog.ObserverAdapter;
import app.dialog.DefaultDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.account.NetworkAwareActivity;

import dvrcallbacks.PlaybackCallback;
import dvrcallbacks.RecordingObserver;

import org.syrolio.box.R;

import runtime.ClassRef;
import runtime.Intrinsics;
import runtime.Reflection;

import logging.Logger;
import logging.LoggerHolder;

import player.AudioSettings;
import player.MediaDetails;
import player.PlaybackError;
import player.PlaybackSpeed;
import player.PlayerCommands;
import player.PlayerListener;
import player.PlayerPosition;
import player.TrackSelection;
import player.TrackGroups;
import player.VideoDimensions;
import player.MediaEntry;
import player.PlayerEvents;

import text.Captions;

import app.auth2.DvrViewModel;
import app.auth2.BaseViewModel;
import app.auth2.DelayedDvrPromptCoroutine;

import util.Checks;
import util.DeviceInfo;

import datasource.DataSourceFactory;

import media.DataSourceProvider;

import app.auth3.ResourceEvent;

/**
 * Plays the URL passed in the intent and shows its title; of the player callbacks only playback
 * state, errors and controller visibility do anything.
 */
public final class PlaybackActivity extends NetworkAwareActivity implements ControllerVisibilityListener, PlayerListener {
    public static final int DEFAULT_STATE = 0;
    public MediaSourceFactory playerFactory;
    public PlaybackControls player;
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
    public final LazyHolder focusButton;

    public PlaybackActivity() {
        super(2131623967);
        LazyProvider lazyProvider = new LazyProvider(this, 12);
        this.focusButton = new LazyHolder(lazyProvider);
    }

    @Override
    public final void onEvents(PlayerEvents events) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final ClassRef getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(DvrViewModel.class);
    }

    @Override
    public final void observeData() {
        // Both observers are bound to this activity's lifecycle.
        z_2 recordingState = ((DvrViewModel) getViewModel()).recordingState;
        recordingState.e(this, new ObserverAdapter(5, new RecordingObserver(this)));
        z_2 recordingError = ((DvrViewModel) getViewModel()).recordingError;
        recordingError.e(this, new ObserverAdapter(5, new PlaybackCallback(this, 0)));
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

    @Override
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
                View view = ((PlayerFrameBaseBinding) getBinding()).progressIndicator;
                Intrinsics.checkNotNullExpressionValue(view, "progressBar");
                view.setVisibility(8);
            } else {
                DvrViewModel dvrViewModel = (DvrViewModel) getViewModel();
                BaseViewModel.launchInScope(dvrViewModel, new DelayedDvrPromptCoroutine(dvrViewModel, null));
            }
        } else {
            View view2 = ((PlayerFrameBaseBinding) getBinding()).progressIndicator;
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
                Logger logger = LoggerHolder.logger;
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger.warn(objArr);
            } else {
                MediaSourceFactory mediaSourceFactory = this.playerFactory;
                PlaybackControls playbackControls = null;
                if (mediaSourceFactory != null) {
                    PlaybackControlsBuilder playbackControlsBuilder = new PlaybackControlsBuilder(this);
                    // A builder may be built only once; both checks throw if it already has been.
                    Checks.checkState(!playbackControlsBuilder.built);
                    playbackControlsBuilder.mediaSourceFactory = new PlayerFactoryAdapter(mediaSourceFactory, 0);
                    Checks.checkState(!playbackControlsBuilder.built);
                    playbackControlsBuilder.built = true;
                    PlaybackControls playbackControls2 = new PlaybackControls(playbackControlsBuilder);
                    // Registered before prepare so state changes and errors raised during
                    // preparation reach this activity.
                    playbackControls2.listeners.add(this);
                    String stringExtra = getIntent().getStringExtra("URL_KEY");
                    // Throws when the intent carries no URL_KEY extra.
                    Intrinsics.checkNotNull(stringExtra);
                    playbackControls2.setMediaItem(MediaEntry.fromUri(stringExtra));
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
    public final void onPlayerError(PlaybackError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger logger = LoggerHolder.logger;
        Object[] objArr = new Object[0];
        logger.getClass();
        Logger.error(objArr);
        DefaultDialogFragment defaultDialogFragment = new DefaultDialogFragment(2, getString(2131951730));
        String string = getString(2131951729);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        defaultDialogFragment.message = string;
        String string2 = getString(2131952031);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        PlaybackCallback playbackCallback = new PlaybackCallback(this, 1);
        defaultDialogFragment.positiveButtonText = string2;
        defaultDialogFragment.positiveButtonAction = playbackCallback;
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
                Logger logger = LoggerHolder.logger;
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger.warn(objArr);
            } else {
                this.playerState = ResourceEvent.RELEASE;
                PlaybackControls playbackControls = this.player;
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
    public final void onVideoSizeChanged(VideoDimensions videoDimensions) {
    }

    @Override
    public final void onCues(Captions captions) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSpeed playbackSpeed) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelection trackSelection) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaDetails mediaDetails) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioSettings audioSettings) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The factory must exist before the first startPlayer, which runs from onStart or onResume
        // after this.
        DataSourceFactory dataSourceFactory = DataSourceProvider.create(this);
        this.playerFactory = new MediaSourceFactory(dataSourceFactory);
    }

    @Override
    public final void onPause() {
        super.onPause();
        l_2 currentPlayer = this.player;
        if (currentPlayer != null && currentPlayer.l()) {
            PlaybackControls playbackControls = this.player;
            if (playbackControls != null) {
                playbackControls.pause();
            }
        }
        // On SDK 23 and lower the player is released on pause, since it was started on resume;
        // newer versions release it in onStop instead.
        if (DeviceInfo.sdkInt <= 23) {
            ((PlayerFrameBaseBinding) getBinding()).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On SDK 23 and lower the player is built here. On newer versions it is built only when
        // none exists, normally already done in onStart. A second start is only logged.
        if (DeviceInfo.sdkInt <= 23 || this.player == null) {
            startPlayer();
            ((PlayerFrameBaseBinding) getBinding()).playerView.onResume();
        }
        l_2 currentPlayer = this.player;
        if (currentPlayer != null && !currentPlayer.l()) {
            l_2 resumedPlayer = this.player;
            if (resumedPlayer != null) {
                resumedPlayer.o();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Pairs with onStop; on SDK 23 and lower onResume and onPause handle this instead.
        if (DeviceInfo.sdkInt > 23) {
            startPlayer();
            ((PlayerFrameBaseBinding) getBinding()).playerView.onResume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (DeviceInfo.sdkInt > 23) {
            ((PlayerFrameBaseBinding) getBinding()).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onMediaItemTransition(MediaEntry mediaEntry, int reason) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onCueListChanged(List list) {
    }

    @Override
    public final void onTracksChanged(TrackGroups trackGroups) {
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        Logger logger = LoggerHolder.logger;
        Object[] objArr = new Object[0];
        logger.getClass();
        Logger.debug(objArr);
        // 0 is View.VISIBLE: focus moves to the button only when the controller is shown.
        if (visibility == 0) {
            ((ImageButton) this.focusButton.getValue()).requestFocus();
        }
    }
}
