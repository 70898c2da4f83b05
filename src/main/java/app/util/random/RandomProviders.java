package app.util.random;

public abstract class RandomProviders {
    public static final DefaultRandom defaultProvider = new DefaultRandom();
    public static final RandomSource provider;

    static {
        // The thread-local provider is used only when the version value is known and below 34
        Integer version = l5.a_2.a;
        // A null version value selects s5.a_2, the same as 34 or higher.
        provider = version != null && version.intValue() < 34 ? new ThreadLocalRandomProvider() : new s5.a_2();
    }
}
