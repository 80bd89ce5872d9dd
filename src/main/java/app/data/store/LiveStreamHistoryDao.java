/*
 * Bundles several unrelated helpers into one class whose two untyped fields, primary and
 * secondary, are filled by whichever constructor ran, with the layout recorded in kind. The
 * trigger-URI methods record a registration outcome in preferences, log it, and then move the
 * connector on to the next URI, or else retry or drop the failed one. Other methods take a
 * cross-process file lock, keep ordered string-keyed lists of class mappings, read a constraint
 * set from XML, apply card padding, and build a name=value description. Only listFor and
 * collectTargetClasses synchronize on the instance.
 */
package app.data.store;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.Xml;

import cardview.CardView;

import constraint.ConstraintCollection;
import constraint.ConstraintSpec;
import constraint.CustomAttributeReader;

import measurement.DeferredTask;
import measurement.FirelogAnalyticsConnector;
import measurement.FlavorGlobalConfig;
import measurement.LogManager;
import measurement.MeasurementConfig;
import measurement.MeasurementRuntime;
import measurement.PreferencesStore;
import measurement.TriggerUri;

import registry.ClassMapping;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The meaning of primary and secondary depends on kind, which is set only by the constructor. Kind
 * 0 holds the database and an EntityInsertAdapter(5), and kind 2 holds a key list and a key-to-list map.
 * Kind 3 holds a TriggerUri and its connector, kind 4 a FileChannel and FileLock, kind 5 a
 * CardView, and kind 6 name=value strings plus the described object. Each method casts to its own
 * kind's layout, so calling it on another kind throws ClassCastException.
 */
public final class LiveStreamHistoryDao implements app.callback.ResultCallback {
    /**
     * Final, so an instance keeps one field layout for its whole life.
     */
    public final int kind;
    public java.lang.Object primary;
    public java.lang.Object secondary;

    public LiveStreamHistoryDao(com.britetro.falconprotv.data.local.db.AppDatabase appDatabase) {
        this.kind = 0;
        this.primary = appDatabase;
        this.secondary = new EntityInsertAdapter(5);
    }

    /**
     * Kind 3 path after a trigger URI registers. It saves the URI's timestamp, clears the
     * registering flag, and resets the retry delay to 1 so the next failure starts the back-off
     * afresh. It then logs and starts the next registration. The result object is not used.
     */
    @Override
    public void onSuccess(Object obj) {
        TriggerUri trigger = (TriggerUri) primary;
        FirelogAnalyticsConnector firelogAnalyticsConnector = (FirelogAnalyticsConnector) secondary;
        // Checked before any connector field is changed, so every state update below happens after
        // it.
        firelogAnalyticsConnector.checkOnWorkerThread();

        // Saved before moving on, so this source's timestamp is written before the next
        // registration begins.
        saveTriggerUris();
        firelogAnalyticsConnector.registeringTrigger = false;
        firelogAnalyticsConnector.triggerRetryDelay = 1;
        MeasurementRuntime measurementRuntime = (MeasurementRuntime) firelogAnalyticsConnector.runtime;
        LogManager logManager = measurementRuntime.logger;
        // checkService is called on the logger before each use, here and in every branch of
        // onFailure.
        MeasurementRuntime.checkService(logManager);
        logManager.verbose.logValue(trigger.uri, "Successfully registered trigger URI");


        // Chains registrations: each success starts the next URI, so URIs are registered one at a
        // time.
        firelogAnalyticsConnector.registerNextTriggerUri();
    }


