/*
 * Abstract activity base whose subclasses must handle dialog button clicks and dialog
 * cancellation.
 */
package app.base;

import android.app.Activity;
import android.content.DialogInterface;

public abstract class BaseDialogActivity extends Activity implements
        DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
}
