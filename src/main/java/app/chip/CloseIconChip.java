package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/** A Chip that shows its accessibility helper the close-icon state Material keeps private in Chip. */
public class CloseIconChip extends Chip {
    /** The bounds of every node that is not the close icon. */
    public static final Rect EMPTY_BOUNDS = new Rect();

    public View.OnClickListener onCloseIconClickListener;

    public CloseIconChip(Context context) {
        super(context);
    }

    @Override
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        super.setOnCloseIconClickListener(listener);
        onCloseIconClickListener = listener;
    }

    public boolean hasCloseIcon() {
        ChipDrawable drawable = (ChipDrawable) getChipDrawable();
        return drawable != null && drawable.getCloseIcon() != null;
    }

    /** Where a touch hits the close icon; empty while there is no icon or no listener for it. */
    public Rect getCloseIconTouchBoundsInt() {
        RectF bounds = new RectF();
        if (hasCloseIcon() && onCloseIconClickListener != null) {
            ((ChipDrawable) getChipDrawable()).getCloseIconTouchBounds(bounds);
        }
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}
