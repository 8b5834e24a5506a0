/*
 * Shows a list of plain strings, one row each, using the item_insure_flex layout. convert hands
 * every string to inject, which writes it unchanged into the tvInsure text view.
 */
package com.rendara.superapp.ui.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

import java.util.List;

public class InsureFlexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InsureFlexAdapter(List<String> data) {
        super(R.layout.item_insure_flex, data);

    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        inject(holder, item);
    }

    private void inject(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvInsure, item);
    }

}
