/*
 * Subclasses supply a layout id and bindContent; this class handles the rest of the view
 * lifecycle. The constructors fix the layout, the theme (AppDialogTheme unless one is given), the
 * no-title style and a default dismiss listener, and onCreate turns these into setStyle calls.
 * onCreateView inflates the layout, looks up its generated binding and stores it. It then hands
 * the binding to bindContent and only afterwards ties it to the view lifecycle. onCancel runs
 * cancelListener when one is set, while onDismiss always runs dismissListener after the
 * framework's own handling.
 */
package app.dialog;

import org.syrolio.box.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for dialog fragments whose layout is inflated through data binding.
 */
public abstract class BindingDialogFragment extends DialogFragment {
    /**
     * Passed to setStyle in onCreate. The constructor always sets it to 1.
     */
    public final int style;
    /**
     * Theme handed to setStyle in onCreate; 0 keeps whatever theme the style selected.
     */
    public final int themeRes;
    public final int layoutRes;
    /**
     * Zero-argument callback cast to Function0 in onCancel; null means a cancel does nothing
     * extra.
     */
    public Lambda cancelListener;
    /**
     * Cast to Function0 and invoked in onDismiss with no null check, so it must stay non-null.
     */
    public Lambda dismissListener;
    /**
     * Null until onCreateView stores it; read it through getBinding.
     */
    public ViewDataBinding binding;

    public BindingDialogFragment(int layoutRes) {
        this(layoutRes, R.style.AppDialogTheme);
    }

    /**
     * Called once per onCreateView, after the binding is stored and before its lifecycle owner is
     * set; subclasses cast the binding to their own layout's binding type.
     */
    public abstract void bindContent(ViewDataBinding binding);

    public BindingDialogFragment(int layoutRes, int themeRes) {
        this.layoutRes = layoutRes;
        this.themeRes = themeRes;
        this.style = STYLE_NO_TITLE;
        this.dismissListener = UnitFunction.ALTERNATE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager",
                    "Setting style and theme for DialogFragment " + this + " to " + this.style +
                    ", " + this.themeRes);
        }

        setStyle(this.style, 0);
        // Styles 2 and 3 get Theme_Panel first. A non-zero themeRes then overrides it, so with
        // style 1, the theme changes only when themeRes is non-zero.
        if(style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) {
            setStyle(this.style, android.R.style.Theme_Panel);
        }

        if(themeRes != 0) {
            setStyle(this.style, themeRes);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        View view = inflater.inflate(layoutRes, container, false);
        // The mapper picks the binding class generated for layoutRes and binds it to the freshly
        // inflated view.
        ViewDataBinding bind = mapper.getDataBinder(view, layoutRes);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        this.binding = bind;

        // Must follow the assignment above, since getBinding throws while the field is still null.
        bindContent(getBinding());

        // The view lifecycle rather than the fragment's, so bound LiveData stops updating once the
        // view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        return getBinding().getRoot();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Lambda fn = this.cancelListener;
        if (fn != null) {
            ((Function0) fn).invoke();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);

        ((Function0) dismissListener).invoke();
    }

    public final ViewDataBinding getBinding() {
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            // Throws on any read before onCreateView has run. The throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Shows this dialog, tagged with its class name.
     */
    public final void show(FragmentManager fragmentManager) {
        // The fully qualified class name, so every instance of one class shares a tag, e.g.
        // app.dialog.ObservableDialogFragment.
        String tag = getClass().getName();

        show(fragmentManager, tag);
    }
}
