/*
 * Inflates, measures and lays out every XML file in the layout folder under Robolectric,
 * collecting each failure as a string so one run lists them all. It then checks how many poster
 * columns fit across the screen. The phone test uses Robolectric's default qualifiers, and the TV
 * test uses a 960x540 dp landscape television configuration.
 */
package com.britetro.falconprotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout of src/main/res inflates and lays out under the app theme, on a phone and on a TV screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsTest {

    @Test
    public void layoutsInflateOnPhone() throws Exception {
        // Comparing with "[]" makes a failing run print every failing layout in the assertion
        // message.
        assertEquals("[]", inflateAll().toString());
        // beside the category list a phone still has room for at least one poster column
        assertTrue(columns(true) >= 1);
        // Without the category list, at least two columns must fit.
        assertTrue(columns(false) >= 2);
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void layoutsInflateOnTelevision() throws Exception {
        assertEquals("[]", inflateAll().toString());
        // On the 960 dp TV screen, three columns must fit beside the categories and five across
        // the full width.
        assertTrue(columns(true) >= 3);
        assertTrue(columns(false) >= 5);
    }

    private static int columns(boolean withCategories) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int category = withCategories ? resources.getDimensionPixelSize(R.dimen.listView_cat_width) : 0;
        // Integer division rounds down: for example, 1000 px minus 300 px of categories over 200
        // px columns gives 3.
        return (resources.getDisplayMetrics().widthPixels - category) / resources.getDimensionPixelSize(R.dimen.gv_column_width);
    }

    /** Inflates each layout, checks its data-binding root tag and lays it out at screen size; returns the failures. */
    private static List<String> inflateAll() throws Exception {
        // The AppTheme wrapper lets theme attributes that the layouts reference resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The path is relative to the working directory, so the test must run from the module
        // folder; elsewhere list returns null and the sort throws NullPointerException.
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        // Stops an empty or wrong folder from passing with no failures.
        assertTrue(files.length > 40);
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.length() - ".xml".length());
            try {
                // The id is found by reflection from the file name; a file without an R.layout
                // field throws NoSuchFieldException, which is recorded as a failure.
                int id = R.layout.class.getField(name).getInt(null);
                FrameLayout parent = new FrameLayout(context);
                View root = inflate(context, id, parent);
                Object tag = root.getTag();
                // Data-binding layouts carry the root tag layout/NAME_0; a layout/ tag for another
                // name is reported, and roots without such a tag pass.
                if (tag instanceof String && ((String) tag).startsWith("layout/") && !tag.equals("layout/" + name + "_0")) {
                    failures.add(name + ": root tag " + tag);
                }
                // Exact screen-size specs, so measuring at full screen is checked as well as
                // inflation.
                root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
            } catch (Exception | Error e) {
                // Errors are caught as well as exceptions, so one broken layout does not stop the
                // others from being checked.
                failures.add(name + ": " + e);
            }
        }
        return failures;
    }

    private static View inflate(Context context, int id, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            // With attachToRoot false, the layout's own root is returned and the parent only
            // supplies layout params.
            return inflater.inflate(id, parent, false);
        } catch (android.view.InflateException e) {
            // a <merge> root (the player controls) only inflates into its parent
            if (!String.valueOf(e.getMessage()).contains("merge")) throw e;
            // Attaching returns the parent, so the FrameLayout is what gets tag-checked and
            // measured.
            inflater.inflate(id, parent, true);
            return parent;
        }
    }
}
