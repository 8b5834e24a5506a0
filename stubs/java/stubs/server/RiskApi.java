/*
 * Part of the stand-in fleet server (see StandInServer): the risk control endpoints - live and
 * history risk events, marking them handled, the monitored risk levels, one risk's detail, the
 * truck's recent events, intervention records, voice broadcast labels / phrases / sending, event
 * video and photos, the share link, the fleet safety report, and the in-cab video (ADAS status,
 * subscribe / heartbeat / unsubscribe on both stacks). Not part of the app.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * register binds each path to a handler through s.post or s.get. Most handlers start from
 * risks(r), which keeps only the risks of the caller's trucks, newest start time first, and then
 * pages the rows or shapes them into reply objects. handleRisk, updateMonitorSet, voiceSend and
 * the three video calls change the shared FleetData records in place, so later calls see those
 * changes. The video calls fall back to r.session.token when no clientId is sent, so they need a
 * session. safetyReport compares the chosen span of days with the same number of days just before
 * it.
 */
final class RiskApi {
    private static final String C = StandInServer.CORE;

    private RiskApi() {}

    static void register(StandInServer s) {
        s.post(C + "link/workbench/queryBaseRealRiskEvents", RiskApi::liveRisks);
        s.post(C + "link/workbench/queryRiskEvents", RiskApi::historyRisks);
        s.post(C + "link/workbench/queryRealRiskDetail", RiskApi::liveRiskDetail);
        s.get(C + "link/workbench/handlerRisk/{id}", RiskApi::handleRisk);
        s.get(C + "link/workbench/queryRiskMonitorSet", r -> J.array(WorkbenchApi.settings(r), "riskMonitorSet"));
        s.post(C + "link/workbench/updateRiskMonitorSet", RiskApi::updateMonitorSet);
        s.post(C + "link/workbench/queryBaseRiskEventDetails", RiskApi::truckEvents);
        s.get(C + "link/workbench/queryRiskInterveneRecords", RiskApi::interveneRecords);
        s.get(C + "interveneManage/label/list", RiskApi::labels);
        s.get(C + "interveneManage/words/list", RiskApi::words);
        s.post(C + "voice/voiceSend/v3.1", RiskApi::voiceSend);
        s.get(C + "riskEvent/detail/video", RiskApi::eventVideo);
        s.post(C + "link/share/riskEvent", r -> MonitorApi.share(r, 4));
        s.post(C + "app/risk/analysis/safety", RiskApi::safetyReport);
        s.get(C + "app/risk/monitor/list", r -> mvpRisks(r, true, null));
        s.get(C + "app/risk/history/list", r -> mvpRisks(r, false, null));
        s.get(C + "app/risk/search/list", r -> mvpRisks(r, false, r.s("carNo")));
        s.get(C + "app/risk/alarm/list", RiskApi::mvpAlarms);
        s.get(C + "link/workbench/queryTerminalVideoStatus", r -> adasStatus(r, r.s("terminalId")));
        s.get(C + "app/truck/getAdasStatus", r -> adasStatus(r, r.s("slaveGpsno")));
        s.post(C + "media/subscribe", RiskApi::subscribe);
        s.post(C + "app/media/subscribe", RiskApi::subscribe);
        s.post(C + "media/unSubscribe", RiskApi::unsubscribe);
        s.post(C + "app/media/unSubscribe", RiskApi::unsubscribe);
        s.post(C + "media/heartbeat", RiskApi::heartbeat);
        s.post(C + "app/media/heartbeat", RiskApi::heartbeat);
    }

    static String tagName(FleetData d, int code) {
        return J.s(d.find("riskTags", "code", String.valueOf(code)), "msg", "其他风险");
    }

