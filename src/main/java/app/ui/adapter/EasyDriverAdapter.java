/*
 * Fills item_search_list rows with one driver each. A row shows the driver name alone, or the name
 * and phone joined by a slash. convert only forwards to bindDriver, which holds the per-row logic.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.driver.entity.EasyDriverBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class EasyDriverAdapter extends BaseQuickAdapter<EasyDriverBean, BaseViewHolder> {

    public EasyDriverAdapter(List<EasyDriverBean> data) {
        super(R.layout.item_search_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, EasyDriverBean searchDriverBean) {
        bindDriver(baseViewHolder, searchDriverBean);
    }

    public final void bindDriver(BaseViewHolder baseViewHolder, EasyDriverBean searchDriverBean) {
        // TextUtils.isEmpty treats null and "" alike, so a driver without a phone shows NAME and
        // never NAME/null or NAME/. With a phone the text is NAME/PHONE.
        if (TextUtils.isEmpty(searchDriverBean.getDriverPhone())) {
            baseViewHolder.setText(R.id.tv_name, searchDriverBean.getDriverName());
        } else {
            baseViewHolder.setText(R.id.tv_name, searchDriverBean.getDriverName()
                    + "/" + searchDriverBean.getDriverPhone());
        }
    }
}
