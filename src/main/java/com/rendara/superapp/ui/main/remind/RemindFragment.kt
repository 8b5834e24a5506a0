/*
 * Shows the paged list of reminder messages, marks them read and times how long the page stays
 * visible. Requests go out through RemindPresenter, and results come back into onMsgList,
 * onMsgBatchUpdate and onAllError. Those callbacks rebuild remindMsgList, which the adapter uses
 * as its backing list, and switch requestState between loading, content and empty. pageNo and
 * isLoadingMore together let a failed load-more be undone. Visibility timing starts from onResume
 * on the first show and follows onHiddenChanged afterwards.
 */
package com.rendara.superapp.ui.main.remind

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.databinding.FragmentRemindBinding
import com.rendara.superapp.dialog.CommonDialogFragment
import com.rendara.superapp.dialog.RemindDialog
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.main.remind.entity.MsgBody
import com.rendara.superapp.ui.main.remind.entity.MsgBodyItem
import com.rendara.superapp.ui.main.remind.entity.RemindMsgEntity
import com.rendara.superapp.ui.main.remind.entity.RemindMsgListEntity
import com.rendara.superapp.widget.LoadMoreView

class RemindFragment : BaseFragment<RemindPresenter>(), RemindContract.View {
    companion object {
        private const val TAG = "RemindFragment"
        /**
         * The bundle carries no entries.
         */
        fun newInstance(): RemindFragment {
            val bundle = Bundle()
            val fragment = RemindFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentRemindBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Whether page timing is running, so hiding ends only timing that was started.
     */
    private var isUserVisible = false
    /**
     * Set by the first onResume or onHiddenChanged; once true, onResume no longer starts timing
     * and only onHiddenChanged drives it.
     */
    private var isRunningHiddenChanged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRemindBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private lateinit var remindAdapter: RemindItemRvAdapter
    /**
     * Backing list of remindAdapter, so it is mutated in place and never reassigned; click
     * positions index straight into it.
     */
    private val remindMsgList: MutableList<RemindMsgEntity> = ArrayList()
    private var pageNo = 1
    /**
     * True only while a load-more request is pending, so a failure rolls pageNo back by exactly
     * one.
     */
    private var isLoadingMore = false

    override fun initView(view: View) {
        super.initView(view)
        // Stays loading until onMsgList or onAllError switches the state.
        binding.requestState.loading()
        // Creates the lateinit remindAdapter, which initAction uses; touching it before this
        // throws.
        configRv()
    }

    /**
     * One dialog instance reused for every item click.
     */
    private val remindDialog = RemindDialog.newInstance()

    override fun getPresenter(): RemindPresenter {
        return RemindPresenter(this)
    }

    override fun initData() {
        super.initData()
        mPresenter?.getMsgList(1, 20)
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
        // An unread item (messageState other than 1) is marked read locally at once, without
        // waiting for the server; onMsgUpdate does nothing with the reply.
        remindAdapter.setOnItemClickListener { adapter, view, position ->
            if (remindMsgList[position].messageState != 1) {
                mPresenter?.postUpdateMsg(
                    MsgBody(
                        arrayListOf(
                            MsgBodyItem(
                                id = remindMsgList[position].id,
                                alarmTime = remindMsgList[position].alarmTime ?: ""
                            )
                        )
                    )
                )
                remindMsgList[position].messageState = 1
                remindAdapter.notifyItemChanged(position)
            }
            // The detail dialog opens for every click, read or unread.
            val data = RemindDialog.Data()
            data.setTitle(remindMsgList[position].messageType)
            data.setCarPlate(remindMsgList[position].carNo)
            data.setContent(remindMsgList[position].content)
            data.setType(remindMsgList[position].messageTypeCode)
            data.setTime(remindMsgList[position].alarmTime)
            remindDialog.show(childFragmentManager, "remind", data)
            //app消息列表点击某一条消息埋点
            YKAnalysisEvent.onClickEvent("ykcl_yky_message_list_click_1",
                "ykcl_yky_app_message", "ykcl_yky_app_message_details","ykcl_yky_message_list", "")
        }
        binding.tvOneKeyRead.setOnClickListener {
            showAllReadDialog()
            //一键已读按钮点击埋点
            YKAnalysisEvent.onClickEvent("ykcl_yky_message_empty_click_1",
                "ykcl_yky_app_message", "ykcl_yky_app_message","ykcl_yky_message_empty", "")
        }
    }

    /**
     * Resets to page 1 so the reply, whose pageNum is 1, replaces the list instead of appending.
     */
    private fun refresh() {
        pageNo = 1
        isLoadingMore = false
        mPresenter?.getMsgList(pageNo, 20)
        Log.d(TAG, "刷新")
    }

    /**
     * Marks one message read on the server, then reloads page 1 after 500 ms on the main thread;
     * the two requests are not otherwise ordered.
     */
    fun refreshMsgState(id: Int, time: String?) {
        mPresenter?.postUpdateMsg(
            MsgBody(
                arrayListOf(
                    MsgBodyItem(
                        id = id,
                        alarmTime = time ?: ""
                    )
                )
            )
        )
        Handler(Looper.getMainLooper()).postDelayed({
            refresh()
        }, 500)
    }

    private fun loadMore() {
        // The page number is advanced before the request and is rolled back if the request
        // fails or errors.
        pageNo++
        isLoadingMore = true
        Log.d(TAG, "loadMore")
        // Example: with pages 1 and 2 shown, pageNo becomes 3; if that request fails,
        // rollBackLoadMore returns it to 2, so the next load asks for 3 again.
        mPresenter?.getMsgList(pageNo, 20)
    }

    private fun configRv() {
        remindAdapter = RemindItemRvAdapter(remindMsgList)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = remindAdapter

        // The same view serves as list footer and load-more indicator; with auto load-more on,
        // reaching the end calls loadMore.
        val loadMoreView =
            LoadMoreView(
                mContext
            )
        binding.rvList.addFooterView(loadMoreView)
        binding.rvList.setLoadMoreView(loadMoreView)
        binding.rvList.setAutoLoadMore(true)
    }

    /**
     * Stops the spinner and undoes a pending page advance. The empty state is shown only when
     * nothing is loaded, so existing rows stay visible.
     */
    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.refresh.isRefreshing = false
        rollBackLoadMore()
        if (remindMsgList.isEmpty()) {
            binding.requestState.empty()
        }
        showToast(getString(R.string.net_error))
    }

    /**
     * Has no effect after a refresh, because refresh clears isLoadingMore.
     */
    private fun rollBackLoadMore() {
        if (isLoadingMore) {
            isLoadingMore = false
            pageNo--
        }
    }

    /**
     * A reply with pageNum 1 replaces the list; any other pageNum appends. isLoadingMore is
     * cleared before the null-data check, so a success without data keeps the advanced pageNo.
     */
    override fun onMsgList(success: Boolean, callBack: ApiMessage<RemindMsgListEntity>) {
        binding.refresh.isRefreshing = false
        if (success) {
            isLoadingMore = false
            // Null data returns here, leaving the list, the state view and the footer untouched.
            val data = callBack.data ?: return
            if (callBack.data.pageNum == 1) {
                remindMsgList.clear()
            }
            // A null list appends nothing, but the state and footer are still updated.
            val dataList = callBack.data.list
            if (dataList != null) {
                remindMsgList.addAll(dataList)
            }
            if (remindMsgList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }
            remindAdapter.notifyDataSetChanged()
            // The first argument says whether the list is empty, the second whether more pages
            // exist; a null next counts as no more pages.
            binding.rvList.loadMoreFinish(remindMsgList.isEmpty(), callBack.data.next ?: false)
        } else {
            // On failure the rows already shown are kept; only an empty list switches to the empty
            // state.
            rollBackLoadMore()
            if (remindMsgList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    override fun onMsgUpdate(success: Boolean, callBack: ApiMessage<Any>) {
    }

    /**
     * After a successful batch update, reloads from page 1 so every row shows the server's read
     * state.
     */
    override fun onMsgBatchUpdate(success: Boolean, callBack: ApiMessage<Any>) {
        if (success) {
            showToast(getString(R.string.already_mark_all_read))
            refresh()
        } else {
            showToast(getString(R.string.net_error))
        }
    }

    /**
     * Hiding ends timing only if it is running, but every show starts it; for example, hide then
     * show sends an end event and then a start event.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (isUserVisible) {
                isUserVisible = false
                onUserInvisible()
            }
        } else {
            onUserVisible()
            isUserVisible = true
        }
        isRunningHiddenChanged = true
    }

    /**
     * Only a resume that comes before any hidden change starts timing; once isRunningHiddenChanged
     * is set, later resumes start nothing.
     */
    override fun onResume() {
        super.onResume()
        if (!isRunningHiddenChanged) {
            isRunningHiddenChanged = true
            isUserVisible = true
            onUserVisible()
        }
    }

    /**
     * Starts timing on a new background thread after a 100 ms sleep; an interrupt only prints the
     * stack trace, and timing still starts.
     */
    private fun onUserVisible() {
        Thread {
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            //消息页页面停留计时开始
            YKAnalysisEvent.onPageDurationStart("")
        }.start()
    }

    private fun onUserInvisible() {
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_message_stay", "ykcl_yky_app_message", "", "",
            "{}"
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_remind
    }

    /**
     * A single dialog, reconfigured on each showAllReadDialog call.
     */
    private val commonDialogFragment = CommonDialogFragment.newInstance()
    private fun showAllReadDialog() {
        commonDialogFragment.setTitleText("")
        val data = CommonDialogFragment.Data()
        data.setContent(getString(R.string.confirm_mark_all_read))
        commonDialogFragment.setPositiveText(getString(R.string.mark_as_read))
        commonDialogFragment.setNegativeText(getString(R.string.cancel))
        // Confirming requests the batch update and closes the dialog; cancelling only closes it.
        commonDialogFragment.setOnPositiveListener {
            mPresenter?.getOneKeyBatchUpdate()
            commonDialogFragment.dismiss()
        }
        commonDialogFragment.setOnNegativeListener {
            commonDialogFragment.dismiss()
        }
        commonDialogFragment.show(childFragmentManager, "allRead", data)
    }
}
