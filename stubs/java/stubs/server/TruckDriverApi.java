/*
 * Part of the stand-in fleet server (see StandInServer): the truck and driver endpoints
 * (app/truck/*, app/driver/*, v2/link/base/info) - teams with their truck or driver counts, truck
 * and driver lists with search, trucks by service, camera-equipped trucks, one truck's base and
 * paper data. Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers login-guarded GET handlers under the team-core prefix, each answering from the
 * request's FleetData and the caller's session. The team lists walk the subtree of the session's
 * team, count drivers or trucks per team (for the adas route, only trucks whose adas is "1"), page
 * the teams and add the grand total as totalNum. The list handlers filter the scoped drivers or
 * visible trucks by the query, shape each match with easyDriver, carBean or carResponse, and page
 * the result with a default size of 20. When page is "false", searchList puts every match on one
 * page. serveList groups trucks by team name in first-seen order. baseInfo answers
 * MonitorApi.noTruck() when the id, vin or plate names no visible truck.
 */
final class TruckDriverApi {
    private static final String C = StandInServer.CORE;

    private TruckDriverApi() {}

    static void register(StandInServer s) {
        s.get(C + "app/driver/teamList", TruckDriverApi::driverTeams);
        s.get(C + "app/driver/list", TruckDriverApi::drivers);
        s.get(C + "app/truck/teamList", r -> truckTeams(r, false));
        s.get(C + "app/truck/teamList/adas", r -> truckTeams(r, true));
        s.get(C + "app/truck/carList", r -> truckList(r, false));
        s.get(C + "app/truck/carAdasList", r -> truckList(r, true));
        s.get(C + "app/truck/carSingleInfoList", TruckDriverApi::searchList);
        s.get(C + "app/truck/carServe/carList/search", TruckDriverApi::searchList);
        s.get(C + "app/truck/carServe/carList", TruckDriverApi::serveList);
        s.get(C + "v2/link/base/info", TruckDriverApi::baseInfo);
    }

    // ------------------------------------------------------------------ drivers

    static Object driverTeams(Req r) {
        FleetData d = r.data();
        List<JsonObject> teams = new ArrayList<>();
        int total = 0;
        for (String code : d.subtree(r.session.teamCode)) {
            int n = 0;
            for (JsonObject drv : d.list("drivers")) if (code.equals(J.s(drv, "teamCode"))) n++;
            total += n;
            teams.add(J.o("teamName", d.teamName(code), "teamCode", code, "driverNum", String.valueOf(n)));
        }
        JsonObject page = FleetData.page(teams, r.pageNum(), r.pageSize(20));
        page.addProperty("totalNum", total);
        return page;
    }

    static JsonObject easyDriver(FleetData d, JsonObject drv) {
        JsonObject o = Shapes.driver(d, drv);
        o.addProperty("id", J.i(drv, "id", 0));
        o.addProperty("drivingAge", J.s(drv, "drivingAge"));
        return o;
    }

