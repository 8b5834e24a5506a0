/*
 * Holds the string keys for analytics page views, dwell-time events and button clicks, all
 * declared as public static final literals with no methods or instance state. The keys form
 * families that share a stem. A page key such as "my" pairs with a stay key "my_stay", and an
 * element key such as "sms_login" pairs with a click key "sms_login_click_1". Dashboard pages
 * extend a parent value with a further segment, so "dashboard_vehicle_alerts" becomes
 * "dashboard_vehicle_alerts_alert_settings". Nothing in the class builds one key from another, so
 * each member of a family must be edited by hand to keep the pairs aligned.
 */
package com.rendara.superapp.shence;

/**
 * Every field is a compile-time constant, so javac copies the literal into each class that reads
 * it. After a value changes here, those classes must be recompiled or they keep sending the old
 * string. The class has only the implicit public constructor and no instance fields, so an
 * instance carries nothing.
 */
public class YKAnalysisConstant {

    //Stay页面埋点（页面事件）
    public static final String PAGE_LOGIN = "login";               //登录页面
    /**
     * Page keys are the stems for the dwell events further down. "function_list_page" plus "_stay"
     * gives "function_list_page_stay", the value of EVENT_FUNCTION_LIST_PAGE_STAY. If one side is
     * renamed and the other is not, the two strings no longer line up.
     */
    public static final String PAGE_FUNCTION_LIST_PAGE = "function_list_page";         //功能列表页
    public static final String PAGE_VEHICLE_LIST = "vehicle_list";         //全局筛选页
    public static final String PAGE_FULL_MAP_MONITORING = "full_map_monitoring";         //全图监控
    public static final String PAGE_REAL_TIME_TRACKING = "real_time_tracking";         //车辆定位追踪页
    public static final String PAGE_TRAJECTORY_PLAYBACK = "trajectory_playback";         //轨迹回放
    public static final String PAGE_REPORT_SHARE = "report_share";         //分享报告
    /**
     * Holds the same string as ELE_TRAJECTORY_PLAYBACK_SHARE, so equals() cannot tell the two
     * apart. One String switch cannot use both as case labels, because javac rejects duplicate
     * case labels.
     */
    public static final String PAGE_TRAJECTORY_PLAYBACK_SHARE = "trajectory_playback_share";         //轨迹回放分享
    public static final String PAGE_TRAJECTORY_PLAYBACK_EVENT_DETAILS = "trajectory_playback_event_details";         //轨迹回放事件详情
    public static final String PAGE_REPORTS_DRIVING_SCORE_BOTTOM_LIST = "reports_driving_score_bottom_list";         //驾驶评分页面底部列表区域
    public static final String PAGE_REPORTS_DRIVING_ANALYSIS = "reports_driving_analysis";         //车联网页面底部列表区域
    public static final String PAGE_MY = "my";         //我的
    public static final String PAGE_MY_SETTINGS = "my_settings";         //我的设置
    public static final String PAGE_MAP_SETTINGS = "map_settings";         //地图服务商
    public static final String PAGE_HOME_PAGE_SETTINGS = "home_page_settings";         //首页设置页面
    public static final String PAGE_PRIVACY_SETTINGS = "privacy_settings";         //隐私设置页面
    public static final String PAGE_ISSUE_FEEDBACK = "issue_feedback";         //问题反馈页面
    public static final String PAGE_VEHICLE_DETAILS = "vehicle_details";         //车辆详情页面
    public static final String PAGE_ORG_CHANGE = "org_change";         //机构切换页面
    public static final String PAGE_PRIVACY_AGREEMENT = "privacy_agreement";         //隐私协议页面
    public static final String PAGE_USER_TERMS_OF_USE = "user_terms_of_use";         //用户协议页面
    public static final String PAGE_CHANGE_NAME = "change_name";         //修改用户名
    public static final String PAGE_ACCOUNT_MANAGEMENT = "account_management";         //账号管理
    public static final String PAGE_CHANGE_PASSWORD = "change_password";         //修改密码
    public static final String PAGE_REPORTS_FLEET_OPERATIONS_TREND = "reports_fleet_operations_trend";         //车队运营趋势报告
    public static final String PAGE_REPORTS_SINGLE_VEHICLE_TRAJECTORY = "reports_single_vehicle_trajectory";         //单车底部列表行程轨迹
    public static final String PAGE_REPORTS_FLEET_MILEAGE_DETAILS_DAILY = "reports_fleet_mileage_details_daily";         //车队里程明细天级
    public static final String PAGE_REPORTS_FLEET_ENERGY_CONSUMPTION_DETAILS_DAILY = "reports_fleet_energy_consumption_details_daily";         //车队能耗明细天级
    public static final String PAGE_REPORTS_SINGLE_VEHICLE_ENERGY_CONSUMPTION_TREND = "reports_single_vehicle_energy_consumption_trend";         //行驶能耗趋势
    public static final String PAGE_REPORTS_SINGLE_VEHICLE_ENERGY_CONSUMPTION_ANALYSIS = "reports_single_vehicle_energy_consumption_analysis";         //单车能耗分析
    /**
     * The daily, weekly and monthly fleet-mileage keys differ only in their last segment. The stay
     * keys add "_stay" after that segment, giving "reports_fleet_mileage_details_weekly_stay"
     * rather than putting the period after "_stay".
     */
    public static final String PAGE_REPORTS_FLEET_MILEAGE_DETAILS_WEEKLY = "reports_fleet_mileage_details_weekly";         //车队里程明细周级
    public static final String PAGE_REPORTS_FLEET_MILEAGE_DETAILS_MONTHLY = "reports_fleet_mileage_details_monthly";         //车队里程明细月级
    public static final String PAGE_SINGLE_VEHICLE_DRIVING_SCORE = "single_vehicle_driving_score";         //单车驾驶评分
    public static final String PAGE_SINGLE_VEHICLE_OPERATION_REPORT = "single_vehicle_operation_report";         //单车运营报告
    public static final String PAGE_REPORTS_DAILY_REPORT = "reports_daily_report";         //每日报告
    public static final String PAGE_REPORTS_WEEKLY_REPORT = "reports_weekly_report";         //每周报告
    public static final String PAGE_REPORTS_MONTHLY_REPORT = "reports_monthly_report";         //月报
    public static final String PAGE_REPORTS_SINGLE_VEHICLE_MILEAGE_TREND = "reports_single_vehicle_mileage_trend";         //单车里程趋势报告
    public static final String PAGE_REPORTS_FLEET_ENERGY_CONSUMPTION_DETAILS_WEEKLY = "reports_fleet_energy_consumption_details_weekly";         //车队能耗明细周级
    public static final String PAGE_REPORTS_FLEET_ENERGY_CONSUMPTION_DETAILS_MONTHLY = "reports_fleet_energy_consumption_details_monthly";         //车队能耗明细月级
    public static final String PAGE_REPORTS_FLEET_ENERGY_CONSUMPTION_TREND = "reports_fleet_energy_consumption_trend";         //车队能耗趋势报告
    /**
     * Parent key of the risk-monitoring family. Every child value below starts with this string
     * plus an underscore segment, for example "dashboard_risk_monitoring" +
     * "_real_time_monitoring". A startsWith("dashboard_risk_monitoring") test therefore matches
     * the parent and all of its children at once.
     */
    public static final String PAGE_DASHBOARD_RISK_MONITORING = "dashboard_risk_monitoring";         //风险监控
    public static final String PAGE_DASHBOARD_RISK_MONITORING_REAL_TIME_MONITORING = "dashboard_risk_monitoring_real_time_monitoring";         //风险监控-实时监控
    public static final String PAGE_DASHBOARD_RISK_MONITORING_INTERVENTION_RECORDS = "dashboard_risk_monitoring_intervention_records";         //风险监控-干预记录
    public static final String PAGE_DASHBOARD_RISK_MONITORING_MANUAL_INTERVENTION = "dashboard_risk_monitoring_manual_intervention";         //风险监控-人工干预
    /**
     * The segment "risk_monitoring" appears twice in this value, once from the parent and once
     * from the child name. Code that compares against it must use the string exactly as written.
     */
    public static final String PAGE_DASHBOARD_RISK_MONITORING_RISK_MONITORING_SETTINGS = "dashboard_risk_monitoring_risk_monitoring_settings";         //风险监控设置
    public static final String PAGE_DASHBOARD_RISK_MONITORING_VIEW_MORE_REAL_TIME_RISKS = "dashboard_risk_monitoring_view_more_real_time_risks";         //风险监控-查看更多-实时风控
    public static final String PAGE_DASHBOARD_RISK_MONITORING_VIEW_MORE_HISTORICAL_RISKS = "dashboard_risk_monitoring_view_more_historical_risks";         //风险监控-查看更多-历史风控
    public static final String PAGE_DASHBOARD_RISK_MONITORING_VOICE_DISPATCH = "dashboard_risk_monitoring_voice_dispatch";         //风险监控-实时监控-语音调度
    public static final String PAGE_DASHBOARD_RISK_MONITORING_EVENT_DETAILS = "dashboard_risk_monitoring_event_details";         //风险监控-实时监控-事件详情
    /**
     * No "_stay" key is declared for this page. The related event at
     * EVENT_DASHBOARD_REALTIME_IDLE_PAGEVIEW appends "_pageview" instead, giving
     * "dashboard_realtime_idle_pageview".
     */
    public static final String PAGE_DASHBOARD_REALTIME_IDLE = "dashboard_realtime_idle";         //怠速超时详情
    /**
     * This value keeps capital letters ("Realtime_Idle"). String.equals is case-sensitive, so
     * "realtime_idle_speed_control_details" would not match it, although equalsIgnoreCase would.
     */
    public static final String PAGE_REALTIME_IDLE_SPEED_CONTROL_DETAILS = "Realtime_Idle_speed_control_details";              //实时怠速超限详情
    public static final String PAGE_DASHBOARD_VEHICLE_ANOMALIES = "dashboard_vehicle_anomalies";         //车辆异常
    public static final String PAGE_DASHBOARD_VEHICLE_ANOMALIES_SETTINGS = "dashboard_vehicle_anomalies_settings";         //车辆异常-设置
    public static final String PAGE_DASHBOARD_VEHICLE_ANOMALIES_ANOMALY_DETAILS = "dashboard_vehicle_anomalies_anomaly_details";         //车辆异常-异常详情
    /**
     * The offline, unknown and all tabs each extend the parent "dashboard_vehicle_anomalies" by
     * one segment. Their stay keys, declared later, add "_stay" to these exact values.
     */
    public static final String PAGE_DASHBOARD_VEHICLE_ANOMALIES_OFFLINE = "dashboard_vehicle_anomalies_offline";         //车辆异常-离线
    public static final String PAGE_DASHBOARD_VEHICLE_ANOMALIES_UNKNOWN = "dashboard_vehicle_anomalies_unknown";         //车辆异常-未知
    public static final String PAGE_DASHBOARD_VEHICLE_ANOMALIES_ALL = "dashboard_vehicle_anomalies_all";         //车辆异常-全部
    /**
     * Same string as ELE_DASHBOARD_VEHICLE_ANOMALIES_VIEW_MORE. A consumer that receives
     * "dashboard_vehicle_anomalies_view_more" cannot tell from the value alone whether it came
     * from the page constant or the element constant.
     */
    public static final String PAGE_DASHBOARD_VEHICLE_ANOMALIES_VIEW_MORE = "dashboard_vehicle_anomalies_view_more";         //车辆异常-查看更多
    /**
     * Its dwell key is this value plus "_stay", declared as EVENT_DASHBOARD_MESSAGE_SETTINGS_STAY.
     */
    public static final String PAGE_DASHBOARD_MESSAGE_SETTINGS = "dashboard_message_settings";              //消息推送
    public static final String PAGE_DASHBOARD_VEHICLE_OPERATIONS_BOARD_LIST_PAGE = "dashboard_vehicle_operations_board_list_page";              //车辆运营看板-列表页面
    public static final String PAGE_DASHBOARD_VEHICLE_OPERATIONS_BOARD_EXPIRY_HANDLING_PAGE = "dashboard_vehicle_operations_board_expiry_handling_page";         //车辆运营看板-到期处理页
    public static final String PAGE_DASHBOARD_VEHICLE_OPERATIONS_BOARD_HISTORICAL_RECORDS = "dashboard_vehicle_operations_board_historical_records";         //车辆运营看板-历史记录
    public static final String PAGE_DASHBOARD_VEHICLE_ALERTS = "dashboard_vehicle_alerts";         //车辆告警
    public static final String PAGE_DASHBOARD_VEHICLE_ALERTS_ALERT_SETTINGS = "dashboard_vehicle_alerts_alert_settings";         //车辆告警-告警设置
    public static final String PAGE_DASHBOARD_VEHICLE_ALERTS_ALERT_DETAILS = "dashboard_vehicle_alerts_alert_details";         //车辆告警-告警详情
    public static final String PAGE_DASHBOARD_VEHICLE_ALERTS_VIEW_MORE_UNPROCESSED = "dashboard_vehicle_alerts_view_more_unprocessed";         //车辆告警-查看更多-未处理
    public static final String PAGE_DASHBOARD_VEHICLE_ALERTS_VIEW_MORE_PROCESSED = "dashboard_vehicle_alerts_view_more_processed";         //车辆告警-查看更多-已处理
    public static final String PAGE_DASHBOARD_VEHICLE_ALERTS_VIEW_MORE_ALL = "dashboard_vehicle_alerts_view_more_all";         //车辆告警-查看更多-全部
    /**
     * Stem for three related keys: DASHBOARD_OVER_FUEL_PAGEVIEW adds "_pageview",
     * ELE_DASHBOARD_OVER_FUEL_CONTACT adds "_contact", and EVENT_DASHBOARD_OVER_FUEL_CONTACT_CLICK
     * adds "_contact_click".
     */
    public static final String PAGE_DASHBOARD_OVER_FUEL = "dashboard_over_fuel";         //超标油车
    public static final String PAGE_TRANSPORTATION_FAULT_INFO = "transportation_fault_info";         //故障详情
    /**
     * The segment "iclear_icode" is part of the literal and also appears inside the click and stay
     * keys built from this page. Editing it here alone leaves those keys on the old spelling.
     */
    public static final String PAGE_TRANSPORTATION_ICLEAR_ICODE_LIST = "transportation_iclear_icode_list";         //故障码关联任务列表
    /**
     * The invoice-back detail and add pages share the stem "transportation_invoice_back". Their
     * stay keys append "_stay" to these values, for example
     * "transportation_invoice_back_add_page_stay".
     */
    public static final String PAGE_TRANSPORTATION_INVOICE_BACK_DETAIL_PAGE = "transportation_invoice_back_detail_page";         //返点分配回去-详情页面
    public static final String PAGE_TRANSPORTATION_INVOICE_BACK_ADD_PAGE = "transportation_invoice_back_add_page";         //返点分配回去-新增页面
    public static final String PAGE_TRANSPORTATION_INVOICE_DETAIL = "transportation_invoice_detail";         //发票详情
    public static final String PAGE_TRANSPORTATION_INVOICE_MANAGE = "transportation_invoice_manage";         //发票管理
    public static final String PAGE_TRANSPORTATION_INVOICE_ADD = "transportation_invoice_add";      //发票新增

