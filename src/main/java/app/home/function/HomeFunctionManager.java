/*
 * Builds the home screen's function entries from the comma-separated permission codes stored under
 * "LOGIN_DATA_AUTH", and opens the screen for a chosen entry. buildFunctionList checks a group
 * code and then each child code through hasAuthority, which rereads and splits the stored string
 * on every call, and adds one FunctionChildBean per granted child. openFunctionPage maps that same
 * child code to an Activity. The two login methods admit a user only if one of the codes "1" to
 * "5" is present, then save session fields and the code string through PrefsHelper and either
 * launch MainActivity or post a team-change event. The stored code string is the shared state, so
 * a login method must run before the list reflects a new user.
 */
package app.home.function;

import android.content.Context;
import android.content.Intent;

import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.ui.data.activity.ChargingRecordListActivity;
import com.rendara.superapp.ui.data.activity.DischargingRecordListActivity;
import com.rendara.superapp.ui.data.activity.DrivingScoreListActivity;
import com.rendara.superapp.ui.data.activity.FuelDetailActivity;
import com.rendara.superapp.ui.data.activity.MileageDetailActivity;
import com.rendara.superapp.ui.data.activity.OperateTrendActivity;
import com.rendara.superapp.ui.data.activity.TeamFuelCostTrendActivity;
import com.rendara.superapp.ui.data.entity.FunctionChildBean;
import com.rendara.superapp.ui.driver.DriverManageActivity;
import com.rendara.superapp.ui.function.OneKeyListActivity;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.entity.LoginEntity;
import com.rendara.superapp.ui.mine.entity.TeamBean;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.oil.OilMonitorActivity;
import com.rendara.superapp.ui.operate.SLWebActivity;
import com.rendara.superapp.ui.risk.VideoMonitorActivity;
import com.rendara.superapp.ui.truck.CarManageActivity;
import com.rendara.superapp.ui.workbench.activity.AuditActivity;
import com.rendara.superapp.ui.workbench.activity.CarAbnormalActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnActivity;
import com.rendara.superapp.ui.workbench.activity.FreightOrderManageActivity;
import com.rendara.superapp.ui.workbench.activity.RiskMonitorActivity;
import com.rendara.superapp.ui.workbench.activity.RiskReportActivity;
import com.rendara.superapp.ui.workbench.activity.TruckTaskBoardActivity;
import com.rendara.superapp.utils.ToastUtils;

import app.util.PrefsHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own besides the shared instance; all state it reads or writes lives in
 * PrefsHelper preferences.
 */
public final class HomeFunctionManager {

    /**
     * Both public fields point to this one object, so callers using either name share the same
     * instance.
     */
    public static final HomeFunctionManager instance = new HomeFunctionManager();
    public static final HomeFunctionManager INSTANCE = instance;

