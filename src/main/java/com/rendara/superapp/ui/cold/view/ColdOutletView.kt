/*
 * Shows one outlet entry as an icon, a title and two lines of text, inflated from a layout into
 * this ConstraintLayout. Both constructors run initView, which caches the four child views.
 * setData only writes into those cached views, so it works on any constructed instance.
 */
package com.rendara.superapp.ui.cold.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendara.superapp.R

class ColdOutletView : ConstraintLayout {
    private lateinit var ivIcon: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvDataOne: TextView
    private lateinit var tvDataTwo: TextView

    constructor(context: Context)
            : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToRoot set to true, inflate returns this view, so the lookups inside run
        // search the newly added children.
        LayoutInflater.from(context).inflate(R.layout.layout_cold_outlet, this, true).run {
            ivIcon = findViewById(R.id.ivIcon)
            tvTitle = findViewById(R.id.tvTitle)
            tvDataOne = findViewById(R.id.tvDataOne)
            tvDataTwo = findViewById(R.id.tvDataTwo)
        }
    }

    /**
     * drawableId 图标
     * title 名称
     * dataOne 第一行数据
     * dataTwo 第二行数据
     */
    fun setData(drawableId: Int, title: String, dataOne: String, dataTwo: String) {
        // The three strings are shown as given, and drawableId must be a drawable resource id for
        // setImageResource.
        tvTitle.text = title
        tvDataOne.text = dataOne
        tvDataTwo.text = dataTwo
        ivIcon.setImageResource(drawableId)
    }
}
