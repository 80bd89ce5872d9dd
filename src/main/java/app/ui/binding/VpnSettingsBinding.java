/*
 * Maps the six-slot array from mapBindings, where slot 0 is the root, into five typed view fields.
 * PlainBinding supplies the binding behaviour, which does nothing. Each cast throws
 * ClassCastException if the layout's view at that id has another type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetro.falconprotv.R;

/** Binds fragment_vpn_settings: the VPN panel, its connect button, its auto-connect switch and its status. */
public final class VpnSettingsBinding extends PlainBinding {

    /**
     * One id-to-slot table shared by all instances. The static block fills it before any
     * constructor runs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vpn_container, 1);
        sViewsWithIds.put(R.id.connect_button, 2);
        sViewsWithIds.put(R.id.auto_connect_switch, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.status_icon, 5);
    }

    public final View vpnContainer;
    public final Button connectButton;
    public final CompoundButton autoConnectSwitch;
    public final TextView statusText;
    public final ImageView statusIcon;

    public VpnSettingsBinding(View root) {
        this(root, databinding.BaseBinding.mapBindings(root, 6, sViewsWithIds));
    }

    /**
     * The fields are assigned after the super call. Then the root tag is cleared and reset through
     * setRootTag, as in the user-info binding.
     */
    private VpnSettingsBinding(View root, Object[] bindings) {
        super(root);
        vpnContainer = (View) bindings[1];
        connectButton = (Button) bindings[2];
        autoConnectSwitch = (CompoundButton) bindings[3];
        statusText = (TextView) bindings[4];
        statusIcon = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
