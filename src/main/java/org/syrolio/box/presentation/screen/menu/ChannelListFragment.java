/*
 * Lists the streams of the selected category in a selectable list and handles clicks, long clicks,
 * focus and favourite toggles. The fragment's own StreamViewModel loads streams on each bind and
 * saves toggled streams. EpgViewModel and MenuViewModel are resolved lazily through ViewModelLazy
 * and supply the selected category, the focused stream and the menu state. observeViewModel
 * attaches ChannelObserver callbacks for the view's lifetime. The adapter is kept on the binding,
 * so the helpers reach it there and skip work while it is null.
 */
package org.syrolio.box.presentation.screen.menu;

import app.dialog.LoadingDialog;
import app.dialog.MessageDialogFragment;
import diff.ListDiffCallback;

import app.databinding.AbstractRecyclerProgressBinding;

import app.list.SelectableItemAdapter;
import app.list.DelegatingFunction;

import app.proto.MenuPopupLambda;

import android.view.View;

import org.syrolio.box.R;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dialog.ObserverAdapter;
import app.dialog.EditTextFragment;
import app.dialog.OptionsDialogFragment;


import java.util.ArrayList;

import app.account.BaseBindingFragment;

import menucallbacks.ChannelLambda;
import menucallbacks.ChannelObserver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.menu.MenuViewModel;
import app.epg.EpgViewModel;

import app.auth3.Category;
import app.auth3.Stream;

import app.auth2.BaseViewModel;

import app.account.flow.StreamViewModel;
import app.account.flow.LoadStreamsJob;
import app.account.flow.SaveStreamJob;

/**
 * Lists the streams of the selected category. Selection state lives in the shared EpgViewModel and
 * MenuViewModel, while loading and favourite changes go through this screen's
 * StreamViewModel.
 */
public final class ChannelListFragment extends BaseBindingFragment {
    public LoadingDialog progressDialog;
    public OptionsDialogFragment passwordDialog;
    public EditTextFragment textDialog;
    public final ViewModelLazy epgViewModel$delegate;
    public final ViewModelLazy menuViewModel$delegate;
    public final Lazy adapterSetup;

    public ChannelListFragment() {
        super(R.layout.fragment_channel_list);
        KClass classRef = Reflection.getOrCreateKotlinClass(EpgViewModel.class);
        ChannelLambda storeProducer = new ChannelLambda(this, 4);
        ChannelLambda extrasProducer = new ChannelLambda(this, 5);
        // Each ViewModelLazy resolves its view model on first access from the store, factory and
        // extras its ChannelLambda producers return.
        this.epgViewModel$delegate = new ViewModelLazy(classRef, storeProducer, new ChannelLambda(this, 6), extrasProducer);
        KClass classRef2 = Reflection.getOrCreateKotlinClass(MenuViewModel.class);
        ChannelLambda menuStoreProducer = new ChannelLambda(this, 7);
        ChannelLambda menuExtrasProducer = new ChannelLambda(this, 8);
        this.menuViewModel$delegate = new ViewModelLazy(classRef2, menuStoreProducer, new ChannelLambda(this, 9), menuExtrasProducer);
        this.adapterSetup = LazyKt.lazy(new ChannelLambda(this, 3));
    }

    /**
     * Static helper that takes the fragment as an argument and highlights EpgViewModel's focused
     * stream. It does nothing when no stream is focused or no adapter is set, but the binding must
     * exist, because checkNotNull throws once the view is gone.
     */
    public static final void selectCurrentStream(ChannelListFragment fragment) {
        Stream stream = (Stream) fragment.getEpgViewModel().focusedStream.getValue();
        if (stream != null) {
            ViewDataBinding currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            SelectableItemAdapter adapter = ((AbstractRecyclerProgressBinding) currentBinding).adapter;
            if (adapter != null) {
                SelectableItemAdapter.selectStream(adapter, stream, null, 6);
            }
        }
    }

    public final MenuViewModel getMenuViewModel() {
        return (MenuViewModel) this.menuViewModel$delegate.getValue();
    }

    public final EpgViewModel getEpgViewModel() {
        return (EpgViewModel) this.epgViewModel$delegate.getValue();
    }

