package util.util;

/**
 * Thrown where a system service that must be cast is missing.
 */
public class NullCastException extends ClassCastException {

    public NullCastException(String message) {
        super(message);
    }
}
