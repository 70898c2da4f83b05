/*
 * Binds one settings row according to the mode fixed at construction, and paints a focus
 * background when the list highlights it. Every mode builds one kind-2 ActionClickListener around
 * the row's item. The button and text rows attach it directly, while the switch row runs a kind-3
 * listener over its binding before it.
 */
package app.settingsview;

import org.syrolio.box.R;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.auth3.ChooseItem;
import app.auth3.Selectable;
import app.databinding.ItemActionBinding;
import app.databinding.ItemSwitchBinding;
import app.databinding.ItemTextBinding;
import app.list.ActionClickListener;
import app.list.ItemViewHolder;
import app.settings.SettingsItem;
import app.settings.SettingsSwitchItem;
import app.settings.SettingsValueItem;

/**
 * A row of the settings list; mode 0 is the clear-cache button, 1 the device type with its current
 * choice, 2 the FFmpeg codecs switch. A click hands the item to the list's listener; the switch is
 * flipped first.
 */
public final class SettingsViewHolder extends ItemViewHolder {
    public final int mode;

    public SettingsViewHolder(ViewGroup parent, int layoutId, int mode) {
        super(parent, layoutId);
        this.mode = mode;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Selectable selectable) {
        // Mode and item must match: mode 1 needs a SettingsValueItem and the default mode a
        // SettingsSwitchItem, or the casts below throw ClassCastException.
        SettingsItem item = (SettingsItem) selectable;
        ActionClickListener select = new ActionClickListener(this, 2, item);
        // The binding's concrete type must match the mode as well, since each branch casts it. Any
        // mode other than 0 and 1 is bound as the switch row.
        switch (mode) {
            case 0: {
                ItemActionBinding actionBinding = (ItemActionBinding) binding;
                actionBinding.actionButton.setText("Clear cache");
                actionBinding.actionButton.setOnClickListener(select);
                break;
            }
            case 1: {
                ItemTextBinding textBinding = (ItemTextBinding) binding;
                SettingsValueItem valueItem = (SettingsValueItem) item;
                textBinding.titleView.setText("Device type");
                int index = valueItem.getSelectedIndex();
                // An index outside the list, for example -1 or 3 with three items, leaves the
                // subtitle empty instead of throwing.
                textBinding.subtitleView.setText(index >= 0 && index < valueItem.getItems().size() ? ((ChooseItem) valueItem.getItems().get(index)).name : "");
                itemView.setOnClickListener(select);
                break;
            }
            default: {
                ItemSwitchBinding switchBinding = (ItemSwitchBinding) binding;
                switchBinding.labelView.setText("FFmpeg codecs");
                switchBinding.switchView.setChecked(((SettingsSwitchItem) item).checked);
                ActionClickListener toggle = new ActionClickListener(item, 3, switchBinding);
                itemView.setOnClickListener(view -> {
                    toggle.onClick(view);
                    select.onClick(view);
                });
                break;
            }
        }
    }

    @Override
    public final void setHighlighted(Selectable selectable, boolean isHighlighted) {
        // Unhighlighted rows get a transparent background, which replaces the focus drawable.
        itemView.setBackgroundResource(isHighlighted ? R.drawable.bg_row_focused : android.R.color.transparent);
    }
}
