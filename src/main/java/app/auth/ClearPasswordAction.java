/*
 * Supplies a shared one-argument function that takes a SettingsEditor and blanks the stored
 * password entry.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings.SettingsEditor;

public final class ClearPasswordAction extends Lambda implements Function1 {
    /**
     * The function keeps no state, so this single instance with arity 1 serves every call.
     */
    public static final ClearPasswordAction INSTANCE = new ClearPasswordAction(1);

    @Override
    public final Object invoke(Object obj) {
        SettingsEditor preferencesEditor = (SettingsEditor) obj;
        // A null editor fails here, before anything is written.
        Intrinsics.checkNotNullParameter(preferencesEditor, "it");
        // Overwrites the stored password instead of removing the key. The caller applies the
        // edit.
        preferencesEditor.getEditor().putString("PASSWORD_KEY", "");
        return Unit.INSTANCE;
    }

    public ClearPasswordAction(int arity) {
        super(arity);
    }
}
