// Stand-in for the measurement google_app_id lookup (play-services-measurement-impl, obfuscated)
package measurement;

public class GoogleAppIdReader {
    public static String read(android.content.Context context, String override) {
        return override;
    }
}
