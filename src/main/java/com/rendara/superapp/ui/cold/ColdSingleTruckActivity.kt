/*
 * Shows the cold unit of a single truck: three readout views with fixed values, buttons that open
 * confirmation dialogs for the chiller and for defrost, and a bottom popup for setting the
 * temperature. initView must inflate the binding before initData and initAction touch it. Through
 * the AutoSize CustomAdapt interface, the screen is scaled against a 780 dp design height instead
 * of the width.
 */
package com.rendara.superapp.ui.cold

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityColdSingleTruckBinding
import com.rendara.superapp.ui.cold.view.SetTempBottomPopupView

import me.jessyan.autosize.internal.CustomAdapt

class ColdSingleTruckActivity : BaseActivity<Any?>(), CustomAdapt {
    private lateinit var binding: ActivityColdSingleTruckBinding
    override fun getLayoutId(): Int = R.layout.activity_cold_single_truck

    //冷机状态
    private var coldEngineStatus = false


    //当前温度
    private var currentTemp: Int = 10
    /**
     * Each call passes an icon, a label and two number strings straight to the custom view; the
     * values are fixed here and not read from any source.
     */
    override fun initData() {
        //将数据填充到控件
        binding.airOutletView.setData(R.drawable.ic_air_outlet, "出风口", "14", "60")
        binding.channelOneView.setData(R.drawable.ic_wind_channel, "通道1", "12", "59")
        binding.channelTwoView.setData(R.drawable.ic_wind_channel, "通道2", "15", "64")
    }

    override fun initView() {
        super.initView()
        binding = ActivityColdSingleTruckBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initAction() {
        super.initAction()
        binding.toolbar.setActionListener {
            //点击动态
            startAct(ColdTruckDynamicActivity::class.java)
        }
        //控制冷机的操作
        binding.btnControlColdEngine.setOnClickListener {
            showEngineControlDialog()
        }
        //控制除霜
        binding.btnRemoteDefrost.setOnClickListener {
            showDefrostDialog()
        }

        // A fresh popup is created for each tap and destroyed on dismiss, seeded with currentTemp,
        // which starts at 10 and is not changed anywhere in this class.
        binding.btnSetColdTemp.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(SetTempBottomPopupView(this, currentTemp)).show()
        }

    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 780F
    }

    /**
     * The dialog can be closed only through its buttons, because touch-outside and back-press
     * dismissal are off; confirming just shows a toast and cancelling does nothing.
     */
    private fun showEngineControlDialog() {
        //打开冷机  关闭冷机
        val confirmPopupView: ConfirmPopupView? =
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                    "",
                    "您正在开启冷机，开启后，冷机将进行制冷，是否确认开启",
                    "取消",
                    "确认开启",
                    {
                        showToast("确认开启")
                    },
                    {

                    }, false,
                    R.layout.dialog_common_confirm_xpop
                )
        confirmPopupView?.show()
    }

    /**
     * Built the same way as the chiller dialog, with the same button-only dismissal and a toast on
     * confirm.
     */
    private fun showDefrostDialog() {
        //切换至除霜模式
        val confirmPopupView: ConfirmPopupView? =
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                    "",
                    "您正在切换至除霜模式，请选择是否切换",
                    "取消",
                    "确认切换",
                    {
                        showToast("确认切换")
                    },
                    {

                    }, false,
                    R.layout.dialog_common_confirm_xpop
                )
        confirmPopupView?.show()
    }


}
