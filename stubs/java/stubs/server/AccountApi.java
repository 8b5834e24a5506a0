/*
 * Part of the stand-in fleet server (see StandInServer): the account endpoints - password and
 * SMS login with the new-device check (code 405) and its verification, SMS codes, password reset,
 * merchant (team) list and switch, user info with the operator pop-up notices, the update check,
 * logout and the file upload. Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Login requests run through login or smsLogin into admit, which turns away driver and new-device
 * accounts and otherwise opens a session on the user's first merchant and its team; loginEntity
 * then builds the reply from that session. A per-user counter in FleetData.failures grows on each
 * wrong password and locks at five: a fourth miss reports 1 try left and the fifth answers 410. A
 * successful admit or a password set clears it. setPassword also ends all of the user's sessions,
 * and pickMerchant rewrites the current session's merchant and team, which info then reads.
 */
final class AccountApi {
    private static final String C = StandInServer.CORE;
    static final int WRONG_ACCOUNT = 1001;
    static final int WRONG_CODE = 1002;
    static final int NO_SUCH_PHONE = 1003;
    static final int BAD_PHONE = 1004;
    static final int NO_MERCHANT = 1005;
    static final int MISSING = 1006;

    private AccountApi() {}

    static void register(StandInServer s) {
        s.open("POST", C + "link/account/login", AccountApi::login);
        s.open("POST", C + "link/account/sms/login", AccountApi::smsLogin);
        s.open("POST", C + "app/sms/send", AccountApi::sendSms);
        s.open("POST", C + "link/account/reset", AccountApi::reset);
        s.open("POST", C + "app/auth/reset", AccountApi::authReset);
        s.open("POST", C + "link/account/checkUpdate", AccountApi::checkUpdate);
        s.post(C + "link/account/getMerchantList", AccountApi::merchantList);
        s.post(C + "link/account/pickMerchant", AccountApi::pickMerchant);
        s.post(C + "link/account/info", AccountApi::info);
        s.post(C + "link/account/logout", AccountApi::logout);
        s.post(StandInServer.UPLOAD, AccountApi::upload);
    }

    // ------------------------------------------------------------------ login

    /** link/account/login {username, password}; the Rx LoginBody may name them phone / pwd. */
    static Object login(Req r) {
        String account = r.any("username", "account", "phone", "userName", "mobile");
        String password = r.any("password", "pwd", "passWord", "userPwd");
        if (account == null) return Reply.fail(MISSING, "请输入账号");
        if (password == null) return Reply.fail(MISSING, "请输入密码");
        JsonObject u = r.data().userByAccount(account.trim());
        if (u == null) return Reply.fail(WRONG_ACCOUNT, "账号或密码错误");
        String id = J.s(u, "userId");
        int failed = r.data().failures.getOrDefault(id, 0);
        if (failed >= 5) return Reply.fail(410, "密码错误次数过多，账号已锁定，请重置密码或联系客服");
        if (!FleetData.passwordForm(password).equals(J.s(u, "passwordMd5"))) {
            r.data().failures.put(id, failed + 1);
            if (failed + 1 >= 5) return Reply.fail(410, "密码错误次数过多，账号已锁定，请重置密码或联系客服");
            return Reply.fail(WRONG_ACCOUNT, "账号或密码错误，还可尝试" + (4 - failed) + "次");
        }
        return admit(r, u);
    }

    /** link/account/sms/login {phone, code}: the code must be the one sent to the phone. */
    static Object smsLogin(Req r) {
        String phone = r.s("phone");
        if (phone == null) return Reply.fail(MISSING, "请输入手机号");
        JsonObject u = r.data().find("users", "phone", phone.trim());
        if (u == null) return Reply.fail(NO_SUCH_PHONE, "该手机号未注册车队账号");
        if (!r.server.checkSms(phone.trim(), r.s("code"))) return Reply.fail(WRONG_CODE, "验证码错误或已失效");
        return admit(r, u);
    }

