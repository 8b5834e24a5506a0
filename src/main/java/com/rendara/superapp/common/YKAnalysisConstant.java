/*
 * Defines string identifiers, and nothing else: page ids, element ids, and click and stay event
 * ids derived from them, grouped into the sections that the block comments label by screen. Every
 * field is a public static final String initialised with a literal, so each is a compile-time
 * constant that Java copies into any class reading it. The strings keep fixed shapes. Page ids
 * begin with ykcl_yky_app_. Each click event id is its element id with _click_1 appended, and stay
 * ids are a page id with _stay appended. The class holds no state and no methods, so no call order
 * applies.
 */
package com.rendara.superapp.common;

/**
 * Because the fields are constant expressions, a class that reads one holds the literal itself,
 * not a reference to this field; after changing a value, every dependent class must be recompiled,
 * or it keeps sending the old string. The class has only the implicit public constructor and no
 * instance members, so creating an instance gains nothing.
 */
public class YKAnalysisConstant {
    // page常量
    public static final String PAGE_YKCL_YKY_APP_LOGIN = "ykcl_yky_app_login"; //登录
    /**
     * The stay string for this page is held in EVENT_YKCL_YKY_HOMEPAGE_STAY, whose name lacks the
     * APP segment that the other stay constants carry. Its value still follows the usual shape,
     * ykcl_yky_app_homepage plus _stay, so search for it by value rather than by name.
     */
    public static final String PAGE_YKCL_YKY_APP_HOMEPAGE = "ykcl_yky_app_homepage"; //首页
    public static final String PAGE_YKCL_YKY_APP_OIL = "ykcl_yky_app_oil"; //油量分析
    public static final String PAGE_YKCL_YKY_APP_DATA = "ykcl_yky_app_data"; //综合分析
    public static final String PAGE_YKCL_YKY_APP_REPORT = "ykcl_yky_app_report"; //运营报告
    public static final String PAGE_YKCL_YKY_APP_RISK = "ykcl_yky_app_risk"; //行车风险
    public static final String PAGE_YKCL_YKY_APP_PERSONNEL = "ykcl_yky_app_personnel"; //车辆荷载
    public static final String PAGE_YKCL_YKY_APP_COST = "ykcl_yky_app_cost"; //行车成本
    public static final String PAGE_YKCL_YKY_APP_TRUCK = "ykcl_yky_app_truck"; //车辆监管
    public static final String PAGE_YKCL_YKY_APP_TASK = "ykcl_yky_app_task"; //任务监管
    public static final String PAGE_YKCL_YKY_APP_MONITOR = "ykcl_yky_app_monitor"; //司机监管
    public static final String PAGE_YKCL_YKY_APP_NEWS = "ykcl_yky_app_news"; //资讯
    public static final String PAGE_YKCL_YKY_APP_MESSAGE = "ykcl_yky_app_message"; //消息
    public static final String PAGE_YKCL_YKY_APP_USER = "ykcl_yky_app_user"; //个人中心
    public static final String PAGE_YKCL_YKY_APP_RESET = "ykcl_yky_app_reset"; //重置密码
    public static final String PAGE_YKCL_YKY_APP_USER_AGREEMENT = "ykcl_yky_app_user_agreement"; //用户协议
    public static final String PAGE_YKCL_YKY_APP_PRIVACY_AGREEMENT = "ykcl_yky_app_privacy_agreement"; //隐私协议
    /**
     * This page and PAGE_YKCL_YKY_APP_TRUCK_DETAILS share the same trailing label but hold
     * different strings, ykcl_yky_app_risk_details and ykcl_yky_app_truck_details. They are two
     * separate keys and must not be merged on the strength of the label.
     */
    public static final String PAGE_YKCL_YKY_APP_RISK_DETAILS = "ykcl_yky_app_risk_details"; //车辆详情
    public static final String PAGE_YKCL_YKY_APP_TRUCK_DETAILS = "ykcl_yky_app_truck_details"; //车辆详情
    /**
     * ykcl_yky_app_risk_cctv, held in PAGE_YKCL_YKY_APP_RISK_CCTV, is a prefix of this string. Any
     * lookup that matches on startsWith would confuse the two pages, so compare whole strings. The
     * same holds for the matching stay constants, which differ only by the _truck segment.
     */
    public static final String PAGE_YKCL_YKY_APP_RISK_CCTV_TRUCK = "ykcl_yky_app_risk_cctv_truck"; //车辆9宫格选择
    public static final String PAGE_YKCL_YKY_APP_TASK_DETAILS = "ykcl_yky_app_task_details"; //任务详情
    public static final String PAGE_YKCL_YKY_APP_PERSONNEL_DETAILS = "ykcl_yky_app_personnel_details"; //司机详情
    public static final String PAGE_YKCL_YKY_APP_MESSAGE_DETAILS = "ykcl_yky_app_message_details"; //消息详情
    public static final String PAGE_YKCL_YKY_APP_RISK_LIST = "ykcl_yky_app_risk_list"; //车辆搜索
    public static final String PAGE_YKCL_YKY_APP_TASK_SEARCH = "ykcl_yky_app_task_search"; //任务搜索
    public static final String PAGE_YKCL_YKY_APP_PERSONNEL_SEARCH = "ykcl_yky_app_personnel_search"; //司机搜索
    public static final String PAGE_YKCL_YKY_APP_RISK_CCTV = "ykcl_yky_app_risk_cctv"; //车辆9宫格
    public static final String PAGE_YKCL_YKY_APP_USER_DETAILS = "ykcl_yky_app_user_details"; //个人信息
    public static final String PAGE_YKCL_YKY_APP_USER_NAME = "ykcl_yky_app_user_name"; //个人信息-用户昵称
    public static final String PAGE_YKCL_YKY_APP_USER_LICENSE = "ykcl_yky_app_user_license"; //个人信息-绑定车牌
    public static final String PAGE_YKCL_YKY_APP_USER_PASSWORD = "ykcl_yky_app_user_password"; //个人信息-修改密码
    public static final String PAGE_YKCL_YKY_APP_OIL_LIST = "ykcl_yky_app_oil_list"; //油量分析-车辆列表
    /**
     * ykcl_yky_app_cost is a prefix of five page strings here: cost_list, cost_new, cost_pos,
     * cost_task and cost_detail. Only exact equality separates PAGE_YKCL_YKY_APP_COST from its
     * sub-pages.
     */
    public static final String PAGE_YKCL_YKY_APP_COST_LIST = "ykcl_yky_app_cost_list"; //行车成本-成本列表
    public static final String PAGE_YKCL_YKY_APP_COST_NEW = "ykcl_yky_app_cost_new"; //行车成本-新增成本-extP为addType类型
    public static final String PAGE_YKCL_YKY_APP_COST_POS = "ykcl_yky_app_cost_pos"; //行车成本-成本定位列表-extP为addType类型
    public static final String PAGE_YKCL_YKY_APP_TRACE = "ykcl_yky_app_trace"; //车辆监管-轨迹
    public static final String PAGE_YKCL_YKY_APP_TRUCK_SEARCH = "ykcl_yky_app_truck_search"; //车辆监管-车牌搜索
    public static final String PAGE_YKCL_YKY_APP_MONITOR_SEARCH = "ykcl_yky_app_monitor_search"; //车辆监管-司机搜索
    public static final String PAGE_YKCL_YKY_APP_RISK_REPORT= "ykcl_yky_app_risk_report"; //行车风险-驾驶报告
    public static final String PAGE_YKCL_YKY_APP_LOCUS= "ykcl_yky_app_locus"; //司机监管-轨迹
    public static final String PAGE_YKCL_YKY_APP_TRUCK_DETAILS_BASE= "ykcl_yky_app_truck_details_base"; //车辆详情-基础信息
    public static final String PAGE_YKCL_YKY_APP_COST_TASK= "ykcl_yky_app_cost_task"; //行车成本-新增成本-关联任务列表
    /**
     * This string, ykcl_yky_app_license, is distinct from PAGE_YKCL_YKY_APP_USER_LICENSE,
     * ykcl_yky_app_user_license, even though both screens concern choosing a plate. Each has its
     * own stay constant further down, and those two constants share a label, so tell them apart by
     * value.
     */
    public static final String PAGE_YKCL_YKY_APP_LICENSE= "ykcl_yky_app_license"; //行车成本-选择车牌
    public static final String PAGE_YKCL_YKY_APP_MONITOR_TEAM= "ykcl_yky_app_monitor_team"; //司机监管-选择车队
    public static final String PAGE_YKCL_YKY_APP_COST_DETAIL= "ykcl_yky_app_cost_detail"; //行车成本-详情
    public static final String PAGE_YKCL_YKY_APP_DATA_MARK= "ykcl_yky_app_data_mark"; //综合分析-驾驶轨迹
    public static final String PAGE_YKCL_YKY_APP_DATA_SINGLE= "ykcl_yky_app_data_single"; //综合分析-单次行车分析
    public static final String PAGE_YKCL_YKY_APP_DATA_LIST= "ykcl_yky_app_data_list"; //综合分析-最近行车列表
    public static final String PAGE_YKCL_YKY_APP_INTERVENE= "ykcl_yky_app_intervene"; //实时风险
    public static final String PAGE_YKCL_YKY_APP_ACCIDENT= "ykcl_yky_app_accident"; //事故响应
    /**
     * The string extends PAGE_YKCL_YKY_APP_DATA_LIST with _bad. Together with the data, data_mark
     * and data_single pages, it makes five page strings that begin with ykcl_yky_app_data.
     */
    public static final String PAGE_YKCL_YKY_APP_DATA_LIST_BAD= "ykcl_yky_app_data_list_bad"; //综合分析-风险行为列表

