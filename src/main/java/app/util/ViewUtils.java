package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Small helpers of the form screens: field errors, focus and the soft keyboard. */
public final class ViewUtils {

    /** Marks the field as wrong. */
    public static void showInputError(EditText editText) {
        editText.setError("");
    }

    public static void hideInputError(EditText editText) {
        editText.setError(null);
    }

    public static void clearError(EditText editText) {
        editText.setError(null);
    }

    /** Empties the field so that the user types it again. */
    public static void clearText(EditText editText) {
        editText.getText().clear();
    }

    public static void focus(View view) {
        view.requestFocus();
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
