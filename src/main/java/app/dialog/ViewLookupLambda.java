package app.dialog;

import android.view.View;
import android.widget.ImageView;

import app.auth2.ContactsViewModel;
import app.function.Function0;
import app.inject.ViewModelResolver;
import app.kotlin.ClassRef;
import app.kotlin.FunctionBase;
import app.kotlin.Intrinsics;
import app.kotlin.Reflection;

/*
 * Lazy initializers of ViewModelDialogFragment: kind 0 finds the image view in the inflated
 * content, any other kind resolves the contacts view model.
 */
public final class ViewLookupLambda extends FunctionBase implements Function0 {
    public final ViewModelDialogFragment fragment;
    public final int kind;

    public ViewLookupLambda(ViewModelDialogFragment fragment, int id) {
        super(0);
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // contentView is set only when bindViews inflates the content layout. Any earlier
                // call fails here with a null check.
                View view = fragment.contentView;
                Intrinsics.checkNotNull(view);
                return (ImageView) view.findViewById(2131428001);
            }
            default: {
                // Every kind other than 0 resolves a ContactsViewModel for this fragment.
                ClassRef type = Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
                return ViewModelResolver.resolve(fragment, null, type, null);
            }
        }
    }
}