    // ele + ext常量
    /*login界面*/
    public static final String ELE_YKCL_YKY_LOGIN = "ykcl_yky_login"; //整个页面
    /**
     * From here on, each ELE constant is followed by an EVENT constant whose value is the element
     * string plus _click_1. For example, ykcl_yky_login_sms becomes ykcl_yky_login_sms_click_1.
     * Adding a new element means adding both strings in this shape.
     */
    public static final String ELE_YKCL_YKY_LOGIN_SMS = "ykcl_yky_login_sms"; //短信登录
    public static final String EVENT_YKCL_YKY_LOGIN_SMS_CLICK_1 = "ykcl_yky_login_sms_click_1"; //+短信登录
    public static final String ELE_YKCL_YKY_LOGIN_ACCOUNT = "ykcl_yky_login_account"; //账号登录
    public static final String EVENT_YKCL_YKY_LOGIN_ACCOUNT_CLICK_1 = "ykcl_yky_login_account_click_1"; //+账号登录
    public static final String ELE_YKCL_YKY_LOGIN_RESET = "ykcl_yky_login_reset"; //忘记密码
    public static final String EVENT_YKCL_YKY_LOGIN_RESET_CLICK_1 = "ykcl_yky_login_reset_click_1"; //+忘记密码
    public static final String ELE_YKCL_YKY_LOGIN_CLOSE = "ykcl_yky_login_close"; //关闭页面
    public static final String EVENT_YKCL_YKY_LOGIN_CLOSE_CLICK_1 = "ykcl_yky_login_close_click_1"; //+关闭页面
    public static final String ELE_YKCL_YKY_LOGIN_AGREE = "ykcl_yky_login_agree"; //请勾选
    public static final String EVENT_YKCL_YKY_LOGIN_AGREE_CLICK_1 = "ykcl_yky_login_agree_click_1"; //+请勾选
    public static final String ELE_YKCL_YKY_LOGIN_SEND = "ykcl_yky_login_send"; //发送验证码
    public static final String EVENT_YKCL_YKY_LOGIN_SEND_CLICK_1 = "ykcl_yky_login_send_click_1"; //+发送验证码
    /**
     * This click event pairs with ELE_YKCL_YKY_LOGIN, declared at the head of the login group, not
     * with the constant just above it: ykcl_yky_login plus _click_1 gives ykcl_yky_login_click_1.
     * ykcl_yky_login is also a prefix of every other login element string, so prefix matching
     * would lump them together.
     */
    public static final String EVENT_YKCL_YKY_LOGIN_CLICK_1 = "ykcl_yky_login_click_1"; //+登录
    /*重置密码*/
    public static final String ELE_YKCL_YKY_RESET_SEND = "ykcl_yky_reset_send"; //发送验证码
    public static final String EVENT_YKCL_YKY_RESET_SEND_CLICK_1 = "ykcl_yky_reset_send_click_1"; //发送验证码+
    public static final String ELE_YKCL_YKY_RESET_SUB = "ykcl_yky_reset_sub"; //提交
    public static final String EVENT_YKCL_YKY_RESET_SUB_CLICK_1 = "ykcl_yky_reset_sub_click_1"; //提交+
    /*主页*/
    public static final String ELE_YKCL_YKY_CAROUSEL = "ykcl_yky_carousel"; //轮播图
    public static final String EVENT_YKCL_YKY_CAROUSEL_CLICK_1 = "ykcl_yky_carousel_click_1"; //轮播图+
    public static final String ELE_YKCL_YKY_HOMEPAGE_OIL = "ykcl_yky_homepage_oil"; //油量分析
    public static final String EVENT_YKCL_YKY_HOMEPAGE_OIL_CLICK_1 = "ykcl_yky_homepage_oil_click_1"; //油量分析+
    public static final String ELE_YKCL_YKY_HOMEPAGE_REPORT = "ykcl_yky_homepage_report"; //综合分析
    public static final String EVENT_YKCL_YKY_HOMEPAGE_REPORT_CLICK_1 = "ykcl_yky_homepage_report_click_1"; //综合分析+
    public static final String ELE_YKCL_YKY_HOMEPAGE_OPERATE_REPORT = "ykcl_yky_homepage_operate_report"; //运营报告
    public static final String EVENT_YKCL_YKY_HOMEPAGE_OPERATE_REPORT_CLICK_1 = "ykcl_yky_homepage_operate_report_click_1"; //运营报告+
    public static final String ELE_YKCL_YKY_HOMEPAGE_RISK = "ykcl_yky_homepage_risk"; //行车风险
    public static final String EVENT_YKCL_YKY_HOMEPAGE_RISK_CLICK_1 = "ykcl_yky_homepage_risk_click_1"; //行车风险+
    public static final String ELE_YKCL_YKY_HOMEPAGE_PERSONNEL = "ykcl_yky_homepage_personnel"; //车辆荷载
    public static final String EVENT_YKCL_YKY_HOMEPAGE_PERSONNEL_CLICK_1 = "ykcl_yky_homepage_personnel_click_1"; //车辆荷载+
    public static final String ELE_YKCL_YKY_HOMEPAGE_COST = "ykcl_yky_homepage_cost"; //行车成本
    public static final String EVENT_YKCL_YKY_HOMEPAGE_COST_CLICK_1 = "ykcl_yky_homepage_cost_click_1"; //行车成本+
    public static final String ELE_YKCL_YKY_HOMEPAGE_TRUCK = "ykcl_yky_homepage_truck"; //车辆监管
    public static final String EVENT_YKCL_YKY_HOMEPAGE_TRUCK_CLICK_1 = "ykcl_yky_homepage_truck_click_1"; //车辆监管+
    public static final String ELE_YKCL_YKY_HOMEPAGE_TASK = "ykcl_yky_homepage_task"; //任务监管
    public static final String EVENT_YKCL_YKY_HOMEPAGE_TASK_CLICK_1 = "ykcl_yky_homepage_task_click_1"; //任务监管+
    /**
     * The string uses the segment video while the label names a monitoring section. Anything
     * matching on this id must use ykcl_yky_homepage_video exactly as written, whatever the label
     * says.
     */
    public static final String ELE_YKCL_YKY_HOMEPAGE_VIDEO = "ykcl_yky_homepage_video"; //司机监管
    public static final String EVENT_YKCL_YKY_HOMEPAGE_VIDEO_CLICK_1 = "ykcl_yky_homepage_video_click_1"; //司机监管+
    public static final String ELE_YKCL_YKY_HOMEPAGE_NEWS = "ykcl_yky_homepage_news"; //行车资讯
    public static final String EVENT_YKCL_YKY_HOMEPAGE_NEWS_CLICK_1 = "ykcl_yky_homepage_news_click_1"; //行车资讯+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_HOMEPAGE_STAY = "ykcl_yky_app_homepage_stay"; //首页