    /** A risk event as RiskMonitorItem. */
    static JsonObject riskItem(FleetData d, JsonObject k) {
        JsonObject t = d.truck(J.s(k, "truckId"));
        double lat = J.d(k, "lat", 0), lng = J.d(k, "lng", 0);
        double[] g = FleetData.gcj02(lat, lng);
        JsonArray tags = new JsonArray();
        for (JsonElement c : J.array(k, "tags")) tags.add(J.o("code", c.getAsInt(), "msg", tagName(d, c.getAsInt())));
        LocalDateTime start = Dates.parse(J.s(k, "startTime"), false);
        LocalDateTime end = J.s(k, "endTime") == null ? d.now() : Dates.parse(J.s(k, "endTime"), false);
        JsonObject today = d.dayFigures(t, d.today());
        return J.o("riskId", J.l(k, "riskId", 0), "riskLevel", J.i(k, "riskLevel", 1), "riskTagList", tags,
                "address", J.s(k, "address"), "bd09Lat", lat, "bd09Lng", lng, "gcj02Lat", g[0], "gcj02Lng", g[1],
                "carNo", J.s(t, "carNo"), "channelId", J.s(k, "channelId", "1"), "driver", Shapes.driverNumeric(d, d.driverOf(t)),
                "durationTime", Dates.duration(Duration.between(start, end).getSeconds()),
                "totalDurationTime", Dates.duration((long) (J.d(today, "runHours", 0) * 3600)),
                "processStatus", J.i(k, "processStatus", 0), "status", J.i(k, "status", 1), "speed", J.s(k, "speed", "0"),
                "startTime", J.s(k, "startTime"), "tid", J.l(t, "tid", 0), "todayWorkHour", String.valueOf(J.d(today, "runHours", 0)),
                "weather", J.s(k, "weather"));
    }