    /**
     * Classifies the error into one of three outcomes held in failureKind, then switches on
     * failureKind - 1: 1 maps to case 0, 2 to case 1, and 3 to default.
     */
    @Override
    public void onFailure(Throwable th) {
        TriggerUri trigger = (TriggerUri) this.primary;
        FirelogAnalyticsConnector firelogAnalyticsConnector = (FirelogAnalyticsConnector) this.secondary;
        firelogAnalyticsConnector.checkOnWorkerThread();

        // Cleared for all three outcomes, before classification.
        firelogAnalyticsConnector.registeringTrigger = false;


        MeasurementRuntime measurementRuntime = (MeasurementRuntime) firelogAnalyticsConnector.runtime;
        LogManager logManager = measurementRuntime.logger;

        // 1 = retriable error, 2 = retry with growing delay, 3 = drop the URI
        int failureKind = 2;
        // While this flag is off, failureKind stays 2, so every error takes the back-off branch.
        MeasurementConfig config = measurementRuntime.config;
        if (config.getFlag(null, FlavorGlobalConfig.classifyTriggerErrors)) {
            // The background flag is reset on every classified failure; a null message still
            // leaves failureKind at 2.
            String message = th.getMessage();

            firelogAnalyticsConnector.backgroundRestricted = false;
            if (message != null) {
                // IllegalStateException, a message containing "garbage collected", or an exception
                // whose simple name is ServiceUnavailableException go to the else branch and
                // become retriable (1); all other errors are handled here.
                if (!(th instanceof IllegalStateException) && !message.contains("garbage collected")
                        && !th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    // A SecurityException whose message does not end with READ_DEVICE_CONFIG drops
                    // the URI (3). Every other error here, including a SecurityException that does
                    // end with it, backs off (2).
                    boolean securityDenied = th instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG");
                    failureKind = 3;
                    if (!securityDenied) {
                        failureKind = 2;
                    }
                } else {
                    // A retriable error whose message contains Background also marks the connector
                    // as background-restricted.
                    if (message.contains("Background")) {
                        firelogAnalyticsConnector.backgroundRestricted = true;
                    }
                    failureKind = 1;
                }
            }
        }

        switch (failureKind - 1) {
            // Retriable: the URI is queued again and the delay reset to 1, but no retry task is
            // scheduled in this branch.
            case 0:

                MeasurementRuntime.checkService(logManager);
                logManager.warnings.logPair("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", LogManager.safeValue(measurementRuntime.identity().appId()), LogManager.safeValue(th.toString()));
                firelogAnalyticsConnector.triggerRetryDelay = 1;
                firelogAnalyticsConnector.pendingTriggerUris().add(trigger);
                return;
            // Back-off: the URI is re-queued first. Once the delay exceeds maxTriggerRetryDelay,
            // the delay resets to 1 and nothing is scheduled.
            case 1:
                firelogAnalyticsConnector.pendingTriggerUris().add(trigger);
                int currentDelay = firelogAnalyticsConnector.triggerRetryDelay;
                // Worked example with a maximum of 8: attempts wait 1, 2, 4 and 8 seconds, each
                // scheduled and then doubled. At 16 this check passes, so the delay returns to 1
                // and no task is scheduled.
                if (currentDelay > ((Integer) FlavorGlobalConfig.maxTriggerRetryDelay.get(null)).intValue()) {
                    firelogAnalyticsConnector.triggerRetryDelay = 1;
                    MeasurementRuntime.checkService(logManager);
                    logManager.warnings.logPair("registerTriggerAsync failed. May try later. App ID, throwable", LogManager.safeValue(measurementRuntime.identity().appId()), LogManager.safeValue(th.toString()));
                    return;
                }

                MeasurementRuntime.checkService(logManager);
                logManager.warnings.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", LogManager.safeValue(measurementRuntime.identity().appId()), LogManager.safeValue(String.valueOf(firelogAnalyticsConnector.triggerRetryDelay)), LogManager.safeValue(th.toString()));
                int delaySeconds = firelogAnalyticsConnector.triggerRetryDelay;
                // Created once per connector and reused for every later back-off.
                if (firelogAnalyticsConnector.retryTask == null) {
                    firelogAnalyticsConnector.retryTask = new DeferredTask(firelogAnalyticsConnector, measurementRuntime, 1);
                }
                // Seconds become milliseconds through a long multiply, so the product is computed
                // in long range.
                firelogAnalyticsConnector.retryTask.schedule(delaySeconds * 1000L);
                Integer previousDelay = Integer.valueOf(firelogAnalyticsConnector.triggerRetryDelay);
                // Doubled after scheduling, so the current attempt waits the old value and the
                // next failure waits twice as long.
                int doubledDelay = previousDelay.intValue() + previousDelay.intValue();
                firelogAnalyticsConnector.triggerRetryDelay = doubledDelay;
                return;
            // Drop: the throwable is logged as an error, the timestamp is saved just as on
            // success, the delay is reset, and the connector moves on to the next URI.
            default:
                MeasurementRuntime.checkService(logManager);
                logManager.errors.logPair("registerTriggerAsync failed. Dropping URI. App ID, Throwable", LogManager.safeValue(measurementRuntime.identity().appId()), th);

                saveTriggerUris();
                firelogAnalyticsConnector.triggerRetryDelay = 1;
                firelogAnalyticsConnector.registerNextTriggerUri();
                return;
        }
    }

