// Stands in for Material's password-toggle end-icon delegate (renamed library internal, reached by no job).
package widget;

import android.widget.EditText;

public class PasswordField {
    public EditText passwordView;

    public void refresh() {
    }
}
