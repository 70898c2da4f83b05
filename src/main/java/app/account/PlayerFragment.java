package app.account;

import A0.I_2;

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
import app.dialog.FunctionObserver;
import app.dialog.GestureTouchListener;
import app.dialog.ProgressDialog;

import app.list.ActionClickListener;
import app.list.DelegatingFunction;

import app.api.RemoteError;
import app.media.ValidatorSource;
import app.network.NetworkStateReceiver;
import app.player.EpgViewModel;
import app.player.MenuViewModel;
import app.settings.AppSettings;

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
import androidx.fragment.app.Y_2;

import java.net.UnknownHostException;
import java.util.List;

import q0.G_2;
import q0.H_2;
import q0.J_2;
import q0.K;
import q0.X_2;
import q0.Z_2;
import q0.c0_2;

import y5.f0_2;

/**
 * Player screen: owns one player, rebuilds it after playback errors, and creates and releases it
 * in step with the fragment's lifecycle callbacks.
 */
public final class PlayerFragment extends BaseBindingFragment implements K, G1.u_2 {
    public I_2 player;
    public w0.g_2 cache;
    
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
     * Counts 4001 errors in d(). It is reset to 0 only after the retry dialog is shown.
     */
    public int errorCount;
    
    public final NetworkStateReceiver networkReceiver = new NetworkStateReceiver(
        new DelegatingFunction(1, this, PlayerFragment.class, "onNetworkStateChange", "onNetworkStateChange(Z)V", 0, 6)
    );
    public final A1.i_2 appViewModel = new A1.i_2(p5.r_2.a(StatusViewModel.class), 
        new MainStateLambda(this, 2), new MainStateLambda(this, 4), new MainStateLambda(this, 3));
    public final A1.i_2 playbackViewModel = new A1.i_2(p5.r_2.a(EpgViewModel.class), 
        new MainStateLambda(this, 5), new MainStateLambda(this, 7), new MainStateLambda(this, 6));
    public final A1.i_2 sessionViewModel = new A1.i_2(p5.r_2.a(MenuViewModel.class), 
        new MainStateLambda(this, 8), new MainStateLambda(this, 10), new MainStateLambda(this, 9));
    
    public PlayerFragment() {
        super(2131624016);
        this.lazyDelegate = com.bumptech.glide.d_2.q(c5.e.SYNCHRONIZED, new MainStateLambda(this, 11));
        // Both handlers run on the main looper, so the posted tasks touch views on the UI thread.
        this.controlsHandler = new Handler(Looper.getMainLooper());
        this.hideControlsTask = new UiTask(this, 1);
        this.progressHandler = new Handler(Looper.getMainLooper());
        this.progressTimeoutTask = new UiTask(this, 4);
    }
    
    /**
     * Returns null when no stream is held, and callers then skip u(). When a category is also
     * held, StreamSelector is launched as a side effect before the item is built from stream.url.
     */
    public final q0.y_2 buildMediaItem() {
        Stream stream = (Stream) getPlaybackViewModel().getStreamLive().d();
        if (stream == null) {
            return null;
        }
        androidx.lifecycle.z_2 categoryLive = getPlaybackViewModel().categoryLive;
        p5.j_2.f(categoryLive, "<this>");
        Category category = (Category) categoryLive.d();
        if (category != null) {
            MainViewModel viewModel = (MainViewModel) getViewModel();
            viewModel.getClass();
            BaseViewModel.launch(viewModel, new StreamSelector(category, stream, viewModel, null));
        }
        return q0.y_2.a(stream.url);
    }
    
    public final EpgViewModel getPlaybackViewModel() {
        return (EpgViewModel) this.playbackViewModel.getValue();
    }
    
