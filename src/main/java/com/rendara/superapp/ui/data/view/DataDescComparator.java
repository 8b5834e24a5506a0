/*
 * BadDrivePieChartView uses this ordering before building its pie entries; the type parameter T
 * takes no part in the comparison.
 */
package com.rendara.superapp.ui.data.view;

import com.rendara.superapp.ui.risk.entity.CustomChartDataBean;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/* Orders chart data by value, largest first. */
public final class DataDescComparator<T> implements Comparator<CustomChartDataBean> {
    @Override // java.util.Comparator
    public final int compare(CustomChartDataBean customChartDataBean, CustomChartDataBean customChartDataBean2) {
        // Passing the second item first turns compareValues' ascending order into descending;
        // equal values compare as 0.
        return ComparisonsKt.compareValues(customChartDataBean2.getData(), customChartDataBean.getData());
    }
}
