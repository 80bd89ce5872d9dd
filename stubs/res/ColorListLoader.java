// Stands in for androidx.core ResourcesCompat's platform colour-list lookup under the name the merged helpers use (no job reaches it).
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class ColorListLoader {
    public static ColorStateList load(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColorStateList(resources, id, theme);
    }
}
