/*
 * Shows the stream list in a recycler with a progress spinner, backed by its own StreamViewModel
 * and two activity-scoped view models, EpgViewModel and MenuViewModel, resolved lazily. bindViews
 * starts the loads and installs the adapter; observeViewModel wires four LiveData sources to
 * ChannelStateObserver. Searching always filters the full list held in the view model and diffs
 * the result into the adapter through updateList. The dialog fields are shared with the handler
 * classes: NameInputHandler sets progressDialog, and ChannelStateObserver hides it and dismisses
 * the text and password dialogs.
 */
package screen.menu;

import app.dialog.LoadingDialog;
import android.view.View;

import org.syrolio.box.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.BaseBindingFragment;
import app.account.flow.LoadStreamsJob;
import app.account.flow.LoadCategoryStreamsJob;
import app.account.flow.SaveStreamJob;
import app.account.flow.StreamViewModel;
import app.auth2.BaseViewModel;
import app.databinding.AbstractRecyclerProgressBinding;
import app.databinding.RecyclerProgressBinding;
import app.dialog.EditTextFragment;
import app.dialog.ObserverAdapter;
import app.dialog.OptionsDialogFragment;

import app.auth3.Category;
import app.auth3.Stream;
import app.auth3.Streams;
import app.list.DelegatingFunction;
import app.list.SelectableItemAdapter;
import app.proto.MenuPopupLambda;

import kotlin.collections.CollectionsKt;

import diff.ListDiffCallback;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.text.StringsKt;
import timber.log.Timber;

