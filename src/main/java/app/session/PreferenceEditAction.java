/*
 * A suspend lambda that applies one edit to DataStore preferences. A non-null value is set under
 * the key and a null value removes the key. The edited preferences are then passed, with the
 * owning writer, to SettingsWriter.applyEdit. create copies value, key and owner into a fresh
 * instance bound to the given preferences, and invoke runs that instance straight through because
 * its body never suspends.
 */
package app.session;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PreferenceEditAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this. An instance made directly by the constructor keeps it null and would
     * fail at getClass in invokeSuspend.
     */
    public Object preferences;
    public final Object value;
    public final Preferences.Key key;
    public final SettingsWriter owner;

    public PreferenceEditAction(Object value, Preferences.Key key, SettingsWriter owner, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object editedPreferences, Continuation continuation) {
        PreferenceEditAction action = new PreferenceEditAction(this.value, this.key, this.owner, continuation);
        action.preferences = editedPreferences;
        return action;
    }

    @Override
    public final Object invoke(Object edited, Object completion) {
        MutablePreferences editablePreferences = (MutablePreferences) edited;
        PreferenceEditAction action = (PreferenceEditAction) create(editablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so its return value is ignored and Unit is returned
        // directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result before any edit is made.
        ResultKt.throwOnFailure(result);
        MutablePreferences editablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key preferencesKey = this.key;
        Object newValue = this.value;
        if (newValue != null) {
            editablePreferences.getClass();
            Intrinsics.checkNotNullParameter(preferencesKey, "key");
            editablePreferences.set(preferencesKey, newValue);
        } else {
            editablePreferences.getClass();
            Intrinsics.checkNotNullParameter(preferencesKey, "key");
            // Once the preferences have been handed back to the DataStore they are frozen, and
            // removing a key throws.
            // Removing a key that is absent leaves the map unchanged.
            editablePreferences.remove(preferencesKey);
        }
        SettingsWriter.applyEdit(this.owner, editablePreferences);
        return Unit.INSTANCE;
    }
}
