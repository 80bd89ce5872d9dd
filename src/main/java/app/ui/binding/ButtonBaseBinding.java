/*
 * Keeps final references to a divider, a content layout, a row of buttons and four buttons, all
 * supplied by a subclass constructor. The root view goes to the base binding with no parent and a
 * field count of zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ButtonBaseBinding extends databinding.BaseBinding {

    public ButtonBaseBinding(View root, View divider, Button okButton, LinearLayout buttonsLayout, ConstraintLayout contentLayout, Button cancelButton, Button retryButton, Button closeButton) {
        // Only the divider is marked non-null, so subclasses may pass null for any of the layouts
        // or buttons.
        super(null, root, 0);
        this.divider = divider;
        this.okButton = okButton;
        this.buttonsLayout = buttonsLayout;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.closeButton = closeButton;
    }

    @NonNull
    public final View divider;

    @Nullable
    public final Button okButton;

    @Nullable
    public final LinearLayout buttonsLayout;

    @Nullable
    public final ConstraintLayout contentLayout;

    @Nullable
    public final Button cancelButton;

    @Nullable
    public final Button retryButton;

    @Nullable
    public final Button closeButton;

}
