/*
 * Draws one row of a category list (mode 0) or a choice list (any other mode); ItemAdapter creates
 * mode 0 with the category layout and mode 1 with the choice layout. bindItem writes the label
 * and, for choices, the radio state; onBind then colors the label by the item's selected flag and
 * handles a pending focus request. setHighlighted swaps the row background to show focus.
 */
package app.list;

import org.syrolio.box.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.ItemChoiceBinding;
import app.databinding.OneTextPanelBaseBinding;

import app.auth3.Category;
import app.auth3.ChooseItem;
import app.auth3.Selectable;

import androidx.core.content.ContextCompat;

public final class RowViewHolder extends ItemViewHolder {
    /**
     * Must agree with the layout passed to the constructor, since each branch casts the binding to
     * that layout's binding class.
     */
    public final int mode;

    public RowViewHolder(ViewGroup parent, int layout, int mode) {
        super(parent, layout);
        this.mode = mode;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Selectable item) {
        switch (mode) {
            case 0: {
                OneTextPanelBaseBinding panelBinding = (OneTextPanelBaseBinding) binding;
                Category category = (Category) item;
                panelBinding.titleText.setText(category.name);
                break;
            }
            default: {
                ItemChoiceBinding itemChoiceBinding = (ItemChoiceBinding) binding;
                ChooseItem chooseItem = (ChooseItem) item;
                itemChoiceBinding.labelView.setText(chooseItem.name);
                itemChoiceBinding.radioButton.setChecked(chooseItem.selected);
                break;
            }
        }
    }

    @Override
    public final void setHighlighted(Selectable item, boolean isHighlighted) {
        switch (mode) {
            case 0: {
                Category category = (Category) item;
                // Both modes use the same focused drawable, and a transparent background when not
                // highlighted.
                int bg = isHighlighted ? R.drawable.bg_row_focused : android.R.color.transparent;
                itemView.setBackgroundResource(bg);
                break;
            }
            default: {
                ChooseItem chooseItem = (ChooseItem) item;
                int bg = isHighlighted ? R.drawable.bg_row_focused : android.R.color.transparent;
                itemView.setBackgroundResource(bg);
                break;
            }
        }
    }

    @Override
    public final void onBind(Selectable item) {
        switch (mode) {
            case 0: {
                Category category = (Category) item;
                boolean selected = category.selected;
                View view = this.itemView;
                Context context = view.getContext();
                // Selected rows get the selected text color and all others the normal one, so each
                // bind picks the color from the item's current flag.
                int color = selected ? ContextCompat.getColor(context, R.color.row_text_selected) : ContextCompat.getColor(view.getContext(), R.color.row_text_normal);
                OneTextPanelBaseBinding binding = (OneTextPanelBaseBinding) this.getBinding();
                // The null checks let the color step be skipped when no binding or label view is
                // available.
                if (binding != null) {
                    TextView tv = binding.titleText;
                    if (tv != null) {
                        tv.setTextColor(color);
                    }
                }
                // requestFocus is a one-shot flag: it is cleared before focusing, so later binds
                // of the same item do not pull focus back to it.
                if (category.requestFocus) {
                    category.requestFocus = false;
                    view.requestFocus();
                }
                break;
            }
            default: {
                ChooseItem chooseItem = (ChooseItem) item;
                ItemChoiceBinding binding = (ItemChoiceBinding) this.getBinding();
                // The radio state is set again from the selected flag, and the label is then
                // colored the same way as category rows.
                CompoundButton radioButton = binding == null ? null : binding.radioButton;
                if (radioButton != null) {
                    radioButton.setChecked(chooseItem.selected);
                }
                boolean selected = chooseItem.selected;
                View view = this.itemView;
                Context context = view.getContext();
                int color = selected ? ContextCompat.getColor(context, R.color.row_text_selected) : ContextCompat.getColor(view.getContext(), R.color.row_text_normal);
                ItemChoiceBinding labelBinding = (ItemChoiceBinding) this.getBinding();
                if (labelBinding != null) {
                    TextView tv = labelBinding.labelView;
                    if (tv != null) {
                        tv.setTextColor(color);
                    }
                }
                break;
            }
        }
    }
}
