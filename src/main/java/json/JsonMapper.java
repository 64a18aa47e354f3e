/*
 * Thin wrapper over one injected Gson instance.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns objects into JSON text and back, through Gson.
 */
public final class JsonMapper {
    private final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /**
     * Parameters run type first and json second, the reverse of Gson's own order.
     */
    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    /**
     * Type overload for generic targets such as lists.
     */
    public <T> T fromJson(Type type, String json) {
        return gson.fromJson(json, type);
    }
}
