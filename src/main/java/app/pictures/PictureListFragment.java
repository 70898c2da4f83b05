package app.pictures;

import app.databinding.RecyclerListBinding2;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.k_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.dialog.BindingDialogFragment;
import app.dialog.ForwardingObserver;
import app.dialog.FunctionObserver;
import app.dialog.ProgressDialog2;

import app.auth2.BaseViewModel;
import app.auth2.DvrViewModel;
import app.auth2.RunDvrCoroutine;

import errors.MissingIdException;

import events.LiveEvent;

import app.flow.LambdaHandler;
import app.list.DelegatingFunction;
import listing.PictureAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PictureListFragment extends BindingDialogFragment {

    public ProgressDialog2 progressDialog;

    public final int itemId;

    public final Object viewModelLazy;

    public final PictureAdapter adapter;

    public final Lazy decorationLazy;

    public PictureListFragment(int itemId) {
        super(2131623989, 2132017442);
        this.itemId = itemId;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DeferredInitLambda(this, 1));
        this.adapter = new PictureAdapter(new OpenItemLambda(this));
        DeferredInitLambda init = new DeferredInitLambda(this, 2);
        this.decorationLazy = LazyKt.lazy(init);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveEvent errors = getViewModel().errors;
        LifecycleOwner errorsOwner = getViewLifecycleOwner();
        DelegatingFunction showException = new DelegatingFunction(1, this, PictureListFragment.class, "showException", "showException(Ljava/lang/Throwable;)V", 0, 2);
        errors.observe(errorsOwner, new ForwardingObserver(0, showException));
        MutableLiveData status = getViewModel().status;
        LifecycleOwner statusOwner = getViewLifecycleOwner();
        LambdaHandler handler = new LambdaHandler(this, 6);
        status.observe(statusOwner, new ForwardingObserver(0, handler));
        MutableLiveData items = getViewModel().items;
        LifecycleOwner itemsOwner = getViewLifecycleOwner();
        SectionBuilderLambda sectionBuilder = new SectionBuilderLambda(this);
        items.observe(itemsOwner, new FunctionObserver(sectionBuilder, 3));
        int id = this.itemId;
        // -1 means no item id was given
        if (id == -1) {
            throw new MissingIdException((String) null);
        }
        DvrViewModel viewModel = getViewModel();
        viewModel.getClass();
        BaseViewModel.launch(viewModel, new RunDvrCoroutine(viewModel, id, null));
    }

    @Override
    public final void bindContent(k_2 binding) {
        ((RecyclerListBinding2) binding).recyclerView.getRecyclerView().setAdapter(this.adapter);
    }

    public final DvrViewModel getViewModel() {
        return (DvrViewModel) ((Lazy) this.viewModelLazy).getValue();
    }
}
