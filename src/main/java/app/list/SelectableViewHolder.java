package app.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.auth3.Selectable;
import app.auth3.Stream;
import app.databinding.ItemHeaderBinding;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function2;

import org.syrolio.box.R;

/**
 * A channel row: logo, number and name, favourite and lock marks; a long press hands the channel
 * and the row to longClickListener.
 */
public final class SelectableViewHolder extends ItemViewHolder {
    public final Function2 longClickListener;

    public SelectableViewHolder(ViewGroup parent, Function2 longClickListener) {
        super(parent, R.layout.layout_channel_item);
        this.longClickListener = longClickListener;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Selectable selectable) {
        ItemHeaderBinding binding = (ItemHeaderBinding) viewDataBinding;
        Stream stream = (Stream) selectable;
        binding.metaView.setText(String.valueOf(stream.number));
        binding.nameView.setText(stream.name);
        binding.starView.setVisibility(stream.favorite ? View.VISIBLE : View.GONE);
        binding.chevronView.setVisibility(stream.lock ? View.VISIBLE : View.GONE);
        Glide.with(itemView).load(stream.logo).into(binding.avatarView);
        itemView.setOnLongClickListener(new ItemLongClickListener(this, stream));
    }

    // As RowViewHolder does for a category: the flag is cleared before the row takes the focus.
    @Override
    public final void onBind(Selectable selectable) {
        Stream stream = (Stream) selectable;
        if (stream.requestFocus) {
            stream.requestFocus = false;
            itemView.requestFocus();
        }
    }

    @Override
    public final void setHighlighted(Selectable selectable, boolean isHighlighted) {
        itemView.setBackgroundResource(isHighlighted ? R.drawable.bg_row_focused : android.R.color.transparent);
    }
}
