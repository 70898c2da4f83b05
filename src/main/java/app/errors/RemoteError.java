package app.errors;

/**
 * An error that the server reports in its envelope ({@code "error"} non-zero, {@code "msg"}).
 * Code 1 asks for a new sign-in, 1101 for an activation, 5002 marks an invalid card.
 */
public final class RemoteError extends RuntimeException {
    public final int code;

    public RemoteError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public final int getErrorCode() {
        return code;
    }
}
