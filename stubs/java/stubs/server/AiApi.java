/*
 * Part of the stand-in fleet server (see StandInServer): the AI assistant endpoint (ai/chat
 * {id, messages:[{role, content, time}], payload}). A small rule-based assistant answers from the
 * fleet data: truck status and position, alarms, risks, fuel, faults, papers due, drivers, and a
 * waybill built up over several turns (payload) and created on "确认". Answers are AIChatBean
 * {content (markdown), type, payload}. Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * chat takes the last message not from the assistant and routes it by keywords in a fixed order.
 * While a draft with carNo is in the payload, every turn goes to waybill until one contains 确认 and
 * none of 运单, 派单 or 下单, and 报警 wins over a plate or 车 in the same sentence. waybill merges the
 * plate and route from each sentence into a copy of the draft and asks for what is missing.
 * createWaybill sends the draft back to waybill unless car, loading point and driver are set, then
 * stores an order whose id is the first free number from the order count plus one.
 */
final class AiApi {
    private static final Pattern PLATE = Pattern.compile("[京鲁冀津][A-Z][0-9A-Z]{5}");
    private static final Pattern ROUTE = Pattern.compile("从(.+?)(?:到|运到|送到)([^，,。；;]+)");

    private AiApi() {}

    static void register(StandInServer s) {
        s.post(StandInServer.CORE + "ai/chat", AiApi::chat);
    }

    static JsonObject answer(String type, String content, JsonObject payload) {
        return J.o("type", type, "content", content, "payload", payload == null ? new JsonObject() : payload, "canClick", true);
    }

    static Object chat(Req r) {
        String ask = null;
        for (JsonObject m : J.objects(r.array("messages"))) if (!"assistant".equals(J.s(m, "role"))) ask = J.s(m, "content");
        if (ask == null || ask.trim().isEmpty()) return answer("FAIL", "没有听清您的问题，请再说一遍。", null);
        ask = ask.trim();
        JsonElement p = r.body().get("payload");
        JsonObject payload = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        FleetData d = r.data();
        boolean building = payload.size() > 0 && J.s(payload, "carNo") != null;
        if (ask.contains("运单") || ask.contains("派单") || ask.contains("下单") || (building && !ask.contains("确认"))) return waybill(r, ask, payload);
        if (ask.contains("确认") && building) return createWaybill(r, payload);
        if (ask.contains("报警") || ask.contains("告警")) return alarms(r);
        if (ask.contains("风险")) return risks(r);
        if (ask.contains("故障")) return faults(r);
        if (ask.contains("油耗")) return fuel(r);
        if (ask.contains("保险")) return papers(r, 1, "KANBAN_INSURANCE_REMIND", "保险");
        if (ask.contains("年审") || ask.contains("运输证") || ask.contains("营运证")) return papers(r, 2, "KANBAN_OPERATING_LICENSE_EXPIRE", "证照");
        if (ask.contains("司机")) return drivers(r);
        Matcher m = PLATE.matcher(ask.toUpperCase());
        if (m.find()) return truck(r, m.group());
        if (ask.contains("车") || ask.contains("状态") || ask.contains("在线")) return fleet(r);
        return answer("UNSUPPORTED", "暂时无法回答这个问题。您可以问我：车辆状态、今日报警、风险事件、高油耗、故障、保险到期，或说“帮我创建运单”。", null);
    }

    static Object fleet(Req r) {
        int run = 0, stop = 0, off = 0;
        List<JsonObject> trucks = r.data().visibleTrucks(r);
        for (JsonObject t : trucks) {
            String st = J.s(t, "status");
            if ("2".equals(st)) run++;
            else if ("1".equals(st)) stop++;
            else off++;
        }
        return answer("NORMAL", "您的车队共有 **" + trucks.size() + "** 辆车：行驶 " + run + " 辆，静止 " + stop + " 辆，离线 " + off + " 辆。", null);
    }

