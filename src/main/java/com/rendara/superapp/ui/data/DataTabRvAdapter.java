/*
 * Shows tab titles in a list and highlights one tab by comparing each row's layout position with a
 * stored index, which the caller changes through setSelectPosition.
 */
package com.rendara.superapp.ui.data;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

import java.util.List;

public class DataTabRvAdapter extends BaseQuickAdapter<DataTabEntity, BaseViewHolder> {

    /**
     * Index of the highlighted tab; it starts at the first row.
     */
    private int selectPosition = 0;

    public DataTabRvAdapter(List<DataTabEntity> datas, int type) {
        // A type of 0 selects the standard tab layout, and any other value selects the daily tab
        // layout.
        super(type == 0 ? R.layout.item_data_tab : R.layout.item_data_daily_tab, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataTabEntity item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, DataTabEntity item) {
        helper.setText(R.id.tvTab, item.getTitle());

        // The selected row gets blue text and a visible indicator, and every other row gets the
        // other colour with the indicator hidden.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setTextColorRes(R.id.tvTab, R.color.blue_2e);
            helper.setVisible(R.id.viewIndicator, true);
        } else {
            helper.setTextColorRes(R.id.tvTab, R.color.black_version);
            helper.setVisible(R.id.viewIndicator, false);
        }
    }

    /**
     * Only stores the index, so rows already on screen keep their old highlight until they are
     * bound again.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
