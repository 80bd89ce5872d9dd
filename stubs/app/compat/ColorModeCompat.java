// Stands in for AppCompat's configuration colour-mode helpers (Configuration.colorMode).
package app.compat;

public final class ColorModeCompat {
    public static int getColorMode(android.content.res.Configuration configuration) {
        return configuration.colorMode;
    }

    public static void setColorMode(android.content.res.Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