    /**
     * In this group the value is usually the lowercase form of the name after "PAGE_", as
     * PAGE_YKCL_YKY_APP_TRUCK gives "ykcl_yky_app_truck". The stay keys append "_stay" to the
     * value, not to the name.
     */
    public static final String PAGE_YKCL_YKY_APP_TRUCK = "ykcl_yky_app_truck";      //车辆列表
    public static final String PAGE_YKCL_YKY_APP_OIL = "ykcl_yky_app_oil";      //加油
    /**
     * The constant name says DISCHARGING_EVE, but the value is "ykcl_yky_app_discharge_record".
     * Its stay key, EVENT_YKCL_YKY_APP_DISCHARGING_EVE_STAY, follows the value and becomes
     * "ykcl_yky_app_discharge_record_stay".
     */
    public static final String PAGE_YKCL_YKY_APP_DISCHARGING_EVE = "ykcl_yky_app_discharge_record";      //停车充电
    public static final String PAGE_YKCL_YKY_APP_RISK_REPORT = "ykcl_yky_app_risk_report";      //风险报告
    public static final String PAGE_YKCL_YKY_APP_PERSONNEL = "ykcl_yky_app_personnel";      //人员轨迹
    public static final String PAGE_YKCL_YKY_APP_PERSONNEL_DETAILS = "ykcl_yky_app_personnel_details";      //人员详情
    public static final String PAGE_YKCL_YKY_APP_RISK_CCTV = "ykcl_yky_app_risk_cctv";      //车载装备
    public static final String PAGE_YKCL_YKY_APP_CHARGING_EVE = "ykcl_yky_app_charging_eve";      //充电事件
    public static final String PAGE_YKCL_YKY_APP_OIL_LIST = "ykcl_yky_app_oil_list";      //加油列表
    public static final String PAGE_YKCL_YKY_APP_TRUCK_DETAILS = "ykcl_yky_app_truck_details";      //车辆详情
    //钉钉-事件
    public static final String EVENT_SMS_LOGIN_CLICK_1 = "sms_login_click_1";             //用户验证码登录

