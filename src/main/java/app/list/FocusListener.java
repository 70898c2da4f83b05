/*
 * Links view focus to a list row's callbacks. onFocusChange sets the holder's highlight for its
 * item whenever focus is gained or lost. Only when focus is gained does it invoke the holder's
 * focusListener, which BaseSelectableAdapter sets to a kind-1 DelegatingFunction that calls
 * onItemFocused.
 */
package app.list;

import android.view.View;

import app.auth3.Selectable;

import kotlin.jvm.internal.Intrinsics;

public final class FocusListener implements View.OnFocusChangeListener {
    public final ItemViewHolder holder;
    public final Selectable item;

    public FocusListener(ItemViewHolder itemViewHolder, Selectable selectable) {
        this.holder = itemViewHolder;
        this.item = selectable;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ItemViewHolder itemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
        Selectable selectable = this.item;
        Intrinsics.checkNotNullParameter(selectable, "$item");
        itemViewHolder.setHighlighted(selectable, hasFocus);
        if (hasFocus) {
            DelegatingFunction focusListener = itemViewHolder.focusListener;
            // When focusListener is null, only the highlight changes.
            if (focusListener != null) {
                focusListener.invoke(selectable);
            }
        }
    }
}
