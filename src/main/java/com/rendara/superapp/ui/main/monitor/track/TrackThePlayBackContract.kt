/*
 * Declares the track playback contract: each presenter request takes a begin time, end time and
 * vin, and its result reaches the view as a success flag plus a nullable ApiMessage.
 */
package com.rendara.superapp.ui.main.monitor.track

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView

interface TrackThePlayBackContract {
    interface View : BaseView {
        fun onCarTrackHistory(success: Boolean, callBack: ApiMessage<List<TrackHistoryBean>>?)
        fun onCarTrackInfo(success: Boolean, callBack: ApiMessage<TrackCarInfo>?)
    }

    interface Presenter {
        fun getCarTrackHistory(beginTime: String, endTime: String, vin: String)
        fun getCarTrackInfo(beginTime: String, endTime: String, vin: String)
    }
}
