/*
 * Plain data holder for the home page response. It carries three things: a yesterday record with
 * two integer counters and a list of chart items, a list of pictures each with an order number and
 * URL, and a list of navigation strings. It only has getters and setters and does no checks, so
 * every field stays null, or 0 for the integers, until it is set.
 */
package com.rendara.superapp.ui.home.entity;

import java.util.List;

/**
 * 首页字段
 */
public class HomePageEntity {
    private YesterdayRecordBean yesterdayRecord;
    private List<CysPicturesBean> cysPictures;
    private List<String> navList;

    public List<CysPicturesBean> getCysPictures() {
        return cysPictures;
    }

    public List<String> getNavList() {
        return navList;
    }

    public YesterdayRecordBean getYesterdayRecord() {
        return yesterdayRecord;
    }

    public void setCysPictures(List<CysPicturesBean> cysPictures) {
        this.cysPictures = cysPictures;
    }

    public void setNavList(List<String> navList) {
        this.navList = navList;
    }

    public void setYesterdayRecord(YesterdayRecordBean yesterdayRecord) {
        this.yesterdayRecord = yesterdayRecord;
    }

    /**
     * Groups yesterday's numbers. countTab and totalFlag are stored as given, and list holds the
     * ChartItem entries.
     */
    public static class YesterdayRecordBean {
        private int countTab;
        private int totalFlag;
        private List<ChartItem> list;

        public int getCountTab() {
            return countTab;
        }

        public List<ChartItem> getList() {
            return list;
        }

        public int getTotalFlag() {
            return totalFlag;
        }

        public void setCountTab(int countTab) {
            this.countTab = countTab;
        }

        public void setList(List<ChartItem> list) {
            this.list = list;
        }

        public void setTotalFlag(int totalFlag) {
            this.totalFlag = totalFlag;
        }
    }

    /**
     * Holds a picture's order number and URL. It has no accessors, so only code that can reach
     * private fields can set or read them.
     */
    public static class CysPicturesBean {
        private int orderNo;
        private String url;
    }
}