    static List<JsonObject> risks(Req r) {
        Set<String> ids = WorkbenchApi.truckIds(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : r.data().list("risks")) if (ids.contains(J.s(k, "truckId"))) out.add(k);
        out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "startTime")).reversed());
        return out;
    }

    /** queryBaseRealRiskEvents {pageNum, pageSize}: today's risks still open, of the monitored levels. */
    static Object liveRisks(Req r) {
        FleetData d = r.data();
        List<String> levels = J.strings(WorkbenchApi.settings(r), "riskMonitorSet");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : risks(r)) {
            if (!d.today().equals(Dates.date(J.s(k, "startTime")))) continue;
            if (J.i(k, "processStatus", 0) != 0 || !levels.contains(J.s(k, "riskLevel"))) continue;
            out.add(riskItem(d, k));
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(10));
    }

    /** queryRiskEvents {startTime, endTime, riskLevel, pageNum, pageSize}. */
    static Object historyRisks(Req r) {
        Integer level = r.iOrNull("riskLevel");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : risks(r)) {
            if (level != null && level != 0 && J.i(k, "riskLevel", 0) != level) continue;
            if (!Dates.within(J.s(k, "startTime"), r.s("startTime"), r.s("endTime"))) continue;
            out.add(riskItem(r.data(), k));
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(10));
    }

    /** queryRealRiskDetail {tid, bd09Lat, bd09Lng}: the truck's latest risk. */
    static Object liveRiskDetail(Req r) {
        JsonObject t = r.data().visibleTruck(r, r.any("tid", "carNo", "vin"));
        if (t == null) return MonitorApi.noTruck();
        for (JsonObject k : risks(r)) if (J.s(t, "id").equals(J.s(k, "truckId"))) return riskItem(r.data(), k);
        return Reply.fail(WorkbenchApi.NOT_FOUND, "该车辆暂无风险事件");
    }

    static JsonObject risk(Req r, String id) {
        for (JsonObject k : risks(r)) if (J.s(k, "riskId").equals(id)) return k;
        return null;
    }

    static Object handleRisk(Req r) {
        JsonObject k = risk(r, r.s("id"));
        if (k == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "风险事件不存在");
        k.addProperty("processStatus", 1);
        k.addProperty("handleUser", J.s(r.user(), "name"));
        k.addProperty("handleTime", Dates.fmt(r.data().now()));
        return Reply.ok("处理成功", "处理成功");
    }

    static Object updateMonitorSet(Req r) {
        JsonArray codes = new JsonArray();
        for (String c : r.list("codes")) codes.add(Integer.parseInt(c));
        WorkbenchApi.settings(r).add("riskMonitorSet", codes);
        return Reply.ok(null, "保存成功");
    }

    /** queryBaseRiskEventDetails {carNo, riskId}: the truck's events in the last 60 minutes, 24 hours and today. */
    static Object truckEvents(Req r) {
        FleetData d = r.data();
        JsonObject t = d.visibleTruck(r, r.any("carNo", "vin"));
        if (t == null) return MonitorApi.noTruck();
        JsonArray min60 = new JsonArray(), hour24 = new JsonArray(), today = new JsonArray();
        LocalDateTime now = d.now();
        for (JsonObject k : risks(r)) {
            if (!J.s(t, "id").equals(J.s(k, "truckId"))) continue;
            for (JsonObject e : J.objects(J.array(k, "events"))) {
                LocalDateTime at = Dates.parse(J.s(e, "occurTime"), false);
                JsonObject item = eventItem(r, t, k, e);
                if (Duration.between(at, now).toMinutes() <= 60) min60.add(item);
                if (Duration.between(at, now).toHours() < 24) hour24.add(item);
                if (at.toLocalDate().equals(d.today())) today.add(item);
            }
        }
        return J.o("min60Datas", min60, "hour24Datas", hour24, "todayDatas", today);
    }

    static JsonObject eventItem(Req r, JsonObject t, JsonObject k, JsonObject e) {
        FleetData d = r.data();
        double lat = J.d(k, "lat", 0), lng = J.d(k, "lng", 0);
        double[] g = FleetData.gcj02(lat, lng);
        JsonObject drv = Shapes.driverNumeric(d, d.driverOf(t));
        return J.o("bd09Lat", lat, "bd09Lng", lng, "gcj02Lat", g[0], "gcj02Lng", g[1], "latitude", String.valueOf(lat), "longitude", String.valueOf(lng),
                "carId", J.i(t, "id", 0), "carNo", J.s(t, "carNo"), "createTime", J.s(e, "occurTime"), "driver", drv == null ? new JsonArray() : J.a(drv),
                "duration", J.s(e, "duration"), "startTime", J.s(e, "occurTime"), "endTime", J.s(e, "occurTime"), "occurTime", J.s(e, "occurTime"),
                "event", J.s(e, "event"), "fileUrl", fileUrl(r, J.s(e, "fileUrl")), "matchRiskFlag", J.s(k, "riskId").equals(r.s("riskId")),
                "realAlarmId", J.s(e, "realAlarmId"), "speed", J.s(k, "speed"), "teamName", d.teamName(J.s(t, "teamCode")), "address", J.s(k, "address"));
    }

    static String fileUrl(Req r, String name) {
        if (name == null || name.startsWith("http")) return name;
        return "http://" + r.header("Host") + StandInServer.FILES + name;
    }

    // ------------------------------------------------------------------ interventions

    /** queryRiskInterveneRecords {riskId, handleType (0 = all, 1 phone, 2 voice)}. */
    static Object interveneRecords(Req r) {
        JsonObject k = risk(r, r.s("riskId"));
        if (k == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "风险事件不存在");
        int type = r.i("handleType", 0);
        JsonObject t = r.data().truck(J.s(k, "truckId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : r.data().list("interventions")) {
            if (!J.s(k, "riskId").equals(J.s(i, "riskId"))) continue;
            if (type != 0 && J.i(i, "handleType", 0) != type) continue;
            JsonObject o = J.copy(i);
            o.addProperty("riskId", J.s(k, "riskId"));
            o.addProperty("handleType", J.i(i, "handleType", 0) == 1 ? "语音播报" : "电话提醒");
            o.addProperty("riskLevel", J.i(k, "riskLevel", 1));
            o.addProperty("riskStatus", J.i(k, "status", 1));
            o.addProperty("tid", J.l(t, "tid", 0));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "interveneTime")).reversed());
        return out;
    }

    static Object labels(Req r) {
        JsonArray out = new JsonArray();
        long t = Dates.millis(r.data().today().minusDays(30).atStartOfDay());
        for (JsonObject l : r.data().list("riskLabels")) {
            JsonObject o = J.copy(l);
            o.addProperty("createTime", t);
            o.addProperty("updateTime", t);
            o.addProperty("updaterId", 1001);
            o.addProperty("updaterName", "系统");
            out.add(o);
        }
        return out;
    }

    static Object words(Req r) {
        String label = r.s("labelId");
        JsonArray out = new JsonArray();
        long t = Dates.millis(r.data().today().minusDays(30).atStartOfDay());
        for (JsonObject w : r.data().list("riskWords")) {
            List<String> ids = J.strings(w, "labelIds");
            if (label != null && !"0".equals(label) && !ids.contains(label)) continue;
            JsonArray labelList = new JsonArray();
            for (String id : ids) labelList.add(J.o("id", Integer.parseInt(id), "name", J.s(r.data().byId("riskLabels", id), "name")));
            out.add(J.o("id", J.l(w, "id", 0), "content", J.s(w, "content"), "labelList", labelList, "scopeList", J.a("ALL"),
                    "createTime", t, "updateTime", t, "creatorId", 1001, "creatorName", "系统", "updaterId", 1001, "updaterName", "系统"));
        }
        return out;
    }

    /** voice/voiceSend/v3.1 {content, reasonCode, riskId, tid}: sends to the cab and records the intervention. */
    static Object voiceSend(Req r) {
        String content = r.s("content");
        if (content == null) return Reply.fail(AccountApi.MISSING, "请输入播报内容");
        JsonObject t = r.data().visibleTruck(r, r.s("tid"));
        JsonObject k = risk(r, r.s("riskId"));
        if (t == null && k != null) t = r.data().truck(J.s(k, "truckId"));
        if (t == null) return MonitorApi.noTruck();
        if ("0".equals(J.s(t, "status"))) return Reply.fail(1010, "终端离线，语音下发失败");
        JsonObject rec = J.o("interveneId", r.data().nextId("interventions", "interveneId"), "riskId", k == null ? null : J.l(k, "riskId", 0),
                "handleType", 1, "content", content, "reason", r.s("reasonCode", ""), "interResult", "下发成功",
                "interveneTime", Dates.fmt(r.data().now()), "userName", J.s(r.user(), "name"), "userPhone", J.s(r.user(), "phone"),
                "dataSource", "APP", "remark", "");
        r.data().raw("interventions").add(rec);
        return Reply.ok(null, "下发成功");
    }

    /** riskEvent/detail/video {alarmId}: the event's photos and clip. */
    static Object eventVideo(Req r) {
        String id = r.s("alarmId");
        for (JsonObject k : risks(r)) {
            for (JsonObject e : J.objects(J.array(k, "events"))) {
                if (!J.s(e, "realAlarmId", "").equals(id)) continue;
                JsonArray photos = new JsonArray();
                for (JsonElement p : J.array(e, "photos")) photos.add(fileUrl(r, p.getAsString()));
                return J.o("photoList", photos, "video", fileUrl(r, J.s(e, "video")));
            }
        }
        return Reply.fail(WorkbenchApi.NOT_FOUND, "事件不存在");
    }

    // ------------------------------------------------------------------ safety report

    /** app/risk/analysis/safety {startTime, endTime, teamCode, timeType}: counts by type, by day and by alarm kind, and truck scores. */
    static Object safetyReport(Req r) {
        FleetData d = r.data();
        LocalDate end = Dates.date(r.s("endTime"));
        if (end == null) end = d.today();
        LocalDate start = Dates.date(r.s("startTime"));
        if (start == null) start = end.minusDays(6);
        List<LocalDate> days = Dates.days(start, end);
        long spanDays = days.size();
        List<JsonObject> trucks = d.visibleTrucks(r);
        Set<String> ids = new java.util.HashSet<>();
        for (JsonObject t : trucks) ids.add(J.s(t, "id"));
        int[] byTag = new int[9];
        int current = 0;
        Map<String, Integer> byAlarm = new LinkedHashMap<>();
        JsonArray dayLabels = new JsonArray(), dayCounts = new JsonArray(), dayRates = new JsonArray();
        for (LocalDate day : days) {
            int n = 0;
            double hours = 0;
            for (JsonObject t : trucks) hours += J.d(d.dayFigures(t, day), "runHours", 0);
            for (JsonObject k : d.list("risks")) {
                if (!ids.contains(J.s(k, "truckId")) || !day.equals(Dates.date(J.s(k, "startTime")))) continue;
                n++;
                for (JsonElement c : J.array(k, "tags")) if (c.getAsInt() < byTag.length) byTag[c.getAsInt()]++;
                for (JsonObject e : J.objects(J.array(k, "events"))) byAlarm.merge(J.s(e, "event"), 1, Integer::sum);
            }
            current += n;
            dayLabels.add(day.toString().substring(5));
            dayCounts.add((float) n);
            dayRates.add((float) J.round(hours > 0 ? n * 100 / hours : 0, 2));
        }
        JsonArray tagLabels = new JsonArray(), tagData = new JsonArray();
        int total = 0;
        for (int c = 1; c < byTag.length; c++) {
            tagLabels.add(tagName(d, c));
            tagData.add(byTag[c]);
            total += byTag[c];
        }
        JsonArray scores = new JsonArray();
        int rank = 0;
        List<JsonObject> ranked = new ArrayList<>(trucks);
        ranked.sort(Comparator.comparing((JsonObject t) -> -score(d, t, days)));
        for (JsonObject t : ranked) {
            JsonObject sum = d.sumFigures(t, days);
            double sc = score(d, t, days);
            scores.add(J.o("carId", J.i(t, "id", 0), "carNo", J.s(t, "carNo"), "ranking", ++rank, "seriesCode", J.s(t, "seriesCode"),
                    "teamName", d.teamName(J.s(t, "teamCode")), "tid", J.s(t, "tid"), "startDate", Dates.fmt(start), "endDate", Dates.fmt(end),
                    "overallScore", String.valueOf(sc), "overallScorePer", sc + "%", "basicDrivingScore", String.valueOf(J.round(sc - 2, 1)),
                    "basicDrivingScorePer", "90%", "brakeControlScore", String.valueOf(J.round(sc - 4, 1)), "brakeControlScorePer", "85%",
                    "gearControlScore", String.valueOf(J.round(sc + 1, 1)), "gearControlScorePer", "92%",
                    "idleSpeedControlScore", String.valueOf(J.round(sc - 6, 1)), "idleSpeedControlScorePer", "80%",
                    "throttleControlScore", String.valueOf(J.round(sc - 3, 1)), "throttleControlScorePer", "88%",
                    "drivingEvaluation", sc >= 85 ? "优秀" : sc >= 75 ? "良好" : "待提升",
                    "economicRevolutions", (int) (J.d(sum, "runHours", 0) * 60 * 0.7), "economicRevolutionsFormat", Dates.duration((long) (J.d(sum, "runHours", 0) * 3600 * 0.7)),
                    "nonEconomicRevolutions", (int) (J.d(sum, "runHours", 0) * 60 * 0.3), "nonEconomicRevolutionsFormat", Dates.duration((long) (J.d(sum, "runHours", 0) * 3600 * 0.3)),
                    "totalDuration", (int) (J.d(sum, "runHours", 0) * 60), "totalMileage", (int) J.d(sum, "mile", 0)));
        }
        // The eight figures the report reads by position, each against the span of days before it.
        double[] now = safetyFigures(d, trucks, ids, days), was = safetyFigures(d, trucks, ids, Dates.days(start.minusDays(spanDays), start.minusDays(1)));
        int adas = 0;
        for (JsonObject t : trucks) if ("1".equals(J.s(t, "adas"))) adas++;
        JsonArray rings = J.a(ring("主动安全车辆", adas, adas, trucks.size() - adas), ring("总里程", now[0], was[0], 0),
                ring("总驾驶时长", now[1], was[1], 0), ring("风险事件总时长", now[3], was[3], 0), ring("风险事件数", now[2], was[2], now[2] - was[2]),
                ring("安全预警次数", now[4], was[4], 0), ring("疲劳驾驶次数", now[5], was[5], 0), ring("危险驾驶次数", now[6], was[6], 0));
        return J.o("carScoreDTOList", scores, "ringViewList", rings,
                "riskDistributionChart", J.o("data", tagData, "label", tagLabels, "name", "风险类型分布", "totalDataNum", total),
                "riskNumChart", J.o("data", dayCounts, "label", dayLabels, "name", "风险事件数", "totalDataNum", current),
                "riskDurationRateChart", J.o("data", dayRates, "label", dayLabels, "name", "百小时风险数", "totalDataNum", current),
                "riskSafetyChart", J.o("data", J.arr(byAlarm.values()), "label", J.arr(byAlarm.keySet()), "name", "安全预警",
                        "totalDataNum", byAlarm.values().stream().mapToInt(Integer::intValue).sum()));
    }

    /**
     * The trucks' figures over the days: km, driving hours, risk events, their hours, the cab device's
     * warnings, and of these the fatigue (code 1) and dangerous-driving ones (distraction, smoking, phone: 2-4).
     */
    static double[] safetyFigures(FleetData d, List<JsonObject> trucks, Set<String> ids, List<LocalDate> days) {
        double[] f = new double[7];
        for (JsonObject t : trucks) {
            JsonObject sum = d.sumFigures(t, days);
            f[0] += J.d(sum, "mile", 0);
            f[1] += J.d(sum, "runHours", 0);
        }
        for (JsonObject k : d.list("risks")) {
            LocalDateTime start = Dates.parse(J.s(k, "startTime"), false);
            if (!ids.contains(J.s(k, "truckId")) || !days.contains(start.toLocalDate())) continue;
            LocalDateTime end = J.s(k, "endTime") == null ? d.now() : Dates.parse(J.s(k, "endTime"), false);
            f[2]++;
            f[3] += Duration.between(start, end).getSeconds() / 3600.0;
            for (JsonObject e : J.objects(J.array(k, "events"))) {
                int code = J.i(e, "code", 0);
                f[4]++;
                if (code == 1) f[5]++;
                if (code >= 2 && code <= 4) f[6]++;
            }
        }
        return new double[] {J.round(f[0], 1), J.round(f[1], 2), f[2], J.round(f[3], 2), f[4], f[5], f[6]};
    }

    /** A ring-view entry: the figure against the one before it, changeType -1 (fell), 0 or 1 (rose). */
    static JsonObject ring(String name, double current, double previous, double attach) {
        double rate = previous == 0 ? 0 : J.round((current - previous) * 100.0 / previous, 1);
        return J.o("name", name, "currentData", current, "prevData", previous, "attachData", attach,
                "changeType", Double.compare(current, previous), "rate", rate);
    }

    /** A truck's driving score over the days: 95 less 6 a risk event, less its idling share. */
    static double score(FleetData d, JsonObject t, List<LocalDate> days) {
        int n = 0;
        for (JsonObject k : d.list("risks")) {
            LocalDate at = Dates.date(J.s(k, "startTime"));
            if (J.s(t, "id").equals(J.s(k, "truckId")) && days.contains(at)) n++;
        }
        JsonObject sum = d.sumFigures(t, days);
        double idleShare = J.d(sum, "runHours", 0) > 0 ? J.d(sum, "idleHours", 0) / J.d(sum, "runHours", 0) : 0;
        return J.round(Math.max(50, 95 - n * 6 - idleShare * 20), 1);
    }

    // ------------------------------------------------------------------ in-cab video

    static Object adasStatus(Req r, String key) {
        JsonObject t = r.data().visibleTruck(r, key);
        if (t == null) return MonitorApi.noTruck();
        boolean installed = "1".equals(J.s(t, "adas"));
        boolean online = !"0".equals(J.s(t, "status"));
        // The app opens video only for the status "ONLINE" (adasStatus of the camera, status of the terminal).
        return J.o("adasStatus", installed ? (online ? "ONLINE" : "OFFLINE") : "UNINSTALLED", "channelId", installed ? "1,2,3,4" : "",
                "status", online ? "ONLINE" : "OFFLINE", "terminalId", J.s(t, "slaveGpsno"));
    }

    /** media/subscribe {tid, channel, clientId, …}: a play URL when the truck's camera is installed and online. */
    static Object subscribe(Req r) {
        JsonObject t = r.data().visibleTruck(r, r.any("tid", "slaveGpsno", "vin"));
        if (t == null) return MonitorApi.noTruck();
        int channel = r.i("channel", 1);
        if (!"1".equals(J.s(t, "adas")) || !J.strings(t, "channels").contains(String.valueOf(channel))) return Reply.fail(1011, "该车辆未安装视频设备");
        if ("0".equals(J.s(t, "status"))) return Reply.fail(1010, "终端离线，无法查看视频");
        String client = r.s("clientId", r.session.token);
        JsonObject sub = null;
        for (JsonObject s : r.data().list("videoSubscriptions")) {
            if (client.equals(J.s(s, "clientId")) && J.s(t, "id").equals(J.s(s, "truckId")) && J.i(s, "channel", 0) == channel) sub = s;
        }
        if (sub == null) {
            sub = J.o("clientId", client, "truckId", J.s(t, "id"), "channel", channel);
            r.data().raw("videoSubscriptions").add(sub);
        }
        sub.addProperty("lastBeat", Dates.fmt(r.data().now()));
        return J.o("playUrl", "http://" + r.header("Host") + StandInServer.FILES + "live-" + J.s(t, "slaveGpsno") + "-" + channel + ".flv", "channel", channel);
    }

    static Object unsubscribe(Req r) {
        JsonObject t = r.data().visibleTruck(r, r.any("tid", "slaveGpsno", "vin"));
        String client = r.s("clientId", r.session.token);
        int channel = r.i("channel", 0);
        JsonArray subs = r.data().raw("videoSubscriptions");
        for (int i = subs.size() - 1; i >= 0; i--) {
            JsonObject s = subs.get(i).getAsJsonObject();
            if (client.equals(J.s(s, "clientId")) && (t == null || J.s(t, "id").equals(J.s(s, "truckId")))
                    && (channel == 0 || J.i(s, "channel", 0) == channel)) subs.remove(i);
        }
        return Reply.ok(null, "success");
    }

    /** media/heartbeat {channels, clientId, tid}: keeps the client's subscriptions of those channels alive. */
    static Object heartbeat(Req r) {
        String client = r.s("clientId", r.session.token);
        List<String> channels = r.list("channels");
        int n = 0;
        for (JsonObject s : r.data().list("videoSubscriptions")) {
            if (client.equals(J.s(s, "clientId")) && (channels.isEmpty() || channels.contains(J.s(s, "channel")))) {
                s.addProperty("lastBeat", Dates.fmt(r.data().now()));
                n++;
            }
        }
        return n == 0 ? Reply.fail(1012, "订阅已失效，请重新打开视频") : Reply.ok(null, "success");
    }

    // ------------------------------------------------------------------ MVP risk screens (app/risk/*)

    /** RiskEventEntity of one risk (the MVP list row). */
    static JsonObject mvpRisk(FleetData d, JsonObject k) {
        JsonObject t = d.truck(J.s(k, "truckId"));
        LocalDateTime start = Dates.parse(J.s(k, "startTime"), false);
        LocalDateTime end = J.s(k, "endTime") == null ? d.now() : Dates.parse(J.s(k, "endTime"), false);
        StringBuilder event = new StringBuilder();
        JsonArray events = new JsonArray();
        for (JsonElement c : J.array(k, "tags")) {
            event.append(event.length() == 0 ? "" : "、").append(tagName(d, c.getAsInt()));
            events.add(tagName(d, c.getAsInt()));
        }
        return J.o("id", J.s(k, "riskId"), "carId", (int) J.l(t, "id", 0), "carNo", J.s(t, "carNo"), "event", event.toString(), "eventList", events,
                "level", J.i(k, "riskLevel", 1), "occurTime", J.s(k, "startTime"),
                "duration", Dates.duration(Duration.between(start, end).getSeconds()),
                "runningTime", Dates.duration((long) (J.d(d.dayFigures(t, d.today()), "runHours", 0) * 3600)),
                "teamCode", J.s(t, "teamCode"), "teamName", d.teamName(J.s(t, "teamCode")), "todayHighRiskTime", null);
    }

    /**
     * app/risk/{monitor,history,search}/list ?pageNum&pageSize&startTime&endTime&type|carNo: RiskMonitorList;
     * live = today's unhandled risks, history = the risks between the times, search = a plate's risks.
     */
    static Object mvpRisks(Req r, boolean live, String plate) {
        FleetData d = r.data();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : risks(r)) {
            JsonObject t = d.truck(J.s(k, "truckId"));
            if (live && (!d.today().equals(Dates.date(J.s(k, "startTime"))) || J.i(k, "processStatus", 0) != 0)) continue;
            if (!live && plate == null && r.s("startTime") != null && !Dates.within(J.s(k, "startTime"), r.s("startTime"), r.s("endTime"))) continue;
            if (plate != null && !J.s(t, "carNo", "").contains(plate)) continue;
            out.add(mvpRisk(d, k));
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(10));
    }

    /**
     * app/risk/alarm/list ?time&type: AlarmListItem of the alarms of the day of time (epoch millis); the MVP risk
     * screens pass a risk's id there, which gives the alarms of its truck within a day of its start.
     */
    static Object mvpAlarms(Req r) {
        FleetData d = r.data();
        JsonObject risk = risk(r, r.s("time", ""));
        long millis = risk != null ? Dates.millis(J.s(risk, "startTime", "")) : Dates.millis(r.s("time", ""));
        JsonArray out = new JsonArray();
        for (JsonObject a : d.list("alarms")) {
            JsonObject t = d.truck(J.s(a, "truckId"));
            if (t == null || !WorkbenchApi.truckIds(r).contains(J.s(t, "id"))) continue;
            if (risk != null && !J.s(risk, "truckId").equals(J.s(t, "id"))) continue;
            long start = Dates.millis(J.s(a, "beginTime", ""));
            if (millis > 0 && start > 0 && Math.abs(start - millis) > 86_400_000L) continue;
            JsonObject drv = d.driverOf(t);
            out.add(J.o("alarmId", J.s(a, "messageId"), "alarmType", J.s(a, "alarmType"), "address", J.s(a, "address"),
                    "driverName", J.s(drv, "driverName"), "driverNo", J.l(drv, "id", 0), "driverTel", J.l(drv, "driverPhone", 0),
                    "startTime", start, "endTime", Dates.millis(J.s(a, "endTime", "")), "duration", J.l(a, "duration", 0), "latitude", 0, "longitude", 0,
                    "ratio", 0.0, "speed", J.i(a, "speed", 0), "tid", J.l(t, "tid", 0)));
        }
        return out;
    }
}
