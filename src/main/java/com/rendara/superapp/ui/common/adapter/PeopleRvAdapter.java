/*
 * Binds driver entries to the same item_test_2 row the vehicle adapters use. Only the text label
 * is set, built from the driver's name and phone, and the avatar image is left as the layout
 * provides it.
 */
package com.rendara.superapp.ui.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.driver.entity.EasyDriverBean;

import java.util.List;

public class PeopleRvAdapter extends BaseQuickAdapter<EasyDriverBean, BaseViewHolder> {
    public PeopleRvAdapter(List<EasyDriverBean> data) {
        super(R.layout.item_test_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EasyDriverBean item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, EasyDriverBean item) {
        // TextUtils.isEmpty treats both null and "" as missing. A driver with name A and no phone
        // shows "A", and the same driver with phone 123 shows "A/123".
        if(TextUtils.isEmpty(item.getDriverPhone())){
            helper.setText(R.id.textTv, item.getDriverName());
        }else{
            helper.setText(R.id.textTv, item.getDriverName()+"/"+item.getDriverPhone());
        }
    }
}