    /**
     * Login click keys are the element key plus "_click_1". ELE_PASSWORD_LOGIN's "password_login"
     * becomes "password_login_click_1", and the SMS, WeChat and bind-WeChat keys follow the same
     * rule.
     */
    public static final String EVENT_PASSWORD_LOGIN_CLICK_1 = "password_login_click_1";       //用户密码登录

    public static final String EVENT_WECHAT_LOGIN_CLICK_1 = "wechat_login_click_1";           //用户微信登录

    public static final String EVENT_BIND_WECHAT_CLICK_1 = "bind_wechat_click_1";           //用户绑定微信

    /**
     * The daily, weekly and monthly share clicks each equal their ELE_*_REPORT_SHARE value plus
     * "_click_1", for example "daily_report_share" plus "_click_1".
     */
    public static final String EVENT_DAILY_REPORT_SHARE_CLICK_1 = "daily_report_share_click_1";           //车队日报合集页分享至钉钉点击

    public static final String EVENT_WEEKLY_REPORT_SHARE_CLICK_1 = "weekly_report_share_click_1";           //车队周报合集页分享至钉钉点击

    public static final String EVENT_MONTHLY_REPORT_SHARE_CLICK_1 = "monthly_report_share_click_1";           //车队月报合集页分享至钉钉点击

