/*
 * Each call runs one lookup and returns its result as Object. Kind 0 reads the fragment's
 * contentView, so it depends on bindViews having inflated content. Other kinds resolve the view
 * model through Koin, using the fragment's view model store, default creation extras and Koin
 * scope.
 */
package app.dialog;

import org.syrolio.box.R;

import android.view.View;
import android.widget.ImageView;

import app.auth2.ContactsViewModel;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/*
 * Lazy initializers of ViewModelDialogFragment: kind 0 finds the image view in the inflated
 * content, any other kind resolves the contacts view model.
 */
public final class ViewLookupLambda extends Lambda implements Function0 {
    public final ViewModelDialogFragment fragment;
    public final int kind;

    public ViewLookupLambda(ViewModelDialogFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                View view = fragment.contentView;
                // checkNotNull throws when the content layout has not been inflated yet.
                Intrinsics.checkNotNull(view);
                return (ImageView) view.findViewById(R.id.thumbnailView);
            }
            default: {
                KClass type = Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
                // Resolves on every call; ViewModelDialogFragment wraps this in a lazy so it runs
                // once.
                return GetViewModelKt.resolveViewModel(type, fragment.getViewModelStore(), null, fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
            }
        }
    }
}
