package userprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.britetro.falconprotv.utils.NativeConfig;

/**
 * The user's stored state: credentials, account details, device MAC, choices from the settings and
 * the time each kind of content was last downloaded (refresh intervals come from NativeConfig, in hours).
 */
public class UserPreferences {
    public static final long HOUR_MILLIS = 3600000L;

    public final SharedPreferences prefs;

    public UserPreferences(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final String getUsername() {
        return prefs.getString("username", null);
    }

    public final void setUsername(String username) {
        prefs.edit().putString("username", username).apply();
    }

    public final String getPassword() {
        return prefs.getString("password", null);
    }

    public final void setPassword(String password) {
        prefs.edit().putString("password", password).apply();
    }

    public final String getMacAddress() {
        return prefs.getString("mac_address", null);
    }

    public final void setMacAddress(String macAddress) {
        prefs.edit().putString("mac_address", macAddress).apply();
    }

    public final String getExpireDate() {
        return prefs.getString("exp_date", null);
    }

    public final void setExpireDate(String expireDate) {
        prefs.edit().putString("exp_date", expireDate).apply();
    }

    public final String getTimeZone() {
        return prefs.getString("timezone", null);
    }

    public final void setTimeZone(String timeZone) {
        prefs.edit().putString("timezone", timeZone).apply();
    }

    // The parental password is the panel's until the user sets another one
    public final String getLockPassword() {
        String password = prefs.getString("lock_password", null);
        return password != null ? password : NativeConfig.getInstance().getApplicationLockPassword();
    }

    public final void setLockPassword(String password) {
        prefs.edit().putString("lock_password", password).apply();
    }

    // 0 the built-in player, 1 MX Player, else VLC
    public final int getPlayerType() {
        return prefs.getInt("player_type", 0);
    }

    public final void setPlayerType(int playerType) {
        prefs.edit().putInt("player_type", playerType).apply();
    }

    public final String getSavedEpgUrl() {
        return prefs.getString("epg_url", null);
    }

    public final void setSavedEpgUrl(String epgUrl) {
        prefs.edit().putString("epg_url", epgUrl).apply();
    }

    public final int getLastChannelPosition() {
        return prefs.getInt("last_channel_position", 0);
    }

    public final boolean isVpnAutoConnect() {
        return prefs.getBoolean("vpn_auto_connect", false);
    }

    public final void setVpnAutoConnect(boolean autoConnect) {
        prefs.edit().putBoolean("vpn_auto_connect", autoConnect).apply();
    }

    public final boolean isVpnPreferred() {
        return isVpnAutoConnect();
    }

    public final void markRefreshed(String id, String group) {
        prefs.edit().putLong("refresh_" + group + "_" + id, System.currentTimeMillis()).apply();
    }

    // Due when never downloaded, or when the group's interval has passed since the last download
    public final boolean isRefreshDue(String id, String group) {
        long last = prefs.getLong("refresh_" + group + "_" + id, 0L);
        return last == 0L || System.currentTimeMillis() - last >= refreshInterval(group) * HOUR_MILLIS;
    }

    public final boolean needsRefresh(String id, String group) {
        return isRefreshDue(id, group);
    }

    public final boolean needsUpdate(String id, String group) {
        return isRefreshDue(id, group);
    }

    public final boolean isRefreshNeeded(String id, String group) {
        return isRefreshDue(id, group);
    }

    public final long refreshInterval(String group) {
        NativeConfig config = NativeConfig.getInstance();
        switch (group) {
            case "home_screen":
                return config.getHomeScreenUpdateTime();
            case "forced_refresh":
                return config.getRefreshContentTime();
            case "movie_categories":
                return config.getMoviesCategoriesUpdateTime();
            case "series_categories":
                return config.getSeriesCategoriesUpdateTime();
            case "live_categories":
                return config.getLiveCategoriesUpdateTime();
            case "live_streams":
                return config.getLiveStreamsUpdateTime();
            case "movies":
                return config.getMoviesStreamsUpdateTime();
            case "series":
                return config.getSeriesStreamsUpdateTime();
            default:
                return config.getEpgUpdateTime();
        }
    }

    // Forgets when anything was downloaded, so the next start downloads it all again
    public final void clearRefreshTimes() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("refresh_")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
