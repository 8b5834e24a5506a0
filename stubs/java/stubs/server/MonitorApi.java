/*
 * Part of the stand-in fleet server (see StandInServer): the monitoring endpoints - the fleet's
 * trucks with their live positions and states, search, one truck's detail, track history and its
 * figures, stop points, the trip's alarms / risk events / idling (Rx EventPostBody calls), fences
 * and stations, team car counts, banners (with the news notices' pages), favourite trucks, address lookup and the location /
 * track share links. Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Maps the monitoring paths to handlers that first resolve a truck through visibleTruck and answer
 * noTruck (code 1007) when the caller may not see it, then build replies from FleetData's truck,
 * track, alarm, risk, idle and station lists. Time ranges come from from and to, which fall back
 * to the start of today and to now. Track readings, trip figures and stops are derived: stops sit
 * on even hours of the track up to each day's stopCnt. nearestAddress picks the closest truck or
 * station by squared coordinate difference, and share calls only record a hashed key.
 */
final class MonitorApi {
    private static final String C = StandInServer.CORE;
    /** Where a news notice's page is served (open: a web view sends no token). */
    static final String NOTICE = "/pages/notice/";
    static final int NO_TRUCK = 1007;

    private MonitorApi() {}

    static void register(StandInServer s) {
        s.get(C + "link/monitor/carCombineInfo/{carId}", MonitorApi::carCombineInfo);
        s.get(C + "link/monitor/banner/list", MonitorApi::banners);
        s.get(C + "app/home/fastMsg", MonitorApi::banners);
        s.open("GET", NOTICE + "{id}", MonitorApi::noticePage);
        s.post(C + "v2/link/monitor/car/info", MonitorApi::carInfo);
        s.get(C + "app/monitor/carInfo", MonitorApi::carInfo);
        s.post(C + "v2/link/monitor/team/cars", MonitorApi::teamCars);
        s.post(C + "v2/link/monitor/carSearch", MonitorApi::carSearch);
        s.post(C + "v2/link/monitor/point/statistic", MonitorApi::pointStatistic);
        s.post(C + "v2/link/monitor/trail/history", MonitorApi::trailHistory);
        s.get(C + "link/monitor/team/carCount", MonitorApi::teamCarCount);
        s.get(C + "app/local/truck/list", MonitorApi::favouriteList);
        s.post(C + "app/local/truck/save", MonitorApi::favouriteSave);
        s.post(C + "v2/link/fence/monitor/stations", MonitorApi::stations);
        s.get(C + "link/monitor/stationCategoryList", r -> r.data().raw("stationCategories"));
        s.post(C + "v2/link/workbench/truck/stop/list", MonitorApi::stopList);
        s.post(C + "v2/link/report/carAlarm/list", MonitorApi::tripAlarms);
        s.post(C + "link/report/safetyAlarm/list", MonitorApi::tripRiskEvents);
        s.post(C + "v2/link/workbench/truck/trail/idle", MonitorApi::tripIdles);
        s.get(C + "link/workbench/queryAddress", MonitorApi::queryAddress);
        s.post(C + "link/share/currentLocation", r -> share(r, 1));
        s.post(C + "link/share/realtimeLocation", r -> share(r, 2));
        s.post(C + "link/share/locusHistory", r -> share(r, 3));
    }

    static Reply noTruck() {
        return Reply.fail(NO_TRUCK, "车辆不存在或无权查看");
    }

    // ------------------------------------------------------------------ trucks

    static Object carCombineInfo(Req r) {
        JsonObject t = r.data().visibleTruck(r, r.s("carId"));
        if (t == null) return noTruck();
        return J.o("carId", J.s(t, "id"), "carNo", J.s(t, "carNo"), "carType", 1);
    }

    static Object carInfo(Req r) {
        JsonObject t = r.data().visibleTruck(r, r.any("vin", "carId", "carNo", "carCode"));
        if (t == null) return noTruck();
        return Shapes.carDetail(r.data(), t);
    }

    /** v2/link/monitor/team/cars {selector ALL|RUNNING|STOPPED|OFFLINE, teamCodeList, vin, carIdList}: counts over the scope, list filtered. */
    static Object teamCars(Req r) {
        FleetData d = r.data();
        List<JsonObject> trucks = d.visibleTrucks(r);
        List<String> ids = r.list("carIdList");
        if (!ids.isEmpty()) trucks.removeIf(t -> !ids.contains(J.s(t, "id")));
        return carList(d, trucks, r.s("selector", "ALL"), r.s("vin"));
    }

