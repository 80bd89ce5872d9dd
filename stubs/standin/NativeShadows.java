// Stands in for a new process under Robolectric: each test starts with no native config and no VPN state.
package standin;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * Registered in META-INF/services so Robolectric calls reset() after every test (it calls no @Resetter of the shadows
 * listed in robolectric.properties); the shadows themselves are listed there.
 */
public final class NativeShadows implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        NativeLibrary.reset();
        OpenVPNService.V = "";
        OpenVPNService.context = null;
        OpenVPNThread.vpnService = null;
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
