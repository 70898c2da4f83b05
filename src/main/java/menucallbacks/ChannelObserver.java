/*
 * Lets each observed value drive the channel list fragment's binding, view model and dialogs, with
 * kind choosing the effect. A chosen category shows the progress bar and starts a load job in the
 * view model's scope. The loaded result later hides the bar, shows the list, copies the streams
 * into the fragment and reselects the current channel. Kinds 2 and 4 share the dialog cleanup, and
 * kind 2 alone adds an error message.
 */
package menucallbacks;

import android.view.View;

import app.account.flow.LoadCategoryStreamsJob;
import app.account.flow.StreamViewModel;
import app.auth2.BaseViewModel;
import app.auth3.Category;
import app.auth3.Streams;
import app.databinding.AbstractRecyclerProgressBinding;
import app.dialog.MessageDialogFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.R;
import org.syrolio.box.presentation.screen.menu.ChannelListFragment;

/**
 * Observers of the channel list: 0 and 3 (a category chosen) load that category's channels with the spinner
 * on, 1 shows the loaded channels and reselects the current one, 2 reports a failed request, 4 closes
 * the report's dialogs once it is sent, 5 (the menu opened) gives the current channel the focus.
 */
public final class ChannelObserver extends Lambda implements Function1 {
    public final ChannelListFragment fragment;
    public final int kind;

    public ChannelObserver(ChannelListFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AbstractRecyclerProgressBinding binding = (AbstractRecyclerProgressBinding) fragment.binding;
        // Any kind other than 1, 2, 4 and 5 falls to default, which treats a non-null value as a
        // Category.
        switch (kind) {
            case 1:
                binding.channelProgress.setVisibility(View.GONE);
                binding.channelRecyclerView.setVisibility(View.VISIBLE);
                // The streams are copied into a new ArrayList before updateChannels, so the
                // fragment gets its own list rather than the Streams value's.
                fragment.updateChannels(new ArrayList(((Streams) value).streams));
                ChannelListFragment.selectCurrentStream(fragment);
                break;
            case 2:
            case 4:
                // Each dialog field may be null, so each is checked before it is hidden or
                // dismissed.
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.hideProgress();
                }
                if (kind == 2) {
                    MessageDialogFragment messageDialog = new MessageDialogFragment();
                    // The text is given by resource id before show, so every value that reaches
                    // kind 2 shows this same message.
                    messageDialog.messageResId = R.string.error_wrong_password;
                    messageDialog.show(fragment.getChildFragmentManager());
                }
                if (fragment.passwordDialog != null) {
                    fragment.passwordDialog.dismiss();
                }
                if (fragment.textDialog != null) {
                    fragment.textDialog.dismiss();
                }
                break;
            case 5:
                if (Boolean.TRUE.equals(value)) {
                    ChannelListFragment.selectCurrentStream(fragment);
                }
                break;
            default:
                if (value != null) {
                    binding.channelProgress.setVisibility(View.VISIBLE);
                    StreamViewModel viewModel = (StreamViewModel) fragment.getViewModel();
                    BaseViewModel.launchInScope(viewModel, new LoadCategoryStreamsJob(((Category) value).name, viewModel, null));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
