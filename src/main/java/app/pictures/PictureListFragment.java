package app.pictures;

import app.databinding.RecyclerListBinding2;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.k_2;
import androidx.fragment.app.Y_2;
import androidx.lifecycle.z_2;

import core.Lazy;
import core.LazyHolder;
import core.LazyMode;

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

import internal.Intrinsics;

public final class PictureListFragment extends BindingDialogFragment {

    public ProgressDialog2 progressDialog;

    public final int itemId;

    public final Object viewModelLazy;

    public final PictureAdapter adapter;

    public final LazyHolder decorationLazy;

    public PictureListFragment(int itemId) {
        super(2131623989, 2132017442);
        this.itemId = itemId;
        this.viewModelLazy = com.bumptech.glide.d_2.q(LazyMode.SYNCHRONIZED, new DeferredInitLambda(this, 1));
        this.adapter = new PictureAdapter(new OpenItemLambda(this));
        DeferredInitLambda init = new DeferredInitLambda(this, 2);
        this.decorationLazy = new LazyHolder(init);
    }

    @Override
    public final void k0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveEvent errors = getViewModel().errors;
        Y_2 errorsOwner = P();
        DelegatingFunction showException = new DelegatingFunction(1, this, PictureListFragment.class, "showException", "showException(Ljava/lang/Throwable;)V", 0, 2);
        errors.e(errorsOwner, new ForwardingObserver(0, showException));
        z_2 status = getViewModel().status;
        Y_2 statusOwner = P();
        LambdaHandler handler = new LambdaHandler(this, 6);
        status.e(statusOwner, new ForwardingObserver(0, handler));
        z_2 items = getViewModel().items;
        Y_2 itemsOwner = P();
        SectionBuilderLambda sectionBuilder = new SectionBuilderLambda(this);
        items.e(itemsOwner, new FunctionObserver(sectionBuilder, 3));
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
