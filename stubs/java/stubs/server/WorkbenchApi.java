/*
 * Part of the stand-in fleet server (see StandInServer): the workbench endpoints - today's boards
 * and counts, vehicle alarms (list, handle, detail by push message, alarm rules and
 * subscriptions), vehicle anomalies and their threshold, the vehicle paper/insurance board,
 * pending audits (list, detail, approve / reject / edit), oil level history, and the TCO gateway's
 * live idling and high fuel use events. Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Registers login-guarded workbench routes under the team-core and TCO gateway prefixes, and every
 * handler reads or writes the shared FleetData. Access is scoped through truckIds, the ids of the
 * caller's visible trucks. Per-merchant-group settings are created empty on first use by
 * settings(r). Handling an affair, alarm or audit, or saving rules and thresholds, changes the
 * JSON records in place, so later reads see the change. Failures come back as Reply.fail with
 * NOT_FOUND, DONE_ALREADY, NO_TEAM or AccountApi.MISSING. Most lists are sorted newest first on
 * their time strings and paged with FleetData.page, and oil levels and high-fuel events are
 * derived from track points, oil changes and day figures by fixed factors.
 */
final class WorkbenchApi {
    private static final String C = StandInServer.CORE;
    private static final String T = StandInServer.TCO + "fleet-tco-restful/tco/";
    static final int NOT_FOUND = 1008;
    static final int DONE_ALREADY = 1009;

    private WorkbenchApi() {}

    static void register(StandInServer s) {
        s.get(C + "link/workbench/workBoard", WorkbenchApi::workBoard);
        s.get(C + "link/workbench/carBoard", WorkbenchApi::carBoard);
        s.post(C + "link/workbench/carBoardList", WorkbenchApi::carBoardList);
        s.post(C + "link/workbench/carBoardHistoryList", WorkbenchApi::carBoardHistoryList);
        s.get(C + "link/workbench/isHandleCarAffairs", WorkbenchApi::isHandleCarAffairs);
        s.post(C + "link/workbench/handleCarAffairs", WorkbenchApi::handleCarAffairs);
        s.post(C + "v2/link/workbench/queryDriveAlarms", WorkbenchApi::driveAlarms);
        s.post(C + "link/workbench/handlerDriveAlarm", WorkbenchApi::handleDriveAlarm);
        s.post(C + "link/workbench/queryJgMessageDetail", WorkbenchApi::messageDetail);
        s.get(C + "v2/link/workbench/queryDriveAlarmSet", WorkbenchApi::driveAlarmSet);
        s.post(C + "v2/link/workbench/updateVehicleAlarmSet", WorkbenchApi::updateDriveAlarmSet);
        s.get(C + "link/workbench/queryAlarmSubscriptionConfig", r -> J.array(settings(r), "alarmSubscription"));
        s.post(C + "link/workbench/editAlarmSubscriptionConfig", WorkbenchApi::editSubscription);
        s.get(C + "link/workbench/queryVehicleExcSet", r -> J.i(settings(r), "vehicleExcHours", 24));
        s.post(C + "link/workbench/updateVehicleExcSet", WorkbenchApi::updateExcSet);
        s.post(C + "v2/link/workbench/queryVehicleExcList", WorkbenchApi::vehicleExceptions);
        s.get(C + "link/workbench/queryOilChangeHistory", WorkbenchApi::oilHistory);
        s.get(C + "app/oilChange/change/history", WorkbenchApi::oilHistory);
        s.get(C + "app/oilChange/list", WorkbenchApi::oilChangeList);
        s.post(C + "link/colliery/approvalWait/page", WorkbenchApi::auditList);
        s.post(C + "link/colliery/approvalWait/detail", WorkbenchApi::auditDetail);
        s.post(C + "link/colliery/approvalWait/approve", WorkbenchApi::auditApprove);
        s.get(T + "workbench/event/count", WorkbenchApi::tcoCount);
        s.get(T + "live/event/page", WorkbenchApi::idlePage);
        s.get(T + "live/event/detail", WorkbenchApi::idleDetail);
        s.post(T + "motorcade/app/workbench/highFuelConsum", WorkbenchApi::highFuel);
    }

    /** The settings of the caller's merchant group. */
    static JsonObject settings(Req r) {
        JsonObject all = r.data().settings();
        JsonObject s = J.obj(all, r.session.groupId);
        if (s == null) {
            s = new JsonObject();
            all.add(r.session.groupId, s);
        }
        return s;
    }

    static Set<String> truckIds(Req r) {
        Set<String> ids = new java.util.HashSet<>();
        for (JsonObject t : r.data().visibleTrucks(r)) ids.add(J.s(t, "id"));
        return ids;
    }

    // ------------------------------------------------------------------ boards

