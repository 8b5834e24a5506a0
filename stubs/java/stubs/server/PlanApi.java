/*
 * Part of the stand-in fleet server (see StandInServer): the transport-task endpoints of the MVP
 * task monitor (app/plan/*) - the tasks of a day by monitor stage, the counts per stage tab, one
 * task's plan, cancelling, (re)distributing and editing a task. The tasks are the waybills
 * (freightOrders): waybill status 1/2 (to load / loading) is stage 5 "待发车", 3 is 6 "在途",
 * 4/6 are 7 "已完成", 5 is 2 "已取消"; a cancelled task distributed again goes back to status 1.
 * Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents freightOrders as monitor tasks. stage maps a waybill status to a monitor stage, and
 * planId takes the digits of the order id as the task id. orders keeps the orders within the
 * caller's scope and loading-time range, sorted with the latest loading time first. list, num and
 * info build their replies from these orders and the related truck, driver, customer and line, and
 * order finds a task by planId or raw id. cancel, distribute and update change the shared order in
 * place, and distribute and update set its status back to 1.
 */
final class PlanApi {
    private static final String C = StandInServer.CORE + "app/plan/";

    private PlanApi() {}

    static void register(StandInServer s) {
        s.post(C + "monitor/list", PlanApi::list);
        s.get(C + "monitor/num", PlanApi::num);
        s.get(C + "cancel", PlanApi::cancel);
        s.post(C + "distribute", PlanApi::distribute);
        s.get(C + "info", PlanApi::info);
        s.post(C + "update", PlanApi::update);
    }

    /** The numeric task id of a waybill: the digits of its id ("F03" -> 3). */
    static int planId(JsonObject o) {
        String digits = J.s(o, "id", "").replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static int stage(JsonObject o) {
        switch (J.i(o, "status", 1)) {
            case 3: return 6;
            case 4:
            case 6: return 7;
            case 5: return 2;
            default: return 5;
        }
    }

    /** The waybills of the user's teams whose loading time falls in [begin, end]. */
    static List<JsonObject> orders(Req r, String begin, String end) {
        FleetData d = r.data();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : d.list("freightOrders")) {
            if (!d.scope(r).contains(J.s(o, "teamCode"))) continue;
            if (begin != null && !Dates.within(J.s(o, "loadingTime"), begin, end)) continue;
            out.add(o);
        }
        out.sort((a, b) -> J.s(b, "loadingTime", "").compareTo(J.s(a, "loadingTime", "")));
        return out;
    }

    /** TaskBean of one waybill. */
    static JsonObject task(FleetData d, JsonObject o) {
        JsonObject t = d.truck(J.s(o, "carId"));
        JsonObject drv = d.driver(J.s(o, "driverId"));
        JsonObject c = d.byId("customers", J.s(o, "customerId"));
        JsonObject line = d.byId("lines", J.s(o, "lineId"));
        int limit = J.i(line, "limitTime", 0);
        return J.o("id", planId(o),
                "planName", J.s(line, "lineName", J.s(o, "goodsName")), "taskNo", J.s(o, "taskCode"),
                "carNo", J.s(t, "carNo"), "vinCode", J.s(t, "vin"), "driversName", J.s(drv, "driverName"),
                "teamName", d.teamName(J.s(o, "teamCode")), "consignorName", J.s(c, "linkmanName"), "consignorTel", J.s(c, "linkmanPhone"),
                "createTime", J.s(o, "createTime"), "creator", J.s(o, "operatorName"),
                "beginTime", J.s(o, "loadingTime"), "endTime", J.s(o, "arrivalTime"),
                "realBeginTime", J.s(o, "departureTime"), "realEndTime", J.s(o, "completionTime", J.s(o, "arrivalTime")),
                "planTotalTime", limit > 0 ? limit + "小时" : null, "monitorStage", stage(o), "taskStatus", J.i(o, "status", 1),
                "lastAddress", J.s(t, "address"), "lat", J.d(t, "bd09Lat", 0), "lng", J.d(t, "bd09Lng", 0),
                "driverClockInAddress", J.s(line, "sendGoodsPoint"), "driverClockOutAddress", J.s(line, "receiveGoodsPoint"),
                "receivableCost", J.d(o, "estimatedIncome", 0), "isSelected", false);
    }