    /**
     * Both menu flags are cleared before the view is hidden, so observers of either flag see the
     * menu as closed.
     */
    public final void hidePlayerMenu() {
        androidx.lifecycle.z_2 menuVisibleLive = ((MenuViewModel) this.sessionViewModel.getValue()).menuVisibleLive;
        Boolean falseValue = Boolean.FALSE;
        menuVisibleLive.i(falseValue);
        ((MenuViewModel) this.sessionViewModel.getValue()).controlsVisibleLive.i(falseValue);
        
        androidx.databinding.k_2 binding = this.binding;
        p5.j_2.c(binding);
        View view = ((PlayerFragmentBaseBinding) binding).playerMenu;
        p5.j_2.e(view, "playerMenu");
        view.setVisibility(8);
    }
    
    /**
     * The state guard makes a second call without a release in between a no-op that only logs.
     * Requires cache, which is set in Z() and nulled in b0(). Calling after b0() fails the
     * p5.j_2.c check.
     */
    public final void initPlayer() {
        synchronized (this) {
            if (this.state != ResourceEvent.INITIALIZE) {
                this.state = ResourceEvent.INITIALIZE;
                
                w0.g_2 factory = this.cache;
                p5.j_2.c(factory);
                Q0.n_2 renderersFactory = new Q0.n_2(factory);
                
                boolean isFfmpegEnabled = ((AppSettings) U3.b_2.m(this).a(null, null, p5.r_2.a(AppSettings.class))).preferences.getBoolean("USE_FFMPEG_CODECS_KEY", true);
                
                Context context = this.o0().getApplicationContext();
                A0.l_2 l2Factory = new A0.l_2(context);
                // USE_FFMPEG_CODECS_KEY defaults to true when unset, which gives c = 1. Only an
                // explicit false gives 0.
                l2Factory.c = isFfmpegEnabled ? 1 : 0;
                
                Context context2 = this.o0();
                A0.r_2 builder = new A0.r_2(context2);
                // Each assignment to the builder is preceded by the same check on r. Setting r to
                // true last makes any later assignment fail that check.
                t0.b_2.m(!builder.r);
                builder.d = new A0.n_2(renderersFactory, 0);
                t0.b_2.m(!builder.r);
                builder.c = new A0.n_2(l2Factory, 1);
                t0.b_2.m(!builder.r);
                builder.r = true;
                
                I_2 controls = new I_2(builder);
                this.player = controls;
                // The fragment is registered as a listener before the item is set and T() runs, so
                // d() and c() receive events from the start.
                controls.G.a(this);
                
                q0.y_2 mediaItem = buildMediaItem();
                if (mediaItem != null) {
                    controls.u(mediaItem);
                }
                
                androidx.databinding.k_2 binding = this.binding;
                p5.j_2.c(binding);
                ((PlayerFragmentBaseBinding) binding).playerView.setPlayer(controls);
                // The player is attached to playerView before T(), so the view exists for the
                // whole playback.
                controls.T();
                
                androidx.databinding.k_2 binding2 = this.binding;
                p5.j_2.c(binding2);
                ((PlayerFragmentBaseBinding) binding2).playerView.setControllerVisibilityListener(this);
            } else {
                D7.a_2 logger = D7.b_2.a;
                Object[] empty = new Object[0];
                logger.getClass();
                D7.a_2.p(empty);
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
                I_2 controls = this.player;
                if (controls != null) {
                    // c0() runs only while l() reports true, and always comes before U().
                    if (controls.l()) {
                        controls.c0();
                    }
                    controls.U();
                    this.player = null;
                    
                    androidx.databinding.k_2 binding = this.binding;
                    p5.j_2.c(binding);
                    ((PlayerFragmentBaseBinding) binding).playerView.setPlayer(null);
                }
            } else {
                D7.a_2 logger = D7.b_2.a;
                Object[] empty = new Object[0];
                logger.getClass();
                D7.a_2.p(empty);
            }
        }
    }
    
