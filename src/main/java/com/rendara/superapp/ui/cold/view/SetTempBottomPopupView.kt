/*
 * A bottom popup that shows a temperature and lets the user step it down or up by one. The
 * starting value comes from the constructor. onCreate wires the buttons after the layout from
 * getImplLayoutId is in place. Each step changes currentTemp and rewrites the label. Cancel and
 * confirm both only dismiss, so the adjusted value stays inside this view.
 */
package com.rendara.superapp.ui.cold.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.rendara.superapp.R

@SuppressLint("ViewConstructor")
class SetTempBottomPopupView(context: Context, coldCurrentTemp: Int) : BottomPopupView(context) {
    private var currentTemp: Int

    init {
        currentTemp = coldCurrentTemp
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.set_temp_bottom_dialog
    }

    private fun initView() {
        popupContentView.findViewById<TextView>(R.id.tvCurrentTemp).text = currentTemp.toString()
        popupContentView.findViewById<View>(R.id.tvCancel).onClick {
            dismiss()
        }
        popupContentView.findViewById<View>(R.id.tvConfirm).onClick {
            dismiss()
        }
        popupContentView.findViewById<View>(R.id.btnDownTemp).onClick {
            popupContentView.findViewById<TextView>(R.id.tvCurrentTemp).apply {
                // The pre-decrement changes the field first, so from a starting 5 one tap stores
                // and shows 4.
                text = (--currentTemp).toString()
            }
        }
        popupContentView.findViewById<View>(R.id.btnPlusTemp).onClick {
            popupContentView.findViewById<TextView>(R.id.tvCurrentTemp).apply {
                text = (++currentTemp).toString()
            }
        }
    }
}
