/*
 * Collects string values for the startup view model, posting each to the owner's state live data
 * and then pausing for a fixed delay before the next value is taken.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceIdCollector implements FlowCollector {
    /**
     * A zero or negative delay returns at once without suspending.
     */
    public final long delayMillis;
    public final StartupViewModel owner;

    public DeviceIdCollector(StartupViewModel startupViewModel, long delayMillis) {
        this.owner = startupViewModel;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a String fails the cast before anything is posted.
        this.owner.state.postValue((String) obj);
        Object result = DelayKt.delay(this.delayMillis, continuation);
        // Waits delayMillis after each value, returning the suspension marker if the delay
        // suspends and Unit otherwise.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
