/*
 * Shows each AjsonBean of a fault detail as one fault_type_item row whose text is the bean's fault
 * title; convert just hands the row to bindData.
 */
package app.function.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.ui.function.entity.FaultDetailEntity;
import com.youth.banner.R;

public final class FaultDetailAdapter extends BaseQuickAdapter<FaultDetailEntity.Entity.AjsonBean, BaseViewHolder> {

    public FaultDetailAdapter() {
        // The layout comes from the app's own resources, while the text id used below comes from
        // the imported R class.
        super(com.rendara.superapp.R.layout.fault_type_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, FaultDetailEntity.Entity.AjsonBean item) {
        this.bindData(holder, item);
    }

    public final void bindData(BaseViewHolder holder, FaultDetailEntity.Entity.AjsonBean bean) {
        holder.setText(R.id.text, bean.getFaulttitle());
    }
}
