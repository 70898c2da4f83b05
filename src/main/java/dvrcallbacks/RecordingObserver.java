package dvrcallbacks;

import android.view.View;

import app.databinding.PlayerFrameBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.dvr.PlaybackActivity;

/** Recording state of the archive player: while a state is pending the progress indicator shows. */
public final class RecordingObserver extends Lambda implements Function1 {
    public final PlaybackActivity activity;

    public RecordingObserver(PlaybackActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ((PlayerFrameBaseBinding) activity.getBinding()).progressBar.setVisibility(value == null ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
