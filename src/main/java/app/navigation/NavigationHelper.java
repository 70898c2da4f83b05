package app.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.ViewUtils;

/** Keyboard handling of the form fragments. */
public final class NavigationHelper {

    public static void hideKeyboard(Fragment fragment) {
        View focused = fragment.requireActivity().getCurrentFocus();
        ViewUtils.hideKeyboard(focused != null ? focused : fragment.requireView());
    }

    /** Enter on a form's field: the keyboard closes and focus moves on to the next control. */
    public static void onEnterPressed(Fragment fragment) {
        hideKeyboard(fragment);
        View focused = fragment.requireActivity().getCurrentFocus();
        if (focused != null) {
            View next = focused.focusSearch(View.FOCUS_DOWN);
            if (next != null) {
                next.requestFocus();
            }
        }
    }
}