    /** The checks after the credentials: driver accounts (412), new device (405); then a session. */
    static Object admit(Req r, JsonObject u) {
        if ("driver".equals(J.s(u, "role"))) return Reply.fail(412, "您的账号为司机账号，请下载司机端App登录使用");
        if (J.b(u, "newDevice")) return Reply.fail(405, "您正在新设备上登录，请完成手机号安全验证");
        r.data().failures.remove(J.s(u, "userId"));
        List<String> merchants = J.strings(u, "merchants");
        String groupId = merchants.isEmpty() ? null : merchants.get(0);
        StandInServer.Session s = r.server.newSession(J.s(u, "userId"), groupId, r.data().userTeam(u, groupId));
        return Reply.ok(loginEntity(r.data(), u, s), "登录成功");
    }

    static JsonObject loginEntity(FleetData d, JsonObject u, StandInServer.Session s) {
        JsonObject team = d.team(s.teamCode);
        JsonObject merchant = d.merchant(s.groupId);
        JsonArray merchants = new JsonArray();
        for (String g : J.strings(u, "merchants")) merchants.add(merchantItem(d.merchant(g)));
        return J.o("authorities", J.a(J.o("authority", J.s(u, "authority"), "elemCodes", d.elemCodes(u, s.groupId),
                        "userId", J.i(u, "userId", 0))),
                "dataOrigin", "1",
                "merchantId", J.s(merchant, "merchantId"),
                "merchantName", J.s(merchant, "merchantName"),
                "nickname", J.s(u, "nickname"),
                "phone", J.s(u, "phone"),
                "regId", "",
                "resetPasswordFlag", "0",
                "smartCloudSup", "0",
                "teamCode", s.teamCode,
                "teamId", J.s(team, "teamId"),
                "teamName", J.s(team, "teamName"),
                "token", s.token,
                "ucgroupId", J.s(merchant, "ucGroupId"),
                "ucid", J.s(u, "ucid"),
                "userId", J.s(u, "userId"),
                "userLoginType", "1",
                "userPwd", null,
                "userState", J.s(u, "userState"),
                "username", J.s(u, "username"),
                "appMerchantList", merchants);
    }

    static JsonObject merchantItem(JsonObject m) {
        return J.o("groupName", J.s(m, "groupName"), "merchantGroupId", J.s(m, "merchantGroupId"), "merchantName", J.s(m, "merchantName"));
    }

    // ------------------------------------------------------------------ SMS and passwords

    /** app/sms/send {phone, type}: type 4 = login code, 3 = reset / safe check. */
    static Object sendSms(Req r) {
        String phone = r.s("phone");
        if (phone == null || !phone.trim().matches("1\\d{10}")) return Reply.fail(BAD_PHONE, "请输入正确的手机号");
        phone = phone.trim();
        JsonObject u = r.data().find("users", "phone", phone);
        if (u == null) return Reply.fail(NO_SUCH_PHONE, "该手机号未注册车队账号");
        int type = r.i("type", 4);
        if (type == 4 && "driver".equals(J.s(u, "role"))) return Reply.fail(412, "您的账号为司机账号，请下载司机端App登录使用");
        r.server.sendSms(phone, type);
        return Reply.ok(null, "验证码已发送");
    }

    /** link/account/reset {phone, code, password}: a new password after an SMS check. */
    static Object reset(Req r) {
        return setPassword(r, r.s("phone"), r.s("code"), r.any("password", "pwd", "userPwd"), false);
    }

    /** app/auth/reset {code, pwd, phone} (SafeAuthActivity): the new-device check; also sets the password. */
    static Object authReset(Req r) {
        return setPassword(r, r.any("phone", "mobile"), r.s("code"), r.any("pwd", "password", "userPwd", "passWord"), true);
    }

