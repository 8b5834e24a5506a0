/*
 * Stand-in fleet server - replaces the real fleet back end, which can't be had: the team-core API
 * (https://fms.fleetcloud.example/api/team-core/…, also reached by the Rx ApiService as
 * https://fleet.example/api/team-core/…), the TCO gateway (https://tco.fleetcloud.example/tco-gateway/…)
 * and the file service (…/fsevice/uploadFile). It is a plain JDK HttpServer bound to 127.0.0.1 that
 * routes by the full request path (prefixes included), so the app only swaps scheme, host and port
 * (system property superapp.server). It holds a small fleet data set of its own
 * (stubs/resources/stubs/server/fleet.json) and computes every answer from that data and the
 * request, in the envelope the app reads ({code,status,resultCode,message,data}, 200 = success).
 * Calls other than the login family must carry the token the login issued (Auth-Token or
 * Authorization: Bearer); a missing or unknown token gets HTTP 401, which the app answers by
 * logging out. One file per area registers its endpoints: AccountApi, MonitorApi, WorkbenchApi,
 * RiskApi, ReportApi, FreightApi, TruckDriverApi, FaultApi, AiApi, MineApi.
 *
 * Start: new StandInServer().start(0) (0 = a free port), then baseUrl(); or
 * java stubs.server.StandInServer [port]. Tests read the last SMS code with lastSmsCode(phone).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    /** Path prefix of the team-core API (RequestUrl.BASE_URL, and the Rx ApiService URLs). */
    public static final String CORE = "/api/team-core/";
    /** Path prefix of the TCO gateway (RequestUrl.BASE_TCO_URL). */
    public static final String TCO = "/tco-gateway/";
    /** Path of the file upload (VmApiService.uploadAvatar). */
    public static final String UPLOAD = "/fsevice/uploadFile";
    /** Where uploaded files and other downloads are served. */
    public static final String FILES = "/files/";

    /** One endpoint: returns a Reply, or the data of a success reply. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A logged-in caller: the user, and the merchant group and team picked for this login. */
    public static final class Session {
        public final String token;
        public final String userId;
        public volatile String groupId;
        public volatile String teamCode;

        Session(String token, String userId, String groupId, String teamCode) {
            this.token = token;
            this.userId = userId;
            this.groupId = groupId;
            this.teamCode = teamCode;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean open;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, boolean open, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.open = open;
            this.handler = handler;
        }
    }

    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> templated = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsByPhone = new ConcurrentHashMap<>();
    private final Map<String, Integer> smsTypeByPhone = new ConcurrentHashMap<>();
    private final Map<String, Long> smsTimeByPhone = new ConcurrentHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<String> unanswered = Collections.synchronizedList(new ArrayList<>());
    private final List<String> failing = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private volatile String lastSmsCode;
    private final FleetData data;
    private HttpServer http;
    private ExecutorService pool;
    private final boolean log = Boolean.getBoolean("stubs.server.log");

    public StandInServer() {
        this(FleetData.load());
    }

    public StandInServer(FleetData data) {
        this.data = data;
        AccountApi.register(this);
        MonitorApi.register(this);
        WorkbenchApi.register(this);
        RiskApi.register(this);
        ReportApi.register(this);
        FreightApi.register(this);
        TruckDriverApi.register(this);
        FaultApi.register(this);
        AiApi.register(this);
        MineApi.register(this);
        CostApi.register(this);
        PlanApi.register(this);
        open("GET", FILES + "{name}", r -> {
            byte[] b = this.data.file(r.s("name"));
            String name = r.s("name", "").toLowerCase();
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                    : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
            return b == null ? Reply.http(404, "no such file") : Reply.bytes(b, type);
        });
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts on 127.0.0.1 at the port (0 = any free port). */
    public synchronized StandInServer start(int port) throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized int port() {
        if (http == null) throw new IllegalStateException("not started");
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" - the value for the app's superapp.server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
            pool = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = new StandInServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- for tests and area files

    public FleetData data() {
        return data;
    }

    /** The last SMS code sent to any phone (null before the first). */
    public String lastSmsCode() {
        return lastSmsCode;
    }

    /** The last SMS code sent to this phone (null when none). */
    public String lastSmsCode(String phone) {
        return phone == null ? null : smsByPhone.get(phone);
    }

    /** Every call received, as "METHOD /path", oldest first. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Calls to paths no area answers. */
    public List<String> unanswered() {
        synchronized (unanswered) {
            return new ArrayList<>(unanswered);
        }
    }

    /** Marks the account (name or phone) as logging in from a new device (login answers 405) or not. */
    public void setNewDevice(String account, boolean newDevice) {
        synchronized (data) {
            data.userByAccount(account).addProperty("newDevice", newDevice);
        }
    }

    /** Binds the WeChat that answers this OAuth code to the account (name or phone), as link/account/wx/binding does. */
    public void bindWeChat(String account, String code) {
        synchronized (data) {
            data.userByAccount(account).addProperty("wxOpenId", MineApi.openId(code));
        }
    }

    /** Publishes an app version: the update check offers it to older versions (type 0 silent, 1 prompt, 2 forced). */
    public void publishVersion(String versionCode, int type, String upgradePoint) {
        synchronized (data) {
            data.root().add("version", J.o("versionCode", versionCode, "type", type, "upgradePoint", upgradePoint));
        }
    }

    /** Answers the next call "METHOD path" (as calls() lists it) with HTTP 500, as a failed request ends. */
    public void failNext(String call) {
        failing.add(call);
    }

    /** Drops every session, so the next call with an old token gets 401. */
    public void expireTokens() {
        sessions.clear();
    }

    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    Session newSession(String userId, String groupId, String teamCode) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        Session s = new Session(sb.toString(), userId, groupId, teamCode);
        sessions.put(s.token, s);
        return s;
    }

    void endSession(String token) {
        if (token != null) sessions.remove(token);
    }

    void endSessionsOf(String userId) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
    }

    /** Makes, keeps and returns a new 6-digit code for the phone. */
    String sendSms(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsByPhone.put(phone, code);
        smsTypeByPhone.put(phone, type);
        smsTimeByPhone.put(phone, System.currentTimeMillis());
        lastSmsCode = code;
        return code;
    }

    /** True when the code is the one last sent to the phone (within 10 minutes); a match uses it up. */
    boolean checkSms(String phone, String code) {
        if (phone == null || code == null) return false;
        String sent = smsByPhone.get(phone);
        Long at = smsTimeByPhone.get(phone);
        if (sent == null || at == null || System.currentTimeMillis() - at > 10 * 60_000L) return false;
        if (!sent.equals(code.trim())) return false;
        smsByPhone.remove(phone);
        return true;
    }

    // ---------------------------------------------------------------- routing

    /** An endpoint that needs the login token. */
    public void get(String path, Handler h) {
        route("GET", path, false, h);
    }

    public void post(String path, Handler h) {
        route("POST", path, false, h);
    }

    /** An endpoint open without a token (login family, downloads). */
    public void open(String method, String path, Handler h) {
        route(method, path, true, h);
    }

    private void route(String method, String path, boolean open, Handler h) {
        if (!path.contains("{")) {
            exact.put(method + " " + path, new Route(method, null, null, open, h));
            return;
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        templated.add(new Route(method, Pattern.compile(re.toString()), names, open, h));
    }

    private Route find(String method, String path, Req req) {
        Route r = exact.get(method + " " + path);
        if (r != null) return r;
        for (Route t : templated) {
            if (!t.method.equals(method)) continue;
            Matcher m = t.pattern.matcher(path);
            if (m.matches()) {
                for (int i = 0; i < t.names.size(); i++) req.pathParams.put(t.names.get(i), m.group(i + 1));
                return t;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            path = java.net.URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod().toUpperCase();
            Req req = new Req(this, method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), raw);
            synchronized (calls) {
                if (calls.size() >= 5000) calls.remove(0);
                calls.add(method + " " + path);
            }
            if (log) System.err.println("[stand-in] " + method + " " + path + " " + new String(raw, StandardCharsets.UTF_8));
            Route route = find(method, path, req);
            if (route == null) route = find("POST".equals(method) ? "GET" : "POST", path, req);
            Reply reply;
            if (failing.remove(method + " " + path)) {
                reply = Reply.http(500, "stand-in fault");
            } else if (route == null) {
                unanswered.add(method + " " + path);
                if (log) System.err.println("[stand-in] unanswered " + method + " " + path);
                reply = Reply.http(404, "no such endpoint: " + path);
            } else {
                req.session = session(req.token());
                if (!route.open && req.session == null) {
                    reply = Reply.http(401, "登录已失效，请重新登录");
                } else {
                    Object out;
                    synchronized (data) {
                        out = route.handler.handle(req);
                    }
                    reply = out instanceof Reply ? (Reply) out : Reply.ok(out);
                }
            }
            send(ex, reply);
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, Reply.http(500, "stand-in server error: " + t));
        }
    }

    private void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] out;
        if (reply.bytes != null) {
            out = reply.bytes;
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
        } else {
            out = J.GSON.toJson(reply.envelope()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        ex.sendResponseHeaders(reply.httpStatus, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The registered paths, "METHOD path" (for a reader checking coverage). */
    public List<String> endpoints() {
        List<String> out = new ArrayList<>(exact.keySet());
        for (Route t : templated) out.add(t.method + " " + t.pattern.pattern().replace("\\Q", "").replace("\\E", ""));
        Collections.sort(out);
        return out;
    }
}
