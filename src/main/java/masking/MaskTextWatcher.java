/*
 * Rewrites the field's text after every edit. All mask characters are stripped, then one is put
 * back after every four other characters. The formatting flag stops the replace call from
 * re-entering the watcher.
 */
package masking;

import android.text.Editable;
import android.text.TextWatcher;

import org.syrolio.box.presentation.widget.MaskEditText;

/**
 * Keeps the text of a MaskEditText in groups of four characters, each group after the first led by
 * the field's mask character, as in "1234 5678 9012 3456".
 */
public final class MaskTextWatcher implements TextWatcher {
    private final MaskEditText editText;
    /**
     * True only while this watcher is replacing the text itself.
     */
    private boolean formatting;

    public MaskTextWatcher(MaskEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        char mask = editText.getMask();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < editable.length(); i++) {
            char c = editable.charAt(i);
            // Mask characters, whether typed or left by an earlier pass, are dropped here and
            // placed again.
            if (c == mask) {
                continue;
            }
            // Each output group is four characters plus a separator, five wide, so a separator
            // goes in when the built text is 4, 9, 14 and so on long. For example, 12345678
            // becomes 1234, then the mask, then 5678.
            if (text.length() % 5 == 4) {
                text.append(mask);
            }
            text.append(c);
        }
        // The text is replaced only when it differs. replace fires the watchers again, and the
        // flag makes that nested call return at once.
        if (!text.toString().contentEquals(editable)) {
            formatting = true;
            editable.replace(0, editable.length(), text);
            formatting = false;
        }
    }
}