    private static Object setPassword(Req r, String phone, String code, String password, boolean trustDevice) {
        if (phone == null) return Reply.fail(MISSING, "请输入手机号");
        JsonObject u = r.data().find("users", "phone", phone.trim());
        if (u == null) return Reply.fail(NO_SUCH_PHONE, "该手机号未注册车队账号");
        if ("driver".equals(J.s(u, "role"))) return Reply.fail(412, "您的账号为司机账号，请下载司机端App使用");
        if (password == null) return Reply.fail(MISSING, "请输入新密码");
        if (!r.server.checkSms(phone.trim(), code)) return Reply.fail(WRONG_CODE, "验证码错误或已失效");
        u.addProperty("passwordMd5", FleetData.passwordForm(password));
        r.data().failures.remove(J.s(u, "userId"));
        if (trustDevice) u.addProperty("newDevice", false);
        r.server.endSessionsOf(J.s(u, "userId"));
        return Reply.ok(null, "密码设置成功");
    }

    // ------------------------------------------------------------------ merchants and user info

    static Object merchantList(Req r) {
        JsonArray out = new JsonArray();
        for (String g : J.strings(r.user(), "merchants")) out.add(merchantItem(r.data().merchant(g)));
        return out;
    }

    /** link/account/pickMerchant {groupIds}: switches the session to that merchant and the user's team in it. */
    static Object pickMerchant(Req r) {
        List<String> ids = r.list("groupIds");
        if (ids.isEmpty()) ids = r.list("merchantGroupId");
        if (ids.isEmpty()) return Reply.fail(MISSING, "请选择车队");
        String g = ids.get(0);
        JsonObject u = r.user();
        if (!J.strings(u, "merchants").contains(g)) return Reply.fail(NO_MERCHANT, "无该车队权限");
        r.session.groupId = g;
        r.session.teamCode = r.data().userTeam(u, g);
        return Reply.ok(null, "切换成功");
    }

    /** link/account/info: the user, the session's team, its codes and the operator pop-up notices. */
    static Object info(Req r) {
        FleetData d = r.data();
        JsonObject u = r.user();
        JsonObject team = d.team(r.session.teamCode);
        JsonObject merchant = d.merchant(r.session.groupId);
        JsonArray pops = new JsonArray();
        for (JsonObject n : d.list("notices")) {
            String g = J.s(n, "merchantGroupId");
            if (g != null && !g.equals(r.session.groupId)) continue;
            if (!Dates.within(Dates.fmt(d.now()), J.s(n, "start"), J.s(n, "end"))) continue;
            pops.add(J.o("popContent", J.s(n, "popContent"), "signatureContent", J.s(n, "signatureContent")));
        }
        JsonObject license = null;
        JsonObject driver = d.find("drivers", "driverPhone", J.s(u, "phone"));
        if (driver != null) {
            license = J.o("drivingAge", J.s(driver, "drivingAge"), "drivingLicense", J.s(driver, "drivingLicense"),
                    "drivingLicenseFileNo", J.s(driver, "drivingLicenseFileNo"), "drivingLicensePhoto", J.s(driver, "drivingLicensePhoto"),
                    "drivingLicenseValidity", J.s(driver, "drivingLicenseValidity"), "driverName", J.s(driver, "driverName"),
                    "id", J.i(driver, "id", 0), "quasiDrivingModel", J.s(driver, "quasiDrivingModel"));
        }
        return J.o("userId", J.s(u, "userId"), "id", J.s(u, "userId"), "username", J.s(u, "username"), "name", J.s(u, "name"),
                "nickname", J.s(u, "nickname"), "phone", J.s(u, "phone"), "avatar", J.s(u, "avatar"), "gender", J.s(u, "gender"),
                "ucid", J.s(u, "ucid"), "userState", J.i(u, "userState", 1),
                "teamId", J.s(team, "teamId"), "teamCode", J.s(team, "teamCode"), "teamName", J.s(team, "teamName"),
                "team", teamBean(team),
                "merchantId", J.s(merchant, "merchantId"), "merchantName", J.s(merchant, "merchantName"),
                "merchantGroupId", J.s(merchant, "merchantGroupId"), "groupName", J.s(merchant, "groupName"),
                "elemCodes", d.elemCodes(u, r.session.groupId),
                "wxBinding", !J.s(u, "wxOpenId", "").isEmpty(),
                "userDrivingLicenseDTO", license,
                "popMsgs", pops);
    }

