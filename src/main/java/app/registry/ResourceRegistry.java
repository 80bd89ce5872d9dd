/*
 * Holds the event Provider given at construction and a new, initially empty HashMap cache per
 * instance; the Context is not kept.
 */
package app.registry;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.HashMap;

public final class ResourceRegistry {
    public final Provider eventSink;
    public final HashMap cache;

    public ResourceRegistry(Context context, Provider event) {
        this.cache = new HashMap();
        this.eventSink = event;
    }
}
