/*
 * One-argument callback for a SearchDialogFragment. It launches a coroutine on the player
 * fragment's MainViewModel for the current CategoryWithStream, then dismisses the dialog. The kind
 * chosen at construction sets the direction: 0 starts PreviousStreamCoroutine, and any other value
 * starts NextStreamCoroutine. The coroutine is launched through BaseViewModel.launchInScope before
 * the dismiss, so the view model work is started before the dialog closes.
 */
package app.account;

import app.auth2.BaseViewModel;
import app.auth2.PreviousStreamCoroutine;
import app.auth2.NextStreamCoroutine;
import app.auth2.MainViewModel;
import app.auth3.CategoryWithStream;
import app.dialog.SearchDialogFragment;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DialogConfirmLambda extends Lambda implements Function1 {
    public final CategoryWithStream current;
    public final int kind;
    public final PlayerFragment owner;

    public DialogConfirmLambda(PlayerFragment owner, CategoryWithStream current, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.current = current;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // The argument must be a SearchDialogFragment; any other type fails the cast with
                // ClassCastException.
                androidx.fragment.app.DialogFragment dialog = (SearchDialogFragment) value;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The view model is looked up from the fragment on each call rather than stored in
                // a field.
                MainViewModel mainViewModel = (MainViewModel) owner.getViewModel();
                mainViewModel.getClass();
                CategoryWithStream current = this.current;
                Intrinsics.checkNotNullParameter(current, "current");
                BaseViewModel.launchInScope(mainViewModel, new PreviousStreamCoroutine(mainViewModel, current, null));
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                // This branch is the same as kind 0 except for the coroutine it launches.
                androidx.fragment.app.DialogFragment dialog = (SearchDialogFragment) value;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                MainViewModel mainViewModel = (MainViewModel) owner.getViewModel();
                mainViewModel.getClass();
                CategoryWithStream current = this.current;
                Intrinsics.checkNotNullParameter(current, "current");
                BaseViewModel.launchInScope(mainViewModel, new NextStreamCoroutine(mainViewModel, current, null));
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