    /*7/油量分析*/
    public static final String ELE_YKCL_YKY_OIL_LIST = "ykcl_yky_oil_list"; //查看列表
    public static final String EVENT_YKCL_YKY_OIL_LIST_CLICK_1 = "ykcl_yky_oil_list_click_1"; //查看列表+
    /**
     * The gas_best and gas_worse strings and the fuel_best and fuel_worse strings below carry
     * near-identical labels but are four separate ids. Only the string value tells which element
     * is meant.
     */
    public static final String ELE_YKCL_YKY_GAS_BEST = "ykcl_yky_gas_best"; //省油
    public static final String EVENT_YKCL_YKY_GAS_BEST_CLICK_1 = "ykcl_yky_gas_best_click_1"; //省油+
    public static final String ELE_YKCL_YKY_GAS_WORSE = "ykcl_yky_gas_worse"; //费油
    public static final String EVENT_YKCL_YKY_GAS_WORSE_CLICK_1 = "ykcl_yky_gas_worse_click_1"; //费油+
    public static final String ELE_YKCL_YKY_FUEL_BEST = "ykcl_yky_fuel_best"; //省油车辆
    public static final String EVENT_YKCL_YKY_FUEL_BEST_CLICK_1 = "ykcl_yky_fuel_best_click_1"; //省油车辆+
    public static final String ELE_YKCL_YKY_FUEL_WORSE = "ykcl_yky_fuel_worse"; //费油车辆
    public static final String EVENT_YKCL_YKY_FUEL_WORSE_CLICK_1 = "ykcl_yky_fuel_worse_click_1"; //费油车辆+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_OIL_STAY = "ykcl_yky_app_oil_stay"; //油量分析
    public static final String EVENT_YKCL_YKY_APP_OIL_LIST_STAY = "ykcl_yky_app_oil_list_stay"; //车辆列表
    /*8/综合分析-列表*/
    public static final String ELE_YKCL_YKY_LIST = "ykcl_yky_list"; //整个列表
    public static final String EVENT_YKCL_YKY_LIST_CLICK_1 = "ykcl_yky_list_click_1"; //整个列表+
    public static final String ELE_YKCL_YKY_LIST_BAD = "ykcl_yky_list_bad"; //风险行为列表
    public static final String EVENT_YKCL_YKY_LIST_BAD_CLICK_1 = "ykcl_yky_list_bad_click_1"; //风险行为列表+
    /**
     * mark_best and mark_worse follow the same best and worse pairing as the oil section's gas and
     * fuel elements, but under their own mark stem.
     */
    public static final String ELE_YKCL_YKY_MARK_BEST = "ykcl_yky_mark_best"; //优质车辆
    public static final String EVENT_YKCL_YKY_MARK_BEST_CLICK_1 = "ykcl_yky_mark_best_click_1"; //优质车辆+
    public static final String ELE_YKCL_YKY_MARK_WORSE = "ykcl_yky_mark_worse"; //综合车辆
    public static final String EVENT_YKCL_YKY_MARK_WORSE_CLICK_1 = "ykcl_yky_mark_worse_click_1"; //综合车辆+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_DATA_STAY = "ykcl_yky_app_data_stay"; //综合分析
    public static final String EVENT_YKCL_YKY_APP_DATA_LIST_STAY = "ykcl_yky_app_data_list_stay"; //最近行车列表
    public static final String EVENT_YKCL_YKY_APP_DATA_LIST_BAD_STAY = "ykcl_yky_app_data_list_bad_stay"; //风险行为列表
    public static final String EVENT_YKCL_YKY_APP_DATA_MARK_STAY = "ykcl_yky_app_data_mark_stay"; //驾驶轨迹
    public static final String EVENT_YKCL_YKY_APP_DATA_SINGLE_STAY = "ykcl_yky_app_data_single_stay"; //单次行车分析
    /*9/运营报告*/
    public static final String ELE_YKCL_YKY_REPORT_MOMENTS = "ykcl_yky_report_moments"; //分享给朋友圈
    public static final String EVENT_YKCL_YKY_REPORT_MOMENTS_CLICK_1 = "ykcl_yky_report_moments_click_1"; //分享给朋友圈+
    public static final String ELE_YKCL_YKY_REPORT_WECHAT = "ykcl_yky_report_wechat"; //分享给朋友
    public static final String EVENT_YKCL_YKY_REPORT_WECHAT_CLICK_1 = "ykcl_yky_report_wechat_click_1"; //分享给朋友+
    public static final String ELE_YKCL_YKY_REPORT_URL = "ykcl_yky_report_url"; //链接
    public static final String EVENT_YKCL_YKY_REPORT_URL_CLICK_1 = "ykcl_yky_report_url_click_1"; //链接+
    public static final String ELE_YKCL_YKY_REPORT_SHARE = "ykcl_yky_report_share"; //分享
    public static final String EVENT_YKCL_YKY_REPORT_SHARE_CLICK_1 = "ykcl_yky_report_share_click_1"; //分享+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_NEWS_STAY = "ykcl_yky_app_news_stay"; //运营报告
    /*10/行车风险*/
    public static final String ELE_YKCL_YKY_RISK_REPORT_MONTH = "ykcl_yky_risk_report_month"; //月份
    public static final String EVENT_YKCL_YKY_RISK_REPORT_MONTH_CLICK_1 = "ykcl_yky_risk_report_month_click_1"; //月份+
    public static final String ELE_YKCL_YKY_RISK_REPORT_WEEK = "ykcl_yky_risk_report_week"; //周
    public static final String EVENT_YKCL_YKY_RISK_REPORT_WEEK_CLICK_1 = "ykcl_yky_risk_report_week_click_1"; //周+
    public static final String ELE_YKCL_YKY_RISK_REPORT_MSELECT = "ykcl_yky_risk_report_mselect"; //月份 选择范围
    public static final String EVENT_YKCL_YKY_RISK_REPORT_MSELECT_CLICK_1 = "ykcl_yky_risk_report_mselect_click_1"; //月份 选择范围+
    /**
     * The click event for this element is declared further down, after the RISK_REPORT pair.
     * Pairing follows the string value, ykcl_yky_risk_report_wselect plus _click_1, not the order
     * of declaration.
     */
    public static final String ELE_YKCL_YKY_RISK_REPORT_WSELECT = "ykcl_yky_risk_report_wselect"; //周 选择范围
    public static final String ELE_YKCL_YKY_RISK_REPORT = "ykcl_yky_risk_report"; //驾驶报告
    public static final String EVENT_YKCL_YKY_RISK_REPORT_CLICK_1 = "ykcl_yky_risk_report_click_1"; //驾驶报告+
    public static final String EVENT_YKCL_YKY_RISK_REPORT_WSELECT_CLICK_1 = "ykcl_yky_risk_report_wselect_click_1"; //周 选择范围+
    /**
     * The now, history and video elements use the ykcl_yky_risk_ stem without the report segment,
     * so they do not share the report prefix noted above.
     */
    public static final String ELE_YKCL_YKY_RISK_NOW = "ykcl_yky_risk_now"; //实时风险
    public static final String EVENT_YKCL_YKY_RISK_NOW_CLICK_1 = "ykcl_yky_risk_now_click_1"; //实时风险+
    public static final String ELE_YKCL_YKY_RISK_HISTORY = "ykcl_yky_risk_history"; //风险事故
    public static final String EVENT_YKCL_YKY_RISK_HISTORY_CLICK_1 = "ykcl_yky_risk_history_click_1"; //风险事故+
    public static final String ELE_YKCL_YKY_RISK_VIDEO = "ykcl_yky_risk_video"; //风险视频
    public static final String EVENT_YKCL_YKY_RISK_VIDEO_CLICK_1 = "ykcl_yky_risk_video_click_1"; //风险视频+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_RISK_STAY = "ykcl_yky_app_risk_stay"; //行车风险
    public static final String EVENT_YKCL_YKY_APP_RISK_LIST_STAY = "ykcl_yky_app_risk_list_stay"; //车辆搜索
    public static final String EVENT_YKCL_YKY_APP_RISK_CCTV_STAY = "ykcl_yky_app_risk_cctv_stay"; //车辆9宫格
    public static final String EVENT_YKCL_YKY_APP_RISK_CCTV_TRUCK_STAY = "ykcl_yky_app_risk_cctv_truck_stay"; //车辆9宫格选择
    public static final String EVENT_YKCL_YKY_APP_RISK_DETAILS_STAY = "ykcl_yky_app_risk_details_stay"; //详情车辆
    public static final String EVENT_YKCL_YKY_APP_RISK_REPORT_STAY = "ykcl_yky_app_risk_report_stay"; //驾驶报告
    /*12/司机监管*/
    public static final String ELE_YKCL_YKY_MONITOR_TEAM = "ykcl_yky_monitor_team"; //车队
    public static final String EVENT_YKCL_YKY_MONITOR_TEAM_CLICK_1 = "ykcl_yky_monitor_team_click_1"; //车队+
    public static final String ELE_YKCL_YKY_MONITOR_SEARCH = "ykcl_yky_monitor_search"; //搜索车辆
    public static final String EVENT_YKCL_YKY_MONITOR_SEARCH_CLICK_1 = "ykcl_yky_monitor_search_click_1"; //搜索车辆+
    /**
     * ykcl_yky_monitor_locus here and ykcl_yky_trace_locus in the vehicle section carry the same
     * label but are separate ids. A handler keyed on one does not receive taps on the other.
     */
    public static final String ELE_YKCL_YKY_MONITOR_LOCUS = "ykcl_yky_monitor_locus"; //轨迹
    public static final String EVENT_YKCL_YKY_MONITOR_LOCUS_CLICK_1 = "ykcl_yky_monitor_locus_click_1"; //轨迹+
    public static final String ELE_YKCL_YKY_MONITOR_TRACE = "ykcl_yky_monitor_trace"; //月轨迹
    public static final String EVENT_YKCL_YKY_MONITOR_TRACE_CLICK_1 = "ykcl_yky_monitor_trace_click_1"; //月轨迹+
    public static final String ELE_YKCL_YKY_MONITOR_MAP = "ykcl_yky_monitor_map"; //卫星地图
    public static final String EVENT_YKCL_YKY_MONITOR_MAP_CLICK_1 = "ykcl_yky_monitor_map_click_1"; //卫星地图+
    public static final String ELE_YKCL_YKY_MONITOR_STATE = "ykcl_yky_monitor_state"; //状态筛选
    public static final String EVENT_YKCL_YKY_MONITOR_STATE_CLICK_1 = "ykcl_yky_monitor_state_click_1"; //状态筛选+
    public static final String ELE_YKCL_YKY_MONITOR_TRUCK = "ykcl_yky_monitor_truck"; //轨迹回放
    public static final String EVENT_YKCL_YKY_MONITOR_TRUCK_CLICK_1 = "ykcl_yky_monitor_truck_click_1"; //轨迹回放+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_MONITOR_STAY = "ykcl_yky_app_monitor_stay"; //司机监管
    public static final String EVENT_YKCL_YKY_APP_MONITOR_TEAM_STAY = "ykcl_yky_app_monitor_team_stay"; //车队
    public static final String EVENT_YKCL_YKY_APP_MONITOR_SEARCH_STAY = "ykcl_yky_app_monitor_search_stay"; //车辆搜索
    /*13/轨迹-司机监管*/
    public static final String ELE_YKCL_YKY_LOCUS_TIME = "ykcl_yky_locus_time"; //时间
    public static final String EVENT_YKCL_YKY_LOCUS_TIME_CLICK_1 = "ykcl_yky_locus_time_click_1"; //时间+
    public static final String ELE_YKCL_YKY_LOCUS_PLAY = "ykcl_yky_locus_play"; //播放
    public static final String EVENT_YKCL_YKY_LOCUS_PLAY_CLICK_1 = "ykcl_yky_locus_play_click_1"; //播放+
    public static final String ELE_YKCL_YKY_LOCUS_DETAILS = "ykcl_yky_locus_details"; //查看数据
    public static final String EVENT_YKCL_YKY_LOCUS_DETAILS_CLICK_1 = "ykcl_yky_locus_details_click_1"; //查看数据+
    public static final String ELE_YKCL_YKY_LOCUS_SPEED = "ykcl_yky_locus_speed"; //倍速
    public static final String EVENT_YKCL_YKY_LOCUS_SPEED_CLICK_1 = "ykcl_yky_locus_speed_click_1"; //倍速+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_LOCUS_STAY = "ykcl_yky_app_locus_stay"; //轨迹
    /*14/车辆监管*/
    public static final String ELE_YKCL_YKY_TRUCK_TEAM = "ykcl_yky_truck_team"; //车队
    public static final String EVENT_YKCL_YKY_TRUCK_TEAM_CLICK_1 = "ykcl_yky_truck_team_click_1"; //车队+
    public static final String ELE_YKCL_YKY_TRUCK_SEARCH = "ykcl_yky_truck_search"; //搜索车辆
    public static final String EVENT_YKCL_YKY_TRUCK_SEARCH_CLICK_1 = "ykcl_yky_truck_search_click_1"; //搜索车辆+
    public static final String ELE_YKCL_YKY_TRACE_LOCUS = "ykcl_yky_trace_locus"; //轨迹
    public static final String EVENT_YKCL_YKY_TRACE_LOCUS_CLICK_1 = "ykcl_yky_trace_locus_click_1"; //轨迹+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_TRUCK_STAY = "ykcl_yky_app_truck_stay"; //车辆监管
    public static final String EVENT_YKCL_YKY_APP_TRUCK_SEARCH_STAY = "ykcl_yky_app_truck_search_stay"; //车牌搜索
    /*15/轨迹-车辆监管*/
    public static final String ELE_YKCL_YKY_DAY_MILE = "ykcl_yky_day_mile"; //里程
    public static final String EVENT_YKCL_YKY_DAY_MILE_CLICK_1 = "ykcl_yky_day_mile_click_1"; //里程+
    public static final String ELE_YKCL_YKY_DAY_ENERGY = "ykcl_yky_day_energy"; //能耗
    public static final String EVENT_YKCL_YKY_DAY_ENERGY_CLICK_1 = "ykcl_yky_day_energy_click_1"; //能耗+
    public static final String ELE_YKCL_YKY_DAY_TIME = "ykcl_yky_day_time"; //营运时长
    public static final String EVENT_YKCL_YKY_DAY_TIME_CLICK_1 = "ykcl_yky_day_time_click_1"; //营运时长+
    public static final String ELE_YKCL_YKY_DAY_PREMILE = "ykcl_yky_day_premile"; //百公里油耗
    public static final String EVENT_YKCL_YKY_DAY_PREMILE_CLICK_1 = "ykcl_yky_day_premile_click_1"; //百公里油耗+
    public static final String ELE_YKCL_YKY_MONTH_MILE = "ykcl_yky_month_mile"; //月里程
    public static final String EVENT_YKCL_YKY_MONTH_MILE_CLICK_1 = "ykcl_yky_month_mile_click_1"; //月里程+
    public static final String ELE_YKCL_YKY_MONTH_ENERGY = "ykcl_yky_month_energy"; //月能耗
    public static final String EVENT_YKCL_YKY_MONTH_ENERGY_CLICK_1 = "ykcl_yky_month_energy_click_1"; //月能耗+
    public static final String ELE_YKCL_YKY_MONTH_TRUCK = "ykcl_yky_month_truck"; //月车辆
    public static final String EVENT_YKCL_YKY_MONTH_TRUCK_CLICK_1 = "ykcl_yky_month_truck_click_1"; //月车辆+
    public static final String ELE_YKCL_YKY_MONTH_UTILIZATION = "ykcl_yky_month_utilization"; //月利用率
    public static final String EVENT_YKCL_YKY_MONTH_UTILIZATION_CLICK_1 = "ykcl_yky_month_utilization_click_1"; //月利用率+
    public static final String ELE_YKCL_YKY_DELAY = "ykcl_yky_delay"; //急减速
    public static final String EVENT_YKCL_YKY_DELAY_CLICK_1 = "ykcl_yky_delay_click_1"; //急减速+
    public static final String ELE_YKCL_YKY_ING = "ykcl_yky_ing"; //急加速
    public static final String EVENT_YKCL_YKY_ING_CLICK_1 = "ykcl_yky_ing_click_1"; //急加速+
    public static final String ELE_YKCL_YKY_INTERVENE = "ykcl_yky_intervene"; //及时干预
    public static final String EVENT_YKCL_YKY_INTERVENE_CLICK_1 = "ykcl_yky_intervene_click_1"; //及时干预+
    public static final String ELE_YKCL_YKY_ACCIDENT_CAR = "ykcl_yky_accident_car"; //事故自动呼叫
    public static final String EVENT_YKCL_YKY_ACCIDENT_CAR_CLICK_1 = "ykcl_yky_accident_car_click_1"; //事故自动呼叫+
    public static final String ELE_YKCL_YKY_ACCIDENT_SAFE = "ykcl_yky_accident_safe"; //安全上报
    public static final String EVENT_YKCL_YKY_ACCIDENT_SAFE_CLICK_1 = "ykcl_yky_accident_safe_click_1"; //安全上报+
    /**
     * ykcl_yky_accident_stop is a prefix of ykcl_yky_accident_stop_time, and
     * ykcl_yky_accident_idle is a prefix of ykcl_yky_accident_idle_idle. Each pair needs exact
     * comparison.
     */
    public static final String ELE_YKCL_YKY_ACCIDENT_STOP = "ykcl_yky_accident_stop"; //停车检测
    public static final String EVENT_YKCL_YKY_ACCIDENT_STOP_CLICK_1 = "ykcl_yky_accident_stop_click_1"; //停车检测+
    public static final String ELE_YKCL_YKY_ACCIDENT_STOP_TIME = "ykcl_yky_accident_stop_time"; //停车时长超标
    public static final String EVENT_YKCL_YKY_ACCIDENT_STOP_TIME_CLICK_1 = "ykcl_yky_accident_stop_time_click_1"; //停车时长超标+
    public static final String ELE_YKCL_YKY_ACCIDENT_IDLE = "ykcl_yky_accident_idle"; //空挡滑行
    public static final String EVENT_YKCL_YKY_ACCIDENT_IDLE_CLICK_1 = "ykcl_yky_accident_idle_click_1"; //空挡滑行+
    public static final String ELE_YKCL_YKY_ACCIDENT_IDLE_IDLE = "ykcl_yky_accident_idle_idle"; //怠速时长超标
    public static final String EVENT_YKCL_YKY_ACCIDENT_IDLE_IDLE_CLICK_1 = "ykcl_yky_accident_idle_idle_click_1"; //怠速时长超标+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_TRACE_STAY = "ykcl_yky_app_trace_stay"; //轨迹
    public static final String EVENT_YKCL_YKY_APP_INTERVENE_STAY = "ykcl_yky_app_intervene_stay"; //实时风险
    public static final String EVENT_YKCL_YKY_APP_ACCIDENT_STAY = "ykcl_yky_app_accident_stay"; //事故响应
    /*16/行车成本*/
    public static final String ELE_YKCL_YKY_COST_LIST = "ykcl_yky_cost_list"; //全部
    public static final String EVENT_YKCL_YKY_COST_LIST_CLICK_1 = "ykcl_yky_cost_list_click_1"; //全部+
    public static final String ELE_YKCL_YKY_COST_NEW = "ykcl_yky_cost_new"; //新增
    public static final String EVENT_YKCL_YKY_COST_NEW_CLICK_1 = "ykcl_yky_cost_new_click_1"; //新增+
    public static final String ELE_YKCL_YKY_COST_TIME = "ykcl_yky_cost_time"; //时间
    public static final String EVENT_YKCL_YKY_COST_TIME_CLICK_1 = "ykcl_yky_cost_time_click_1"; //时间+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_COST_STAY = "ykcl_yky_app_cost_stay"; //行车成本

