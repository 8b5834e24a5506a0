package com.rendara.superapp.ui.monitor.precise

import com.rendara.superapp.ui.monitor.entity.LocalCarBean

/**
 * Process-wide lists shared by every caller; nothing here synchronizes access.
 */
object PreciseDataUtils {
    var allTruckBeanList = mutableListOf<LocalCarBean.ListBean>()
    var allTruckIdList = mutableListOf<String>()

}
