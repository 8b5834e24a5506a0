/*
 * Draws a group row as view type 0: the bean's label, its car count in full-width parentheses with
 * a unit suffix, and an icon that shows whether the group is expanded.
 */
package app.truck.serve.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckServeItemBean;

public final class ServeGroupProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_serve_group;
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
        helper.setText(R.id.card_text1, bean.component3());
        helper.setText(R.id.card_text2, "（" + count + " 辆）");
        ImageView image = helper.getView(R.id.markerIcon);
        // The icon is chosen at bind time, so it changes when the row is rebound after
        // expandOrCollapse notifies the adapter.
        image.setImageResource(serveGroupNode.isExpanded() ? R.drawable.ic_group_expanded : R.drawable.ic_group_collapsed);
    }
}