    /*17/行车增加*/
    public static final String ELE_YKCL_YKY_TRUCK_VIN = "ykcl_yky_truck_vin"; //车辆识别代号
    public static final String EVENT_YKCL_YKY_TRUCK_VIN_CLICK_1 = "ykcl_yky_truck_vin_click_1"; //车辆识别代号+
    public static final String ELE_YKCL_YKY_TRUCK_MODEL = "ykcl_yky_truck_model"; //车型
    public static final String EVENT_YKCL_YKY_TRUCK_MODEL_CLICK_1 = "ykcl_yky_truck_model_click_1"; //车型+
    public static final String ELE_YKCL_YKY_FILE_LICENSE = "ykcl_yky_file_license"; //行驶证
    public static final String EVENT_YKCL_YKY_FILE_LICENSE_CLICK_1 = "ykcl_yky_file_license_click_1"; //行驶证+
    public static final String ELE_YKCL_YKY_CODE_LICENSE = "ykcl_yky_code_license"; //保险凭证
    public static final String EVENT_YKCL_YKY_CODE_LICENSE_CLICK_1 = "ykcl_yky_code_license_click_1"; //保险凭证+
    public static final String ELE_YKCL_YKY_TYPE_LICENSE = "ykcl_yky_type_license"; //道路运输证
    public static final String EVENT_YKCL_YKY_TYPE_LICENSE_CLICK_1 = "ykcl_yky_type_license_click_1"; //道路运输证+
    public static final String ELE_YKCL_YKY_VALID_LICENSE = "ykcl_yky_valid_license"; //经营证
    public static final String EVENT_YKCL_YKY_VALID_LICENSE_CLICK_1 = "ykcl_yky_valid_license_click_1"; //经营证+
    /**
     * This element string, ykcl_yky_truck_details_base, differs from
     * PAGE_YKCL_YKY_APP_TRUCK_DETAILS_BASE only by the app segment. This is the rule that keeps
     * element ids and page ids apart.
     */
    public static final String ELE_YKCL_YKY_TRUCK_DETAILS_BASE = "ykcl_yky_truck_details_base"; //基础信息
    public static final String EVENT_YKCL_YKY_TRUCK_DETAILS_BASE_CLICK_1 = "ykcl_yky_truck_details_base_click_1"; //基础信息+
    public static final String ELE_YKCL_YKY_TRUCK_DETAILS_INSURANCE = "ykcl_yky_truck_details_insurance"; //保险
    public static final String EVENT_YKCL_YKY_TRUCK_DETAILS_INSURANCE_CLICK_1 = "ykcl_yky_truck_details_insurance_click_1"; //保险+
    public static final String ELE_YKCL_YKY_TRUCK_DETAILS_LICENSE = "ykcl_yky_truck_details_license"; //证照
    public static final String EVENT_YKCL_YKY_TRUCK_DETAILS_LICENSE_CLICK_1 = "ykcl_yky_truck_details_license_click_1"; //证照+
    public static final String ELE_YKCL_YKY_TRUCK_DETAILS_MAINTAIN = "ykcl_yky_truck_details_maintain"; //保养
    public static final String EVENT_YKCL_YKY_TRUCK_DETAILS_MAINTAIN_CLICK_1 = "ykcl_yky_truck_details_maintain_click_1"; //保养+
    public static final String ELE_YKCL_YKY_TRUCK_DETAILS_OP = "ykcl_yky_truck_details_op"; //运营
    public static final String EVENT_YKCL_YKY_TRUCK_DETAILS_OP_CLICK_1 = "ykcl_yky_truck_details_op_click_1"; //运营+
    /**
     * ykcl_yky_cost_new, held in ELE_YKCL_YKY_COST_NEW, is a prefix of the type, sub and del
     * strings here. The cost_new page string, by contrast, carries the app segment.
     */
    public static final String ELE_YKCL_YKY_COST_NEW_TYPE = "ykcl_yky_cost_new_type"; //成本类型
    public static final String EVENT_YKCL_YKY_COST_NEW_TYPE_CLICK_1 = "ykcl_yky_cost_new_type_click_1"; //成本类型+
    public static final String ELE_YKCL_YKY_COST_NEW_SUB = "ykcl_yky_cost_new_sub"; //子类型
    public static final String EVENT_YKCL_YKY_COST_NEW_SUB_CLICK_1 = "ykcl_yky_cost_new_sub_click_1"; //子类型+
    public static final String ELE_YKCL_YKY_COST_NEW_DEL = "ykcl_yky_cost_new_del"; //删除
    public static final String EVENT_YKCL_YKY_COST_NEW_DEL_CLICK_1 = "ykcl_yky_cost_new_del_click_1"; //删除+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_TRUCK_DETAILS_STAY = "ykcl_yky_app_truck_details_stay"; //详情车辆
    public static final String EVENT_YKCL_YKY_APP_TRUCK_DETAILS_BASE_STAY = "ykcl_yky_app_truck_details_base_stay"; //基础信息
    public static final String EVENT_YKCL_YKY_APP_COST_NEW_STAY = "ykcl_yky_app_cost_new_stay"; //新增成本
    public static final String EVENT_YKCL_YKY_APP_COST_POS_STAY = "ykcl_yky_app_cost_pos_stay"; //成本定位
    public static final String EVENT_YKCL_YKY_APP_COST_TASK_STAY = "ykcl_yky_app_cost_task_stay"; //关联任务
    public static final String EVENT_YKCL_YKY_APP_COST_LIST_STAY = "ykcl_yky_app_cost_list_stay"; //成本列表
    public static final String EVENT_YKCL_YKY_APP_COST_DETAIL_STAY = "ykcl_yky_app_cost_detail_stay"; //成本详情

