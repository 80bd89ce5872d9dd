/*
 * Bundles several unrelated behaviours behind two untyped slots, first and second, whose meaning
 * depends on the kind fixed by the chosen constructor. Kind 1 acts as a value pair for equals,
 * hashCode and toString, kind 2 holds parallel colour and position arrays, and kind 3 wires an
 * EditText to a text watcher and a process-wide editable factory; kinds 0, 4 and 5 only hold a
 * database, a lifecycle or certificate entries. collect treats first as an upstream Flow and
 * second as a Lifecycle and wraps the downstream collector. parseRollouts treats both slots as
 * ConfigStore instances and turns a config response's rollout metadata into a RolloutsState.
 */
package app.data.store;

import android.widget.EditText;

import certs.CertificateEntry;

import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;

import config.ConfigResponse;
import config.ConfigStore;

import configbase.RolloutParseException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.LifecycleCollector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rollout.RolloutItem;
import rollout.RolloutItemBuilder;
import rollout.RolloutsState;

import kotlin.jvm.internal.Ref.ObjectRef;

import textinput.EditableFactoryHolder;
import textinput.WatcherAdapter;

import androidx.core.util.Pair;

// Several unrelated behaviours share this class; kind selects which one an instance has.
public final class SeriesCategoryDao implements Flow {

    /**
     * Meaning depends on kind: the left pair element for kind 1, an int[] of colours for kind 2,
     * the EditText for kind 3, the upstream Flow for collect, or the primary ConfigStore for
     * parseRollouts.
     */
    public Object first;
    public Object second;
    public final int kind;

    /**
     * Sets only kind and leaves both slots null, so callers fill the public fields themselves;
     * this is the only constructor that can produce kind 1, since every other one fixes its kind.
     */
    public SeriesCategoryDao(int i) {
        this.kind = i;
    }

