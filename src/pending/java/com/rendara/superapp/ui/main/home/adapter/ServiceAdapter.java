/*
 * Shows each ServiceItem as a row of service_list_item, with its title and an icon. The
 * constructor sets the row layout. The base adapter calls convert for each row it binds, and
 * convert hands off to inject. inject uses a bundled icon chosen by the item's id when there is no
 * icon URL, and otherwise loads the remote image with Glide.
 */
package com.rendara.superapp.ui.main.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.ui.main.home.entity.ServiceItem;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceItem, BaseViewHolder> {

    /**
     * The list goes to the base adapter, which supplies the rows that convert is called for.
     */
    public ServiceAdapter(List<ServiceItem> data) {
        super(R.layout.service_list_item, data);

    }


    @Override
    protected void convert(BaseViewHolder holder, ServiceItem item) {

        // Rows are recycled, so every view inject touches is set again on each call; otherwise
        // values from an earlier item would stay visible.
        inject(holder, item);
    }

    private void inject(BaseViewHolder holder, ServiceItem item) {

        holder.setText(R.id.tvTitle, item.getTitle());
        ImageView mIvIcon = holder.getView(R.id.ivIcon);
        // With no icon URL, the numeric id picks a bundled icon. Ids -1 to -8 have icons. Any
        // other number shows no image. A non-numeric
        // or null id makes parseInt throw.
        if (TextUtils.isEmpty(item.getIconUrl())) {
            // Cancels any Glide load still aimed at this recycled view, so an image requested for
            // an earlier item cannot arrive later and replace the bundled icon.
            Glide.with(IApp.getInstance().getApplicationContext()).clear(mIvIcon);
            switch (Integer.parseInt(item.getId())) {
                case -1:
                    mIvIcon.setImageResource(R.drawable.ic_people_manage);
                    break;
                case -2:
                    mIvIcon.setImageResource(R.drawable.ic_car_manage);
                    break;
                case -3:
                    mIvIcon.setImageResource(R.drawable.ic_risk_monitor);
                    break;
                case -4:
                    mIvIcon.setImageResource(R.drawable.ic_task_monitor);
                    break;
                case -5:
                    mIvIcon.setImageResource(R.drawable.ic_oil_monitor);
                    break;
                case -6:
                    mIvIcon.setImageResource(R.mipmap.icon_glass_cost_accounting);
                    break;
                case -7:
                    mIvIcon.setImageResource(R.drawable.ic_video_monitor);
                    break;
                case -8:
                    mIvIcon.setImageResource(R.drawable.ic_operate_report);
                    break;
                default:
                    // Clearing the drawable keeps the previous item's icon from showing in this
                    // row.
                    mIvIcon.setImageDrawable(null);
                    break;
            }
        } else {
            // Loads through the application context, so the request is not tied to an activity
            // lifecycle. The logo shows until the image arrives.
            Glide.with(IApp.getInstance().getApplicationContext()).load(item.getIconUrl()).apply(new RequestOptions().placeholder(R.drawable.logo)).into(mIvIcon);
        }
    }

}
