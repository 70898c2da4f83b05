/*
 * Fills one list row from an Epg entry with its start–end time span, its title, and a status label
 * that appears only for the selected entry. The row background is highlighted while the row has
 * focus.
 */
package app.schedule;

import org.syrolio.box.R;
import app.base.BindingViewHolder;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.ThreeTextPanelBaseBinding;


import app.auth3.Epg;

import app.util.DateFormatter;

public final class TimeRangeViewHolder extends BindingViewHolder {

    @Override
    public final void bind(Object item) {
        Epg epg = (Epg) item;
        // The listener is set again on each bind. Losing focus resets the background to
        // transparent.
        this.itemView.setOnFocusChangeListener((view, hasFocus) -> view.setBackgroundResource(hasFocus ? R.drawable.bg_row_focused : android.R.color.transparent));
        ThreeTextPanelBaseBinding binding = (ThreeTextPanelBaseBinding) getBinding();
        // Each timestamp is multiplied by 1000 in long arithmetic before HH:mm formatting; for
        // example, 60 becomes 60000.
        binding.timeTextView.setText(this.itemView.getContext().getString(R.string.epg_time_from_to,
                DateFormatter.format("HH:mm", epg.start * (long) 1000),
                DateFormatter.format("HH:mm", epg.stop * (long) 1000)));
        binding.titleText.setText(epg.title);
        View view = binding.statusTextView;
        view.setVisibility(epg.selected ? View.VISIBLE : View.GONE);
    }

    public TimeRangeViewHolder(ViewGroup group, int layoutId) {
        super(group, layoutId);
    }
}
