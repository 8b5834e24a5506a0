/*
 * Part of the stand-in fleet server (see StandInServer): the cost endpoints of the MVP cost
 * screens (app/cost/*) - the bills list of a month, one bill's detail, the month's cost analysis,
 * the transport tasks a bill can be linked to, the "other cost" kinds, and saving a new fuel, toll,
 * maintenance or other bill. The bills start as the refuels found in oilChanges (type 1, priced per
 * litre) and grow with the bills the app saves; tasks are the waybills (freightOrders).
 * Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Each handler reads the request through Req and works on the shared bill array from costs, which
 * is built on first use and then kept under the data root. List-style answers are paged with
 * FleetData.page. A save appends to that array under the class lock, so bills, list and analysis
 * see the new bill on their next call.
 */
final class CostApi {
    private static final String C = StandInServer.CORE + "app/cost/";
    /** Price of one litre of diesel used for the refuels the data holds. */
    private static final double OIL_PRICE = 7.8;
    private static final String[] OTHER_KINDS = {"停车费", "过磅费", "罚款", "住宿费", "其他"};

    private CostApi() {}

    static void register(StandInServer s) {
        s.get(C + "list", CostApi::list);
        s.get(C + "detail", CostApi::detail);
        s.get(C + "analysis", CostApi::analysis);
        s.get(C + "task/list", CostApi::tasks);
        s.get(C + "type/list", CostApi::types);
        s.post(C + "oil/save", r -> save(r, 1));
        s.post(C + "road/save", r -> save(r, 2));
        s.post(C + "maintenance/save", r -> save(r, 3));
        s.post(C + "other/save", r -> save(r, 4));
    }

    /** The bill store (root "costs"), seeded once from the refuels of the trucks in the data. */
    static synchronized JsonArray costs(FleetData d) {
        if (d.root().has("costs")) return d.raw("costs");
        JsonArray a = new JsonArray();
        for (JsonObject o : d.list("oilChanges")) {
            if (J.i(o, "type", 0) != 1) continue;
            JsonObject t = d.truck(J.s(o, "truckId"));
            JsonObject drv = t == null ? null : d.driver(J.s(t, "driverId"));
            double litre = J.d(o, "oilDiff", 0);
            a.add(J.o("id", String.valueOf(J.l(o, "id", 0)), "type", 1, "source", 2, "editFlag", 0,
                    "carNo", J.s(t, "carNo"), "teamCode", J.s(t, "teamCode"), "driverName", J.s(drv, "driverName"),
                    "costTime", J.s(o, "changeTime"), "amount", J.round(litre * OIL_PRICE, 2),
                    "oilNum", litre, "oilUnit", "L", "payPrice", OIL_PRICE, "payMoney", J.round(litre * OIL_PRICE, 2),
                    "oilFullName", "0号柴油", "saleTypeName", "油卡", "stationName", J.s(o, "address"), "oilTime", J.s(o, "changeTime")));
        }
        d.root().add("costs", a);
        return a;
    }

    /** Bills of the trucks the user sees, in the month of dateTime (yyyy-MM or a day), of type (0 = all). */
    static List<JsonObject> bills(Req r, String month, int type, String carNo) {
        FleetData d = r.data();
        List<String> plates = new ArrayList<>();
        for (JsonObject t : d.trucks(d.scope(r))) plates.add(J.s(t, "carNo"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : J.objects(costs(d))) {
            if (!plates.contains(J.s(c, "carNo"))) continue;
            if (type > 0 && J.i(c, "type", 0) != type) continue;
            if (carNo != null && !carNo.isEmpty() && !J.s(c, "carNo", "").contains(carNo)) continue;
            if (month != null && !month.isEmpty() && !J.s(c, "costTime", "").startsWith(month.replace(".", "-").substring(0, Math.min(7, month.length())))) continue;
            out.add(c);
        }
        out.sort((a, b) -> J.s(b, "costTime", "").compareTo(J.s(a, "costTime", "")));
        return out;
    }

    /** app/cost/list ?dateTime&type&carNo&pageNum&pageSize: CostListBean. */
    static Object list(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : bills(r, r.s("dateTime"), r.i("type", 0), r.s("carNo"))) {
            rows.add(J.o("id", J.s(c, "id"), "amount", String.valueOf(J.d(c, "amount", 0)), "carNo", J.s(c, "carNo"),
                    "costTime", J.s(c, "costTime"), "editFlag", J.i(c, "editFlag", 0), "source", J.i(c, "source", 1), "type", J.i(c, "type", 1)));
        }
        return FleetData.page(rows, r.pageNum(), r.pageSize(20));
    }

    /** app/cost/detail ?id&type: CostDetailBean (the stored bill with its team). */
    static Object detail(Req r) {
        FleetData d = r.data();
        for (JsonObject c : J.objects(costs(d))) {
            if (!J.s(c, "id", "").equals(r.s("id"))) continue;
            JsonObject out = J.copy(c);
            out.addProperty("teamName", d.teamName(J.s(c, "teamCode")));
            out.addProperty("truckNo", J.s(c, "carNo"));
            out.addProperty("carNumber", J.s(c, "carNo"));
            out.addProperty("createdOn", J.s(c, "costTime"));
            out.addProperty("sourceType", J.i(c, "source", 1));
            out.addProperty("typeStr", J.s(c, "typeStr", ""));
            return out;
        }
        return Reply.fail(WorkbenchApi.NOT_FOUND, "费用不存在");
    }