    /**
     * Flips lock on the stream object itself, so the adapter row and the saved stream carry the
     * same new value. Example: an unlocked stream in an ordinary category becomes locked, its row
     * is redrawn and SaveStreamJob stores it. If no category is selected, the list is left
     * untouched but the save still runs.
     */
    public final void onChannelFavoriteToggled(Stream stream) {
        stream.lock ^= true;
        Category category = (Category) getEpgViewModel().getSelectedCategory().getValue();
        if (category != null) {
            String favoritesName = getString(R.string.favorites);
            // Inside that category the stream is dropped, elsewhere it is only redrawn.
            if (Intrinsics.areEqual(category.name, favoritesName)) {
                ViewDataBinding currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                SelectableItemAdapter adapter = ((AbstractRecyclerProgressBinding) currentBinding).adapter;
                if (adapter != null) {
                    adapter.removeItem(stream);
                }
            } else {
                ViewDataBinding currentBinding2 = this.binding;
                Intrinsics.checkNotNull(currentBinding2);
                SelectableItemAdapter adapter2 = ((AbstractRecyclerProgressBinding) currentBinding2).adapter;
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(stream);
                }
            }
        }
        StreamViewModel streamViewModel = (StreamViewModel) getViewModel();
        // The save is launched after the list has already changed, so the row reflects the toggle
        // whether or not the save succeeds.
        BaseViewModel.launchInScope(streamViewModel, new SaveStreamJob(null, streamViewModel, stream));
    }

    /**
     * Replaces the adapter's items with channels and sends RecyclerView only the row changes
     * DiffUtil finds, instead of a full refresh; nothing happens while no adapter is set.
     */
    public final void updateChannels(ArrayList channels) {
        ViewDataBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        SelectableItemAdapter adapter = ((AbstractRecyclerProgressBinding) currentBinding).adapter;
        if (adapter != null) {
            // The diff is taken against the old items before they are replaced.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(adapter.items, channels));
            adapter.replaceItems(channels);
            // Dispatching after replaceItems means the adapter already reports the new items when
            // RecyclerView applies the change events.
            diffResult.dispatchUpdatesTo(adapter);
        }
    }

    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(StreamViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Six registrations follow, each on the view lifecycle owner so it ends with the view. Two
        // of them watch a selected category: EpgViewModel's getSelectedCategory and
        // MenuViewModel's selectedCategory.
        MutableLiveData channelsData = getEpgViewModel().getSelectedCategory();
        channelsData.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 0)));
        MutableLiveData channelList = ((StreamViewModel) getViewModel()).streams;
        channelList.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 1)));
        MutableLiveData loadError = ((StreamViewModel) getViewModel()).errorEvent;
        loadError.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 2)));
        MutableLiveData selectedCategory = getMenuViewModel().selectedCategory;
        // Throws if MenuViewModel's selectedCategory is null, before anything is observed on it.
        Intrinsics.checkNotNullParameter(selectedCategory, "<this>");
        selectedCategory.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 3)));
        ((StreamViewModel) getViewModel()).codeEntered.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 4)));
        getEpgViewModel().menuShownLive.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 5)));
    }

    @Override
    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ViewDataBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The channel progress view is hidden before the base class handles the error, so a failed
        // load does not leave the spinner showing; the binding must still exist.
        View view = ((AbstractRecyclerProgressBinding) currentBinding).channelProgress;
        Intrinsics.checkNotNullExpressionValue(view, "channelProgress");
        view.setVisibility(View.GONE);
        super.handleError(throwable);
    }

    @Override
    public final void onDestroyView() {
        // A load failure's message goes with the list's view: the view that comes back loads anew.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            // Only MessageDialogFragments showing error_wrong_password are dismissed; other child
            // fragments stay. dismissAllowingStateLoss does not throw when the state has already
            // been saved.
            if (child instanceof MessageDialogFragment && ((MessageDialogFragment) child).messageResId == R.string.error_wrong_password) {
                ((MessageDialogFragment) child).dismissAllowingStateLoss();
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void bindViews(ViewDataBinding viewBinding) {
        AbstractRecyclerProgressBinding recyclerProgressBinding = (AbstractRecyclerProgressBinding) viewBinding;
        StreamViewModel streamViewModel = (StreamViewModel) getViewModel();
        // Loading starts on every bind, before the adapter exists. Its results (the locked streams)
        // go to their own live data, not to the channelList observer.
        BaseViewModel.launchInScope(streamViewModel, new LoadStreamsJob(streamViewModel, null));
        // Each bind creates a new adapter with three callbacks: a click goes to onItemClicked, a
        // long click together with its view goes to onItemLongClicked, and focus goes to
        // onItemFocused.
        SelectableItemAdapter selectableItemAdapter = new SelectableItemAdapter(new DelegatingFunction(1, this, ChannelListFragment.class, "onItemClicked", "onItemClicked(Lorg/syrolio/box/core/entity/Stream;)V", 0, 8), new MenuPopupLambda(2, this, ChannelListFragment.class, "onItemLongClicked", "onItemLongClicked(Lorg/syrolio/box/core/entity/Stream;Landroid/view/View;)V", 0, 1), new DelegatingFunction(1, this, ChannelListFragment.class, "onItemFocused", "onItemFocused(Lorg/syrolio/box/core/entity/Stream;)V", 0, 9));
        recyclerProgressBinding.adapter = selectableItemAdapter;
        // The adapter is stored on the binding before it is attached, so updateChannels and the
        // other helpers find the same instance through binding.
        recyclerProgressBinding.channelRecyclerView.getRecyclerView().setAdapter(recyclerProgressBinding.adapter);
    }
}
