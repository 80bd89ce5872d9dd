package providers;

import com.google.gson.Gson;

import factory.Supplier;

/** The repository's JSON helper, which needs nothing from the graph. */
public final class NoArgProvider implements Supplier {

    @Override
    public final Object get() {
        return new Gson();
    }
}
