package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.List;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import com.google.android.material.chip.ChipDrawable;

import androidx.customview.widget.ExploreByTouchHelper;

/**
 * Exposes the chip as virtual accessibility nodes; the ids listed in getVisibleVirtualViews must be the ids
 * onPopulateNodeForVirtualView handles.
 */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final CloseIconChip chip;

    public ChipAccessibilityHelper(CloseIconChip chip, Chip view) {
        super(view);
        this.chip = chip;
    }

    // Virtual view 0 is the chip itself, 1 is its close icon.
    @Override
    public final void getVisibleVirtualViews(List list) {
        list.add(0);
        Rect rect = CloseIconChip.EMPTY_BOUNDS;
        CloseIconChip chip = this.chip;
        if (chip.hasCloseIcon()) {
            ChipDrawable background = (ChipDrawable) chip.getChipDrawable();
            // Id 1 is listed only while the shape exists, reports isCloseIconVisible() and onCloseIconClickListener is set;
            // otherwise no close-icon node appears.
            if (background != null && background.isCloseIconVisible() && chip.onCloseIconClickListener != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        CharSequence chipText;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
        // Every id other than 1 gets an empty description and the shared CloseIconChip.EMPTY_BOUNDS bounds.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(CloseIconChip.EMPTY_BOUNDS);
            return;
        }
        CloseIconChip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            if (TextUtils.isEmpty(text)) {
                chipText = "";
            } else {
                chipText = text;
            }
            // Empty or null text becomes an empty argument, and trim drops whitespace left at the
            // ends of the formatted string.
            accessibilityNodeInfo.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, chipText).trim());
        }
        Rect bounds = chip.getCloseIconTouchBoundsInt();
        accessibilityNodeInfo.setBoundsInParent(bounds);
        // Only the close-icon node offers a click action and mirrors the chip's enabled state.
        nodeInfo.addAction(AccessibilityActionCompat.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        return chip.getCloseIconTouchBoundsInt().contains((int) x, (int) y) ? 1 : 0;
    }

    // A click on node 1 clicks the close icon, on node 0 the chip.
    @Override
    public final boolean onPerformActionForVirtualView(int id, int action, Bundle arguments) {
        if (action != AccessibilityNodeInfoCompat.ACTION_CLICK) {
            return false;
        }
        return id == 1 ? chip.performCloseIconClick() : id == 0 && chip.performClick();
    }
}
