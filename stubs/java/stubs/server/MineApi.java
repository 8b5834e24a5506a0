/*
 * Part of the stand-in fleet server (see StandInServer): the "Me" endpoints - editing name,
 * gender, avatar and password, WeChat binding status / bind / unbind and WeChat login, feedback,
 * and the Rx message centre (messages made from the fleet's alarms, risks and anomalies; read
 * marks; push settings). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Routes the account and message-centre paths to handlers that read the request through Req and
 * change the caller's user object in FleetData in place, so later calls see the edits. Messages
 * are never stored: messageList rebuilds them on every call from the alarms and risks of the
 * caller's visible trucks. The only saved message state is the user's readMessages list of msgKey
 * strings ("5-" or "6-" plus the source id), which unreadCount, markRead and markAllRead all read
 * or replace. WeChat bind and login agree because openId turns the same code into the same id
 * through FleetData.md5.
 */
final class MineApi {
    private static final String C = StandInServer.CORE;

    private MineApi() {}

    static void register(StandInServer s) {
        s.post(C + "link/account/edit", MineApi::edit);
        s.post(C + "link/account/driverLicense/save", MineApi::saveLicense);
        s.post(C + "link/account/wx/isBinding", MineApi::wxStatus);
        s.post(C + "link/account/wx/binding", MineApi::wxBind);
        s.open("POST", C + "link/account/wx/login", MineApi::wxLogin);
        s.post(C + "link/account/submitProblemFeedBack", MineApi::feedback);
        s.get(C + "app/message/list", MineApi::messages);
        s.get(C + "app/message/unreadCount", r -> (int) messageList(r).stream().filter(m -> J.i(m, "messageState", 0) == 0).count());
        s.post(C + "app/message/update", MineApi::markRead);
        s.get(C + "app/message/batchUpdate", MineApi::markAllRead);
        s.get(C + "app/message/getConfig", r -> J.array(r.user(), "messageConfig").size() > 0 ? J.array(r.user(), "messageConfig") : r.data().raw("messageConfig"));
        s.post(C + "app/message/saveConfig", MineApi::saveConfig);
        s.open("POST", "/forward/appv1/event", r -> Reply.ok(null));
    }

    /** link/account/edit {avatar, gender, name, oldUserPwd, userPwd}: changes what is given; a password change needs the old one. */
    static Object edit(Req r) {
        JsonObject u = r.user();
        String newPwd = r.s("userPwd");
        if (newPwd != null) {
            String old = r.s("oldUserPwd");
            if (old == null || !FleetData.passwordForm(old).equals(J.s(u, "passwordMd5"))) return Reply.fail(AccountApi.WRONG_ACCOUNT, "原密码错误");
            u.addProperty("passwordMd5", FleetData.passwordForm(newPwd));
            r.server.endSessionsOf(J.s(u, "userId"));
            return Reply.ok(null, "密码修改成功，请重新登录");
        }
        String name = r.s("name");
        if (name != null) {
            if (name.trim().length() > 20) return Reply.fail(AccountApi.MISSING, "姓名不能超过20个字");
            u.addProperty("name", name.trim());
            u.addProperty("nickname", name.trim());
        }
        if (r.s("gender") != null) u.addProperty("gender", r.s("gender"));
        if (r.s("avatar") != null) u.addProperty("avatar", r.s("avatar"));
        return Reply.ok(null, "修改成功");
    }

    /** The WeChat open id the stand-in gives an OAuth code: the same code always gives the same id. */
    static String openId(String code) {
        return "o" + FleetData.md5("wx:" + code).substring(0, 20);
    }

    static Object wxStatus(Req r) {
        return J.s(r.user(), "wxOpenId", "");
    }

    /** link/account/wx/binding {bindingType 1 bind | 2 unbind, code | openId}. */
    static Object wxBind(Req r) {
        JsonObject u = r.user();
        if (r.i("bindingType", 1) == 2) {
            if (J.s(u, "wxOpenId", "").isEmpty()) return Reply.fail(WorkbenchApi.NOT_FOUND, "当前账号未绑定微信");
            u.addProperty("wxOpenId", "");
            return true;
        }
        String code = r.s("code");
        if (code == null) return Reply.fail(AccountApi.MISSING, "微信授权失败");
        String id = openId(code);
        JsonObject other = r.data().find("users", "wxOpenId", id);
        if (other != null && other != u) return Reply.fail(10089, "该微信已绑定其他车队账号");
        u.addProperty("wxOpenId", id);
        return true;
    }

    /** link/account/wx/login {code}: logs in the account bound to that WeChat, else 10088. */
    static Object wxLogin(Req r) {
        String code = r.s("code");
        if (code == null) return Reply.fail(AccountApi.MISSING, "微信授权失败");
        JsonObject u = r.data().find("users", "wxOpenId", openId(code));
        if (u == null) return Reply.fail(10088, "该微信未绑定车队账号");
        return AccountApi.admit(r, u);
    }

