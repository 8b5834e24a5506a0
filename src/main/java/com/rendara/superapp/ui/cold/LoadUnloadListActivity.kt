/*
 * Lists load and unload records filtered by a query time range chosen in a bottom popup. The popup
 * is built once in initView. Its item taps only record a pending choice. The right button copies
 * that choice into optionCode and the label, then calls refresh. Swipe, load-more and the empty or
 * error actions route to refresh and loadMore, with paging set by pageNo and PAGE_SIZE.
 */
package com.rendara.superapp.ui.cold

import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityLoadUnloadListBinding
import com.rendara.superapp.widget.BottomListCostPopupView

class LoadUnloadListActivity : BaseActivity<Any>() {

    private lateinit var binding: ActivityLoadUnloadListBinding
    private lateinit var bottomListCostPopupView: BottomListCostPopupView
    /**
     * Index of the last confirmed range; 0 is the first option, recent seven days.
     */
    private var optionCode = 0
    private var truckColdStatus = 0
    /**
     * Page counter that starts at 1.
     */
    private var pageNo = 1

    override fun initView() {
        super.initView()
        binding = ActivityLoadUnloadListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBottomListView(getString(R.string.query_time_no_dot), arrayOf(
            getString(R.string.recent_seven_days),
            getString(R.string.recent_fourteen_days),
            getString(R.string.recent_thirty_days)
        ))
    }

    override fun initData() {
        refresh()
    }


    override fun initAction() {
        super.initAction()
        binding.tvTypeChoose.setOnClickListener {
            // The popup from initView is reused because it is not destroyed on dismiss, so its
            // checked position and listeners survive between showings.
            XPopup.Builder(this).isDestroyOnDismiss(false)
                .asCustom(bottomListCostPopupView).show()
        }
        binding.tvViewDetail.setOnClickListener {
            startAct(LoadUnloadDetailActivity::class.java)
        }
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        binding.rvList.setLoadMoreListener { loadMore() }
        binding.requestState.setEmptyActionListener { refresh() }
        binding.requestState.setErrorActionListener { refresh() }
    }

    private fun initBottomListView(title: String, datas: Array<String>) {
        // These locals are captured by both listeners and hold the pending choice, which starts at
        // the first entry and position 0.
        var type = datas[0]
        var choosePosition = 0
        // Lists longer than five entries get the max-height layout, so the three options here take
        // the plain layout.
        bottomListCostPopupView = if (datas.size > 5) {
            BottomListCostPopupView(
                this,
                R.layout.cost_bottom_dialog_list_max_hight,
                R.layout.adapter_bottom_item
            )
        } else {
            BottomListCostPopupView(
                this,
                R.layout.cost_bottom_dialog_list,
                R.layout.adapter_bottom_item
            )
        }
        bottomListCostPopupView.checkedPosition = 0
        // The color is set on the XPopup class, not on this popup instance.
        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.color_e02e63fd))
        bottomListCostPopupView.setStringData(title, datas, null)
        bottomListCostPopupView.isClickItemFinish = false
        // Tapping an item only records it. For example, tapping the third entry sets
        // choosePosition to 2 and type to the thirty-day string.
        bottomListCostPopupView.setOnItemClickListener { position, text ->
            type = text
            choosePosition = position
        }
        bottomListCostPopupView.setOnRightAndLeft(object :
            BottomListCostPopupView.OnRightAndLeftClickListener {
            override fun onRightClick() {
                // Confirming copies the pending values, so the earlier example gives optionCode 2
                // before the reload. onLeftClick leaves the pending values as they are, so a later
                // confirm applies the last tapped item.
                optionCode = choosePosition
                binding.tvTypeChoose.text = type
                refresh()
            }

            override fun onLeftClick() {}
        })
    }

    companion object{
        /**
         * Number of rows per page.
         */
        private const val PAGE_SIZE = 20
    }

    override fun getLayoutId(): Int = R.layout.activity_load_unload_list

    private fun refresh() {
    }

    private fun loadMore() {
    }
}
