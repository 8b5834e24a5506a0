/*
 * Binds a list of CarResponse rows into the shared item_search_list layout. Each row shows the car
 * number after DisplayUtils.formatCarNumber and a fixed icon. convert only forwards to bindCar, so
 * all per-row logic lives there.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.CarResponse;

import app.util.DisplayUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CarAdapter extends BaseQuickAdapter<CarResponse, BaseViewHolder> {

    public CarAdapter(List<CarResponse> data) {
        super(R.layout.item_search_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CarResponse carResponse) {
        bindCar(baseViewHolder, carResponse);
    }

    /**
     * Runs for each row as it is bound. The icon resource is the same for every car; only the text
     * depends on the item.
     */
    public final void bindCar(BaseViewHolder baseViewHolder, CarResponse carResponse) {
        baseViewHolder.setText(R.id.tv_name, DisplayUtils.formatCarNumber(carResponse.getCarNumber()));
        baseViewHolder.setImageResource(R.id.iv_icon, R.mipmap.bg_select_img);
    }
}