    static Object feedback(Req r) {
        String desc = r.s("problemDesc");
        if (desc == null) return Reply.fail(AccountApi.MISSING, "请描述您遇到的问题");
        JsonObject rec = J.copy(r.body());
        rec.addProperty("userId", r.session.userId);
        rec.addProperty("createTime", Dates.fmt(r.data().now()));
        r.data().raw("feedback").add(rec);
        return Reply.ok(null, "提交成功");
    }

    // ------------------------------------------------------------------ message centre (Rx)

    /** The caller's messages: open alarms (5), open risks (6) and anomalies (9), newest first, with read marks. */
    static List<JsonObject> messageList(Req r) {
        FleetData d = r.data();
        Set<String> ids = WorkbenchApi.truckIds(r);
        Set<String> read = new java.util.HashSet<>(J.strings(r.user(), "readMessages"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : d.list("alarms")) {
            if (!ids.contains(J.s(a, "truckId"))) continue;
            String id = "5-" + J.s(a, "messageId");
            out.add(message(d, id, J.i(a, "messageId", 0), a, "5", WorkbenchApi.alarmTypeName(d, J.i(a, "alarmType", 0)), J.s(a, "beginTime"), J.s(a, "address"), read));
        }
        for (JsonObject k : d.list("risks")) {
            if (!ids.contains(J.s(k, "truckId"))) continue;
            String id = "6-" + J.s(k, "riskId");
            out.add(message(d, id, J.l(k, "riskId", 0), k, "6", "风险事件：" + RiskApi.tagName(d, J.array(k, "tags").get(0).getAsInt()), J.s(k, "startTime"), J.s(k, "address"), read));
        }
        out.sort(Comparator.comparing((JsonObject m) -> J.s(m, "alarmTime")).reversed());
        return out;
    }

    private static JsonObject message(FleetData d, String key, long id, JsonObject src, String type, String content, String time, String address, Set<String> read) {
        JsonObject t = d.truck(J.s(src, "truckId"));
        return J.o("id", id, "msgKey", key, "carNo", J.s(t, "carNo"), "content", J.s(t, "carNo") + " " + content, "messageType", "5".equals(type) ? "车辆告警" : "风险事件",
                "messageTypeCode", Integer.parseInt(type), "alarmTime", time, "createTime", time, "alarmAddress", address,
                "messageState", read.contains(key) ? 1 : 0);
    }

    static Object messages(Req r) {
        return FleetData.page(messageList(r), r.pageNum(), r.pageSize(20));
    }

    /** app/message/update {params: [{id, alarmTime}]}: marks those messages read. */
    static Object markRead(Req r) {
        JsonArray read = J.array(r.user(), "readMessages");
        r.user().add("readMessages", read);
        for (JsonObject p : J.objects(r.array("params"))) {
            for (JsonObject m : messageList(r)) {
                if (J.s(m, "id").equals(J.s(p, "id")) && !J.strings(r.user(), "readMessages").contains(J.s(m, "msgKey"))) read.add(J.s(m, "msgKey"));
            }
        }
        return Reply.ok(null, "success");
    }

    static Object markAllRead(Req r) {
        JsonArray read = new JsonArray();
        for (JsonObject m : messageList(r)) read.add(J.s(m, "msgKey"));
        r.user().add("readMessages", read);
        return Reply.ok(null, "success");
    }

    /** app/message/saveConfig {configVOList: [{code, configSwitch}]}: the user's push switches. */
    static Object saveConfig(Req r) {
        JsonArray cfg = new JsonArray();
        for (JsonElement e : r.array("configVOList")) cfg.add(e);
        if (cfg.size() == 0) return Reply.fail(AccountApi.MISSING, "配置不能为空");
        r.user().add("messageConfig", cfg);
        return Reply.ok(null, "保存成功");
    }

    /**
     * link/account/driverLicense/save (LicenseBody): the user's own driver record (matched by phone)
     * takes the edited licence; account/info then returns it as userDrivingLicenseDTO.
     */
    static Object saveLicense(Req r) {
        JsonObject driver = r.data().find("drivers", "driverPhone", J.s(r.user(), "phone"));
        if (driver == null) return Reply.fail(WorkbenchApi.NOT_FOUND, "当前账号不是司机，无法保存驾驶证");
        for (String k : new String[]{"drivingAge", "drivingLicense", "drivingLicenseFileNo", "drivingLicensePhoto",
                "drivingLicenseValidity", "quasiDrivingModel"}) {
            if (r.s(k) != null) driver.addProperty(k, r.s(k));
        }
        return null;
    }
}
