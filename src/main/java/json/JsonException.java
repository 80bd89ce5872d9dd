package json;

/**
 * A server answer that is not the JSON the app expects.
 */
public class JsonException extends RuntimeException {

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
