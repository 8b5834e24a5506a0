/*
 * Shows a task-monitor screen where a horizontal tab strip picks one of four task fragments
 * sharing one container, and a date picker picks the day they show. Tab clicks go through
 * switchFragment, which hides every added fragment and then shows or adds the chosen one in a
 * single transaction. Picking a date stores it in chooseDay, asks the presenter for fresh
 * per-status counts, and pushes the day to the visible fragment. Counts return through onTaskNum,
 * which rebuilds the tab labels. initView must run before initAction, because configRv creates the
 * lateinit adapter that initAction wires up.
 */
package com.rendara.superapp.ui.main.home.task

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.databinding.ActivityTaskMonitorBinding
import com.rendara.superapp.dialog.DateDialog
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.monitor.entity.StatusEntity
import com.rendara.superapp.ui.main.home.task.adapter.StatusTabRvAdapter
import com.rendara.superapp.ui.task.entity.TaskMonitorList
import com.rendara.superapp.ui.task.entity.TaskNumEntity
import com.rendara.superapp.ui.main.home.task.fragment.DelayTaskFrag
import com.rendara.superapp.ui.main.home.task.fragment.FinishTaskFrag
import com.rendara.superapp.ui.main.home.task.fragment.OnWayTaskFrag
import com.rendara.superapp.ui.main.home.task.fragment.ReadyTaskFrag
import com.rendara.superapp.ui.search.SearchActivity
import com.rendara.superapp.utils.Utils

