// Stands in for FirebaseConfigManager's private natives initializeNativeConfig/VpnConfig/DomainsConfig (library "app").
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.britetro.falconprotv.utils.FirebaseConfigManager", isInAndroidSdk = false)
public class ShadowFirebaseConfigManager {

    @Implementation
    protected void initializeNativeConfig(String jsonString) {
        NativeLibrary.initializeNativeConfig(jsonString);
    }

    @Implementation
    protected void initializeVpnConfig(String jsonString) {
        NativeLibrary.initializeVpnConfig(jsonString);
    }

    @Implementation
    protected void initializeDomainsConfig(String jsonString) {
        NativeLibrary.initializeDomainsConfig(jsonString);
    }
}
