/*
 * Renders vehicle-board expiry handling records. Each CarBoardEntity fills one item_car_board row
 * with its title, expiry type, old and new expiry dates, handler and handling time. Every value
 * passes through DisplayUtils.orDash, and every value except the title and type gets a fixed
 * caption prefix.
 */
package app.ui.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.CarBoardEntity;

import app.util.DisplayUtils;

/**
 * 车辆看板到期处理记录列表适配器。
 */
public final class CarBoardAdapter
        extends BaseQuickAdapter<CarBoardEntity, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public CarBoardAdapter() {
        super(R.layout.item_car_board, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CarBoardEntity item) {
        holder.setText(R.id.tvCarInfo, DisplayUtils.orDash(item.getTitle()));
        holder.setText(R.id.tvExpiryType, DisplayUtils.orDash(item.getTypeName()));
        // The caption is concatenated outside orDash, so it appears next to whatever orDash
        // returns for the date.
        holder.setText(R.id.tvEndTime, "到期时间：" + DisplayUtils.orDash(item.getExpirationDate()));
        holder.setText(R.id.tvExpiryNewTime, "新到期时间：" + DisplayUtils.orDash(item.getExpirationNewDate()));
        holder.setText(R.id.tvHandleUser, "处理人：" + DisplayUtils.orDash(item.getHandleUserName()));
        holder.setText(R.id.tvHandleTime, "处理时间：" + DisplayUtils.orDash(item.getHandleDate()));
    }
}
