/*
 * Supplies deferred work for PictureListFragment, chosen by kind: dismiss the dialog, resolve its
 * DvrViewModel through Koin, or build a SectionDecoration from its context. The fragment uses
 * kinds 1 and 2 as its lazy initializers.
 */
package app.pictures;

import kotlin.Unit;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.auth2.DvrViewModel;

import kotlin.jvm.functions.Function0;

import listing.SectionDecoration;

public final class DeferredInitLambda extends Lambda implements Function0 {
    public final int kind;
    public final PictureListFragment fragment;

    public DeferredInitLambda(PictureListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0: dismiss, 1: resolve the view model, otherwise: create the section decoration
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return Unit.INSTANCE;
            case 1:
                PictureListFragment fragment = this.fragment;
                // Resolves the view model against the fragment's own ViewModelStore, creation
                // extras and Koin scope, so its lifetime follows that store.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DvrViewModel.class), fragment.getViewModelStore(), null, fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
            default:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run only while it is attached.
                return new SectionDecoration(this.fragment.requireContext());
        }
    }
}
