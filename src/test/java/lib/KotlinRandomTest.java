/*
 * Runs under Robolectric to check three things: the random source chosen for the app, a provider
 * that keeps a separate Random for each thread, and a reflective handle that calls
 * Throwable.addSuppressed.
 */
package lib;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.util.random.RandomProviders;
import app.util.random.ThreadLocalRandomProvider;
import java.util.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertArrayEquals;
import app.reflect.ThrowableReflection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KotlinRandomTest {

    @Test
    public void apiLevel34AndUpUsesThePlatformThreadLocalRandom() {
        // Under this Robolectric setup the chosen provider is the platform thread-local one, and
        // nextInt(5) must land in 0..4.
        assertTrue(RandomProviders.provider instanceof PlatformThreadLocalRandom);
        int value = RandomProviders.provider.nextInt(5);
        assertTrue(value >= 0 && value < 5);
    }

    @Test
    public void threadLocalProviderKeepsOneRandomPerThread() throws Exception {
        ThreadLocalRandomProvider provider = new ThreadLocalRandomProvider();
        // Two calls on the same thread return the same instance.
        assertSame(provider.getImpl(), provider.getImpl());
        Random[] other = {null};
        // A one-element array lets the lambda hand its result out, because lambdas may capture
        // only effectively final locals. The join before the check makes that write visible.
        Thread thread = new Thread(() -> other[0] = provider.getImpl());
        thread.start();
        thread.join();
        assertNotSame(provider.getImpl(), other[0]);
    }

    @Test
    public void addSuppressedIsFoundAndAddsToTheThrowable() throws Exception {
        Throwable main = new Throwable("main");
        Throwable other = new Throwable("other");
        // invoke passes main as the receiver and other as the argument, so other becomes main's
        // only suppressed throwable.
        ThrowableReflection.ADD_SUPPRESSED.invoke(main, other);
        assertArrayEquals(new Throwable[] {other}, main.getSuppressed());
    }
}
