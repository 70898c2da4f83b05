/*
 * Shows a list of programs in a RecyclerView fed by two view models: a shared EpgViewModel whose
 * focused stream is watched, and the fragment's own EpgListViewModel whose items are watched. Both
 * view models, the list adapter and the section decoration are built lazily, and are first
 * resolved in observeViewModel and bindViews. Remote errors are dropped, while every other error
 * goes to the base fragment's handling.
 */
package org.syrolio.box.presentation.screen.menu.epg;

import org.syrolio.box.R;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.account.BaseBindingFragment;
import app.databinding.AbstractButtonListBinding;
import app.dialog.ObserverAdapter;
import app.epg.EpgSourceSupplier;
import app.epg.EpgUpdateFunction;
import app.epg.ProgramListFactory;

import listing.SectionDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.epg.EpgViewModel;
import app.menu.MenuViewModel;

import viewmodel.EpgListViewModel;

import app.schedule.TimeRangeAdapter;

import app.auth3.Stream;

import app.errors.RemoteError;

/**
 * Fragment displaying EPG (Electronic Program Guide) programs.
 */
public final class EpgListFragment extends BaseBindingFragment {

    public final ViewModelLazy epgViewModel$delegate;
    public final Lazy adapter;
    public final Lazy itemDecoration;
    public Stream stream;

    public EpgListFragment() {
        super(R.layout.fragment_epg_list);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EpgViewModel.class);
        EpgSourceSupplier storeProducer = new EpgSourceSupplier(this, 0);
        EpgSourceSupplier extrasProducer = new EpgSourceSupplier(this, 1);
        EpgSourceSupplier factoryProducer = new EpgSourceSupplier(this, 2);
        // ViewModelLazy builds the shared view model on the first getValue, using the store,
        // factory and extras that the three suppliers return at that moment.
        this.epgViewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        Reflection.getOrCreateKotlinClass(MenuViewModel.class);
        // Adapter and decoration are lazy, so this fragment object creates one instance of each
        // and reuses it on every later bindViews call.
        this.adapter = LazyKt.lazy(ProgramListFactory.INSTANCE);
        this.itemDecoration = LazyKt.lazy(new EpgSourceSupplier(this, 3));
    }

    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(EpgListViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Reading the delegate here creates or fetches the shared view model.
        EpgViewModel sharedViewModel = (EpgViewModel) epgViewModel$delegate.getValue();

        Intrinsics.checkNotNullParameter(sharedViewModel.focusedStream, "<this>");
        // Both observers use the view lifecycle owner, so they stop receiving updates once the
        // fragment's view is destroyed.
        sharedViewModel.focusedStream.observe(getViewLifecycleOwner(),
                new ObserverAdapter(10, new EpgUpdateFunction(this, 0)));

        ((EpgListViewModel) getViewModel()).itemsLiveData.observe(getViewLifecycleOwner(),
                new ObserverAdapter(10, new EpgUpdateFunction(this, 1)));
    }

    @Override
    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // A RemoteError is swallowed, so nothing reaches the base handler for it.
        if (!(throwable instanceof RemoteError)) {
            super.handleError(throwable);
        }
    }

    @Override
    public final void bindViews(ViewDataBinding binding) {

        AbstractButtonListBinding abstractButtonListBinding = (AbstractButtonListBinding) this.binding;

        // The decoration is added first, and then the adapter is attached to the same
        // RecyclerView.
        abstractButtonListBinding.buttonRecyclerView.getRecyclerView().addItemDecoration((SectionDecoration) this.itemDecoration.getValue());

        TimeRangeAdapter listAdapter = (TimeRangeAdapter) this.adapter.getValue();
        Intrinsics.checkNotNullParameter(listAdapter, "adapter");
        ((AbstractButtonListBinding) this.binding).buttonRecyclerView.getRecyclerView().setAdapter(listAdapter);
    }

}
