/*
 * Plays three roles, chosen by constructor and kind. As a dismiss listener it runs payload as a
 * Function0. As a click listener it forwards the item to payload, itself a PopupCallback. As a
 * Function1 it carries out the chosen action on the Stream in payload. Actions are told apart by
 * the item's title, compared against string resources. They work through the fragment's
 * StreamViewModel or through a dialog on its child fragment manager.
 */
package listeners;

import org.syrolio.box.R;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.account.BaseBindingFragment;
import app.account.flow.ActivationCheckJob;
import app.account.flow.SaveStreamJob;
import app.account.flow.StreamViewModel;
import app.auth2.BaseViewModel;
import app.auth3.ChooseItem;
import app.auth3.Stream;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.EditTextFragment;
import app.dialog.OptionsDialogFragment;
import app.dialog.SearchDialogFragment;
import app.pictures.PictureListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.syrolio.box.presentation.screen.menu.ChannelListFragment;

import screen.menu.NameInputHandler;
import screen.menu.PasswordDialogHandler;
import screen.menu.StreamListFragment;

/**
 * The long-press popup of a channel: the dismiss listener (runs a Function0), the item click
 * listener (kind 13, hands the item to an action) and the item action of a channel list (kind 10
 * ChannelListFragment, 11 StreamListFragment): favourite, lock behind a PIN, report a problem,
 * archive.
 */
public final class PopupCallback implements PopupMenu.OnDismissListener, PopupMenu.OnMenuItemClickListener, Function1 {
    public final Object target;
    public final int kind;
    public final Object payload;

    /**
     * The two-argument form stores kind 0, keeps the popup as target and puts the dismiss function
     * in payload.
     */
    public PopupCallback(PopupMenu popup, Function0 onDismiss) {
        this(popup, 0, onDismiss);
    }

    /**
     * What payload holds depends on the role: a Function0, a PopupCallback or a Stream.
     */
    public PopupCallback(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
        ((Function0) payload).invoke();
    }

    /**
     * Returning true tells PopupMenu the click was handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ((PopupCallback) payload).invoke(item);
        return true;
    }

    @Override
    public final Object invoke(Object value) {
        BaseBindingFragment fragment = (BaseBindingFragment) target;
        Stream stream = (Stream) payload;
        // Titles are compared as plain strings, so a title must match a resource text exactly. Any
        // title that matches none of the cases falls through to the archive list.
        String title = String.valueOf(((MenuItem) value).getTitle());
        StreamViewModel viewModel = (StreamViewModel) fragment.getViewModel();
        // Either favourite title flips the flag on the stream object itself, then SaveStreamJob
        // saves it in the view model's scope.
        if (title.equals(fragment.getString(R.string.menu_remove_from_favorites)) || title.equals(fragment.getString(R.string.menu_add_to_favorites))) {
            stream.favorite = !stream.favorite;
            BaseViewModel.launchInScope(viewModel, new SaveStreamJob(null, viewModel, stream));
        } else if (title.equals(fragment.getString(R.string.menu_unlock_channel)) || title.equals(fragment.getString(R.string.menu_lock_channel))) {
            SearchDialogFragment dialog;
            // Lock and unlock open the same password dialog. For kind 11 the target is a
            // StreamListFragment and a PasswordDialogHandler takes the entry; other kinds cast the
            // target to ChannelListFragment.
            if (kind == 11) {
                dialog = new SearchDialogFragment(new PasswordDialogHandler((StreamListFragment) fragment, stream));
            } else {
                ChannelListFragment channels = (ChannelListFragment) fragment;
                dialog = new SearchDialogFragment((searchDialog, password) -> {
                    // On an unlocked stream any entry becomes its password; on a locked one only
                    // the stored password passes. For example, with lock false an entry of 1234 is
                    // stored and the stream goes to onChannelFavoriteToggled, while with lock true
                    // a wrong entry only closes the dialog. The lock flag itself is not changed
                    // here.
                    if (!stream.lock || password.equals(stream.password)) {
                        if (!stream.lock) {
                            stream.password = (String) password;
                        }
                        channels.onChannelFavoriteToggled(stream);
                    }
                    ((SearchDialogFragment) searchDialog).dismiss();
                    return Unit.INSTANCE;
                });
            }
            dialog.show(fragment.getChildFragmentManager());
        } else if (title.equals(fragment.getString(R.string.menu_report_problem))) {
            OptionsDialogFragment options = new OptionsDialogFragment();
            options.confirmText = fragment.getString(R.string.button_confirm);
            options.confirmListener = dialog -> {
                // A current selection wins; without one, the item at selectedIndex is used. A null
                // reason falls back to id 1 and an empty name.
                ChooseItem reason = (ChooseItem) (options.selection != null ? options.selection : options.items.get(options.selectedIndex));
                int reasonId = reason != null ? reason.id : 1;
                ((ConfirmationDialogFragment) dialog).dismiss();
                // Reason 255 asks for free text first, through an EditTextFragment whose
                // NameInputHandler gets 0 for kind 10 and 1 otherwise. That dialog is kept in the
                // fragment's textDialog field.
                if (reasonId == 255) {
                    EditTextFragment text = new EditTextFragment();
                    text.confirmText = fragment.getString(R.string.button_confirm);
                    text.confirmListener = new NameInputHandler(fragment, reasonId, stream, kind == 10 ? 0 : 1);
                    text.show(fragment.getChildFragmentManager());
                    if (kind == 10) ((ChannelListFragment) fragment).textDialog = text; else ((StreamListFragment) fragment).textDialog = text;
                } else {
                    // Any other reason is sent at once by ActivationCheckJob with the reason's id
                    // and name and the stream's id.
                    BaseViewModel.launchInScope(viewModel, new ActivationCheckJob(viewModel, reasonId, stream.id, reason != null ? reason.name : "", null));
                }
                return Unit.INSTANCE;
            };
            options.show(fragment.getChildFragmentManager());
            // The options dialog is kept in passwordDialog: on ChannelListFragment for kind 10, on
            // StreamListFragment otherwise.
            if (kind == 10) ((ChannelListFragment) fragment).passwordDialog = options; else ((StreamListFragment) fragment).passwordDialog = options;
        } else {
            // Opens the archive list for this stream's id.
            new PictureListFragment(stream.id).show(fragment.getChildFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