    /*18/行车-成本列表*/
    public static final String ELE_YKCL_YKY_COST_LIST_ALL = "ykcl_yky_cost_list_all"; //全部
    public static final String EVENT_YKCL_YKY_COST_LIST_ALL_CLICK_1 = "ykcl_yky_cost_list_all_click_1"; //全部+
    public static final String ELE_YKCL_YKY_COST_LIST_OIL = "ykcl_yky_cost_list_oil"; //加油
    public static final String EVENT_YKCL_YKY_COST_LIST_OIL_CLICK_1 = "ykcl_yky_cost_list_oil_click_1"; //加油+
    /**
     * The string uses the segment time while the label names a charging category. Matching code
     * must use ykcl_yky_cost_list_time as written.
     */
    public static final String ELE_YKCL_YKY_COST_LIST_TIME = "ykcl_yky_cost_list_time"; //充电
    public static final String EVENT_YKCL_YKY_COST_LIST_TIME_CLICK_1 = "ykcl_yky_cost_list_time_click_1"; //充电+
    public static final String ELE_YKCL_YKY_COST_LIST_TOLLS = "ykcl_yky_cost_list_tolls"; //过路费
    public static final String EVENT_YKCL_YKY_COST_LIST_TOLLS_CLICK_1 = "ykcl_yky_cost_list_tolls_click_1"; //过路费+
    public static final String ELE_YKCL_YKY_COST_LIST_CARD = "ykcl_yky_cost_list_card"; //租卡费
    public static final String EVENT_YKCL_YKY_COST_LIST_CARD_CLICK_1 = "ykcl_yky_cost_list_card_click_1"; //租卡费+
    public static final String ELE_YKCL_YKY_COST_LIST_DEF = "ykcl_yky_cost_list_def"; //罚款
    public static final String EVENT_YKCL_YKY_COST_LIST_DEF_CLICK_1 = "ykcl_yky_cost_list_def_click_1"; //罚款+
    public static final String ELE_YKCL_YKY_COST_LIST_OTHER = "ykcl_yky_cost_list_other"; //其他
    public static final String EVENT_YKCL_YKY_COST_LIST_OTHER_CLICK_1 = "ykcl_yky_cost_list_other_click_1"; //其他+
    public static final String ELE_YKCL_YKY_COST_LIST_NEW = "ykcl_yky_cost_list_new"; //新增
    public static final String EVENT_YKCL_YKY_COST_LIST_NEW_CLICK_1 = "ykcl_yky_cost_list_new_click_1"; //新增+
    public static final String ELE_YKCL_YKY_COST_LIST_DETAIL = "ykcl_yky_cost_list_detail"; //详情
    public static final String EVENT_YKCL_YKY_COST_LIST_DETAIL_CLICK_1 = "ykcl_yky_cost_list_detail_click_1"; //详情+
    public static final String ELE_YKCL_YKY_COST_LIST_EDIT = "ykcl_yky_cost_list_edit"; //编辑
    public static final String EVENT_YKCL_YKY_COST_LIST_EDIT_CLICK_1 = "ykcl_yky_cost_list_edit_click_1"; //编辑+

