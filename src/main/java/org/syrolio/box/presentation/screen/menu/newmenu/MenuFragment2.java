/*
 * Drives a menu screen with account, settings and search icons, a search field and a search card.
 * It watches one LiveData of a shared EpgViewModel and three of a shared MenuViewModel, and hands
 * each change to a MenuChangeHandler. bindViews wires focus, click and text listeners to the icons
 * and the field. The focus layout's focus-search hook goes through onFocusSearchListener.
 * resetSearchState hides the blackout views and closes the search card, clearing its text. The
 * fragment's own view model class is FlowViewModel, which is separate from the two shared ones.
 */
package org.syrolio.box.presentation.screen.menu.newmenu;

import org.syrolio.box.R;
import app.account.BaseBindingFragment;
import app.account.flow.FlowViewModel;
import app.databinding.AbstractFocusBinding;
import app.dialog.ObserverAdapter;
import app.dialog.TextChangeWatcher;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import focus.FocusListenerAdapter;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import menu.FocusSearchReference;
import menu.MenuChangeHandler;
import menu.MenuClickListener;
import menu.ProviderSupplier;

import app.epg.EpgViewModel;
import app.menu.MenuViewModel;

public final class MenuFragment2 extends BaseBindingFragment {

    public final ViewModelLazy epgViewModel$delegate;
    public final ViewModelLazy menuViewModel$delegate;

    public MenuFragment2() {
        super(R.layout.fragment_menu2);

        KClass epgClass = Reflection.getOrCreateKotlinClass(EpgViewModel.class);
        ProviderSupplier storeProducer = new ProviderSupplier(this, 0);
        ProviderSupplier extrasProducer = new ProviderSupplier(this, 1);
        ProviderSupplier factoryProducer = new ProviderSupplier(this, 2);
        // Each ViewModelLazy resolves its view model on the first getValue and uses its own trio
        // of supplier indices: 0 to 2 for the EPG model and 3 to 5 for the menu model.
        epgViewModel$delegate = new ViewModelLazy(epgClass, storeProducer, factoryProducer, extrasProducer);

        KClass menuClass = Reflection.getOrCreateKotlinClass(MenuViewModel.class);
        ProviderSupplier menuStoreProducer = new ProviderSupplier(this, 3);
        ProviderSupplier menuExtrasProducer = new ProviderSupplier(this, 4);
        ProviderSupplier menuFactoryProducer = new ProviderSupplier(this, 5);
        menuViewModel$delegate = new ViewModelLazy(menuClass, menuStoreProducer, menuFactoryProducer, menuExtrasProducer);
    }

    /**
     * Static accessor for callers outside the fragment; it throws a NullPointerException when the
     * binding is null.
     */
    public static final AbstractFocusBinding requireBinding(MenuFragment2 fragment) {
        ViewDataBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        return (AbstractFocusBinding) binding;
    }

    /**
     * Can be called with the card already hidden: the blackout views are still hidden, but the
     * text and the icon are left untouched.
     */
    public final void resetSearchState() {
        View separator = ((AbstractFocusBinding) this.binding).headBlackout1;
        Intrinsics.checkNotNullExpressionValue(separator, "headBlackout1");
        separator.setVisibility(View.GONE);
        View topView = ((AbstractFocusBinding) this.binding).headBlackout2;
        Intrinsics.checkNotNullExpressionValue(topView, "headBlackout2");
        topView.setVisibility(View.GONE);
        View cardView = ((AbstractFocusBinding) this.binding).cardView;
        Intrinsics.checkNotNull(cardView);
        // The search text is cleared and the icon reloaded
        // before the card is hidden.
        if (cardView.getVisibility() == View.VISIBLE) {
            ((AbstractFocusBinding) this.binding).searchEditText.getText().clear();
            // Glide.with(this) ties the icon load to this fragment's lifecycle.
            RequestBuilder requestBuilder = Glide.with(this).load(R.drawable.ic_search);
            requestBuilder.into(((AbstractFocusBinding) this.binding).searchImageView);
            cardView.setVisibility(View.GONE);
        }
    }
    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(FlowViewModel.class);
    }
    @Override
    public final void observeViewModel() {
        // Each LiveData change goes to a MenuChangeHandler with its own index: 3 for the selected
        // category, and 4 to 6 for menu, items and selection.
        MutableLiveData stateData = ((EpgViewModel) epgViewModel$delegate.getValue()).getSelectedCategory();
        stateData.observe(getViewLifecycleOwner(), new ObserverAdapter(11,
                new MenuChangeHandler(this, 3)));
        MutableLiveData menuData = getMenuViewModel().menuLiveData;
        Intrinsics.checkNotNullParameter(menuData, "<this>");
        menuData.observe(getViewLifecycleOwner(), new ObserverAdapter(  11, new MenuChangeHandler(this,  4)));
        MutableLiveData itemsData = getMenuViewModel().itemsLiveData;
        itemsData.observe(getViewLifecycleOwner(), new ObserverAdapter( 11, new MenuChangeHandler(this, 5)));
        MutableLiveData selectionData = getMenuViewModel().selectionLiveData;
        selectionData.observe(getViewLifecycleOwner(), new ObserverAdapter(11, new MenuChangeHandler(this, 6)));
    }

    /** The menu's focus search keeps the view that the layout found. */
    public final View onFocusSearchListener(View focused, View next, int direction) {
        // FocusControlConstraintLayout swaps in only non-null replies, so a null next also leaves
        // the layout's result as it is.
        return next;
    }

    public final MenuViewModel getMenuViewModel() {
        return (MenuViewModel) menuViewModel$delegate.getValue();
    }

    @Override
    public final void bindViews(ViewDataBinding binding) {
        // Focus and click handlers use the same index order on the three icons: 0 for account, 1
        // for settings and 2 for search.
        AbstractFocusBinding focusBinding = (AbstractFocusBinding) binding;

        ((AbstractFocusBinding)this.binding).accountImageView.setOnFocusChangeListener(new FocusListenerAdapter(new MenuChangeHandler(this, 0)));
        ((AbstractFocusBinding)this.binding).settingsImageView.setOnFocusChangeListener(new FocusListenerAdapter(new MenuChangeHandler(this, 1)));
        ((AbstractFocusBinding)this.binding).searchImageView.setOnFocusChangeListener(new FocusListenerAdapter(new MenuChangeHandler(this, 2)));

        ((AbstractFocusBinding)this.binding).accountImageView.setOnClickListener(new MenuClickListener(this, 0));
        ((AbstractFocusBinding)this.binding).settingsImageView.setOnClickListener(new MenuClickListener(this, 1));
        ((AbstractFocusBinding)this.binding).searchImageView.setOnClickListener(new MenuClickListener(this, 2));

        ((AbstractFocusBinding)this.binding).searchEditText.addTextChangedListener(new TextChangeWatcher(this, 2));

        // The listener is a reference to onFocusSearchListener taking the focused view, the found
        // view and the direction, so the layout calls it on every focus search.
        focusBinding.focusLayout.setOnFocusSearchListener(new FocusSearchReference(3, this, MenuFragment2.class,
                "onFocusSearchListener",
                "onFocusSearchListener(Landroid/view/View;Landroid/view/View;I)Landroid/view/View;", 0));
    }
}
