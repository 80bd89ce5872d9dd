/*
 * Holds two untyped fields, slots and owner, whose meaning depends on the constructor and methods
 * an instance is used with. Each method casts them to the type it needs, so one instance must keep
 * to one role. As a position table, slots is an int array padded with -1 and owner an ArrayList of
 * u1_2 items whose s field moves with inserted or removed ranges. Other methods treat the pair as
 * a span target, an encoder with its pool, a callback with its Handler, or a name and value chain.
 */
package app.data.store;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.leanback.widget.d0_2;
import androidx.recyclerview.widget.u1_2;

import app.callback.TaskRunnable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import helpers.ValueHolder;
import i1.w_2;
import i1.x_2;
import i1.z_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PositionTracker implements i1.o_2, o3.k_2 {
    public Object slots;
    public Object owner;

    @Override
    public int o(Options options) {
        return 2;
    }

    /**
     * Returns null until a has added a first span.
     */
    @Override
    public Object b() {
        return (z_2) this.slots;
    }

    /**
     * When fm.c has the 4 bit set, no span is added, yet true is still returned. Otherwise the z_2
     * in slots is built on first use over text, or over a SpannableString copy if text is not
     * Spannable. Later calls add to that same z_2.
     */
    @Override
    public boolean a(CharSequence text, int start, int end, w_2 fm) {
        if ((fm.c & 4) > 0) {
            return true;
        }
        if (((z_2) this.slots) == null) {
            this.slots = new z_2(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((v4.j) this.owner).getClass();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at start or end outside the span.
        x_2 span = new x_2(fm);
        ((z_2) this.slots).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    public PositionTracker() {
    }

    public PositionTracker(Object slots, Object owner) {
        this.slots = slots;
        this.owner = owner;
    }

    public PositionTracker(u4.i_2 owner, AlertDialog dialog) {
        this.owner = owner;
        this.slots = dialog;
    }

    /** Guava's ToStringHelper: slots holds the class name, owner the head of the value list, tail its last holder. */
    public Object tail;

    /**
     * owner starts as an empty head holder with tail pointing at it. toString prints only holders
     * linked after the head.
     */
    public PositionTracker(String className) {
        this.slots = className;
        this.owner = new ValueHolder();
        this.tail = this.owner;
    }

    @Override
    public String toString() {
        if (!(this.slots instanceof String)) {
            return super.toString();
        }
        // Example: name "Row" with holders valued 3 and null after the head prints Row{3, null}.
        // With no holders it prints Row{}.
        StringBuilder sb = new StringBuilder(32).append((String) this.slots).append('{');
        String separator = "";
        for (ValueHolder holder = ((ValueHolder) this.owner).next; holder != null; holder = holder.next) {
            sb.append(separator).append(holder.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }

    /**
     * Makes index n valid. The first call allocates max(n, 10) + 1 slots, so n = 4 gives 11.
     * Growth doubles until the length exceeds n, so 11 with n = 30 becomes 44, and the new tail is
     * filled with -1.
     */
    public void ensureCapacity(int n) {
        int[] current = (int[]) this.slots;
        if (current == null) {
            int[] created = new int[Math.max(n, 10) + 1];
            this.slots = created;
            Arrays.fill(created, -1);
        } else if (n >= current.length) {
            int length = current.length;
            while (length <= n) {
                length *= 2;
            }
            int[] grown = new int[length];
            this.slots = grown;
            System.arraycopy(current, 0, grown, 0, current.length);
            int[] resized = (int[]) this.slots;
            Arrays.fill(resized, current.length, resized.length, -1);
        }
    }

    /**
     * Clearing owner also stops later shifts from adjusting any list until a new one is assigned.
     */
    public void clearSlots() {
        int[] slotArray = (int[]) this.slots;
        if (slotArray != null) {
            Arrays.fill(slotArray, -1);
        }
        this.owner = null;
    }

    /**
     * Does nothing, list included, when slots is null or start is past its end. Example with 11
     * slots, insertGap(2, 3): 2..7 move to 5..10, the old 8..10 are lost, and 2..4 become -1.
     * Every item with s >= 2 gains 3.
     */
    public void insertGap(int start, int count) {
        int[] current = (int[]) this.slots;
        if (current == null || start >= current.length) {
            return;
        }
        int end = start + count;
        ensureCapacity(end);
        int[] resized = (int[]) this.slots;
        System.arraycopy(resized, start, resized, end, (resized.length - start) - count);
        Arrays.fill((int[]) this.slots, start, end, -1);
        List list = (ArrayList) this.owner;
        if (list != null) {
            for (int index = list.size() - 1; index >= 0; index--) {
                u1_2 item = (u1_2) ((ArrayList) this.owner).get(index);
                int position = item.s;
                if (position >= start) {
                    item.s = position + count;
                }
            }
        }
    }

    /**
     * Example with 11 slots, removeRange(2, 3): 5..10 move to 2..7 and 8..10 become -1. Items with
     * s in 2..4 leave owner, and those with s >= 5 lose 3.
     */
    public void removeRange(int start, int count) {
        int[] current = (int[]) this.slots;
        if (current == null || start >= current.length) {
            return;
        }
        int end = start + count;
        ensureCapacity(end);
        int[] resized = (int[]) this.slots;
        System.arraycopy(resized, end, resized, start, (resized.length - start) - count);
        int[] shifted = (int[]) this.slots;
        Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
        List list = (ArrayList) this.owner;
        if (list != null) {
            // Walks from the end so that a removal never shifts an index still to be visited.
            for (int size = list.size() - 1; size >= 0; size--) {
                u1_2 item = (u1_2) ((ArrayList) this.owner).get(size);
                int position = item.s;
                if (position >= start) {
                    if (position < end) {
                        ((ArrayList) this.owner).remove(size);
                    } else {
                        item.s = position - count;
                    }
                }
            }
        }
    }

    /**
     * The drawable's bitmap is wrapped with the BitmapPool in slots, and the BitmapEncoder in
     * owner decides the result.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        return ((BitmapEncoder) this.owner).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.slots), file, options);
    }

    /**
     * Both outcomes post through the Handler in owner, so callback runs on that handler's thread.
     * Status 0 forwards the typeface, and any other status forwards the status.
     */
    public void onTypefaceResult(n0.e_2 result) {
        Handler handler = (Handler) this.owner;
        g3.d_2 callback = (g3.d_2) this.slots;
        int status = result.b;
        if (status == 0) {
            Typeface typeface = result.a;
            handler.post(new TaskRunnable(callback, 22, typeface));
        } else {
            handler.post(new d0_2(status, 3, callback));
        }
    }
}