    static Object truck(Req r, String plate) {
        JsonObject t = r.data().visibleTruck(r, plate);
        if (t == null) return answer("FAIL", "没有找到车辆 " + plate + "，请确认车牌号。", null);
        JsonObject c = Shapes.carDetail(r.data(), t);
        String st = J.s(t, "status");
        return answer("NORMAL", "**" + plate + "** 当前" + ("2".equals(st) ? "行驶中，车速 " + J.s(c, "speed") + "km/h" : "1".equals(st) ? "静止" : "离线")
                + "，位置：" + J.s(c, "address") + "（" + J.s(c, "reportTime") + "），今日里程 " + J.s(c, "todayMileage") + "km。", null);
    }

    static Object alarms(Req r) {
        FleetData d = r.data();
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (JsonObject a : d.list("alarms")) {
            if (!WorkbenchApi.truckIds(r).contains(J.s(a, "truckId")) || J.i(a, "processStatus", 1) != 1) continue;
            if (!d.today().equals(Dates.date(J.s(a, "beginTime")))) continue;
            n++;
            sb.append("\n- ").append(J.s(d.truck(J.s(a, "truckId")), "carNo")).append(" ")
                    .append(WorkbenchApi.alarmTypeName(d, J.i(a, "alarmType", 0))).append("（").append(J.s(a, "beginTime").substring(11, 16)).append("）");
        }
        return answer("KANBAN_CAR_ALARM", n == 0 ? "今日暂无未处理的车辆报警。" : "今日有 **" + n + "** 条未处理报警：" + sb, null);
    }

    static Object risks(Req r) {
        FleetData d = r.data();
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (JsonObject k : RiskApi.risks(r)) {
            if (J.i(k, "riskLevel", 1) < 3 || J.i(k, "processStatus", 0) != 0) continue;
            n++;
            sb.append("\n- ").append(J.s(d.truck(J.s(k, "truckId")), "carNo")).append(" ")
                    .append(RiskApi.tagName(d, J.array(k, "tags").get(0).getAsInt())).append("（").append(J.s(k, "startTime")).append("）");
        }
        return answer("KANBAN_HIGH_RISK", n == 0 ? "暂无待处理的高风险事件。" : "有 **" + n + "** 个高风险事件待处理：" + sb, null);
    }

    static Object faults(Req r) {
        FleetData d = r.data();
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (JsonObject t : d.visibleTrucks(r)) {
            for (JsonObject f : FaultApi.faultsOf(d, t)) {
                if (J.i(f, "status", 1) != 1) continue;
                n++;
                sb.append("\n- ").append(J.s(t, "carNo")).append(" ").append(J.s(f, "faultCode")).append(" ").append(J.s(f, "title"));
            }
        }
        return answer("KANBAN_FAULT_REALTIME", n == 0 ? "当前没有车辆存在故障码。" : "当前有 **" + n + "** 个故障码：" + sb, null);
    }

    static Object fuel(Req r) {
        LocalDate day = r.data().today().minusDays(1);
        List<JsonObject> list = WorkbenchApi.highFuelEvents(r, day, 0);
        StringBuilder sb = new StringBuilder();
        for (JsonObject e : list) {
            sb.append("\n- ").append(J.s(e, "carNo")).append(" 百公里 ").append(J.s(e, "cumFuel100")).append("L（").append(J.s(e, "compareHistory")).append("）");
        }
        return answer("KANBAN_FUEL_ALARM", list.isEmpty() ? "昨日没有高油耗车辆。" : "昨日有 **" + list.size() + "** 辆车油耗偏高：" + sb, null);
    }

    static Object papers(Req r, int type, String answerType, String what) {
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (JsonObject a : WorkbenchApi.affairs(r, 0)) {
            if (J.i(a, "type", 0) != type) continue;
            n++;
            sb.append("\n- ").append(J.s(a, "title")).append("（").append(J.s(a, "expirationDate")).append("）");
        }
        return answer(answerType, n == 0 ? "近期没有" + what + "到期的车辆。" : "有 **" + n + "** 辆车" + what + "即将到期：" + sb, null);
    }

    static Object drivers(Req r) {
        FleetData d = r.data();
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (JsonObject t : d.visibleTrucks(r)) {
            JsonObject drv = d.driverOf(t);
            if (drv == null) continue;
            n++;
            sb.append("\n- ").append(J.s(drv, "driverName")).append(" ").append(J.s(drv, "driverPhone")).append(" 驾驶 ").append(J.s(t, "carNo"));
        }
        return answer("KANBAN_DRIVER", "车队在岗司机 **" + n + "** 人：" + sb, null);
    }