    @Override
    public boolean equals(Object object) {
        boolean retVal;
        switch (this.kind) {
            case 1:
                retVal = false;
                // Kind 1 equals any androidx Pair whose elements match first and second, checking
                // reference equality first so two nulls match; for example Pair(null, "a") equals
                // an instance with first null and second "a".
                if (object instanceof Pair) {
                    Pair pair = (Pair) object;
                    retVal = (pair.first == this.first || (pair.first != null && pair.first.equals(this.first)))
                            && (pair.second == this.second || (pair.second != null && pair.second.equals(this.second)));
                }
                return retVal;
        }
        // Every kind except 1 falls back to identity comparison.
        retVal = super.equals(object);
        return retVal;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect call gets its own holder, which is handed to the LifecycleCollector
        // together with the downstream collector and the lifecycle held in second.
        ObjectRef ref = new ObjectRef();
        Object result = ((Flow) this.first).collect(new LifecycleCollector(ref, collector, (androidx.lifecycle.Lifecycle) this.second), continuation);
        // When the upstream collection suspends, the COROUTINE_SUSPENDED marker is passed back so
        // the caller is resumed later; otherwise completion is reported as Unit.
        int suspended = 1;
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            suspended = 0;
        }
        return suspended != 0 ? result : Unit.INSTANCE;
    }

    /**
     * Builds one RolloutItem per element of the rollouts array, giving each the rollout id, the
     * variant id, its parameter key, a value looked up in the two stores, and the response's fetch
     * time.
     */
    public RolloutsState parseRollouts(ConfigResponse configResponse) throws RolloutParseException {
        JSONArray rollouts = configResponse.rollouts;
        long fetchTime = configResponse.fetchTime;
        // Items go into a set, so entries that RolloutItem treats as equal collapse into one.
        HashSet rolloutItemSet = new HashSet<>();
        for (int i = 0; i < rollouts.length(); i++) {
            try {
                JSONObject rolloutObj = rollouts.getJSONObject(i);
                String rolloutId = rolloutObj.getString("rolloutId");
                JSONArray affectedParams = rolloutObj.getJSONArray("affectedParameterKeys");

                if (affectedParams.length() > 1) {

                    String.format(
                            "Rollout has multiple affected parameter keys."
                            + "Only the first key will be included in RolloutsState. "
                            + "rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            affectedParams);
                }
                // Only the first affected key is used; an empty key array yields the empty string
                // as the key.
                String affectedParamKey = affectedParams.optString(0, "");
                String affectedParamValue = null;
                // The value comes from the config in first; getString throws when the key is
                // absent, that exception is swallowed, and the config in second is tried next.
                ConfigResponse defaultConfig = ((ConfigStore) this.first).getConfig();
                if (defaultConfig != null) {
                    try {
                        affectedParamValue = defaultConfig.values.getString(affectedParamKey);
                    } catch (JSONException ignored) {
                    }
                }
                if (affectedParamValue == null) {
                    ConfigResponse stagedConfig = ((ConfigStore) this.second).getConfig();
                    if (stagedConfig != null) {
                        try {
                            affectedParamValue = stagedConfig.values.getString(affectedParamKey);
                        } catch (JSONException ignored) {
                        }
                    }
                    // When neither store has the key, or neither has a config, the value becomes
                    // the empty string rather than null.
                    if (affectedParamValue == null) {
                        affectedParamValue = "";
                    }
                }
                // reading this field initializes the RolloutItem class
                int marker = RolloutItem.VERSION;
                RolloutItemBuilder builder = new RolloutItemBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rolloutObj.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (affectedParamKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = affectedParamKey;
                builder.parameterValue = affectedParamValue;
                builder.fetchTime = fetchTime;
                builder.setMask |= 1;
                rolloutItemSet.add(builder.build());
            } catch (JSONException e) {
                throw new RolloutParseException("Exception parsing rollouts "
                        + "metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(rolloutItemSet);
    }

    @Override
    public int hashCode() {
        int i = 0;
        switch (this.kind) {
            case 1:
                Object obj = this.first;
                // Null elements hash as 0 and the two hashes are XORed; for example hashes 5 and 3
                // give 6, and swapping the elements gives the same value.
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.second;
                if (obj2 != null) {
                    i = obj2.hashCode();
                }
                return hashCode ^ i;
        }
        return super.hashCode();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // For example, first "a" and second 2 print as Pair{a 2}.
                return "Pair{" + this.first + " " + this.second + "}";
        }
        return super.toString();
    }

    public SeriesCategoryDao(AppDatabase_Impl appDatabase_Impl) {
        this.kind = 0;
        this.first = appDatabase_Impl;
        // Kind 0 pairs the database with an EntityInsertAdapter built with argument 8.
        this.second = new EntityInsertAdapter(8);
    }

    public SeriesCategoryDao(SeriesDao seriesDao, androidx.lifecycle.Lifecycle lifecycle) {
        this.kind = 4;
        this.first = seriesDao;
        this.second = lifecycle;
    }

    /**
     * Copies two parallel lists into primitive arrays sized by colors; positions must have at
     * least as many entries, and every element must be an Integer or a Float respectively, or the
     * loop throws.
     */
    public SeriesCategoryDao(ArrayList colors, ArrayList positions) {
        this.kind = 2;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    /**
     * The arguments are stored crosswise: the second parameter goes into first and the first
     * parameter into second.
     */
    public SeriesCategoryDao(CertificateEntry certificateEntry, CertificateEntry fullAccess) {
        this.kind = 5;
        this.second = certificateEntry;
        this.first = fullAccess;
    }

    /**
     * Two colours are spread evenly, placed at positions 0 and 1.
     */
    public SeriesCategoryDao(int startColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * The centre colour sits at the midpoint, 0.5.
     */
    public SeriesCategoryDao(int startColor, int centerColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 3 attaches a watcher to the text field and installs the shared editable factory on it.
     */
    public SeriesCategoryDao(EditText editText) {
        this.kind = 3;
        this.first = editText;
        WatcherAdapter inputFilter = new WatcherAdapter(editText);
        this.second = inputFilter;
        editText.addTextChangedListener(inputFilter);
        // Double-checked locking means the factory is created at most once per process, even when
        // several fields are set up on different threads.
        if (EditableFactoryHolder.factory == null) {
            Object object = EditableFactoryHolder.lock;
            synchronized (object) {
                if (EditableFactoryHolder.factory == null) {
                    EditableFactoryHolder holder = new EditableFactoryHolder();
                    // The class lookup is optional; if it fails, changeWatcherClass stays unset
                    // and the factory is still published.
                    try {
                        EditableFactoryHolder.changeWatcherClass =
                                Class.forName("android.text.DynamicLayout$ChangeWatcher",
                                        false,
                                        EditableFactoryHolder.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    EditableFactoryHolder.factory = holder;
                }
            }
        }
        EditableFactoryHolder factory = EditableFactoryHolder.factory;

        // Every EditText set up this way shares the same factory instance.
        editText.setEditableFactory(factory);
    }
}