    /**
     * The stream in selectedStreamLive is passed to selectStream before menuShownLive turns true.
     * Observers of that flag therefore see the current selection.
     */
    public final void showPlayerMenu() {
        androidx.databinding.k_2 binding = this.binding;
        p5.j_2.c(binding);
        G1.v_2 controllerView = ((PlayerFragmentBaseBinding) binding).playerView.E;
        if (controllerView != null) {
            controllerView.g();
        }
        
        CategoryWithStream selected = (CategoryWithStream) ((MainViewModel) getViewModel()).selectedStreamLive.d();
        if (selected != null) {
            getPlaybackViewModel().selectStream(selected.stream);
        }
        
        getPlaybackViewModel().menuShownLive.i(Boolean.TRUE);
        
        androidx.databinding.k_2 binding2 = this.binding;
        p5.j_2.c(binding2);
        View view = ((PlayerFragmentBaseBinding) binding2).playerMenu;
        p5.j_2.e(view, "playerMenu");
        view.setVisibility(0);
    }

    @Override
    public final void A(q0.I_2 i_2) {
    }

    @Override
    public final void B(int i2, boolean z) {
    }

    @Override
    public final void C(int i2, boolean z) {
    }

    @Override
    public final void E(J_2 j_2) {
    }

    @Override
    public final void F(boolean z) {
    }

    @Override
    public void Z(Bundle bundle) {
        super.Z(bundle);
        // Created here and nulled in b0(). initPlayer must run between the two.
        this.cache = ValidatorSource.createDataSourceFactory(o0());
    }

    @Override
    public final void b(int i2) {
    }

    @Override
    public void b0() {
        this.cache = null;
        this.Z = true;
    }

    @Override
    public void c(int i2) {
        D7.a_2 logger = D7.b_2.a;
        Object[] empty = new Object[0];
        logger.getClass();
        D7.a_2.h(empty);
        Handler handler = this.progressHandler;
        UiTask timeoutTask = this.progressTimeoutTask;
        if (i2 == 2) {
            androidx.databinding.k_2 binding = this.binding;
            p5.j_2.c(binding);
            View view = ((PlayerFragmentBaseBinding) binding).progressBar;
            p5.j_2.e(view, "progressBar");
            view.setVisibility(0);
            // Posted without removing an earlier post, so two 2s in a row leave two pending
            // timeouts.
            handler.postDelayed(timeoutTask, 30000L);
        } else {
            handler.removeCallbacks(timeoutTask);
            androidx.databinding.k_2 binding2 = this.binding;
            p5.j_2.c(binding2);
            View view2 = ((PlayerFragmentBaseBinding) binding2).progressBar;
            p5.j_2.e(view2, "progressBar");
            view2.setVisibility(8);
        }
    }

    @Override
    public void c0() {
        // The job is cancelled and the field cleared, so k0 starts a fresh timer next time the
        // view is created.
        f0_2 job = ((MainViewModel) getViewModel()).keepAliveJob;
        if (job != null) {
            job.b(null);
        }
        ((MainViewModel) getViewModel()).keepAliveJob = null;
        super.c0();
    }

