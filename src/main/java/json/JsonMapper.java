package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Reads the server's JSON answers into the app's models with Gson; a malformed answer ends in a JsonException.
 */
public class JsonMapper {

    private final Gson gson = new Gson();

    public final <T> T parseToken(String json, TypeToken<T> typeToken) {
        return parseType(json, typeToken.getType());
    }

    public final <T> T parseType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }
}
