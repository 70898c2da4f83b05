package org.syrolio.box.presentation.screen.menu;

import app.dialog.LoadingDialog;
import app.dialog.MessageDialogFragment;
import diff.ListDiffCallback;

import app.databinding.AbstractRecyclerProgressBinding;

import app.list.SelectableItemAdapter;
import app.list.DelegatingFunction;

import app.proto.MenuPopupLambda;

import android.view.View;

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
import app.account.flow.LogoutRequestJob;

/**
 * Lists the streams of the selected category. Selection state lives in the shared EpgViewModel and
 * MenuViewModel, while loading and favourite changes go through this screen's
 * StreamViewModel.
 */
public final class ChannelListFragment extends BaseBindingFragment {
    public LoadingDialog progressDialog;
    public OptionsDialogFragment filterState;
    public EditTextFragment sortOrder;
    public final ViewModelLazy channelViewModel;
    public final ViewModelLazy streamViewModel;
    public final Lazy adapterSetup;

    public ChannelListFragment() {
        super(2131624007);
        KClass classRef = Reflection.getOrCreateKotlinClass(EpgViewModel.class);
        ChannelLambda channelLambda = new ChannelLambda(this, 4);
        ChannelLambda channelLambda2 = new ChannelLambda(this, 5);
        this.channelViewModel = new ViewModelLazy(classRef, channelLambda, new ChannelLambda(this, 6), channelLambda2);
        KClass classRef2 = Reflection.getOrCreateKotlinClass(MenuViewModel.class);
        ChannelLambda channelLambda3 = new ChannelLambda(this, 7);
        ChannelLambda channelLambda4 = new ChannelLambda(this, 8);
        this.streamViewModel = new ViewModelLazy(classRef2, channelLambda3, new ChannelLambda(this, 9), channelLambda4);
        this.adapterSetup = LazyKt.lazy(new ChannelLambda(this, 3));
    }

    /**
     * Does nothing when no stream is selected or no adapter is bound. The binding must still
     * exist, otherwise checkNotNull throws.
     */
    public static final void selectCurrentStream(ChannelListFragment channelListFragment) {
        Stream stream = (Stream) channelListFragment.getChannelViewModel().focusedStream.getValue();
        if (stream != null) {
            ViewDataBinding currentBinding = channelListFragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            SelectableItemAdapter viewModel = ((AbstractRecyclerProgressBinding) currentBinding).adapter;
            if (viewModel != null) {
                SelectableItemAdapter.selectStream(viewModel, stream, null, 6);
            }
        }
    }

    public final MenuViewModel getStreamViewModel() {
        return (MenuViewModel) this.streamViewModel.getValue();
    }

    public final EpgViewModel getChannelViewModel() {
        return (EpgViewModel) this.channelViewModel.getValue();
    }

    public final void onChannelFavoriteToggled(Stream stream) {
        // The flag is flipped on the stream object itself, so the adapter redraws the changed
        // value and the launched job receives it.
        stream.lock ^= true;
        Category category = (Category) getChannelViewModel().getSelectedCategory().getValue();
        if (category != null) {
            // The category is matched by its display name against a string resource, so the check
            // follows the app language.
            String strN = getString(2131952004);
            // Inside that category the stream is dropped, elsewhere it is only redrawn.
            if (Intrinsics.areEqual(category.name, strN)) {
                ViewDataBinding currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                SelectableItemAdapter viewModel = ((AbstractRecyclerProgressBinding) currentBinding).adapter;
                if (viewModel != null) {
                    viewModel.removeItem(stream);
                }
            } else {
                ViewDataBinding currentBinding2 = this.binding;
                Intrinsics.checkNotNull(currentBinding2);
                SelectableItemAdapter viewModel2 = ((AbstractRecyclerProgressBinding) currentBinding2).adapter;
                if (viewModel2 != null) {
                    viewModel2.notifyItemChanged(stream);
                }
            }
        }
        StreamViewModel channelFlowViewModel = (StreamViewModel) getViewModel();
        // The job runs even when no category is selected and the list was left untouched.
        BaseViewModel.launchInScope(channelFlowViewModel, new LogoutRequestJob(null, channelFlowViewModel, stream));
    }

    public final void updateChannels(ArrayList arrayList) {
        ViewDataBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        SelectableItemAdapter viewModel = ((AbstractRecyclerProgressBinding) currentBinding).adapter;
        if (viewModel != null) {
            // The diff is taken against the old items before they are replaced.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(viewModel.items, arrayList));
            viewModel.replaceItems(arrayList);
            // Dispatched after updateItems so the adapter already holds the new list when the
            // change notifications arrive.
            diffResult.dispatchUpdatesTo(viewModel);
        }
    }

    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(StreamViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        MutableLiveData channelsData = getChannelViewModel().getSelectedCategory();
        channelsData.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 0)));
        MutableLiveData channelList = ((StreamViewModel) getViewModel()).streams;
        channelList.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 1)));
        MutableLiveData loadError = ((StreamViewModel) getViewModel()).errorEvent;
        loadError.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 2)));
        MutableLiveData selectedCategory = getStreamViewModel().selectedCategory;
        // Throws if the shared model has no selectedCategory data.
        Intrinsics.checkNotNullParameter(selectedCategory, "<this>");
        selectedCategory.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 3)));
        ((StreamViewModel) getViewModel()).codeEntered.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 4)));
        getChannelViewModel().menuShownLive.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ChannelObserver(this, 5)));
    }

    @Override
    public final void handleError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        ViewDataBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The progress indicator is hidden before the shared error handling runs, so it does not
        // stay on screen after a failed load.
        View view = ((AbstractRecyclerProgressBinding) currentBinding).channelProgress;
        Intrinsics.checkNotNullExpressionValue(view, "channelProgress");
        view.setVisibility(8);
        super.handleError(th);
    }

    @Override
    public final void onDestroyView() {
        // A load failure's message goes with the list's view: the view that comes back loads anew.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof MessageDialogFragment && ((MessageDialogFragment) child).messageResId == 2131951681) {
                ((MessageDialogFragment) child).dismissAllowingStateLoss();
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void bindViews(ViewDataBinding viewBinding) {
        AbstractRecyclerProgressBinding recyclerProgressBinding = (AbstractRecyclerProgressBinding) viewBinding;
        StreamViewModel channelFlowViewModel = (StreamViewModel) getViewModel();
        // Loading starts on every bind, before the adapter exists. Its results (the locked streams)
        // go to their own live data, not to the channelList observer.
        BaseViewModel.launchInScope(channelFlowViewModel, new LoadStreamsJob(channelFlowViewModel, null));
        // Click, long-click with the pressed view, and focus are each routed to their own handler
        // on this fragment.
        SelectableItemAdapter selectableItemAdapter = new SelectableItemAdapter(new DelegatingFunction(1, this, ChannelListFragment.class, "onItemClicked", "onItemClicked(Lorg/syrolio/box/core/entity/Stream;)V", 0, 8), new MenuPopupLambda(2, this, ChannelListFragment.class, "onItemLongClicked", "onItemLongClicked(Lorg/syrolio/box/core/entity/Stream;Landroid/view/View;)V", 0, 1), new DelegatingFunction(1, this, ChannelListFragment.class, "onItemFocused", "onItemFocused(Lorg/syrolio/box/core/entity/Stream;)V", 0, 9));
        recyclerProgressBinding.adapter = selectableItemAdapter;
        recyclerProgressBinding.channelRecyclerView.getRecyclerView().setAdapter(recyclerProgressBinding.adapter);
    }
}
