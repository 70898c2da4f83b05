package app.list;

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

/**
 * Mode 0 binds a Category into a one-text panel, and any other mode binds a ChooseItem into a
 * choice row. The mode must match the layout ItemAdapter inflated, or the binding cast fails.
 */
public final class RowViewHolder extends ItemViewHolder {
    public final int mode;

    public RowViewHolder(ViewGroup parent, int layout, int mode) {
        super(parent, layout);
        this.mode = mode;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Selectable item) {
        switch (mode) {
            case 0: {
                OneTextPanelBaseBinding binding2 = (OneTextPanelBaseBinding) binding;
                Category item2 = (Category) item;
                binding2.titleText.setText(item2.name);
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
                // Both modes use the same highlight background. Un-highlighting sets it to
                // transparent rather than restoring the layout's own background.
                int bg = isHighlighted ? 2131230967 : android.R.color.transparent;
                itemView.setBackgroundResource(bg);
                break;
            }
            default: {
                ChooseItem chooseItem = (ChooseItem) item;
                int bg = isHighlighted ? 2131230967 : android.R.color.transparent;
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
                int color = selected ? ContextCompat.getColor(context, 2131099682) : ContextCompat.getColor(view.getContext(), 2131100519);
                OneTextPanelBaseBinding b = (OneTextPanelBaseBinding) this.getBinding();
                // The binding and view are null-checked here before use, while bindItem uses them
                // without a check.
                if (b != null) {
                    TextView tv = b.titleText;
                    if (tv != null) {
                        tv.setTextColor(color);
                    }
                }
                // The flag is cleared before focusing, so a later rebind of the same item does not
                // pull focus back to it.
                if (category.requestFocus) {
                    category.requestFocus = false;
                    view.requestFocus();
                }
                break;
            }
            default: {
                ChooseItem chooseItem = (ChooseItem) item;
                ItemChoiceBinding b = (ItemChoiceBinding) this.getBinding();
                CompoundButton radioButton = b == null ? null : b.radioButton;
                // The radio state is set again here, so the checked state matches selected even
                // when onBind is called on its own.
                if (radioButton != null) {
                    radioButton.setChecked(chooseItem.selected);
                }
                boolean selected = chooseItem.selected;
                View view = this.itemView;
                Context context = view.getContext();
                int color = selected ? ContextCompat.getColor(context, 2131099682) : ContextCompat.getColor(view.getContext(), 2131100519);
                ItemChoiceBinding b_2 = (ItemChoiceBinding) this.getBinding();
                if (b_2 != null) {
                    TextView tv = b_2.labelView;
                    if (tv != null) {
                        tv.setTextColor(color);
                    }
                }
                break;
            }
        }
    }
}
