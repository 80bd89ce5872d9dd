// Stand-in for the measurement TCF preference listener (play-services-measurement-impl, obfuscated)
package measurement;

public class PrefsChangeListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public PrefsChangeListener(ConsentManager manager) {
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences preferences, String key) {
    }
}
