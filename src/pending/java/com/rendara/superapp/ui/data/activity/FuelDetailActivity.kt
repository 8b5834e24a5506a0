/*
 * Hosts a fuel detail screen with two actions: a month-period popup placed over the header, and a
 * share action. Taps reach onClick, which opens the popup or runs shareImage. shareImage shows a
 * loading dialog, asks for storage permission, captures the scroll view, then on the main thread
 * adds a title header and either shares or warns. The popup is kept in dateSelectPopup so
 * finishSelf and onLogInvisible can dismiss it. The init, request and observer hooks are empty,
 * and so are the popup's callbacks.
 */
package com.rendara.superapp.ui.data.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.rendara.superapp.R
import com.rendara.superapp.base.BaseActivity
import com.rendara.superapp.common.permission.Permission
import com.rendara.superapp.common.share.ShareHelper
import com.rendara.superapp.databinding.ActivityFuelDetailBinding
import com.rendara.superapp.ui.data.popup.MonthPeriodChoosePopup
import com.rendara.superapp.ui.data.viewmodel.FuelDetailViewModel
import com.rendara.superapp.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.BitmapUtils
import com.lxj.xpopup.interfaces.SimpleCallback as PopupCallback
import kotlin.math.roundToInt

@AndroidEntryPoint
class FuelDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityFuelDetailBinding
    /**
     * Inflates the binding, keeps it in mBinding and returns its root as the content view.
     * mBinding can be used only after this has run.
     */
    override fun getViewBinding(): View = ActivityFuelDetailBinding.inflate(layoutInflater).also { mBinding = it }.root
    override val isEdgetoEdgeScreen: Boolean = true
    override val isBlackForegroundStatusBar: Boolean = false

    private var dateSelectPopup: BasePopupView? = null
    private val fuelDetailViewModel: FuelDetailViewModel by viewModels()

    override fun initView() {

    }

    override fun initListener() {
        mBinding.apply {
            fuelDetailSelectDate.setOnClickListener(this@FuelDetailActivity)
            fuelDetailToolbarShare.setOnClickListener(this@FuelDetailActivity)
        }
    }

    override fun initData() {

    }

    override fun initRequest() {

    }

    override fun initObserver() {

    }

    override fun setReLoadDataWhenErrorButtonClick(): Boolean = false

    /**
     * Dismisses and drops the popup before finishing, so it does not outlive the activity's
     * window.
     */
    override fun finishSelf() {
        dateSelectPopup?.dismiss()
        dateSelectPopup = null
        super.finishSelf()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fuelDetailSelectDate -> showDateSelectPopup()
            R.id.fuelDetailToolbarShare -> shareImage()
        }
    }

    /**
     * 截取车队能耗明细并分享
     */
    private fun shareImage() {
        // 显示加载动画
        showLoadingDialog()
        // 申请读写权限
        requestAppPermission({ granted, _ ->
            // 捕捉的屏幕
            val bitmap: Bitmap = BitmapUtils.nestedScrollViewToBitmap(mBinding.carHistorySv)
            // 分享截图
            lifecycleScope.launch(Dispatchers.Main) {
                // Dismissed before composing, so the loading dialog closes whether or not
                // permission was granted.
                dismissLoadingDialog()
                // The header reads the title text at this moment, after a fixed prefix and a
                // vertical bar.
                val bitmapWithTextHeader = BitmapUtils.composeWithTextHeader(
                    this@FuelDetailActivity,
                    bitmap,
                    "车队能耗明细 | ${mBinding.carWarnItemJG.titleTv.text}"
                )
                // The screenshot is taken even when permission is refused. Only the share call
                // depends on granted.
                if (granted) {
                    ShareHelper.shareImageBitmapWith11(
                        this@FuelDetailActivity,
                        getString(R.string.talking_group_share),
                        false,
                        true,
                        bitmapWithTextHeader,
                        true
                    )
                } else {
                    ToastUtils.showWarningToast("请打开文件读写权限")
                }
            }
        }, Permission.STORAGE_PERMISSIONS)
    }

    private fun showDateSelectPopup() {

        // Refreshes the maximum date in the view model before the popup is built.
        fuelDetailViewModel.settingFuelDetailMaxDate()

        val datePopupAdapter = object : PopupCallback() {
            override fun onShow(popupView: BasePopupView?) {

            }
        }

        // A new popup is built on each tap and replaces the stored one. offsetY moves it up by the
        // header's measured height, so 120 px gives -120 and it overlaps the header; a header not
        // yet measured gives 0.
        dateSelectPopup = XPopup.Builder(this)
            .atView(mBinding.carWarnItemJG.root)
            .hasShadowBg(false)
            .customizeDimPaint(Paint().apply {
                // A transparent dim paint with no shadow background, so nothing behind the popup
                // is darkened.
                color = Color.TRANSPARENT
            })
            .offsetY(-(mBinding.carWarnItemJG.root.measuredHeight * 1.0f).roundToInt())
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                MonthPeriodChoosePopup(
                    activity = this,
                    changeDate = {
                    },
                    monthPeriodPopupListener = datePopupAdapter,
                    openBeforeBlock = {

                    },
                    selectMonthsChange = {
                    }
                )
            )

        dateSelectPopup?.show()
    }

    /**
     * Dismisses the popup when the page becomes invisible, without clearing the reference.
     */
    override fun onLogInvisible() {
        dateSelectPopup?.dismiss()
    }

}
