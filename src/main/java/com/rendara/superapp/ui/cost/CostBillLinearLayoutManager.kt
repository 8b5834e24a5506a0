/*
 * Vertical, non-reversed LinearLayoutManager that reports it cannot scroll vertically, so its
 * RecyclerView ignores vertical scrolling.
 */
package com.rendara.superapp.ui.cost

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class CostBillLinearLayoutManager(context: Context) : LinearLayoutManager(
    context,
    VERTICAL,
    false
) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