    static Object workBoard(Req r) {
        FleetData d = r.data();
        Set<String> ids = truckIds(r);
        int alarms = 0, running = 0;
        for (JsonObject a : d.list("alarms")) {
            if (ids.contains(J.s(a, "truckId")) && J.i(a, "processStatus", 0) == 1
                    && d.today().equals(Dates.date(J.s(a, "beginTime")))) alarms++;
        }
        for (JsonObject t : d.visibleTrucks(r)) if ("2".equals(J.s(t, "status"))) running++;
        return J.o("carAlarmNum", alarms, "goCarNum", running);
    }

    static List<JsonObject> affairs(Req r, int handleFlag) {
        Set<String> ids = truckIds(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.data().list("carAffairs")) {
            if (ids.contains(J.s(a, "truckId")) && J.i(a, "handleFlag", 0) == handleFlag) out.add(a);
        }
        return out;
    }

    static Object carBoard(Req r) {
        int bx = 0, zz = 0;
        for (JsonObject a : affairs(r, 0)) {
            if (J.i(a, "type", 0) == 1) bx++;
            else zz++;
        }
        return J.o("bxExpireNum", bx, "zzExpireNum", zz);
    }

    static JsonObject affairItem(JsonObject a) {
        return J.o("expirationDate", J.s(a, "expirationDate"), "expirationNewDate", J.s(a, "expirationNewDate"),
                "foreignKey", J.l(a, "truckId", 0), "handleDate", J.s(a, "handleDate"), "handleFlag", J.i(a, "handleFlag", 0),
                "handleUserName", J.s(a, "handleUserName"), "id", J.l(a, "id", 0), "title", J.s(a, "title"),
                "type", J.i(a, "type", 0), "typeName", J.s(a, "typeName"), "picUrl", J.s(a, "picUrl"));
    }

