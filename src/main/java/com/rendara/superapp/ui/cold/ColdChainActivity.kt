/*
 * Shows cold-chain truck data: it binds the layout, shows a temperature label, and wires the
 * toolbar, filter, error-summary, swipe-refresh, load-more and empty or error retry actions. The
 * filter click shows bottomListCostPopupView, a lateinit field that initView builds through
 * initBottomListView. That field must be set before any click. Picking an engine-status option
 * only records a pending choice. A right click in the popup copies that choice into optionCode and
 * the filter label, then calls refresh.
 */
package com.rendara.superapp.ui.cold

import androidx.core.content.ContextCompat

import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityColdChainBinding
import app.util.SpanUtils as RichTextUtil
import com.rendara.superapp.widget.BottomListCostPopupView

class ColdChainActivity : BaseActivity<Any>(){

    private lateinit var binding: ActivityColdChainBinding
    private lateinit var bottomListCostPopupView: BottomListCostPopupView

    /**
     * The order matters because each label's index becomes optionCode, so "all" is 0.
     */
    private lateinit var typeArray:Array<String>
    private var truckColdStatus = 0
    /**
     * Index of the applied engine-status filter. It starts at 0, which matches the popup's
     * initially checked first entry.
     */
    private var optionCode = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_cold_chain
    }

    override fun initView() {
        super.initView()
        binding = ActivityColdChainBinding.inflate(layoutInflater)
        // Using the binding's root as the content view puts on screen the views that later binding
        // calls change.
        setContentView(binding.root)

        typeArray = arrayOf(getString(R.string.all),
            getString(R.string.normal),
            getString(R.string.close),
            getString(R.string.error),
            getString(R.string.truck_shut_down))
        initBottomListView(getString(R.string.cold_engine_status), typeArray)
    }

    override fun initData() {
        // Applies a size of 9 only to the ℃ part of the fixed "-4℃" text.
        binding.tvTemp.text = RichTextUtil.setSizeSpanSpToPx(this,
            "-4℃",
            listOf("℃"),
            9)
    }

    override fun initAction() {
        super.initAction()
        binding.toolbar.setActionListener {
            startAct(LoadUnloadListActivity::class.java)
        }

        binding.tvTypeChoose.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asCustom(bottomListCostPopupView)
                .show()
        }

        binding.ivViewError.setOnClickListener {
            startAct(ColdErrorSummaryActivity::class.java)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }

        binding.rvList.setLoadMoreListener {
            loadMore()
        }

        binding.requestState.apply {
            setEmptyActionListener { refresh() }
            setErrorActionListener { refresh() }
        }
    }

    private fun initBottomListView(title: String, array: Array<String>) {
        // These locals hold the pending choice, start at the first option and are captured by the
        // listeners below. They reach optionCode only through onRightClick.
        var type = array[0]
        var choosePosition = 0
        // Up to five options use the normal list layout, and more switch to the max-height layout.
        // The five status labels passed in take the first branch.
        bottomListCostPopupView = if (array.size <= 5){
            BottomListCostPopupView(this, R.layout.cost_bottom_dialog_list, R.layout.adapter_bottom_item)
        } else {
            BottomListCostPopupView(this, R.layout.cost_bottom_dialog_list_max_hight, R.layout.adapter_bottom_item)
        }
        bottomListCostPopupView.apply {
            setCheckedPosition(0)
            // This is set on the XPopup class, not on this popup instance.
            XPopup.setPrimaryColor(ContextCompat.getColor(this@ColdChainActivity, R.color.color_e02e63fd))
            setStringData(title, array, null)
            setClickItemFinish(false)
            setOnItemClickListener { position, text ->
                type = text
                choosePosition = position
            }
            setOnRightAndLeft(object : BottomListCostPopupView.OnRightAndLeftClickListener{
                override fun onRightClick() {
                    // For example, picking the fourth label (error) and confirming sets optionCode
                    // to 3.
                    optionCode = choosePosition
                    binding.tvTypeChoose.text = type
                    refresh()
                }

                override fun onLeftClick() {}
            })
        }
    }

    private fun refresh() {

    }

    private fun loadMore() {

    }
}