    /*19/行车-成本详情*/
    public static final String ELE_YKCL_YKY_COST_DETAIL_PIC = "ykcl_yky_cost_detail_pic"; //凭证详情
    public static final String EVENT_YKCL_YKY_COST_DETAIL_PIC_CLICK_1 = "ykcl_yky_cost_detail_pic_click_1"; //凭证详情+

    /*20/行车-新增成本*/
    public static final String ELE_YKCL_YKY_COST_POS_SEARCH = "ykcl_yky_cost_pos_search"; //成本
    public static final String EVENT_YKCL_YKY_COST_POS_SEARCH_CLICK_1 = "ykcl_yky_cost_pos_search_click_1"; //成本+
    public static final String ELE_YKCL_YKY_COST_POS_SUB = "ykcl_yky_cost_pos_sub"; //提交
    public static final String EVENT_YKCL_YKY_COST_POS_SUB_CLICK_1 = "ykcl_yky_cost_pos_sub_click_1"; //提交+

    /*21/行车-司机列表*/
    public static final String ELE_YKCL_YKY_PERSONNEL_SEARCH = "ykcl_yky_personnel_search"; //搜索
    public static final String EVENT_YKCL_YKY_PERSONNEL_SEARCH_CLICK_1 = "ykcl_yky_personnel_search_click_1"; //搜索+
    public static final String ELE_YKCL_YKY_PERSONNEL_LIST = "ykcl_yky_personnel_list"; //详情
    public static final String EVENT_YKCL_YKY_PERSONNEL_LIST_CLICK_1 = "ykcl_yky_personnel_list_click_1"; //详情+
    public static final String ELE_YKCL_YKY_PERSONNEL_LICENSE = "ykcl_yky__personnel_license"; //证书
    public static final String EVENT_YKCL_YKY_PERSONNEL_LICENSE_CLICK_1 = "ykcl_yky__personnel_license_click_1"; //证书+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_PERSONNEL_STAY = "ykcl_yky_app_personnel_stay"; //车辆荷载
    public static final String EVENT_YKCL_YKY_APP_PERSONNEL_SEARCH_STAY = "ykcl_yky_app_personnel_search_stay"; //司机搜索
    public static final String EVENT_YKCL_YKY_APP_PERSONNEL_DETAILS_STAY = "ykcl_yky_app_personnel_details_stay"; //司机详情

