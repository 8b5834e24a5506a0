/*
 * Lists trucks in item_truck_car with a formatted plate, an online or offline badge, and a video
 * icon. The badge follows the ADAS status, and only a value equal to ONLINE, ignoring case, counts
 * as online. Null, empty or any other status falls to the offline branch. The video icon is
 * visible only when the truck is online and has a non-empty channel id.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;

import app.util.DisplayUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TruckCarAdapter extends BaseQuickAdapter<TruckCarBean, BaseViewHolder> {

    public TruckCarAdapter(List<TruckCarBean> data) {
        super(R.layout.item_truck_car, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TruckCarBean truckCarBean) {
        bindTruckCar(baseViewHolder, truckCarBean);
    }

    public final void bindTruckCar(BaseViewHolder baseViewHolder, TruckCarBean truckCarBean) {
        baseViewHolder.setText(R.id.tv_name, DisplayUtils.formatCarNumber(truckCarBean.getCarNo()));

        // Both views are looked up on itemView directly, not through the holder's getView.
        ImageView videoIconImg = baseViewHolder.itemView.findViewById(R.id.iv_video);
        TextView carOnLineText = baseViewHolder.itemView.findViewById(R.id.tv_carOnline);

        // For example, "online" or "Online" passes, while "OFFLINE", "" or null take the else
        // branch. The isEmpty check runs first so that equalsIgnoreCase is never called on null.
        if (!TextUtils.isEmpty(truckCarBean.getAdasStatus())
                && truckCarBean.getAdasStatus().equalsIgnoreCase("ONLINE")) {//adas状态在线
            carOnLineText.setText(getContext().getString(R.string.car_online));
            carOnLineText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            carOnLineText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_car_online_shape));

            if (!TextUtils.isEmpty(truckCarBean.getChannelId())) {//判断channelId是否有数据
                videoIconImg.setVisibility(View.VISIBLE);
            } else {
                videoIconImg.setVisibility(View.GONE);
            }

        } else {//adas状态离线
            // The icon is hidden here as well, so a recycled row that last showed an online truck
            // with a channel loses it.
            videoIconImg.setVisibility(View.GONE);
            carOnLineText.setText(getContext().getString(R.string.car_off_line));
            carOnLineText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_777777));
            carOnLineText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_car_offline_shape));
        }

    }
}