    /**
     * 创建角色权限对应的返回列表数据
     *
     * @param context 上下文（用于加载系列功能名称）
     */
    public List<FunctionChildBean> buildFunctionList(Context context) {
        // Entries are appended in the fixed order of the checks below, not in the order the codes
        // were stored. A code stored twice still adds only one entry, and an empty list is
        // returned when nothing matches.
        List<FunctionChildBean> childBeans = new ArrayList<>();
        // A child entry appears only when both its group code and its own code are stored. For
        // stored "6,601,8,805" the result is the 601 entry followed by the 805 entry. Stored "601"
        // alone yields nothing, because group "6" is missing.
        if (hasAuthority("6")) {
            // 车辆调度
            if (hasAuthority("601")) {
                // 车辆预警
                String titleR = context.getResources().getString(R.string.truck_alert);
                childBeans.add(new FunctionChildBean("601", titleR));
            }
            if (hasAuthority("602")) {
                // 车辆异常
                String titleR = context.getResources().getString(R.string.truck_abnormal);
                childBeans.add(new FunctionChildBean("602", titleR));
            }
            if (hasAuthority("603")) {
                // 车辆看板
                String titleR = context.getResources().getString(R.string.car_kanban);
                childBeans.add(new FunctionChildBean("603", titleR));
            }
            if (hasAuthority("604")) {
                // 换油监控
                String titleR = context.getResources().getString(R.string.oil_change_monitor);
                childBeans.add(new FunctionChildBean("604", titleR));
            }
            if (hasAuthority("605")) {
                // 货运订单管理
                String titleR = context.getResources().getString(R.string.freight_order_manage);
                childBeans.add(new FunctionChildBean("605", titleR));
            }
            if (hasAuthority("606")) {
                // 待审核
                String titleR = context.getResources().getString(R.string.audit_wait);
                childBeans.add(new FunctionChildBean("606", titleR));
            }
            if (hasAuthority("607")) {
                // 一键清码
                String titleR = "一键清码";
                // This title is a fixed string rather than a string resource, so it does not
                // change with the app's language.
                childBeans.add(new FunctionChildBean("607", titleR));
            }
        }
        if (hasAuthority("7")) {
            // 风控中心
            if (hasAuthority("701")) {
                // 实时风险监控
                String titleR = context.getResources().getString(R.string.live_risk_monitor);
                childBeans.add(new FunctionChildBean("701", titleR));
            }
            if (hasAuthority("702")) {
                // 实时视频监控
                String titleR = context.getResources().getString(R.string.live_video_monitor);
                childBeans.add(new FunctionChildBean("702", titleR));
            }
            if (hasAuthority("703")) {
                // 风险报告
                String titleR = context.getResources().getString(R.string.risk_report);
                childBeans.add(new FunctionChildBean("703", titleR));
            }
        }
        if (hasAuthority("8")) {
            // 数据中心
            if (hasAuthority("801")) {
                // 车辆都运营里程
                String titleR = context.getResources().getString(R.string.mileage_detail);
                childBeans.add(new FunctionChildBean("801", titleR));
            }
            if (hasAuthority("802")) {
                // 车辆运营趋势
                String titleR = context.getResources().getString(R.string.operate_trend);
                childBeans.add(new FunctionChildBean("802", titleR));
            }
            if (hasAuthority("803")) {
                // 车队油费成本
                String titleR = context.getResources().getString(R.string.fuel_cost_detail);
                childBeans.add(new FunctionChildBean("803", titleR));
            }
            if (hasAuthority("804")) {
                // 车队油费成本趋势
                String titleR = context.getResources().getString(R.string.fuel_cost_trend);
                childBeans.add(new FunctionChildBean("804", titleR));
            }
            if (hasAuthority("805")) {
                // 司机驾驶评分
                String titleR = context.getResources().getString(R.string.drive_score);
                childBeans.add(new FunctionChildBean("805", titleR));
            }
            if (hasAuthority("806")) {
                // 省油任务
                String titleR = context.getResources().getString(R.string.save_oil);
                childBeans.add(new FunctionChildBean("806", titleR));
            }
            if (hasAuthority("807")) {
                // 车辆怠速数据
                String titleR = context.getResources().getString(R.string.realtime_idle);
                childBeans.add(new FunctionChildBean("807", titleR));
            }
            // Code "808" has no check, so the data group moves straight from 807 to 809.
            if (hasAuthority("809")) {
                // 车辆充电记录
                String titleR = context.getResources().getString(R.string.charging_record);
                childBeans.add(new FunctionChildBean("809", titleR));
            }
            if (hasAuthority("810")) {
                // 车辆放电记录
                String titleR = context.getResources().getString(R.string.discharging_record);
                childBeans.add(new FunctionChildBean("810", titleR));
            }
        }
        if (hasAuthority("9")) {
            // 系统管理
            if (hasAuthority("901")) {
                // 车辆管理
                String titleR = context.getResources().getString(R.string.car_manage);
                childBeans.add(new FunctionChildBean("901", titleR));
            }
            if (hasAuthority("902")) {
                // 司机管理
                String titleR = context.getResources().getString(R.string.people_manage);
                childBeans.add(new FunctionChildBean("902", titleR));
            }
        }
        // Every code added above needs a matching case in openFunctionPage; without one, tapping
        // that entry opens nothing.
        return childBeans;
    }

