/*
 * Holds the user-info screen's root view and four text views (expiry date, MAC address, user code
 * and version) as final fields, which a subclass fills once through this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentUserInfoBinding extends databinding.BaseBinding {

    public FragmentUserInfoBinding(View root, TextView expireDateText, TextView macAddressText, TextView userCodeText, TextView versionText) {
        super(null, root, 0);
        this.expireDateText = expireDateText;
        this.macAddressText = macAddressText;
        this.userCodeText = userCodeText;
        this.versionText = versionText;
    }

    @NonNull
    public final TextView expireDateText;

    @Nullable
    public final TextView macAddressText;

    @Nullable
    public final TextView userCodeText;

    @Nullable
    public final TextView versionText;

}
