/*
 * Reacts to StreamViewModel and MenuViewModel LiveData for StreamListFragment, which registers one
 * instance per source in observeViewModel. New streams swap the spinner for the list, fill the
 * adapter, then reapply any current search query through filterChannels; a query change refilters
 * directly. Error and report events hide the loading dialog and close the text and password
 * dialogs, and only an error also shows a message. Each branch that touches the binding needs the
 * fragment's view to exist.
 */
package screen.menu;

import org.syrolio.box.R;
import app.dialog.LoadingDialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.databinding.AbstractRecyclerProgressBinding;
import app.dialog.MessageDialogFragment;

import app.auth3.Streams;
import kotlin.jvm.functions.Function1;

import app.list.SelectableItemAdapter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One observer class for four LiveData sources of StreamListFragment, chosen by variant: 0 the
 * stream list, 1 the error event, 2 the search query, 3 a report sent.
 */
public final class ChannelStateObserver extends Lambda implements Function1 {
    /**
     * Any value other than 0, 1 or 3 is treated as a search query string.
     */
    public final int variant;
    public final StreamListFragment fragment;

    public ChannelStateObserver(StreamListFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                Streams streams = (Streams) value;
                StreamListFragment streamListFragment = this.fragment;
                ViewDataBinding viewDataBinding = streamListFragment.binding;
                // Throws NullPointerException if the fragment's binding is null, so this branch
                // must only run while the view exists.
                Intrinsics.checkNotNull(viewDataBinding);
                View channelProgress = ((AbstractRecyclerProgressBinding) viewDataBinding).channelProgress;
                Intrinsics.checkNotNullExpressionValue(channelProgress, "channelProgress");
                // Once streams arrive, the spinner goes away
                // and the list shows.
                channelProgress.setVisibility(View.GONE);
                ViewDataBinding viewDataBinding2 = streamListFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                View channelRecyclerView = ((AbstractRecyclerProgressBinding) viewDataBinding2).channelRecyclerView;
                Intrinsics.checkNotNullExpressionValue(channelRecyclerView, "channelRecyclerView");
                channelRecyclerView.setVisibility(View.VISIBLE);
                ViewDataBinding viewDataBinding3 = streamListFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding3);
                SelectableItemAdapter adapter = ((AbstractRecyclerProgressBinding) viewDataBinding3).adapter;
                // The adapter is created in bindViews. If it is still absent, the items are
                // dropped but the spinner and list visibility still switch.
                if (adapter != null) {
                    adapter.setItems(streams.streams);
                }
                MutableLiveData liveData = streamListFragment.getMenuViewModel().searchQuery;
                Intrinsics.checkNotNullParameter(liveData, "<this>");
                // The full list was just set, so an active search has to be run again or it would
                // be lost. A null query leaves every stream shown, and an empty query goes through
                // filterChannels, which also restores the full list.
                String query = (String) liveData.getValue();
                if (query != null) {
                    StreamListFragment.filterChannels(streamListFragment, query);
                }
                return Unit.INSTANCE;
            }
            case 1:
            case 3: {
                // Set by NameInputHandler before it launches the activation check. It is null when
                // no check was started.
                LoadingDialog progressDialog = this.fragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.hideProgress();
                }
                // The report event (variant 3) only closes dialogs; the message is shown for the
                // error event alone.
                if (this.variant == 1) {
                MessageDialogFragment messageDialog = new MessageDialogFragment();
                messageDialog.messageResId = R.string.error_wrong_password;
                FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                messageDialog.show(fragmentManager);
                }
                // On error or once the report is sent, either input dialog is closed if it exists.
                DialogFragment textDialog = this.fragment.textDialog;
                if (textDialog != null) {
                    textDialog.dismiss();
                }
                DialogFragment passwordDialog = this.fragment.passwordDialog;
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            // The value must be a non-null String, otherwise checkNotNull throws before filtering.
            default: {
                String query = (String) value;
                Intrinsics.checkNotNull(query);
                StreamListFragment.filterChannels(this.fragment, query);
                return Unit.INSTANCE;
            }
        }
    }
}
