/*
 * Reads the item children of a state-list XML element into parallel arrays of state specs and
 * entries, each entry carrying an optional width change. parse walks the pull parser from the
 * current element until that element's end tag or the end of the document, appending one row per
 * item in document order. Both arrays grow by ten slots at a time. stateSets and stateEntries must
 * be non-null before the first call, since the growth step reads their length.
 */
package app.drawable.state;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import app.lottie.cache.ConsentSettingsHolder;
import app.styleable.StyleableAttrs;

import com.britetro.falconprotv.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StateListParser {

    /**
     * Row i pairs with stateEntries[i], and only the first stateCount rows are filled.
     */
    public int[][] stateSets;
    public ConsentSettingsHolder[] stateEntries;
    public int stateCount;
    /**
     * Set by the first item parsed, then replaced by any later item whose state spec is empty.
     */
    public ConsentSettingsHolder defaultEntry;

    public final void parse(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Items are taken only at innerDepth, one level below the list element, so items nested
        // inside deeper children are skipped.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == XmlPullParser.END_DOCUMENT) {
                return;
            }
            int depth = xmlResourceParser.getDepth();
            // An end tag above item depth closes the list element and ends the loop.
            if (depth < innerDepth && next == XmlPullParser.END_TAG) {
                break;
            }
            if (next == XmlPullParser.START_TAG && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                // Without a theme, the attributes are resolved with no theme references.
                TypedArray obtainStyledAttributes = theme == null ? resources.obtainAttributes(attributeSet, StyleableAttrs.WIDTH_CHANGE_ITEM) : theme.obtainStyledAttributes(attributeSet, StyleableAttrs.WIDTH_CHANGE_ITEM, 0, 0);
                TypedValue peekValue = obtainStyledAttributes.peekValue(0);
                WidthChange widthChange = null;
                if (peekValue != null) {
                    int type = peekValue.type;
                    // A dimension is stored as whole pixels, a fraction as a fraction of 1.0.
                    // Any other type leaves widthChange null.
                    if (type == TypedValue.TYPE_DIMENSION) {
                        // For example, 12dp at density 2 is stored as 24 under mode 2, while a
                        // fraction of 50% is stored as 0.5 under mode 1.
                        widthChange = new WidthChange(2, TypedValue.complexToDimensionPixelSize(peekValue.data, obtainStyledAttributes.getResources().getDisplayMetrics()));
                    } else if (type == TypedValue.TYPE_FRACTION) {
                        widthChange = new WidthChange(1, peekValue.getFraction(1.0f, 1.0f));
                    }
                }
                // The typed array is recycled here; the loop below reads the raw attributeSet
                // directly.
                obtainStyledAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specLength = 0;
                // Every attribute except widthChange becomes a state id, so state_pressed="false"
                // contributes the negated pressed id.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != R.attr.widthChange) {
                        int nextLength = specLength + 1;
                        // a negative id marks a state that must be false
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[specLength] = attributeNameResource;
                        specLength = nextLength;
                    }
                }
                // Trimming drops the unused tail, so the spec holds exactly the state attributes,
                // which may be none.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, specLength);
                ConsentSettingsHolder entry = new ConsentSettingsHolder(15, false);
                entry.payload = widthChange;
                int count = this.stateCount;
                if (count == 0 || trimStateSet.length == 0) {
                    this.defaultEntry = entry;
                }
                int[][] sets = this.stateSets;
                // When the arrays are full, both are copied into new arrays ten slots longer; with
                // 10 rows stored, the eleventh item grows them to 20.
                if (count >= sets.length) {
                    int newSize = count + 10;
                    int[][] newSets = new int[newSize][];
                    System.arraycopy(sets, 0, newSets, 0, count);
                    this.stateSets = newSets;
                    ConsentSettingsHolder[] newEntries = new ConsentSettingsHolder[newSize];
                    System.arraycopy(this.stateEntries, 0, newEntries, 0, count);
                    this.stateEntries = newEntries;
                }
                int[][] currentSets = this.stateSets;
                int slot = this.stateCount;
                currentSets[slot] = trimStateSet;
                this.stateEntries[slot] = entry;
                // The count advances only after both the spec and the entry are stored in the same
                // slot.
                this.stateCount = slot + 1;
            }
        }
    }
}
