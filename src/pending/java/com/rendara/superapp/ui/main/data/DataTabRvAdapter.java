/*
 * Renders a row of tabs with one highlighted. Each bound row whose layout position equals
 * selectPosition gets the highlight colour and a visible indicator, and every other row gets the
 * plain colour and a hidden indicator.
 */
package com.rendara.superapp.ui.main.data;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

import java.util.List;

public class DataTabRvAdapter extends BaseQuickAdapter<DataTabEntity, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab shows as selected until a caller changes it.
     */
    private int selectPosition = 0;

    /**
     * @param list TabList
     * @param type 0：item_data_tab 布局，其他：item_data_daily_tab 布局
     */
    public DataTabRvAdapter(List<DataTabEntity> list, int type) {
        super(type == 0 ? R.layout.item_data_tab : R.layout.item_data_daily_tab, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataTabEntity item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, DataTabEntity item) {
        helper.setText(R.id.tvTab, item.getTitle());
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setTextColorRes(R.id.tvTab, R.color.blue_2e);
            helper.setVisible(R.id.viewIndicator, true);
        } else {
            helper.setTextColorRes(R.id.tvTab, R.color.black_version);
            helper.setVisible(R.id.viewIndicator, false);
        }
    }

    /**
     * Only stores the index and rebinds no rows, so the caller must notify the adapter for the
     * highlight to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
