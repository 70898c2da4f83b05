/*
 * Reacts to each finished edit of a text field in one of three ways, picked by kind: it clears an
 * input error, starts a search once the text is long enough, or pushes the raw text into a menu
 * view model. The before-change and on-change callbacks do nothing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.menu.MenuViewModel;
import app.util.ViewUtils;

import org.syrolio.box.presentation.screen.menu.newmenu.MenuFragment2;
import org.syrolio.box.presentation.widget.MaskEditText;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ViewUtils.hideInputError((MaskEditText) this.target);
                return;
            case 1:
                String text;
                // A null Editable counts as empty text.
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                // Fewer than 4 characters does nothing. For example, abc is ignored, while abcd
                // calls the listener with the fragment and the text.
                if (text.length() >= 4) {
                    SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.target;
                    searchDialogFragment.listener.invoke(searchDialogFragment, text);
                    return;
                }
                return;
            default:
                MenuFragment2 menuFragment2 = (MenuFragment2) this.target;
                MenuViewModel menuViewModel = menuFragment2.getMenuViewModel();
                // String.valueOf turns a null editable into the text null, unlike kind 1, which
                // uses an empty string.
                String query = String.valueOf(editable);
                menuViewModel.searchQuery.setValue(query);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int variant = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int variant = this.kind;
    }
}