    /**
     * 根据查询到的页面状态开启对应界面
     *
     * @param strEntryTitle code
     * @param context       上下文
     */
    public void openFunctionPage(String strEntryTitle, Context context) {
        // strEntryTitle must not be null, because a switch on a null String throws
        // NullPointerException. Any code without a case falls to default and does nothing. The
        // codes are the same strings that buildFunctionList stores in each FunctionChildBean.
        switch (strEntryTitle) {
            case "601":
                // 车辆预警
                context.startActivity(new Intent(context, CarWarnActivity.class));
                break;
            case "602":
                // 车辆异常
                context.startActivity(new Intent(context, CarAbnormalActivity.class));
                break;
            case "603":
                // 车辆看板
                context.startActivity(new Intent(context, TruckTaskBoardActivity.class));
                break;
            case "604":
                // 换油监控
                context.startActivity(new Intent(context, OilMonitorActivity.class));
                break;
            case "605":
                // 货运订单管理
                context.startActivity(new Intent(context, FreightOrderManageActivity.class));
                break;
            case "606":
                // 待审核
                context.startActivity(new Intent(context, AuditActivity.class));
                break;
            case "607":
                // 一键清码
                context.startActivity(new Intent(context, OneKeyListActivity.class));
                break;
            case "701":
                // 风控中心 实时监控
                context.startActivity(new Intent(context, RiskMonitorActivity.class));
                break;
            case "702":
                // 风控中心 视频监控
                context.startActivity(new Intent(context, VideoMonitorActivity.class));
                break;
            case "703":
                // 风控中心 风险报告
                context.startActivity(new Intent(context, RiskReportActivity.class));
                break;
            case "801":
                // 数据中心 车辆运营明细
                context.startActivity(new Intent(context, MileageDetailActivity.class));
                break;
            case "802":
                // 数据中心 车辆运营趋势
                context.startActivity(new Intent(context, OperateTrendActivity.class));
                break;
            case "803":
                // 数据中心 车辆油费成本
                context.startActivity(new Intent(context, FuelDetailActivity.class));
                break;
            case "804":
                // 数据中心 车辆油费成本趋势
                context.startActivity(new Intent(context, TeamFuelCostTrendActivity.class));
                break;
            case "805":
                // 数据中心 车辆驾驶评分
                context.startActivity(new Intent(context, DrivingScoreListActivity.class));
                break;
            case "806":
                // 数据中心 节油任务
                context.startActivity(new Intent(context, SLWebActivity.class)
                        .putExtra("key_web_type", SLWebActivity.WebType.oilMission.name()));
                break;
            case "807":
                // 数据中心 怠速数据
                context.startActivity(new Intent(context, SLWebActivity.class)
                        .putExtra("key_web_type", SLWebActivity.WebType.realTimeIdle.name()));
                break;
            case "809":
                // 车辆充电记录
                context.startActivity(new Intent(context, ChargingRecordListActivity.class));
                break;
            case "810":
                // 车辆放电记录
                context.startActivity(new Intent(context, DischargingRecordListActivity.class));
                break;
            case "901":
                // 车辆管理
                context.startActivity(new Intent(context, CarManageActivity.class));
                break;
            case "902":
                // 人员管理
                context.startActivity(new Intent(context, DriverManageActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Static, so it can be called without the instance. It returns true only when certainCode
     * equals one whole stored entry. There is no prefix matching, so "6" does not match a stored
     * "601".
     */
    public static boolean hasAuthority (String certainCode) {
        // Read on every call, so a code string saved by saveLoginInfo or saveUserInfo takes effect
        // on the next check. When nothing is stored, the empty default is used and no real code
        // matches.
        String homepageElemCodes = PrefsHelper.getInstance().getStringWithDefault("LOGIN_DATA_AUTH", "");
        // With ignoreCase false and limit 0, the split is case-sensitive and has no cap on pieces.
        // Spaces are kept, so "601, 602" splits into "601" and " 602", and " 602" will not match
        // "602".
        List<String> elemCodeList = StringsKt.split(homepageElemCodes, new String[]{","}, false, 0);
        for (int index : CollectionsKt.getIndices(elemCodeList)) {
            String code = elemCodeList.get(index);
            // Intrinsics.areEqual compares by equals and tolerates null. The first match returns
            // at once, without scanning the remaining codes.
            if (Intrinsics.areEqual(certainCode, code)) {
                return true;
            }
        }
        // Also reached when certainCode is null, since no split piece is null.
        return false;
    }

    /**
     * isEntrance chooses between two outcomes: a fresh login that launches MainActivity, or a team
     * switch that saves the token and notifies listeners instead.
     */
    public void saveLoginInfo(LoginEntity entity, boolean isEntrance) {
        List<String> elemCodeList = new ArrayList<>();
        if (entity.getAuthorities() != null && !entity.getAuthorities().isEmpty()) {
            // Only the first authority entry supplies codes; any later entries in the list are
            // ignored.
            String codes = entity.getAuthorities().get(0).getElemCodes();
            if (codes != null) {
                List<String> list = StringsKt.split(codes, new String[]{","}, false, 0);
                if (list != null) {
                    elemCodeList.addAll(list);
                }
            }
        }
        // hasPage becomes true when any code is one of the page codes "1" to "5". Group codes
        // alone do not count, so "6,601" fails the check while "3,601" passes.
        boolean hasPage = false;
        if (!elemCodeList.isEmpty()) {
            for (String s : elemCodeList) {
                if (Intrinsics.areEqual(s, "1") || Intrinsics.areEqual(s, "2") || Intrinsics.areEqual(s, "3") || Intrinsics.areEqual(s, "4") || Intrinsics.areEqual(s, "5")) {
                    hasPage = true;
                    break;
                }
            }
        }
        // On the failing path nothing is written to preferences, so values from any earlier
        // session stay in place.
        if (hasPage) {
            String strUsername = entity.getUsername();
            String strUserId = entity.getUserId();
            String strUcId = entity.getUcid();
            String strPhone = entity.getPhone();
            String strToken = entity.getToken();
            String strTeamId = entity.getTeamId();
            String strTeamCode = entity.getTeamCode();
            String strTeamName = entity.getTeamName();
            String userState = entity.getUserState();
            PrefsHelper.getInstance().putString("LOGIN_USER_NAME", strUsername);
            PrefsHelper.getInstance().putString("LOGIN_USER_ID", strUserId);
            PrefsHelper.getInstance().putString("LOGIN_UC_ID", strUcId);
            PrefsHelper.getInstance().putString("LOGIN_PHONE", strPhone);
            PrefsHelper.getInstance().putString("LOGIN_TOKEN", strToken);
            // Team id and user state are stored as ints, with null becoming 0. A non-numeric
            // string makes Integer.parseInt throw NumberFormatException, which ends the method
            // after the puts above it have already been written.
            PrefsHelper.getInstance().putInt("LOGIN_TEAM_ID", (strTeamId == null) ? 0 : Integer.parseInt(strTeamId));
            PrefsHelper.getInstance().putString("LOGIN_TEAM_CODE", strTeamCode);
            PrefsHelper.getInstance().putString("LOGIN_TEAM_NAME", strTeamName);
            PrefsHelper.getInstance().putInt("LOGIN_USER_STATE", userState == null ? 0 : Integer.parseInt(userState));
            // This flag is set before the code string is saved and before any navigation, within
            // the same success path.
            PrefsHelper.getInstance().putBoolean("IS_LOGIN", true);
            if (entity.getAuthorities() != null && !entity.getAuthorities().isEmpty()) {
                // hasPage can only be true when the first authority has non-null codes, so on this
                // path this write always replaces the string that hasAuthority reads.
                PrefsHelper.getInstance().putString("LOGIN_DATA_AUTH", entity.getAuthorities().get(0).getElemCodes());
            }
            if (isEntrance) {
                // Started from the application's base context with the given flags. It passes
                // showUpdate false and isFromLogin true for MainActivity to read.
                IApp.getInstance().getBaseContext().startActivity(new Intent(IApp.getInstance().getBaseContext(), MainActivity.class).putExtra("showUpdate", false).putExtra("isFromLogin", true).addFlags(268468224));
            } else {
                // The token is read from the same entity that was already saved above, so the
                // stored value is unchanged.
                String strToken2 = entity.getToken();
                PrefsHelper.getInstance().putString("LOGIN_TOKEN", strToken2);
                // No screen is opened on this path. Subscribers to "event_open_team_change"
                // receive true after the new session values and codes are saved.
                YEventBus.getInstance().postEvent("event_open_team_change", true);
            }
        } else {
            // Shown when no page code is found, which includes authorities being null or empty, or
            // codes being null.
            ToastUtils.showToast(IApp.getInstance().getBaseContext(), "无对应页面权限，请联系客服或运营");
        }
    }

    /** 根据用户信息保存登录状态并跳转首页 */
    public void saveUserInfo(UserInfoEntity entity){
        // Uses the same page-code gate as saveLoginInfo but reads the codes straight from the
        // entity. It writes fewer keys: user name, user id, UC id, phone and token are not
        // touched, so they keep whatever an earlier saveLoginInfo stored.
        List<String> elemCodeList = new ArrayList<>();
        boolean hasPage = false;
        // A null or empty code string leaves the list empty, so hasPage stays false and the toast
        // branch runs.
        if (entity.getElemCodes() != null && entity.getElemCodes().length() > 0) {
            String elemCodes = entity.getElemCodes();
            if (elemCodes != null) {
                // Split the same way hasAuthority splits, so both see identical pieces for the
                // same string.
                List<String> list = StringsKt.split(elemCodes, new String[]{","}, false, 0);
                if (list != null) {
                    elemCodeList.addAll(list);
                }
            }
        }
        if (!elemCodeList.isEmpty()) {

            for (String s : elemCodeList) {
                // For elemCodes "2,701", the piece "2" sets hasPage; for "7,701" no piece matches
                // and nothing is saved.
                if (Intrinsics.areEqual(s, "1") || Intrinsics.areEqual(s, "2") || Intrinsics.areEqual(s, "3") || Intrinsics.areEqual(s, "4") || Intrinsics.areEqual(s, "5")) {
                    hasPage = true;
                    break;
                }
            }
        }

        if (hasPage) {
            String strTeamCode = entity.getTeamCode();
            // getUserState already returns an int here, so unlike saveLoginInfo no parsing or null
            // check is needed.
            int userState = entity.getUserState();
            PrefsHelper.getInstance().putString("LOGIN_TEAM_CODE", strTeamCode);
            TeamBean team = entity.getTeam();
            // When the entity has no team, a null team name is stored.
            PrefsHelper.getInstance().putString("LOGIN_TEAM_NAME", team == null ? null : team.getTeamName());
            PrefsHelper.getInstance().putInt("LOGIN_USER_STATE", userState);
            PrefsHelper.getInstance().putBoolean("IS_LOGIN", true);
            // When hasPage is true the codes are non-empty, so this write always runs on this path
            // and replaces the code string that hasAuthority reads.
            if (entity.getElemCodes() != null && entity.getElemCodes().length() > 0) {
                PrefsHelper.getInstance().putString("LOGIN_DATA_AUTH", entity.getElemCodes());
            }

            // Unlike saveLoginInfo, this always navigates and has no team-switch path. It passes
            // the whole entity under the "UserInfoEntity" extra for MainActivity to read, together
            // with showUpdate false.
            IApp.getInstance().getBaseContext().startActivity(new Intent(IApp.getInstance().getBaseContext(), MainActivity.class)
                    .putExtra("showUpdate", false).putExtra("UserInfoEntity",entity)
                    .addFlags(268468224));
        } else {
            // Same message as in saveLoginInfo, and likewise nothing is written to preferences
            // before it is shown.
            ToastUtils.showToast(IApp.getInstance().getBaseContext(), "无对应页面权限，请联系客服或运营");
        }
    }
}
