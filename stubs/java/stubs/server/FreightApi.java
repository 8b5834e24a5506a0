/*
 * Part of the stand-in fleet server (see StandInServer): the freight (waybill) endpoints under
 * link/colliery/ - customers, routes ("lines") and their goods, waybill list / detail / create /
 * return order / cancel. Audits of waybill fees and weigh bills are in WorkbenchApi.
 * Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Serves the customer, line and waybill requests by reading and changing the shared FleetData
 * lists reached through each Req, and register binds each path to its handler. Customers and lines
 * count as visible when their teamCode is in the session team's lineage, waybills when it is in
 * its subtree. Before replying, withPoints turns goods points held as plain addresses into JSON
 * strings {name, city, district} through point. create appends an order with status 1; for a
 * return order it writes the new taskCode into the outbound order's backTaskCode, which
 * enableAddBack then checks to refuse a second one. cancel sets status 5.
 */
final class FreightApi {
    private static final String C = StandInServer.CORE + "link/colliery/";

    private FreightApi() {}

    static void register(StandInServer s) {
        s.post(C + "customer/page", FreightApi::customers);
        s.post(C + "echoLine/page", FreightApi::lines);
        s.post(C + "line/info", FreightApi::lineInfo);
        s.post(C + "line/echoInfo", FreightApi::lineEcho);
        s.post(C + "goodsName/list", FreightApi::goods);
        s.post(C + "waybill/page", FreightApi::orders);
        s.post(C + "waybill/info", r -> info(r, order(r, r.s("id"))));
        s.get(C + "waybill/info/byCode", r -> info(r, orderByCode(r, r.s("taskCode"))));
        s.get(C + "waybill/backInfo", FreightApi::backInfo);
        s.post(C + "waybill/add", r -> create(r, false));
        s.post(C + "waybill/addBack", r -> create(r, true));
        s.post(C + "cancel", FreightApi::cancel);
    }

    /**
     * A goods point as the app stores and reads it: a JSON string {name, city, district} (the app
     * adds lat/lng when the point comes from the map). Plain addresses of the data set are wrapped.
     */
    static String point(String v) {
        if (v == null || v.isEmpty() || v.startsWith("{")) return v;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(?:[^省]+省)?([^市]+市)?([^区县]+[区县])?").matcher(v);
        String city = m.find() && m.group(1) != null ? m.group(1) : "", district = m.group(2) != null ? m.group(2) : "";
        return J.o("name", v, "city", city, "district", district).toString();
    }

    /** The address text of a goods point (JSON or plain). */
    static String pointName(String v) {
        if (v == null || !v.startsWith("{")) return v;
        return J.s(com.google.gson.JsonParser.parseString(v).getAsJsonObject(), "name");
    }

    static JsonObject withPoints(JsonObject o) {
        for (String k : new String[]{"sendGoodsPoint", "receiveGoodsPoint", "backSendGoodsPoint", "backReceiveGoodsPoint"}) {
            if (o.has(k) && !o.get(k).isJsonNull()) o.addProperty(k, point(J.s(o, k)));
        }
        return o;
    }

    static String statusName(int s) {
        switch (s) {
            case 1: return "待装货";
            case 2: return "装货中";
            case 3: return "运输中";
            case 4: return "已到达";
            case 5: return "已取消";
            case 6: return "已完成";
            default: return "";
        }
    }

    // ------------------------------------------------------------------ customers and lines

    static boolean usable(Req r, JsonObject o) {
        return o != null && r.data().lineage(r.session.teamCode).contains(J.s(o, "teamCode"));
    }