    /*22/行车-选择车牌*/
    public static final String ELE_YKCL_YKY_TRUCK_LIST = "ykcl_yky_truck_list"; //列表
    public static final String EVENT_YKCL_YKY_TRUCK_LIST_CLICK_1 = "ykcl_yky_truck_list_click_1"; //列表+

    /*23/行车-选择车队*/
    public static final String ELE_YKCL_YKY_TRUCK_TEAM_LIST = "ykcl_yky_truck_team_list"; //列表
    public static final String EVENT_YKCL_YKY_TRUCK_TEAM_LIST_CLICK_1 = "ykcl_yky_truck_team_list_click_1"; //列表+

    /*24/综合分析-最近行车列表*/
    public static final String ELE_YKCL_YKY_DATA_SINGLE = "ykcl_yky_data_single"; //分析详情
    public static final String EVENT_YKCL_YKY_DATA_SINGLE_CLICK_1 = "ykcl_yky_data_single_click_1"; //分析详情+

    /*25/综合分析-风险行为列表*/
    public static final String ELE_YKCL_YKY_DATA_MARK = "ykcl_yky_data_mark"; //驾驶轨迹
    public static final String EVENT_YKCL_YKY_DATA_MARK_CLICK_1 = "ykcl_yky_data_mark_click_1"; //驾驶轨迹+

    /*26/行车-任务搜索*/
    public static final String ELE_YKCL_YKY_TASK_SEARCH = "ykcl_yky_task_search"; //搜索
    public static final String EVENT_YKCL_YKY_TASK_SEARCH_CLICK_1 = "ykcl_yky_task_search_click_1"; //搜索+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_TASK_STAY = "ykcl_yky_app_task_stay"; //任务监管
    public static final String EVENT_YKCL_YKY_APP_TASK_DETAILS_STAY = "ykcl_yky_app_task_details_stay"; //任务详情
    public static final String EVENT_YKCL_YKY_APP_TASK_SEARCH_STAY = "ykcl_yky_app_task_search_stay"; //任务搜索

    /*27/行车-关联任务下页面*/
    public static final String ELE_YKCL_YKY_COST_TASK_SEARCH = "ykcl_yky_cost_task_search"; //搜索
    public static final String EVENT_YKCL_YKY_COST_TASK_SEARCH_CLICK_1 = "ykcl_yky_cost_task_search_click_1"; //搜索+
    public static final String ELE_YKCL_YKY_COST_TASK_SUB = "ykcl_yky_cost_task_sub"; //提交
    public static final String EVENT_YKCL_YKY_COST_TASK_SUB_CLICK_1 = "ykcl_yky_cost_task_sub_click_1"; //提交+

    /*28/事故响应-页面*/
    public static final String ELE_YKCL_YKY_VIEW = "ykcl_yky_view"; //提交
    public static final String EVENT_YKCL_YKY_VIEW_CLICK_1 = "ykcl_yky_view_click_1"; //提交+
    public static final String ELE_YKCL_YKY_VOICE = "ykcl_yky_voice"; //声音
    public static final String EVENT_YKCL_YKY_VOICE_CLICK_1 = "ykcl_yky_voice_click_1"; //声音+
    public static final String ELE_YKCL_YKY_CANCEL = "ykcl_yky_cancel"; //取消
    public static final String EVENT_YKCL_YKY_CANCEL_CLICK_1 = "ykcl_yky_cancel_click_1"; //取消+
    public static final String ELE_YKCL_YKY_FINISH = "ykcl_yky_finish"; //完成
    public static final String EVENT_YKCL_YKY_FINISH_CLICK_1 = "ykcl_yky_finish_click_1"; //完成+

    /*29/消息-列表*/
    public static final String ELE_YKCL_YKY_MESSAGE_LIST = "ykcl_yky_message_list"; //列表
    public static final String EVENT_YKCL_YKY_MESSAGE_LIST_CLICK_1 = "ykcl_yky_message_list_click_1"; //列表+
    public static final String ELE_YKCL_YKY_MESSAGE_EMPTY = "ykcl_yky_message_empty"; //列表空
    public static final String EVENT_YKCL_YKY_MESSAGE_EMPTY_CLICK_1 = "ykcl_yky_message_empty_click_1"; //列表空+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_MESSAGE_STAY = "ykcl_yky_app_message_stay"; //消息
    public static final String EVENT_YKCL_YKY_APP_MESSAGE_DETAILS_STAY = "ykcl_yky_app_message_details_stay"; //消息详情

