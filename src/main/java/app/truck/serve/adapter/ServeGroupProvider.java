package app.truck.serve.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.ui.truck.entity.TruckServeItemBean;

/**
 * Draws group rows, view type 0. Its own click does nothing; the fragment's item listener toggles
 * groups.
 */
public final class ServeGroupProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 2131558703;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode baseNode) {
        ServeGroupNode serveGroupNode = (ServeGroupNode) baseNode;

        TruckServeItemBean serveItemBean = serveGroupNode.getBean();
        TruckServeItemBean bean = serveItemBean;
        int count = bean.component2();
        helper.setText(2131363410, bean.component3());
        helper.setText(2131364020, "（" + count + " 辆）");
        ImageView image = helper.getView(2131362632);
        image.setImageResource(serveGroupNode.isExpanded() ? 2131231128 : 2131231129);
    }
}
