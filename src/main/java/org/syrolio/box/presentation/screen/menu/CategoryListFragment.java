/*
 * Shows a list of categories. The fragment's own CategoryViewModel loads categories each time the
 * view is created. A lazily resolved EpgViewModel supplies the selected category and the
 * menu-shown flag. observeViewModel ties these three live data values to CategoryObserver
 * callbacks for the view's lifetime, and bindViews installs an ItemAdapter whose clicks go to
 * onCategoryClick.
 */
package org.syrolio.box.presentation.screen.menu;

import org.syrolio.box.R;
import databinding.FragmentCategoryListBinding;

import app.list.ItemAdapter;
import app.list.DelegatingFunction;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.dialog.ObserverAdapter;

import app.account.BaseBindingFragment;

import menucallbacks.CategoryLambda;
import menucallbacks.CategoryObserver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.auth2.BaseViewModel;

import app.account.flow.LoadCategoriesJob;
import menuviewmodel.CategoryViewModel;

import app.epg.EpgViewModel;

public final class CategoryListFragment extends BaseBindingFragment {
    /**
     * Resolved on the first getEpgViewModel call from the store, factory and extras the three
     * CategoryLambda producers return; which owner shares the instance depends on that store.
     */
    public final ViewModelLazy epgViewModel$delegate;

    public CategoryListFragment() {
        super(R.layout.fragment_category_list);
        KClass classRef = Reflection.getOrCreateKotlinClass(EpgViewModel.class);
        CategoryLambda storeProducer = new CategoryLambda(this, 0);
        CategoryLambda extrasProducer = new CategoryLambda(this, 1);
        this.epgViewModel$delegate = new ViewModelLazy(classRef, storeProducer, new CategoryLambda(this, 2), extrasProducer);
    }

    public final EpgViewModel getEpgViewModel() {
        return (EpgViewModel) this.epgViewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CategoryViewModel categoryViewModel = (CategoryViewModel) getViewModel();
        // A new LoadCategoriesJob is launched on each view creation, so a view rebuilt from the
        // back stack loads the categories again.
        BaseViewModel.launchInScope(categoryViewModel, new LoadCategoriesJob(categoryViewModel, null));
    }

    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        MutableLiveData categories = ((CategoryViewModel) getViewModel()).categories;
        // Observers are bound to the view lifecycle owner, so they are removed when the view is
        // destroyed and re-added for the next view without piling up duplicates.
        categories.observe(getViewLifecycleOwner(), new ObserverAdapter(6, new CategoryObserver(this, 0)));
        MutableLiveData selected = getEpgViewModel().getSelectedCategory();
        selected.observe(getViewLifecycleOwner(), new ObserverAdapter(6, new CategoryObserver(this, 1)));
        getEpgViewModel().menuShownLive.observe(getViewLifecycleOwner(), new ObserverAdapter(6, new CategoryObserver(this, 2)));
    }

    @Override
    public final void bindViews(ViewDataBinding viewBinding) {
        FragmentCategoryListBinding categoryListBinding = (FragmentCategoryListBinding) viewBinding;
        // Clicks reach onCategoryClick(Category) through a DelegatingFunction naming that method.
        // The adapter is stored on the binding first, so the RecyclerView gets the same instance
        // the binding holds.
        ItemAdapter itemAdapter = new ItemAdapter(new DelegatingFunction(1, this, CategoryListFragment.class, "onCategoryClick", "onCategoryClick(Lorg/syrolio/box/core/entity/Category;)V", 0, 7), 0);
        categoryListBinding.adapter = itemAdapter;
        categoryListBinding.categoryList.getRecyclerView().setAdapter(categoryListBinding.adapter);
    }
}
