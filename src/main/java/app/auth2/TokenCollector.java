package app.auth2;

import c5.Unit;
import g5.Continuation;

public final class TokenCollector implements B5.c_2 {
    public final long delayMillis;
    public final MainViewModel2 owner;

    public TokenCollector(MainViewModel2 mainViewModel2, long delayMillis) {
        this.owner = mainViewModel2;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object h(Object obj, Continuation continuation) {
        this.owner.state.g((String) obj);
        Object result = y5.y_2.c(this.delayMillis, continuation);
        // Waits delayMillis after each value, returning the suspension marker if the delay
        // suspends and Unit otherwise.
        return result == h5.a_2.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
