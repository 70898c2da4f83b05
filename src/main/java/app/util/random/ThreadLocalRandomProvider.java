package app.util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomSource {
    public final N5.a_2 threadLocal = new N5.a_2(2);

    @Override
    public final Random getRandom() {
        // Each thread reads its own value here, cast to Random.
        Object obj = this.threadLocal.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
