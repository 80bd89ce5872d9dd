package com.britetro.falconprotv.ui.series;

import com.google.gson.reflect.TypeToken;
import com.britetro.falconprotv.data.model.Series;

import java.util.ArrayList;

// Captures the generic list type for Gson deserialization.
class SeriesTypeToken extends TypeToken<ArrayList<Series>> {
}