    /**
     * Only kind 2 gets fresh containers, an ordered key list plus a key-to-list map; any other
     * value leaves both fields null.
     */
    public LiveStreamHistoryDao(int i8) {
        this.kind = i8;
        switch (i8) {
            case 2:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            default:
                return;
        }
    }

    /**
     * secondary supplies the simple class name that heads toString output, so it must not be null
     * when toString runs.
     */
    public LiveStreamHistoryDao(java.lang.Object obj) {
        this.kind = 6;
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    public LiveStreamHistoryDao(
            FileChannel fileChannel,
            FileLock fileLock
    ) {
        this.kind = 4;
        this.primary = fileChannel;
        this.secondary = fileLock;
    }

    public LiveStreamHistoryDao(
            FirelogAnalyticsConnector connector,
            TriggerUri trigger
    ) {
        this.kind = 3;
        this.primary = trigger;
        this.secondary = connector;
    }

    /**
     * Only secondary is set; primary stays null for this kind.
     */
    public LiveStreamHistoryDao(androidx.cardview.widget.CardView cardView) {
        this.kind = 5;
        this.secondary = cardView;
    }



    /**
     * Blocks until it holds an exclusive lock on generatefid.lock in the app's files directory,
     * then returns a kind 4 holder. On IOException, Error or OverlappingFileLockException it
     * releases any lock it got, closes the channel and returns null, so callers must handle null
     * and call releaseFileLock after a successful call.
     */
    public static LiveStreamHistoryDao acquireFileLock(
            android.content.Context context
    ) {
        java.nio.channels.FileChannel channel = null;
        java.nio.channels.FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            // Lock the file across processes
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock waits while another process holds the file.
            // OverlappingFileLockException means this JVM already holds an overlapping lock on it.
            fileLock = channel.lock();
            return new LiveStreamHistoryDao(channel, fileLock);
        } catch (java.io.IOException exception) {
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (java.io.IOException ignored) {
                }
            }
            // A failed close is ignored; every failure path ends in null.
            if (channel == null) return null;

            try {
                channel.close();
                return null;
            } catch (java.io.IOException ignored) {
            }

            return null;
        } catch (java.lang.Error | java.nio.channels.OverlappingFileLockException exception) {
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (java.io.IOException ignored) {
                }
            }

            if (channel == null) return null;

            try {
                channel.close();
            } catch (java.io.IOException ignored) {
            }