    /**
     * Equals ELE_MY_ORG_CHANGE plus "_click_1". The confirm click below likewise equals
     * ELE_ORG_CHANGE_CONFER plus "_click_1".
     */
    public static final String EVENT_MY_ORG_CHANGE_CLICK_1 = "my_org_change_click_1";           //个人中心设置页切换机构点击

    public static final String EVENT_ORG_CHANGE_CONFER_CLICK_1 = "org_change_confer_click_1";           //选择机构点击确定

    /**
     * Built on "trajectory_playback_share", a string that is both a page key and an element key,
     * followed by "_click_1".
     */
    public static final String EVENT_TRAJECTORY_PLAYBACK_SHARE_CLICK_1 = "trajectory_playback_share_click_1";           //车辆轨迹回放分享

    /**
     * Extends the fault-info page value "transportation_fault_info" with "_iclear_icode_click_1".
     * No ELE_ constant in this class holds the middle part.
     */
    public static final String EVENT_TRANSPORTATION_FAULT_INFO_ICLEAR_ICODE_CLICK_1 = "transportation_fault_info_iclear_icode_click_1";           //故障处理

    /**
     * The task-list page value "transportation_iclear_icode_list" plus "_click_1", so the page and
     * its click share one stem.
     */
    public static final String EVENT_TRANSPORTATION_ICLEAR_ICODE_LIST_CLICK_1 = "transportation_iclear_icode_list_click_1";           //故障码关联任务列表点击

    /**
     * ELE_TRANSPORTATION_INVOICE_BACK_ADD ("transportation_invoice_back_add") plus "_click_1". The
     * view click below follows the same rule with ELE_TRANSPORTATION_INVOICE_BACK_VIEW.
     */
    public static final String EVENT_TRANSPORTATION_INVOICE_BACK_ADD_CLICK_1 = "transportation_invoice_back_add_click_1";           //返点分配回点点击

    public static final String EVENT_TRANSPORTATION_INVOICE_BACK_VIEW_CLICK_1 = "transportation_invoice_back_view_click_1";           //返点分配查看点击

    public static final String EVENT_TRANSPORTATION_INVOICE_MANAGE_ADD_CLICK_1 = "transportation_invoice_manage_add_click_1";           //新增按钮点击

    /**
     * The dashboard view-more clicks end in "_click" with no "_1". Any helper that appends a fixed
     * suffix to an element key must choose the suffix per group:
     * "dashboard_risk_monitoring_view_more" plus "_click" gives this value.
     */
    public static final String EVENT_DASHBOARD_RISK_MONITORING_VIEW_MORE_CLICK = "dashboard_risk_monitoring_view_more_click";           //风险监控-查看更多点击

    public static final String EVENT_DASHBOARD_VEHICLE_ALERTS_VIEW_MORE_CLICK = "dashboard_vehicle_alerts_view_more_click";           //车辆告警-查看更多点击

    public static final String EVENT_DASHBOARD_VEHICLE_ANOMALIES_VIEW_MORE_CLICK = "dashboard_vehicle_anomalies_view_more_click";           //车辆异常-查看更多点击


    //钉钉-stay
    public static final String EVENT_FUNCTION_LIST_PAGE_STAY = "function_list_page_stay";            //功能列表页停留时长

    /**
     * Dwell keys in this block are the matching page value plus "_stay".
     * PAGE_FULL_MAP_MONITORING's "full_map_monitoring" gives "full_map_monitoring_stay".
     */
    public static final String EVENT_FULL_MAP_MONITORING_STAY = "full_map_monitoring_stay";            //全图监控停留时长

    public static final String EVENT_REAL_TIME_TRACKING_STAY = "real_time_tracking_stay";            //实时监控停留时长

    public static final String EVENT_TRAJECTORY_PLAYBACK_STAY = "trajectory_playback_stay";            //轨迹回放停留时长

    public static final String EVENT_TRAJECTORY_PLAYBACK_EVENT_DETAILS_STAY = "trajectory_playback_event_details_stay";            //轨迹回放事件详情停留时长

    public static final String EVENT_REPORTS_DRIVING_SCORE_BOTTOM_LIST_STAY = "reports_driving_score_bottom_list_stay";            //驾驶评分页面底部列表区域停留时长

    public static final String EVENT_REPORTS_DRIVING_ANALYSIS_STAY = "reports_driving_analysis_stay";            //车联网页面底部列表区域停留时长

    public static final String EVENT_MY_STAY = "my_stay";            //我的停留时长

