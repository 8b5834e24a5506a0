/*
 * Draws a car row: the formatted plate number and a fixed car icon. It registers as view type 1,
 * the value TruckServeAdapter returns for CarNode items.
 */
package app.truck.serve.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.DisplayUtils;
import com.rendara.superapp.R;

public class CarItemProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast holds because the adapter returns type 1 only for CarNode items.
        CarNode carNode = (CarNode) item;

        helper.setText(R.id.card_text1, DisplayUtils.formatCarNumber(carNode.getCar().getCarNumber()));
        helper.setImageResource(R.id.insurance_logo, R.mipmap.ic_serve_car);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Only logs; opening the car details is done by the fragment's item click listener.
        Log.d("TAG", "onClick");
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_serve_car;
    }
}
