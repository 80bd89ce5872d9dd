// Stands in for the native library "app" (libapp.so): its config, credentials, Xtream URLs and HTTP loaders.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The state the native library keeps, shared by the shadows of every class with natives. The config comes only from
 * the three initialize…Config(json) calls, in the form stubs/README-native.md describes.
 */
public final class NativeLibrary {

    public static JsonObject config = new JsonObject();
    public static JsonObject vpn = new JsonObject();
    public static JsonArray domains = new JsonArray();
    public static String username = "";
    public static String password = "";

    private NativeLibrary() {
    }

    public static synchronized void initializeNativeConfig(String json) {
        config = JsonParser.parseString(json).getAsJsonObject();
    }

    public static synchronized void initializeVpnConfig(String json) {
        vpn = JsonParser.parseString(json).getAsJsonObject();
    }

    public static synchronized void initializeDomainsConfig(String json) {
        domains = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("domains");
    }

    public static synchronized void setCredentials(String user, String pass) {
        username = user == null ? "" : user;
        password = pass == null ? "" : pass;
    }

    public static synchronized void reset() {
        config = new JsonObject();
        vpn = new JsonObject();
        domains = new JsonArray();
        username = "";
        password = "";
    }

    public static synchronized String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static synchronized int getInt(String group, String key) {
        JsonElement object = group == null ? config : config.get(group);
        if (object == null || !object.isJsonObject()) return 0;
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** The server every URL is built on: the first of the domains when a domains config was given. */
    public static synchronized String base() {
        String base = domains != null && domains.size() > 0 ? domains.get(0).getAsString() : getString(config, "server");
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    public static synchronized String buildQuery(String action, String key, String value) {
        StringBuilder url = new StringBuilder(base()).append("/player_api.php?username=").append(encode(username))
                .append("&password=").append(encode(password));
        if (action != null && !action.isEmpty()) url.append("&action=").append(encode(action));
        if (key != null) url.append('&').append(key).append('=').append(encode(value));
        return url.toString();
    }

    public static synchronized String buildStreamUrl(String kind, String user, String pass, String id, String ext) {
        return base() + "/" + kind + "/" + user + "/" + pass + "/" + id + "." + ext;
    }

    /** Live URLs are stored with placeholders; this puts the current credentials in their place. */
    public static synchronized String resolve(String url) {
        if (url == null) return null;
        return url.replace("{username}", encode(username)).replace("{password}", encode(password));
    }

    public static synchronized JsonObject vpnServer(int index) {
        JsonArray servers = vpn.getAsJsonArray("servers");
        return servers == null || index < 0 || index >= servers.size() ? new JsonObject() : servers.get(index).getAsJsonObject();
    }

    public static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    /** GETs the URL; null when it cannot be fetched or the answer is not 200. */
    public static String fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            String userAgent;
            synchronized (NativeLibrary.class) {
                userAgent = getString(config, "user_agent");
            }
            if (!userAgent.isEmpty()) connection.setRequestProperty("User-Agent", userAgent);
            if (connection.getResponseCode() != 200) return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** A loader: fetches the URL and hands the answer (or null) to the Java callback, on the calling thread. */
    public static void load(Object target, String callback, String url) {
        String body = url == null || url.isEmpty() ? null : fetch(url);
        try {
            target.getClass().getMethod(callback, String.class).invoke(target, body);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
