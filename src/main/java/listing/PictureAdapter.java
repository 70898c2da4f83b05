/*
 * Lists the recordings of a channel, one row per Archive.Entry. Each row shows the entry's start
 * time and title, and a click hands the entry to onItemClick.
 */
package listing;

import android.view.ViewGroup;

import adapters.BaseListAdapter;

import app.base.BindingViewHolder;
import app.databinding.TwoTextPanelBaseBinding;
import app.util.DateFormatter;

import kotlin.jvm.functions.Function1;

import model.Archive;

import org.syrolio.box.R;

/** The archive list of a channel: start time and title per recording; a click hands the entry on. */
public final class PictureAdapter extends BaseListAdapter {
    public final Function1 onItemClick;

    public PictureAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates layout_channel_drv_item and sets every field on each bind, so a
        // recycled row keeps nothing from its previous entry.
        return new BindingViewHolder(parent, R.layout.layout_channel_drv_item) {
            @Override
            public void bind(Object item) {
                Archive.Entry entry = (Archive.Entry) item;
                TwoTextPanelBaseBinding binding = (TwoTextPanelBaseBinding) getBinding();
                // The start value is multiplied by 1000, so it is read as seconds and formatted as
                // milliseconds. For example, a start of 90 becomes 90000 ms before formatting.
                binding.timeTextView.setText(DateFormatter.format("HH:mm", entry.getStart() * 1000));
                binding.titleText.setText(entry.getTitle());
                // The listener is replaced on every bind, so a click always reports the entry
                // shown now.
                itemView.setOnClickListener(view -> onItemClick.invoke(entry));
            }
        };
    }
}
