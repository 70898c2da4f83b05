/*
 * Resume frame for UserSettingsUpdater.updateUserSettings. It stores the state and result, then
 * calls that method again with itself on resume.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.auth3.CategoryWithStream;

public final class StreamSaveContinuation extends ContinuationImpl {
    /**
     * categoryWithStream and updater are never set in this class. Re-entry uses the final
     * userSettingsUpdater field.
     */
    public CategoryWithStream categoryWithStream;
    public Object result;
    public int state;
    public UserSettingsUpdater updater;
    public final UserSettingsUpdater userSettingsUpdater;

    public StreamSaveContinuation(UserSettingsUpdater userSettingsUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.userSettingsUpdater = userSettingsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume of this frame.
        this.state |= Integer.MIN_VALUE;
        return this.userSettingsUpdater.updateUserSettings(null, this);
    }
}
