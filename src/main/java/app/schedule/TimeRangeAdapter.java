/*
 * Creates the row view holders for a list of Epg entries, each one a TimeRangeViewHolder.
 */
package app.schedule;

import org.syrolio.box.R;
import adapters.BaseListAdapter;

import android.view.ViewGroup;

import app.auth3.Epg;

import app.base.BindingViewHolder;

public final class TimeRangeAdapter extends BaseListAdapter {
    public Epg currentItem;

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets this one holder type and layout.
        return new TimeRangeViewHolder(parent, R.layout.layout_channel_epgs_item);
    }
}
