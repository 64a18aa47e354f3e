/*
 * All conversion runs through one shared JsonMapper over a default Gson: toJson writes any entity,
 * and decode or parseItems read a list of page items.
 */
package app.valvono.util;

import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import json.JsonMapper;

/**
 * The JSON form of the entities that go to and come from Flutter. Enums are written by name.
 */
public final class DocJsonCodec {
    public static final JsonMapper mapper = new JsonMapper(new Gson());

    public static String toJson(Object value) {
        return mapper.toJson(value);
    }

    /**
     * The anonymous TypeToken subclass carries the full generic list type at run time, which a
     * plain class literal cannot.
     */
    public static ArrayList<SingleValvoNoItemEntity> decode(String json) {
        return mapper.fromJson(new TypeToken<ArrayList<SingleValvoNoItemEntity>>() {}.getType(), json);
    }

    public static ArrayList<SingleValvoNoItemEntity> parseItems(String json) {
        return decode(json);
    }
}
