/*
 * Lists news items from HomePresenter in a refreshable RecyclerView and opens the chosen item's
 * url in LinkActivity. initView builds the binding and the list, and initData asks for the first
 * load. onHomeFastMsg and onAllError stop the refresh spinner and move requestState between
 * loading, empty and content. infoList is handed to the adapter, so responses replace its contents
 * in place and then call notifyDataSetChanged. onResume and onPause bracket a page-duration
 * analytics event.
 */
package com.rendara.superapp.ui.home

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityFastMsgBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.LinkActivity
import com.rendara.superapp.ui.common.entity.Link
import com.rendara.superapp.ui.home.adapter.FastMsgAdapter
import com.rendara.superapp.ui.home.entity.HomeMsgEntity
import com.rendara.superapp.ui.home.entity.HomePageEntity
import com.rendara.superapp.ui.home.v_p.HomeContract
import com.rendara.superapp.ui.home.v_p.HomePresenter
import com.rendara.superapp.widget.LoadMoreView

/**
 * @description : 资讯界面
 */
class FastMsgActivity : BaseActivity<HomePresenter>(), HomeContract.View {

    private val infoList = mutableListOf<HomeMsgEntity>()
    /**
     * Built from infoList, so infoList must be declared first; Kotlin runs property initialisers
     * from top to bottom.
     */
    private val fastMsgAdapter: FastMsgAdapter = FastMsgAdapter(infoList)
    private lateinit var binding: ActivityFastMsgBinding

    override fun getPresenter(): HomePresenter {
        return HomePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fast_msg
    }

    override fun initView() {
        super.initView()
        // The binding has to exist before configRv and before any presenter callback touches it.
        binding = ActivityFastMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.requestState.loading()
        configRv()
    }

    override fun initData() {
        // Always asks with argument 1, the same call as a pull-to-refresh, so results replace the
        // list and are never appended.
        mPresenter.getHomeFastMsg(1)
    }

    override fun initAction() {
        super.initAction()
        binding.refresh.setOnRefreshListener { refresh() }
        binding.requestState.setEmptyActionListener { refresh() }
        binding.requestState.setErrorActionListener { refresh() }
        // Clicks are ignored while offline, with no message.
        fastMsgAdapter.setOnItemClickListener { _, _, i ->
            if (isNetConnected()) {
                // 处理资讯点击事件
                handleInfoClick(i)
            }
        }
    }

    private fun configRv() {
        //单条资讯样式
        binding.rvList.adapter = fastMsgAdapter
        binding.rvList.layoutManager = LinearLayoutManager(mContext)

        val loadMoreView = LoadMoreView(mContext)
        binding.rvList.addFooterView(loadMoreView)
        binding.rvList.setLoadMoreView(loadMoreView)
        binding.rvList.setAutoLoadMore(true)
    }

    private fun refresh() {
        mPresenter.getHomeFastMsg(1)
    }

    /**
     * 处理资讯点击事件
     * @param position 点击的角标
     */
    private fun handleInfoClick(position: Int) {
        val msg = infoList[position]

        // An item without a url only gets a toast. Otherwise LinkActivity receives a Link with id
        // 0, the title, the url and the type "info".
        if (TextUtils.isEmpty(msg.url)) {
            showToast("请关注“鱼快创领”公众号\n查看更多资讯详情")
            return
        }
        val intent = Intent(mContext, LinkActivity::class.java)
        intent.putExtra("link", Link(0, msg.title, msg.url, "info"))
        startActivity(intent)
    }

    /**
     * Required by HomeContract.View; this screen does not use home-page data.
     */
    override fun onHomePage(
        success: Boolean,
        callBack: ApiMessage<HomePageEntity>
    ) {
    }

    override fun onHomeFastMsg(
        success: Boolean,
        callBack: ApiMessage<ArrayList<HomeMsgEntity>>,
        categoryCode: Int
    ) {

        // The spinner stops on every response, whether it succeeded or not.
        binding.refresh.isRefreshing = false

        if (success) {
            val result = callBack.data
            //清空数据源
            infoList.clear()
            if (result != null) {
                infoList.addAll(result)
            }

            if (infoList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }

            fastMsgAdapter.notifyDataSetChanged()
        } else {
            // On failure, items already shown stay, and the empty state appears only if nothing
            // was loaded before.
            if (infoList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    override fun onMsgUnreadCount(success: Boolean, callBack: ApiMessage<Int>) {}

    //接口请求错误 统一
    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.refresh.isRefreshing = false
        // Follows the same rule as a failed response, plus a network-error toast.
        if (infoList.isEmpty()) {
            binding.requestState.empty()
        }
        showToast(getString(R.string.net_error))
    }

    /**
     *页面开始
     */
    override fun onResume() {
        // Starts the page timer that onPause closes, so the two calls must stay paired.
        super.onResume()
        // 神策页面浏览开始
        YKAnalysisEvent.onPageDurationStart("")
    }

    /**
     * 页面结束
     * 离开页面统计
     */
    override fun onPause() {
        // Ends the timer started in onResume and reports the news stay event with empty extra
        // fields and an empty JSON object.
        super.onPause()
        // 神策页面浏览结束
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_news_stay",
            "ykcl_yky_app_news", "", "", "{}"
        )
    }
}
