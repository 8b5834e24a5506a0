/*
 * Binds TruckCarBean entries to the sticky video row. Each row shows the formatted plate, an
 * online or offline badge derived from getAdasStatus, and a video flag icon. The badge text,
 * colour and background and the flag's visibility are all set on every bind, so a recycled row
 * carries nothing over from its previous entry.
 */
package com.rendara.superapp.ui.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.utils.Utils;

import java.util.List;

public class VideoMonitorRvAdapter extends BaseQuickAdapter<TruckCarBean, BaseViewHolder> {
    public VideoMonitorRvAdapter(List<TruckCarBean> data) {
        super(R.layout.item_sticky_content_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckCarBean item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, TruckCarBean item) {
        helper.setText(R.id.textTv, Utils.formatCarPlate(item.getCarNo()));
        // Both views are found on the item view and styled directly; findViewById returns null if
        // the layout lacks either id.
        ImageView videoFlagIv = helper.itemView.findViewById(R.id.ivVideoFlag);
        TextView onlineTv = helper.itemView.findViewById(R.id.tvOnlineStatus);

        String status = item.getAdasStatus();

        // The match ignores case, so "ONLINE" and "online" both count. A null, empty or any other
        // status falls to the offline branch, which also hides the flag.
        if (!TextUtils.isEmpty(status)&&"ONLINE".equalsIgnoreCase(status)) {
            onlineTv.setText(getContext().getString(R.string.online));
            onlineTv.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_2e));
            onlineTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_remind_start));
            // Even when online, the video flag shows only if a channel id is present.
            if(TextUtils.isEmpty(item.getChannelId())){
                videoFlagIv.setVisibility(View.GONE);
            }else{
                videoFlagIv.setVisibility(View.VISIBLE);
            }
        } else {
            videoFlagIv.setVisibility(View.GONE);
            onlineTv.setText(getContext().getString(R.string.offline));
            onlineTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_speed_over));
            onlineTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_remind_delay));
        }
    }
}