    static JsonObject teamBean(JsonObject t) {
        if (t == null) return null;
        return J.o("createTime", J.s(t, "createTime"), "currentLevel", J.s(t, "parentCode", "").isEmpty() ? 1 : 2,
                "id", J.i(t, "teamId", 0), "teamAddress", J.s(t, "teamAddress"), "teamCode", J.s(t, "teamCode"),
                "teamContact", J.s(t, "teamContact"), "teamMobile", J.s(t, "teamMobile"), "teamName", J.s(t, "teamName"),
                "updateTime", J.s(t, "createTime"));
    }

    static Object logout(Req r) {
        r.server.endSession(r.session.token);
        return Reply.ok(null, "已退出登录");
    }

    // ------------------------------------------------------------------ update check

    /** link/account/checkUpdate {appId, deviceId, versionCode}: isUpdate 1 when the published version is newer. */
    static Object checkUpdate(Req r) {
        JsonObject v = J.obj(r.data().root(), "version");
        String latest = J.s(v, "versionCode", "0");
        boolean newer = compareVersions(latest, r.s("versionCode", "0")) > 0;
        String host = r.header("Host");
        return J.o("apkUrl", newer ? "http://" + host + StandInServer.FILES + "superapp-" + latest + ".apk" : null,
                "isUpdate", newer ? 1 : 0,
                "type", newer ? J.i(v, "type", 1) : 0,
                "upgradePoint", newer ? J.s(v, "upgradePoint") : null,
                "versionCode", latest);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ------------------------------------------------------------------ upload

    /** fsevice/uploadFile, multipart part "file": keeps the file and answers its fullPath. */
    static Object upload(Req r) {
        byte[][] part = filePart(r);
        if (part == null) return Reply.fail(MISSING, "请选择文件");
        String original = new String(part[0], StandardCharsets.UTF_8).replaceAll("[^\\w.-]", "_");
        String name = "u" + System.nanoTime() + "-" + (original.isEmpty() ? "file" : original);
        r.data().putFile(name, part[1]);
        String url = "http://" + r.header("Host") + StandInServer.FILES + name;
        return Reply.ok(J.o("fullPath", url, "url", url, "fileName", original, "size", part[1].length), "success");
    }

    /** The first file part of a multipart body: {file name bytes, content}; null when none. */
    static byte[][] filePart(Req r) {
        String ct = r.header("Content-Type");
        if (ct == null || !ct.contains("boundary=")) return null;
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        List<int[]> parts = new ArrayList<>();
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int next = indexOf(raw, sep, pos + sep.length);
            if (next < 0) break;
            parts.add(new int[]{pos + sep.length, next});
            pos = next;
        }
        for (int[] p : parts) {
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), p[0]);
            if (headEnd < 0 || headEnd > p[1]) continue;
            String head = new String(raw, p[0], headEnd - p[0], StandardCharsets.UTF_8);
            if (!head.contains("filename=") && !head.contains("name=\"file\"")) continue;
            String fileName = "";
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) fileName = head.substring(fn + 10, head.indexOf('"', fn + 10));
            int start = headEnd + 4;
            int end = p[1] - 2; // the CRLF before the boundary
            byte[] content = java.util.Arrays.copyOfRange(raw, start, Math.max(start, end));
            return new byte[][]{fileName.getBytes(StandardCharsets.UTF_8), content};
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
