/*
 * Part of the stand-in fleet server (see StandInServer): the fleet data set and what is derived
 * from it. The records come from stubs/resources/stubs/server/fleet.json (class path
 * /stubs/server/fleet.json); times written there as "@d-1 08:30:00" (days from today, with a time),
 * "@d+20" (a date) or "@m-35" (minutes from now) are made absolute when loaded, so the data stays
 * current ("@m" times stay within today). Writes by the endpoints change these records in memory. Also here: the team tree and a
 * caller's team scope, paging, per-truck daily figures and tracks computed from each truck's base
 * figures and route. Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Before any endpoint runs, the constructor rewrites the relative "@" times against the load
 * moment and replaces each user's plain password with its MD5. After that, lookups see only
 * absolute times and hashed passwords. Lookups scan the named root array through list and find,
 * and scope and visibleTruck keep results inside the caller's session team subtree. Daily figures
 * and track points are never stored: dayFigures seeds noise with the truck id and the day, so
 * repeated calls agree, and track takes its mileage from dayFigures and places points along the
 * route with along.
 */
public final class FleetData {
    private static final Pattern REL = Pattern.compile("^@([dm])([+-]\\d+)(?: (\\d{1,2}:\\d{2}(?::\\d{2})?))?$");

    private final JsonObject root;
    private final LocalDateTime loadedAt;
    private final Map<String, byte[]> files = new HashMap<>();
    /** Wrong password count per user id (login locks at 5 with code 410). */
    final Map<String, Integer> failures = new HashMap<>();

    public FleetData(JsonObject root) {
        this.root = root;
        this.loadedAt = LocalDateTime.now(Dates.ZONE).withNano(0);
        resolve(root);
        for (JsonObject u : list("users")) {
            String pwd = J.s(u, "password");
            u.addProperty("passwordMd5", md5(pwd == null ? "" : pwd));
            u.remove("password");
        }
    }

    /** Loads the data set from the class path, else from stubs/resources under the working directory. */
    public static FleetData load() {
        try (InputStream in = FleetData.class.getResourceAsStream("/stubs/server/fleet.json")) {
            if (in != null) return new FleetData(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/resources/stubs/server/fleet.json");
            if (Files.isRegularFile(p)) {
                try {
                    return new FleetData(JsonParser.parseString(Files.readString(p)).getAsJsonObject());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("stubs/server/fleet.json not found");
    }

    private void resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String r = relative(v.getAsString());
                    if (r != null) en.setValue(new JsonPrimitive(r));
                } else {
                    resolve(v);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String r = relative(v.getAsString());
                    if (r != null) a.set(i, new JsonPrimitive(r));
                } else {
                    resolve(v);
                }
            }
        }
    }

    private String relative(String s) {
        if (!s.startsWith("@")) return null;
        Matcher m = REL.matcher(s);
        if (!m.matches()) return null;
        int n = Integer.parseInt(m.group(2));
        if ("m".equals(m.group(1))) {
            // "minutes ago" stays within today: shortly after midnight the offsets are squeezed
            int sinceMidnight = loadedAt.getHour() * 60 + loadedAt.getMinute();
            if (n < 0 && sinceMidnight < 330) n = (int) Math.round(n * sinceMidnight / 330.0);
            return Dates.fmt(loadedAt.plusMinutes(n));
        }
        LocalDate d = loadedAt.toLocalDate().plusDays(n);
        if (m.group(3) == null) return Dates.fmt(d);
        String t = m.group(3).length() == 5 ? m.group(3) + ":00" : m.group(3);
        return Dates.fmt(d) + " " + (t.length() == 7 ? "0" + t : t);
    }

    // ------------------------------------------------------------------ time

    public LocalDateTime now() {
        return LocalDateTime.now(Dates.ZONE).withNano(0);
    }

    public LocalDate today() {
        return now().toLocalDate();
    }

    // ------------------------------------------------------------------ records

    public JsonObject root() {
        return root;
    }

    public JsonArray raw(String name) {
        JsonArray a = J.array(root, name);
        if (!root.has(name)) root.add(name, a);
        return a;
    }

    public List<JsonObject> list(String name) {
        return J.objects(raw(name));
    }

