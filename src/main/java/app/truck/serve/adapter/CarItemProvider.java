package app.truck.serve.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.DisplayUtils;

/**
 * Draws car rows, view type 1. This must match what TruckServeAdapter.getItemType returns for
 * CarNode.
 */
public class CarItemProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        CarNode carNode = (CarNode) item;

        helper.setText(2131363410, DisplayUtils.formatCarNumber(carNode.getCar().getCarNumber()));
        helper.setImageResource(2131362502, 2131689672);
    }

    /**
     * Only logs. Opening car details is done by the fragment's item click listener.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        Log.d("TAG", "onClick");
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return 2131558704;
    }
}
