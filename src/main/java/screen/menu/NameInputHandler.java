/*
 * Handles confirmation of a text-input dialog for two screens: variant 0 treats the fragment as
 * ChannelListFragment, any other variant as StreamListFragment. Both branches read the typed text
 * and show an error message when it is empty. Otherwise they store and show a loading dialog on
 * the fragment, then launch an ActivationCheckJob on the fragment's StreamViewModel with the
 * channel id, the stream's id and the text. For StreamListFragment, ChannelStateObserver hides
 * that loading dialog when the error or codeEntered event arrives.
 */
package screen.menu;

import org.syrolio.box.R;
import app.dialog.LoadingDialog;
import android.text.Editable;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.account.BaseBindingFragment;
import app.account.flow.ActivationCheckJob;
import app.account.flow.StreamViewModel;
import app.auth2.BaseViewModel;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.EditTextFragment;
import app.dialog.MessageDialogFragment;

import app.auth3.Stream;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.syrolio.box.presentation.screen.menu.ChannelListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameInputHandler extends Lambda implements Function1 {
    public final int variant;
    /**
     * Passed through unchanged as the job's channel argument.
     */
    public final int channelId;
    /**
     * Declared as the base type but cast per variant. It must be a ChannelListFragment for variant
     * 0 and a StreamListFragment otherwise, or a ClassCastException follows.
     */
    public final BaseBindingFragment fragment;
    /**
     * Only its id is read, and only when the input is non-empty.
     */
    public final Stream stream;

    public NameInputHandler(BaseBindingFragment fragment, int channelId, Stream stream, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
        this.channelId = channelId;
        this.stream = stream;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object dialog) {
        // Variant 0 serves the channel list screen, any other the stream list screen.
        switch (this.variant) {
            case 0: {
                // The argument must be a ConfirmationDialogFragment that is also an
                // EditTextFragment, because the input field is read through the second cast.
                ConfirmationDialogFragment textViewDialog = (ConfirmationDialogFragment) dialog;
                Intrinsics.checkNotNullParameter(textViewDialog, "textViewDialog");
                EditText editText = ((EditTextFragment) textViewDialog).inputField;
                Editable text;
                String value;
                // A missing field or missing text yields "", so both count as empty input. The
                // text is not trimmed: two spaces have length 2 and go on to the job.
                String name = (editText == null || (text = editText.getText()) == null || (value = text.toString()) == null) ? "" : value;
                ChannelListFragment channelListFragment = (ChannelListFragment) this.fragment;
                if (name.length() == 0) {
                    MessageDialogFragment messageDialog = new MessageDialogFragment();
                    messageDialog.messageResId = R.string.error_empty_input;
                    FragmentManager fragmentManager = channelListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    messageDialog.showDialog(fragmentManager, 3);
                } else {
                    int streamId = this.stream.id;
                    // Kept on the fragment so the observer that receives the job's outcome can
                    // hide it.
                    channelListFragment.progressDialog = new LoadingDialog(channelListFragment.requireActivity());
                    channelListFragment.progressDialog.showProgress();
                    StreamViewModel streamViewModel = (StreamViewModel) channelListFragment.getViewModel();
                    streamViewModel.getClass();
                    // The job gets the view model, the channel id, the stream id and the entered
                    // name, and runs in the view model's scope.
                    BaseViewModel.launchInScope(streamViewModel, new ActivationCheckJob(streamViewModel, this.channelId, streamId, name, null));
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0, but against StreamListFragment, whose observers later hide the
            // loading dialog and dismiss its dialogs.
            default: {
                ConfirmationDialogFragment textViewDialog = (ConfirmationDialogFragment) dialog;
                Intrinsics.checkNotNullParameter(textViewDialog, "textViewDialog");
                EditText editText = ((EditTextFragment) textViewDialog).inputField;
                Editable text;
                String value;
                String name = (editText == null || (text = editText.getText()) == null || (value = text.toString()) == null) ? "" : value;
                StreamListFragment streamListFragment = (StreamListFragment) this.fragment;
                if (name.length() == 0) {
                    MessageDialogFragment messageDialog = new MessageDialogFragment();
                    messageDialog.messageResId = R.string.error_empty_input;
                    FragmentManager fragmentManager = streamListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    messageDialog.showDialog(fragmentManager, 3);
                } else {
                    int streamId = this.stream.id;
                    // Read by ChannelStateObserver variants 1 and 3, which call hideProgress on
                    // it.
                    streamListFragment.progressDialog = new LoadingDialog(streamListFragment.requireActivity());
                    streamListFragment.progressDialog.showProgress();
                    StreamViewModel streamViewModel = (StreamViewModel) streamListFragment.getViewModel();
                    streamViewModel.getClass();
                    BaseViewModel.launchInScope(streamViewModel, new ActivationCheckJob(streamViewModel, this.channelId, streamId, name, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
