/*
 * Shows fragment_tv_program_selector2 and drives it from a MenuViewModel owned by the host
 * activity. That view model is built lazily by ViewModelLazy from the activity's store, extras and
 * factory, supplied by ViewModelSupplier kinds 0, 1 and 2. observeViewModel ties epgVisible,
 * showChannels and epgHint to EpgVisibilityAction kinds 0, 1 and 2, each wrapped in an
 * ObserverAdapter, and bindViews makes the hint icon toggle epgVisible. The class it reports to
 * its base is FlowViewModel.
 */
package ui.epg;

import androidx.lifecycle.ViewModelLazy;


import app.account.BaseBindingFragment;

import app.account.flow.FlowViewModel;

import app.databinding.FragmentPairBaseBinding;

import app.dialog.ObserverAdapter;

import kotlin.jvm.functions.Function0;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import org.syrolio.box.R;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.menu.MenuViewModel;

public final class EpgFragment extends BaseBindingFragment {
    public final ViewModelLazy viewModelLazy;

    public EpgFragment() {
        super(R.layout.fragment_tv_program_selector2);

        KClass viewModelClass   = Reflection.getOrCreateKotlinClass(MenuViewModel.class);

        Function0 storeProducer = new ViewModelSupplier(this, 0);
        Function0 extrasProducer = new ViewModelSupplier(this, 1);
        Function0 factoryProducer =  new ViewModelSupplier(this, 2);

        // ViewModelLazy takes the factory producer before the extras producer. The view model is
        // only created on the first getValue, which needs the fragment attached because
        // requireActivity throws otherwise.
        this.viewModelLazy  = new ViewModelLazy(viewModelClass , storeProducer , factoryProducer, extrasProducer        );
    }

        /**
         * Static accessor used by EpgVisibilityAction; it throws when the base class holds no
         * binding.
         */
        public static final FragmentPairBaseBinding getBinding(EpgFragment fragment) {
            ViewDataBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            return (FragmentPairBaseBinding) binding;
       }


    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(FlowViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        ((MenuViewModel) viewModelLazy.getValue()).epgVisible.observe( getViewLifecycleOwner(), new ObserverAdapter(12, new EpgVisibilityAction(this, 0)));
        MutableLiveData showChannels = ((MenuViewModel) viewModelLazy.getValue()).showChannels;
        Intrinsics.checkNotNullParameter(showChannels, "<this>");
        showChannels.observe( getViewLifecycleOwner(), new ObserverAdapter(12, new EpgVisibilityAction(this, 1) ))
        ;
        ((MenuViewModel) viewModelLazy.getValue()).epgHint.observe( getViewLifecycleOwner(), new ObserverAdapter(12,
        new EpgVisibilityAction(this, 2)  ));
    }

    @Override
    public final void bindViews(ViewDataBinding binding) {
        // The hint icon shows or hides the programme guide beside the channels.
        ((FragmentPairBaseBinding) binding).epgHintImageView.setOnClickListener(view -> {
            MenuViewModel menuViewModel = (MenuViewModel) viewModelLazy.getValue();
            // A null value counts as false, so the first tap sets epgVisible to true.
            menuViewModel.epgVisible.setValue(!Boolean.TRUE.equals(menuViewModel.epgVisible.getValue()));
        });

    }
}
