/*
 * Lists station categories in station_category_item rows. Each row shows a name and a check image
 * chosen from the entity's isChecked flag. The adapter starts with no data.
 */
package app.monitor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.StationCategoryEntity;

public final class StationCategoryAdapter extends BaseQuickAdapter<StationCategoryEntity, BaseViewHolder> {
    public StationCategoryAdapter() {
        super(R.layout.station_category_item, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, StationCategoryEntity stationCategoryEntity) {
        bindStationCategory(baseViewHolder, stationCategoryEntity);
    }

    public final void bindStationCategory(BaseViewHolder baseViewHolder, StationCategoryEntity stationCategoryEntity) {
        baseViewHolder.setText(R.id.tv_name, stationCategoryEntity.getStationCategoryName());
        // The checked state comes only from the entity, so toggling a category means changing the
        // entity's flag and then refreshing its row.
        if (stationCategoryEntity.isChecked()) {
            baseViewHolder.setImageResource(R.id.iv_check, R.drawable.login_online);
        } else {
            baseViewHolder.setImageResource(R.id.iv_check, R.drawable.login_online_2);
        }
    }
}