    static Object carBoardList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> open = affairs(r, 0);
        open.sort(Comparator.comparing((JsonObject a) -> J.s(a, "expirationDate")));
        for (JsonObject a : open) out.add(affairItem(a));
        return FleetData.page(out, r.pageNum(), r.pageSize(10));
    }

    static Object carBoardHistoryList(Req r) {
        String title = r.s("title");
        List<JsonObject> done = affairs(r, 1);
        done.sort(Comparator.comparing((JsonObject a) -> J.s(a, "handleDate")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : done) {
            if (!Dates.within(J.s(a, "handleDate"), r.s("startHandleTime"), r.s("endHandleTime"))) continue;
            if (title != null && !J.s(a, "title", "").contains(title)) continue;
            out.add(affairItem(a));
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(10));
    }

    static JsonObject affair(Req r, String id) {
        JsonObject a = r.data().byId("carAffairs", id);
        return a != null && truckIds(r).contains(J.s(a, "truckId")) ? a : null;
    }

    static Object isHandleCarAffairs(Req r) {
        JsonObject a = affair(r, r.any("carAffairsId", "id"));
        if (a == null) return Reply.fail(NOT_FOUND, "车辆事务不存在");
        return J.i(a, "handleFlag", 0) == 1;
    }

    /** link/workbench/handleCarAffairs {expirationNewDate, id, picUrl}: marks it handled and moves the truck's paper date. */
    static Object handleCarAffairs(Req r) {
        JsonObject a = affair(r, r.s("id"));
        if (a == null) return Reply.fail(NOT_FOUND, "车辆事务不存在");
        if (J.i(a, "handleFlag", 0) == 1) return Reply.fail(DONE_ALREADY, "该事务已处理");
        LocalDate newDate = Dates.date(r.s("expirationNewDate"));
        if (newDate == null) return Reply.fail(AccountApi.MISSING, "请选择新的到期日期");
        a.addProperty("handleFlag", 1);
        a.addProperty("handleDate", Dates.fmt(r.data().now()));
        a.addProperty("handleUserName", J.s(r.user(), "name"));
        a.addProperty("expirationNewDate", Dates.fmt(newDate));
        a.addProperty("picUrl", r.s("picUrl"));
        JsonObject t = r.data().truck(J.s(a, "truckId"));
        t.addProperty(J.i(a, "type", 1) == 1 ? "insuranceStopDate" : "transportStopDate", Dates.fmt(newDate));
        return true;
    }

    // ------------------------------------------------------------------ alarms

    static String alarmTypeName(FleetData d, int type) {
        return J.s(d.find("alarmTypes", "alarmType", String.valueOf(type)), "alarmTypeName", "其他报警");
    }

    /** A drive alarm as CarWarnItemBean (also the Rx DriveAlarm). */
    static JsonObject alarmItem(FleetData d, JsonObject a) {
        JsonObject t = d.truck(J.s(a, "truckId"));
        double lat = J.d(a, "lat", 0), lng = J.d(a, "lng", 0);
        double[] g = FleetData.gcj02(lat, lng), w = FleetData.wgs84(lat, lng);
        LocalDateTime end = Dates.parse(J.s(a, "endTime"), false);
        int type = J.i(a, "alarmType", 0);
        return J.o("messageId", J.i(a, "messageId", 0), "alarmType", type, "alarmTypeName", alarmTypeName(d, type),
                "alarmState", end != null && end.isAfter(d.now()) ? 1 : 2, "alarmAddress", J.s(a, "address"),
                "avgOil", J.d(a, "avgOil", 0), "bd09Lat", lat, "bd09Lng", lng, "gcj02Lat", g[0], "gcj02Lng", g[1], "lat", w[0], "lng", w[1],
                "beginTime", J.s(a, "beginTime"), "endTime", J.s(a, "endTime"), "carId", J.s(t, "id"), "carNo", J.s(t, "carNo"),
                "vin", J.s(t, "vin"), "customMade", 0, "driver", Shapes.driverNumeric(d, d.driverOf(t)), "driverNo", 0,
                "driverReport", J.s(a, "driverReport", ""), "duration", J.i(a, "duration", 0),
                "durationTime", Dates.duration(J.l(a, "duration", 0) * 60), "oilCharge", J.d(a, "oilCharge", 0), "oilDiff", J.d(a, "oilDiff", 0),
                "processMan", J.s(a, "processMan", ""), "processStatus", J.i(a, "processStatus", 1), "processTime", J.s(a, "processTime", ""),
                "speed", J.d(a, "speed", 0), "teamCode", J.s(t, "teamCode"), "teamName", d.teamName(J.s(t, "teamCode")));
    }

    /** v2/link/workbench/queryDriveAlarms {startTime, endTime, pageNum, pageSize, processStatus (1 open, 0 handled), alarmType}. */
    static Object driveAlarms(Req r) {
        FleetData d = r.data();
        Set<String> ids = truckIds(r);
        Integer type = r.iOrNull("alarmType");
        Integer status = r.iOrNull("processStatus");
        List<JsonObject> inRange = new ArrayList<>();
        for (JsonObject a : d.list("alarms")) {
            if (!ids.contains(J.s(a, "truckId"))) continue;
            if (!Dates.within(J.s(a, "beginTime"), r.s("startTime"), r.s("endTime"))) continue;
            if (type != null && type != 0 && J.i(a, "alarmType", 0) != type) continue;
            inRange.add(a);
        }
        inRange.sort(Comparator.comparing((JsonObject a) -> J.s(a, "beginTime")).reversed());
        int open = 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : inRange) {
            if (J.i(a, "processStatus", 1) == 1) open++;
            if (status == null || J.i(a, "processStatus", 1) == status) list.add(alarmItem(d, a));
        }
        return J.o("dtos", FleetData.page(list, r.pageNum(), r.pageSize(10)), "notProcessCount", open,
                "processCount", inRange.size() - open, "totalCount", inRange.size());
    }

    /** link/workbench/handlerDriveAlarm {messageId, alarmTime}: marks the alarm handled. */
    static Object handleDriveAlarm(Req r) {
        JsonObject a = r.data().find("alarms", "messageId", r.s("messageId"));
        if (a == null || !truckIds(r).contains(J.s(a, "truckId"))) return Reply.fail(NOT_FOUND, "报警不存在");
        if (J.i(a, "processStatus", 1) == 0) return Reply.fail(DONE_ALREADY, "该报警已处理");
        a.addProperty("processStatus", 0);
        a.addProperty("processMan", J.s(r.user(), "name"));
        a.addProperty("processTime", Dates.fmt(r.data().now()));
        return Reply.ok(null, "处理成功");
    }

    /** link/workbench/queryJgMessageDetail {messageType 5 alarm | 6 risk | 9 anomaly, msgId, carNo, msgAlarmTime}. */
    static Object messageDetail(Req r) {
        FleetData d = r.data();
        int type = r.i("messageType", 5);
        String id = r.s("msgId");
        JsonObject out = J.o("messageType", String.valueOf(type), "drivingAlarm", null, "offlineExcption", null, "safetyRisk", null);
        if (type == 6) {
            JsonObject k = d.find("risks", "riskId", id);
            if (k == null || !truckIds(r).contains(J.s(k, "truckId"))) return Reply.fail(NOT_FOUND, "消息不存在");
            out.add("safetyRisk", RiskApi.riskItem(d, k));
        } else if (type == 9) {
            JsonObject e = null;
            for (JsonObject x : exceptions(r)) {
                if (id != null && id.equals(J.s(x, "id")) || r.s("carNo") != null && r.s("carNo").equals(J.s(x, "carNo"))) e = x;
            }
            if (e == null) return Reply.fail(NOT_FOUND, "消息不存在");
            out.add("offlineExcption", J.copy(e, "id"));
        } else {
            JsonObject a = d.find("alarms", "messageId", id);
            if (a == null || !truckIds(r).contains(J.s(a, "truckId"))) return Reply.fail(NOT_FOUND, "消息不存在");
            out.add("drivingAlarm", alarmItem(d, a));
        }
        return out;
    }

    // ------------------------------------------------------------------ alarm rules and subscriptions

    static JsonObject setItem(JsonObject s) {
        return J.o("id", J.i(s, "id", 0), "type", J.i(s, "type", 0), "state", J.i(s, "state", 0), "teamCode", J.s(s, "teamCode", ""),
                "beginTime", J.s(s, "beginTime"), "endTime", J.s(s, "endTime"), "duration", s.get("duration"), "oil", s.get("oil"),
                "speed", s.get("speed"), "time", s.get("time"), "charge", s.get("charge"), "distance", s.get("distance"),
                "tidList", J.array(s, "tidList"), "userIds", J.array(s, "userIds"));
    }

    /** v2/link/workbench/queryDriveAlarmSet [teamCode, carId]: the rules of that team (and that truck); none = all. */
    static Object driveAlarmSet(Req r) {
        String team = r.s("teamCode");
        JsonObject truck = r.s("carId") == null ? null : r.data().visibleTruck(r, r.s("carId"));
        JsonArray out = new JsonArray();
        for (JsonObject s : J.objects(J.array(settings(r), "driveAlarmSet"))) {
            if (team != null && !team.equals(J.s(s, "teamCode"))) continue;
            List<String> tids = J.strings(s, "tidList");
            if (truck != null && !tids.isEmpty() && tids.stream().map(r.data()::truck).noneMatch(truck::equals)) continue;
            out.add(setItem(s));
        }
        return out;
    }

    /** v2/link/workbench/updateVehicleAlarmSet {param: [rule]}: replaces the rule of the same type, team and trucks, or adds it. */
    static Object updateDriveAlarmSet(Req r) {
        JsonObject st = settings(r);
        JsonArray rules = J.array(st, "driveAlarmSet");
        st.add("driveAlarmSet", rules);
        for (JsonObject p : J.objects(r.array("param"))) {
            String team = J.s(p, "teamCode");
            if ("".equals(team) && !J.strings(p, "tidList").isEmpty()) {
                // a rule for single vehicles (no team): each must lie in the caller's team tree
                for (String tid : J.strings(p, "tidList")) {
                    if (r.data().visibleTruck(r, tid) == null) return Reply.fail(NO_TEAM, "无该车辆权限");
                }
            } else if (team == null || !r.data().subtree(r.session.teamCode).contains(team)) return Reply.fail(NO_TEAM, "无该车队权限");
            JsonObject target = null;
            for (JsonObject s : J.objects(rules)) {
                if (J.i(s, "type", -1) == J.i(p, "type", -2) && team.equals(J.s(s, "teamCode"))
                        && J.array(s, "tidList").equals(J.array(p, "tidList"))) target = s;
            }
            if (target == null) {
                target = J.o("id", r.data().nextIdIn(rules, "id"));
                rules.add(target);
            }
            for (String k : new String[]{"type", "state", "teamCode", "beginTime", "endTime", "duration", "oil", "speed", "time", "charge", "distance"}) {
                if (p.has(k)) target.add(k, p.get(k));
            }
            target.add("tidList", J.array(p, "tidList"));
            target.add("userIds", p.has("userIdList") ? J.array(p, "userIdList") : J.array(target, "userIds"));
        }
        return Reply.ok(null, "保存成功");
    }

    static final int NO_TEAM = 1005;

    static Object editSubscription(Req r) {
        JsonObject st = settings(r);
        JsonArray codes = new JsonArray();
        for (String c : r.list("sortCodes")) codes.add(c);
        st.add("alarmSubscription", codes);
        if (r.s("alarmVoice") != null) st.addProperty("alarmVoice", r.i("alarmVoice", 0));
        return Reply.ok(null, "保存成功");
    }

    static Object updateExcSet(Req r) {
        int h = r.i("hours", -1);
        if (h < 1) return Reply.fail(AccountApi.MISSING, "请输入离线时长");
        settings(r).addProperty("vehicleExcHours", h);
        return Reply.ok(null, "保存成功");
    }

    // ------------------------------------------------------------------ vehicle anomalies

    /**
     * The anomalies of the scope: trucks offline longer than the set hours (type 1), and the
     * recorded service anomalies (2 expired, 3 closed, 4 unknown). CarAbnormalItemBean shape.
     */
    static List<JsonObject> exceptions(Req r) {
        FleetData d = r.data();
        int hours = J.i(settings(r), "vehicleExcHours", 24);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : d.visibleTrucks(r)) {
            if (!"0".equals(J.s(t, "status"))) continue;
            LocalDateTime last = Dates.parse(J.s(t, "reportTime"), false);
            long mins = Duration.between(last, d.now()).toMinutes();
            if (mins < hours * 60L) continue;
            out.add(exceptionItem(d, t, 1, "终端离线超过" + hours + "小时", J.s(t, "reportTime"), Dates.duration(mins * 60), "", J.s(t, "id")));
        }
        Set<String> ids = truckIds(r);
        for (JsonObject e : d.list("vehicleExceptions")) {
            if (!ids.contains(J.s(e, "truckId"))) continue;
            JsonObject t = d.truck(J.s(e, "truckId"));
            LocalDateTime since = Dates.parse(J.s(e, "reportTime"), false);
            out.add(exceptionItem(d, t, J.i(e, "exceptionType", 4), J.s(e, "reason"), J.s(e, "reportTime"),
                    Dates.duration(Duration.between(since, d.now()).getSeconds()), J.s(e, "serverFinishTime", ""), J.s(e, "id")));
        }
        out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "reportTime")).reversed());
        return out;
    }

    private static JsonObject exceptionItem(FleetData d, JsonObject t, int type, String reason, String since, String duration, String finish, String id) {
        double[] w = FleetData.wgs84(J.d(t, "bd09Lat", 0), J.d(t, "bd09Lng", 0));
        return J.o("id", id, "carNo", J.s(t, "carNo"), "durationTime", duration, "exceptionType", type, "type", type,
                "lastPointAddress", J.s(t, "address", ""), "lastPointTime", Dates.fmt(d.lastReport(t)),
                "latitude", J.d(t, "bd09Lat", 0), "longitude", J.d(t, "bd09Lng", 0), "wgsLatitude", w[0], "wgsLongitude", w[1],
                "reason", reason, "reportTime", since, "serverFinishTime", finish == null ? "" : finish,
                "driver", Shapes.driverNumeric(d, d.driverOf(t)));
    }

    /** v2/link/workbench/queryVehicleExcList {pageNum, pageSize, type}: one page of the anomalies, of one type when given. */
    static Object vehicleExceptions(Req r) {
        Integer type = r.iOrNull("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : exceptions(r)) if (type == null || J.i(e, "exceptionType", 0) == type) out.add(J.copy(e, "id", "wgsLatitude", "wgsLongitude"));
        return FleetData.page(out, r.pageNum(), r.pageSize(10));
    }

    // ------------------------------------------------------------------ oil

    /** Oil level trend of a truck (beginTime, endTime, vin): its track points with the level, refuels and drops applied. */
    static Object oilHistory(Req r) {
        FleetData d = r.data();
        JsonObject t = d.visibleTruck(r, r.any("vin", "carNo"));
        if (t == null) return MonitorApi.noTruck();
        LocalDateTime from = Dates.parse(r.any("beginTime", "startTime"), false);
        LocalDateTime to = Dates.parse(r.s("endTime"), true);
        if (from == null) from = d.today().minusDays(6).atStartOfDay();
        List<JsonObject> points = d.track(t, from, to);
        JsonArray out = new JsonArray();
        double now = J.d(t, "oilValue", 50);
        LocalDateTime last = d.lastReport(t);
        // a short window (an oil change's, minutes long) falls between the hourly track points: sample it, standing
        LocalDateTime end = to == null || to.isAfter(last) ? last : to;
        if (points.size() < 2 && from.isBefore(end)) {
            points = new ArrayList<>();
            long step = Math.max(1, Duration.between(from, end).getSeconds() / 10);
            for (LocalDateTime at = from; !at.isAfter(end); at = at.plusSeconds(step)) points.add(J.o("time", Dates.fmt(at), "speed", 0.0));
        }
        for (JsonObject p : points) {
            LocalDateTime at = Dates.parse(J.s(p, "time"), false);
            // level then = level now + what was burnt since (≈2.5 % an hour driven) - what was filled since
            double level = now + Duration.between(at, last).toHours() * 0.35;
            for (JsonObject c : d.list("oilChanges")) {
                if (!J.s(t, "id").equals(J.s(c, "truckId"))) continue;
                LocalDateTime ct = Dates.parse(J.s(c, "changeTime"), false);
                if (ct.isAfter(at) && !ct.isAfter(last)) level -= J.d(c, "oilDiff", 0) / 4;
            }
            level = Math.max(3, Math.min(100, level));
            double speed = J.d(p, "speed", 0);
            out.add(J.o("currentRPM", String.valueOf(speed > 0 ? (int) (1200 + speed * 5) : 650), "oilValue", String.valueOf(J.round(level, 1)),
                    "reportTime", J.s(p, "time"), "speed", String.valueOf(speed)));
        }
        return out;
    }

    /** app/oilChange/list {startTime, vinOrCarNo, pageNum, pageSize}: oil changes of the scope, that day or later. */
    static Object oilChangeList(Req r) {
        FleetData d = r.data();
        String key = r.s("vinOrCarNo");
        LocalDate since = Dates.date(r.s("startTime"));
        List<JsonObject> out = new ArrayList<>();
        Set<String> ids = truckIds(r);
        for (JsonObject c : d.list("oilChanges")) {
            JsonObject t = d.truck(J.s(c, "truckId"));
            if (!ids.contains(J.s(t, "id")) || !Shapes.matches(d, t, key)) continue;
            if (since != null && Dates.date(J.s(c, "changeTime")).isBefore(since)) continue;
            out.add(J.o("alarmEndTime", J.s(c, "alarmEndTime"), "carCph", J.s(t, "carNo"), "changeTime", J.s(c, "changeTime"),
                    "oilDiff", J.s(c, "oilDiff"), "seriesCode", J.s(t, "seriesCode"), "type", J.i(c, "type", 1),
                    "vinCode", J.s(t, "vin"), "address", J.s(c, "address")));
        }
        out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "changeTime")).reversed());
        return FleetData.page(out, r.pageNum(), r.pageSize(10));
    }

    // ------------------------------------------------------------------ audits

    static JsonObject auditItem(FleetData d, JsonObject a) {
        JsonObject t = d.truck(J.s(a, "truckId"));
        JsonObject drv = d.driver(J.s(a, "driverId"));
        return J.o("approvalId", J.i(a, "approvalId", 0), "businessId", J.i(a, "businessId", 0), "carNo", J.s(t, "carNo"),
                "categoryCode", J.s(a, "categoryCode"), "categoryName", J.s(a, "categoryName"),
                "driverName", J.s(drv, "driverName"), "driverPhone", J.s(drv, "driverPhone"),
                "feeTypeName", J.s(a, "feeTypeName"), "submitTime", J.s(a, "submitTime"));
    }

    static List<JsonObject> audits(Req r) {
        Set<String> ids = truckIds(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.data().list("audits")) if (ids.contains(J.s(a, "truckId"))) out.add(a);
        return out;
    }

    /** link/colliery/approvalWait/page {startTime, endTime, pageNum, pageSize, categoryCode}: the audits waiting. */
    static Object auditList(Req r) {
        String cat = r.s("categoryCode");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = audits(r);
        all.sort(Comparator.comparing((JsonObject a) -> J.s(a, "submitTime")).reversed());
        for (JsonObject a : all) {
            if (J.i(a, "approvalStatus", 1) != 1) continue;
            if (cat != null && !cat.equals(J.s(a, "categoryCode"))) continue;
            if (!Dates.within(J.s(a, "submitTime"), r.s("startTime"), r.s("endTime"))) continue;
            out.add(auditItem(r.data(), a));
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    static JsonObject audit(Req r, String id) {
        for (JsonObject a : audits(r)) if (id != null && (id.equals(J.s(a, "approvalId")) || id.equals(J.s(a, "businessId")))) return a;
        return null;
    }

    static Object auditDetail(Req r) {
        JsonObject a = audit(r, r.any("id", "approvalId"));
        if (a == null) return Reply.fail(NOT_FOUND, "审批不存在");
        FleetData d = r.data();
        JsonObject t = d.truck(J.s(a, "truckId"));
        JsonObject drv = d.driver(J.s(a, "driverId"));
        JsonArray pics = new JsonArray();
        String host = "http://" + r.header("Host") + StandInServer.FILES;
        for (JsonElement p : J.array(a, "picUrls")) pics.add(p.getAsString().startsWith("http") ? p.getAsString() : host + p.getAsString());
        JsonObject item = J.o("approvalId", J.i(a, "approvalId", 0), "approvalStatus", J.i(a, "approvalStatus", 1),
                "approvalNodeStatus", J.i(a, "approvalStatus", 1) == 1 ? 1 : 2, "approvalTrackings", J.array(a, "trackings"),
                "businessId", J.i(a, "businessId", 0), "carNo", J.s(t, "carNo"), "taskCode", J.s(a, "taskCode"), "cardType", "",
                "categoryCode", J.s(a, "categoryCode"), "categoryName", J.s(a, "categoryName"),
                "driverName", J.s(drv, "driverName"), "driverPhone", J.s(drv, "driverPhone"),
                "fee", J.s(a, "fee"), "feeType", a.get("feeType"), "feeTypeName", J.s(a, "feeTypeName"), "num", J.s(a, "num"),
                "picUrl", pics.size() > 0 ? pics.get(0).getAsString() : null, "picUrls", pics, "priceUnit", J.s(a, "priceUnit"),
                "submitTime", J.s(a, "submitTime"), "taskStatus", 3, "taskStatusDesc", "运输中", "remark", J.s(a, "remark", ""),
                "tareWeight", J.s(a, "tareWeight"), "tareWeightTime", J.s(a, "tareWeightTime"), "grossWeight", J.s(a, "grossWeight"),
                "grossWeightTime", J.s(a, "grossWeightTime"), "netWeight", J.s(a, "netWeight"), "poundNo", J.s(a, "poundNo"));
        boolean fee = "reportFee".equals(J.s(a, "categoryCode"));
        return J.o("feeReport", fee ? item : null, "unloadPound", fee ? null : item);
    }

    /** link/colliery/approvalWait/approve: 2 = pass, 3 = reject; keeps the figures and photos (comma-joined picUrl) it sends. */
    static Object auditApprove(Req r) {
        JsonObject a = audit(r, r.any("approveId", "approvalId"));
        if (a == null) return Reply.fail(NOT_FOUND, "审批不存在");
        if (J.i(a, "approvalStatus", 1) != 1) return Reply.fail(DONE_ALREADY, "该审批已处理");
        int status = r.i("approvalStatus", 0);
        if (status != 2 && status != 3) return Reply.fail(AccountApi.MISSING, "审批结果无效");
        for (String k : new String[]{"num", "fee", "tareWeight", "tareWeightTime", "grossWeight", "grossWeightTime", "netWeight", "poundNo"}) {
            if (r.s(k) != null) a.addProperty(k, r.s(k));
        }
        if (r.s("picUrl") != null) a.add("picUrls", J.a((Object[]) r.s("picUrl").split(",")));
        a.addProperty("approvalStatus", status);
        a.addProperty("remark", r.s("approvalRemarks", ""));
        J.array(a, "trackings").add(J.o("approvalStatus", status, "operationTime", Dates.fmt(r.data().now()),
                "operationUserIds", r.session.userId, "operationUserNames", J.s(r.user(), "name")));
        return true;
    }

    // ------------------------------------------------------------------ TCO: idling and high fuel use

    /** workbench/event/count {startDay}: the high-fuel events of that day as the dashboard list asks for them (eventCusumTime 1). */
    static Object tcoCount(Req r) {
        LocalDate day = Dates.date(r.s("startDay"));
        if (day == null) day = r.data().today().minusDays(1);
        return J.o("highFuelConsumptionEventCount", highFuelEvents(r, day, 1).size(),
                "liveIdleEventCount", idleEvents(r, 14, 1).size());
    }

    static List<JsonObject> idleEvents(Req r, int eventType, int eventStatus) {
        Set<String> ids = truckIds(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : r.data().list("idleEvents")) {
            if (!ids.contains(J.s(e, "truckId"))) continue;
            if (eventType > 0 && J.i(e, "eventType", 1) != eventType) continue;
            if (eventStatus > 0 && J.i(e, "eventStatus", 1) != eventStatus) continue;
            out.add(idleItem(r.data(), e));
        }
        out.sort(Comparator.comparing((JsonObject a) -> -J.l(a, "startTime", 0)));
        return out;
    }

    static JsonObject idleItem(FleetData d, JsonObject e) {
        JsonObject t = d.truck(J.s(e, "truckId"));
        JsonObject drv = d.driverOf(t);
        double[] g = FleetData.gcj02(J.d(e, "lat", 0), J.d(e, "lng", 0));
        LocalDateTime start = Dates.parse(J.s(e, "startTime"), false);
        LocalDateTime end = J.s(e, "endTime") == null ? d.now() : Dates.parse(J.s(e, "endTime"), false);
        JsonObject team = d.team(J.s(t, "teamCode"));
        int status = J.i(e, "eventStatus", 1);
        int fuelType = J.i(t, "fuelType", 3);
        return J.o("eventStatus", status, "eventStatusText", status == 1 ? "进行中" : "已结束", "brandType", 1, "brandTypeText", J.s(t, "carBrand"),
                "carNo", J.s(t, "carNo"), "channelId", "1", "driverId", J.i(drv, "id", 0), "driverName", J.s(drv, "driverName", ""),
                "driverPhone", J.s(drv, "driverPhone", ""), "endTime", status == 1 ? 0L : Dates.millis(end),
                "eventCumTime", Duration.between(start, end).getSeconds(),
                "eventEndLat02", status == 1 ? null : (double) Math.round(g[0] * 1e6), "eventEndLng02", status == 1 ? null : (double) Math.round(g[1] * 1e6),
                "eventStartAddress", J.s(e, "address"), "eventStartLat02", Math.round(g[0] * 1e6), "eventStartLng02", Math.round(g[1] * 1e6),
                "eventType", J.i(e, "eventType", 1), "eventTypeText", "怠速", "fuelType", fuelType, "fuelTypeText", Shapes.fuelTypeName(fuelType),
                "idleHighFrequency", J.b(e, "idleHighFrequency"), "idleContinue", status == 1, "seriesCode", J.s(t, "seriesCode"),
                "slaveGpsNo", J.s(t, "slaveGpsno"), "startTime", Dates.millis(start), "teamId", J.l(team, "teamId", 0),
                "teamName", J.s(team, "teamName"), "tid", J.l(t, "tid", 0), "vehicleId", J.l(t, "id", 0), "vin", J.s(t, "vin"));
    }

    /** live/event/page {pageNum, pageSize, eventType, eventStatus} (0 = any). */
    static Object idlePage(Req r) {
        List<JsonObject> out = idleEvents(r, r.i("eventType", 0), r.i("eventStatus", 0));
        return FleetData.page(out, r.pageNum(), r.pageSize(10), "resultList", "totalCount");
    }

    /** live/event/detail {startTime (ms), eventType, vehicleId}. */
    static Object idleDetail(Req r) {
        String vehicle = r.s("vehicleId");
        long start = r.s("startTime") == null ? -1 : Long.parseLong(r.s("startTime"));
        for (JsonObject e : idleEvents(r, 0, 0)) {
            if (J.s(e, "vehicleId").equals(vehicle) && (start < 0 || J.l(e, "startTime", 0) == start)) return e;
        }
        return Reply.fail(NOT_FOUND, "怠速事件不存在");
    }

    /**
     * Trucks of the scope whose fuel use that day lies 3 % or more above their usual figure
     * (HeightOilItemBean); minMinutes drops events shorter than that.
     */
    static List<JsonObject> highFuelEvents(Req r, LocalDate day, int minMinutes) {
        FleetData d = r.data();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : d.visibleTrucks(r)) {
            if (J.i(t, "fuelType", 3) == 2) continue;
            JsonObject f = d.dayFigures(t, day);
            double usual = J.d(J.obj(t, "base"), "fuel100", 30);
            double fuel100 = J.d(f, "fuel100", 0);
            if (J.d(f, "mile", 0) <= 0 || fuel100 < usual * 1.03) continue;
            int eventMinutes = (int) (J.d(f, "runHours", 0) * 60 * 0.3);
            if (eventMinutes < minMinutes) continue;
            JsonObject drv = d.driverOf(t);
            LocalDateTime s = day.atTime(9, 0);
            LocalDateTime e = s.plusMinutes(eventMinutes);
            double evMile = J.round(J.d(f, "mile", 0) * 0.3, 1);
            double evFuel = J.round(evMile * fuel100 * 1.08 / 100, 1);
            out.add(J.o("carNo", J.s(t, "carNo"), "compareHistory", "+" + J.round((fuel100 / usual - 1) * 100, 1) + "%",
                    "cumFuel", J.d(f, "fuel", 0), "cumFuel100", fuel100, "cumMileage", J.d(f, "mile", 0), "day", Dates.fmt(day),
                    "driverId", J.i(drv, "id", 0), "driverName", J.s(drv, "driverName", ""), "driverPhone", J.s(drv, "driverPhone", ""),
                    "endTime", (int) (Dates.millis(e) / 1000), "endTimeSDF", Dates.fmt(e), "engineWorkTime", (int) (J.d(f, "runHours", 0) * 3600),
                    "eventCumFuel", evFuel, "eventCumMileage", evMile, "eventDurationTime", eventMinutes * 60,
                    "eventMileagePercent", 30.0, "eventTimePercent", 30.0, "eventType", 2,
                    "reEventSaveFuel", J.round(evFuel - evMile * usual / 100, 1), "sortType", fuel100,
                    "eventCumTime", eventMinutes * 60, "startTime", (int) (Dates.millis(s) / 1000),
                    "startTimeSDF", Integer.parseInt(day.toString().replace("-", "")), "tid", J.i(t, "tid", 0),
                    "vehicleId", J.i(t, "id", 0), "vin", J.s(t, "vin"), "fuelType", J.i(t, "fuelType", 3)));
        }
        out.sort(Comparator.comparing((JsonObject a) -> -J.d(a, "sortType", 0)));
        return out;
    }

    /** motorcade/app/workbench/highFuelConsum {eventCusumTime (min minutes), startTimeSDF (day), pageNum, pageSize, teamId}. */
    static Object highFuel(Req r) {
        LocalDate day = Dates.date(r.s("startTimeSDF"));
        if (day == null) day = r.data().today().minusDays(1);
        List<JsonObject> out = highFuelEvents(r, day, r.i("eventCusumTime", 0));
        return FleetData.page(out, r.pageNum(), r.pageSize(10), "resultList", "totalCount");
    }
}
