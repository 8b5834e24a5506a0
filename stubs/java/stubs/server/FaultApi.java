/*
 * Part of the stand-in fleet server (see StandInServer): the one-key fault clean endpoints
 * (app/fault/*) - trucks with engine fault codes, clearing a stopped truck's active codes, and a
 * fault code's description, causes and checks. Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The list and clean handlers both take a truck's fault records from faultsOf, newest first. Clean
 * changes those shared records in place, setting status 2 and a clean time, so a later list call
 * counts fewer active codes for that truck.
 */
final class FaultApi {
    private static final String C = StandInServer.CORE + "app/fault/";

    private FaultApi() {}

    static void register(StandInServer s) {
        s.post(C + "clean/list", FaultApi::list);
        s.post(C + "clean/operation", FaultApi::clean);
        s.get(C + "getFaultDetail", FaultApi::detail);
    }

    static List<JsonObject> faultsOf(FleetData d, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : d.list("faults")) if (J.s(t, "id").equals(J.s(f, "truckId"))) out.add(f);
        out.sort(Comparator.comparing((JsonObject f) -> J.s(f, "happenTime")).reversed());
        return out;
    }

    static String statusText(JsonObject t) {
        String st = J.s(t, "status");
        return "2".equals(st) ? "行驶" : "1".equals(st) ? "静止" : "离线";
    }

    /** clean/list {carNoList, teamCodeList, vin, page}: the trucks of the scope with fault codes (OneKeyListItem). */
    static Object list(Req r) {
        FleetData d = r.data();
        List<String> plates = r.list("carNoList");
        String vin = r.s("vin");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : d.visibleTrucks(r)) {
            if (!plates.isEmpty() && !plates.contains(J.s(t, "carNo"))) continue;
            if (vin != null && !Shapes.matches(d, t, vin)) continue;
            List<JsonObject> faults = faultsOf(d, t);
            if (faults.isEmpty()) continue;
            JsonArray items = new JsonArray();
            int active = 0, maxLevel = 0;
            for (JsonObject f : faults) {
                if (J.i(f, "status", 1) == 1) {
                    active++;
                    maxLevel = Math.max(maxLevel, J.i(f, "level", 1));
                }
                items.add(J.o("carNo", J.s(t, "carNo"), "vinCode", J.s(t, "vin"), "tid", J.s(t, "tid"), "teamCode", J.s(t, "teamCode"),
                        "teamName", d.teamName(J.s(t, "teamCode")), "engine", J.s(f, "engine"), "engineTypeName", J.s(f, "engine"),
                        "faultCode", J.s(f, "faultCode"), "faultController", J.s(f, "faultController"), "title", J.s(f, "title"),
                        "happenPlace", J.s(f, "happenPlace"), "happenTime", J.s(f, "happenTime"), "level", J.i(f, "level", 1), "status", J.i(f, "status", 1)));
            }
            boolean limited = maxLevel >= 3;
            String speed = "2".equals(J.s(t, "status")) ? J.s(t, "speed") : "0";
            String rpm = "2".equals(J.s(t, "status")) ? String.valueOf(1200 + J.i(t, "speed", 0) * 5) : "0";
            String carbon = active > 0 && J.s(faults.get(0), "faultCode").equals("SPN3251") ? "92" : "35";
            out.add(J.o("carNo", J.s(t, "carNo"), "vin", J.s(t, "vin"), "teamCode", J.s(t, "teamCode"), "teamName", d.teamName(J.s(t, "teamCode")),
                    "fuelType", J.s(t, "fuelType"), "carStatus", J.s(t, "status"), "disCarStatus", statusText(t),
                    "tboxStatus", "0".equals(J.s(t, "status")) ? "0" : "1", "disTboxStatus", "0".equals(J.s(t, "status")) ? "离线" : "在线",
                    "speed", speed, "disSpeed", speed + "km/h", "rotateSpeed", rpm, "disRotateSpeed", rpm + "rpm",
                    "carbonLoad", carbon, "disCarbonLoad", carbon + "%", "carbonLoadStatus", "92".equals(carbon) ? 1 : 0, "disCarbonLoadStatus", "92".equals(carbon) ? 1 : 0,
                    "torqueLimit", limited ? 1 : 0, "disTorqueLimit", limited ? 1 : 0, "faultCount", active, "list", items));
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    /** clean/operation {vin}: clears the truck's active codes when it is online and standing still (status 0 done, 1 refused). */
    static Object clean(Req r) {
        FleetData d = r.data();
        JsonObject t = d.visibleTruck(r, r.any("vin", "carNo"));
        if (t == null) return MonitorApi.noTruck();
        if ("0".equals(J.s(t, "status"))) return J.o("status", 1, "msg", "终端离线，无法清除故障码");
        if ("2".equals(J.s(t, "status"))) return J.o("status", 1, "msg", "车辆行驶中，请停车熄火后再清除故障码");
        int n = 0;
        for (JsonObject f : faultsOf(d, t)) {
            if (J.i(f, "status", 1) == 1) {
                f.addProperty("status", 2);
                f.addProperty("cleanTime", Dates.fmt(d.now()));
                n++;
            }
        }
        return n == 0 ? J.o("status", 1, "msg", "当前无可清除的故障码") : J.o("status", 0, "msg", "已清除" + n + "个故障码");
    }

    /** getFaultDetail {engine, faultCode, faultController}: FaultDetailEntity {data: …}. */
    static Object detail(Req r) {
        String code = r.s("faultCode"), engine = r.s("engine"), ctl = r.s("faultController");
        for (JsonObject f : r.data().list("faults")) {
            if (!J.s(f, "faultCode").equals(code)) continue;
            if (engine != null && !engine.equals(J.s(f, "engine"))) continue;
            if (ctl != null && !ctl.equals(J.s(f, "faultController"))) continue;
            JsonObject t = r.data().visibleTruck(r, J.s(f, "truckId"));
            if (t == null) continue;
            JsonArray causes = new JsonArray(), checks = new JsonArray();
            for (String c : J.strings(f, "causes")) causes.add(J.o("faulttitle", c));
            for (String c : J.strings(f, "checks")) checks.add(J.o("faulttitle", c));
            int level = J.i(f, "level", 1);
            return J.o("data", J.o("fcode", code, "title", J.s(f, "title"), "describe", J.s(f, "describe"),
                    "rank", String.valueOf(level), "type", J.s(f, "faultController"), "typeName", J.s(f, "controllerName"),
                    "vin", J.s(t, "vin"), "address", J.s(f, "happenPlace"), "pickTime", J.s(f, "happenTime"),
                    "latitude", J.s(t, "bd09Lat"), "longitude", J.s(t, "bd09Lng"), "ajson", causes, "findjson", checks));
        }
        return Reply.fail(WorkbenchApi.NOT_FOUND, "未找到该故障码的说明");
    }
}