    static JsonObject carList(FleetData d, List<JsonObject> trucks, String selector, String keyword) {
        int running = 0, stopped = 0, offline = 0;
        JsonArray list = new JsonArray();
        for (JsonObject t : trucks) {
            String st = J.s(t, "status");
            if ("2".equals(st)) running++;
            else if ("1".equals(st)) stopped++;
            else offline++;
            if (!selected(st, selector) || !Shapes.matches(d, t, keyword)) continue;
            list.add(Shapes.carDetail(d, t));
        }
        return J.o("truckTotal", trucks.size(), "runningTotal", running, "stayTotal", stopped, "offlineTotal", offline,
                "truckOperateTotal", running + stopped, "notInstalled", 0, "truckLocalList", list);
    }

    static boolean selected(String status, String selector) {
        if (selector == null) return true;
        switch (selector.toUpperCase()) {
            case "RUNNING": return "2".equals(status);
            case "STOPPED": return "1".equals(status);
            case "OFFLINE": return "0".equals(status);
            default: return true;
        }
    }

    /** v2/link/monitor/carSearch {carNoOrVin, pageNum, pageSize}. */
    static Object carSearch(Req r) {
        FleetData d = r.data();
        String k = r.any("carNoOrVin", "carNo", "vin", "keyword");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : d.visibleTrucks(r)) if (Shapes.matches(d, t, k)) hits.add(Shapes.carDetail(d, t));
        int num = r.pageNum(), size = r.pageSize(20);
        return J.o("truckLocationDTOPageInfo", FleetData.page(hits, num, size),
                "carSearchDto", J.o("carNoOrVin", k, "page", true, "pageNum", num, "pageSize", size, "seq", null, "sort", null));
    }

    static Object teamCarCount(Req r) {
        FleetData d = r.data();
        JsonArray list = new JsonArray();
        int total = 0, canTest = 0;
        for (String code : d.subtree(r.session.teamCode)) {
            JsonObject team = d.team(code);
            List<JsonObject> trucks = d.trucks(List.of(code));
            total += trucks.size();
            for (JsonObject t : trucks) if ("1".equals(J.s(t, "adas"))) canTest++;
            list.add(J.o("teamCode", code, "teamName", J.s(team, "teamName"), "parentCode", J.s(team, "parentCode"),
                    "nodeKey", code, "total", trucks.size(), "ucGroupId", J.i(d.merchant(J.s(team, "merchantGroupId")), "ucGroupId", 0)));
        }
        return J.o("canTestTotal", canTest, "list", list, "total", total);
    }

    // ------------------------------------------------------------------ favourites (precise set)

    static Object favouriteList(Req r) {
        FleetData d = r.data();
        List<String> ids = J.strings(r.user(), "favouriteTrucks");
        List<JsonObject> trucks = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = d.visibleTruck(r, id);
            if (t != null) trucks.add(t);
        }
        return carList(d, trucks, "ALL", null);
    }

    static Object favouriteSave(Req r) {
        JsonArray ids = new JsonArray();
        for (String id : r.list("ids")) {
            JsonObject t = r.data().visibleTruck(r, id);
            if (t == null) return noTruck();
            ids.add(J.s(t, "id"));
        }
        r.user().add("favouriteTrucks", ids);
        return Reply.ok(null, "保存成功");
    }

    // ------------------------------------------------------------------ tracks

    static LocalDateTime from(Req r) {
        LocalDateTime t = Dates.parse(r.any("beginTime", "startTime"), false);
        return t == null ? r.data().today().atStartOfDay() : t;
    }

    static LocalDateTime to(Req r) {
        LocalDateTime t = Dates.parse(r.s("endTime"), true);
        return t == null ? r.data().now() : t;
    }

    /** v2/link/monitor/point/statistic {beginTime, endTime, vin}: the trip's figures (TrackCarInfo). */
    static Object pointStatistic(Req r) {
        FleetData d = r.data();
        JsonObject t = d.visibleTruck(r, r.any("vin", "carId", "carNo"));
        if (t == null) return noTruck();
        JsonObject sum = d.sumFigures(t, Dates.days(from(r).toLocalDate(), to(r).toLocalDate()));
        int fuelType = J.i(t, "fuelType", 3);
        boolean electric = fuelType == 2;
        return J.o("avgFuel", electric ? 0.0 : J.d(sum, "fuel100", 0), "avgSpeed", J.d(sum, "avgSpeed", 0),
                "power", electric ? J.d(sum, "fuel", 0) : 0.0, "power100km", electric ? J.d(sum, "fuel100", 0) : 0.0,
                "fuel", electric ? 0.0 : J.d(sum, "fuel", 0), "fuelType", fuelType, "idleFuel", J.d(sum, "idleFuel", 0),
                "idleTotalTime", J.d(sum, "idleHours", 0), "mile", J.d(sum, "mile", 0), "runningTotalTime", J.d(sum, "runHours", 0),
                "stopTotalCnt", J.i(sum, "stopCnt", 0), "stopTotalTime", J.d(sum, "stopHours", 0),
                "chargeTimeHours", electric ? J.round(J.d(sum, "activeDays", 0) * 1.5, 1) : 0.0);
    }

    /** v2/link/monitor/trail/history {beginTime, endTime, vin, thin}: the track points (TrackHistoryBean). */
    static Object trailHistory(Req r) {
        FleetData d = r.data();
        JsonObject t = d.visibleTruck(r, r.any("vin", "carId", "carNo"));
        if (t == null) return noTruck();
        JsonArray out = new JsonArray();
        double oil = J.d(t, "oilValue", 50);
        String team = J.s(t, "teamCode");
        List<JsonObject> points = d.track(t, from(r), to(r));
        for (int i = 0; i < points.size(); i++) {
            JsonObject p = points.get(i);
            double speed = J.d(p, "speed", 0);
            out.add(J.o("accStatus", speed > 0 ? "1" : "0", "address", nearestAddress(d, J.d(p, "lat", 0), J.d(p, "lng", 0)),
                    "avgOil", String.valueOf(J.d(J.obj(t, "base"), "fuel100", 30)), "coolingWaterTem", 86.0,
                    "currentRPM", speed > 0 ? 1200.0 + speed * 5 : 650.0, "direction", String.valueOf(J.i(p, "direction", 0)),
                    "engineInputVoltage", 27.6, "fuelType", J.i(t, "fuelType", 3), "height", 45,
                    "ignitionSwitchVoltage", 27.2, "intakeAirTemperature", 32,
                    "latitude", J.d(p, "lat", 0), "longitude", J.d(p, "lng", 0),
                    "mileage", J.d(p, "mileage", 0), "mileageDD", J.d(p, "mileage", 0),
                    "oilValue", J.round(Math.max(5, oil + (points.size() - i) * 0.8), 1), "pedalOpening", speed > 0 ? 35 : 0,
                    "receiveDate", J.s(p, "time"), "reportTime", J.s(p, "time"), "speed", speed,
                    "teamCode", team, "teamName", d.teamName(team), "torque", speed > 0 ? "1850" : "0", "truckPlate", J.s(t, "carNo")));
        }
        return out;
    }

    /**
     * v2/link/workbench/truck/stop/list {beginTime, endTime, vin, page, filterTime, timeType}: the
     * stops of the track; page=false gives them all, else one page (pageNum / pageSize).
     */
    static Object stopList(Req r) {
        FleetData d = r.data();
        JsonObject t = d.visibleTruck(r, r.any("vin", "carId", "carNo"));
        if (t == null) return noTruck();
        List<JsonObject> stops = stops(d, t, from(r), to(r));
        if ("false".equals(r.s("page"))) return FleetData.page(stops, 1, Math.max(1, stops.size()));
        return FleetData.page(stops, r.pageNum(), r.pageSize(20));
    }

    /** Stops between the track's points: one per stopCnt of each day, plus the current stop of a stopped truck. */
    static List<JsonObject> stops(FleetData d, JsonObject t, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> points = d.track(t, from, to);
        JsonObject drv = d.driverOf(t);
        for (int i = 1; i < points.size(); i++) {
            JsonObject p = points.get(i);
            LocalDateTime at = Dates.parse(J.s(p, "time"), false);
            int cnt = J.i(d.dayFigures(t, at.toLocalDate()), "stopCnt", 0);
            // the stops of a day fall on its 3rd, 5th, 7th … hourly point
            if (at.getHour() % 2 != 0 || (at.getHour() - 8) / 2 >= cnt || at.getHour() < 9) continue;
            int minutes = 15 + (int) (FleetData.noise(J.s(t, "id") + at) * 45);
            out.add(stop(d, t, drv, J.d(p, "lat", 0), J.d(p, "lng", 0), at.minusMinutes(minutes + 5), at.minusMinutes(5), J.d(p, "mileage", 0)));
        }
        String since = J.s(t, "stopSince");
        if (since != null && "1".equals(J.s(t, "status"))) {
            LocalDateTime s = Dates.parse(since, false);
            if (!s.isBefore(from) && !s.isAfter(to)) {
                out.add(stop(d, t, drv, J.d(t, "bd09Lat", 0), J.d(t, "bd09Lng", 0), s, d.now(), J.d(d.dayFigures(t, s.toLocalDate()), "mile", 0)));
            }
        }
        return out;
    }

    private static JsonObject stop(FleetData d, JsonObject t, JsonObject drv, double lat, double lng, LocalDateTime begin, LocalDateTime end, double mileage) {
        double[] g = FleetData.gcj02(lat, lng);
        long secs = java.time.Duration.between(begin, end).getSeconds();
        return J.o("address", nearestAddress(d, lat, lng), "bd09Lat", String.valueOf(lat), "bd09Lng", String.valueOf(lng),
                "carId", J.i(t, "id", 0), "carNo", J.s(t, "carNo"), "driverName", J.s(drv, "driverName"),
                "gcj02Lat", g[0], "gcj02Lng", g[1], "lat", String.valueOf(lat), "lng", String.valueOf(lng), "lon", String.valueOf(lng),
                "mileage", mileage, "stopBeginTime", Dates.fmt(begin), "stopEndTime", Dates.fmt(end),
                "stopSecondBeginTime", Dates.millis(begin) / 1000, "stopSecondTime", secs, "stopTime", Dates.duration(secs),
                "teamCode", J.s(t, "teamCode"), "teamName", d.teamName(J.s(t, "teamCode")), "tid", J.s(t, "tid"), "vinCode", J.s(t, "vin"));
    }

    // ------------------------------------------------------------------ a trip's events (Rx EventPostBody)

    private static JsonObject eventTruck(Req r) {
        return r.data().visibleTruck(r, r.any("vin", "carNo", "carId"));
    }

    /** v2/link/report/carAlarm/list: the truck's drive alarms in the time range. */
    static Object tripAlarms(Req r) {
        JsonObject t = eventTruck(r);
        if (t == null) return noTruck();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.data().list("alarms")) {
            if (!J.s(t, "id").equals(J.s(a, "truckId"))) continue;
            if (!Dates.within(J.s(a, "beginTime"), r.s("beginTime"), r.s("endTime"))) continue;
            out.add(WorkbenchApi.alarmItem(r.data(), a));
        }
        out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "beginTime")).reversed());
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    /** link/report/safetyAlarm/list: the truck's risk events in the time range (RiskEvent). */
    static Object tripRiskEvents(Req r) {
        JsonObject t = eventTruck(r);
        if (t == null) return noTruck();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : r.data().list("risks")) {
            if (!J.s(t, "id").equals(J.s(k, "truckId"))) continue;
            for (JsonObject e : J.objects(J.array(k, "events"))) {
                if (!Dates.within(J.s(e, "occurTime"), r.s("beginTime"), r.s("endTime"))) continue;
                out.add(J.o("address", J.s(k, "address"), "duration", J.s(e, "duration", "3秒"), "endTime", J.s(e, "occurTime"),
                        "event", J.s(e, "event"), "occurTime", J.s(e, "occurTime")));
            }
        }
        out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "occurTime")).reversed());
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    /** v2/link/workbench/truck/trail/idle: the truck's idling events in the time range (IdleEntity). */
    static Object tripIdles(Req r) {
        JsonObject t = eventTruck(r);
        if (t == null) return noTruck();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : r.data().list("idleEvents")) {
            if (!J.s(t, "id").equals(J.s(e, "truckId"))) continue;
            if (!Dates.within(J.s(e, "startTime"), r.s("beginTime"), r.s("endTime"))) continue;
            double lat = J.d(e, "lat", 0), lng = J.d(e, "lng", 0);
            double[] g = FleetData.gcj02(lat, lng), w = FleetData.wgs84(lat, lng);
            LocalDateTime s = Dates.parse(J.s(e, "startTime"), false);
            LocalDateTime end = J.s(e, "endTime") == null ? r.data().now() : Dates.parse(J.s(e, "endTime"), false);
            long secs = java.time.Duration.between(s, end).getSeconds();
            out.add(J.o("address", J.s(e, "address"), "idleBeginTime", Dates.fmt(s), "idleEndTime", Dates.fmt(end),
                    "idleTime", secs, "idleTimeFormat", Dates.duration(secs), "lat", w[0], "lon", w[1],
                    "startProvinceName", J.s(e, "province"), "startCityName", J.s(e, "city"), "startDistrictName", J.s(e, "district"),
                    "bd09Lat", lat, "bd09Lng", lng, "gcj02Lat", g[0], "gcj02Lng", g[1]));
        }
        out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "idleBeginTime")).reversed());
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    // ------------------------------------------------------------------ places

    static Object stations(Req r) {
        FleetData d = r.data();
        Set<String> scope = d.scope(r);
        JsonArray out = new JsonArray();
        for (JsonObject s : d.list("stations")) {
            if (!scope.contains(J.s(s, "teamCode"))) continue;
            JsonObject o = J.copy(s);
            o.addProperty("teamName", d.teamName(J.s(s, "teamCode")));
            JsonObject cat = d.find("stationCategories", "stationCategory", J.s(s, "stationCategory"));
            o.addProperty("stationCategoryName", J.s(cat, "stationCategoryName"));
            out.add(o);
        }
        return out;
    }

    /**
     * link/monitor/banner/list and app/home/fastMsg ?categoryCode (1 news, the default; 3 home carousel): the group's items, newest first.
     * The app opens an item's content as a page address: a news item's content is the address of its page here (noticePage).
     */
    static Object banners(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.data().list("banners")) {
            String g = J.s(b, "merchantGroupId");
            int category = J.i(b, "categoryCode", 1);
            if (category != r.i("categoryCode", 1)) continue;
            if (g != null && !g.equals(r.session.groupId)) continue;
            JsonObject o = J.copy(b, "merchantGroupId", "id", "categoryCode");
            if (category == 1) o.addProperty("content", "http://" + r.header("Host") + NOTICE + J.s(b, "id"));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "time")).reversed());
        return out;
    }

    /** GET /pages/notice/{id}: a news item's page, its title and text (the item's content in the data). */
    static Object noticePage(Req r) {
        JsonObject b = r.data().byId("banners", r.s("id"));
        if (b == null || J.i(b, "categoryCode", 1) != 1) return Reply.http(404, "no such notice");
        String html = "<html><head><meta charset=\"utf-8\"><title>" + J.s(b, "title") + "</title></head><body><h3>"
                + J.s(b, "title") + "</h3><p>" + J.s(b, "content") + "</p></body></html>";
        return Reply.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    /** link/workbench/queryAddress {lat, lng}: the nearest known place. */
    static Object queryAddress(Req r) {
        double lat = Double.parseDouble(r.s("lat", "0")), lng = Double.parseDouble(r.s("lng", "0"));
        return nearestAddress(r.data(), lat, lng);
    }

    /** The address of the nearest truck position or station, "…附近" when not at it. */
    static String nearestAddress(FleetData d, double lat, double lng) {
        String best = null;
        double bestDist = Double.MAX_VALUE;
        for (String list : new String[]{"trucks", "stations"}) {
            for (JsonObject o : d.list(list)) {
                double la = J.d(o, "trucks".equals(list) ? "bd09Lat" : "lat", 0), ln = J.d(o, "trucks".equals(list) ? "bd09Lng" : "lng", 0);
                double dist = (la - lat) * (la - lat) + (ln - lng) * (ln - lng);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = J.s(o, "address");
                }
            }
        }
        if (best == null) return "";
        return bestDist < 1e-6 || best.endsWith("附近") ? best : best + "附近";
    }

    // ------------------------------------------------------------------ share links

    /** A share link key (the app builds the H5 link itself): 1 location, 2 live, 3 track, 4 risk event. */
    static Object share(Req r, int type) {
        String carKey = r.any("carId", "carNo", "vin");
        if (type != 4 && r.data().visibleTruck(r, carKey) == null) return noTruck();
        String key = FleetData.md5(r.session.token + type + System.nanoTime()).substring(0, 16);
        JsonObject rec = J.o("key", key, "queryType", type, "createTime", Dates.fmt(r.data().now()), "userId", r.session.userId, "request", r.body());
        r.data().raw("shares").add(rec);
        return J.o("key", key, "queryType", type);
    }
}
