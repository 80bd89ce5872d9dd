package com.britetro.falconprotv.utils;

import stream.JsonReader;

import json.TypeAdapter;

/**
 * Type adapter that gives callers "" in place of JSON null, never null.
 */
public class StringAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        // A null token is consumed and read as an empty string
        if (in.peek() == 9) {
            in.nextNull();
            return "";
        }
        return in.nextString();
    }
}