    /*30/个人中心*/
    public static final String ELE_YKCL_YKY_USER = "ykcl_yky_user"; //用户信息
    public static final String EVENT_YKCL_YKY_USER_CLICK_1 = "ykcl_yky_user_click_1"; //用户信息+
    public static final String ELE_YKCL_YKY_USER_AVATAR = "ykcl_yky_user_avatar"; //头像
    public static final String EVENT_YKCL_YKY_USER_AVATAR_CLICK_1 = "ykcl_yky_user_avatar_click_1"; //头像+
    public static final String ELE_YKCL_YKY_USER_NAME = "ykcl_yky_user_name"; //昵称
    public static final String EVENT_YKCL_YKY_USER_NAME_CLICK_1 = "ykcl_yky_user_name_click_1"; //昵称+
    public static final String ELE_YKCL_YKY_USER_ACCOUNT = "ykcl_yky_user_account"; //账号
    public static final String EVENT_YKCL_YKY_USER_ACCOUNT_CLICK_1 = "ykcl_yky_user_account_click_1"; //账号+
    /**
     * The constant name lacks USER, but the value is ykcl_yky_user_license. Search for it by
     * value. The input, sure and update strings below extend this value.
     */
    public static final String ELE_YKCL_YKY_LICENSE = "ykcl_yky_user_license"; //绑定车牌
    public static final String EVENT_YKCL_YKY_LICENSE_CLICK_1 = "ykcl_yky_user_license_click_1"; //绑定车牌+
    public static final String ELE_YKCL_YKY_LICENSE_INPUT = "ykcl_yky_user_license_input"; //绑定车牌-输入
    public static final String EVENT_YKCL_YKY_LICENSE_INPUT_CLICK_1 = "ykcl_yky_user_license_input_click_1"; //绑定车牌-输入+
    public static final String ELE_YKCL_YKY_LICENSE_SURE = "ykcl_yky_user_license_sure"; //绑定车牌-确认
    public static final String EVENT_YKCL_YKY_LICENSE_SURE_CLICK_1 = "ykcl_yky_user_license_sure_click_1"; //绑定车牌-确认+
    public static final String ELE_YKCL_YKY_LICENSE_UPDATE = "ykcl_yky_user_license_update"; //绑定车牌-修改
    public static final String EVENT_YKCL_YKY_LICENSE_UPDATE_CLICK_1 = "ykcl_yky_user_license_update_click_1"; //绑定车牌-修改+
    public static final String ELE_YKCL_YKY_USER_UPDATE = "ykcl_yky_user_update"; //修改登录密码
    public static final String EVENT_YKCL_YKY_USER_UPDATE_CLICK_1 = "ykcl_yky_user_update_click_1"; //修改登录密码+
    public static final String ELE_YKCL_YKY_USER_GENDER = "ykcl_yky_user_gender"; //性别
    public static final String EVENT_YKCL_YKY_USER_GENDER_CLICK_1 = "ykcl_yky_user_gender_click_1"; //性别+
    public static final String ELE_YKCL_YKY_USER_SERVICE = "ykcl_yky_user_service"; //用户协议
    public static final String EVENT_YKCL_YKY_USER_SERVICE_CLICK_1 = "ykcl_yky_user_service_click_1"; //用户协议+
    public static final String ELE_YKCL_YKY_USER_PRIVACY = "ykcl_yky_user_privacy"; //隐私权政策
    public static final String EVENT_YKCL_YKY_USER_PRIVACY_CLICK_1 = "ykcl_yky_user_privacy_click_1"; //隐私权政策+
    public static final String ELE_YKCL_YKY_USER_QUIT = "ykcl_yky_user_quit"; //退出登录
    public static final String EVENT_YKCL_YKY_USER_QUIT_CLICK_1 = "ykcl_yky_user_quit_click_1"; //退出登录+
    /**
     * The revise strings use their own ykcl_yky_revise_ stem rather than the ykcl_yky_user_ stem
     * of the other elements in this section.
     */
    public static final String ELE_YKCL_YKY_REVISE_NAME = "ykcl_yky_revise_name"; //修改名称
    public static final String EVENT_YKCL_YKY_REVISE_NAME_CLICK_1 = "ykcl_yky_revise_name_click_1"; //修改名称+
    public static final String ELE_YKCL_YKY_REVISE_PASSWORD = "ykcl_yky_revise_password"; //修改密码
    public static final String EVENT_YKCL_YKY_REVISE_PASSWORD_CLICK_1 = "ykcl_yky_revise_password_click_1"; //修改密码+
    //圈复写page常量
    public static final String EVENT_YKCL_YKY_APP_USER_STAY = "ykcl_yky_app_user_stay"; //个人中心
    public static final String EVENT_YKCL_YKY_APP_USER_DETAILS_STAY = "ykcl_yky_app_user_details_stay"; //个人信息
    public static final String EVENT_YKCL_YKY_APP_USER_NAME_STAY = "ykcl_yky_app_user_name_stay"; //修改名称
    public static final String EVENT_YKCL_YKY_APP_USER_LICENSE_STAY = "ykcl_yky_app_user_license_stay"; //车牌绑定
    public static final String EVENT_YKCL_YKY_APP_USER_PASSWORD_STAY = "ykcl_yky_app_user_password_stay"; //修改密码
    public static final String EVENT_YKCL_YKY_APP_LICENSE_STAY = "ykcl_yky_app_license_stay"; //车牌绑定
    public static final String EVENT_YKCL_YKY_APP_USER_PRIVACY_STAY = "ykcl_yky_app_user_privacy_stay"; //隐私权政策
    public static final String EVENT_YKCL_YKY_APP_USER_AGREEMENT_STAY = "ykcl_yky_app_user_agreement_stay"; //用户协议
    public static final String EVENT_YKCL_YKY_APP_PRIVACY_AGREEMENT_STAY = "ykcl_yky_app_privacy_agreement_stay"; //隐私协议
    public static final String EVENT_YKCL_YKY_APP_RESET_STAY = "ykcl_yky_app_reset_stay"; //找回密码
    public static final String EVENT_YKCL_YKY_APP_LOGIN_STAY = "ykcl_yky_app_login_stay"; //登录
    /*31/车辆监管-仪表盘 无innerCoustom*/
    /*32/车辆监管-事件*/
    public static final String ELE_YKCL_YKY_READY = "ykcl_yky_ready"; //取消锁车
    public static final String EVENT_YKCL_YKY_READY_CLICK_1 = "ykcl_yky_ready_click_1"; //取消锁车+
    /*33/理赔指引 无innerCoustom*/
    /*34/关于我们 无innerCoustom*/
    /*35/风险视频 无innerCoustom*/
    /*36/个人中心-事故自动呼叫 无innerCoustom*/

    /*39/服务*/
    public static final String ELE_YKCL_YKY_SERVICE = "ykcl_yky_service"; //用户手册
    public static final String EVENT_YKCL_YKY_SERVICE_CLICK_1 = "ykcl_yky_service_click_1"; //用户手册+
}
