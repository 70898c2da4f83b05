package app.account;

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
import app.auth2.SessionTimer;
import app.auth2.StartupCollector;
import app.auth2.StatusViewModel;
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

/**
 * Player screen: owns one player, rebuilds it after playback errors, and creates and releases it
 * in step with the fragment's lifecycle callbacks.
 */
public final class PlayerFragment extends BaseBindingFragment implements Player.Listener, PlayerView.ControllerVisibilityListener {
    public ExoPlayer player;
    public DataSource.Factory cache;
    
    public final Object lazyDelegate;
    public final Handler controlsHandler;
    public final UiTask hideControlsTask;
    public final Handler progressHandler;
    public final UiTask progressTimeoutTask;
    
    // Views inside the player view
    public ConstraintLayout contentLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public TextView subtitleView;
    public ProgressBar progressBar;
    public TextView statusView;
    public TextView hintView;
    
    // Dialog fragments
    public ProgressDialog errorDialog;
    public DefaultDialogFragment alertDialog;
    public DefaultDialogFragment retryDialog;
    
    /**
     * Volatile so a read outside the lock sees the last value written under synchronized (this).
     * It tells initPlayer and releasePlayer apart from a repeated call.
     */
    public volatile ResourceEvent state;
    /**
     * Counts 4001 errors in onPlayerError(). It is reset to 0 only after the retry dialog is shown.
     */
    public int errorCount;
    
