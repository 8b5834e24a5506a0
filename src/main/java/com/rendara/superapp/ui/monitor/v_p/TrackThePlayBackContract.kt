/*
 * Declares the track playback pairing: the presenter asks for a vehicle's info and history by vin
 * and time range, and the view receives each through a callback with a success flag.
 */
package com.rendara.superapp.ui.monitor.v_p

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.ui.monitor.entity.TrackCarInfo
import com.rendara.superapp.ui.monitor.entity.TrackHistoryBean

interface TrackThePlayBackContract {

    interface View : BaseView {
        fun onCarTrackInfo(success: Boolean, callBack: ApiMessage<TrackCarInfo?>)

        fun onCarTrackHistory(success: Boolean, callBack: ApiMessage<List<TrackHistoryBean?>>)
    }

    interface Presenter {
        fun getCarTrackInfo(beginTime: String, endTime: String, vin: String)

        fun getCarTrackHistory(beginTime: String, endTime: String, vin: String)
    }
}
