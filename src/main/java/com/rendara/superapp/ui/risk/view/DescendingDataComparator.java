/*
 * Orders CustomChartDataBean items by getData() from largest to smallest, because compareValues
 * receives the second item's value first and the first item's value second.
 */
package com.rendara.superapp.ui.risk.view;

import com.rendara.superapp.ui.risk.entity.CustomChartDataBean;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * description： 安全报告：降序比较器
 */
public final class DescendingDataComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((CustomChartDataBean) o1).getData(), ((CustomChartDataBean) o).getData());
    }
}
