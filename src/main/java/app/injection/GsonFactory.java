package app.injection;

import com.google.gson.Gson;

/** The repository's Gson, which needs nothing from the graph. */
public final class GsonFactory implements Factory {

    @Override
    public final Object get() {
        return new Gson();
    }
}