    public final NetworkStateReceiver networkReceiver = new NetworkStateReceiver(
        new DelegatingFunction(1, this, PlayerFragment.class, "onNetworkStateChange", "onNetworkStateChange(Z)V", 0, 6)
    );
    public final ViewModelLazy appViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class), 
        new MainStateLambda(this, 2), new MainStateLambda(this, 4), new MainStateLambda(this, 3));
    public final ViewModelLazy playbackViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EpgViewModel.class), 
        new MainStateLambda(this, 5), new MainStateLambda(this, 7), new MainStateLambda(this, 6));
    public final ViewModelLazy sessionViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MenuViewModel.class), 
        new MainStateLambda(this, 8), new MainStateLambda(this, 10), new MainStateLambda(this, 9));
    
    public PlayerFragment() {
        super(2131624016);
        this.lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MainStateLambda(this, 11));
        // Both handlers run on the main looper, so the posted tasks touch views on the UI thread.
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
        Stream stream = (Stream) getPlaybackViewModel().getStreamLive().getValue();
        if (stream == null) {
            return null;
        }
        MutableLiveData categoryLive = getPlaybackViewModel().categoryLive;
        Intrinsics.checkNotNullParameter(categoryLive, "<this>");
        Category category = (Category) categoryLive.getValue();
        if (category != null) {
            MainViewModel viewModel = (MainViewModel) getViewModel();
            viewModel.getClass();
            BaseViewModel.launchInScope(viewModel, new StreamSelector(category, stream, viewModel, null));
        }
        return MediaItem.fromUri(stream.url);
    }
    
    public final EpgViewModel getPlaybackViewModel() {
        return (EpgViewModel) this.playbackViewModel$delegate.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) getViewModel();
    }

    public final StatusViewModel getStatusViewModel() {
        return (StatusViewModel) this.appViewModel.getValue();
    }
    
    /**
     * Both menu flags are cleared before the view is hidden, so observers of either flag see the
     * menu as closed.
     */
    public final void hidePlayerMenu() {
        MutableLiveData menuVisibleLive = ((MenuViewModel) this.sessionViewModel.getValue()).menuVisibleLive;
        Boolean falseValue = Boolean.FALSE;
        menuVisibleLive.setValue(falseValue);
        ((MenuViewModel) this.sessionViewModel.getValue()).controlsVisibleLive.setValue(falseValue);
        
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View view = ((PlayerFragmentBaseBinding) binding).playerMenu;
        Intrinsics.checkNotNullExpressionValue(view, "playerMenu");
        view.setVisibility(8);
    }
    
    /**
     * The state guard makes a second call without a release in between a no-op that only logs.
     * Requires cache, which is set in onCreate() and nulled in onDestroy(). Calling after onDestroy()
     * fails the Intrinsics.checkNotNull check.
     */
    public final void initPlayer() {
        synchronized (this) {
            if (this.state != ResourceEvent.INITIALIZE) {
                this.state = ResourceEvent.INITIALIZE;
                
                DataSource.Factory factory = this.cache;
                Intrinsics.checkNotNull(factory);
                DefaultMediaSourceFactory renderersFactory = new DefaultMediaSourceFactory(factory);
                
                boolean isFfmpegEnabled = ((SettingsManager) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null)).preferences.getBoolean("USE_FFMPEG_CODECS_KEY", true);
                
                Context context = this.requireContext().getApplicationContext();
                DefaultRenderersFactory l2Factory = new DefaultRenderersFactory(context);
                // USE_FFMPEG_CODECS_KEY defaults to true when unset, which gives extension renderer
                // mode 1. Only an explicit false gives 0.
                l2Factory.setExtensionRendererMode(isFfmpegEnabled ? 1 : 0);
                
                Context context2 = this.requireContext();
                ExoPlayer.Builder builder = new ExoPlayer.Builder(context2);
                // Each setter and build() first check that the builder is not built yet. build()
                // marks it built, which makes any later setter fail that check.
                builder.setMediaSourceFactory(renderersFactory);
                builder.setRenderersFactory(l2Factory);
                
                ExoPlayer controls = builder.build();
                this.player = controls;
                // The fragment is registered as a listener before the item is set and prepare() runs,
                // so onPlayerError() and onPlaybackStateChanged() receive events from the start.
                controls.addListener(this);
                
                MediaItem mediaItem = buildMediaItem();
                if (mediaItem != null) {
                    controls.setMediaItem(mediaItem);
                }
                
                ViewDataBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((PlayerFragmentBaseBinding) binding).playerView.setPlayer(controls);
                // The player is attached to playerView before prepare(), so the view exists for the
                // whole playback.
                controls.prepare();
                
                ViewDataBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                ((PlayerFragmentBaseBinding) binding2).playerView.setControllerVisibilityListener(this);
            } else {
                Timber.Forest logger = Timber.Forest;
                Object[] empty = new Object[0];
                logger.getClass();
                Timber.Forest.w("", empty);
            }
        }
    }
    
    /**
     * Removing the timeout task first stops it from firing against a released player. When no
     * player exists, only the state changes.
     */
    public final void releasePlayer() {
        synchronized (this) {
            if (this.state != ResourceEvent.RELEASE) {
                this.state = ResourceEvent.RELEASE;
                this.progressHandler.removeCallbacks(this.progressTimeoutTask);
                ExoPlayer controls = this.player;
                if (controls != null) {
                    // pause() runs only while isPlaying() reports true, and always comes before
                    // release().
                    if (controls.isPlaying()) {
                        controls.pause();
                    }
                    controls.release();
                    this.player = null;
                    
                    ViewDataBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    ((PlayerFragmentBaseBinding) binding).playerView.setPlayer(null);
                }
            } else {
                Timber.Forest logger = Timber.Forest;
                Object[] empty = new Object[0];
                logger.getClass();
                Timber.Forest.w("", empty);
            }
        }
    }
    
    /**
     * The stream in selectedStreamLive is passed to selectStream before menuShownLive turns true.
     * Observers of that flag therefore see the current selection.
     */
    public final void showPlayerMenu() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        PlayerView controllerView = ((PlayerFragmentBaseBinding) binding).playerView;
        if (controllerView != null) {
            controllerView.hideController();
        }
        
        CategoryWithStream selected = (CategoryWithStream) ((MainViewModel) getViewModel()).selectedStreamLive.getValue();
        if (selected != null) {
            getPlaybackViewModel().selectStream(selected.stream);
        }
        
        getPlaybackViewModel().menuShownLive.setValue(Boolean.TRUE);
        
        ViewDataBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        View view = ((PlayerFragmentBaseBinding) binding2).playerMenu;
        Intrinsics.checkNotNullExpressionValue(view, "playerMenu");
        view.setVisibility(0);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands i_2) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i2, boolean z) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i2) {
    }

    @Override
    public final void onEvents(Player player, Player.Events j_2) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created here and nulled in onDestroy(). initPlayer must run between the two.
        this.cache = DataSourceProvider.create(requireContext());
    }

    @Override
    public final void onRepeatModeChanged(int i2) {
    }

    @Override
    public void onDestroy() {
        this.cache = null;
        super.onDestroy();
    }

    @Override
    public void onPlaybackStateChanged(int i2) {
        Timber.Forest logger = Timber.Forest;
        Object[] empty = new Object[0];
        logger.getClass();
        Timber.Forest.d("", empty);
        Handler handler = this.progressHandler;
        UiTask timeoutTask = this.progressTimeoutTask;
        if (i2 == 2) {
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            View view = ((PlayerFragmentBaseBinding) binding).progressBar;
            Intrinsics.checkNotNullExpressionValue(view, "progressBar");
            view.setVisibility(0);
            // Posted without removing an earlier post, so two 2s in a row leave two pending
            // timeouts.
            handler.postDelayed(timeoutTask, 30000L);
        } else {
            handler.removeCallbacks(timeoutTask);
            ViewDataBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            View view2 = ((PlayerFragmentBaseBinding) binding2).progressBar;
            Intrinsics.checkNotNullExpressionValue(view2, "progressBar");
            view2.setVisibility(8);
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
            Timber.Forest logger = Timber.Forest;
            Object[] empty = new Object[0];
            logger.getClass();
            Timber.Forest.e("", empty);
            int errorCode = error.errorCode;
            // Code 1003 is ignored, and the player stays as it is.
            if (errorCode == 1003) {
                return;
            }
            if (errorCode == 2000) {
                // Released now and rebuilt by UiTask 3 after 500 ms. Because the state is RELEASE,
                // the delayed initPlayer is not skipped.
                releasePlayer();
                ViewDataBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.getRoot().postDelayed(new UiTask(this, 3), 500L);
                return;
            }
            if (errorCode == 2004) {
                // pause() and release() are called directly rather than through releasePlayer. The state
                // and this.player are left unchanged.
                ExoPlayer controls = this.player;
                if (controls != null) {
                    controls.pause();
                }
                ExoPlayer controls2 = this.player;
                if (controls2 != null) {
                    controls2.release();
                }
                ViewDataBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.getRoot().postDelayed(new UiTask(this, 2), 1000L);
                return;
            }
            if (errorCode == 4001) {
                // Give up after three consecutive failures and offer a retry dialog
                if (++this.errorCount >= 3) {
                    releasePlayer();
                    ViewDataBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = ((PlayerFragmentBaseBinding) binding).progressBar;
                    Intrinsics.checkNotNullExpressionValue(view, "progressBar");
                    view.setVisibility(8);
                    DefaultDialogFragment dialog = new DefaultDialogFragment(getString(2131951994), getString(2131952062));
                    String buttonText = getString(2131952031);
                    Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                    PlayerEventHandler retryAction = new PlayerEventHandler(this, 0);
                    dialog.confirmText = buttonText;
                    dialog.confirmListener = retryAction;
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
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
            // releasePlayer must come first. initPlayer returns early while the state is still
            // INITIALIZE.
            releasePlayer();
            initPlayer();
            Player controls = this.player;
            if (controls != null) {
                controls.play();
            }
            return;
        }
        Timber.Forest logger = Timber.Forest;
        Object[] empty = new Object[0];
        logger.getClass();
        Timber.Forest.e("", empty);
        handleError(error);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i2) {
    }

    @Override
    public void onPause() {
        // This pairs with registerReceiver in onResume. It must run on every onPause, or a second
        // onResume would register the same receiver again.
        requireActivity().unregisterReceiver(this.networkReceiver);
        super.onPause();
        Player controls = this.player;
        if (controls != null && controls.isPlaying()) {
            ExoPlayer controls2 = this.player;
            if (controls2 != null) {
                controls2.pause();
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
    public final void onVideoSizeChanged(VideoSize c0_2Var) {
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
        Player controls = this.player;
        if (controls != null && !controls.isPlaying()) {
            Player controls2 = this.player;
            if (controls2 != null) {
                controls2.play();
            }
        }
    }

    @Override
    public final void onCues(CueGroup c_2Var) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters h_2) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initPlayer();
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.onResume();
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters x_2) {
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onMetadata(Metadata d_2) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MainViewModel viewModel = (MainViewModel) getViewModel();
        String title = getString(2131951645);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        viewModel.getClass();
        viewModel.titleLive.setValue(title);
        MainViewModel viewModel1 = (MainViewModel) getViewModel();
        // The keep-alive job is launched only when none is held, so recreating the view never runs
        // two timers.
        if (viewModel1.keepAliveJob == null) {
            viewModel1.keepAliveJob = BaseViewModel.launchAsyncJob(viewModel1, new SessionTimer(7200000L, viewModel1, null));
        }
        MainViewModel viewModel2 = (MainViewModel) getViewModel();
        viewModel2.getClass();
        BaseViewModel.launchInScope(viewModel2, new StartupCollector(viewModel2, null));
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata b2) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo l_2, Player.PositionInfo l_22, int i2) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i2, int i3) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i2) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem y_2Var, int i2) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(MainViewModel.class);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException g_2) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public void observeViewModel() {
        MutableLiveData statusLive = getStatusViewModel().primaryLiveData;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Each observer is bound to getViewLifecycleOwner(), so observers stop with that owner and are not added twice
        // on one owner.
        statusLive.observe(owner, new ObserverAdapter(2, new PlayerEventHandler(this, 8)));
        MutableLiveData streamLive = getPlaybackViewModel().getStreamLive();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        streamLive.observe(owner1, new ObserverAdapter(2, new PlayerEventHandler(this, 9)));
        MutableLiveData selectedStreamLive = ((MainViewModel) getViewModel()).selectedStreamLive;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        selectedStreamLive.observe(owner2, new ObserverAdapter(2, new PlayerEventHandler(this, 10)));
        MutableLiveData streamInfoLive = ((MainViewModel) getViewModel()).streamInfoLive;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        streamInfoLive.observe(owner3, new ObserverAdapter(2, new PlayerEventHandler(this, 11)));
        ViewModelLazy sessionViewModel = this.sessionViewModel;
        MutableLiveData selectedMenuItemLive = ((MenuViewModel) sessionViewModel.getValue()).hideMenuEvent;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        selectedMenuItemLive.observe(owner4, new ObserverAdapter(2, new PlayerEventHandler(this, 12)));
        MutableLiveData epgLive = ((MainViewModel) getViewModel()).epgLive;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        epgLive.observe(owner5, new ObserverAdapter(2, new PlayerEventHandler(this, 15)));
        MutableLiveData favoritesLive = ((MainViewModel) getViewModel()).favoritesLive;
        LifecycleOwner owner6 = getViewLifecycleOwner();
        favoritesLive.observe(owner6, new ObserverAdapter(2, new PlayerEventHandler(this, 16)));
        MutableLiveData channelNumberLive = ((MainViewModel) getViewModel()).channelNumberLive;
        LifecycleOwner owner7 = getViewLifecycleOwner();
        channelNumberLive.observe(owner7, new ObserverAdapter(2, new PlayerEventHandler(this, 17)));
        MutableLiveData messageLive = ((MainViewModel) getViewModel()).messageLive;
        LifecycleOwner owner8 = getViewLifecycleOwner();
        messageLive.observe(owner8, new ObserverAdapter(2, new PlayerEventHandler(this, 18)));
        MutableLiveData menuActionLive = ((MenuViewModel) sessionViewModel.getValue()).resourceEvent;
        Intrinsics.checkNotNullParameter(menuActionLive, "<this>");
        LifecycleOwner owner9 = getViewLifecycleOwner();
        menuActionLive.observe(owner9, new ObserverAdapter(2, new PlayerEventHandler(this, 4)));
        MutableLiveData errorLive = ((MainViewModel) getViewModel()).errorLive;
        LifecycleOwner owner10 = getViewLifecycleOwner();
        errorLive.observe(owner10, new ObserverAdapter(2, new PlayerEventHandler(this, 5)));
        MutableLiveData loadingLive = ((MainViewModel) getViewModel()).loadingLive;
        LifecycleOwner owner11 = getViewLifecycleOwner();
        loadingLive.observe(owner11, new ObserverAdapter(2, new PlayerEventHandler(this, 6)));
        MutableLiveData toastLive = ((MainViewModel) getViewModel()).toastLive;
        LifecycleOwner owner12 = getViewLifecycleOwner();
        toastLive.observe(owner12, new ObserverAdapter(2, new PlayerEventHandler(this, 7)));
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public void handleError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        if (th instanceof RemoteError) {
            Timber.Forest logger = Timber.Forest;
            RemoteError remoteError = (RemoteError) th;
            Object[] empty = new Object[0];
            logger.getClass();
            Timber.Forest.e("", empty);
            // Any earlier error dialog is dismissed and dropped before the new one is stored, so
            // at most one is held.
            if (remoteError.code == 1101) {
                androidx.fragment.app.DialogFragment s_2Var = this.errorDialog;
                if (s_2Var != null) {
                    s_2Var.dismiss();
                }
                this.errorDialog = null;
                String N = getString(2131951713);
                Intrinsics.checkNotNullExpressionValue(N, "getString(...)");
                String N2 = getString(2131951711);
                Intrinsics.checkNotNullExpressionValue(N2, "getString(...)");

                ProgressDialog errorDialog = new ProgressDialog(N, N2, new PlayerEventHandler(this, 1));
                errorDialog.cancelListener = new MainStateLambda(this, 1);
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                errorDialog.show(childFragmentManager);
                this.errorDialog = errorDialog;
            }
        } else if (th instanceof UnknownHostException) {
            Timber.Forest logger = Timber.Forest;
            getString(2131951981);
            Object[] empty = new Object[0];
            logger.getClass();
            Timber.Forest.e("", empty);
        } else {
            super.handleError(th);
        }
    }

    @Override
    public final void onTracksChanged(Tracks z_2) {
    }

    @Override
    public void onVisibilityChanged(int i2) {
        Timber.Forest logger = Timber.Forest;
        Object[] empty = new Object[0];
        logger.getClass();
        Timber.Forest.d("", empty);
        Handler handler = this.controlsHandler;
        UiTask task = this.hideControlsTask;
        // On 0 the task runs at once and is posted again for 1000 ms later. On 8 any pending run
        // is cancelled. Other values change nothing.
        if (i2 == 0) {
            task.run();
            handler.postDelayed(task, 1000L);
        } else if (i2 == 8) {
            handler.removeCallbacks(task);
        }
    }

    @Override
    public void bindViews(ViewDataBinding kVar) {
        PlayerFragmentBaseBinding binding = (PlayerFragmentBaseBinding) kVar;
        View playerView = binding.playerView;
        
        // These ids are looked up inside playerView, not in the binding root, so they must exist
        // in the player view's layout.
        this.contentLayout = (ConstraintLayout) playerView.findViewById(2131427987);
        this.iconView = (ImageView) playerView.findViewById(2131427495);
        this.titleView = (TextView) playerView.findViewById(2131427496);
        this.messageView = (TextView) playerView.findViewById(2131427539);
        this.subtitleView = (TextView) playerView.findViewById(2131427929);
        this.progressBar = (ProgressBar) playerView.findViewById(2131427995);
        this.statusView = (TextView) playerView.findViewById(2131428147);
        this.hintView = (TextView) playerView.findViewById(2131427547);
        
        ActionClickListener clickListener = new ActionClickListener(binding, 5, this);
        View overlayView = binding.touchView;
        overlayView.setOnClickListener(clickListener);
        
        Context context = requireContext();
        overlayView.setOnTouchListener(new GestureTouchListener(this, context, 1));
    }
}
