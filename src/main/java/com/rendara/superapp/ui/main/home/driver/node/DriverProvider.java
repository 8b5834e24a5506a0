/*
 * Binds driver rows, type 1, into the item_test_2 layout by writing the wrapped bean's driver name
 * into textTv.
 */
package com.rendara.superapp.ui.main.home.driver.node;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

/**
 * 首页-车手司机
 */
public class DriverProvider extends BaseNodeProvider {


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The cast holds because the adapter only assigns type 1 to DriverNode.
        final DriverNode driverNode = (DriverNode) baseNode;
        // String.valueOf turns a null name into the text "null" instead of throwing.
        baseViewHolder.setText(R.id.textTv, String.valueOf(driverNode.getEasyDriverBean().getDriverName()));
    }

    /**
     * Click Event
     */
    @Override
    public void onClick(BaseViewHolder helper, View v, BaseNode data, int position) {
        // A click on a driver row only writes a debug log line.
        Log.d("TAG", "onClick");
    }

    @Override
    public int getItemViewType() {
        //这里的type就对应Adapter的getItemType return的type
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_2;
    }
}