    /** Fills the waybill draft from the sentence: plate (truck and its driver), "从A到B" (loading and unloading points). */
    static Object waybill(Req r, String ask, JsonObject payload) {
        FleetData d = r.data();
        JsonObject w = payload.deepCopy();
        Matcher m = PLATE.matcher(ask.toUpperCase());
        if (m.find()) {
            JsonObject t = d.visibleTruck(r, m.group());
            if (t == null) return answer("FAIL", "没有找到车辆 " + m.group() + "，请确认车牌号。", null);
            JsonObject drv = d.driverOf(t);
            w.addProperty("carId", J.i(t, "id", 0));
            w.addProperty("carNo", J.s(t, "carNo"));
            if (drv != null) {
                w.addProperty("driverId", J.i(drv, "id", 0));
                w.addProperty("driverName", J.s(drv, "driverName"));
                w.addProperty("driverPhone", J.s(drv, "driverPhone"));
            }
        }
        Matcher route = ROUTE.matcher(ask);
        if (route.find()) {
            w.addProperty("sendAddress", route.group(1).trim());
            w.addProperty("sendGoodsPoint", FreightApi.point(route.group(1).trim()));
            w.addProperty("receiveAddress", route.group(2).trim());
            w.addProperty("receiveGoodsPoint", FreightApi.point(route.group(2).trim()));
            w.addProperty("lineName", route.group(1).trim() + "-" + route.group(2).trim());
        }
        if (J.s(w, "loadingTime") == null) w.addProperty("loadingTime", Dates.fmt(d.now().plusHours(2).withMinute(0).withSecond(0)));
        String missing = J.s(w, "carNo") == null ? "请告诉我用哪辆车（车牌号）。"
                : J.s(w, "sendAddress") == null ? "请告诉我装货地和卸货地，例如“从丰台到亦庄”。" : null;
        String text = "运单信息：车辆 " + J.s(w, "carNo", "未定") + "，司机 " + J.s(w, "driverName", "未定") + "，"
                + J.s(w, "sendAddress", "装货地未定") + " → " + J.s(w, "receiveAddress", "卸货地未定") + "。"
                + (missing == null ? "信息完整，说“确认”即可创建运单。" : missing);
        return answer("WAYBILL", text, w);
    }

    static Object createWaybill(Req r, JsonObject w) {
        if (J.s(w, "carNo") == null || J.s(w, "sendGoodsPoint") == null || J.s(w, "driverId") == null) return waybill(r, "", w);
        FleetData d = r.data();
        JsonObject t = d.visibleTruck(r, J.s(w, "carNo"));
        if (t == null) return answer("FAIL", "车辆不可用，请重新选择。", null);
        long n = d.list("freightOrders").size() + 1;
        // the card reads the waybill id as a number (WayBillBean.id), so this one is all digits
        String id = String.valueOf(n);
        while (d.byId("freightOrders", id) != null) id = String.valueOf(++n);
        String code = (J.s(t, "teamCode").startsWith("DY") ? "YDDY" : "YDNC") + (2000 + n);
        d.raw("freightOrders").add(J.o("id", id, "taskCode", code, "status", 1, "type", 1, "carId", J.s(t, "id"), "driverId", J.s(w, "driverId"),
                "teamCode", J.s(t, "teamCode"), "goodsName", J.s(w, "goodsName", "普通货物"), "sendGoodsPoint", J.s(w, "sendGoodsPoint"),
                "receiveGoodsPoint", J.s(w, "receiveGoodsPoint"), "lineName", J.s(w, "lineName"), "loadingTime", J.s(w, "loadingTime"),
                "createTime", Dates.fmt(d.now()), "operatorName", J.s(r.user(), "name"), "billType", 3, "assignmentType", 1, "carRelateType", 1));
        JsonObject done = w.deepCopy();
        done.addProperty("id", Long.parseLong(id));
        done.addProperty("taskCode", code);
        return answer("WAYBILL_CREATED", "运单已创建，运单号 **" + code + "**。", done);
    }
}
