// Stands in for the native methods of com.britetro.falconprotv.utils.NativeConfig (library "app") under Robolectric.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.britetro.falconprotv.utils.NativeConfig", isInAndroidSdk = false)
public class ShadowNativeConfig {

    @Implementation
    protected String getUserAgent() {
        return NativeLibrary.getString(NativeLibrary.config, "user_agent");
    }

    @Implementation
    protected String getUsernameForDisplay() {
        return NativeLibrary.username;
    }

    @Implementation
    protected String getBackgroundUrl() {
        return NativeLibrary.getString(NativeLibrary.config, "background_url");
    }

    @Implementation
    protected String getApplicationLockPassword() {
        return NativeLibrary.getString(NativeLibrary.config, "lock_password");
    }

    @Implementation
    protected int getEpgUpdateTime() {
        return NativeLibrary.getInt("update_times", "epg");
    }

    @Implementation
    protected int getMoviesStreamsUpdateTime() {
        return NativeLibrary.getInt("update_times", "movies_streams");
    }

    @Implementation
    protected int getSeriesStreamsUpdateTime() {
        return NativeLibrary.getInt("update_times", "series_streams");
    }

    @Implementation
    protected int getLiveStreamsUpdateTime() {
        return NativeLibrary.getInt("update_times", "live_streams");
    }

    @Implementation
    protected int getMoviesCategoriesUpdateTime() {
        return NativeLibrary.getInt("update_times", "movies_categories");
    }

    @Implementation
    protected int getSeriesCategoriesUpdateTime() {
        return NativeLibrary.getInt("update_times", "series_categories");
    }

    @Implementation
    protected int getLiveCategoriesUpdateTime() {
        return NativeLibrary.getInt("update_times", "live_categories");
    }

    @Implementation
    protected int getRefreshContentTime() {
        return NativeLibrary.getInt("update_times", "refresh_content");
    }

    @Implementation
    protected int getHomeScreenUpdateTime() {
        return NativeLibrary.getInt("update_times", "home_screen");
    }

    @Implementation
    protected int getLiveStreamHistoryLimit() {
        return NativeLibrary.getInt(null, "live_history_limit");
    }

    @Implementation
    protected String nativeBuildXtreamQuery(String action) {
        return NativeLibrary.buildQuery(action, null, null);
    }

    @Implementation
    protected String nativeBuildXtreamQueryWithCategory(String action, String categoryId) {
        return NativeLibrary.buildQuery(action, "category_id", categoryId);
    }

    @Implementation
    protected String nativeBuildXtreamQueryWithId(String action, String idKey, String idValue) {
        return NativeLibrary.buildQuery(action, idKey, idValue);
    }

    @Implementation
    protected String resolveCredentialPlaceholders(String url) {
        return NativeLibrary.resolve(url);
    }

    @Implementation
    protected String nativeBuildMovieStreamUrl(String streamId, String ext) {
        return NativeLibrary.buildStreamUrl("movie", NativeLibrary.encode(NativeLibrary.username),
                NativeLibrary.encode(NativeLibrary.password), streamId, ext);
    }

    @Implementation
    protected String nativeBuildSeriesEpisodeUrl(String episodeId, String ext) {
        return NativeLibrary.buildStreamUrl("series", NativeLibrary.encode(NativeLibrary.username),
                NativeLibrary.encode(NativeLibrary.password), episodeId, ext);
    }

    @Implementation
    protected String nativeBuildLiveStreamUrl(int channelId) {
        return NativeLibrary.buildStreamUrl("live", "{username}", "{password}", String.valueOf(channelId), "ts");
    }

    @Implementation
    protected void setCredentials(String username, String password) {
        NativeLibrary.setCredentials(username, password);
    }

    @Implementation
    protected String getEpgUrl() {
        return NativeLibrary.resolve(NativeLibrary.getString(NativeLibrary.config, "epg_url"));
    }

    @Implementation
    protected boolean isVpnEnabled() {
        return NativeLibrary.vpn.has("enabled") && NativeLibrary.vpn.get("enabled").getAsBoolean();
    }

    @Implementation
    protected int getVpnServerCount() {
        return NativeLibrary.vpn.has("servers") ? NativeLibrary.vpn.getAsJsonArray("servers").size() : 0;
    }

    @Implementation
    protected String getVpnServerName(int index) {
        return NativeLibrary.getString(NativeLibrary.vpnServer(index), "name");
    }

    @Implementation
    protected String getVpnServerConfigUrl(int index) {
        return NativeLibrary.getString(NativeLibrary.vpnServer(index), "config_url");
    }

    @Implementation
    protected String getVpnServerUsername(int index) {
        return NativeLibrary.getString(NativeLibrary.vpnServer(index), "username");
    }

    @Implementation
    protected String getVpnServerPassword(int index) {
        return NativeLibrary.getString(NativeLibrary.vpnServer(index), "password");
    }
}
