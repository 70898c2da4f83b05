package dvrcallbacks;

import app.dialog.ConfirmationDialogFragment;
import app.dialog.MessageDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.dvr.PlaybackActivity;

/**
 * Archive player callbacks: 0 shows a recording error posted by the view model, 1 is the retry
 * button of the playback error dialog (the player is built again).
 */
public final class PlaybackCallback extends Lambda implements Function1 {
    public final PlaybackActivity activity;
    public final int kind;

    public PlaybackCallback(PlaybackActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            if (value != null) {
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setMessage(value.toString());
                dialog.show(activity.getSupportFragmentManager());
            }
        } else {
            ((ConfirmationDialogFragment) value).dismiss();
            activity.releasePlayer();
            activity.startPlayer();
        }
        return Unit.INSTANCE;
    }
}
