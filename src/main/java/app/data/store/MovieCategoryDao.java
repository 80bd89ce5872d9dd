/*
 * Another multi-purpose holder: which fields are set, and to what, depends on the constructor, and
 * each method casts them to its own layout. With a FirebaseApp as owner, it stores installation
 * data as JSON in the app's files directory and resolves the file path lazily. With a map and a
 * pool, it counts users per lock key and recycles idle locks. Other constructors make it a blocker
 * counter with a stop flag, or a by-name string lookup over Resources.
 */
package app.data.store;

import android.content.res.Resources;

import com.google.firebase.FirebaseApp;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;

import appset.AppSetIdClient;
import appset.AppSetIdProvider;
import enums.EnumValues;
import installations.InstallationEntry;
import locks.KeyLock;
import pool.ObjectPool;
import sync.GateOwner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.internal.Preconditions;

public final class MovieCategoryDao {
    /**
     * The only field that is not final; getInstallationFile fills it lazily on first call.
     */
    public Object holder;
    public final Object owner;

    /**
     * Leaves holder null, which getInstallationFile relies on to build the path on first use.
     */
    public MovieCategoryDao(Object obj) {
        this.owner = obj;
    }

    /**
     * Keyed locks map to KeyLock entries, and the pool receives locks whose last user has left.
     */
    public MovieCategoryDao() {
        this.holder = new HashMap();
        this.owner = new ObjectPool(1);
    }

    public MovieCategoryDao(AppDatabase_Impl appDatabase) {
        this.holder = appDatabase;
        this.owner = new EntityInsertAdapter(6);
    }

    /**
     * The argument is not stored. The counter starts at 0 and the stop flag at false.
     */
    public MovieCategoryDao (GateOwner gateOwner) {
        this.holder = new AtomicInteger(0);
        this.owner = new AtomicBoolean(false);
    }


    /**
     * Checks holder once without the lock and again inside it, so concurrent first callers build
     * the File only once. The name includes the app's persistence key, giving each app its own
     * file.
     */
    public File getInstallationFile() {
        if (this.holder == null) {
            synchronized (this) {
                if (this.holder == null) {

                    FirebaseApp firebaseApp = (FirebaseApp) this.owner;
                    File filesDir = firebaseApp.getApplicationContext().getFilesDir();
                    String str = "PersistedInstallation." + ((FirebaseApp) this.owner).getPersistenceKey() + ".json";
                    this.holder = new File(filesDir, str);
                }
            }
        }
        return (File) this.holder;
    }

