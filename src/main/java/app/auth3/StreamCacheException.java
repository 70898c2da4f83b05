package app.auth3;

/** The cache holds no channels for the key, or holds them for more than an hour. */
public final class StreamCacheException extends RuntimeException {
    public StreamCacheException(String message) {
        super(message);
    }
}