            return null;
        }
    }

    /**
     * Appends name=value using the value's string form, so a null value is written as the text
     * null. Entries keep insertion order, and duplicates are kept.
     */
    public void addAttribute(
            java.lang.Object attributeValue,
            java.lang.String attributeName
    ) {
        ArrayList attributes = (ArrayList) primary;
        StringBuilder sb = new StringBuilder();
        sb.append(attributeName);
        sb.append("=");
        sb.append(attributeValue);
        attributes.add(sb.toString());
    }

    /**
     * Returns the stored list for the key, creating and storing an empty one on first use. A new
     * key is also appended once to the ordered key list, so collectTargetClasses visits keys in
     * first-request order. The list itself is returned, not a copy, so additions made through it
     * show up in later scans.
     */
    public synchronized java.util.List listFor(
            java.lang.String str
    ) {
        List list;
        HashMap map = (HashMap) secondary;
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        list = (List) map.get(str);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks keys in first-request order and, within each key, the mappings in list order,
     * collecting each distinct toClass that passes the test. Example: a mapping from Object to
     * String with arguments Integer and CharSequence qualifies, because Integer is assignable to
     * Object and String to CharSequence, so String is added once.
     */
    public synchronized ArrayList collectTargetClasses(Class sourceClass, Class targetClass) {
        ArrayList result = new ArrayList<>();
        ArrayList keys = (ArrayList) this.primary;
        int size = keys.size();
        int i = 0;
        while (i < size) {
            Object key = keys.get(i);
            i++;
            List mappings = (List) ((HashMap) this.secondary).get((String) key);
            // A key with no stored list is skipped.
            if (mappings == null) {
                continue;
            }
            // Unchecked cast: every stored element must be a ClassMapping, or iteration throws
            // ClassCastException.
            for (ClassMapping mapping : (List<ClassMapping>) mappings) {
                // the mapping accepts the source class and yields a subtype of the target class
                if (mapping.fromClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(mapping.toClass)
                        && !result.contains(mapping.toClass)) {
                    result.add(mapping.toClass);
                }
            }
        }
        return result;
    }

    /**
     * Acts only on the first attribute named id that has a value. It resolves that value to a view
     * id, parses the following events into one ConstraintCollection, and stores it in secondary,
     * which must be a SparseArray, under that id. If no such attribute exists, nothing is parsed
     * or stored.
     */
    public void loadConstraintSet(android.content.Context context, android.content.res.XmlResourceParser parser) {
        ConstraintCollection constraintSet = new ConstraintCollection();
        int attributeCount = parser.getAttributeCount();

        for (int i8 = 0; i8 < attributeCount; i8++) {
            String attributeName = parser.getAttributeName(i8);
            String attributeValue = parser.getAttributeValue(i8);
            if (attributeName != null) {
                if (attributeValue != null && "id".equals(attributeName)) {
                    int fixDimensionFromString = -1;
                    // A value containing a slash has its trailing name resolved as an id resource
                    // of this package.
                    if ((attributeValue != null) && attributeValue.contains("/")) {
                        String string = attributeValue.substring(attributeValue.indexOf(47) + 1);
                        fixDimensionFromString = context.getResources().getIdentifier(string, "id", context.getPackageName());
                    }
                    if (fixDimensionFromString == -1) {
                        if (attributeValue != null && attributeValue.length() > 1) {
                            // Otherwise the value minus its first character is parsed as a number,
                            // so #12 gives 12. A non-numeric rest throws NumberFormatException,
                            // and a one-character value gives -1.
                            fixDimensionFromString = Integer.parseInt(attributeValue.substring(1));
                        } else {
                            fixDimensionFromString = -1;
                        }
                    }

                    // XmlPullParserException and IOException are swallowed, so a partly parsed set
                    // is still stored after the loop.
                    try {
                        // Starts from the parser's current event and loops until END_DOCUMENT (1)
                        // or the closing constraintset tag; 0 is START_DOCUMENT, 2 START_TAG and 3
                        // END_TAG.
                        int eventType = parser.getEventType();
                        ConstraintSpec constraint = null;

                        parseLoop:
                        while (eventType != 1) {
                            if (eventType != 0) {
                                if (eventType != 2) {
                                    if (eventType == 3) {
                                        // End tags are matched case-insensitively, start tags
                                        // case-sensitively. Closing a Constraint,
                                        // ConstraintOverride or Guideline stores the pending spec
                                        // under its viewId and clears it, so the next child
                                        // element needs a new opener.
                                        switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                            case "constraint":
                                            case "constraintoverride":
                                            case "guideline":
                                                constraintSet.constraints.put(constraint.viewId, constraint);
                                                constraint = null;
                                                break;
                                            case "constraintset":
                                                break parseLoop;
                                            default:
                                                break;
                                        }
                                    }
                                } else {
                                    String parserName = parser.getName();

                                    // Constraint, Guideline, ConstraintOverride and Barrier each
                                    // start a new spec, and only the override passes true. The
                                    // remaining recognised elements fill the open spec, and
                                    // unknown tags are ignored.
                                    switch (parserName) {
                                        case "Constraint":
                                            constraint = ConstraintCollection.readConstraint(context, Xml.asAttributeSet(parser), false);
                                            break;
                                        case "Guideline":
                                            constraint = ConstraintCollection.readConstraint(context, Xml.asAttributeSet(parser), false);
                                            constraint.layout.isGuideline = true;
                                            break;
                                        case "CustomAttribute":
                                        case "CustomMethod":
                                            // Child elements outside an open spec throw with the
                                            // parser's line number, which aborts the whole load,
                                            // because this is not one of the swallowed exceptions.
                                            if (constraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            } else {
                                                CustomAttributeReader.read(context, parser, constraint.customAttributes);
                                                break;
                                            }
                                        case "ConstraintOverride":
                                            constraint = ConstraintCollection.readConstraint(context, Xml.asAttributeSet(parser), true);
                                            break;
                                        case "Barrier":
                                            constraint = ConstraintCollection.readConstraint(context, Xml.asAttributeSet(parser), false);
                                            constraint.layout.helperType = 1;
                                            break;
                                        case "Transform":
                                            if (constraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            }
                                            constraint.transform.readAttributes(context, Xml.asAttributeSet(parser));
                                            break;
                                        case "PropertySet":
                                            if (constraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            }
                                            constraint.propertySet.readAttributes(context, Xml.asAttributeSet(parser));
                                            break;
                                        case "Motion":
                                            if (constraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            }
                                            constraint.motion.readAttributes(context, Xml.asAttributeSet(parser));
                                            break;
                                        case "Layout":
                                            if (constraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            }
                                            constraint.layout.readAttributes(context, Xml.asAttributeSet(parser));
                                            break;
                                        default:
                                            break;
                                    }


                                }
                            } else {
                                // START_DOCUMENT carries no data; the name is read and discarded.
                                parser.getName();
                            }

                            eventType = parser.next();
                        }
                    } catch (XmlPullParserException ex) {

                    } catch (IOException e) {

                    }

                    ((SparseArray) secondary).put(fixDimensionFromString, constraintSet);
                    // Returns after the first id attribute, so later attributes are never
                    // examined.
                    return;
                }
            }
        }
    }


    /**
     * Releases the lock before closing its channel. An IOException from either step is ignored,
     * and one from release skips the close.
     */
    public void releaseFileLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (java.io.IOException ignored) {
        }
    }

    /**
     * Stores the insets as shadow bounds, then passes each inset added to the matching content
     * padding to CardView.a. Example: insets 4,4,4,4 with content padding 8,0,8,0 pass 12,4,12,4.
     */
    public void setCardPadding(
            int left, int top, int right, int bottom
    ) {
        CardView cardView = (CardView) secondary;
        cardView.mShadowBounds.set(left, top, right, bottom);
        Rect rect = cardView.mContentPadding;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }


    /**
     * Adds or replaces this trigger's source with its timestamp, then writes the whole map back as
     * two parallel arrays in a Bundle. Index i of uriSources pairs with index i of uriTimestamps,
     * and because SparseArray keeps keys sorted, the arrays come out in ascending source order.
     */
    public void saveTriggerUris() {
        TriggerUri trigger = (TriggerUri) primary;
        FirelogAnalyticsConnector connector = (FirelogAnalyticsConnector) secondary;

        MeasurementRuntime runtime = (MeasurementRuntime) connector.runtime;
        PreferencesStore preferences = runtime.preferences;

        MeasurementRuntime.checkComponent(preferences);

        // A source seen before keeps one entry, and only its newest timestamp survives.
        SparseArray<Long> uriTimestamps = preferences.triggerUriTimestamps();
        uriTimestamps.put(trigger.source, trigger.timestamp);

        PreferencesStore currentPreferences = runtime.preferences;
        MeasurementRuntime.checkComponent(currentPreferences);


        // Sized from the map after the put, so the new source is included.
        int size = uriTimestamps.size();
        int[] sources = new int[size];
        long[] timestamps = new long[size];
        for (int i8 = 0; i8 < uriTimestamps.size(); i8++) {
            sources[i8] = uriTimestamps.keyAt(i8);
            timestamps[i8] = uriTimestamps.valueAt(i8).longValue();
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sources);
        bundle.putLongArray("uriTimestamps", timestamps);


        currentPreferences.triggerUriBundle.store(bundle);

    }


    /**
     * Kind 6 yields a form such as Name{a=1, b=2}, with attributes in insertion order, or Name{}
     * when none were added. Other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                int i8 = 0;
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.primary;
                int size = arrayList.size();
                while (i8 < size) {
                    Object obj = arrayList.get(i8);
                    i8++;
                    sb.append((String) obj);
                    if (i8 < size) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

}
