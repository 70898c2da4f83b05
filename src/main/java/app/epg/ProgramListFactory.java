/*
 * Shared factory, used through INSTANCE, that returns a new TimeRangeAdapter on every invoke call
 * and holds no state of its own.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.schedule.TimeRangeAdapter;

public final class ProgramListFactory extends Lambda implements Function0 {

    public static final app.epg.ProgramListFactory INSTANCE;

    static {
        INSTANCE = new ProgramListFactory(0);
    }

    public ProgramListFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return new TimeRangeAdapter();
    }
}
