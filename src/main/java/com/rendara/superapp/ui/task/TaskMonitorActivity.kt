/*
 * Shows a day's tasks split into four status tabs, each backed by its own TaskFragment, plus a
 * horizontal tab strip whose labels carry per-status counts. The start-up order is initParam
 * (reads the requested status), then initView (binding and tab strip), then initData (first
 * fragment, count request, jump to the requested tab), then initAction (listeners). Tab positions
 * and the STATUS_* constants are the same numbers, so a clicked position is used directly as a
 * status. chooseDay is shared state: refresh() sends it to the presenter for counts, and each
 * fragment receives it through updateDay when shown or when the date changes.
 */
package com.rendara.superapp.ui.task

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
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.SearchActivity
import com.rendara.superapp.ui.task.adapter.StatusTabRvAdapter
import com.rendara.superapp.ui.monitor.entity.StatusEntity
import com.rendara.superapp.ui.task.entity.TaskMonitorList
import com.rendara.superapp.ui.task.entity.TaskNumEntity
import com.rendara.superapp.ui.task.fragment.TaskFragment
import com.rendara.superapp.utils.Utils

class TaskMonitorActivity : BaseActivity<TaskMonitorPresenter>(), View.OnClickListener,
    TaskMonitorContract.View {

    private lateinit var binding: ActivityTaskMonitorBinding

    /**
     * Dash-separated day string used as the default chooseDay; the date label uses a dot-separated
     * form of the same moment.
     */
    private val today = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd")

    private var chooseDay = today
    /**
     * Status to open on, overwritten in initParam from the "status" extra and defaulting to the
     * ready tab.
     */
    private var status = STATUS_READY_START

    private var dateDialog: DateDialog? = null

    private lateinit var statusTabRvAdapter: StatusTabRvAdapter
    /**
     * Tab currently shown; the date callback reads it to decide which fragment gets the new day.
     */
    private var currentStatus = 0
    private val statusTabList: MutableList<StatusEntity> = mutableListOf()

    /**
     * All four fragments are built once with the activity and kept, so switching tabs hides and
     * shows them rather than recreating them.
     */
    private val fragReadyTask = TaskFragment.newInstance(STATUS_READY_START)
    private val fragOnWayTask = TaskFragment.newInstance(STATUS_ON_WAY)
    private val fragFinishTask = TaskFragment.newInstance(STATUS_FINISH)
    private val fragDelayTask = TaskFragment.newInstance(STATUS_CANCEL)

    override fun getPresenter(): TaskMonitorPresenter {
        return TaskMonitorPresenter(this)
    }

    override fun initParam() {
        super.initParam()
        // The value is not range-checked; anything outside 0..3 makes switchFragment only hide
        // fragments.
        status = intent.getIntExtra("status", STATUS_READY_START)
    }

    override fun initView() {
        super.initView()
        binding = ActivityTaskMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvDateChoose.text = Utils.formatUTC(System.currentTimeMillis(), "yyyy.MM.dd")
        configRv()

    }

    override fun initData() {
        // Adds the ready fragment synchronously, so its isAdded is already true by the time
        // switchFragment checks it.
        supportFragmentManager.beginTransaction().add(R.id.flFragment, fragReadyTask)
            .commitNowAllowingStateLoss()
        refresh()
        // If the requested status already equals the adapter's selection, no switch happens and
        // the ready fragment added above stays visible.
        if (status != statusTabRvAdapter.selectPosition) {
            statusTabRvAdapter.selectPosition = status
            statusTabRvAdapter.notifyDataSetChanged()
            if (status == STATUS_FINISH || status == STATUS_CANCEL) {
                // Positions 2 and 3 sit at the end of the horizontal strip; scrolling to the last
                // tab keeps the selected one in view.
                binding.rvStatusTab.scrollToPosition(3)
            }
            currentStatus = status
            switchFragment(currentStatus)
        }
    }

    fun refresh() {
        // Sends the whole chosen day as a range, from "<day> 00:00" to "<day> 23:59"; the answer
        // arrives in onTaskNum.
        mPresenter.getTaskNum("$chooseDay 00:00", "$chooseDay 23:59")
    }

    override fun initAction() {
        super.initAction()
        binding.tvDateChoose.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        // Clicking the tab that is already selected does nothing, which avoids rebuilding the same
        // transaction and sending a duplicate analytics event.
        statusTabRvAdapter.setOnItemClickListener { view, position, o ->
            if (position != statusTabRvAdapter.selectPosition) {
                statusTabRvAdapter.selectPosition = position
                statusTabRvAdapter.notifyDataSetChanged()
                if (position == STATUS_FINISH || position == STATUS_CANCEL) {
                    binding.rvStatusTab.scrollToPosition(3)
                }
                currentStatus = position
                switchFragment(currentStatus)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_task_monitor

    private fun configRv() {
        val ss = arrayOf(
            getString(R.string.ready_to_start),
            getString(R.string.on_the_way),
            getString(R.string.already_finish),
            getString(R.string.already_cancel)
        )
        // Builds exactly four entries in status order, with the index as the id, so list position
        // i matches STATUS_* value i.
        for (i in 0..3) {
            statusTabList.add(StatusEntity(i.toString(), ss[i]))
        }
        statusTabRvAdapter = StatusTabRvAdapter(this, statusTabList)
        binding.rvStatusTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStatusTab.setHasFixedSize(true)
        binding.rvStatusTab.adapter = statusTabRvAdapter
    }


    override fun onClick(v: View) {
        when (v) {
            binding.tvDateChoose -> {
                // A rapid repeat tap reported by isDoubleClick is dropped, so the date dialog is
                // not opened twice.
                if (isDoubleClick(binding.tvDateChoose)) {
                    return
                }
                showDateDialog()
            }
            binding.tvSearch -> {
                startActivity(
                    Intent(this, SearchActivity::class.java).putExtra(
                        "type", 3
                    )
                )
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_task_search_click_1", "ykcl_yky_app_task",
                    "ykcl_yky_app_task_search", "ykcl_yky_task_search", ""
                )
            }
        }
    }

    /**
     * Hides every added fragment and then shows or adds the target, all in one transaction, so
     * only one fragment is visible after commit. Each branch first pushes chooseDay into the
     * fragment, because a date picked while another tab was active was not delivered to it.
     */
    private fun switchFragment(position: Int) {
        Log.d(TAG, "切换到：$position")
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment(transaction)
        when (position) {
            STATUS_READY_START -> {
                fragReadyTask.updateDay(chooseDay)
                if (fragReadyTask.isAdded) {
                    transaction.show(fragReadyTask)
                } else {
                    transaction.add(R.id.flFragment, fragReadyTask)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_ready_click_1",
                    "ykcl_yky_app_task",
                    "ykcl_yky_app_task",
                    "ykcl_yky_ready",
                    ""
                )
            }
            STATUS_ON_WAY -> {
                fragOnWayTask.updateDay(chooseDay)
                if (fragOnWayTask.isAdded) {
                    transaction.show(fragOnWayTask)
                } else {
                    transaction.add(R.id.flFragment, fragOnWayTask)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_ing_click_1",
                    "ykcl_yky_app_task",
                    "ykcl_yky_app_task",
                    "ykcl_yky_ing",
                    ""
                )
            }
            STATUS_FINISH -> {
                fragFinishTask.updateDay(chooseDay)
                if (fragFinishTask.isAdded) {
                    transaction.show(fragFinishTask)
                } else {
                    transaction.add(R.id.flFragment, fragFinishTask)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_finish_click_1",
                    "ykcl_yky_app_task",
                    "ykcl_yky_app_task",
                    "ykcl_yky_finish",
                    ""
                )

            }
            STATUS_CANCEL -> {
                fragDelayTask.updateDay(chooseDay)
                if (fragDelayTask.isAdded) {
                    transaction.show(fragDelayTask)
                } else {
                    transaction.add(R.id.flFragment, fragDelayTask)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_task_cancel_click_1",
                    "ykcl_yky_app_task",
                    "ykcl_yky_app_task",
                    "ykcl_yky_task_cancel",
                    ""
                )
            }
        }
        // Committed asynchronously, allowing state loss, so a switch after state is saved is not
        // rejected; the change can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only fragments already attached can be hidden; fragments not yet added are skipped and are
     * added later by switchFragment.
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
     * On failure or missing data the old labels stay. On success the list is rebuilt with the same
     * four ids and labels such as "在途(5)" for a runningCount of 5, replacing the resource strings
     * set in configRv. Selection is untouched because only labels change.
     */
    override fun onTaskNum(success: Boolean, callBack: ApiMessage<TaskNumEntity>) {
        if (success) {
            val data = callBack.data ?: return
            statusTabList.clear()
            val ss = arrayOf(
                "待发车(${data.waitingCount})",
                "在途(${data.runningCount})",
                "已完成(${data.overCount})",
                "已取消(${data.cancelCount})"
            )
            for (i in 0..3) {
                statusTabList.add(StatusEntity(i.toString(), ss[i]))
            }
            statusTabRvAdapter.notifyDataSetChanged()

        }
    }

    override fun onTaskMonitorList(success: Boolean, callBack: ApiMessage<TaskMonitorList>) {
    }

    private fun showDateDialog() {
        // The dialog and its listener are created once and reused; the listener reads
        // currentStatus and chooseDay when it fires, not when it was created.
        if (dateDialog == null) {
            dateDialog = DateDialog.newInstance()
            dateDialog?.setOnCalendarSelected { c ->
                binding.tvDateChoose.text = Utils.formatUTC(c, "yyyy.MM.dd")
                chooseDay = Utils.formatUTC(c, "yyyy-MM-dd")
                // The counts are refreshed for the new day, but only the visible fragment is told
                // now; the others pick up chooseDay when switchFragment next shows them.
                refresh()
                when (currentStatus) {
                    STATUS_READY_START -> fragReadyTask.updateDay(chooseDay)
                    STATUS_ON_WAY -> fragOnWayTask.updateDay(chooseDay)
                    STATUS_FINISH -> fragFinishTask.updateDay(chooseDay)
                    STATUS_CANCEL -> fragDelayTask.updateDay(chooseDay)
                }
            }
        }
        dateDialog?.show(supportFragmentManager, "date")
    }

    override fun onResume() {
        super.onResume()
        // Starts the page-duration timer; onPause closes it, so each resume–pause pair records one
        // stay event.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_task_stay", "ykcl_yky_app_task", "", "", "{}")
    }


    companion object {
        private const val TAG = "TaskMonitorActivity"

        /**
         * These values double as tab positions and fragment keys; reordering them would break the
         * index mapping in configRv, onTaskNum and the click handler.
         */
        const val STATUS_READY_START = 0
        const val STATUS_ON_WAY = 1
        const val STATUS_FINISH = 2
        const val STATUS_CANCEL = 3

    }
}