import app.epg.EpgViewModel;
import app.menu.MenuViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class StreamListFragment extends BaseBindingFragment {
    /**
     * Resolves on first getMenuViewModel. It uses the activity's store, factory and extras through
     * ChannelActionProvider variants 6, 8 and 7.
     */
    public final ViewModelLazy menuViewModel$delegate;
    public OptionsDialogFragment passwordDialog;
    public LoadingDialog progressDialog;
    public final ViewModelLazy epgViewModel$delegate;
    public EditTextFragment textDialog;

    public StreamListFragment() {
        super(R.layout.fragment_channel_list);
        kotlin.reflect.KClass classRef = Reflection.getOrCreateKotlinClass(EpgViewModel.class);
        // ViewModelLazy takes the class, then store, factory and extras producers. Variants 3, 5
        // and 4 therefore map to the activity's store, factory and extras, matching
        // ChannelActionProvider's cases.
        this.epgViewModel$delegate = new ViewModelLazy(classRef, new ChannelActionProvider(this, 3), new ChannelActionProvider(this, 5), new ChannelActionProvider(this, 4));
        this.menuViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MenuViewModel.class), new ChannelActionProvider(this, 6), new ChannelActionProvider(this, 8), new ChannelActionProvider(this, 7));
    }

    /**
     * The first call must come after the fragment is attached, since the producers call
     * requireActivity.
     */
    public final MenuViewModel getMenuViewModel() {
        return (MenuViewModel) this.menuViewModel$delegate.getValue();
    }

    public final EpgViewModel getEpgViewModel() {
        return (EpgViewModel) this.epgViewModel$delegate.getValue();
    }

    /**
     * Called by ChannelActionProvider variant 0 and by PasswordDialogHandler on a wrong password.
     * Only items that were selected are unflagged and redrawn.
     */
    public static final void clearSelection(StreamListFragment streamListFragment) {
        ViewDataBinding viewDataBinding = streamListFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        SelectableItemAdapter selectableItemAdapter = ((AbstractRecyclerProgressBinding) viewDataBinding).adapter;
        if (selectableItemAdapter != null) {
            Iterator it = selectableItemAdapter.items.iterator();
            int index = 0;
            while (it.hasNext()) {
                int nextIndex = index + 1;
                // The index turns negative only after int overflow; the helper then throws instead
                // of refreshing a wrong position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Stream stream = (Stream) it.next();
                if (stream.selected) {
                    stream.selected = false;
                    // Refreshes by position, so index must follow the adapter's item order, which
                    // the single pass over items keeps.
                    selectableItemAdapter.refreshItem(index);
                }
                index = nextIndex;
            }
        }
    }

    /**
     * An empty query restores every stream. Otherwise streams whose name contains the query,
     * ignoring case, are kept: "new" keeps "News 24" and "Renewal". With no streams loaded,
     * nothing changes.
     */
    public static final void filterChannels(StreamListFragment streamListFragment, String query) {
        Timber.Forest.d("", new Object[0]);
        if (query.length() == 0) {
            Streams streams = (Streams) ((StreamViewModel) streamListFragment.getViewModel()).streams.getValue();
            if (streams != null) {
                streamListFragment.updateList(streams.streams);
                return;
            }
            return;
        }
        // Filtering starts from the view model's full list, not the adapter's, so typing a new
        // query never narrows an earlier result.
        Streams allStreams = (Streams) ((StreamViewModel) streamListFragment.getViewModel()).streams.getValue();
        if (allStreams != null) {
            ArrayList matches = new ArrayList();
            for (Object obj : allStreams.streams) {
                if (StringsKt.contains(((Stream) obj).name, query, true)) {
                    matches.add(obj);
                }
            }
            streamListFragment.updateList(matches);
        }
    }

    /**
     * Raises hasItems when at least one stream remains and lowers it for an empty result. The diff
     * is calculated synchronously against the current items before they are replaced, and its
     * updates are dispatched afterwards, so the notifications match the data the adapter now
     * holds.
     */
    public final void updateList(ArrayList<Stream> streams) {
        getMenuViewModel().hasItems.setValue(!streams.isEmpty());
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        SelectableItemAdapter selectableItemAdapter = ((AbstractRecyclerProgressBinding) viewDataBinding).adapter;
        if (selectableItemAdapter != null) {
            DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(selectableItemAdapter.items, streams));
            selectableItemAdapter.replaceItems(streams);
            diffResult.dispatchUpdatesTo(selectableItemAdapter);
        }
    }

    @Override // app.account.BaseBindingFragment
    public final void bindViews(ViewDataBinding binding) {
        AbstractRecyclerProgressBinding recyclerBinding = (AbstractRecyclerProgressBinding) binding;
        StreamViewModel streamViewModel = (StreamViewModel) getViewModel();
        streamViewModel.getClass();
        // Loading starts before the adapter exists. Its results (the locked streams) go to their
        // own live data, not to the streams observer set up in observeData.
        BaseViewModel.launchInScope(streamViewModel, new LoadStreamsJob(streamViewModel, null));
        // The adapter's click, long-click and focus callbacks are built from the fragment's
        // handler names and signatures.
        SelectableItemAdapter selectableItemAdapter = new SelectableItemAdapter(new DelegatingFunction(1, this, StreamListFragment.class, "onItemClicked", "onItemClicked(Lorg/syrolio/box/core/entity/Stream;)V", 0, 10), new MenuPopupLambda(2, this, StreamListFragment.class, "onItemLongClicked", "onItemLongClicked(Lorg/syrolio/box/core/entity/Stream;Landroid/view/View;)V", 0, 2), new DelegatingFunction(1, this, StreamListFragment.class, "onItemFocused", "onItemFocused(Lorg/syrolio/box/core/entity/Stream;)V", 0, 11));
        ((RecyclerProgressBinding) recyclerBinding).adapter = selectableItemAdapter;
        // The adapter is read back from the binding field, so the recycler and the observers share
        // one instance.
        recyclerBinding.channelRecyclerView.getRecyclerView().setAdapter(recyclerBinding.adapter);
        StreamViewModel streamViewModel2 = (StreamViewModel) getViewModel();
        String title = getString(R.string.all_categories);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        streamViewModel2.getClass();
        // Loads the all-categories stream set, passing the localized title; PasswordDialogHandler
        // builds the same title with category id 0.
        BaseViewModel.launchInScope(streamViewModel2, new LoadCategoryStreamsJob(title, streamViewModel2, null));
    }

    @Override // app.account.BaseBindingFragment
    public final kotlin.reflect.KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(StreamViewModel.class);
    }

    @Override // app.account.BaseBindingFragment
    public final void observeViewModel() {
        // All four observers use the view lifecycle owner, so they stop when the view is destroyed
        // and the binding they read is gone.
        MutableLiveData streamsLive = ((StreamViewModel) getViewModel()).streams;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ChannelStateObserver channelStateObserver = new ChannelStateObserver(this, 0);
        streamsLive.observe(lifecycleOwner, new ObserverAdapter(8, channelStateObserver));
        MutableLiveData errorEvent = ((StreamViewModel) getViewModel()).errorEvent;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        ChannelStateObserver channelStateObserver2 = new ChannelStateObserver(this, 1);
        errorEvent.observe(lifecycleOwner2, new ObserverAdapter(8, channelStateObserver2));
        MutableLiveData searchQuery = getMenuViewModel().searchQuery;
        Intrinsics.checkNotNullParameter(searchQuery, "<this>");
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        ChannelStateObserver channelStateObserver3 = new ChannelStateObserver(this, 2);
        searchQuery.observe(lifecycleOwner3, new ObserverAdapter(8, channelStateObserver3));
        ((StreamViewModel) getViewModel()).codeEntered.observe(getViewLifecycleOwner(), new ObserverAdapter(8, new ChannelStateObserver(this, 3)));
    }

    @Override // app.account.BaseBindingFragment
    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        View channelProgress = ((AbstractRecyclerProgressBinding) viewDataBinding).channelProgress;
        Intrinsics.checkNotNullExpressionValue(channelProgress, "channelProgress");
        channelProgress.setVisibility(View.GONE);
        super.handleError(throwable);
    }

    /**
     * Always flips the lock flag and launches SaveStreamJob to persist it. The visible list
     * changes only when a category is selected; with none selected, only the save happens.
     */
    public final void toggleFavorite(Stream stream) {
        stream.lock = !stream.lock;
        Category category = (Category) getEpgViewModel().getSelectedCategory().getValue();
        if (category != null) {
            // In the category named by this resource the stream leaves the list; elsewhere it is only redrawn.
            if (Intrinsics.areEqual(category.name, getString(R.string.favorites))) {
                ViewDataBinding viewDataBinding = this.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                SelectableItemAdapter selectableItemAdapter = ((AbstractRecyclerProgressBinding) viewDataBinding).adapter;
                if (selectableItemAdapter != null) {
                    selectableItemAdapter.removeItem(stream);
                }
            } else {
                ViewDataBinding viewDataBinding2 = this.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                SelectableItemAdapter selectableItemAdapter2 = ((AbstractRecyclerProgressBinding) viewDataBinding2).adapter;
                if (selectableItemAdapter2 != null) {
                    selectableItemAdapter2.notifyItemChanged(stream);
                }
            }
        }
        StreamViewModel streamViewModel = (StreamViewModel) getViewModel();
        streamViewModel.getClass();
        BaseViewModel.launchInScope(streamViewModel, new SaveStreamJob(null, streamViewModel, stream));
    }
}
