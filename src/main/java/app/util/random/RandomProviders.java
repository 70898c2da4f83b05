package app.util.random;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class RandomProviders {
    public static final Random.Default defaultProvider = Random.Default;
    public static final AbstractPlatformRandom provider;

    static {
        // The thread-local provider is used only when the version value is known and below 34
        Integer version = android.os.Build.VERSION.SDK_INT;
        // A null version value selects PlatformThreadLocalRandom, the same as 34 or higher.
        provider = version != null && version.intValue() < 34 ? new ThreadLocalRandomProvider() : new PlatformThreadLocalRandom();
    }
}