    public JsonObject find(String name, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list(name)) if (value.equals(J.s(o, key))) return o;
        return null;
    }

    public JsonObject byId(String name, String id) {
        return find(name, "id", id);
    }

    /** One greater than the largest numeric id in the collection. */
    public long nextId(String name, String key) {
        long max = 0;
        for (JsonObject o : list(name)) max = Math.max(max, J.l(o, key, 0));
        return max + 1;
    }

    /** One greater than the largest numeric value of the key in the array's objects. */
    public long nextIdIn(JsonArray a, String key) {
        long max = 0;
        for (JsonObject o : J.objects(a)) max = Math.max(max, J.l(o, key, 0));
        return max + 1;
    }

    public JsonObject settings() {
        JsonObject s = J.obj(root, "settings");
        if (s == null) {
            s = new JsonObject();
            root.add("settings", s);
        }
        return s;
    }

    public byte[] file(String name) {
        if (name == null) return null;
        byte[] b = files.get(name);
        if (b == null && name.endsWith(".apk")) b = ("stand-in package " + name).getBytes(StandardCharsets.UTF_8);
        if (b == null && name.matches("[\\w.-]+\\.(png|jpg|jpeg)")) b = PLACEHOLDER_PNG;
        return b;
    }

    public void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** A 2x2 grey PNG (made with /tmp/png.py), served for the picture names the data mentions. */
    private static final byte[] PLACEHOLDER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGM4AwYMEAoAQv4JkcTmPrwAAAAASUVORK5CYII=");

    // ------------------------------------------------------------------ users, merchants, teams

    public JsonObject user(String userId) {
        return find("users", "userId", userId);
    }

    /** The user whose account name or phone is given. */
    public JsonObject userByAccount(String account) {
        if (account == null) return null;
        JsonObject u = find("users", "username", account);
        return u != null ? u : find("users", "phone", account);
    }

    public JsonObject merchant(String groupId) {
        return find("merchants", "merchantGroupId", groupId);
    }

    public JsonObject team(String teamCode) {
        return find("teams", "teamCode", teamCode);
    }

    public JsonObject teamById(String teamId) {
        return find("teams", "teamId", teamId);
    }

    /** The team and every team below it. */
    public List<String> subtree(String teamCode) {
        List<String> out = new ArrayList<>();
        if (teamCode == null || team(teamCode) == null) return out;
        out.add(teamCode);
        for (int i = 0; i < out.size(); i++) {
            for (JsonObject t : list("teams")) if (out.get(i).equals(J.s(t, "parentCode"))) out.add(J.s(t, "teamCode"));
        }
        return out;
    }

    /** The team's own tree plus the teams above it (what a team may use of its parents: customers, lines). */
    public List<String> lineage(String teamCode) {
        List<String> out = subtree(teamCode);
        JsonObject t = team(teamCode);
        while (t != null && !J.s(t, "parentCode", "").isEmpty()) {
            out.add(J.s(t, "parentCode"));
            t = team(J.s(t, "parentCode"));
        }
        return out;
    }

    /** The user's team within the merchant group. */
    public String userTeam(JsonObject user, String groupId) {
        JsonObject teams = J.obj(user, "teams");
        String t = J.s(teams, groupId);
        if (t == null) t = J.s(merchant(groupId), "rootTeam");
        return t;
    }

    public String elemCodes(JsonObject user, String groupId) {
        return J.s(J.obj(user, "elemCodes"), groupId, "");
    }

    /**
     * The teams a call covers: the teams the request names (teamCode, teamCodeList, teamCodes,
     * teamId) with their sub-teams, kept within the caller's own team tree; with none named, the
     * caller's whole team tree.
     */
    public Set<String> scope(Req r) {
        Set<String> allowed = new LinkedHashSet<>(r.session == null ? List.of() : subtree(r.session.teamCode));
        List<String> named = new ArrayList<>();
        for (String k : new String[]{"teamCodeList", "teamCodes", "teamCode"}) named.addAll(r.list(k));
        String teamId = r.s("teamId");
        if (teamId != null && teamById(teamId) != null) named.add(J.s(teamById(teamId), "teamCode"));
        if (named.isEmpty()) return allowed;
        Set<String> out = new LinkedHashSet<>();
        for (String n : named) for (String c : subtree(n)) if (allowed.contains(c)) out.add(c);
        return out;
    }

    // ------------------------------------------------------------------ trucks and drivers

    public List<JsonObject> trucks(Collection<String> teamCodes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list("trucks")) if (teamCodes.contains(J.s(t, "teamCode"))) out.add(t);
        return out;
    }

    /** The truck by id, vin, plate or terminal id. */
    public JsonObject truck(String key) {
        if (key == null) return null;
        for (String k : new String[]{"id", "vin", "carNo", "tid", "slaveGpsno", "gpsno"}) {
            JsonObject t = find("trucks", k, key);
            if (t != null) return t;
        }
        return null;
    }

    /** The truck by id, vin, plate or terminal id, when it lies in the caller's team tree. */
    public JsonObject visibleTruck(Req r, String key) {
        JsonObject t = truck(key);
        if (t == null || r.session == null) return null;
        return subtree(r.session.teamCode).contains(J.s(t, "teamCode")) ? t : null;
    }

    /** The trucks of the call's team scope (see scope). */
    public List<JsonObject> visibleTrucks(Req r) {
        return trucks(scope(r));
    }

    public JsonObject driver(String id) {
        return byId("drivers", id);
    }

    public JsonObject driverOf(JsonObject truck) {
        return truck == null ? null : driver(J.s(truck, "driverId"));
    }

    public String teamName(String teamCode) {
        return J.s(team(teamCode), "teamName");
    }

    // ------------------------------------------------------------------ derived figures

    /** A stable number in [0,1) for the key. */
    public static double noise(String key) {
        int h = key.hashCode() * 0x9E3779B1;
        h ^= h >>> 15;
        return (h & 0x7fffffff) / (double) Integer.MAX_VALUE;
    }

    /** The last moment the truck reported: now for a running truck, else its stop time. */
    public LocalDateTime lastReport(JsonObject truck) {
        if ("2".equals(J.s(truck, "status"))) return now();
        LocalDateTime t = Dates.parse(J.s(truck, "reportTime"), false);
        return t == null ? now() : t;
    }

    /** Share of the driving day (07:00-19:00) done by the time given. */
    private static double dayShare(LocalDateTime t) {
        double h = t.getHour() + t.getMinute() / 60.0;
        return Math.max(0, Math.min(1, (h - 7) / 12.0));
    }

    /**
     * The truck's figures for one day, from its base figures: mile (km), fuel (L or kWh), fuel100,
     * runHours, idleHours, stopHours, stopCnt, avgSpeed, idleFuel. Nothing after the last report.
     */
    public JsonObject dayFigures(JsonObject truck, LocalDate day) {
        JsonObject base = J.obj(truck, "base");
        LocalDateTime last = lastReport(truck);
        double share = 1;
        if (day.isAfter(last.toLocalDate()) || day.isAfter(today())) share = 0;
        else if (day.equals(last.toLocalDate())) share = dayShare(last);
        String key = J.s(truck, "id") + day;
        double f = 0.7 + 0.6 * noise(key);
        double mile = J.round(J.d(base, "dailyMile", 300) * f * share, 1);
        double fuel100 = J.round(J.d(base, "fuel100", 30) * (0.92 + 0.16 * noise(key + "f")), 1);
        double fuel = J.round(mile * fuel100 / 100, 1);
        double run = J.round(J.d(base, "runHours", 7) * f * share, 2);
        double idle = J.round(J.d(base, "idleHours", 0.7) * (0.5 + noise(key + "i")) * share, 2);
        double stop = J.round(share == 0 ? 24 : Math.max(0, 24 * share - run - idle), 2);
        int stopCnt = share == 0 ? 0 : 1 + (int) (noise(key + "s") * 5);
        return J.o("date", Dates.fmt(day), "mile", mile, "fuel", fuel, "fuel100", fuel100, "runHours", run,
                "idleHours", idle, "stopHours", stop, "stopCnt", stopCnt,
                "avgSpeed", run > 0 ? J.round(mile / run, 1) : 0.0,
                "idleFuel", J.round(idle * 2.1, 1), "fuelType", J.i(truck, "fuelType", 3));
    }

    /** Sum of the truck's figures over the days. */
    public JsonObject sumFigures(JsonObject truck, List<LocalDate> days) {
        double mile = 0, fuel = 0, run = 0, idle = 0, stop = 0, idleFuel = 0;
        int stopCnt = 0, active = 0;
        for (LocalDate d : days) {
            JsonObject f = dayFigures(truck, d);
            mile += J.d(f, "mile", 0);
            fuel += J.d(f, "fuel", 0);
            run += J.d(f, "runHours", 0);
            idle += J.d(f, "idleHours", 0);
            stop += J.d(f, "stopHours", 0);
            idleFuel += J.d(f, "idleFuel", 0);
            stopCnt += J.i(f, "stopCnt", 0);
            if (J.d(f, "mile", 0) > 0) active++;
        }
        return J.o("mile", J.round(mile, 1), "fuel", J.round(fuel, 1), "fuel100", mile > 0 ? J.round(fuel * 100 / mile, 1) : 0.0,
                "runHours", J.round(run, 2), "idleHours", J.round(idle, 2), "stopHours", J.round(stop, 2),
                "idleFuel", J.round(idleFuel, 1), "stopCnt", stopCnt, "activeDays", active, "days", days.size(),
                "avgSpeed", run > 0 ? J.round(mile / run, 1) : 0.0);
    }

    /**
     * Track points of the truck between two times: 12 points per driving day along its route
     * (07:00-18:00), none after its last report. Each point: lat, lng (bd09), time, speed,
     * direction, mileage (km since the day's start).
     */
    public List<JsonObject> track(JsonObject truck, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        if (from == null) from = today().atStartOfDay();
        if (to == null) to = now();
        LocalDateTime last = lastReport(truck);
        if (to.isAfter(last)) to = last;
        JsonArray route = J.array(truck, "route");
        if (route.size() < 2) return out;
        for (LocalDate day : Dates.days(from.toLocalDate(), to.toLocalDate())) {
            JsonObject fig = dayFigures(truck, day);
            double dayMile = J.d(fig, "mile", 0);
            boolean endsToday = day.equals(last.toLocalDate());
            double shareAtLast = endsToday ? dayShare(last) : 1;
            for (int i = 0; i < 12; i++) {
                LocalDateTime t = day.atTime(LocalTime.of(7, 0)).plusMinutes(i * 60L);
                if (t.isBefore(from) || t.isAfter(to)) continue;
                // for the day of the last report the route ends at the truck's current position
                double share = endsToday ? Math.min(1, dayShare(t) / Math.max(shareAtLast, 0.01)) : i / 11.0;
                double[] p = along(route, share);
                double[] q = along(route, Math.min(1, share + 0.02));
                double dir = Math.toDegrees(Math.atan2(q[1] - p[1], q[0] - p[0]));
                out.add(J.o("lat", J.round(p[0], 6), "lng", J.round(p[1], 6), "time", Dates.fmt(t),
                        "speed", i == 0 ? 0.0 : J.round(45 + 35 * noise(J.s(truck, "id") + t), 1),
                        "direction", (int) ((dir + 360) % 360),
                        "mileage", J.round(dayMile * i / 11.0, 1)));
            }
        }
        return out;
    }

    private static double[] along(JsonArray route, double share) {
        int segs = route.size() - 1;
        double pos = Math.max(0, Math.min(1, share)) * segs;
        int i = Math.min(segs - 1, (int) pos);
        double f = pos - i;
        JsonArray a = route.get(i).getAsJsonArray();
        JsonArray b = route.get(i + 1).getAsJsonArray();
        return new double[]{a.get(0).getAsDouble() + (b.get(0).getAsDouble() - a.get(0).getAsDouble()) * f,
                a.get(1).getAsDouble() + (b.get(1).getAsDouble() - a.get(1).getAsDouble()) * f};
    }

    /** bd09 to gcj02 (approximate inverse of the Baidu offset). */
    public static double[] gcj02(double bdLat, double bdLng) {
        double x = bdLng - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{J.round(z * Math.sin(theta), 6), J.round(z * Math.cos(theta), 6)};
    }

    /** bd09 to wgs84, roughly (gcj02 less the usual mainland offset). */
    public static double[] wgs84(double bdLat, double bdLng) {
        double[] g = gcj02(bdLat, bdLng);
        return new double[]{J.round(g[0] - 0.00135, 6), J.round(g[1] - 0.00617, 6)};
    }

    // ------------------------------------------------------------------ paging and passwords

    /** {list, next, pageNum, pageSize, pageTotal, total} for one page of the items. */
    public static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        return page(all, pageNum, pageSize, "list", "total");
    }

    public static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize, String listKey, String totalKey) {
        int total = all.size();
        int pageTotal = (total + pageSize - 1) / pageSize;
        int from = Math.min(total, (pageNum - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        JsonObject o = new JsonObject();
        o.add(listKey, J.arr(all.subList(from, to)));
        o.addProperty("next", pageNum < pageTotal);
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("pageTotal", pageTotal);
        o.addProperty(totalKey, total);
        return o;
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored form of a password as sent: a 32-hex MD5 as is (lower case), anything else hashed. */
    public static String passwordForm(String sent) {
        if (sent == null) return null;
        String t = sent.trim();
        return t.matches("[0-9a-fA-F]{32}") ? t.toLowerCase(Locale.ROOT) : md5(t);
    }

    public static long minutesBetween(LocalDateTime a, LocalDateTime b) {
        return ChronoUnit.MINUTES.between(a, b);
    }
}
