/*
 * Handles the two buttons of a cost bottom-list popup. The right button copies the value in the
 * shared reference, read at click time, into the text view and notifies the activity.
 */
package com.rendara.superapp.ui.cost

import android.widget.TextView

import com.rendara.superapp.widget.BottomListCostPopupView

import kotlin.jvm.internal.Ref

class BottomListClickListener(
    private val tv: TextView,
    private val type: Ref.ObjectRef<String>,
    private val activity: CostBillActivity
) : BottomListCostPopupView.OnRightAndLeftClickListener {
    override fun onRightClick() {
        tv.text = type.element
        activity.setPostBillIsClick()

    }

    override fun onLeftClick() {

    }

}
