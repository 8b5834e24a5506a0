/*
 * Binds each CarDetailBean into a car_detail_item2 row. The list library calls convert for each
 * row, and convert hands off to bindCarDetail, which fills in the formatted plate and a status
 * label.
 */
package app.monitor.adapter;

import android.widget.TextView;

import app.util.DisplayUtils;
import app.util.MapMarkerFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.CarDetailBean;

import java.util.List;

/**
 * 监控中心车辆详细信息适配器
 */
public final class CarDetailAdapter extends BaseQuickAdapter<CarDetailBean, BaseViewHolder> {

    public CarDetailAdapter(List<CarDetailBean> data) {
        super(R.layout.car_detail_item2, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CarDetailBean item) {
        bindCarDetail(holder, item);
    }

    /**
     * The status label's text and its color both come from MapMarkerFactory for the same
     * getStatus() value, so the wording and the color always describe the same status.
     */
    public final void bindCarDetail(BaseViewHolder baseViewHolder, CarDetailBean carDetailBean) {

        // 车辆号码
        baseViewHolder.setText(R.id.tv_plate, DisplayUtils.formatPlate(carDetailBean.getTruckPlate()));

        // 车辆状态
        baseViewHolder.setText(R.id.tv_status, MapMarkerFactory.getStatusText(carDetailBean.getStatus()));
        ((TextView) baseViewHolder.getView(R.id.tv_status)).setTextColor(MapMarkerFactory.getStatusTextColor(carDetailBean.getStatus()));

    }
}
