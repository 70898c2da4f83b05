package app.epg;

import app.function.Function0;
import app.runtime.FunctionBase;
import app.schedule.TimeRangeAdapter;

public final class ProgramListFactory extends FunctionBase implements Function0 {

    public static final app.epg.ProgramListFactory INSTANCE;

    static {
        INSTANCE = new ProgramListFactory(0);
    }

    public ProgramListFactory(int i) {
        super(i);
    }

    /**
     * Every call returns a new TimeRangeAdapter, so the shared INSTANCE holds no adapter state.
     */
    @Override
    public Object invoke() {
        return new TimeRangeAdapter();
    }
}
