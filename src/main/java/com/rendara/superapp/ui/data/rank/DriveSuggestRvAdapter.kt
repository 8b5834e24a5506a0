/*
 * Binds each DriveSuggestEntity to an item_drive_suggest row. convert hands all the work to
 * inject, which numbers the row and fills its title, description, interpretation and suggestion
 * text.
 */
package com.rendara.superapp.ui.data.rank

import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.data.entity.DriveSuggestEntity
import com.rendara.superapp.utils.Utils

class DriveSuggestRvAdapter(data: MutableList<DriveSuggestEntity>) :
    BaseQuickAdapter<DriveSuggestEntity, BaseViewHolder>(R.layout.item_drive_suggest, data) {
    protected override fun convert(holder: BaseViewHolder, item: DriveSuggestEntity) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: DriveSuggestEntity) {
        // Layout position is zero-based, so the third row shows "3.".
        holder.setText(R.id.tvTitleNum, (holder.getLayoutPosition() + 1).toString() + ".")
        holder.setText(R.id.tvTitle, item.title.toString())
        holder.setText(R.id.tvDesc, "描述：" + item.desc)
        // The first line of each paragraph is indented 80dp, converted to pixels for this screen;
        // following lines have a margin of 0.
        val explainSpan = LeadingMarginSpan.Standard(Utils.dp2px(80f, context), 0)
        val explain = SpannableString(item.interpretation)
        // The span covers the text from 0 to its length, so the indent reaches every paragraph of
        // the interpretation.
        explain.setSpan(explainSpan, 0, explain.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        holder.setText(R.id.tvExplain, explain)
        holder.setText(R.id.tvSuggest, "建议：" + item.suggest)
    }
}
