/*
 * Shows one page-by-page list of tasks for a single chosen day, filtered by a status set that the
 * typeCode argument picks. refresh and loadMore build a TaskBody and ask the presenter for a page,
 * and onTaskMonitorList merges the returned page into taskBeanList, switches between the empty and
 * content states, and tells the footer whether more pages exist. Tapping a row opens a detail
 * dialog that is reused, and the action button branches on monitorStage to distribute at once,
 * confirm a cancel, or confirm a re-distribute. Successful actions call refresh, which also
 * refreshes the host TaskMonitorActivity, but not during the first load made from onResume.
 */
package com.rendara.superapp.ui.task.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.databinding.FragmentTaskCommonBinding
import com.rendara.superapp.dialog.TaskDetailDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.task.TaskDistributeActivity
import com.rendara.superapp.ui.task.TaskMonitorActivity
import com.rendara.superapp.ui.task.TaskMonitorContract
import com.rendara.superapp.ui.task.TaskMonitorPresenter
import com.rendara.superapp.ui.task.adapter.TaskRvAdapter
import com.rendara.superapp.ui.task.entity.TaskBean
import com.rendara.superapp.ui.task.entity.TaskBody
import com.rendara.superapp.ui.task.entity.TaskDistributeBody
import com.rendara.superapp.ui.task.entity.TaskMonitorList
import com.rendara.superapp.ui.task.entity.TaskNumEntity
import com.rendara.superapp.utils.Utils
import com.rendara.superapp.widget.LoadMoreView

/**
 * 任务列表
 *
 */