    static Object customers(Req r) {
        String name = r.s("customerName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.data().list("customers")) {
            if (!usable(r, c) || (name != null && !J.s(c, "customerName", "").contains(name))) continue;
            int lines = 0;
            for (JsonObject l : r.data().list("lines")) if (J.s(c, "id").equals(J.s(l, "customerId"))) lines++;
            JsonObject o = J.copy(c);
            o.addProperty("lineNumber", String.valueOf(lines));
            o.addProperty("teamName", r.data().teamName(J.s(c, "teamCode")));
            out.add(o);
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    static JsonObject line(Req r, String id) {
        JsonObject l = r.data().byId("lines", id);
        return usable(r, l) ? l : null;
    }

    static JsonObject lineItem(Req r, JsonObject l) {
        JsonObject c = r.data().byId("customers", J.s(l, "customerId"));
        JsonObject o = J.copy(l, "goods", "salaryGo", "salaryBack", "validFlag", "priceType", "teamCode");
        o.addProperty("customerName", J.s(c, "customerName"));
        o.addProperty("teamName", r.data().teamName(J.s(l, "teamCode")));
        // the line's default goods (the first); the app sends it back to line/echoInfo
        o.addProperty("goodsName", J.strings(l, "goods").get(0));
        o.addProperty("estimatedIncome", J.s(l, "transportPrice"));
        o.addProperty("boundDiffPriceUnit", "元/吨");
        o.addProperty("priceUnitType", J.s(l, "priceType"));
        return withPoints(o);
    }

    /** echoLine/page {validFlag, lineName, customerId, pageNum, pageSize}. */
    static Object lines(Req r) {
        String name = r.s("lineName"), customer = r.s("customerId"), valid = r.s("validFlag");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : r.data().list("lines")) {
            if (!usable(r, l)) continue;
            if (name != null && !J.s(l, "lineName", "").contains(name)) continue;
            if (customer != null && !customer.equals(J.s(l, "customerId"))) continue;
            if (valid != null && !valid.equals(J.s(l, "validFlag"))) continue;
            out.add(lineItem(r, l));
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    static Object lineInfo(Req r) {
        JsonObject l = line(r, r.s("id"));
        return l == null ? Reply.fail(WorkbenchApi.NOT_FOUND, "线路不存在") : lineItem(r, l);
    }

    /** line/echoInfo {id, goodsName}: the line with its pay and price settings, to fill a new waybill. */
    static Object lineEcho(Req r) {
        JsonObject l = line(r, r.s("id"));
        if (l == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "线路不存在");
        String goods = r.s("goodsName");
        if (goods != null && !J.strings(l, "goods").contains(goods)) return Reply.fail(WorkbenchApi.NOT_FOUND, "该线路无此货物");
        JsonObject c = r.data().byId("customers", J.s(l, "customerId"));
        JsonObject o = J.copy(l, "goods", "salaryGo", "salaryBack");
        o.addProperty("goodsName", goods == null ? J.strings(l, "goods").get(0) : goods);
        o.addProperty("teamName", r.data().teamName(J.s(l, "teamCode")));
        o.addProperty("linkmanName", J.s(c, "linkmanName"));
        o.addProperty("linkmanPhone", J.s(c, "linkmanPhone"));
        o.addProperty("createTime", J.s(c, "createTime"));
        o.addProperty("isDeleted", "0");
        o.add("lineSalaryDtos", J.a(J.o("salary", J.s(l, "salaryGo"), "taskDirection", 1), J.o("salary", J.s(l, "salaryBack"), "taskDirection", 2)));
        o.add("lineTransportPriceSetting", J.o("startTime", Dates.fmt(r.data().today().withDayOfYear(1)), "endTime", Dates.fmt(r.data().today().plusYears(1)),
                "transportPrice", J.s(l, "transportPrice"), "fileUrl", "", "lossScale", "0.3", "lossValue", "0.1", "lossPrice", J.s(l, "lossPrice"),
                "tonnageGainScale", "0", "tonnageGainValue", "0", "tonnageGainPrice", "0"));
        return withPoints(o);
    }

    /** goodsName/list {id}: the goods of the line (all lines' goods when none given). */
    static Object goods(Req r) {
        JsonObject l = line(r, r.s("id"));
        List<String> out = new ArrayList<>();
        if (l != null) return J.strings(l, "goods");
        for (JsonObject x : r.data().list("lines")) {
            if (!usable(r, x)) continue;
            for (String g : J.strings(x, "goods")) if (!out.contains(g)) out.add(g);
        }
        return out;
    }

    // ------------------------------------------------------------------ waybills

    static JsonObject order(Req r, String id) {
        JsonObject o = r.data().byId("freightOrders", id);
        return o != null && r.data().subtree(r.session.teamCode).contains(J.s(o, "teamCode")) ? o : null;
    }

    static JsonObject orderByCode(Req r, String code) {
        JsonObject o = r.data().find("freightOrders", "taskCode", code);
        return o != null && r.data().subtree(r.session.teamCode).contains(J.s(o, "teamCode")) ? o : null;
    }

    /** The order's value for the key, else its line's. */
    static String val(Req r, JsonObject o, String key) {
        String v = J.s(o, key);
        if (v != null) return v;
        return J.s(r.data().byId("lines", J.s(o, "lineId")), key);
    }

    static boolean enableAddBack(JsonObject o) {
        int st = J.i(o, "status", 1);
        return J.i(o, "type", 1) == 1 && J.s(o, "backTaskCode") == null && st != 5;
    }

    static JsonObject item(Req r, JsonObject o) {
        FleetData d = r.data();
        JsonObject t = d.truck(J.s(o, "carId"));
        JsonObject drv = d.driver(J.s(o, "driverId"));
        JsonObject rel = d.truck(J.s(o, "relateCarId"));
        return J.o("id", J.s(o, "id"), "taskCode", J.s(o, "taskCode"), "status", J.i(o, "status", 1), "type", J.i(o, "type", 1),
                "carId", J.s(o, "carId"), "carNo", J.s(t, "carNo"), "vin", J.s(t, "vin"), "carRelateType", J.i(o, "carRelateType", 1),
                "relateCarNo", J.s(rel, "carNo"), "driverId", J.s(o, "driverId"), "driverName", J.s(drv, "driverName"), "driverPhone", J.s(drv, "driverPhone"),
                "goodsName", J.s(o, "goodsName"), "lineName", val(r, o, "lineName"),
                "lineStart", pointName(val(r, o, "sendGoodsPoint")), "lineEnd", pointName(val(r, o, "receiveGoodsPoint")),
                "createTime", J.s(o, "createTime"), "departureTime", J.s(o, "departureTime"), "arrivalTime", J.s(o, "arrivalTime"),
                "inParkTime", J.s(o, "arrivalTime"), "completionTime", J.s(o, "completionTime"),
                "cancelTime", J.s(o, "cancelTime"), "cancelReason", J.s(o, "cancelReason"), "backTaskCode", J.s(o, "backTaskCode"),
                "enableAddBack", enableAddBack(o), "loadingNetWeight", o.get("loadingNetWeight"), "unloadingNetWeight", o.get("unloadingNetWeight"),
                "loadingPoundStatus", o.get("loadingNetWeight") == null || o.get("loadingNetWeight").isJsonNull() ? 0 : 1,
                "unLoadingPoundStatus", o.get("unloadingNetWeight") == null || o.get("unloadingNetWeight").isJsonNull() ? 0 : 1,
                "boundDiff", 0.0, "boundDiffMoney", 0.0, "boundDiffPriceUnit", "元/吨", "etcStatus", 0, "waybillExceptionCount", 0, "waybillFeeStatus", 0);
    }

    /** waybill/page {createTimeStart, createTimeEnd, status, carNo, pageNum, pageSize}. */
    static Object orders(Req r) {
        Integer status = r.iOrNull("status");
        String plate = r.s("carNo");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : r.data().list("freightOrders")) if (order(r, J.s(o, "id")) != null) all.add(o);
        all.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (status != null && status != 0 && J.i(o, "status", 1) != status) continue;
            if (!Dates.within(J.s(o, "createTime"), r.s("createTimeStart"), r.s("createTimeEnd"))) continue;
            JsonObject it = item(r, o);
            if (plate != null && !J.s(it, "carNo", "").contains(plate) && !J.s(it, "taskCode", "").contains(plate)) continue;
            out.add(it);
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(10));
    }

    static Object info(Req r, JsonObject o) {
        if (o == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "运单不存在");
        FleetData d = r.data();
        JsonObject t = d.truck(J.s(o, "carId"));
        JsonObject drv = d.driver(J.s(o, "driverId"));
        JsonObject slave = d.driver(J.s(o, "slaveDriverId"));
        JsonObject rel = d.truck(J.s(o, "relateCarId"));
        JsonObject relDrv = d.driver(J.s(o, "relateDriverId"));
        JsonObject c = d.byId("customers", J.s(o, "customerId"));
        JsonObject out = J.o("id", J.s(o, "id"), "taskCode", J.s(o, "taskCode"), "status", J.i(o, "status", 1),
                "backTaskCode", J.s(o, "backTaskCode"), "enableAddBack", enableAddBack(o),
                "billType", J.i(o, "billType", 1), "priceMethod", J.i(o, "priceMethod", 1), "assignmentType", J.i(o, "assignmentType", 1),
                "carId", J.s(o, "carId"), "carNo", J.s(t, "carNo"), "carRelateType", J.i(o, "carRelateType", 1),
                "relateCarNo", J.s(rel, "carNo"), "relateDriverName", J.s(relDrv, "driverName"),
                "driverId", J.s(o, "driverId"), "driverName", J.s(drv, "driverName"), "slaveDriverName", J.s(slave, "driverName"),
                "customerId", J.s(o, "customerId"), "customerName", J.s(c, "customerName"), "customerNumber", J.s(o, "customerNumber"),
                "goodsName", J.s(o, "goodsName"), "lineId", J.s(o, "lineId"), "teamCode", J.s(o, "teamCode"), "teamName", d.teamName(J.s(o, "teamCode")),
                "loadingTime", J.s(o, "loadingTime"), "operatorName", J.s(o, "operatorName"), "remark", J.s(o, "remark"),
                "driverSalary", J.s(o, "driverSalary"), "estimatedIncome", J.s(o, "estimatedIncome"), "priceUnit", val(r, o, "priceUnit"),
                "boundDiffPriceUnit", "元/吨", "unLoadingPoundStatus", o.get("unloadingNetWeight") == null || o.get("unloadingNetWeight").isJsonNull() ? 0 : 1);
        for (String k : new String[]{"lineName", "sendGoodsPoint", "sendName", "sendPhone", "receiveGoodsPoint", "receiveName", "receivePhone",
                "sendStationPoint", "arriveStationPoint", "carLength", "carModel", "carWeight", "carBulk"}) {
            out.addProperty(k, val(r, o, k));
        }
        return withPoints(out);
    }

    /** waybill/backInfo {taskCode}: the return order of the waybill, or a draft of it (points swapped) when none yet. */
    static Object backInfo(Req r) {
        JsonObject go = orderByCode(r, r.s("taskCode"));
        if (go == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "运单不存在");
        if (J.s(go, "backTaskCode") != null) return info(r, orderByCode(r, J.s(go, "backTaskCode")));
        JsonObject draft = (JsonObject) info(r, go);
        JsonObject l = r.data().byId("lines", J.s(go, "lineId"));
        draft.add("id", null);
        draft.add("taskCode", null);
        draft.addProperty("status", 1);
        draft.addProperty("enableAddBack", false);
        String send = J.s(draft, "sendGoodsPoint"), sendName = J.s(draft, "sendName"), sendPhone = J.s(draft, "sendPhone");
        draft.addProperty("sendGoodsPoint", J.s(l, "backSendGoodsPoint", "").isEmpty() ? J.s(draft, "receiveGoodsPoint") : point(J.s(l, "backSendGoodsPoint")));
        draft.addProperty("sendName", J.s(draft, "receiveName"));
        draft.addProperty("sendPhone", J.s(draft, "receivePhone"));
        draft.addProperty("receiveGoodsPoint", J.s(l, "backReceiveGoodsPoint", "").isEmpty() ? send : point(J.s(l, "backReceiveGoodsPoint")));
        draft.addProperty("receiveName", sendName);
        draft.addProperty("receivePhone", sendPhone);
        if (!J.s(l, "backLineName", "").isEmpty()) draft.addProperty("lineName", J.s(l, "backLineName"));
        return draft;
    }

    /** waybill/add and waybill/addBack (FreightOrderCreateBody): a new waybill, status 1 (to load). */
    static Object create(Req r, boolean back) {
        FleetData d = r.data();
        JsonObject b = r.body();
        JsonObject truck = d.visibleTruck(r, J.s(b, "carId"));
        if (truck == null) return Reply.fail(AccountApi.MISSING, "请选择车辆");
        JsonObject drv = d.driver(J.s(b, "driverId"));
        if (drv == null) return Reply.fail(AccountApi.MISSING, "请选择司机");
        if (J.s(b, "goodsName") == null) return Reply.fail(AccountApi.MISSING, "请选择货物名称");
        JsonObject line = J.s(b, "lineId") == null ? null : line(r, J.s(b, "lineId"));
        if (line == null && (J.s(b, "sendGoodsPoint") == null || J.s(b, "receiveGoodsPoint") == null)) return Reply.fail(AccountApi.MISSING, "请填写装货地和卸货地");
        JsonObject go = null;
        if (back) {
            go = orderByCode(r, J.s(b, "goTaskCode"));
            if (go == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "去程运单不存在");
            if (!enableAddBack(go)) return Reply.fail(WorkbenchApi.DONE_ALREADY, "该运单不能再添加回程单");
        }
        long n = d.list("freightOrders").size() + 1;
        String id = "F" + String.format("%02d", n);
        while (d.byId("freightOrders", id) != null) id = "F" + String.format("%02d", ++n);
        String prefix = J.s(truck, "teamCode").startsWith("DY") ? "YDDY" : "YDNC";
        JsonObject o = J.copy(b);
        o.addProperty("id", id);
        o.addProperty("taskCode", prefix + (2000 + n));
        o.addProperty("status", 1);
        o.addProperty("type", back ? 2 : 1);
        o.addProperty("carId", J.s(truck, "id"));
        o.addProperty("teamCode", J.s(truck, "teamCode"));
        o.addProperty("createTime", Dates.fmt(d.now()));
        if (J.s(o, "operatorName") == null) o.addProperty("operatorName", J.s(r.user(), "name"));
        if (line != null && J.s(o, "customerId") == null) o.addProperty("customerId", J.s(line, "customerId"));
        if (back) {
            o.addProperty("backTaskCode", (String) null);
            go.addProperty("backTaskCode", J.s(o, "taskCode"));
        } else {
            o.remove("backTaskCode");
        }
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(o.entrySet())) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty()) o.remove(e.getKey());
        }
        d.raw("freightOrders").add(o);
        return Reply.ok(true, "创建成功");
    }

    /** cancel {id}: a waybill can be cancelled until it is cancelled or completed (the app offers it for statuses 1-4). */
    static Object cancel(Req r) {
        JsonObject o = order(r, r.s("id"));
        if (o == null) o = orderByCode(r, r.s("id"));
        if (o == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "运单不存在");
        int st = J.i(o, "status", 1);
        if (st == 5 || st == 6) return Reply.fail(WorkbenchApi.DONE_ALREADY, "运单" + statusName(st) + "，不能取消");
        o.addProperty("status", 5);
        o.addProperty("cancelTime", Dates.fmt(r.data().now()));
        o.addProperty("cancelReason", r.s("cancelReason", "管理员取消"));
        return true;
    }
}
