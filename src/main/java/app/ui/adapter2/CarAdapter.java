/*
 * Binds each CarResponse to the shared single-line item_risk_name layout and shows its plate
 * number formatted by DisplayUtils.plateOrDash. LoadMoreModule lets the hosting list page in
 * further cars.
 */
package app.ui.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.CarResponse;

import app.util.DisplayUtils;

/**
 * 车辆列表适配器，显示车牌号。
 */
public final class CarAdapter
        extends BaseQuickAdapter<CarResponse, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public CarAdapter() {
        // Passing null as the initial data starts the adapter with no rows; items are supplied
        // later.
        super(R.layout.item_risk_name, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CarResponse item) {
        holder.setText(R.id.tvRiskName, DisplayUtils.plateOrDash(item.getCarNo()));
    }
}