    public static final String EVENT_MY_SETTINGS_STAY = "my_settings_stay";            //我的设置停留时长

    public static final String EVENT_HOME_PAGE_SETTINGS_STAY = "home_page_settings_stay";            //首页设置停留时长

    public static final String EVENT_PRIVACY_SETTINGS_STAY = "privacy_settings_stay";            //隐私设置停留时长

    public static final String EVENT_ISSUE_FEEDBACK_STAY = "issue_feedback_stay";            //问题反馈停留时长

    /**
     * Pairs with PAGE_VEHICLE_LIST by value: "vehicle_list" plus "_stay". The two Chinese comments
     * describe the page differently, but the strings match.
     */
    public static final String EVENT_VEHICLE_LIST_STAY = "vehicle_list_stay";            //选择车页面停留时长

    public static final String EVENT_ORG_CHANGE_STAY = "org_change_stay";            //机构切换页面停留时长

    public static final String EVENT_PRIVACY_AGREEMENT_STAY = "privacy_agreement_stay";            //隐私协议页面停留时长

    public static final String EVENT_USER_TERMS_OF_USE_STAY = "user_terms_of_use_stay";            //用户协议页面停留时长

    public static final String EVENT_VEHICLE_DETAILS_STAY = "vehicle_details_stay";            //车辆详情页面停留时长

    public static final String EVENT_CHANGE_NAME_STAY = "change_name_stay";            //修改用户名停留时长

    public static final String EVENT_ACCOUNT_MANAGEMENT_STAY = "account_management_stay";            //账户管理停留时长

    public static final String EVENT_CHANGE_PASSWORD_STAY = "change_password_stay";            //修改密码停留时长

    public static final String EVENT_REPORTS_FLEET_OPERATIONS_TREND_STAY = "reports_fleet_operations_trend_stay";            //车队运营趋势报告停留时长

    public static final String EVENT_REPORTS_SINGLE_VEHICLE_TRAJECTORY_STAY = "reports_single_vehicle_trajectory_stay";            //单车底部列表行程轨迹停留时长

    public static final String EVENT_REPORTS_FLEET_MILEAGE_DETAILS_DAILY_STAY = "reports_fleet_mileage_details_daily_stay";            //车队里程明细天级停留时长

    public static final String EVENT_REPORTS_FLEET_ENERGY_CONSUMPTION_DETAILS_DAILY_STAY = "reports_fleet_energy_consumption_details_daily_stay";            //车队能耗明细天级停留时长

    /**
     * Long report keys follow the same rule without abbreviation.
     * "reports_single_vehicle_energy_consumption_trend" plus "_stay" gives this value.
     */
    public static final String EVENT_REPORTS_SINGLE_VEHICLE_ENERGY_CONSUMPTION_TREND_STAY = "reports_single_vehicle_energy_consumption_trend_stay";            //行驶能耗趋势停留时长

    public static final String EVENT_REPORTS_SINGLE_VEHICLE_ENERGY_CONSUMPTION_ANALYSIS_STAY = "reports_single_vehicle_energy_consumption_analysis_stay";            //单车能耗分析停留时长

    public static final String EVENT_REPORTS_FLEET_MILEAGE_DETAILS_WEEKLY_STAY = "reports_fleet_mileage_details_weekly_stay";            //车队里程明细周级停留时长

    public static final String EVENT_REPORTS_FLEET_MILEAGE_DETAILS_MONTHLY_STAY = "reports_fleet_mileage_details_monthly_stay";            //车队里程明细月级停留时长

    public static final String EVENT_SINGLE_VEHICLE_OPERATION_REPORT_STAY = "single_vehicle_operation_report_stay";            //单车运营报告停留时长

    public static final String EVENT_REPORTS_DAILY_REPORT_STAY = "reports_daily_report_stay";            //每日报告停留时长

    public static final String EVENT_REPORTS_WEEKLY_REPORT_STAY = "reports_weekly_report_stay";            //每周报告停留时长

    public static final String EVENT_REPORTS_MONTHLY_REPORT_STAY = "reports_monthly_report_stay";            //月报停留时长

    public static final String EVENT_REPORTS_SINGLE_VEHICLE_MILEAGE_TREND_STAY = "reports_single_vehicle_mileage_trend_stay";            //单车里程趋势报告停留时长

    public static final String EVENT_REPORTS_FLEET_ENERGY_CONSUMPTION_DETAILS_WEEKLY_STAY = "reports_fleet_energy_consumption_details_weekly_stay";            //车队能耗明细周级停留时长

    public static final String EVENT_REPORTS_FLEET_ENERGY_CONSUMPTION_DETAILS_MONTHLY_STAY = "reports_fleet_energy_consumption_details_monthly_stay";            //车队能耗明细月级停留时长

    public static final String EVENT_REPORTS_FLEET_ENERGY_CONSUMPTION_TREND_STAY = "reports_fleet_energy_consumption_trend_stay";            //车队能耗趋势报告停留时长

    /**
     * Dwell key for the risk-monitoring parent page. The child dwell keys that follow insert their
     * segment before "_stay", so every one of them still starts with "dashboard_risk_monitoring".
     */
    public static final String EVENT_DASHBOARD_RISK_MONITORING_STAY = "dashboard_risk_monitoring_stay";       //风险监控

    public static final String EVENT_DASHBOARD_RISK_MONITORING_RISK_MONITORING_SETTINGS_STAY = "dashboard_risk_monitoring_risk_monitoring_settings_stay";       //风险监控-风险监控设置

    public static final String EVENT_DASHBOARD_RISK_MONITORING_REAL_TIME_MONITORING_STAY = "dashboard_risk_monitoring_real_time_monitoring_stay";       //风险监控-实时监控

    public static final String EVENT_DASHBOARD_RISK_MONITORING_INTERVENTION_RECORDS_STAY = "dashboard_risk_monitoring_intervention_records_stay";       //风险监控-干预记录

