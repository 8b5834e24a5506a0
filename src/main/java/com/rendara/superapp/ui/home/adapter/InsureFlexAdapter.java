/*
 * Shows a list of plain strings in item_insure_flex rows; convert delegates to inject, which puts
 * each string into tvInsure.
 */
package com.rendara.superapp.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

import java.util.List;

public class InsureFlexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InsureFlexAdapter(List<String> data) {
        super(R.layout.item_insure_flex, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        inject(helper,item);
    }

    private void inject(BaseViewHolder helper,String item){
        helper.setText(R.id.tvInsure,item);
    }
}
