/*
 * Inflates the row layout without attaching it to the parent, wraps the view in its data binding,
 * and keeps that binding for the subclass, whose bind fills it for one item.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list row whose layout is inflated through data binding; the subclass binds one item. */
public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewGroup parent, int layoutId) {
        // Passing false for attachToRoot leaves adding the row view to RecyclerView.
        this(DataBindingUtil.sMapper.getDataBinder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), layoutId));
    }

    private BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ViewDataBinding getBinding() {
        return binding;
    }

    public abstract void bind(Object item);
}
