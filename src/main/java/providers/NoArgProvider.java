package providers;

import com.google.gson.Gson;

import app.injection.Factory;

/** The repository's JSON helper, which needs nothing from the graph. */
public final class NoArgProvider implements Factory {

    @Override
    public final Object get() {
        return new Gson();
    }
}