    /** app/driver/list {pageNum, pageSize, driverName, teamCode}: name or phone match, within the team tree. */
    static Object drivers(Req r) {
        FleetData d = r.data();
        String name = r.s("driverName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject drv : d.list("drivers")) {
            if (!d.scope(r).contains(J.s(drv, "teamCode"))) continue;
            if (name != null && !J.s(drv, "driverName", "").contains(name) && !J.s(drv, "driverPhone", "").contains(name)) continue;
            out.add(easyDriver(d, drv));
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    // ------------------------------------------------------------------ trucks

    static Object truckTeams(Req r, boolean adasOnly) {
        FleetData d = r.data();
        List<JsonObject> teams = new ArrayList<>();
        int total = 0;
        for (String code : d.subtree(r.session.teamCode)) {
            int n = 0;
            for (JsonObject t : d.trucks(List.of(code))) if (!adasOnly || "1".equals(J.s(t, "adas"))) n++;
            total += n;
            teams.add(J.o("teamName", d.teamName(code), "teamCode", code, "carNum", String.valueOf(n), "select", false, "headerMultiStatus", 0));
        }
        JsonObject page = FleetData.page(teams, r.pageNum(), r.pageSize(20));
        page.addProperty("totalNum", total);
        return page;
    }

    /** A truck as TruckCarBean (app/truck/carList, carAdasList). */
    static JsonObject carBean(Req r, JsonObject t) {
        FleetData d = r.data();
        JsonObject info = Shapes.truckInfo(d, t);
        JsonObject drv = d.driverOf(t);
        JsonObject o = J.o("id", J.i(t, "id", 0), "carNo", J.s(t, "carNo"), "vinCode", J.s(t, "vin"), "tid", J.l(t, "tid", 0),
                "slaveGpsno", J.l(t, "slaveGpsno", 0), "status", J.s(t, "status"), "address", J.s(t, "address"),
                "latitude", J.d(t, "bd09Lat", 0), "longitude", J.d(t, "bd09Lng", 0), "avgOil", J.s(info, "avgOil"),
                "carType", J.s(t, "carType"), "driveForm", J.s(t, "driveForm"), "engineCode", J.s(t, "engineCode"), "engineModel", J.s(t, "engineModel"),
                "fuelTypeValue", J.s(info, "fuelTypeValue"), "mileage", J.s(info, "mileage"), "oilVolume", J.i(t, "oilVolume", 0),
                "ps", J.i(t, "ps", 0), "remark", "", "seriesCode", J.s(t, "seriesCode"), "speedRatio", "3.7",
                "teamCode", J.s(t, "teamCode"), "teamName", d.teamName(J.s(t, "teamCode")), "transModel", J.s(t, "transModel"),
                "typeCode", J.s(t, "typeCode"), "tyreModel", J.s(t, "tyreModel"),
                "adasStatus", J.s((JsonObject) RiskApi.adasStatus(r, J.s(t, "id")), "adasStatus"),
                "channelId", String.join(",", J.strings(t, "channels")), "isSelect", false,
                "driver", drv == null ? null : Shapes.driver(d, drv));
        if (drv != null) {
            o.addProperty("driverName", J.s(drv, "driverName"));
            o.addProperty("driverPhone", J.s(drv, "driverPhone"));
        }
        return o;
    }

    /** app/truck/carList and carAdasList {pageNum, pageSize, carNo, seriesCode, teamCode, needStatus}. */
    static Object truckList(Req r, boolean adasOnly) {
        FleetData d = r.data();
        String plate = r.s("carNo"), series = r.s("seriesCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : d.visibleTrucks(r)) {
            if (adasOnly && !"1".equals(J.s(t, "adas"))) continue;
            if (series != null && !series.equals(J.s(t, "seriesCode"))) continue;
            if (!Shapes.matches(d, t, plate)) continue;
            out.add(carBean(r, t));
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    /** A truck as CarResponse, with its services. */
    static JsonObject carResponse(FleetData d, JsonObject t) {
        JsonObject m = d.merchant(J.s(d.team(J.s(t, "teamCode")), "merchantGroupId"));
        JsonArray services = new JsonArray();
        for (String sv : J.strings(t, "services")) {
            services.add(J.o("id", J.s(t, "id") + "-" + sv, "carId", J.s(t, "id"), "appId", sv, "merchantId", J.s(m, "merchantId"),
                    "merchantServeId", sv, "orgId", J.s(t, "teamCode"), "orgName", d.teamName(J.s(t, "teamCode")),
                    "inputType", "1", "openTime", Dates.fmt(d.today().minusYears(1)), "closeTime", J.s(t, "serverCloseTime"),
                    "status", "1", "createNickname", "系统", "createTime", Dates.fmt(d.today().minusYears(1)), "createUser", "1",
                    "shutRemark", null, "shutTime", null, "updateNickname", "系统", "updateTime", Dates.fmt(d.today().minusDays(30)), "updateUser", "1"));
        }
        return J.o("id", J.s(t, "id"), "carId", J.l(t, "id", 0), "carNo", J.s(t, "carNo"), "carNumber", J.s(t, "carNo"),
                "vin", J.s(t, "vin"), "vinCode", J.s(t, "vin"), "mainTerminal", J.s(t, "tid"), "seriesType", J.s(t, "seriesCode"),
                "mainDriverDto", Shapes.driver(d, d.driverOf(t)), "coDriverDto", Shapes.driver(d, d.driver(J.s(t, "coDriverId"))),
                "carOrgList", J.a(J.o("merchantId", J.s(m, "merchantId"), "merchantName", J.s(m, "merchantName"), "orgId", J.s(t, "teamCode"))),
                "carServerList", services);
    }

    /** app/truck/carSingleInfoList {pageNum, carNo} and carServe/carList/search {carNo, page, pageNum, pageSize}. */
    static Object searchList(Req r) {
        FleetData d = r.data();
        String plate = r.s("carNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : d.visibleTrucks(r)) if (Shapes.matches(d, t, plate)) out.add(carResponse(d, t));
        if ("false".equals(r.s("page"))) return FleetData.page(out, 1, Math.max(1, out.size()));
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    /** app/truck/carServe/carList {type}: the trucks having that service, grouped by team. */
    static Object serveList(Req r) {
        FleetData d = r.data();
        String type = r.s("type");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        int total = 0;
        for (JsonObject t : d.visibleTrucks(r)) {
            if (type != null && !"0".equals(type) && !J.strings(t, "services").contains(type)) continue;
            groups.computeIfAbsent(d.teamName(J.s(t, "teamCode")), k -> new JsonArray()).add(carResponse(d, t));
            total++;
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            list.add(J.o("parentName", g.getKey(), "count", g.getValue().size(), "carResponseList", g.getValue()));
        }
        return J.o("list", list, "total", total);
    }

    static Object baseInfo(Req r) {
        JsonObject t = r.data().visibleTruck(r, r.any("id", "vin", "carNo"));
        if (t == null) return MonitorApi.noTruck();
        return Shapes.truckInfo(r.data(), t);
    }
}