    public static final String EVENT_DASHBOARD_RISK_MONITORING_MANUAL_INTERVENTION_STAY = "dashboard_risk_monitoring_manual_intervention_stay";       //风险监控-人工干预

    public static final String EVENT_DASHBOARD_RISK_MONITORING_VOICE_DISPATCH_STAY = "dashboard_risk_monitoring_voice_dispatch_stay";       //风险监控-实时监控-语音调度

    public static final String EVENT_DASHBOARD_RISK_MONITORING_EVENT_DETAILS_STAY = "dashboard_risk_monitoring_event_details_stay";       //风险监控-实时监控-事件详情

    public static final String EVENT_DASHBOARD_RISK_MONITORING_VIEW_MORE_REAL_TIME_RISKS_STAY = "dashboard_risk_monitoring_view_more_real_time_risks_stay";       //风险监控-查看更多-实时风控

    public static final String EVENT_DASHBOARD_RISK_MONITORING_VIEW_MORE_HISTORICAL_RISKS_STAY = "dashboard_risk_monitoring_view_more_historical_risks_stay";       //风险监控-查看更多-历史风控

    public static final String EVENT_DASHBOARD_VEHICLE_ANOMALIES_SETTINGS_STAY = "dashboard_vehicle_anomalies_settings_stay";       //车辆异常-设置

    public static final String EVENT_DASHBOARD_VEHICLE_ANOMALIES_ANOMALY_DETAILS_STAY = "dashboard_vehicle_anomalies_anomaly_details_stay";       //车辆异常-异常详情

    public static final String EVENT_DASHBOARD_VEHICLE_ANOMALIES_OFFLINE_STAY = "dashboard_vehicle_anomalies_offline_stay";       //车辆异常-离线

    public static final String EVENT_DASHBOARD_VEHICLE_ANOMALIES_UNKNOWN_STAY = "dashboard_vehicle_anomalies_unknown_stay";       //车辆异常-未知

    public static final String EVENT_DASHBOARD_VEHICLE_ANOMALIES_ALL_STAY = "dashboard_vehicle_anomalies_all_stay";       //车辆异常-全部

    /**
     * Declared after its child keys, which has no effect. Each field is initialised from its own
     * literal, with no forward reference between them.
     */
    public static final String EVENT_DASHBOARD_VEHICLE_ANOMALIES_STAY = "dashboard_vehicle_anomalies_stay";       //车辆异常
    public static final String EVENT_DASHBOARD_MESSAGE_SETTINGS_STAY = "dashboard_message_settings_stay";       //消息推送

    /**
     * The mixed case of the page value carries into this key. It is the page value plus
     * "_pageview", so "Realtime_Idle_speed_control_details_pageview" keeps its capitals.
     */
    public static final String EVENT_REALTIME_IDLE_SPEED_CONTROL_DETAILS_PAGEVIEW = "Realtime_Idle_speed_control_details_pageview";       //实时怠速超限详情

    public static final String EVENT_DASHBOARD_REALTIME_IDLE_PAGEVIEW = "dashboard_realtime_idle_pageview";       //怠速超时详情

    public static final String EVENT_DASHBOARD_VEHICLE_OPERATIONS_BOARD_LIST_PAGE_STAY = "dashboard_vehicle_operations_board_list_page_stay";       //车辆运营看板-列表页面

    public static final String EVENT_DASHBOARD_VEHICLE_OPERATIONS_BOARD_EXPIRY_HANDLING_PAGE_STAY = "dashboard_vehicle_operations_board_expiry_handling_page_stay";       //车辆运营看板-到期处理页

    public static final String EVENT_DASHBOARD_VEHICLE_OPERATIONS_BOARD_HISTORICAL_RECORDS_STAY = "dashboard_vehicle_operations_board_historical_records_stay";       //车辆运营看板-历史记录

    public static final String EVENT_DASHBOARD_VEHICLE_ALERTS_STAY = "dashboard_vehicle_alerts_stay";       //车辆告警

    public static final String EVENT_DASHBOARD_VEHICLE_ALERTS_ALERT_SETTINGS_STAY = "dashboard_vehicle_alerts_alert_settings_stay";       //车辆告警-告警设置

    public static final String EVENT_DASHBOARD_VEHICLE_ALERTS_ALERT_DETAILS_STAY = "dashboard_vehicle_alerts_alert_details_stay";       //车辆告警-告警详情

    public static final String EVENT_DASHBOARD_VEHICLE_ALERTS_VIEW_MORE_UNPROCESSED_STAY = "dashboard_vehicle_alerts_view_more_unprocessed_stay";       //车辆告警-查看更多-未处理

    public static final String EVENT_DASHBOARD_VEHICLE_ALERTS_VIEW_MORE_PROCESSED_STAY = "dashboard_vehicle_alerts_view_more_processed_stay";       //车辆告警-查看更多-已处理

    public static final String EVENT_DASHBOARD_VEHICLE_ALERTS_VIEW_MORE_ALL_STAY = "dashboard_vehicle_alerts_view_more_all_stay";       //车辆告警-查看更多-全部

    public static final String EVENT_TRANSPORTATION_FAULT_INFOL_STAY = "transportation_fault_infol_stay";              //故障详情

    public static final String EVENT_TRANSPORTATION_ICLEAR_ICODE_LIST_STAY = "transportation_iclear_icode_list_stay";              //故障码关联任务列表

    public static final String EVENT_TRANSPORTATION_INVOICE_MANAGE_STAY = "transportation_invoice_manage_stay";              //发票管理

    public static final String EVENT_TRANSPORTATION_INVOICE_DETAIL_STAY = "transportation_invoice_detail_stay";             //发票详情

    public static final String EVENT_TRANSPORTATION_INVOICE_BACK_DETAIL_PAGE_STAY = "transportation_invoice_back_detail_page_stay";             //返点分配回到 详情页面

