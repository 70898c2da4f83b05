/*
 * Turns vertical swipes on a view into actions on the owning fragment, and lets unconsumed finger
 * lifts act as clicks. Mode 0 casts the fragment to SearchDialogFragment and runs its up or down
 * function. Any other mode casts it to PlayerFragment, hides its menu if visible and launches a
 * next or previous action in MainViewModel's scope. The fragment has to match the mode, or the
 * cast throws ClassCastException.
 */
package app.dialog;

import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.account.PlayerFragment;
import app.auth2.BaseViewModel;
import app.auth2.MainViewModel;
import app.auth2.PlayerNextAction;
import app.auth2.PlayerPreviousAction;
import app.databinding.PlayerFragmentBaseBinding;
import app.device.SwipeGestureListener;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class GestureTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the SearchDialogFragment path; any other value selects the PlayerFragment path.
     */
    public final int mode;
    public final androidx.fragment.app.Fragment fragment;
    public final GestureDetector gestureDetector;

    public GestureTouchListener(androidx.fragment.app.Fragment fragment, Context context, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        // One detector per listener, so its state carries across the touch events of a single
        // gesture.
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    public final void onSwipeUp() {
        switch(this.mode) {
            case 0: {
                Timber.Forest logger = Timber.Forest;
                Object[] args = new Object[0];
                logger.getClass();
                Timber.Forest.d("", args);
                SearchDialogFragment dialog = (SearchDialogFragment)this.fragment;
                // Unlike DialogKeyListener, this path does not check keyNavigationDisabled.
                dialog.up.invoke(dialog);
                return;
            }
            default: {
                PlayerFragment playerFragment = (PlayerFragment)this.fragment;
                ViewDataBinding binding = playerFragment.binding;
                // Throws NullPointerException when the fragment has no binding.
                Intrinsics.checkNotNull(binding);
                View view = ((PlayerFragmentBaseBinding)binding).playerMenu;
                Intrinsics.checkNotNullExpressionValue(view, "playerMenu");
                // An open player menu is hidden before the next
                // action starts.
                if(view.getVisibility() == View.VISIBLE) {
                    playerFragment.hidePlayerMenu();
                }

                MainViewModel viewModel = (MainViewModel)playerFragment.getViewModel();
                viewModel.getClass();
                // Swipe up launches PlayerNextAction; onSwipeDown launches PlayerPreviousAction
                // the same way.
                BaseViewModel.launchInScope(viewModel, new PlayerNextAction(viewModel, null));
                return;
            }
        }
    }

    public final void onSwipeDown() {
        switch(this.mode) {
            case 0: {
                Timber.Forest logger = Timber.Forest;
                Object[] args = new Object[0];
                logger.getClass();
                Timber.Forest.d("", args);
                SearchDialogFragment dialog = (SearchDialogFragment)this.fragment;
                dialog.down.invoke(dialog);
                return;
            }
            default: {
                PlayerFragment playerFragment = (PlayerFragment)this.fragment;
                ViewDataBinding binding = playerFragment.binding;
                Intrinsics.checkNotNull(binding);
                View view = ((PlayerFragmentBaseBinding)binding).playerMenu;
                Intrinsics.checkNotNullExpressionValue(view, "playerMenu");
                if(view.getVisibility() == View.VISIBLE) {
                    playerFragment.hidePlayerMenu();
                }

                MainViewModel viewModel = (MainViewModel)playerFragment.getViewModel();
                viewModel.getClass();
                BaseViewModel.launchInScope(viewModel, new PlayerPreviousAction(viewModel, null));
                return;
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // An event the detector consumes stops here, so a swipe never also performs a click.
        if(this.gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // An unconsumed lift counts as a click; performClick keeps click listeners and
        // accessibility working, and returning true claims the event.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
            return true;
        }

        return false;
    }
}
