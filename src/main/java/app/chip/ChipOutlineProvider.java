/*
 * Supplies a chip's view outline by copying it from the chip's background ChipDrawable, or a fully
 * transparent outline when the chip has no such drawable.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ChipDrawable shape = (ChipDrawable) this.chip.getChipDrawable();
        if (shape != null) {
            shape.getOutline(outline);
        } else {
            // An alpha of 0 makes the outline transparent, so no elevation shadow is drawn for it.
            outline.setAlpha(0.0f);
        }
    }
}
