/*
 * A two-argument callback for a password dialog about one stream, invoked with the dialog and the
 * entered password. Argument order at construction picks the variant: (fragment, stream) gives 1
 * and (stream, fragment) gives 0. Variant 0 checks the password and, on a match, moves selection
 * to the stream, switches to the all-categories category and plays the stream; a mismatch clears
 * the selection instead. Variant 1 flips the stream's lock through toggleFavorite when allowed and
 * lowers the menu dialog flag. Both variants dismiss the dialog.
 */
package screen.menu;

import org.syrolio.box.R;
import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractRecyclerProgressBinding;
import app.dialog.SearchDialogFragment;
import app.auth3.Category;
import app.auth3.Stream;
import kotlin.jvm.functions.Function2;
import app.list.SelectableItemAdapter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordDialogHandler extends Lambda implements Function2 {
    /**
     * Set only by the two constructors, to 1 or 0.
     */
    public final int variant;
    public final StreamListFragment fragment;
    public final Stream stream;

    public PasswordDialogHandler(StreamListFragment streamListFragment, Stream stream) {
        super(2);
        this.variant = 1;
        this.fragment = streamListFragment;
        this.stream = stream;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object dialogArg, Object passwordArg) {
        switch (this.variant) {
            case 0: {
                SearchDialogFragment dialog = (SearchDialogFragment) dialogArg;
                String password = (String) passwordArg;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(password, "password");
                // A null stored password never equals the entered non-null string, so such a
                // stream always takes the mismatch path.
                if (password.equals(this.stream.password)) {
                    ViewDataBinding viewDataBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding);
                    SelectableItemAdapter selectableItemAdapter = ((AbstractRecyclerProgressBinding) viewDataBinding).adapter;
                    if (selectableItemAdapter != null) {
                        // Receives the previously selected stream before playStream
                        // replaces it below, so this order matters.
                        SelectableItemAdapter.selectStream(selectableItemAdapter, this.stream, (Stream) this.fragment.getEpgViewModel().getStreamLive().getValue(), 2);
                    }
                    // The same stream the adapter call just received; its selected flag is cleared
                    // here before playStream runs.
                    Stream selectedStream = (Stream) this.fragment.getEpgViewModel().getStreamLive().getValue();
                    if (selectedStream != null) {
                        selectedStream.selected = false;
                    }
                    String title = this.fragment.getString(R.string.all_categories);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // Uses the same title resource as the LoadCategoryStreamsJob in bindViews, with category id
                    // 0.
                    Category category = new Category(0, title);
                    // Both the selection call and a direct write to categoryLive carry the new
                    // category.
                    this.fragment.getEpgViewModel().selectCategory(category);
                    this.fragment.getEpgViewModel().categoryLive.setValue(category);
                    this.fragment.getEpgViewModel().playStream(this.stream);
                } else {
                    // A wrong password shows no message; it only drops every item's selected flag.
                    StreamListFragment.clearSelection(this.fragment);
                }
                // Dismissed on both outcomes.
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                SearchDialogFragment dialog = (SearchDialogFragment) dialogArg;
                String password = (String) passwordArg;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(password, "password");
                StreamListFragment streamListFragment = this.fragment;
                streamListFragment.getClass();
                Stream stream = this.stream;
                // A locked stream needs its password to unlock; an unlocked one takes the entered password.
                if (stream.lock && password.equals(stream.password)) {
                    streamListFragment.toggleFavorite(stream);
                } else if (!stream.lock) {
                    stream.password = password;
                    streamListFragment.toggleFavorite(stream);
                }
                // Lowered whatever the outcome, including a wrong password on a locked stream.
                streamListFragment.getMenuViewModel().setDialogShown(false);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This parameter order builds variant 0, the play-after-password check.
     */
    public PasswordDialogHandler(Stream stream, StreamListFragment streamListFragment) {
        super(2);
        this.variant = 0;
        this.stream = stream;
        this.fragment = streamListFragment;
    }
}
