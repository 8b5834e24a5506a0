/*
 * Shows each EasyDriverBean as one line in the shared item_risk_name layout, with the driver name
 * and phone joined by a single space.
 */
package app.ui.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.driver.entity.EasyDriverBean;

/**
 * 司机列表适配器，显示姓名与手机号。
 */
public final class DriverItemAdapter
        extends BaseQuickAdapter<EasyDriverBean, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public DriverItemAdapter() {
        super(R.layout.item_risk_name, null);
    }

    @Override
    public void convert(BaseViewHolder holder, EasyDriverBean item) {
        // Plain string concatenation prints a null name or phone as the text "null".
        holder.setText(R.id.tvRiskName, item.getDriverName() + " " + item.getDriverPhone());
    }
}
