package app.schedule;

import adapter.BindingListAdapter;

import android.view.ViewGroup;

import app.auth3.Epg;

import recycler.RecyclerViewHolder;

/**
 * Every row uses the three-text panel layout, whatever the viewType.
 */
public final class TimeRangeAdapter extends BindingListAdapter {
    public Epg currentItem;

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeRangeViewHolder(parent, R.layout.three_text_panel);
    }
}