class TaskFragment : BaseFragment<TaskMonitorPresenter>(), TaskMonitorContract.View,
    TaskMonitorContract.TaskActionView {
    companion object {
        private const val TAG = "ReadyTaskFrag"

        private const val PAGE_SIZE = 20
        private const val PAGE_START_NUM = 1

        /**
         * typeCode picks the status filter in refresh and loadMore: 1 gives [6], 2 gives [7], 3
         * gives [2], and any other value, including the default 0 when the argument is missing,
         * gives [0,1,3,4,5].
         */
        fun newInstance(typeCode: Int) = TaskFragment().apply {
            arguments = Bundle().apply {
                putInt("typeCode", typeCode)
            }
        }
    }

    private var _binding: FragmentTaskCommonBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because the backing field is nulled on
     * destroy and reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var taskMonitorActivity: TaskMonitorActivity? = null
    private lateinit var taskRvAdapter: TaskRvAdapter
    private var taskDetailDialog: TaskDetailDialog? = null
    private var typeCode: Int = 0
    /**
     * One-based number of the last requested page. loadMore raises it before the request, and
     * restoreLoadMore lowers it again when that request fails, so the same page is asked for on
     * the next try.
     */
    private var currentPage = PAGE_START_NUM
    /**
     * Rows shown by TaskRvAdapter. Click handlers index into this list by adapter position, so it
     * must stay in step with what the adapter displays.
     */
    private val taskBeanList = mutableListOf<TaskBean>()
    /**
     * Day in yyyy-MM-dd form. It is padded to "day 00:00" and "day 23:59" to build the request's
     * time range.
     */
    private var chooseDay = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd")
    /**
     * Stays true until the first onResume has issued its refresh. While true, updateDay only
     * stores the day, and refresh skips refreshing the host activity.
     */
    private var isFirstRequest = true
    /**
     * Tells the failure handlers whether a page increment has to be rolled back.
     */
    private var isLoadingMore = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initParam() {
        super.initParam()
        typeCode = arguments?.getInt("typeCode") ?: 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TaskMonitorActivity) {
            taskMonitorActivity = context
        }
    }

    override fun initView(v: View) {
        super.initView(v)
        // The loading state remains until the first response switches the view to content or
        // empty.
        binding.requestState.loading()
        configRv()
    }

    private fun configRv() {
        taskRvAdapter = TaskRvAdapter(taskBeanList, true)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = taskRvAdapter
        val loadMoreView = LoadMoreView(mContext)
        binding.rvList.addFooterView(loadMoreView)
        binding.rvList.setLoadMoreView(loadMoreView)
        binding.rvList.setAutoLoadMore(true)
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, including the return from TaskDistributeActivity.
        // isFirstRequest is cleared only after this call, so the first refresh skips the activity
        // refresh.
        refresh()
        isFirstRequest = false
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_task_common
    }

    override fun getPresenter(): TaskMonitorPresenter {
        return TaskMonitorPresenter(this)
    }

    override fun initAction() {
        super.initAction()
        binding.refresh.setOnRefreshListener {
            refresh()
        }
        binding.rvList.setLoadMoreListener {
            loadMore()
        }

        binding.requestState.setEmptyActionListener {
            refresh()
        }

        binding.requestState.setErrorActionListener {
            refresh()
        }
        taskRvAdapter.setOnItemClickListener { _, view, position ->
            if (isDoubleClick(view)) {
                return@setOnItemClickListener
            }
            //任务详情
            if (taskDetailDialog == null){
                // The dialog is created lazily once and then refilled with the tapped task on each
                // tap.
                taskDetailDialog = TaskDetailDialog.newInstance()
            }
            taskDetailDialog?.updateTaskView(taskBeanList[position])
            taskDetailDialog?.show(childFragmentManager,"task")
        }

        taskRvAdapter.addChildClickViewIds(R.id.tvTaskAction)
        taskRvAdapter.setOnItemChildClickListener { _, _, position ->
            //操作：取消、派单、重新派单
           when(taskBeanList[position].monitorStage){
               0->{//派单 点击后直接处理
                   mPresenter.postPlanDistribute(TaskDistributeBody(taskBeanList[position].id.toString()))
                   YKAnalysisEvent.onClickEvent("ykcl_yky_handing_click_1",
                       "ykcl_yky_app_task",
                       "ykcl_yky_app_task",
                       "ykcl_yky_handing", "")
               }
                1,5->{//点击后弹取消任务的二级确认
                    showConfirmDialog(taskBeanList[position].id.toString())
                }
                2,3,4->{//重新派单确认
                    showConfirmDistributeDialog(taskBeanList[position].id.toString())
                    YKAnalysisEvent.onClickEvent("ykcl_yky_rehanding_click_1",
                        "ykcl_yky_app_task",
                        "ykcl_yky_app_task_re",
                        "ykcl_yky_rehanding", "")
                }
           }

        }

    }

    /**
     * Called with a new day. Before the first onResume it only stores the day, which that first
     * refresh then uses.
     */
    fun updateDay(chooseDate:String) {
        chooseDay = chooseDate
        if (!isFirstRequest){
            refresh()
        }
    }


    private fun refresh(){
        // Resets paging, so the response's pageNum of 1 makes onTaskMonitorList replace the list
        // rather than append to it.
        currentPage = PAGE_START_NUM
        isLoadingMore = false
        val statusList = when(typeCode){
            1->{
                listOf(6)
            }
            2->{
                listOf(7)
            }
            3->{
                listOf(2)
            }
            else->{
                listOf(0,1,3,4,5)
            }
        }
        val taskBody = TaskBody("$chooseDay 00:00","$chooseDay 23:59", null,true, currentPage, PAGE_SIZE, null, null,null,  statusList)
        mPresenter.getTaskMonitorList(taskBody)
        if (!isFirstRequest){
            taskMonitorActivity?.refresh()
        }
    }

    private fun loadMore(){
        // Advances before the request. After page 1 is shown, for example, page 2 is asked for.
        currentPage += 1
        isLoadingMore = true
        val statusList = when(typeCode){
            1->{
                listOf(6)
            }
            2->{
                listOf(7)
            }
            3->{
                listOf(2)
            }
            else->{
                listOf(0,1,3,4,5)
            }
        }

        val taskBody = TaskBody("$chooseDay 00:00","$chooseDay 23:59", null,true, currentPage, PAGE_SIZE,null, null,null,  statusList)
        mPresenter.getTaskMonitorList(taskBody)
        Log.d(TAG, "loadMore")
    }

    private fun restoreLoadMore() {
        // Acts only when a load-more is in flight. A failed page 3 request, for example, sets
        // currentPage back to 2, and passing true as the has-more flag lets the footer try again.
        if (isLoadingMore) {
            isLoadingMore = false
            currentPage -= 1
            binding.rvList.loadMoreFinish(taskBeanList.isEmpty(), true)
        }
    }

    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.refresh.isRefreshing = false
        restoreLoadMore()
        // Rows already loaded stay visible on error, and the empty state is shown only when
        // nothing is loaded.
        if (taskBeanList.isEmpty()) {
            binding.requestState.empty()
        }
        showToast(getString(R.string.net_error))
    }

    /**
     * The task count is not used by this view.
     */
    override fun onTaskNum(success: Boolean, callBack: ApiMessage<TaskNumEntity>) {

    }

    override fun onTaskPlanCancel(success: Boolean, callBack: ApiMessage<Any>) {
        if (success){
            showToast(getString(R.string.task_already_cancel))
            // Reloads from page 1 so the cancelled task shows its new stage.
            refresh()
        }else {
            showToast(callBack.message)
        }
    }

    override fun onTaskPlanDistribute(success: Boolean, callBack: ApiMessage<Any>) {
        if (success){
            showToast(getString(R.string.distribute_success))
            // Reached after a stage 0 distribute request. It reloads so the task's new stage is
            // shown.
            refresh()
        }else {
            showToast(callBack.message)
        }
    }

    override fun onTaskMonitorList(success: Boolean, callBack: ApiMessage<TaskMonitorList>) {
        binding.refresh.isRefreshing = false
        if (success){
            isLoadingMore = false
            // A null payload leaves the list, the state view and the footer untouched.
            val taskMonitorList = callBack.data ?: return
            // Page 1 replaces the rows, and later pages are appended after them.
            if (taskMonitorList.pageNum == PAGE_START_NUM){
                taskBeanList.clear()
            }
            taskBeanList.addAll(taskMonitorList.list)
            if (taskBeanList.isEmpty()){
                binding.requestState.empty()
            }else {
                binding.requestState.content()
            }
            taskRvAdapter.notifyDataSetChanged()
            // The server's next flag decides whether the footer keeps requesting further pages.
            binding.rvList.loadMoreFinish(taskBeanList.isEmpty(), taskMonitorList.next)
        }else {
            // A failed page request rolls back the load-more, and the view turns empty only when
            // no rows exist.
            restoreLoadMore()
            if (taskBeanList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    /**
     * Neither an outside touch nor the back key closes this dialog. In XPopup's asConfirm order
     * (cancel text, confirm text, confirm listener, cancel listener), the confirm_cancel label
     * sits in the cancel slot, so that button's listener issues getPlanCancel, and the result
     * arrives in onTaskPlanCancel.
     */
    private fun showConfirmDialog(planId:String) {
        val xPopup = XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.cancel_task), getString(R.string.task_cancel_driver_not_continue),
                getString(R.string.confirm_cancel), getString(R.string.no_cancel),
                {},
                {
                    mPresenter.getPlanCancel(planId)
                }, false, R.layout.dialog_common_confirm_xpop
            ).show()
    }

    /**
     * Here re_distribute is the confirm button, and its listener opens TaskDistributeActivity,
     * while the click_wrong button does nothing.
     */
    private fun showConfirmDistributeDialog(planId:String) {
        val xPopup = XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.re_distribute), getString(R.string.re_distribute_task_cancel),
                getString(R.string.click_wrong), getString(R.string.re_distribute),
                {
                    // Passes the plan id as the "id" extra. Returning from that screen resumes
                    // this fragment, which reloads the list.
                    startActivity(Intent(mContext, TaskDistributeActivity::class.java).putExtra("id",planId))
                },
                {

                }, false, R.layout.dialog_common_confirm_xpop
            ).show()
    }

}