    public static final String EVENT_TRANSPORTATION_INVOICE_BACK_ADD_PAGE_STAY = "transportation_invoice_back_add_page_stay";             //返点分配回到 新增页面

    /**
     * The dwell keys for the ykcl_yky_app pages carry no comments. Each is its PAGE_ value plus
     * "_stay", for example "ykcl_yky_app_charging_eve" plus "_stay".
     */
    public static final String EVENT_YKCL_YKY_APP_CHARGING_EVE_STAY = "ykcl_yky_app_charging_eve_stay";

    /**
     * Follows the page value rather than the constant name: "ykcl_yky_app_discharge_record" plus
     * "_stay".
     */
    public static final String EVENT_YKCL_YKY_APP_DISCHARGING_EVE_STAY = "ykcl_yky_app_discharge_record_stay";

    public static final String EVENT_YKCL_YKY_APP_RISK_REPORT_STAY = "ykcl_yky_app_risk_report_stay";

    public static final String EVENT_YKCL_YKY_APP_RISK_CCTV_STAY = "ykcl_yky_app_risk_cctv_stay";

    public static final String EVENT_YKCL_YKY_APP_OIL_STAY = "ykcl_yky_app_oil_stay";

    public static final String EVENT_YKCL_YKY_APP_TRUCK_STAY = "ykcl_yky_app_truck_stay";

    public static final String EVENT_YKCL_YKY_APP_PERSONNEL_STAY = "ykcl_yky_app_personnel_stay";

    public static final String EVENT_YKCL_YKY_APP_PERSONNEL_DETAILS_STAY = "ykcl_yky_app_personnel_details_stay";

    public static final String EVENT_YKCL_YKY_APP_TRUCK_DETAILS_STAY = "ykcl_yky_app_truck_details_stay";

    public static final String EVENT_YKCL_YKY_APP_OIL_LIST_STAY = "ykcl_yky_app_oil_list_stay";

    /**
     * Pairs with PAGE_TRANSPORTATION_INVOICE_ADD: "transportation_invoice_add" plus "_stay".
     */
    public static final String EVENT_TRANSPORTATION_INVOICE_ADD_STAY = "transportation_invoice_add_stay";





    //钉钉 -商业化埋点
    public static final String EVENT_DASHBOARD_OVER_FUEL_CONTACT_CLICK = "dashboard_over_fuel_contact_click";                //超标油车联系我们

    /**
     * Equals ELE__DASHBOARD_REALTIME_MONITORING_BUTTON ("dashboard_Realtime_monitoring_button")
     * plus "_click", keeping the capital R.
     */
    public static final String EVENT_DASHBOARD_REALTIME_MONITORING_BUTTON_CLICK = "dashboard_Realtime_monitoring_button_click";                //怠速超时-实时监控

    public static final String EVENT_DASHBOARD_REALTIME_IDLE_CONTACT_CLICK = "dashboard_realtime_idle_contact_click";                //怠速超时-联系我们

    /**
     * ELE_DASHBOARD_VIEW_DETAILS_BUTTON plus "_click". The capital V in "View" is part of the
     * string.
     */
    public static final String EVENT_DASHBOARD_VIEW_DETAILS_BUTTON_CLICK = "dashboard_View_details_button_click";                //超标油车-查看详情

    /**
     * The idle-detail buttons use a "details_" stem. Each click key is its ELE_DETAILS_* value
     * plus "_click", for example "details_contact_button" plus "_click".
     */
    public static final String EVENT_DETAILS_REALTIME_MONITORING_BUTTON_CLICK = "details_realtime_monitoring_button_click";                //怠速超时详情-实时监控

    public static final String EVENT_DETAILS_CONTACT_BUTTON_CLICK = "details_contact_button_click";                //怠速超时详情-联系我们


    //商业化事件
    public static final String DASHBOARD_AUDIT = "dashboard_audit";                    //商业化_异常工单_查看更多

    /**
     * These keys have no PAGE_ or EVENT_ prefix in their names. Their values nest:
     * "dashboard_audit" then "_pending" then "_info", and each level has a twin that adds "_stay".
     */
    public static final String DASHBOARD_AUDIT_PENDING = "dashboard_audit_pending";                    //商业化_异常工单_查看更多_待处理

    public static final String DASHBOARD_AUDIT_PENDING_INFO = "dashboard_audit_pending_info";                    //商业化_异常工单_查看更多_待处理_详情

    public static final String DASHBOARD_AUDIT_PENDING_INFO_STAY = "dashboard_audit_pending_info_stay";                    //商业化_异常工单_查看更多_待处理_详情_停留

    public static final String DASHBOARD_AUDIT_PENDING_STAY = "dashboard_audit_pending_stay";                    //商业化_异常工单_查看更多_待处理_停留

    public static final String DASHBOARD_AUDIT_STAY = "dashboard_audit_stay";                    //商业化_异常工单_查看更多_停留时长

    /**
     * The fee branch nests the same way under "dashboard_audit": "dashboard_audit_fee", then
     * "dashboard_audit_fee_info", each with a "_stay" twin.
     */
    public static final String DASHBOARD_AUDIT_FEE = "dashboard_audit_fee";                    //商业化_燃油异常告警_查看更多_待审核

    public static final String DASHBOARD_AUDIT_FEE_INFO = "dashboard_audit_fee_info";                    //商业化_燃油异常告警_查看更多_待审核_详情

    public static final String DASHBOARD_AUDIT_FEE_INFO_STAY = "dashboard_audit_fee_info_stay";                    //商业化_燃油异常告警_查看更多_待审核_详情_停留

    public static final String DASHBOARD_AUDIT_FEE_STAY = "dashboard_audit_fee_stay";                    //商业化_燃油异常告警_查看更多_待审核_停留

    public static final String DASHBOARD_OVER_FUEL_PAGEVIEW = "dashboard_over_fuel_pageview";                    //商业化_超标燃油_详情

