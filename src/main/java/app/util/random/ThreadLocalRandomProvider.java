/*
 * Kotlin Random backed by one java.util.Random per thread: getImpl returns the calling thread's
 * instance, created on first use, so each thread gets its own generator.
 */
package app.util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    public final ThreadLocal<Random> threadLocal = ThreadLocal.withInitial(Random::new);

    @Override
    public final Random getImpl() {
        Object random = this.threadLocal.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}
