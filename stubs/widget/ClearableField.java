// Stands in for Material's clear-text end-icon delegate (renamed library internal, reached by no job).
package widget;

import android.widget.EditText;

public class ClearableField {
    public EditText input;

    public void refresh() {
    }
}
