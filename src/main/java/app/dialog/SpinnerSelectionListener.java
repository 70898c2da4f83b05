package app.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * The variant picks the spinner. ActivationStepAction passes 0 for the active-device spinner and 1
 * for the inactive-device spinner. Neither callback changes any state.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int variant;

    public SpinnerSelectionListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        int variant = this.variant;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        int variant = this.variant;
    }
}
