package app.errors;

/** A successful response that lacks the data it must carry. */
public final class MissingDataException extends RuntimeException {
    public MissingDataException(String message) {
        super(message);
    }
}
