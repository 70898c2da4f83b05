/*
 * Plays one live stream with ExoPlayer and overlays channel and programme views, a menu, and
 * dialogs for activation and playback errors. initPlayer builds the player from the data source
 * factory made in onCreate, a renderers factory set from the FFmpeg preference, and the stream
 * held by EpgViewModel. releasePlayer tears it down, and both are guarded by the shared state
 * field. The lifecycle callbacks choose the build and teardown points by SDK level. onPlayerError
 * sorts failures by error code into ignore, delayed follow-up, retry dialog or immediate rebuild.
 * observeViewModel connects LiveData from the main, EPG, menu and key-event view models to
 * PlayerEventHandler actions.
 */
package app.account;

import org.syrolio.box.R;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import app.auth2.BaseViewModel;
import app.auth2.MainViewModel;
import app.auth2.KeepAliveTimer;
import app.auth2.StartupCollector;
import app.auth2.KeyEventViewModel;
import app.auth2.StreamSelector;

import app.auth3.Category;
import app.auth3.CategoryWithStream;
import app.auth3.ResourceEvent;
import app.auth3.Stream;

import app.databinding.PlayerFragmentBaseBinding;

import app.dialog.DefaultDialogFragment;
import app.dialog.ObserverAdapter;
import app.dialog.GestureTouchListener;
import app.dialog.ProgressDialog;

import app.list.ActionClickListener;
import app.list.DelegatingFunction;

import app.errors.RemoteError;
import app.media.DataSourceProvider;
import app.network.NetworkStateReceiver;
import app.epg.EpgViewModel;
import app.menu.MenuViewModel;
import app.settings.SettingsManager;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import java.net.UnknownHostException;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import timber.log.Timber;

public final class PlayerFragment extends BaseBindingFragment implements Player.Listener, PlayerView.ControllerVisibilityListener {
    /**
     * Assigned by initPlayer and set to null by releasePlayer. Callers null-check it before each
     * use, because it is null before the first build and after a release.
     */
    public ExoPlayer player;
    /**
     * Passed to a new DefaultMediaSourceFactory on every initPlayer run. It is not rebuilt per
     * player.
     */
    public DataSource.Factory dataSourceFactory;
    
    /**
     * SYNCHRONIZED mode runs the initializer under a lock, so threads racing on the first read all
     * get the same instance.
     */
    public final Object startupViewModel$delegate;
    /**
     * Both handlers use the main looper, so every UiTask they run executes on the UI thread and
     * may touch views.
     */
    public final Handler controlsHandler;
    /**
     * onVisibilityChanged runs this task, posts it and cancels it as the player controller appears
     * and disappears.
     */
    public final UiTask hideControlsTask;
    public final Handler progressHandler;
    /**
     * Posted 30000 ms after buffering starts. It is removed when any other playback state arrives,
     * and also by releasePlayer.
     */
    public final UiTask progressTimeoutTask;
    
    // Views inside the player view
    public ConstraintLayout contentLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView currentProgramView;
    public TextView nextProgramView;
    public ProgressBar progressBar;
    public TextView timeView;
    public TextView dateView;
    
    // Dialog fragments
    public ProgressDialog activationDialog;
    public DefaultDialogFragment connectionWarningDialog;
    public DefaultDialogFragment retryDialog;
    
    /**
     * Volatile and written only inside synchronized(this). initPlayer and releasePlayer each run
     * their body once per alternation. Its initial value is null, which is neither INITIALIZE nor
     * RELEASE, so the first call of either method proceeds.
     */
    public volatile ResourceEvent state;
    /**
     * Counts 4001 errors in onPlayerError(). It is reset to 0 only after the retry dialog is shown.
     */
    public int errorCount;
    
