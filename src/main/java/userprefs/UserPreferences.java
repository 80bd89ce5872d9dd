/*
 * Wraps one private SharedPreferences file named by the caller, each setter committing with
 * apply() and each string getter defaulting to null. Fetch times are stored as longs under keys
 * built from REFRESH_PREFIX, the group and the id; isRefreshDue compares them with per-group hours
 * from NativeConfig, and clearRefreshTimes removes them by that prefix without touching other
 * keys.
 */
package userprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.britetro.falconprotv.utils.NativeConfig;

/**
 * The user's stored settings: credentials, account details, player and VPN choices, and the time
 * each part of the catalogue was last fetched, keyed by (id, group).
 */
public class UserPreferences {

    /**
     * Key format example: group movies and id 7 give refreshed_movies_7; the prefix is what
     * clearRefreshTimes matches.
     */
    public static final String REFRESH_PREFIX = "refreshed_";

    public final SharedPreferences preferences;

    public UserPreferences(Context context, String prefName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public final String getUsername() {
        return preferences.getString("username", null);
    }

    public final void setUsername(String username) {
        // apply() updates the in-memory value at once and writes to disk asynchronously, so a
        // following get sees the new value.
        preferences.edit().putString("username", username).apply();
    }

    public final String getPassword() {
        return preferences.getString("password", null);
    }

    public final void setPassword(String password) {
        preferences.edit().putString("password", password).apply();
    }

    public final String getMacAddress() {
        return preferences.getString("mac_address", null);
    }

    public final void setMacAddress(String macAddress) {
        preferences.edit().putString("mac_address", macAddress).apply();
    }

    public final String getExpireDate() {
        return preferences.getString("expire_date", null);
    }

    public final void setExpireDate(String expireDate) {
        preferences.edit().putString("expire_date", expireDate).apply();
    }

    public final String getTimeZone() {
        return preferences.getString("time_zone", null);
    }

    public final void setTimeZone(String timeZone) {
        preferences.edit().putString("time_zone", timeZone).apply();
    }

    // The parental password: the user's own once set, else the one the configuration gives
    public final String getLockPassword() {
        String password = preferences.getString("lock_password", null);
        return password != null ? password : NativeConfig.getInstance().getApplicationLockPassword();
    }

    public final void setLockPassword(String password) {
        preferences.edit().putString("lock_password", password).apply();
    }

    // 0 the built-in player, 1 MX Player, any other VLC
    public final int getPlayerType() {
        // Defaults to 0 when nothing was stored.
        return preferences.getInt("player_type", 0);
    }

    public final void setPlayerType(int playerType) {
        preferences.edit().putInt("player_type", playerType).apply();
    }

    public final String getSavedEpgUrl() {
        return preferences.getString("epg_url", null);
    }

    public final void setSavedEpgUrl(String epgUrl) {
        preferences.edit().putString("epg_url", epgUrl).apply();
    }

    public final boolean isVpnAutoConnect() {
        return preferences.getBoolean("vpn_auto_connect", false);
    }

    public final boolean isVpnPreferred() {
        // Reads the same vpn_auto_connect key, so both getters always agree.
        return isVpnAutoConnect();
    }

    public final void setVpnAutoConnect(boolean autoConnect) {
        preferences.edit().putBoolean("vpn_auto_connect", autoConnect).apply();
    }

    public final int getLastChannelPosition() {
        // Defaults to position 0 when none is stored.
        return preferences.getInt("last_channel_position", 0);
    }

    public final void markRefreshed(String id, String group) {
        // The time is wall-clock milliseconds, the same clock isRefreshDue subtracts from.
        preferences.edit().putLong(REFRESH_PREFIX + group + "_" + id, System.currentTimeMillis()).apply();
    }

    // Due when never fetched, or when the group's update time (hours) has passed since
    public final boolean isRefreshDue(String id, String group) {
        long refreshed = preferences.getLong(REFRESH_PREFIX + group + "_" + id, 0L);
        // The hours are widened to long by 3600000L before multiplying, so large values do not
        // overflow int. Example: 12 hours is 43,200,000 ms, so a fetch 13 hours ago is due and one
        // 11 hours ago is not.
        return refreshed == 0L || System.currentTimeMillis() - refreshed >= getUpdateHours(group) * 3600000L;
    }

    public final int getUpdateHours(String group) {
        NativeConfig config = NativeConfig.getInstance();
        // Any group not listed falls to the EPG update time.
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

    // Forgets every fetch time, so that the whole catalogue is fetched again
    public final void clearRefreshTimes() {
        SharedPreferences.Editor editor = preferences.edit();
        // The key set is read from getAll, and the removals are batched in one editor and applied
        // once.
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(REFRESH_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
