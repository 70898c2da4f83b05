package errors;

/** The saved channel is not among the loaded channels. */
public final class ChannelNotFoundException extends RuntimeException {
    public ChannelNotFoundException(String message) {
        super(message);
    }
}
