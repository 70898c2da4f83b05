package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;

import touchhelper.VirtualViewTouchHelper;

/**
 * Exposes the chip as virtual accessibility nodes; the ids listed in addChipIds must be the ids
 * populateNodeInfo handles.
 */
public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    // Virtual view 0 is the chip itself, 1 is its close icon.
    @Override
    public final void addChipIds(ArrayList list) {
        list.add(0);
        Rect rect = Chip.R;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipBackground background = chip.z;
            // Id 1 is listed only while the shape exists, reports closeIconShown and C is set;
            // otherwise no close-icon node appears.
            if (background != null && background.closeIconShown && chip.C != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final void populateNodeInfo(int i, NodeInfoWrapper nodeInfo) {
        CharSequence str;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // Every id other than 1 gets an empty description and the shared Chip.R bounds.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.R);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            if (TextUtils.isEmpty(text)) {
                str = "";
            } else {
                str = text;
            }
            // Empty or null text becomes an empty argument, and trim drops whitespace left at the
            // ends of the formatted string.
            accessibilityNodeInfo.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, str).trim());
        }
        Rect bounds = Chip.a(chip);
        accessibilityNodeInfo.setBoundsInParent(bounds);
        // Only the close-icon node offers a click action and mirrors the chip's enabled state.
        nodeInfo.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
