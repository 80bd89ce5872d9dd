/*
 * Bundles several unrelated callbacks behind two untyped slots, whose meaning depends on the kind
 * set by the constructor. As a SingleObserver it maps each success value through the Function in
 * second and forwards it, along with subscription and errors, to the observer in first. The
 * saved-state methods drive a SavedStateRegistryController: restoreState must run before the owner
 * reaches STARTED and only once, and saveState merges previously restored data with each
 * registered provider's current state. The insets listener reuses one Rect to shrink the insets
 * passed to a ViewPager's children, and onComplete unregisters a completion listener.
 */
package app.data.store;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import bundleutil.Bundles;

import com.britetro.falconprotv.data.local.db.AppDatabase;

import kotlin.Pair;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.ObjectHelper;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Arrays;
import java.util.Map;

import io.reactivex.functions.Function;

import io.reactivex.SingleObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import stateregistry.SavedStateRegistryController;

import tasks.Completer;
import com.google.android.gms.tasks.OnCompleteListener;
import tasks.Task;
import io.reactivex.exceptions.Exceptions;

// Several unrelated behaviours share this class; kind selects which one an instance has.
public final class WatchHistoryDao implements SingleObserver, Completer, OnApplyWindowInsetsListener {

    /**
     * Per kind, first/second are: 0 a database and an EntityInsertAdapter, 3 a registry controller
     * and a SeriesDao, 4 lower and upper bounds, 5 a listener and its EpgProgramDao, 6 a reusable
     * Rect and a ViewPager.
     */
    public final int kind;
    public final Object first;

    public final Object second;

    /**
     * Accepts any kind; the SingleObserver methods read first as the downstream observer and
     * second as the mapper, and the kind 4 toString reads them as bounds.
     */
    public WatchHistoryDao(
            Object first,
            int kind,
            Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Hands the upstream Disposable straight to the downstream observer, so a downstream dispose
     * reaches the source directly.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        ((SingleObserver) this.first).onSubscribe(disposable);
    }

    /**
     * Kind 5 removes its own listener from the map held by the EpgProgramDao once the task
     * completes.
     */
    @Override
    public void onComplete(Task task) {
        ((Map) ((EpgProgramDao) this.second).secondary).remove((OnCompleteListener) this.first);
    }

    public void flushRegistry() {
        ((SavedStateRegistryController) this.first).performAttach();
    }

    /**
     * Requires the owner to be below STARTED and the registry not yet restored; it attaches the
     * controller first when needed.
     */
    public void restoreState(Bundle savedState) {
        SavedStateRegistryController controller = (SavedStateRegistryController) this.first;
        LifecycleOwner owner = controller.owner;
        if (!controller.attached) {
            controller.performAttach();
        }

        // Restoring at or after STARTED throws, because providers may already have read their
        // state by then.
        if (owner.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            String message =
                    "performRestore cannot be called when owner is "
                            + owner.getLifecycle().getCurrentState();
            throw new IllegalStateException(message.toString());
        }

        if (controller.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // Only the nested bundle under the registry key is kept; a null bundle or a missing key
        // leaves restoredState null.
        controller.restoredState =
                savedState != null
                        && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ? Bundles.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
                : null;
        controller.restored = true;
    }

    public void saveState(Bundle outBundle) {
        SavedStateRegistryController controller = (SavedStateRegistryController) this.first;
        // Starts from an empty bundle, since no pairs are passed.
        Bundle state = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle restoredState = controller.restoredState;
        if (restoredState != null) {
            // Restored entries are copied first, so state for providers that never re-registered
            // survives, and a live provider with the same key overwrites it.
            state.putAll(restoredState);
        }

        // Providers are read while holding the controller's lock, so the component map is not
        // changed during the loop.
        synchronized (controller.lock) {
            for (Object item : controller.components.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                Bundle providerState = ((SavedStateProvider) entry.getValue()).saveState();
                Intrinsics.checkNotNullParameter(key, "key");
                state.putBundle(key, providerState);
            }
        }

        // When nothing was restored or registered, outBundle is left untouched.
        if (!state.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }

    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        // The pager's own handler runs first; if it consumes the insets, they are returned
        // unchanged and no child sees them.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
        if (applied.isConsumed()) {
            return applied;
        } else {
            // The same Rect is reused on every call, so each call overwrites the previous values.
            Rect bounds = (Rect) this.first;
            bounds.left = applied.getSystemWindowInsetLeft();
            bounds.top = applied.getSystemWindowInsetTop();
            bounds.right = applied.getSystemWindowInsetRight();
            bounds.bottom = applied.getSystemWindowInsetBottom();
            int childCount = ((ViewPager) this.second).getChildCount();

            // Every child receives the same insets, and each side keeps the smallest value any
            // child reports back; for example a top inset of 50 with children returning 0 and 50
            // gives 0.
            for (int i = 0; i < childCount; ++i) {
                WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.second)
                        .getChildAt(i), applied);
                bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left);
                bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top);
                bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right);
                bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom);
            }

            // The insets returned upward carry the per-side minimums gathered from the children.
            return applied.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    @Override
    public void onError(Throwable e) {
        ((SingleObserver) this.first).onError(e);
    }

    @Override
    public void onSuccess(Object value) {
        Object result;
        try {
            // A mapper that throws or returns null is turned into an error.
            result = ((Function) this.second).apply(value);
            ObjectHelper.requireNonNull(result, "The mapper function returned a null value.");
        } catch (Throwable throwable) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being delivered to
            // onError.
            Exceptions.throwIfFatal(throwable);
            // After reporting the error it returns, so the downstream observer receives exactly
            // one terminal call and never onSuccess.
            onError(throwable);
            return;
        }

        ((SingleObserver) this.first).onSuccess(result);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // For example, bounds 1 and 5 print as Bounds{lower=1 upper=5}.
                return "Bounds{lower=" + this.first + " upper=" + this.second + "}";
        }
        return super.toString();
    }

    /**
     * The arguments are stored crosswise: the listener goes into first and the EpgProgramDao into
     * second.
     */
    public WatchHistoryDao(EpgProgramDao epgProgramDao, OnCompleteListener onCompleteListener) {
        this.kind = 5;
        this.second = epgProgramDao;
        this.first = onCompleteListener;
    }

    public WatchHistoryDao(SavedStateRegistryController savedStateRegistryController) {
        this.kind = 3;
        this.first = savedStateRegistryController;
        // Kind 3 builds its SeriesDao from the same controller it keeps in first.
        this.second = new SeriesDao(savedStateRegistryController);
    }

    public WatchHistoryDao(AppDatabase appDatabase) {
        this.kind = 0;
        this.first = appDatabase;
        // Kind 0 pairs the database with an EntityInsertAdapter built with argument 10.
        this.second = new EntityInsertAdapter(10);
    }

    public WatchHistoryDao(ViewPager viewPager) {
        this.kind = 6;
        this.second = viewPager;
        // A Rect is allocated once here and refilled by every insets call.
        this.first = new Rect();
    }
}
