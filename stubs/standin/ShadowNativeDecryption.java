// Stands in for the native methods of com.britetro.falconprotv.utils.NativeDecryption (library "app") under Robolectric.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The genuine-build check stays in force: there is no expected certificate hash, the key material handed over is not
 * kept, and nothing is decrypted.
 */
@Implements(className = "com.britetro.falconprotv.utils.NativeDecryption", isInAndroidSdk = false)
public class ShadowNativeDecryption {

    @Implementation
    protected void setKeyMaterial(byte[] material) {
    }

    @Implementation
    protected String decryptString(String encryptedString) {
        return null;
    }

    @Implementation
    protected byte[] getExpectedCertHash() {
        return null;
    }
}
