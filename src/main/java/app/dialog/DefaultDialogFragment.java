/*
 * ConfirmationDialogFragment with no added behaviour; bit 1 of flags nulls the title, as the
 * no-argument constructor does.
 */
package app.dialog;

public final class DefaultDialogFragment extends ConfirmationDialogFragment {

    public DefaultDialogFragment() {
        this(3, null);
    }

    public DefaultDialogFragment(int flags, String title) {
        super(((flags & 1) != 0 ? null : title), null);
    }

    public DefaultDialogFragment(String title, String message) {
        super(title, message);
    }
}