    /**
     * Built around a DelegatingFunction naming onNetworkStateChange(Z)V. It is registered in
     * onResume and unregistered in onPause.
     */
    public final NetworkStateReceiver networkReceiver = new NetworkStateReceiver(
        new DelegatingFunction(1, this, PlayerFragment.class, "onNetworkStateChange", "onNetworkStateChange(Z)V", 0, 6)
    );
    /**
     * ViewModelLazy resolves the view model on its first getValue(). The three MainStateLambda
     * instances are, in order, the store, factory and extras producers. The same pattern is used
     * for the EPG and menu delegates below.
     */
    public final ViewModelLazy keyEventViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(KeyEventViewModel.class), 
        new MainStateLambda(this, 2), new MainStateLambda(this, 4), new MainStateLambda(this, 3));
    public final ViewModelLazy epgViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EpgViewModel.class), 
        new MainStateLambda(this, 5), new MainStateLambda(this, 7), new MainStateLambda(this, 6));
    public final ViewModelLazy menuViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MenuViewModel.class), 
        new MainStateLambda(this, 8), new MainStateLambda(this, 10), new MainStateLambda(this, 9));
    
    public PlayerFragment() {
        // Passes the fragment_player layout to BaseBindingFragment, which inflates it and supplies
        // this.binding.
        super(R.layout.fragment_player);
        this.startupViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MainStateLambda(this, 11));
        this.controlsHandler = new Handler(Looper.getMainLooper());
        this.hideControlsTask = new UiTask(this, 1);
        this.progressHandler = new Handler(Looper.getMainLooper());
        this.progressTimeoutTask = new UiTask(this, 4);
    }
    
    /**
     * Returns null when no stream is held, and callers then skip setMediaItem(). When a category is also
     * held, StreamSelector is launched as a side effect before the item is built from stream.url.
     */
    public final MediaItem buildMediaItem() {
        Stream stream = (Stream) getEpgViewModel().getStreamLive().getValue();
        if (stream == null) {
            return null;
        }
        MutableLiveData categoryLive = getEpgViewModel().categoryLive;
        Intrinsics.checkNotNullParameter(categoryLive, "<this>");
        Category category = (Category) categoryLive.getValue();
        if (category != null) {
            MainViewModel viewModel = (MainViewModel) getViewModel();
            viewModel.getClass();
            BaseViewModel.launchInScope(viewModel, new StreamSelector(category, stream, viewModel, null));
        }
        return MediaItem.fromUri(stream.url);
    }
    
    public final EpgViewModel getEpgViewModel() {
        return (EpgViewModel) this.epgViewModel$delegate.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) getViewModel();
    }

    public final KeyEventViewModel getKeyEventViewModel() {
        return (KeyEventViewModel) this.keyEventViewModel$delegate.getValue();
    }
    
    public final void hidePlayerMenu() {
        MutableLiveData menuVisibleLive = ((MenuViewModel) this.menuViewModel$delegate.getValue()).menuVisibleLive;
        Boolean falseValue = Boolean.FALSE;
        menuVisibleLive.setValue(falseValue);
        ((MenuViewModel) this.menuViewModel$delegate.getValue()).controlsVisibleLive.setValue(falseValue);
        
        ViewDataBinding binding = this.binding;
        // checkNotNull throws once the view binding is gone, so this method may only be called
        // while the fragment's view exists.
        Intrinsics.checkNotNull(binding);
        View view = ((PlayerFragmentBaseBinding) binding).playerMenu;
        Intrinsics.checkNotNullExpressionValue(view, "playerMenu");
        // GONE removes the menu from layout as well as from sight.
        view.setVisibility(View.GONE);
    }
    
    /**
     * The state guard makes a second call without a release in between a no-op that only logs.
     * Requires dataSourceFactory, which is set in onCreate() and nulled in onDestroy(). Calling after onDestroy()
     * fails the Intrinsics.checkNotNull check.
     */
    public final void initPlayer() {
        synchronized (this) {
            // Example: onStop sets RELEASE, so the next onStart passes this test and builds a
            // player. A second build with no release in between fails the test and only logs.
            if (this.state != ResourceEvent.INITIALIZE) {
                this.state = ResourceEvent.INITIALIZE;
                
                DataSource.Factory factory = this.dataSourceFactory;
                Intrinsics.checkNotNull(factory);
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(factory);
                
                // The setting is read from the Koin-scoped SettingsManager on every build. A
                // changed preference therefore takes effect the next time the player is rebuilt,
                // not on the running player.
                boolean isFfmpegEnabled = ((SettingsManager) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null)).preferences.getBoolean("USE_FFMPEG_CODECS_KEY", true);
                
                Context context = this.requireContext().getApplicationContext();
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
                // USE_FFMPEG_CODECS_KEY defaults to true when unset, which gives extension renderer
                // mode 1. Only an explicit false gives 0.
                renderersFactory.setExtensionRendererMode(isFfmpegEnabled ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
                
                Context context2 = this.requireContext();
                ExoPlayer.Builder builder = new ExoPlayer.Builder(context2);
                // Each setter and build() first check that the builder is not built yet. build()
                // marks it built, which makes any later setter fail that check.
                builder.setMediaSourceFactory(mediaSourceFactory);
                builder.setRenderersFactory(renderersFactory);
                
                ExoPlayer player = builder.build();
                this.player = player;
                // The fragment is registered as a listener before the item is set and prepare() runs,
                // so onPlayerError() and onPlaybackStateChanged() receive events from the start.
                player.addListener(this);
                
                // With no stream held, no item is set, but the player is still attached to the
                // view and prepared.
                MediaItem mediaItem = buildMediaItem();
                if (mediaItem != null) {
                    player.setMediaItem(mediaItem);
                }
                
                ViewDataBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((PlayerFragmentBaseBinding) binding).playerView.setPlayer(player);
                // The player is attached to playerView before prepare(), so the view exists for the
                // whole playback.
                player.prepare();
                
                ViewDataBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                ((PlayerFragmentBaseBinding) binding2).playerView.setControllerVisibilityListener(this);
            } else {
                Timber.Forest.w("", new Object[0]);
            }
        }
    }
    
    public final void releasePlayer() {
        synchronized (this) {
            // Mirrors initPlayer's guard: a second release with no build in between only logs. The
            // guard runs before the player null check, so a release with no player still sets
            // RELEASE.
            if (this.state != ResourceEvent.RELEASE) {
                this.state = ResourceEvent.RELEASE;
                // The buffering timeout is cancelled first, so it cannot fire after the player is
                // gone.
                this.progressHandler.removeCallbacks(this.progressTimeoutTask);
                ExoPlayer player = this.player;
                if (player != null) {
                    // pause() runs only while isPlaying() reports true, and always comes before
                    // release().
                    if (player.isPlaying()) {
                        player.pause();
                    }
                    player.release();
                    // Clearing the field lets onResume's null check rebuild the player. Detaching
                    // the view drops its reference to the released instance. The binding must
                    // still exist whenever a player is held here.
                    this.player = null;
                    
                    ViewDataBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    ((PlayerFragmentBaseBinding) binding).playerView.setPlayer(null);
                }
            } else {
                Timber.Forest.w("", new Object[0]);
            }
        }
    }
    
    public final void showPlayerMenu() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        PlayerView controllerView = ((PlayerFragmentBaseBinding) binding).playerView;
        // The controller is hidden before the menu becomes visible, so the two are not on screen
        // together.
        if (controllerView != null) {
            controllerView.hideController();
        }
        
        // If MainViewModel holds a selected stream, that stream is passed to
        // EpgViewModel.selectStream before the menu flag is set. With no selection, EpgViewModel's
        // stream stays as it was.
        CategoryWithStream selected = (CategoryWithStream) ((MainViewModel) getViewModel()).selectedStreamLive.getValue();
        if (selected != null) {
            getEpgViewModel().selectStream(selected.stream);
        }
        
        // This sets EpgViewModel.menuShownLive, while hidePlayerMenu clears the two MenuViewModel
        // flags instead. Showing and hiding therefore write to different view models.
        getEpgViewModel().menuShownLive.setValue(Boolean.TRUE);
        
        ViewDataBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        View view = ((PlayerFragmentBaseBinding) binding2).playerMenu;
        Intrinsics.checkNotNullExpressionValue(view, "playerMenu");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * This is one of the empty Player.Listener callbacks. Of the listener's events, only
     * onPlaybackStateChanged and onPlayerError act.
     */
    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and nulled in onDestroy(). initPlayer must run between the two.
        this.dataSourceFactory = DataSourceProvider.create(requireContext());
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy(). A player that is already built keeps the media source
        // factory it was given.
        this.dataSourceFactory = null;
        super.onDestroy();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Timber.Forest.d("", new Object[0]);
        Handler handler = this.progressHandler;
        UiTask timeoutTask = this.progressTimeoutTask;
        // Example: a BUFFERING report makes the spinner visible and schedules the timeout for
        // 30000 ms. A READY report before then removes the timeout and hides the spinner. The same
        // happens for IDLE or ENDED.
        if (playbackState == Player.STATE_BUFFERING) {
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            View view = ((PlayerFragmentBaseBinding) binding).progressBar;
            Intrinsics.checkNotNullExpressionValue(view, "progressBar");
            view.setVisibility(View.VISIBLE);
            handler.postDelayed(timeoutTask, 30000L);
        } else {
            handler.removeCallbacks(timeoutTask);
            ViewDataBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            View view2 = ((PlayerFragmentBaseBinding) binding2).progressBar;
            Intrinsics.checkNotNullExpressionValue(view2, "progressBar");
            view2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The job is cancelled and the field cleared, so onViewCreated starts a fresh timer next time the
        // view is created.
        Job job = ((MainViewModel) getViewModel()).keepAliveJob;
        if (job != null) {
            job.cancel(null);
        }
        ((MainViewModel) getViewModel()).keepAliveJob = null;
        super.onDestroyView();
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only ExoPlaybackException errors are handled by code here. All others go to handleError.
        if (error instanceof ExoPlaybackException) {
            Timber.Forest.e("", new Object[0]);
            int errorCode = error.errorCode;
            // A timeout error returns at once. It leaves the player, the state and errorCount
            // untouched.
            if (errorCode == PlaybackException.ERROR_CODE_TIMEOUT) {
                return;
            }
            if (errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED) {
                // Releases through the guarded method, then posts UiTask mode 3 on the root view
                // after 500 ms. Posting on the root view needs the binding to exist at error time.
                releasePlayer();
                ViewDataBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.getRoot().postDelayed(new UiTask(this, 3), 500L);
                return;
            }
            if (errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                // pause() and release() are called directly rather than through releasePlayer. The state
                // and this.player are left unchanged.
                ExoPlayer player = this.player;
                if (player != null) {
                    player.pause();
                }
                ExoPlayer currentPlayer = this.player;
                if (currentPlayer != null) {
                    currentPlayer.release();
                }
                ViewDataBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                // UiTask mode 2 runs 1000 ms later, on the UI thread via the root view.
                binding.getRoot().postDelayed(new UiTask(this, 2), 1000L);
                return;
            }
            if (errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED) {
                // Give up after three consecutive failures and offer a retry dialog
                if (++this.errorCount >= 3) {
                    releasePlayer();
                    ViewDataBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = ((PlayerFragmentBaseBinding) binding).progressBar;
                    Intrinsics.checkNotNullExpressionValue(view, "progressBar");
                    view.setVisibility(View.GONE);
                    DefaultDialogFragment dialog = new DefaultDialogFragment(getString(R.string.player_error_title), getString(R.string.player_error_message));
                    String buttonText = getString(R.string.action_retry);
                    Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                    // PlayerEventHandler mode 0 becomes the dialog's confirm listener, and the
                    // button text comes from action_retry.
                    PlayerEventHandler retryAction = new PlayerEventHandler(this, 0);
                    dialog.confirmText = buttonText;
                    dialog.confirmListener = retryAction;
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // Shown through the child fragment manager, so the dialog is tied to this
                    // fragment rather than the activity.
                    dialog.show(childFragmentManager);
                    this.errorCount = 0;
                } else {
                    releasePlayer();
                    ViewDataBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.getRoot().postDelayed(new UiTask(this, 0), 1000L);
                }
                return;
            }
            // Every other ExoPlaybackException code rebuilds the player at once. releasePlayer
            // sets RELEASE so initPlayer's guard passes, and play() then starts the new player if
            // it was built.
            releasePlayer();
            initPlayer();
            Player player = this.player;
            if (player != null) {
                player.play();
            }
            return;
        }
        Timber.Forest.e("", new Object[0]);
        handleError(error);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onPause() {
        // This pairs with registerReceiver in onResume. It must run on every onPause, or a second
        // onResume would register the same receiver again.
        requireActivity().unregisterReceiver(this.networkReceiver);
        super.onPause();
        Player player = this.player;
        // Pausing here happens at every SDK level, so playback stops even when the player is kept
        // until onStop.
        if (player != null && player.isPlaying()) {
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
        }
        // When Util.SDK_INT is 23 or below, the player is built in onResume and torn down here.
        // Above 23, onStart and onStop do that instead.
        if (Util.SDK_INT <= 23) {
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // A player that is still null is built here regardless of Util.SDK_INT. play() is called
        // only when isPlaying() reports false.
        if (Util.SDK_INT <= 23 || this.player == null) {
            initPlayer();
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.onResume();
        }
        Player player = this.player;
        // Calls play() only when a player exists and isPlaying() is false, so a player that is
        // already playing is not restarted.
        if (player != null && !player.isPlaying()) {
            Player currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.play();
            }
        }
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above SDK 23, the player exists from onStart to onStop, so it survives while the
        // fragment is visible but paused.
        if (Util.SDK_INT > 23) {
            initPlayer();
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.onResume();
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // The view is paused before the player is released, the reverse of the order used in
        // onStart.
        if (Util.SDK_INT > 23) {
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MainViewModel viewModel = (MainViewModel) getViewModel();
        String title = getString(R.string.player_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        viewModel.getClass();
        // Publishes the player_title string through categoryNameLive on every view creation.
        viewModel.categoryNameLive.setValue(title);
        MainViewModel viewModel1 = (MainViewModel) getViewModel();
        // While keepAliveJob is set, no second job is launched. onDestroyView clears it, so the
        // next view starts a new one.
        if (viewModel1.keepAliveJob == null) {
            // The value 7200000L is passed to KeepAliveTimer together with the view model. The job
            // is stored on MainViewModel rather than on this fragment.
            viewModel1.keepAliveJob = BaseViewModel.launchAsyncJob(viewModel1, new KeepAliveTimer(7200000L, viewModel1, null));
        }
        MainViewModel viewModel2 = (MainViewModel) getViewModel();
        viewModel2.getClass();
        // Unlike the keep-alive job, StartupCollector is launched on every call, with no check for
        // an earlier launch.
        BaseViewModel.launchInScope(viewModel2, new StartupCollector(viewModel2, null));
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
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
    public KClass getViewModelClass() {
        // getViewModel() returns an instance of this class, which is what makes the casts to
        // MainViewModel throughout this fragment hold.
        return Reflection.getOrCreateKotlinClass(MainViewModel.class);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void observeViewModel() {
        // Each LiveData source is paired with a PlayerEventHandler built with a different mode
        // number. All of them are wrapped in ObserverAdapter mode 2.
        MutableLiveData keyEventsLive = getKeyEventViewModel().keyEvents;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Each observer is bound to getViewLifecycleOwner(), so observers stop with that owner and are not added twice
        // on one owner.
        keyEventsLive.observe(owner, new ObserverAdapter(2, new PlayerEventHandler(this, 8)));
        MutableLiveData streamLive = getEpgViewModel().getStreamLive();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        streamLive.observe(owner1, new ObserverAdapter(2, new PlayerEventHandler(this, 9)));
        MutableLiveData selectedStreamLive = ((MainViewModel) getViewModel()).selectedStreamLive;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        selectedStreamLive.observe(owner2, new ObserverAdapter(2, new PlayerEventHandler(this, 10)));
        MutableLiveData streamInfoLive = ((MainViewModel) getViewModel()).streamInfoLive;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        streamInfoLive.observe(owner3, new ObserverAdapter(2, new PlayerEventHandler(this, 11)));
        ViewModelLazy menuViewModelLazy = this.menuViewModel$delegate;
        MutableLiveData hideMenuEventLive = ((MenuViewModel) menuViewModelLazy.getValue()).hideMenuEvent;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        hideMenuEventLive.observe(owner4, new ObserverAdapter(2, new PlayerEventHandler(this, 12)));
        MutableLiveData keepAliveEndedLive = ((MainViewModel) getViewModel()).keepAliveEndedLive;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        keepAliveEndedLive.observe(owner5, new ObserverAdapter(2, new PlayerEventHandler(this, 15)));
        MutableLiveData currentEpgLive = ((MainViewModel) getViewModel()).currentEpgLive;
        LifecycleOwner owner6 = getViewLifecycleOwner();
        currentEpgLive.observe(owner6, new ObserverAdapter(2, new PlayerEventHandler(this, 16)));
        MutableLiveData activationStateLive = ((MainViewModel) getViewModel()).activationStateLive;
        LifecycleOwner owner7 = getViewLifecycleOwner();
        activationStateLive.observe(owner7, new ObserverAdapter(2, new PlayerEventHandler(this, 17)));
        MutableLiveData messageLive = ((MainViewModel) getViewModel()).messageLive;
        LifecycleOwner owner8 = getViewLifecycleOwner();
        messageLive.observe(owner8, new ObserverAdapter(2, new PlayerEventHandler(this, 18)));
        // menuActionLive is MenuViewModel.resourceEvent. It is handled by PlayerEventHandler mode
        // 4, separately from hideMenuEvent.
        MutableLiveData menuActionLive = ((MenuViewModel) menuViewModelLazy.getValue()).resourceEvent;
        Intrinsics.checkNotNullParameter(menuActionLive, "<this>");
        LifecycleOwner owner9 = getViewLifecycleOwner();
        menuActionLive.observe(owner9, new ObserverAdapter(2, new PlayerEventHandler(this, 4)));
        MutableLiveData errorLive = ((MainViewModel) getViewModel()).errorLive;
        LifecycleOwner owner10 = getViewLifecycleOwner();
        errorLive.observe(owner10, new ObserverAdapter(2, new PlayerEventHandler(this, 5)));
        MutableLiveData touchViewLive = ((MainViewModel) getViewModel()).touchViewLive;
        LifecycleOwner owner11 = getViewLifecycleOwner();
        touchViewLive.observe(owner11, new ObserverAdapter(2, new PlayerEventHandler(this, 6)));
        // Thirteen sources are observed in all. None is removed by hand here, so observeViewModel
        // must run once per view lifecycle.
        MutableLiveData switchStreamLive = ((MainViewModel) getViewModel()).switchStreamLive;
        LifecycleOwner owner12 = getViewLifecycleOwner();
        switchStreamLive.observe(owner12, new ObserverAdapter(2, new PlayerEventHandler(this, 7)));
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof RemoteError) {
            Timber.Forest logger = Timber.Forest;
            RemoteError remoteError = (RemoteError) throwable;
            Object[] empty = new Object[0];
            logger.getClass();
            Timber.Forest.e("", empty);
            // Only code 1101 opens the activation dialog. A RemoteError with any other code is
            // logged and goes no further.
            if (remoteError.code == 1101) {
                // An existing activation dialog is dismissed and the field cleared first, so
                // repeated 1101 errors leave one dialog on screen.
                androidx.fragment.app.DialogFragment previous = this.activationDialog;
                if (previous != null) {
                    previous.dismiss();
                }
                this.activationDialog = null;
                String title = getString(R.string.activation_dialog_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = getString(R.string.activation_dialog_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                // PlayerEventHandler mode 1 is passed to the dialog's constructor, and
                // MainStateLambda mode 1 handles cancellation.
                ProgressDialog activationDialog = new ProgressDialog(title, message, new PlayerEventHandler(this, 1));
                activationDialog.cancelListener = new MainStateLambda(this, 1);
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                activationDialog.show(childFragmentManager);
                // The field keeps the shown dialog, so the next 1101 error can dismiss it.
                this.activationDialog = activationDialog;
            }
        } else if (throwable instanceof UnknownHostException) {
            Timber.Forest logger = Timber.Forest;
            // An UnknownHostException is logged here and not passed on to super.handleError.
            getString(R.string.network_error);
            Object[] empty = new Object[0];
            logger.getClass();
            Timber.Forest.e("", empty);
        } else {
            // Every throwable that is neither a RemoteError nor an UnknownHostException goes to
            // the base fragment's handling.
            super.handleError(throwable);
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        Timber.Forest.d("", new Object[0]);
        Handler handler = this.controlsHandler;
        UiTask task = this.hideControlsTask;
        // Example: when the controller becomes VISIBLE, the task runs once at once and again 1000
        // ms later. GONE cancels the pending run. INVISIBLE does neither.
        if (visibility == View.VISIBLE) {
            task.run();
            handler.postDelayed(task, 1000L);
        } else if (visibility == View.GONE) {
            handler.removeCallbacks(task);
        }
    }

    @Override
    public void bindViews(ViewDataBinding dataBinding) {
        PlayerFragmentBaseBinding binding = (PlayerFragmentBaseBinding) dataBinding;
        View playerView = binding.playerView;
        
        // These views are looked up among playerView's descendants. Any ID missing from that
        // hierarchy leaves its field null.
        this.contentLayout = (ConstraintLayout) playerView.findViewById(R.id.playerInfoLayout);
        this.iconView = (ImageView) playerView.findViewById(R.id.channelLogoImageView);
        this.titleView = (TextView) playerView.findViewById(R.id.channelNameTextView);
        this.currentProgramView = (TextView) playerView.findViewById(R.id.currentProgramTextView);
        this.nextProgramView = (TextView) playerView.findViewById(R.id.nextProgramTextView);
        this.progressBar = (ProgressBar) playerView.findViewById(R.id.programProgressBar);
        this.timeView = (TextView) playerView.findViewById(R.id.timeTextView);
        this.dateView = (TextView) playerView.findViewById(R.id.dateTextView);
        
        // ActionClickListener mode 5 receives the binding and this fragment, and it handles clicks
        // on touchView.
        ActionClickListener clickListener = new ActionClickListener(binding, 5, this);
        View overlayView = binding.touchView;
        overlayView.setOnClickListener(clickListener);
        
        Context context = requireContext();
        // Android passes touch events to this listener before click handling. A click on touchView
        // reaches the click listener only if GestureTouchListener's onTouch returns false.
        overlayView.setOnTouchListener(new GestureTouchListener(this, context, 1));
    }
}
