/*
 * Supplies the two lazily built values of MaskInputFragment by mode: mode 0 finds thumbnailView in
 * the fragment's contentView, and any other mode resolves a ContactsViewModel through Koin from
 * the fragment's ViewModelStore. The fragment wraps each in a Lazy, so each runs once per Lazy and
 * the result is cached.
 */
package app.dialog;

import org.syrolio.box.R;

import android.view.View;
import android.widget.ImageView;

import app.auth2.ContactsViewModel;
import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ViewLazyProvider extends Lambda implements Function0 {
    public final int mode;
    public final MaskInputFragment fragment;

    public ViewLazyProvider(MaskInputFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                View content = this.fragment.contentView;
                // Throws NullPointerException if read before contentView is set.
                Intrinsics.checkNotNull(content);
                return (ImageView)content.findViewById(R.id.thumbnailView);
            }
            default: {
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
                return GetViewModelKt.resolveViewModel(viewModelClass, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            }
        }
    }
}
