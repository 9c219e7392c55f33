/*
 * This is the local stand-in of the app's backend server (not the real server).
 *
 * It answers every call of repository.ApiService (paths under /api/) plus the plain files the
 * answers point at (/video, /img, /apk, /policy) and a stand-in for WeChat's OAuth token endpoint
 * (/sns/oauth2/access_token). Every answer is computed from the data file dramas.json and the
 * request; per-device state (follows, unlocked episodes, watch records, analytics uploads) is kept
 * in memory, keyed by the request's "wid" header ("anonymous" when empty).
 *
 * Episode indexes are 1-based, as in the app (episode_index 1 is list slot 0). In each drama:
 * locked_episode_index is the free episode count (the app resets lockedEpisodeIndex from it) and
 * unlocked_episode_index is the last episode of the device's contiguous run of open episodes
 * starting at episode 1 (at least the free count).
 *
 * Run standalone: java -cp <classes>:<gson.jar> server.LocalServer [port]   (default 18080)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class LocalServer {
    private static final Map<Integer, LocalServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";
    private static final Set<String> POST_APIS = Set.of("unlock", "follow", "watch_records", "send_play", "station", "wid");
    private static final Set<String> GET_APIS = Set.of("config", "home", "search", "categories", "blocks", "episodes", "records", "ad_config");
    /** Response classes whose text key is "message"; all others use "msg". */
    private static final Set<String> MESSAGE_KEY = Set.of("config", "unlock", "follow", "watch_records");
    private static final Pattern VIDEO = Pattern.compile("/video/(\\d{1,9})/(\\d{1,9})\\.mp4");
    private static final Pattern IMG = Pattern.compile("/img/([A-Za-z0-9_-]{1,64})\\.png");
    private static final Pattern POLICY = Pattern.compile("/policy/([A-Za-z0-9_-]{1,64})\\.html");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{0,9})-(\\d{0,9})");
    private static final int APK_SIZE = 64 * 1024;
    /** While true, every api/ call answers HTTP 503, as a server the app cannot use; reset() clears it. */
    public volatile boolean down;

    private final HttpServer http;
    private final ExecutorService executor;
    private final int port;
    private final JsonObject data = loadData();
    private final JsonObject cfg = data.getAsJsonObject("config");
    private final Map<Integer, JsonObject> dramas = new LinkedHashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final List<String> stationUploads = new ArrayList<>();
    private final List<String> issuedWids = new ArrayList<>();
    private int widCounter;
    private final List<String> apiCalls = new ArrayList<>();
    private final Map<String, JsonElement> cfgDefaults = new HashMap<>();
    private final Set<String> failing = Collections.synchronizedSet(new HashSet<>());

    /** Per-device state. */
    private static final class Device {
        final Set<Integer> follows = new LinkedHashSet<>();
        final Map<Integer, Set<Integer>> unlocked = new HashMap<>();
        final Map<Integer, Rec> records = new LinkedHashMap<>();
        final List<String> station = new ArrayList<>();
    }

    /** A watch record: episode being watched, its urls and when. */
    private record Rec(int episode, String videoUrl, String coverUrl, long watchAt) {}

    /** One HTTP answer. */
    private record Reply(int status, String type, byte[] body, boolean ranged) {}

    /** An API error: answered as {code, msg} (HTTP 200, or HTTP code for station/wid/records). */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private LocalServer(int port) throws IOException {
        for (JsonElement e : data.getAsJsonArray("dramas")) dramas.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "LocalServer"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
    }

    /** Starts the server on 127.0.0.1:port, or returns the one this JVM already runs there. */
    public static synchronized LocalServer start(int port) {
        LocalServer s = RUNNING.get(port);
        if (s != null) return s;
        try {
            s = new LocalServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start LocalServer on port " + port, e);
        }
        RUNNING.put(s.port, s);
        return s;
    }

    public void stop() {
        synchronized (LocalServer.class) { RUNNING.remove(port, this); }
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() { return port; }

    public String baseUrl() { return "http://127.0.0.1:" + port + "/"; }

    /** Decoded JSON of every api/station upload, all devices, in arrival order. */
    public synchronized List<String> stationUploads() { return new ArrayList<>(stationUploads); }

    /** Decoded JSON of the api/station uploads of one device (wid header; "" = anonymous). */
    public synchronized List<String> stationUploads(String wid) {
        Device d = devices.get(wid == null || wid.isBlank() ? "anonymous" : wid.trim());
        return d == null ? new ArrayList<>() : new ArrayList<>(d.station);
    }

    /** Plain device ids handed out by api/wid, in order. */
    public synchronized List<String> issuedWids() { return new ArrayList<>(issuedWids); }

    /** Names of the api/ calls received (e.g. "home", "send_play"), all devices, in arrival order. */
    public synchronized List<String> apiCalls() { return new ArrayList<>(apiCalls); }

    /** The watch records of one device (wid header; "" = anonymous): drama id to the episode being watched. */
    public synchronized Map<Integer, Integer> watchRecords(String wid) {
        Device d = devices.get(wid == null || wid.isBlank() ? "anonymous" : wid.trim());
        Map<Integer, Integer> out = new LinkedHashMap<>();
        if (d != null) d.records.forEach((id, rec) -> out.put(id, rec.episode()));
        return out;
    }

    /** Overrides a number of the data file's config (e.g. home_page_size) until reset(). */
    public synchronized void setConfig(String key, int value) {
        cfgDefaults.putIfAbsent(key, cfg.get(key));
        cfg.addProperty(key, value);
    }

    /** Makes the next call of api/<name> answer HTTP 500 (code 500), so that a test reaches the app's error path. */
    public void failNext(String name) { failing.add(name); }

    /** Forgets all per-device state (follows, unlocks, watch records, uploads, issued wids), the call log, config overrides and failNext. */
    public synchronized void reset() {
        devices.clear(); stationUploads.clear(); issuedWids.clear(); apiCalls.clear(); failing.clear();
        cfgDefaults.forEach(cfg::add); cfgDefaults.clear();
        down = false;
    }

    public static void main(String[] args) throws InterruptedException {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("LocalServer (local stand-in of the backend) on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (RuntimeException e) {
            reply = json(500, m("code", 500, "msg", "server error: " + e));
        }
        try (ex) {
            send(ex, reply);
        }
    }

    private void send(HttpExchange ex, Reply r) throws IOException {
        int status = r.status;
        byte[] body = r.body;
        if (r.ranged) {
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            String range = ex.getRequestHeaders().getFirst("Range");
            Matcher rm = range == null ? null : RANGE.matcher(range.trim());
            if (rm != null && rm.matches() && !(rm.group(1).isEmpty() && rm.group(2).isEmpty())) {
                int len = body.length, from, to;
                if (rm.group(1).isEmpty()) { from = Math.max(0, len - Integer.parseInt(rm.group(2))); to = len - 1; }
                else { from = Integer.parseInt(rm.group(1)); to = rm.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Integer.parseInt(rm.group(2))); }
                if (from >= len || from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                    status = 416; body = new byte[0];
                } else {
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
                    status = 206; body = Arrays.copyOfRange(body, from, to + 1);
                }
            }
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] raw = ex.getRequestBody().readAllBytes();
        Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ctype.startsWith("application/x-www-form-urlencoded")) q.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host != null && host.matches("[A-Za-z0-9.\\-\\[\\]:]+") ? "http://" + host + "/" : baseUrl();
        String wid = ex.getRequestHeaders().getFirst("wid");

        if (down && path.startsWith("/api/")) return json(503, m("code", 503, "msg", "service unavailable"));
        if (path.startsWith("/api/")) {
            String name = path.substring(5);
            if (!GET_APIS.contains(name) && !POST_APIS.contains(name)) return notFound();
            if (!method.equals(POST_APIS.contains(name) ? "POST" : "GET")) return json(405, m("code", 405, "msg", "method not allowed"));
            String mk = MESSAGE_KEY.contains(name) ? "message" : "msg";
            if (failing.remove(name)) return json(500, m("code", 500, mk, "failing on request"));
            try {
                synchronized (this) {
                    apiCalls.add(name);
                    return json(200, api(name, q, new String(raw, StandardCharsets.UTF_8), device(wid), base, mk));
                }
            } catch (ApiError e) {
                boolean bodyApi = name.equals("station") || name.equals("wid") || name.equals("records");
                return json(bodyApi ? e.code : 200, m("code", e.code, mk, e.getMessage()));
            }
        }
        if (!method.equals("GET") && !method.equals("HEAD")) {
            boolean known = VIDEO.matcher(path).matches() || IMG.matcher(path).matches() || POLICY.matcher(path).matches()
                    || path.equals("/apk/ellatia.apk") || path.equals("/sns/oauth2/access_token");
            return known ? json(405, m("code", 405, "msg", "method not allowed")) : notFound();
        }
        Matcher mt;
        if ((mt = VIDEO.matcher(path)).matches()) {
            JsonObject d = dramas.get(Integer.parseInt(mt.group(1)));
            int ep = Integer.parseInt(mt.group(2));
            if (d == null || ep < 1 || ep > d.get("episode_total").getAsInt()) return notFound();
            return new Reply(200, "video/mp4", mp4(d.get("id").getAsInt(), ep), true);
        }
        if ((mt = IMG.matcher(path)).matches()) return new Reply(200, "image/png", png(mt.group(1)), false);
        if (path.equals("/apk/ellatia.apk")) return new Reply(200, "application/vnd.android.package-archive", apk(), true);
        if ((mt = POLICY.matcher(path)).matches()) {
            for (JsonElement e : cfg.getAsJsonArray("policies")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("slug").getAsString().equals(mt.group(1))) {
                    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(p, "name"))
                            + "</title></head><body><h1>" + esc(str(p, "name")) + "</h1><p>" + esc(str(p, "body")) + "</p></body></html>";
                    return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), false);
                }
            }
            return notFound();
        }
        // Unlike WeChat's real token endpoint, this one ignores the appid, secret and grant_type
        // parameters and accepts any non-empty code as often as it is sent. The real endpoint
        // checks them, and each code there works only once.
        if (path.equals("/sns/oauth2/access_token")) {
            String code = q.getOrDefault("code", "").trim();
            if (code.isEmpty()) return json(200, m("errcode", 40029, "errmsg", "invalid code"));
            // Every field here is built from the code, so a different code for the same user gives
            // a different openid and tokens. WeChat's real endpoint keeps one openid per user and
            // app.
            return json(200, m("access_token", "local_at_" + code, "expires_in", 7200, "refresh_token", "local_rt_" + code,
                    "openid", "openid_" + code, "scope", "snsapi_userinfo"));
        }
        return notFound();
    }

    // ---------------------------------------------------------------- API endpoints

    private Object api(String name, Map<String, String> q, String body, Device dev, String base, String mk) {
        switch (name) {
            case "config": {
                List<Object> protocols = new ArrayList<>();
                for (JsonElement e : cfg.getAsJsonArray("policies")) {
                    JsonObject p = e.getAsJsonObject();
                    protocols.add(m("name", str(p, "name"), "scheme_url", base + "policy/" + str(p, "slug") + ".html"));
                }
                return ok(mk, m(
                        "app_info", m("download_url", base + "apk/ellatia.apk", "latest_ver", str(cfg, "latest_ver"), "update_log", str(cfg, "update_log")),
                        "default_user", m("avatar", base + "img/avatar.png"),
                        "ellatia_episode", m("free_num", str(cfg, "free_num"), "miss_txt", str(cfg, "miss_txt"), "page_size", str(cfg, "episode_page_size")),
                        "ellatia_follow", m("button_txt", str(cfg, "follow_button_txt"), "content_txt", str(cfg, "follow_empty_txt"),
                                "redirct_url", base + str(cfg, "follow_redirect_path")),
                        "protocol_list", protocols,
                        "search_no_result", m("content_txt", str(cfg, "search_no_result_txt"), "image", base + "img/search_empty.png"),
                        "splash_ad", m("enabled", str(cfg, "splash_ad_enabled")),
                        "wx_info", m("appid", str(cfg, "wx_appid")),
                        "bottom_ad", m("enabled", str(cfg, "bottom_ad_enabled"))));
            }
            case "home": {
                int scene = reqInt(q, "scene"), page = optInt(q, "page", 1), size = cfgInt("home_page_size");
                List<JsonObject> list;
                if (scene == 1) list = new ArrayList<>(dramas.values());
                else if (scene == 999) list = hot();
                else throw new ApiError(400, "unknown scene " + scene);
                return ok(mk, m("page", String.valueOf(page), "page_size", String.valueOf(size),
                        "ellatia_list", views(page(list, page, size), dev, base), "policy_id", data.get("plan_id").getAsInt(), "position_id", scene));
            }
            case "search": {
                String kw = q.getOrDefault("kw", "").trim().toLowerCase(Locale.ROOT);
                int page = optInt(q, "page", 1), size = cfgInt("search_page_size");
                List<JsonObject> hits = kw.isEmpty() ? List.of() : dramas.values().stream()
                        .filter(d -> (str(d, "name") + "\n" + str(d, "tags") + "\n" + str(d, "leading_roles")).toLowerCase(Locale.ROOT).contains(kw))
                        .collect(Collectors.toList());
                return ok(mk, m("page", String.valueOf(page), "page_size", String.valueOf(size),
                        "ellatia_list", views(page(hits, page, size), dev, base), "total", String.valueOf(hits.size())));
            }
            case "categories": {
                List<Object> tabs = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("categories")) tabs.add(m("id", str(e.getAsJsonObject(), "id"), "name", str(e.getAsJsonObject(), "name")));
                return ok(mk, m("plan_id", data.get("plan_id").getAsInt(), "tab_list", tabs));
            }
            case "blocks": {
                String pageId = q.getOrDefault("page_id", "");
                Integer planId = q.containsKey("plan_id") ? reqInt(q, "plan_id") : null;
                int page = optInt(q, "page", 1), size = cfgInt("blocks_page_size");
                if (planId != null && planId != data.get("plan_id").getAsInt()) throw new ApiError(404, "unknown plan_id " + planId);
                JsonObject cat = null;
                for (JsonElement e : data.getAsJsonArray("categories")) if (str(e.getAsJsonObject(), "id").equals(pageId)) cat = e.getAsJsonObject();
                if (cat == null) throw new ApiError(404, "unknown page_id " + pageId);
                List<Integer> ids = new ArrayList<>();
                for (JsonElement e : cat.getAsJsonArray("dramas")) if (dramas.containsKey(e.getAsInt())) ids.add(e.getAsInt());
                List<Object> blocks = new ArrayList<>();
                for (int i = 0, n = 1; i < ids.size(); n++) {   // blocks alternate: style 1 (one video card), style 2 (grid of up to 3)
                    int style = n % 2 == 1 ? 1 : 2;
                    List<JsonObject> chunk = ids.subList(i, Math.min(ids.size(), i + (style == 1 ? 1 : 3))).stream().map(dramas::get).collect(Collectors.toList());
                    i += chunk.size();
                    List<Object> items = views(chunk, dev, base);
                    blocks.add(m("block_name", str(cat, "name") + (style == 1 ? "·主打" : "·推荐"),
                            "block_position_id", Integer.parseInt(str(cat, "id")) * 100 + n, "block_policy_id", data.get("plan_id").getAsInt(),
                            "block_sort", n, "block_style", style, "block_type", 1, "ellatia", items.get(0), "ellatia_list", items));
                }
                return ok(mk, m("block_list", page(blocks, page, size), "last_block_ellatia_list", List.of(), "page_size", size));
            }
            case "episodes": {
                JsonObject d = drama(reqInt(q, "id"));
                return ok(mk, m("episode_list", episodes(d, 1, d.get("episode_total").getAsInt(), dev, base), "ellatia_data", view(d, dev, base)));
            }
            case "unlock": {
                JsonObject d = drama(reqInt(q, "ellatia_id"));
                int id = d.get("id").getAsInt(), total = d.get("episode_total").getAsInt();
                int from = Math.max(1, reqInt(q, "episode_index_start")), to = Math.min(total, reqInt(q, "episode_index_end"));
                if (from > to) throw new ApiError(400, "invalid episode range");
                Set<Integer> set = dev.unlocked.computeIfAbsent(id, k -> new TreeSet<>());
                for (int i = from; i <= to; i++) set.add(i);
                return ok(mk, m("episode_list", episodes(d, from, to, dev, base)));
            }
            case "follow": {
                JsonObject d = drama(reqInt(q, "ellatia_id"));
                int id = d.get("id").getAsInt(), f = reqInt(q, "is_following");
                if (f != 0 && f != 1) throw new ApiError(400, "is_following must be 0 or 1");
                if (f == 1) dev.follows.add(id); else dev.follows.remove(id);
                return ok(mk, List.of(m("ellatia_id", id, "is_following", f, "followers", followers(d))));
            }
            case "watch_records": {
                String s = q.get("data");
                if (s == null || s.isBlank()) throw new ApiError(400, "missing data");
                s = s.trim();
                if (!s.startsWith("[") && !s.startsWith("{")) s = URLDecoder.decode(s, StandardCharsets.UTF_8).trim();
                JsonElement parsed;
                try { parsed = strictJson(s); } catch (IOException | RuntimeException e) { throw new ApiError(400, "data is not JSON"); }
                JsonArray arr = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
                if (parsed.isJsonObject()) arr.add(parsed);
                List<Object> stored = new ArrayList<>();
                for (JsonElement e : arr) {
                    if (!e.isJsonObject()) continue;
                    JsonObject w = e.getAsJsonObject();
                    JsonObject d = w.has("ellatia_id") && w.get("ellatia_id").isJsonPrimitive() ? dramas.get(w.get("ellatia_id").getAsInt()) : null;
                    if (d == null) continue;
                    int id = d.get("id").getAsInt();
                    int ep = w.has("episode_index") && !w.get("episode_index").isJsonNull() ? w.get("episode_index").getAsInt() : 1;
                    ep = Math.max(1, Math.min(d.get("episode_total").getAsInt(), ep));
                    long at = w.has("watch_at") && !w.get("watch_at").isJsonNull() ? w.get("watch_at").getAsLong() : System.currentTimeMillis();
                    String video = w.has("episode_video_url") && !w.get("episode_video_url").isJsonNull() ? w.get("episode_video_url").getAsString() : videoUrl(base, id, ep);
                    String cover = w.has("episode_cover_url") && !w.get("episode_cover_url").isJsonNull() ? w.get("episode_cover_url").getAsString() : coverUrl(base, id, ep);
                    dev.records.put(id, new Rec(ep, video, cover, at));
                    stored.add(id);
                }
                Map<String, Object> r = ok(mk, stored);
                r.put(mk, "stored " + stored.size() + " watch records");
                r.put("count", stored.size());
                return r;
            }
            case "records": {
                int flag = reqInt(q, "flag"), page = optInt(q, "page", 1);
                if (flag != 1 && flag != 2) throw new ApiError(400, "unknown flag " + flag);
                // The device's own followed dramas (flag 1) or watched dramas (flag 2); none is an error, as the app expects.
                List<JsonObject> list = (flag == 1 ? dev.follows : dev.records.keySet()).stream().map(dramas::get).collect(Collectors.toList());
                if (list.isEmpty()) throw new ApiError(404, flag == 1 ? "还没有追剧" : "还没有观看记录");
                return ok(mk, m("ellatia_list", views(page(list, page, cfgInt("records_page_size")), dev, base)));
            }
            case "send_play":
                return ok(mk, m("ellatia_data", view(hot().get(0), dev, base)));
            case "ad_config": {
                int t = reqInt(q, "ad_type");
                if (t <= 0) throw new ApiError(400, "invalid ad_type " + t);
                JsonObject ad = cfg.getAsJsonObject("ad");
                return ok(mk, m("ad_data", m("id", "local_ad_" + t, "medium_id", str(ad, "medium_id"), "os", "1",
                        "partner_appid_list", List.of(m("android_appid", "local_partner_app_" + t, "mode", "1", "partner_id", str(ad, "partner_id"),
                                "partner_name", str(ad, "partner_name"), "statistical_code", "local_stat_" + t)),
                        "partner_unit_id", "local_partner_unit_" + t,
                        "setting", m("show_interval", str(ad, "show_interval"), "show_max_num", str(ad, "show_max_num"),
                                "show_time_setting", List.of(m("item_list", List.of(m("ecpm", str(ad, "ecpm"), "show_time", str(ad, "show_time"))),
                                        "partner_id", str(ad, "partner_id"))),
                                "timeout", str(ad, "timeout")),
                        "sort", "1", "type", String.valueOf(t), "unit_id", "local_unit_" + t)));
            }
            case "station": {
                JsonObject req = jsonBody(body);
                String enc = req.has("data") && !req.get("data").isJsonNull() ? req.get("data").getAsString() : "";
                if (enc.isBlank()) throw new ApiError(400, "missing data");
                String json;
                try {
                    json = new String(xor(Base64.getMimeDecoder().decode(enc), secret(req)), StandardCharsets.UTF_8);
                    JsonElement e = strictJson(json);
                    if (!e.isJsonObject() && !e.isJsonArray()) throw new IllegalArgumentException();
                } catch (IOException | RuntimeException e) { throw new ApiError(400, "data does not decode to JSON"); }
                stationUploads.add(json);
                dev.station.add(json);
                return new LinkedHashMap<>();
            }
            case "wid": {
                JsonObject req = jsonBody(body);
                String wid = "wid_" + (++widCounter) + "_" + Long.toHexString(new Random().nextLong() & 0xffffffffL);
                issuedWids.add(wid);
                devices.computeIfAbsent(wid, k -> new Device());
                String enc = Base64.getEncoder().encodeToString(xor(wid.getBytes(StandardCharsets.UTF_8), secret(req)));
                return m("code", 0, "data", m("wid", enc));
            }
            default:
                throw new ApiError(404, "not found");
        }
    }

    // ---------------------------------------------------------------- drama views

    private Map<String, Object> view(JsonObject d, Device dev, String base) {
        int id = d.get("id").getAsInt();
        Rec rec = dev.records.get(id);
        int open = 0;
        while (open < d.get("episode_total").getAsInt() && isOpen(dev, id, open + 1)) open++;
        return m("alias_name", str(d, "alias_name"), "cover_url", base + "img/cover_" + id + ".png",
                "episode_total", d.get("episode_total").getAsInt(), "followers", followers(d), "id", id, "info", str(d, "info"),
                "is_end", d.get("is_end").getAsInt(), "is_following", dev.follows.contains(id) ? 1 : 0,
                "leading_roles", str(d, "leading_roles"), "name", str(d, "name"), "tags", str(d, "tags"),
                "unlocked_episode_index", open,
                "watching_episode_cover_url", rec != null ? rec.coverUrl : coverUrl(base, id, 1),
                "watching_episode_index", rec != null ? rec.episode : 1,
                "watching_episode_video_url", rec != null ? rec.videoUrl : videoUrl(base, id, 1),
                "locked_episode_index", cfgInt("free_num"),
                "time", rec != null ? rec.watchAt : 0L);
    }

    private List<Object> views(List<JsonObject> list, Device dev, String base) {
        List<Object> out = new ArrayList<>();
        for (JsonObject d : list) out.add(view(d, dev, base));
        return out;
    }

    private List<Object> episodes(JsonObject d, int from, int to, Device dev, String base) {
        int id = d.get("id").getAsInt();
        List<Object> out = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            boolean given = i > cfgInt("free_num") && dev.unlocked.getOrDefault(id, Set.of()).contains(i);
            out.add(m("cover_url", coverUrl(base, id, i), "duration", 60 + (id * 7 + i * 13) % 60, "episode_index", i,
                    "id", id * 1000 + i, "info", str(d, "name") + " 第" + i + "集", "is_free", isOpen(dev, id, i) ? 1 : 0,
                    "is_give", given ? 1 : 0, "lovers", followers(d) / (i + 1), "video_url", videoUrl(base, id, i)));
        }
        return out;
    }

    private boolean isOpen(Device dev, int id, int ep) {
        return ep <= cfgInt("free_num") || dev.unlocked.getOrDefault(id, Set.of()).contains(ep);
    }

    /** Base followers plus the devices currently following the drama. */
    private int followers(JsonObject d) {
        int id = d.get("id").getAsInt();
        return d.get("followers").getAsInt() + (int) devices.values().stream().filter(v -> v.follows.contains(id)).count();
    }

    private List<JsonObject> hot() {
        List<JsonObject> list = new ArrayList<>(dramas.values());
        list.sort(Comparator.comparingInt((JsonObject d) -> -followers(d)).thenComparingInt(d -> d.get("id").getAsInt()));
        return list;
    }

    private JsonObject drama(int id) {
        JsonObject d = dramas.get(id);
        if (d == null) throw new ApiError(404, "短剧不存在: " + id);
        return d;
    }

    private static String videoUrl(String base, int id, int ep) { return base + "video/" + id + "/" + ep + ".mp4"; }

    private static String coverUrl(String base, int id, int ep) { return base + "img/ep_" + id + "_" + ep + ".png"; }

    private Device device(String wid) {
        String key = wid == null || wid.isBlank() ? "anonymous" : wid.trim();
        return devices.computeIfAbsent(key, k -> new Device());
    }

    // ---------------------------------------------------------------- generated files

    /**
     * A small well-formed MP4: ftyp, moov/mvhd (duration from the episode) with one track of that
     * duration, mdat naming the episode.
     */
    private static byte[] mp4(int id, int ep) {
        byte[] payload = ("ellatia local stand-in video: drama " + id + " episode " + ep + "\n").repeat(4).getBytes(StandardCharsets.US_ASCII);
        int ms = (60 + (id * 7 + ep * 13) % 60) * 1000;
        byte[] trak = trak(ms, 24 + 116 + trak(ms, 0, 0).length + 8, payload.length);
        ByteBuffer b = ByteBuffer.allocate(24 + 116 + trak.length + 8 + payload.length);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(116 + trak.length).put("moov".getBytes(StandardCharsets.US_ASCII)).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII));
        b.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(ms).putInt(0x10000).putShort((short) 0x100);
        b.put(new byte[10]);
        for (int v : new int[] {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(v);
        b.put(new byte[24]).putInt(2).put(trak);
        b.putInt(8 + payload.length).put("mdat".getBytes(StandardCharsets.US_ASCII)).put(payload);
        return b.array();
    }

    /**
     * Track 1 of ms milliseconds: a text track ("tx3g", which a player selects only on request) whose
     * one sample is the mdat payload. Players take a file's length from its tracks, so without one
     * the file lasts 0 ms and ends as soon as it is prepared.
     */
    private static byte[] trak(int ms, int sampleOffset, int sampleSize) {
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), box("tx3g", new byte[6], new byte[] {0, 1})), box("stts", ints(0, 1, 1, ms)),
                box("stsc", ints(0, 1, 1, 1, 1)), box("stsz", ints(0, sampleSize, 1)), box("stco", ints(0, 1, sampleOffset)));
        byte[] hdlr = box("hdlr", ints(0, 0), "text".getBytes(StandardCharsets.US_ASCII), ints(0, 0, 0), new byte[1]);
        byte[] tkhd = box("tkhd", ints(7, 0, 0, 1, 0, ms, 0, 0, 0, 0, 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000, 0, 0));
        return box("trak", tkhd, box("mdia", box("mdhd", ints(0, 0, 0, 1000, ms, 0)), hdlr, box("minf", stbl)));
    }

    private static byte[] box(String type, byte[]... parts) {
        int size = 8;
        for (byte[] p : parts) size += p.length;
        ByteBuffer b = ByteBuffer.allocate(size).putInt(size).put(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] p : parts) b.put(p);
        return b.array();
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(4 * values.length);
        for (int v : values) b.putInt(v);
        return b.array();
    }

    /** A 32x32 solid-colour PNG whose colour is derived from the name. */
    private static byte[] png(String name) {
        int w = 32, h = 32, hash = name.hashCode(), rgb = ((64 + (hash & 0xbf)) << 16) | ((64 + ((hash >> 8) & 0xbf)) << 8) | (64 + ((hash >> 16) & 0xbf));
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            int o = y * (1 + 3 * w) + 1 + 3 * x;
            raw[o] = (byte) (rgb >> 16); raw[o + 1] = (byte) (rgb >> 8); raw[o + 2] = (byte) rgb;
        }
        Deflater def = new Deflater();
        def.setInput(raw); def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        def.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t); crc.update(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(t); out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** 64 KiB of deterministic bytes standing in for the update APK. */
    private static byte[] apk() {
        byte[] b = new byte[APK_SIZE];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 31 + (i >> 8) * 7);
        b[0] = 'P'; b[1] = 'K'; b[2] = 3; b[3] = 4;
        return b;
    }

    // ---------------------------------------------------------------- helpers

    private static byte[] secret(JsonObject req) {
        String s = req.has("secret") && !req.get("secret").isJsonNull() ? req.get("secret").getAsString() : "";
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString().getBytes(StandardCharsets.US_ASCII);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] xor(byte[] in, byte[] key) {
        byte[] out = new byte[in.length];
        for (int i = 0; i < in.length; i++) out[i] = (byte) (in[i] ^ key[i % key.length]);
        return out;
    }

    /** Parses strict JSON (Gson's JsonParser is lenient and would take any text as a string). */
    private static JsonElement strictJson(String s) throws IOException {
        JsonReader r = new JsonReader(new StringReader(s));
        r.setLenient(false);
        JsonElement e = GSON.getAdapter(JsonElement.class).read(r);
        if (r.peek() != JsonToken.END_DOCUMENT) throw new IOException("trailing data");
        return e;
    }

    private static JsonObject jsonBody(String body) {
        try {
            JsonElement e = strictJson(body);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (IOException | RuntimeException ignored) { }
        throw new ApiError(400, "body must be a JSON object");
    }

    private static Map<String, Object> ok(String mk, Object data) { return m("code", 0, mk, "ok", "data", data); }

    private static Reply json(int status, Object o) { return new Reply(status, JSON, GSON.toJson(o).getBytes(StandardCharsets.UTF_8), false); }

    private static Reply notFound() { return json(404, m("code", 404, "msg", "not found")); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        long from = (long) (Math.max(1, page) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static int reqInt(Map<String, String> q, String k) {
        String v = q.get(k);
        if (v == null || v.isBlank()) throw new ApiError(400, "missing " + k);
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new ApiError(400, "bad " + k + ": " + v); }
    }

    private static int optInt(Map<String, String> q, String k, int def) {
        return q.get(k) == null || q.get(k).isBlank() ? def : reqInt(q, k);
    }

    private int cfgInt(String k) { return cfg.get(k).getAsInt(); }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            try { map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8)); }
            catch (IllegalArgumentException e) { map.put(k, v); }
        }
        return map;
    }

    private static JsonObject loadData() {
        try {
            try (InputStream in = LocalServer.class.getResourceAsStream("dramas.json")) {
                if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            for (String p : new String[] {"stubs/server/dramas.json", "../stubs/server/dramas.json"}) {
                if (Files.isRegularFile(Path.of(p))) return JsonParser.parseString(Files.readString(Path.of(p), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read dramas.json", e);
        }
        throw new IllegalStateException("dramas.json not found (classpath server/dramas.json, stubs/server/dramas.json, ../stubs/server/dramas.json)");
    }
}
