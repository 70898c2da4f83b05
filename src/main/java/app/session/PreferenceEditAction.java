package app.session;

import continuation.SuspendBlock;
import coroutines.Continuation;
import core.Unit;
import datastore.EditablePreferences;
import datastore.PreferencesKey;
import app.function.BinaryFunction;
import internal.Intrinsics;
import support.Helpers;

/**
 * Edit applied to the settings preferences: a null value removes the key, and any other value
 * stores it.
 */
public final class PreferenceEditAction extends SuspendBlock implements BinaryFunction {
    public Object preferences;
    public final Object value;
    public final PreferencesKey key;
    public final SettingsWriter owner;

    public PreferenceEditAction(Object value, PreferencesKey key, SettingsWriter owner, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PreferencesKey preferencesKey = this.key;
        SettingsWriter settingsWriter = this.owner;
        // Copies the key, value and owner into a new instance that receives the preferences being
        // edited.
        PreferenceEditAction action = new PreferenceEditAction(this.value, preferencesKey, settingsWriter, continuation);
        action.preferences = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditablePreferences editablePreferences = (EditablePreferences) obj;
        // Each call runs on a fresh instance, so the preferences field is never shared between
        // edits.
        PreferenceEditAction action = (PreferenceEditAction) create((Continuation) obj2, editablePreferences);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any edit is made.
        Helpers.throwOnFailure(obj);
        EditablePreferences editablePreferences = (EditablePreferences) this.preferences;
        PreferencesKey preferencesKey = this.key;
        Object newValue = this.value;
        if (newValue != null) {
            editablePreferences.getClass();
            Intrinsics.checkNotNullParameter(preferencesKey, "key");
            // A non-null value replaces any earlier value stored under the key.
            editablePreferences.put(preferencesKey, newValue);
        } else {
            editablePreferences.getClass();
            Intrinsics.checkNotNullParameter(preferencesKey, "key");
            // Once the preferences have been handed back to the DataStore they are frozen, and
            // removing a key throws.
            if (editablePreferences.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            // Removing a key that is absent leaves the map unchanged.
            editablePreferences.map.remove(preferencesKey);
        }
        // Runs after both a put and a remove, so the owner sees every edit.
        SettingsWriter.applyEdit(this.owner, editablePreferences);
        return Unit.INSTANCE;
    }
}
