/*
 * Draws a driver row: it binds the driver's name into the text view and logs any click on the row.
 */
package com.rendara.superapp.ui.driver.node;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

public class DriverProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal the type that `DriverNodeAdapter` returns for `DriverNode`.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_2;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast holds because only `DriverNode` items reach type 1. `String.valueOf` turns a
        // null name into the text "null".
        helper.setText(R.id.textTv, String.valueOf(((DriverNode) item).getEasyDriverBean().getDriverName()));
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        Log.d("TAG", "onClick");
    }
}
