/*
 * A two-argument dialog callback that compares the entered text with the stream's own password. A
 * match plays that stream through the EPG view model; otherwise the fragment's current stream is
 * reselected. The dialog is dismissed in both cases.
 */
package screen.menu;

import app.auth3.Stream;
import app.dialog.SearchDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.menu.ChannelListFragment;

/** PIN dialog result for a locked channel: the right PIN plays it, a wrong one keeps the current channel. */
public final class UnlockStreamAction extends Lambda implements Function2 {
    public final Stream stream;
    public final ChannelListFragment fragment;
    public final int kind;

    public UnlockStreamAction(Stream stream, ChannelListFragment fragment, int kind) {
        super(2);
        this.stream = stream;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog, Object password) {
        // equals compares the entered value exactly, so any difference in case or spacing counts
        // as a wrong PIN.
        if (password.equals(stream.password)) {
            fragment.getEpgViewModel().playStream(stream);
        } else {
            ChannelListFragment.selectCurrentStream(fragment);
        }
        ((SearchDialogFragment) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
