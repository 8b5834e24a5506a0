/*
 * Hosts four event lists (park points, idle, safety alerts and truck alarms) behind a tab strip
 * and shows one list at a time in flFragment. The vehicle and time range come from the launching
 * intent and are passed to each fragment when it is created. The park point fragment is added in
 * initData, and each of the others is created on the first tap of its tab. After that, a tab
 * switch hides every fragment and shows the chosen one, so each list keeps what it has loaded. Tab
 * taps and the time the page is visible are reported to analytics.
 */
package com.rendara.superapp.ui.main.monitor.event

import android.util.Log

import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager

import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityEventDetailBinding
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.monitor.entity.StatusEntity
import com.rendara.superapp.ui.monitor.adapter.EventTabRvAdapter

class EventDetailAct : BaseActivity<Any>() {

    private lateinit var binding: ActivityEventDetailBinding
    private val eventTabList = mutableListOf<StatusEntity>()
    private lateinit var eventTabRvAdapter: EventTabRvAdapter

    private var currentEventType: Int = 0
    /**
     * Each field stays null until its tab is first shown; a non-null field means that fragment has
     * been added to flFragment.
     */
    private var parkPointFrag: ParkPointFrag? = null
    private var idleEventFrag: IdleEventFrag? = null
    private var riskEventFrag: RiskEventFrag? = null
    private var driveAlarmFrag: DriveAlarmFrag? = null

    private var vin: String = ""
    private var plate = ""
    private var beginTime = ""
    private var endTime = ""


    /**
     * The event constants equal the tab positions, so switchFragment can branch directly on the
     * clicked position.
     */
    companion object {
        private const val TAG = "EventDetailAct"
        private const val EVENT_PARK_POINT = 0 // 停车
        private const val EVENT_IDLE = 1 // 怠速事件
        private const val EVENT_SAFE_ALERT = 2 // 安全预警
        private const val EVENT_TRUCK_ALERT = 3 // 货车故障
    }

    override fun initParam() {
        super.initParam()
        vin = intent.getStringExtra("vin") ?: ""
        plate = intent.getStringExtra("plate") ?: ""
        beginTime = intent.getStringExtra("beginTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_track
    }

    override fun initView() {
        super.initView()
        binding = ActivityEventDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configRv()
    }

    override fun initData() {
        // Adds the first tab's fragment without going through switchFragment, so the initial tab
        // sends no click analytics event.
        parkPointFrag = ParkPointFrag.newInstance(vin, beginTime, endTime)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.flFragment,
            parkPointFrag ?: ParkPointFrag.newInstance(vin, beginTime, endTime),
            ParkPointFrag::class.java.simpleName
        ).commitAllowingStateLoss()
    }

    override fun initAction() {
        super.initAction()
        eventTabRvAdapter.setOnItemClickListener { _, position, _ ->
            if (position != eventTabRvAdapter.selectPosition) {
                eventTabRvAdapter.selectPosition = position
                eventTabRvAdapter.notifyDataSetChanged()
                currentEventType = position
                switchFragment(position)
            }
        }
    }

    /**
     * Each branch either adds the fragment on first use, storing it in its field, or shows the
     * stored one. hideAllFragment runs first in the same transaction, so only the chosen fragment
     * stays visible. A position outside 0..3 hides everything and commits.
     */
    private fun switchFragment(position: Int) {
        Log.d(TAG, "切换到：$position")
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment(transaction)
        when (position) {
            EVENT_PARK_POINT -> {
                if (parkPointFrag == null) {
                    parkPointFrag = ParkPointFrag.newInstance(vin, beginTime, endTime)
                    transaction.add(
                        R.id.flFragment,
                        parkPointFrag!!,
                        ParkPointFrag::class.java.simpleName
                    )
                } else {
                    transaction.show(parkPointFrag!!)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_accident_stop_click_1",
                    "ykcl_yky_app_accident",
                    "ykcl_yky_app_accident",
                    "ykcl_yky_accident_stop","")
            }
            EVENT_IDLE -> {
                if (idleEventFrag == null) {
                    idleEventFrag = IdleEventFrag.newInstance(vin, beginTime, endTime)
                    transaction.add(
                        R.id.flFragment,
                        idleEventFrag!!,
                        IdleEventFrag::class.java.simpleName
                    )
                } else {
                    transaction.show(idleEventFrag!!)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_accident_idle_click_1",
                    "ykcl_yky_app_accident",
                    "ykcl_yky_app_accident",
                    "ykcl_yky_accident_idle","")
            }
            EVENT_SAFE_ALERT -> {
                if (riskEventFrag == null) {
                    riskEventFrag = RiskEventFrag.newInstance(vin, beginTime, endTime)
                    transaction.add(
                        R.id.flFragment,
                        riskEventFrag!!,
                        RiskEventFrag::class.java.simpleName
                    )
                } else {
                    transaction.show(riskEventFrag!!)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_accident_safe_click_1",
                    "ykcl_yky_app_accident",
                    "ykcl_yky_app_accident",
                    "ykcl_yky_accident_safe","")
            }
            EVENT_TRUCK_ALERT -> {
                if (driveAlarmFrag == null) {
                    // Unlike the other three tabs, this fragment receives the plate instead of the
                    // vin.
                    driveAlarmFrag = DriveAlarmFrag.newInstance(plate, beginTime, endTime)
                    transaction.add(
                        R.id.flFragment,
                        driveAlarmFrag!!,
                        DriveAlarmFrag::class.java.simpleName
                    )
                } else {
                    transaction.show(driveAlarmFrag!!)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_accident_car_click_1",
                    "ykcl_yky_app_accident",
                    "ykcl_yky_app_accident",
                    "ykcl_yky_accident_car","")
            }
        }
        // Lets the switch go through even after state has been saved; the change can then be lost
        // if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Skips fragments that were never created, so only fragments already added get hidden.
     */
    private fun hideAllFragment(transaction: FragmentTransaction) {
        parkPointFrag?.also {
            transaction.hide(it)
        }
        idleEventFrag?.also {
            transaction.hide(it)
        }
        riskEventFrag?.also {
            transaction.hide(it)
        }
        driveAlarmFrag?.also {
            transaction.hide(it)
        }
    }

    private fun configRv() {
        // The order of the titles fixes the tab order, from index 0 (park point) to 3 (truck
        // alarm), matching the event constants.
        val listTitle = arrayOf(getString(R.string.park_point), getString(R.string.idle_event), getString(R.string.safe_alert), getString(R.string.truck_alert))
        // Each tab's StatusEntity gets its index as a string id, for example "2" for the safety
        // alert tab.
        for (i in 0..3) {
            eventTabList.add(
                StatusEntity(
                    i.toString(),
                    listTitle[i]
                )
            )
        }
        eventTabRvAdapter = EventTabRvAdapter(this, eventTabList)
        // Four columns with four items put all the tabs in a single row.
        binding.rvEventTab.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvEventTab.setHasFixedSize(true)
        binding.rvEventTab.adapter = eventTabRvAdapter
    }

    override fun onResume() {
        super.onResume()
        // Timing starts on every resume, and onPause ends it and reports the stay, so each visible
        // period is reported separately.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_accident_stay",
            "ykcl_yky_app_accident",
            "",
            "",
            "{}"
        )
    }
}