class TaskMonitorActivity : BaseActivity<TaskMonitorPresenter>(), TaskMonitorContract.View,
    View.OnClickListener {
    private val TAG = "TaskMonitorActivity"

    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    private val statusTabList: ArrayList<StatusEntity> = ArrayList()
    /**
     * Holds the status constant of the visible fragment, which is also the selected tab position.
     */
    private var currentStatus = STATUS_READY_START
    private lateinit var statusTabRvAdapter: StatusTabRvAdapter

    private var dateDialog: DateDialog? = null
    /**
     * Formatted once when the activity is built, so chooseDay starts as the construction-time day
     * in yyyy-MM-dd form.
     */
    private val today = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd")
    private var chooseDay = today

    private lateinit var binding: ActivityTaskMonitorBinding

    /**
     * The four fragments are created with the activity and reused, so switching tabs only hides
     * and shows them and keeps their state.
     */
    private val fragReadyTask = ReadyTaskFrag.newInstance()
    private val fragOnWayTask = OnWayTaskFrag.newInstance()
    private val fragFinishTask = FinishTaskFrag.newInstance()
    private val fragDelayTask = DelayTaskFrag.newInstance()

    override fun getPresenter(): TaskMonitorPresenter {
        return TaskMonitorPresenter(this)
    }

    override fun initView() {
        super.initView()
        binding = ActivityTaskMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Uses the dotted display format, while chooseDay keeps the dashed form sent in requests.
        binding.tvDateChoose.text = Utils.formatUTC(System.currentTimeMillis(), "yyyy.MM.dd")
        configRv()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_monitor
    }

    override fun initData() {
        val trans = supportFragmentManager.beginTransaction()
        // Removes whatever already sits in the container, such as fragments restored after
        // recreation, so the ready fragment is not stacked over stale copies.
        supportFragmentManager.fragments.filter { it.id == R.id.flFragment }.forEach { trans.remove(it) }
        trans.add(R.id.flFragment, fragReadyTask)
            .commitAllowingStateLoss()
        refresh()

    }

    /**
     * Queries the full selected day: for chooseDay D it sends "D 00:00" and "D 23:59".
     */
    fun refresh(){
        mPresenter?.getTaskNum("$chooseDay 00:00", "$chooseDay 23:59")
    }


    override fun initAction() {
        super.initAction()
        binding.tvDateChoose.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)

        // The tab position is used directly as the status constant, so tab order must match the
        // constants in the companion object.
        statusTabRvAdapter.setOnItemClickListener(object :
            StatusTabRvAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, entity: StatusEntity?) {
                // Clicking the already selected tab does nothing, which avoids rebuilding the same
                // fragment transaction.
                if (position != statusTabRvAdapter.selectPosition) {
                    statusTabRvAdapter.setSelectPosition(position)
                    statusTabRvAdapter.notifyDataSetChanged()
                    if (position == STATUS_FINISH || position == STATUS_DELAY) {
                        binding.rvStatusTab.scrollToPosition(3)
                    }

                    currentStatus = position
                    switchFragment(position)
                }

            }

        })
    }


    private fun configRv() {
        // Initial labels carry no counts; onTaskNum replaces them once the presenter answers.
        val statusText = arrayOf(
            getString(R.string.ready_to_start),
            getString(R.string.on_the_way),
            getString(R.string.already_finish)
        )

        for (i in 0..2) {
            // Entity ids are the position as a string, 0 to 2, matching the status constants.
            statusTabList.add(StatusEntity(i.toString(), statusText[i]))
        }
        statusTabRvAdapter =
            StatusTabRvAdapter(this, statusTabList)

        binding.rvStatusTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Safe to fix the size because the strip always holds three entries; onTaskNum clears and
        // refills to the same count.
        binding.rvStatusTab.setHasFixedSize(true)
        binding.rvStatusTab.adapter = statusTabRvAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSearch -> {
                startActivity(
                    Intent(
                        this,
                        SearchActivity::class.java
                    ).putExtra("type", 3)
                )
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_task_search_click_1",
                    "ykcl_yky_app_task",
                    "ykcl_yky_app_task_search",
                    "ykcl_yky_task_search",
                    ""
                )
            }
            R.id.tvDateChoose -> {
                showDateDialog()
            }
        }
    }


    /**
     * Builds one transaction: hide every added fragment, then show the target if already added or
     * add it otherwise, so exactly one fragment is visible after commit. The target gets chooseDay
     * first so it reflects a date picked while it was hidden.
     */
    private fun switchFragment(status: Int) {
        Log.d(TAG, "切换到：$status")
        val trans = supportFragmentManager.beginTransaction()
        hideAllFragment(trans)
        when (status) {
            STATUS_READY_START -> {
                fragReadyTask.updateDay(chooseDay)
                if (fragReadyTask.isAdded) {
                    trans.show(fragReadyTask)
                } else {
                    // A tag is given here and for the delay fragment, but the on-way and finish
                    // fragments are added without one.
                    trans.add(R.id.flFragment, fragReadyTask, ReadyTaskFrag::class.java.simpleName)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_ready_click_1", "ykcl_yky_app_task", "ykcl_yky_app_task",
                    "ykcl_yky_ready", ""
                )
            }
            STATUS_ON_WAY -> {
                fragOnWayTask.updateDay(chooseDay)
                if (fragOnWayTask.isAdded) {
                    trans.show(fragOnWayTask)
                } else {
                    trans.add(R.id.flFragment, fragOnWayTask)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_ing_click_1", "ykcl_yky_app_task", "ykcl_yky_app_task",
                    "ykcl_yky_ing", ""
                )
            }
            STATUS_FINISH -> {
                fragFinishTask.updateDay(chooseDay)
                if (fragFinishTask.isAdded) {
                    trans.show(fragFinishTask)
                } else {
                    trans.add(R.id.flFragment, fragFinishTask)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_finish_click_1", "ykcl_yky_app_task", "ykcl_yky_app_task",
                    "ykcl_yky_finish", ""
                )
            }
            STATUS_DELAY -> {
                fragDelayTask.updateDay(chooseDay)
                if (fragDelayTask.isAdded) {
                    trans.show(fragDelayTask)
                } else {
                    trans.add(R.id.flFragment, fragDelayTask, OnWayTaskFrag::class.java.simpleName)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_delay_click_1", "ykcl_yky_app_task", "ykcl_yky_app_task",
                    "ykcl_yky_delay", ""
                )
            }
        }
        // Commits allowing state loss, so a switch after the state is saved still goes through
        // instead of throwing.
        trans.commitAllowingStateLoss()
    }

    /**
     * Only fragments already attached are hidden; hiding one never added would have nothing to act
     * on.
     */
    private fun hideAllFragment(transaction: FragmentTransaction) {
        if (fragReadyTask.isAdded) {
            transaction.hide(fragReadyTask)
        }
        if (fragOnWayTask.isAdded) {
            transaction.hide(fragOnWayTask)
        }
        if (fragFinishTask.isAdded) {
            transaction.hide(fragFinishTask)
        }
        if (fragDelayTask.isAdded) {
            transaction.hide(fragDelayTask)
        }
    }

    /**
     * On success with data, rebuilds the three tabs with their counts in the same order and ids as
     * configRv; a failure or null data leaves the current labels in place.
     */
    override fun onTaskNum(success: Boolean, callBack: ApiMessage<TaskNumEntity>) {
        if (success) {
            val data = callBack.data
            if (data != null) {
                statusTabList.clear()
                val statusText = arrayOf(
                    "待发车(${data.waitingCount})",
                    "在途(${data.runningCount})",
                    "已完成(${data.overCount})"
                )
                for (i in 0..2) {
                    statusTabList.add(StatusEntity(i.toString(), statusText[i]))
                }
                statusTabRvAdapter.notifyDataSetChanged()

            }
        }
    }


    /**
     * The dialog and its listener are created only on first use, then the same instance is shown
     * each time, so the callback is registered once.
     */
    private fun showDateDialog() {
        if (dateDialog == null) {
            dateDialog = DateDialog.newInstance()
            dateDialog?.setOnCalendarSelected {
                binding.tvDateChoose.text = Utils.formatUTC(it, "yyyy.MM.dd")
                // The local shadows the field; this.chooseDay stores it so later tab switches and
                // refreshes use the picked day.
                val chooseDay = Utils.formatUTC(it, "yyyy-MM-dd")
                this.chooseDay = chooseDay
                // Counts are refetched for the new day, but only the visible fragment is updated
                // here; hidden ones get the day when switchFragment shows them.
                refresh()
                when (currentStatus) {
                    STATUS_READY_START -> {
                        fragReadyTask.updateDay(chooseDay)
                    }
                    STATUS_DELAY -> {
                        fragDelayTask.updateDay(chooseDay)
                    }
                    STATUS_FINISH -> {
                        fragFinishTask.updateDay(chooseDay)
                    }
                    STATUS_ON_WAY -> {
                        fragOnWayTask.updateDay(chooseDay)
                    }
                }
            }
        }
        if (dateDialog != null) {
            dateDialog!!.show(supportFragmentManager, "date")
        }
    }

    /**
     * Starts page timing when the screen becomes visible; onPause ends it, so each visible stretch
     * is timed as its own interval.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_task_stay",
            "ykcl_yky_app_task",
            "",
            "",
            "{}"
        )
    }

    override fun onTaskMonitorList(success: Boolean, callBack: ApiMessage<TaskMonitorList>) {
    }

    /**
     * These values serve both as tab positions and as the cases handled in switchFragment and the
     * date callback.
     */
    companion object {
        const val STATUS_READY_START = 0
        const val STATUS_ON_WAY = 1
        const val STATUS_FINISH = 2
        const val STATUS_DELAY = 3
    }
}
