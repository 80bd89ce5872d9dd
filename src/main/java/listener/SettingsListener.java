package listener;

public interface SettingsListener {
}