    @Override
    public void d(G_2 error) {
        p5.j_2.f(error, "error");
        // Only A0.m_2 errors are handled by code here. All others go to handleError.
        if (error instanceof A0.m_2) {
            D7.a_2 logger = D7.b_2.a;
            Object[] empty = new Object[0];
            logger.getClass();
            D7.a_2.l(empty);
            int errorCode = error.v;
            // Code 1003 is ignored, and the player stays as it is.
            if (errorCode == 1003) {
                return;
            }
            if (errorCode == 2000) {
                // Released now and rebuilt by UiTask 3 after 500 ms. Because the state is RELEASE,
                // the delayed initPlayer is not skipped.
                releasePlayer();
                androidx.databinding.k_2 binding = this.binding;
                p5.j_2.c(binding);
                binding.z.postDelayed(new UiTask(this, 3), 500L);
                return;
            }
            if (errorCode == 2004) {
                // c0() and U() are called directly rather than through releasePlayer. The state
                // and this.player are left unchanged.
                I_2 controls = this.player;
                if (controls != null) {
                    controls.c0();
                }
                I_2 controls2 = this.player;
                if (controls2 != null) {
                    controls2.U();
                }
                androidx.databinding.k_2 binding = this.binding;
                p5.j_2.c(binding);
                binding.z.postDelayed(new UiTask(this, 2), 1000L);
                return;
            }
            if (errorCode == 4001) {
                // Give up after three consecutive failures and offer a retry dialog
                if (++this.errorCount >= 3) {
                    releasePlayer();
                    androidx.databinding.k_2 binding = this.binding;
                    p5.j_2.c(binding);
                    View view = ((PlayerFragmentBaseBinding) binding).progressBar;
                    p5.j_2.e(view, "progressBar");
                    view.setVisibility(8);
                    DefaultDialogFragment dialog = new DefaultDialogFragment(N(2131951994), N(2131952062));
                    String buttonText = N(2131952031);
                    p5.j_2.e(buttonText, "getString(...)");
                    PlayerEventHandler retryAction = new PlayerEventHandler(this, 0);
                    dialog.positiveButtonText = buttonText;
                    dialog.positiveAction = retryAction;
                    androidx.fragment.app.P_2 childFragmentManager = J();
                    p5.j_2.e(childFragmentManager, "getChildFragmentManager(...)");
                    dialog.showDialog(childFragmentManager);
                    this.errorCount = 0;
                } else {
                    releasePlayer();
                    androidx.databinding.k_2 binding = this.binding;
                    p5.j_2.c(binding);
                    binding.z.postDelayed(new UiTask(this, 0), 1000L);
                }
                return;
            }
            // releasePlayer must come first. initPlayer returns early while the state is still
            // INITIALIZE.
            releasePlayer();
            initPlayer();
            androidx.fragment.app.l_2 controls = this.player;
            if (controls != null) {
                controls.o();
            }
            return;
        }
        D7.a_2 logger = D7.b_2.a;
        Object[] empty = new Object[0];
        logger.getClass();
        D7.a_2.l(empty);
        handleError(error);
    }

    @Override
    public final void e(int i2) {
    }