    /**
     * Under this object's monitor, it decrements the key's user count; when the count reaches
     * zero, it removes the entry and recycles the lock. The lock itself is unlocked only after
     * leaving the monitor. Example: a count of 2 drops to 1 and the entry stays, while 1 drops to
     * 0 and the entry is removed.
     */
    public void releaseLock(java.lang.String safeKey) {
        KeyLock writeLock;
        synchronized (this) {
            writeLock = (KeyLock) ((HashMap) this.holder).get(safeKey);
            com.bumptech.glide.util.Preconditions.checkNotNull(writeLock, "Argument must not be null");
            int interestedThreads = writeLock.interestedThreads;
            // An unknown key fails the null check above, and a count below 1 means more releases
            // than acquisitions.
            if (interestedThreads < 1) {
                throw new java.lang.IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = interestedThreads - 1;
            writeLock.interestedThreads = remaining;
            if (remaining == 0) {
                KeyLock removedLock = (KeyLock) ((HashMap) this.holder).remove(safeKey);
                // The removed entry must equal the lock just decremented, or IllegalStateException
                // is thrown before recycling.
                if (!removedLock.equals(writeLock)) {
                    java.lang.String str = "Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removedLock + ", safeKey: " + safeKey;
                    throw new java.lang.IllegalStateException(str);
                }

                ((ObjectPool) this.owner).recycle(removedLock);
            }

        }
        writeLock.lock.unlock();
    }


    /**
     * Reads the whole file in 16384-byte chunks and parses it as JSON. A missing, unreadable or
     * malformed file becomes an empty object, so every field falls back to its default: null
     * strings and zero numbers.
     */
    public InstallationEntry readInstallation() {
        JSONObject json;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[16384];

        try {
            FileInputStream fileInputStream = new FileInputStream(getInstallationFile());

            try {
                while (true) {
                    int read = fileInputStream.read(chunk, 0, 16384);
                    if (read < 0) {
                        break;
                    }

                    buffer.write(chunk, 0, read);
                }
                fileInputStream.close();
                json = new JSONObject(buffer.toString());
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable ex) {
                    th.addSuppressed(ex);
                }
                throw th;
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }

        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int marker = InstallationEntry.initMarker;
        byte setFlags = (byte) (0 | 2);
        setFlags = (byte) (setFlags | 1);
        int[] statuses = EnumValues.values(5);

        // The stored status is an index into the array from EnumValues.values, so an out-of-range
        // value throws ArrayIndexOutOfBoundsException, and a looked-up value of 0 throws
        // NullPointerException.
        int registrationStatus = statuses[status];
        if (registrationStatus == 0) {
            throw new NullPointerException("Null registrationStatus");
        }


        byte checkedFlags = (byte) (setFlags | 2);
        checkedFlags = (byte) (checkedFlags | 1);
        if (checkedFlags == 3 && registrationStatus != 0) {
            return new InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
        }
        StringBuilder sb = new StringBuilder();
        if (registrationStatus == 0) {
            sb.append(" registrationStatus");
        }

        if ((checkedFlags & 1) == 0) {
            sb.append(" expiresInSecs");
        }
        if ((checkedFlags & 2) == 0) {
            sb.append(" tokenCreationEpochInSecs");
        }
        throw new IllegalStateException("Missing required properties:" + ((Object) sb));
    }

    /**
     * Builds the same keys that readInstallation reads, storing status as its ordinal to match the
     * index used there. JSONException and IOException, including a failed rename, are swallowed.
     */
    public void writeInstallation(InstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.fid);
            json.put("Status", EnumValues.ordinal(entry.registrationStatus));
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);
            FirebaseApp firebaseApp = (FirebaseApp) this.owner;
            // Written in the same directory as the target, so the finished file can be renamed
            // over it and a partly written file never carries the installation file's name.
            File file = File.createTempFile("PersistedInstallation", "tmp", firebaseApp.getApplicationContext().getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(json.toString().getBytes("UTF-8"));
            }
            if (!file.renameTo(getInstallationFile())) {
                throw new java.io.IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | java.io.IOException exception) {

        }
    }

    public MovieCategoryDao(
            AppSetIdClient appSetIdClient,
            AppSetIdProvider appSetIdProvider) {

        this.holder = appSetIdClient;
        this.owner = appSetIdProvider;
    }

    /**
     * Throws IllegalStateException if the count goes below zero, meaning more unblock calls than
     * successful tryIncrement calls; the decrement stays applied when it throws.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.holder).decrementAndGet();
            if (((AtomicInteger) this.holder).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Returns false without counting once the flag in owner is true. Both methods lock this
     * object, so the flag check and the increment cannot interleave with an unblock.
     */
    public boolean tryIncrement() {
        synchronized (this) {
            if (((AtomicBoolean) this.owner).get()) {
                return false;
            }
            ((AtomicInteger) this.holder).incrementAndGet();
            return true;
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, which becomes null here instead of an exception
     * from getString.
     */
    public String getStringResource(String str) {
        Resources resources = (Resources) this.holder;
        int identifier = resources.getIdentifier(str, "string", (String) this.owner);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }


    /**
     * The package name comes from a resource compiled into this app, so lookups target the package
     * that owns it.
     */
    public MovieCategoryDao(android.content.Context context) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.holder = resources;
        this.owner = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }
}
