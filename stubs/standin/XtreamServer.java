// Stands in for an Xtream-style IPTV panel: player_api.php, xmltv.php and stream URLs, on 127.0.0.1 at a free port.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers from the data set in stubs/standin/data (accounts, live, vod, series, epg, vpn), read at start-up. Wrong
 * credentials get {@code auth: 0}; actions and streams are served to active accounts only. Streams answer with one
 * second of WAV audio made at start-up, which Media3's extractors read whatever the URL's extension.
 */
public final class XtreamServer {

    public final HttpServer server;
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final JsonObject accounts = read("accounts.json");
    public final JsonObject live = read("live.json");
    public final JsonObject vod = read("vod.json");
    public final JsonObject series = read("series.json");
    public final JsonObject epg = read("epg.json");
    public final JsonObject vpn = read("vpn.json");
    /**
     * Every stream URL, whether live, movie or episode, is answered with these same bytes, where a
     * real panel serves the stream's own media.
     */
    public final byte[] media = tone();

    private XtreamServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/player_api.php", this::playerApi);
        server.createContext("/xmltv.php", this::xmltv);
        server.createContext("/live/", this::stream);
        server.createContext("/movie/", this::stream);
        server.createContext("/series/", this::stream);
        server.createContext("/vpn/", this::vpnConfig);
        server.setExecutor(executor);
    }

    public static XtreamServer start() throws IOException {
        XtreamServer xtream = new XtreamServer();
        xtream.server.start();
        return xtream;
    }

    public final String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public final void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static JsonObject read(String name) {
        try (InputStream in = XtreamServer.class.getResourceAsStream("data/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** One second of a 440 Hz tone, 8 kHz mono 8-bit PCM in a WAV container. */
    private static byte[] tone() {
        int rate = 8000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 36 + rate);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 16);
        out.write(1);
        out.write(0);
        out.write(1);
        out.write(0);
        writeInt(out, rate);
        writeInt(out, rate);
        out.write(1);
        out.write(0);
        out.write(8);
        out.write(0);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, rate);
        for (int i = 0; i < rate; i++) {
            out.write(128 + (int) (60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) out.write(value >>> (8 * i));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The account with these credentials, or null. */
    private JsonObject account(String username, String password) {
        for (JsonElement element : accounts.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("username").getAsString().equals(username)
                    && account.get("password").getAsString().equals(password)) {
                return account;
            }
        }
        return null;
    }

    private static boolean isActive(JsonObject account) {
        return account != null && "Active".equals(account.get("status").getAsString());
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    private static void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void playerApi(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        JsonObject account = account(params.get("username"), params.get("password"));
        String action = params.getOrDefault("action", "");
        if (account == null || (!action.isEmpty() && !isActive(account))) {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("auth", 0);
            JsonObject refused = new JsonObject();
            refused.add("user_info", userInfo);
            sendJson(exchange, refused);
            return;
        }
        String category = params.get("category_id");
        switch (action) {
            case "":
                sendJson(exchange, login(account));
                return;
            case "get_live_categories":
                sendJson(exchange, live.get("categories"));
                return;
            case "get_live_streams":
                sendJson(exchange, inCategory(live.getAsJsonArray("streams"), category, null));
                return;
            case "get_vod_categories":
                sendJson(exchange, vod.get("categories"));
                return;
            case "get_vod_streams":
                sendJson(exchange, inCategory(vod.getAsJsonArray("movies"), category, "info"));
                return;
            case "get_series_categories":
                sendJson(exchange, series.get("categories"));
                return;
            case "get_series":
                sendJson(exchange, inCategory(series.getAsJsonArray("series"), category, "episodes"));
                return;
            case "get_vod_info": {
                JsonObject movie = find(vod.getAsJsonArray("movies"), "stream_id", params.get("vod_id"));
                if (movie == null) {
                    sendJson(exchange, new JsonArray());
                    return;
                }
                JsonObject movieData = new JsonObject();
                for (String key : new String[]{"stream_id", "name", "container_extension", "category_id"}) {
                    movieData.add(key, movie.get(key));
                }
                JsonObject info = new JsonObject();
                info.add("info", movie.get("info"));
                info.add("movie_data", movieData);
                sendJson(exchange, info);
                return;
            }
            case "get_series_info": {
                JsonObject show = find(series.getAsJsonArray("series"), "series_id", params.get("series_id"));
                if (show == null) {
                    sendJson(exchange, new JsonArray());
                    return;
                }
                JsonObject info = show.deepCopy();
                info.remove("episodes");
                JsonObject answer = new JsonObject();
                answer.add("info", info);
                answer.add("episodes", show.get("episodes"));
                sendJson(exchange, answer);
                return;
            }
            default:
                sendJson(exchange, new JsonArray());
        }
    }

    private JsonObject login(JsonObject account) {
        JsonObject userInfo = new JsonObject();
        userInfo.add("username", account.get("username"));
        userInfo.add("password", account.get("password"));
        userInfo.add("message", account.get("message"));
        userInfo.addProperty("auth", 1);
        userInfo.add("status", account.get("status"));
        userInfo.add("exp_date", account.get("exp_date"));
        userInfo.add("is_trial", account.get("is_trial"));
        // These are fixed values: active_cons is always "0" and the only output format offered is
        // ts, whatever the account data says.
        userInfo.addProperty("active_cons", "0");
        userInfo.add("created_at", account.get("created_at"));
        userInfo.add("max_connections", account.get("max_connections"));
        JsonArray formats = new JsonArray();
        formats.add("ts");
        userInfo.add("allowed_output_formats", formats);
        long now = System.currentTimeMillis();
        JsonObject serverInfo = new JsonObject();
        serverInfo.addProperty("url", "127.0.0.1");
        serverInfo.addProperty("port", String.valueOf(server.getAddress().getPort()));
        serverInfo.addProperty("https_port", "");
        serverInfo.addProperty("server_protocol", "http");
        serverInfo.addProperty("rtmp_port", "");
        serverInfo.addProperty("timestamp_now", now / 1000);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(accounts.get("timezone").getAsString()));
        serverInfo.addProperty("time_now", format.format(new Date(now)));
        serverInfo.add("timezone", accounts.get("timezone"));
        JsonObject answer = new JsonObject();
        answer.add("user_info", userInfo);
        answer.add("server_info", serverInfo);
        return answer;
    }

    /** The items of the category (all when none is given), without the field kept for the info actions. */
    private static JsonArray inCategory(JsonArray items, String category, String detail) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (category != null && !category.equals(item.get("category_id").getAsString())) continue;
            if (detail != null) {
                item = item.deepCopy();
                item.remove(detail);
            }
            answer.add(item);
        }
        return answer;
    }

    private static JsonObject find(JsonArray items, String key, String id) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get(key).getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private void xmltv(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        if (!isActive(account(params.get("username"), params.get("password")))) {
            send(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long hour = 3600_000L;
        // The guide is generated on each request rather than stored. For example, with the clock
        // at 14:37 UTC, from is 12:00, and each channel's list is replayed until a start reaches
        // 20:00.
        long from = System.currentTimeMillis() / hour * hour - 2 * hour;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        JsonObject programmes = epg.getAsJsonObject("programmes");
        for (JsonElement element : live.getAsJsonArray("streams")) {
            JsonObject stream = element.getAsJsonObject();
            String channel = stream.get("epg_channel_id").getAsString();
            if (programmes.has(channel)) {
                xml.append("<channel id=\"").append(escape(channel)).append("\"><display-name>")
                        .append(escape(stream.get("name").getAsString())).append("</display-name></channel>\n");
            }
        }
        for (Map.Entry<String, JsonElement> channel : programmes.entrySet()) {
            JsonArray list = channel.getValue().getAsJsonArray();
            // The channel's programmes follow one another, repeated, from two hours ago to six hours ahead
            for (long start = from; start < from + 8 * hour; ) {
                // A pass always finishes the whole list, so the last programmes can stop after the
                // eight-hour window.
                for (JsonElement element : list) {
                    JsonObject programme = element.getAsJsonObject();
                    long stop = start + programme.get("minutes").getAsLong() * 60_000L;
                    xml.append("<programme start=\"").append(format.format(new Date(start)))
                            .append("\" stop=\"").append(format.format(new Date(stop)))
                            .append("\" channel=\"").append(escape(channel.getKey())).append("\"><title>")
                            .append(escape(programme.get("title").getAsString())).append("</title><desc>")
                            .append(escape(programme.get("desc").getAsString())).append("</desc></programme>\n");
                    start = stop;
                }
            }
        }
        xml.append("</tv>\n");
        send(exchange, 200, "application/xml", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** /vpn/<name>.ovpn: the client config of the VPN server of that name. */
    private void vpnConfig(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/vpn/".length()).replace(".ovpn", "");
        JsonElement config = vpn.getAsJsonObject("configs").get(name);
        if (config == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "text/plain", config.getAsString().getBytes(StandardCharsets.UTF_8));
    }

    /** /live|movie|series/<username>/<password>/<id>.<ext> */
    private void stream(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length != 5 || parts[4].lastIndexOf('.') < 0) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        if (!isActive(account(parts[2], parts[3]))) {
            send(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        String id = parts[4].substring(0, parts[4].lastIndexOf('.'));
        boolean known;
        switch (parts[1]) {
            case "live":
                known = find(live.getAsJsonArray("streams"), "stream_id", id) != null;
                break;
            case "movie":
                known = find(vod.getAsJsonArray("movies"), "stream_id", id) != null;
                break;
            default:
                known = false;
                for (JsonElement show : series.getAsJsonArray("series")) {
                    // An episode id is accepted if it appears in any season of any show, since the
                    // URL carries no series id to check.
                    for (Map.Entry<String, JsonElement> season : show.getAsJsonObject().getAsJsonObject("episodes").entrySet()) {
                        known |= find(season.getValue().getAsJsonArray(), "id", id) != null;
                    }
                }
        }
        if (!known) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "audio/wav", media);
    }
}