    @Override
    public void f0() {
        // This pairs with registerReceiver in g0. It must run on every f0, or a second g0 would
        // register the same receiver again.
        n0().unregisterReceiver(this.networkReceiver);
        this.Z = true;
        androidx.fragment.app.l_2 controls = this.player;
        if (controls != null && controls.l()) {
            I_2 controls2 = this.player;
            if (controls2 != null) {
                controls2.c0();
            }
        }
        // When t0.v_2.a is 23 or below, the player is built in g0 and torn down here. Above 23, i0
        // and j0 do that instead.
        if (t0.v_2.a <= 23) {
            androidx.databinding.k_2 binding = this.binding;
            p5.j_2.c(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.d();
            releasePlayer();
        }
    }

    @Override
    public final void g(c0_2 c0_2Var) {
    }

    @Override
    public void g0() {
        this.Z = true;
        n0().registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // A player that is still null is built here regardless of t0.v_2.a. o() is called only
        // when l() reports false.
        if (t0.v_2.a <= 23 || this.player == null) {
            initPlayer();
            androidx.databinding.k_2 binding = this.binding;
            p5.j_2.c(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.e();
        }
        androidx.fragment.app.l_2 controls = this.player;
        if (controls != null && !controls.l()) {
            androidx.fragment.app.l_2 controls2 = this.player;
            if (controls2 != null) {
                controls2.o();
            }
        }
    }

    @Override
    public final void h(s0.c_2 c_2Var) {
    }

    @Override
    public final void i(H_2 h_2) {
    }

    @Override
    public void i0() {
        this.Z = true;
        if (t0.v_2.a > 23) {
            initPlayer();
            androidx.databinding.k_2 binding = this.binding;
            p5.j_2.c(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.e();
        }
    }

    @Override
    public final void j(X_2 x_2) {
    }

    @Override
    public void j0() {
        this.Z = true;
        if (t0.v_2.a > 23) {
            androidx.databinding.k_2 binding = this.binding;
            p5.j_2.c(binding);
            ((PlayerFragmentBaseBinding) binding).playerView.d();
            releasePlayer();
        }
    }

    @Override
    public final void k(q0.D_2 d_2) {
    }

    @Override
    public void k0(View view, Bundle bundle) {
        p5.j_2.f(view, "view");
        super.k0(view, bundle);
        MainViewModel viewModel = (MainViewModel) getViewModel();
        String title = N(2131951645);
        p5.j_2.e(title, "getString(...)");
        viewModel.getClass();
        viewModel.titleLive.i(title);
        MainViewModel viewModel1 = (MainViewModel) getViewModel();
        // The keep-alive job is launched only when none is held, so recreating the view never runs
        // two timers.
        if (viewModel1.keepAliveJob == null) {
            viewModel1.keepAliveJob = BaseViewModel.launchJob(viewModel1, new SessionTimer(7200000L, viewModel1, null));
        }
        MainViewModel viewModel2 = (MainViewModel) getViewModel();
        viewModel2.getClass();
        BaseViewModel.launch(viewModel2, new StartupCollector(viewModel2, null));
    }

    @Override
    public final void l(boolean z) {
    }

    @Override
    public final void m(q0.B_2 b2) {
    }

    @Override
    public final void n(int i2, q0.L_2 l_2, q0.L_2 l_22) {
    }

    @Override
    public final void o(int i2, int i3) {
    }

    @Override
    public final void q(int i2) {
    }

    @Override
    public final void r(q0.y_2 y_2Var, int i2) {
    }

    @Override
    public final void t(boolean z) {
    }

    @Override
    public final void u() {
    }

    @Override
    public p5.e getViewModelClass() {
        return p5.r_2.a(MainViewModel.class);
    }

    @Override
    public final void v(G_2 g_2) {
    }

    @Override
    public final void w(boolean z) {
    }

    @Override
    public void observeData() {
        androidx.lifecycle.z_2 statusLive = ((StatusViewModel) this.appViewModel.getValue()).statusLive;
        Y_2 owner = P();
        // Each observer is bound to P(), so observers stop with that owner and are not added twice
        // on one owner.
        statusLive.e(owner, new FunctionObserver(2, new PlayerEventHandler(this, 8)));
        androidx.lifecycle.z_2 streamLive = getPlaybackViewModel().getStreamLive();
        Y_2 owner1 = P();
        streamLive.e(owner1, new FunctionObserver(2, new PlayerEventHandler(this, 9)));
        androidx.lifecycle.z_2 selectedStreamLive = ((MainViewModel) getViewModel()).selectedStreamLive;
        Y_2 owner2 = P();
        selectedStreamLive.e(owner2, new FunctionObserver(2, new PlayerEventHandler(this, 10)));
        androidx.lifecycle.z_2 streamInfoLive = ((MainViewModel) getViewModel()).streamInfoLive;
        Y_2 owner3 = P();
        streamInfoLive.e(owner3, new FunctionObserver(2, new PlayerEventHandler(this, 11)));
        A1.i_2 sessionViewModel = this.sessionViewModel;
        androidx.lifecycle.z_2 selectedMenuItemLive = ((MenuViewModel) sessionViewModel.getValue()).selectedMenuItemLive;
        Y_2 owner4 = P();
        selectedMenuItemLive.e(owner4, new FunctionObserver(2, new PlayerEventHandler(this, 12)));
        androidx.lifecycle.z_2 epgLive = ((MainViewModel) getViewModel()).epgLive;
        Y_2 owner5 = P();
        epgLive.e(owner5, new FunctionObserver(2, new PlayerEventHandler(this, 15)));
        androidx.lifecycle.z_2 favoritesLive = ((MainViewModel) getViewModel()).favoritesLive;
        Y_2 owner6 = P();
        favoritesLive.e(owner6, new FunctionObserver(2, new PlayerEventHandler(this, 16)));
        androidx.lifecycle.z_2 channelNumberLive = ((MainViewModel) getViewModel()).channelNumberLive;
        Y_2 owner7 = P();
        channelNumberLive.e(owner7, new FunctionObserver(2, new PlayerEventHandler(this, 17)));
        androidx.lifecycle.z_2 messageLive = ((MainViewModel) getViewModel()).messageLive;
        Y_2 owner8 = P();
        messageLive.e(owner8, new FunctionObserver(2, new PlayerEventHandler(this, 18)));
        androidx.lifecycle.z_2 menuActionLive = ((MenuViewModel) sessionViewModel.getValue()).menuActionLive;
        p5.j_2.f(menuActionLive, "<this>");
        Y_2 owner9 = P();
        menuActionLive.e(owner9, new FunctionObserver(2, new PlayerEventHandler(this, 4)));
        androidx.lifecycle.z_2 errorLive = ((MainViewModel) getViewModel()).errorLive;
        Y_2 owner10 = P();
        errorLive.e(owner10, new FunctionObserver(2, new PlayerEventHandler(this, 5)));
        androidx.lifecycle.z_2 loadingLive = ((MainViewModel) getViewModel()).loadingLive;
        Y_2 owner11 = P();
        loadingLive.e(owner11, new FunctionObserver(2, new PlayerEventHandler(this, 6)));
        androidx.lifecycle.z_2 toastLive = ((MainViewModel) getViewModel()).toastLive;
        Y_2 owner12 = P();
        toastLive.e(owner12, new FunctionObserver(2, new PlayerEventHandler(this, 7)));
    }

    @Override
    public final void x(List list) {
    }

    @Override
    public void handleError(Throwable th) {
        p5.j_2.f(th, "throwable");
        if (th instanceof RemoteError) {
            D7.a_2 logger = D7.b_2.a;
            RemoteError remoteError = (RemoteError) th;
            Object[] empty = new Object[0];
            logger.getClass();
            D7.a_2.l(empty);
            // Any earlier error dialog is dismissed and dropped before the new one is stored, so
            // at most one is held.
            if (remoteError.code == 1101) {
                androidx.fragment.app.s_2 s_2Var = this.errorDialog;
                if (s_2Var != null) {
                    s_2Var.t0(false, false);
                }
                this.errorDialog = null;
                String N = N(2131951713);
                p5.j_2.e(N, "getString(...)");
                String N2 = N(2131951711);
                p5.j_2.e(N2, "getString(...)");

                ProgressDialog errorDialog = new ProgressDialog(N, N2, new PlayerEventHandler(this, 1));
                errorDialog.cancelListener = new MainStateLambda(this, 1);
                androidx.fragment.app.P_2 childFragmentManager = J();
                p5.j_2.e(childFragmentManager, "getChildFragmentManager(...)");
                errorDialog.showDialog(childFragmentManager);
                this.errorDialog = errorDialog;
            }
        } else if (th instanceof UnknownHostException) {
            D7.a_2 logger = D7.b_2.a;
            N(2131951981);
            Object[] empty = new Object[0];
            logger.getClass();
            D7.a_2.l(empty);
        } else {
            super.handleError(th);
        }
    }

    @Override
    public final void y(Z_2 z_2) {
    }

    @Override
    public void z(int i2) {
        D7.a_2 logger = D7.b_2.a;
        Object[] empty = new Object[0];
        logger.getClass();
        D7.a_2.h(empty);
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
    public void initViews(androidx.databinding.k_2 kVar) {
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
        View overlayView = binding.overlayView;
        overlayView.setOnClickListener(clickListener);
        
        Context context = o0();
        overlayView.setOnTouchListener(new GestureTouchListener(this, context, 1));
    }
}
