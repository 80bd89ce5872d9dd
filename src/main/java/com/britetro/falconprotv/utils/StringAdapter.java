package com.britetro.falconprotv.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A Gson TypeAdapter that reads a JSON null as "" and any other token through nextString, and
 * writes values as strings.
 */
public class StringAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A null token is consumed and read as an empty string
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return "";
        }
        // nextString also accepts numbers and returns their text, so 42 reads as "42"; objects,
        // arrays and booleans throw IllegalStateException.
        return in.nextString();
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // The value is cast to String, and a null value is written as JSON null.
        out.value((String) value);
    }
}
