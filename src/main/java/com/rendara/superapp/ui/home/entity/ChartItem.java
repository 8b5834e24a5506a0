/*
 * The fields have getters but no setters or constructor, so any field left unset reads 0 or null.
 */
package com.rendara.superapp.ui.home.entity;

import java.util.List;

/**
 * 昨日战报折线图：类型、数值、趋势（-1 降 / 0 平 / 1 升）及折线纵坐标
 */
public class ChartItem {
    private int type;
    private String num;
    private int flag;
    private List<String> yArray;

    public int getType() {
        return type;
    }

    public String getNum() {
        return num;
    }

    public int getFlag() {
        return flag;
    }

    public List<String> getyArray() {
        return yArray;
    }
}