    /** app/plan/monitor/list (TaskBody {beginTime, endTime, pageNum, pageSize, taskStatusList}): TaskMonitorList. */
    static Object list(Req r) {
        FleetData d = r.data();
        List<Integer> stages = new ArrayList<>();
        for (String s : r.list("taskStatusList")) stages.add((int) Double.parseDouble(s));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(r, r.s("beginTime"), r.s("endTime"))) {
            if (!stages.isEmpty() && !stages.contains(stage(o))) continue;
            rows.add(task(d, o));
        }
        return FleetData.page(rows, r.pageNum(), r.pageSize(20));
    }

    /** app/plan/monitor/num ?beginTime&endTime: TaskNumEntity. */
    static Object num(Req r) {
        int waiting = 0, running = 0, over = 0, cancel = 0;
        for (JsonObject o : orders(r, r.s("beginTime"), r.s("endTime"))) {
            int st = stage(o);
            if (st == 6) running++;
            else if (st == 7) over++;
            else if (st == 2) cancel++;
            else waiting++;
        }
        return J.o("waitingCount", waiting, "runningCount", running, "overCount", over, "cancelCount", cancel);
    }

    static JsonObject order(Req r, String id) {
        for (JsonObject o : orders(r, null, null)) {
            if (String.valueOf(planId(o)).equals(id) || J.s(o, "id", "").equals(id)) return o;
        }
        return null;
    }

    /** app/plan/cancel ?planId: a task not yet under way becomes cancelled. */
    static Object cancel(Req r) {
        JsonObject o = order(r, r.s("planId"));
        if (o == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "任务不存在");
        if (stage(o) != 5) return Reply.fail(WorkbenchApi.DONE_ALREADY, "任务" + FreightApi.statusName(J.i(o, "status", 1)) + "，不能取消");
        o.addProperty("status", 5);
        o.addProperty("cancelTime", Dates.fmt(r.data().now()));
        return null;
    }

    /** app/plan/distribute {planId}: a cancelled task is sent to its driver again (back to status 1). */
    static Object distribute(Req r) {
        JsonObject o = order(r, r.s("planId"));
        if (o == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "任务不存在");
        o.addProperty("status", 1);
        o.add("cancelTime", null);
        return null;
    }

    /** app/plan/info ?planId: PlanInfoEntity (truck, drivers, consignor, goods and the line's two stations). */
    static Object info(Req r) {
        FleetData d = r.data();
        JsonObject o = order(r, r.s("planId"));
        if (o == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "任务不存在");
        JsonObject t = d.truck(J.s(o, "carId"));
        JsonObject drv = d.driver(J.s(o, "driverId"));
        JsonObject c = d.byId("customers", J.s(o, "customerId"));
        JsonObject line = d.byId("lines", J.s(o, "lineId"));
        JsonArray drivers = new JsonArray();
        if (drv != null) drivers.add(J.o("driverId", J.s(drv, "id"), "driverName", J.s(drv, "driverName"), "driverPhone", J.s(drv, "driverPhone")));
        JsonArray stations = new JsonArray();
        stations.add(station(t, J.s(line, "sendStationPoint"), J.s(line, "sendGoodsPoint"), 1, 1, J.s(o, "loadingTime")));
        stations.add(station(t, J.s(line, "arriveStationPoint"), J.s(line, "receiveGoodsPoint"), 2, 2, J.s(o, "arrivalTime")));
        return J.o("beginTime", J.s(o, "loadingTime"), "carId", (int) J.l(t, "id", 0), "carNo", J.s(t, "carNo"),
                "consignorId", 0, "consignorName", J.s(c, "linkmanName"), "consignorTel", J.s(c, "linkmanPhone"), "countFlag", 0,
                "driverList", drivers, "drivers", new JsonArray(), "goods", J.s(o, "goodsName"), "path", new JsonArray(), "planType", 1,
                "receivableCost", J.d(o, "estimatedIncome", 0), "routeId", 0, "stations", stations, "teamCode", J.s(o, "teamCode"),
                "teamName", d.teamName(J.s(o, "teamCode")), "totalMil", J.d(line, "customerKilometers", 0), "unit", "吨",
                "weight", J.s(line, "carWeight"), "weightWithUnit", J.s(line, "carWeight", "") + "吨");
    }

    static JsonObject station(JsonObject t, String name, String address, int seq, int type, String time) {
        return J.o("address", address, "city", "", "distance", 0.0, "lat", J.d(t, "bd09Lat", 0), "lng", J.d(t, "bd09Lng", 0),
                "province", "", "radius", 500, "runningHours", 0, "runningMins", 0, "seq", seq, "stationCategory", 1, "stationId", seq,
                "stationName", name, "stationType", type, "stopHours", 0, "stopMins", 0, "suggestedSpeed", 60, "teamCode", J.s(t, "teamCode"),
                "customBeginTime", time, "tempRunningHours", 0, "tempRunningMins", 0, "tempCustomBeginTime", time);
    }

    /** app/plan/update (TaskUpdateBody): the edited truck, first driver, goods, time and freight, sent again. */
    static Object update(Req r) {
        JsonObject b = r.body();
        JsonObject o = order(r, r.s("id"));
        if (o == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "任务不存在");
        if (J.i(b, "carId", 0) > 0) o.addProperty("carId", String.valueOf(J.i(b, "carId", 0)));
        JsonElement ids = b.get("driverIds");
        if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0) o.addProperty("driverId", ids.getAsJsonArray().get(0).getAsString());
        if (J.s(b, "goods") != null) o.addProperty("goodsName", J.s(b, "goods"));
        if (J.s(b, "beginTime") != null) o.addProperty("loadingTime", J.s(b, "beginTime"));
        if (J.s(b, "receivableCost") != null) o.addProperty("estimatedIncome", J.s(b, "receivableCost"));
        o.addProperty("status", 1);
        return null;
    }
}
