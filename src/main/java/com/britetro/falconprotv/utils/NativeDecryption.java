package com.britetro.falconprotv.utils;

/**
 * Exposes native decryption from the "app" library: setKeyMaterial takes key bytes, decryptString
 * returns the plain string, and getExpectedCertHash returns bytes.
 */
public class NativeDecryption {
    static {
        System.loadLibrary("app");
    }
    public native void setKeyMaterial(byte[] material);
    public native String decryptString(String encryptedString);
    public native byte[] getExpectedCertHash();
}