    /** app/cost/analysis ?month: AnalysisContentBean, the month's bills summed by kind plus the trucks' running figures. */
    static Object analysis(Req r) {
        FleetData d = r.data();
        double[] sum = new double[5];
        for (JsonObject c : bills(r, r.s("month"), 0, null)) {
            int type = Math.max(1, Math.min(4, J.i(c, "type", 4)));
            sum[type] += J.d(c, "amount", 0);
            sum[0] += J.d(c, "amount", 0);
        }
        double oil = 0, gas = 0, mile = 0, hours = 0, idle = 0;
        int n = 0, oilWarn = 0, fuelWarn = 0;
        List<String> plates = new ArrayList<>();
        for (JsonObject t : d.trucks(d.scope(r))) {
            plates.add(J.s(t, "id"));
            JsonObject b = J.obj(t, "base");
            if (b == null) continue;
            n++;
            mile += J.d(b, "dailyMile", 0);
            hours += J.d(b, "runHours", 0);
            idle += J.d(b, "idleHours", 0);
            double used = J.d(b, "dailyMile", 0) * J.d(b, "fuel100", 0) / 100;
            if (J.i(t, "fuelType", 3) == 6) gas += used; else oil += used;
        }
        for (JsonObject o : d.list("oilChanges")) {
            if (!plates.contains(J.s(o, "truckId"))) continue;
            if (J.i(o, "type", 0) == 1) fuelWarn++; else oilWarn++;
        }
        int days = 30;
        return J.o("totalExpenses", money(sum[0]), "refuelingCost", money(sum[1]), "travelDetailCost", money(sum[2]),
                "maintenanceCost", money(sum[3]), "miscellaneousCost", money(sum[4]),
                "totalOil", money(oil * days), "totalGas", money(gas * days),
                "avgOil", n == 0 ? "0" : money(oil * 100 / Math.max(1, mile)), "avgGas", n == 0 ? "0" : money(gas * 100 / Math.max(1, mile)),
                "avgRunningMile", n == 0 ? "0" : money(mile / n), "avgRunningDuration", n == 0 ? "0" : money(hours / n),
                "avgSpeed", hours == 0 ? "0" : money(mile / hours), "avgIdl", n == 0 ? "0" : money(idle / n),
                "fuelingWarning", fuelWarn, "oilWarning", oilWarn);
    }

    static String money(double v) {
        return String.valueOf(J.round(v, 2));
    }

    /** app/cost/task/list ?pageNum&pageSize&taskId: the waybills a bill can be linked to (CostTaskListBean). */
    static Object tasks(Req r) {
        FleetData d = r.data();
        String key = r.s("taskId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : d.list("freightOrders")) {
            JsonObject t = d.truck(J.s(o, "carId"));
            JsonObject drv = d.driver(J.s(o, "driverId"));
            JsonObject c = d.byId("customers", J.s(o, "customerId"));
            JsonObject line = d.byId("lines", J.s(o, "lineId"));
            String name = J.s(line, "lineName", J.s(o, "goodsName", ""));
            if (!key.isEmpty() && !J.s(o, "taskCode", "").contains(key) && !name.contains(key)) continue;
            rows.add(J.o("taskNo", J.s(o, "taskCode"), "taskName", name, "carNo", J.s(t, "carNo"), "driverName", J.s(drv, "driverName"),
                    "beginTime", J.s(o, "loadingTime"), "endTime", J.s(o, "arrivalTime"),
                    "planTotalTime", J.s(line, "limitTime", "") + "小时", "consignorName", J.s(c, "linkmanName"),
                    "consignorTel", J.s(c, "linkmanPhone"), "isSelected", false));
        }
        return FleetData.page(rows, Math.max(1, r.i("pageNum", 1)), r.pageSize(20));
    }

    /** app/cost/type/list ?type: the kinds of "other" cost with their amount range, for the user's team. */
    static Object types(Req r) {
        JsonArray a = new JsonArray();
        String team = r.session == null ? null : r.session.teamCode;
        for (int i = 0; i < OTHER_KINDS.length; i++) {
            a.add(J.o("type", i + 1, "typeStr", OTHER_KINDS[i], "teamCode", team, "amountStart", "0", "amountEnd", "100000"));
        }
        return a;
    }

    /** app/cost/{oil,road,maintenance,other}/save: stores the bill as entered by the user (source 1). */
    static Object save(Req r, int type) {
        FleetData d = r.data();
        JsonObject b = r.body();
        String carNo = J.s(b, "truckNo", J.s(b, "carNumber", J.s(b, "carNo")));
        if (carNo == null || carNo.isEmpty()) return Reply.fail(AccountApi.MISSING, "请选择车辆");
        JsonObject t = d.truck(carNo);
        double amount = type == 1 ? J.d(b, "payMoney", 0) : type == 4 ? J.d(b, "money", 0) : J.d(b, "amount", 0);
        String time = J.s(b, type == 1 ? "oilTime" : type == 2 ? "beginTime" : type == 3 ? "maintenanceTime" : "payTime");
        JsonObject c = J.copy(b);
        JsonArray all = costs(d);
        c.addProperty("id", String.valueOf(d.nextIdIn(all, "id")));
        c.addProperty("type", type);
        c.addProperty("source", 1);
        c.addProperty("editFlag", 1);
        c.addProperty("carNo", carNo);
        c.addProperty("teamCode", J.s(t, "teamCode"));
        c.addProperty("amount", amount);
        c.addProperty("costTime", time == null || time.isEmpty() ? Dates.fmt(d.now()) : time);
        if (type == 4) {
            int kind = J.i(b, "type", 5);
            c.addProperty("typeStr", OTHER_KINDS[Math.max(1, Math.min(OTHER_KINDS.length, kind)) - 1]);
        }
        synchronized (CostApi.class) {
            all.add(c);
        }
        return null;
    }
}
