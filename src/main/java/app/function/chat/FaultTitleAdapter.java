/*
 * Shows each FindjsonBean of a fault detail as one row of the same fault_type_item layout, with
 * the bean's fault title as its text.
 */
package app.function.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.ui.function.entity.FaultDetailEntity;
import com.youth.banner.R;

public final class FaultTitleAdapter extends BaseQuickAdapter<FaultDetailEntity.Entity.FindjsonBean, BaseViewHolder> {

    public FaultTitleAdapter() {
        super(com.rendara.superapp.R.layout.fault_type_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, FaultDetailEntity.Entity.FindjsonBean item) {
        this.bindData(holder, item);
    }

    public final void bindData(BaseViewHolder holder, FaultDetailEntity.Entity.FindjsonBean bean) {
        // The text id is read from the imported R class, matching the fault detail list.
        holder.setText(R.id.text, bean.getFaulttitle());
    }
}
