/*
 * Dialog that lists the archive entries for one item id in a RecyclerView, grouped into day
 * sections. onViewCreated ties three view-model LiveData streams (errors, recording errors and
 * archive entries) to the view's lifecycle and then starts the archive load. Each new entry list
 * passes through SectionBuilderLambda, which fills both the adapter and the section decoration.
 * The view model and the decoration are created lazily on first use, and tapping an entry opens
 * playback through OpenItemLambda.
 */
package app.pictures;

import org.syrolio.box.R;

import app.dialog.LoadingDialog;
import app.databinding.VerticalRecyclerListBinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.dialog.BindingDialogFragment;
import app.dialog.ForwardingObserver;
import app.dialog.FunctionObserver;


import app.auth2.BaseViewModel;
import app.auth2.DvrViewModel;
import app.auth2.LoadArchiveCoroutine;

import app.errors.MissingDataException;

import app.events.LiveEvent;

import app.flow.LambdaHandler;
import app.list.DelegatingFunction;
import listing.PictureAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PictureListFragment extends BindingDialogFragment {

    public LoadingDialog progressDialog;

    /**
     * The item whose archive is loaded and then passed on to playback; -1 makes onViewCreated
     * throw.
     */
    public final int itemId;

    /**
     * Holds a kotlin.Lazy typed as Object, which getViewModel casts back.
     */
    public final Object viewModelLazy;

    public final PictureAdapter adapter;

    /**
     * In this code the decoration is first read when an entry list arrives, which happens after
     * the view exists.
     */
    public final Lazy decorationLazy;

    public PictureListFragment(int itemId) {
        super(R.layout.dialog_playback, R.style.AppDialogTheme);
        this.itemId = itemId;
        // SYNCHRONIZED mode makes concurrent first calls to getViewModel resolve the view model
        // only once.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DeferredInitLambda(this, 1));
        this.adapter = new PictureAdapter(new OpenItemLambda(this));
        DeferredInitLambda decorationProvider = new DeferredInitLambda(this, 2);
        this.decorationLazy = LazyKt.lazy(decorationProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed.
        LiveEvent errors = getViewModel().errors;
        LifecycleOwner errorsOwner = getViewLifecycleOwner();
        // Method reference to this fragment's showException(Throwable), wrapped so that each error
        // event is forwarded to it.
        DelegatingFunction showException = new DelegatingFunction(1, this, PictureListFragment.class, "showException", "showException(Ljava/lang/Throwable;)V", 0, 2);
        errors.observe(errorsOwner, new ForwardingObserver(0, showException));
        MutableLiveData status = getViewModel().recordingError;
        LifecycleOwner statusOwner = getViewLifecycleOwner();
        LambdaHandler handler = new LambdaHandler(this, 6);
        status.observe(statusOwner, new ForwardingObserver(0, handler));
        MutableLiveData items = getViewModel().archiveEntries;
        LifecycleOwner itemsOwner = getViewLifecycleOwner();
        SectionBuilderLambda sectionBuilder = new SectionBuilderLambda(this);
        items.observe(itemsOwner, new FunctionObserver(sectionBuilder, 3));
        int id = this.itemId;
        // -1 means no item id was given
        if (id == -1) {
            // Throwing here aborts onViewCreated before any load is launched.
            throw new MissingDataException((String) null);
        }
        DvrViewModel viewModel = getViewModel();
        viewModel.getClass();
        // Starts the archive load for id through the view model's launchInScope helper.
        BaseViewModel.launchInScope(viewModel, new LoadArchiveCoroutine(viewModel, id, null));
    }

    /**
     * The binding must be a VerticalRecyclerListBinding, or the cast throws ClassCastException.
     */
    @Override
    public final void bindContent(ViewDataBinding binding) {
        ((VerticalRecyclerListBinding) binding).recyclerView.getRecyclerView().setAdapter(this.adapter);
    }

    /**
     * The first call runs DeferredInitLambda kind 1 to resolve the view model, and later calls
     * return the same instance.
     */
    public final DvrViewModel getViewModel() {
        return (DvrViewModel) ((Lazy) this.viewModelLazy).getValue();
    }
}
