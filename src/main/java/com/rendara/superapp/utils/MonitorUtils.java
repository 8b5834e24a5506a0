/*
 * Static helpers for the vehicle monitor screens. The status code string drives the map icon and
 * both status texts. The changeData overloads wrap a team bean and the items built by
 * changeItemData into a QMUISection, whose last argument is the folded flag. No state is kept
 * between calls.
 */
package com.rendara.superapp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.carteam.SectionHeader;
import com.rendara.superapp.ui.monitor.carteam.SectionItem;
import com.rendara.superapp.ui.monitor.entity.LocalCarBean;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 车辆监控列表/地图的公共转换：车辆状态（"2" 行驶、"1" 静止、其它离线）对应的图标和文字，
 * 以及车队、车辆数据转成分组列表的 section。
 */
public class MonitorUtils {

    /** 地图上车辆图标；未知状态按行驶显示 */
    public static BitmapDescriptor getTruckIconByStatus(String status) {
        if (TextUtils.equals("2", status)) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.running_car);
        } else if (TextUtils.equals("1", status)) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.stopping_car);
        } else if (TextUtils.equals("0", status)) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.off_line_car);
        }
        return BitmapDescriptorFactory.fromResource(R.mipmap.running_car);
    }

    /** 状态文字：行驶中 / 静止中 / 离线 */
    public static String getTruckStatus(LocalCarBean.ListBean listBean, Context context) {
        // Any status other than "2" or "1", null included, reads as offline.
        if (TextUtils.equals(listBean.getStatus(), "2")) {
            return context.getString(R.string.on_the_running);
        } else if (TextUtils.equals(listBean.getStatus(), "1")) {
            return context.getString(R.string.stop_car_monitor);
        }
        return context.getString(R.string.offline_car_monitor);
    }

    /**
     * 行驶中显示速度（如 "56km/h"）；静止和离线显示距最后上报已过去的时长（如 "2小时5分钟"），
     * 上报时间无法解析时为 "-"。
     */
    public static String getTruckSpeedOrDuration(LocalCarBean.ListBean listBean) {
        if (TextUtils.equals(listBean.getStatus(), "2")) {
            // An empty speed shows as "0km/h".
            String speed = TextUtils.isEmpty(listBean.getSpeed()) ? "0" : listBean.getSpeed();
            return speed + "km/h";
        }
        String reportTime = listBean.getReportTime();
        if (TextUtils.isEmpty(reportTime)) {
            return "-";
        }
        try {
            // Parsed in the device's default time zone; text in another format throws and ends up
            // as "-".
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(reportTime);
            // A report time in the future gives zero minutes instead of a negative duration.
            long minutes = Math.max(0, (System.currentTimeMillis() - date.getTime()) / 60000);
            // Example: 1565 minutes gives 1 day (1565 / 1440), 2 hours (125 / 60) and 5 minutes,
            // shown as "1天2小时5分钟".
            long days = minutes / (60 * 24);
            long hours = minutes % (60 * 24) / 60;
            long mins = minutes % 60;
            StringBuilder sb = new StringBuilder();
            if (days > 0) {
                sb.append(days).append("天");
            }
            // Hours appear whenever there are days, even at zero: 1440 minutes shows "1天0小时0分钟",
            // while 45 minutes shows only "45分钟".
            if (days > 0 || hours > 0) {
                sb.append(hours).append("小时");
            }
            sb.append(mins).append("分钟");
            return sb.toString();
        } catch (Exception e) {
            return "-";
        }
    }

    /** 车队转成 section；选中的车队展开，其余折叠 */
    public static QMUISection<SectionHeader, SectionItem> changeData(TruckTeamBean bean, List<SectionItem> items) {
        return new QMUISection<>(new SectionHeader(bean), items, !bean.isSelect());
    }

    /**
     * 精准监控选车用：按车队已选车辆数设置多选状态（0 未选、1 部分、2 全部），section 折叠。
     */
    public static QMUISection<SectionHeader, SectionItem> changeData(TruckTeamBean bean, List<SectionItem> items, int selectCount) {
        int carNum = 0;
        try {
            // A missing or non-numeric carNum counts as zero, so any selection then marks the team
            // as fully picked.
            carNum = Integer.parseInt(bean.getCarNum());
        } catch (Exception ignored) {
        }
        int status = 0;
        if (selectCount > 0) {
            // Example: with carNum "10", 3 picked gives 1, 10 or more picked gives 2, and none
            // picked gives 0.
            status = selectCount >= carNum ? 2 : 1;
        }
        // The status is stored on the bean itself, so every other holder of that object sees it.
        bean.setHeaderMultiStatus(status);
        return new QMUISection<>(new SectionHeader(bean), items, true);
    }

    /** 车辆列表转成 section 的条目 */
    public static List<SectionItem> changeItemData(List<TruckCarBean> list) {
        List<SectionItem> items = new ArrayList<>();
        // A null list gives an empty mutable list, never null.
        if (list == null) {
            return items;
        }
        for (TruckCarBean bean : list) {
            SectionItem item = new SectionItem();
            item.setCarNo(bean.getCarNo());
            item.setTeamCode(bean.getTeamCode());
            item.setTeamName(bean.getTeamName());
            item.setLatitude(bean.getLatitude());
            item.setLongitude(bean.getLongitude());
            item.setVinCode(bean.getVinCode());
            // The flag is copied, so later changes to an item's select do not reach its bean.
            item.setSelect(bean.isSelect());
            item.id = String.valueOf(bean.getId());
            item.status = bean.getStatus();
            items.add(item);
        }
        return items;
    }
}