    /**
     * The name puts EDIT first, but the value appends "_edit" to "dashboard_audit_pending_info".
     * Its stay key then adds "_stay" after "_edit".
     */
    public static final String DASHBOARD_AUDIT_EDIT_PENDING_INFO = "dashboard_audit_pending_info_edit";                    //商业化_异常工单_编辑

    public static final String DASHBOARD_AUDIT_EDIT_PENDING_INFO_STAY = "dashboard_audit_pending_info_edit_stay";                    //商业化_异常工单_编辑_停留

    /**
     * Same order as the pending edit key: "dashboard_audit_fee_info" plus "_edit", and then
     * "_stay" for the dwell key below.
     */
    public static final String DASHBOARD_AUDIT_EDIT_FEE_INFO = "dashboard_audit_fee_info_edit";                    //商业化_燃油异常告警_查看更多_待审核_详情_编辑

    public static final String DASHBOARD_AUDIT_EDIT_FEE_INFO_STAY = "dashboard_audit_fee_info_edit_stay";                    //商业化_燃油异常告警_查看更多_待审核_详情_编辑_停留

    public static final String DASHBOARD_AUDIT_MONITORING_VIEW_MORE = "dashboard_audit_monitoring_view_more";                    //商业化_燃油异常告警_查看更多
    /**
     * The view-more value plus "_click", matching the "_click" suffix of the other dashboard
     * view-more clicks.
     */
    public static final String DASHBOARD_AUDIT_MONITORING_VIEW_MORE_CLICK = "dashboard_audit_monitoring_view_more_click";                    //商业化_燃油异常告警_查看更多_点击

    //商业化细胞事件
    public static final String ELE_DASHBOARD_OVER_FUEL_CONTACT = "dashboard_over_fuel_contact";                //超标燃油-联系我们

    /**
     * Plus "_click", this gives EVENT_DASHBOARD_REALTIME_IDLE_CONTACT_CLICK:
     * "dashboard_realtime_idle_contact_click".
     */
    public static final String ELE_DASHBOARD_REALTIME_IDLE_CONTACT = "dashboard_realtime_idle_contact";                //怠速超时-联系我们

    /**
     * The double underscore appears only in the constant name. The value has a single one and a
     * capital R, as in the click key above.
     */
    public static final String ELE__DASHBOARD_REALTIME_MONITORING_BUTTON = "dashboard_Realtime_monitoring_button";                //实时监控按钮

    public static final String ELE_DASHBOARD_VIEW_DETAILS_BUTTON = "dashboard_View_details_button";                //查看详情按钮

    public static final String ELE_DETAILS_REALTIME_MONITORING_BUTTON = "details_realtime_monitoring_button";                //实时监控按钮

    public static final String ELE_DETAILS_CONTACT_BUTTON = "details_contact_button";                //联系我们按钮


    /**
     * Element keys for the login buttons. The click keys near the top of the class are these
     * values plus "_click_1".
     */
    public static final String ELE_PASSWORD_LOGIN = "password_login";                //密码登录

    public static final String ELE_SMS_LOGIN = "sms_login";                         //验证码登录

    public static final String ELE_WECHAT_LOGIN = "wechat_login";                   //微信登录

    public static final String ELE_BIND_WECHAT = "bind_wechat";                   //绑定微信

    public static final String ELE_DAILY_REPORT_SHARE = "daily_report_share";        //车队日报合集页分享至钉钉点击

    public static final String ELE_WEEKLY_REPORT_SHARE = "weekly_report_share";        //车队周报合集页分享至钉钉点击

    public static final String ELE_MONTHLY_REPORT_SHARE = "monthly_report_share";        //车队月报合集页分享至钉钉点击

    public static final String ELE_MY_ORG_CHANGE = "my_org_change";        //个人中心设置页切换机构点击

    public static final String ELE_ORG_CHANGE_CONFER = "org_change_confer";        //选择机构点击确定

    public static final String ELE_TRAJECTORY_PLAYBACK_SHARE = "trajectory_playback_share";        //车辆轨迹回放分享

    /**
     * Extends PAGE_REAL_TIME_TRACKING's "real_time_tracking" with "_share".
     */
    public static final String ELE_REAL_TIME_TRACKING_SHARE = "real_time_tracking_share";        //车辆实时追踪分享

    /**
     * Same string as PAGE_DASHBOARD_VEHICLE_ANOMALIES_VIEW_MORE, so the value alone does not say
     * which role it was sent in.
     */
    public static final String ELE_DASHBOARD_VEHICLE_ANOMALIES_VIEW_MORE = "dashboard_vehicle_anomalies_view_more";        //车辆异常_查看更多

    public static final String ELE_DASHBOARD_VEHICLE_ALERTS_VIEW_MORE = "dashboard_vehicle_alerts_view_more";        //车辆告警_查看更多

    /**
     * Plus "_click", this gives EVENT_DASHBOARD_RISK_MONITORING_VIEW_MORE_CLICK. The alerts and
     * anomalies keys above pair the same way.
     */
    public static final String ELE_DASHBOARD_RISK_MONITORING_VIEW_MORE = "dashboard_risk_monitoring_view_more";        //风险监控_查看更多

    public static final String ELE_TRANSPORTATION_INVOICE_BACK_VIEW = "transportation_invoice_back_view";        //返点分配_查看

    public static final String ELE_TRANSPORTATION_INVOICE_BACK_ADD = "transportation_invoice_back_add";        //返点分配_新增

    /**
     * Plus "_click_1", this gives EVENT_TRANSPORTATION_INVOICE_MANAGE_ADD_CLICK_1,
     * "transportation_invoice_manage_add_click_1".
     */
    public static final String ELE_TRANSPORTATION_INVOICE_MANAGE_ADD = "transportation_invoice_manage_add";        //发票管理_新增
}
