/*
 * Lists CarBoardEntity items that are due to expire in item_car_board_expiry rows. Each row shows
 * the title, the captioned expiry type and expiry date, and a handle button. On each bind,
 * HomeFunctionManager checks the current user's authority code to decide whether the button is
 * shown.
 */
package app.ui.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.CarBoardEntity;

import app.home.function.HomeFunctionManager;
import app.util.DisplayUtils;

/**
 * 车辆看板到期列表适配器。
 */
public final class CarBoardExpiryAdapter
        extends BaseQuickAdapter<CarBoardEntity, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public CarBoardExpiryAdapter() {
        super(R.layout.item_car_board_expiry, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CarBoardEntity item) {
        holder.setText(R.id.tvCarInfo, DisplayUtils.orDash(item.getTitle()));
        holder.setText(R.id.tvExpiryType, "到期类型：" + DisplayUtils.orDash(item.getTypeName()));
        holder.setText(R.id.tvEndTime, "到期时间：" + DisplayUtils.orDash(item.getExpirationDate()));
        // 处理按钮仅对拥有该权限的用户显示
        if (HomeFunctionManager.instance.hasAuthority("60301")) {
            holder.setVisible(R.id.tvHandleButton, true);
        } else {
            // setVisible(false) makes the button invisible rather than gone, so its space stays in
            // the row. Both branches are needed because a recycled holder keeps the previous row's
            // visibility.
            holder.setVisible(R.id.tvHandleButton, false);
        }
    }
}
