/*
 * Plain holder for home page data with no logic of its own: a list of pictures, each with orderNo
 * and url, a list of navigation strings, and yesterday's record.
 */
package com.rendara.superapp.ui.main.home.entity;

import java.util.List;

/**
 * 首页实体类
 */
public class HomePageEntity {

    private List<CysPicturesBean> cysPictures;
    private List<String> navList;
    private YesterdayRecordBean yesterdayRecord;

    public List<CysPicturesBean> getCysPictures() {
        return cysPictures;
    }

    public void setCysPictures(List<CysPicturesBean> cysPictures) {
        this.cysPictures = cysPictures;
    }

    public List<String> getNavList() {
        return navList;
    }

    public void setNavList(List<String> navList) {
        this.navList = navList;
    }

    public YesterdayRecordBean getYesterdayRecord() {
        return yesterdayRecord;
    }

    public void setYesterdayRecord(YesterdayRecordBean yesterdayRecord) {
        this.yesterdayRecord = yesterdayRecord;
    }

    public static class CysPicturesBean {
        private int orderNo;
        private String url;
    }

    /**
     * Yesterday's summary, holding a list of ChartItem entries together with the countTab and
     * totalFlag counters.
     */
    public static class YesterdayRecordBean {
        /**
         * 车手排行数据
         */
        private List<ChartItem> list;

        /**
         * 车状态1，2，3
         */
        private int countTab;
        /**
         * 司机总数量
         */
        private int totalFlag;

        /**
         * Returns the stored list as is; it is null until setList is called.
         */
        public List<ChartItem> getList() {
            return list;
        }

        public void setList(List<ChartItem> list) {
            this.list = list;
        }

        /**
         * Ints default to 0 when no value has been set, so a 0 here can mean either a real zero or
         * a missing value.
         */
        public int getTotalFlag() {
            return totalFlag;
        }

        public void setTotalFlag(int totalFlag) {
            this.totalFlag = totalFlag;
        }

        public int getCountTab() {
            return countTab;
        }

        public void setCountTab(int countTab) {
            this.countTab = countTab;
        }
    }
}
