// Stands in for an interface under the name the code uses, implemented by the merged static-helper classes (the view's slide offset and its property).
package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

public interface e_2 {
    float c(View view);

    Property d();
}
