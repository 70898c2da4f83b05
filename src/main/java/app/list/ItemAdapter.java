/*
 * Backs three kinds of list, chosen by mode: 0 shows categories, 1 shows choice items, and any
 * other mode shows settings rows whose view type comes from each SettingsItem. Selection goes
 * through select, which casts the item for the mode and hands it to the listener stored as a plain
 * Object, so the listener must have the type that mode casts it to.
 */
package app.list;

import org.syrolio.box.R;

import android.view.ViewGroup;

import java.util.Objects;

import app.auth3.Category;
import app.auth3.ChooseItem;
import app.auth3.Selectable;

import app.flow.LambdaHandler;

import kotlin.jvm.functions.Function1;

import app.settingsview.SettingsViewHolder;

import app.settings.SettingsItem;

public final class ItemAdapter extends BaseSelectableAdapter {
    public final int mode;
    public final Object listener;

    public ItemAdapter(Object listener, int mode) {
        super();
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 2: {
                // Only settings mode takes the view type from each item; the other modes use the
                // base adapter's type.
                return ((SettingsItem) items.get(position)).getViewType();
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }

    @Override
    public final ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                return new RowViewHolder(parent, R.layout.layout_channel_categories_item, 0);
            }
            case 1: {
                return new RowViewHolder(parent, R.layout.layout_choose_item, 1);
            }
            default: {
                SettingsViewHolder holder;
                // Settings view type 0 maps to the drop-down layout (holder mode 1), 1 to the
                // switch layout (mode 2) and 2 to the button layout (mode 0); any other type
                // throws.
                if (viewType != 0) {
                    if (viewType != 1) {
                        if (viewType != 2) {
                            throw new UnsupportedOperationException();
                        }
                        holder = new SettingsViewHolder(parent, R.layout.layout_settings_button, 0);
                    } else {
                        holder = new SettingsViewHolder(parent, R.layout.layout_settings_switch, 2);
                    }
                } else {
                    holder = new SettingsViewHolder(parent, R.layout.layout_settings_drop_down_list, 1);
                }
                return holder;
            }
        }
    }

    @Override
    public final void select(Selectable item) {
        switch (mode) {
            case 0: {
                Category category = (Category) item;
                super.select(category);
                ((DelegatingFunction) listener).invoke(category);
                return;
            }
            case 1: {
                ChooseItem chooseItem = (ChooseItem) item;
                super.select(chooseItem);
                ((LambdaHandler) listener).invoke(chooseItem);
                return;
            }
            default: {
                // Settings rows skip super.select, so they do not become the adapter's selected
                // item; only the listener hears about the click.
                SettingsItem settingsItem = (SettingsItem) item;
                ((Function1) listener).invoke(settingsItem);
                return;
            }
        }
    }

    /**
     * Matching is by name: if the current selection already has that name nothing happens,
     * otherwise the first item with that name is selected and its row redrawn. With no match the
     * selection stays as it was, and only the new row is notified here.
     */
    public void selectCategory(Category category) {
        Category current = (Category) selected;
        String currentName = current != null ? current.name : null;
        String newName = category.name;
        if (Objects.equals(currentName, newName)) {
            return;
        }
        int i = 0;
        for (Object obj : items) {
            int next = i + 1;
            Category item = (Category) obj;
            if (Objects.equals(newName, item.name)) {
                super.select(item);
                notifyItemChanged(i);
                return;
            }
            i = next;
        }
    }
}
