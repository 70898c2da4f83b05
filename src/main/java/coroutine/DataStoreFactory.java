package coroutine;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * What a single-process DataStore keeps to itself: its file producer, and the absolute paths of
 * the files that active stores hold, guarded by LOCK.
 */
public final class DataStoreFactory {
    public static final Object LOCK = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    public final Function0 produceFile;

    public DataStoreFactory(Function0 produceFile) {
        this.produceFile = produceFile;
    }
}
