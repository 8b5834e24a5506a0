/*
 * Binds grouped vehicle data to QMUI sticky-section rows. Each section header shows a team's name,
 * a formatted car count and a selected state. Each item row shows a formatted plate, an online or
 * offline badge and a video icon. Header and item layouts are inflated separately, and a
 * QDLoadingItemView serves as the section loading row.
 */
package com.rendara.superapp.ui.main.home.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.monitor.carteam.SectionHeader;
import com.rendara.superapp.ui.monitor.carteam.SectionItem;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.QDLoadingItemView;

public class VideoSectionAdapter extends QMUIDefaultStickySectionAdapter<SectionHeader, SectionItem> {

    private Context mContext;

    /**
     * Only this constructor sets mContext, which onBindSectionItem reads for strings, colors and
     * drawables, so item binding needs an adapter built this way.
     */
    public VideoSectionAdapter(Context context) {
        mContext = context;
    }

    /**
     * Passes hasStableIds to the QMUI base adapter and leaves mContext unset.
     */
    public VideoSectionAdapter(boolean hasStableIds) {
        super(hasStableIds);
    }

    @Override
    protected QMUIStickySectionAdapter.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_header, parent, false);
        return new QMUIStickySectionAdapter.ViewHolder(root);
    }

    @Override
    protected QMUIStickySectionAdapter.ViewHolder onCreateSectionItemViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_content_video, parent, false);
        return new QMUIStickySectionAdapter.ViewHolder(root);
    }

    @Override
    protected void onBindSectionHeader(QMUIStickySectionAdapter.ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section) {
        TextView title = holder.itemView.findViewById(R.id.textTv);
        TextView subTitle = holder.itemView.findViewById(R.id.tvPeopleCount);
        ImageView iv = holder.itemView.findViewById(R.id.ivStatus);
        title.setText(section.getHeader().getTeamName());
        // The car_num_monitor string is a format pattern filled with the header's car count
        // through String.format.
        subTitle.setText(String.format(holder.itemView.getContext().getResources().getString(R.string.car_num_monitor), section.getHeader().getCarNum()));
        // Selection is shown through the ImageView's selected state rather than by swapping
        // images.
        iv.setSelected(section.getHeader().isSelect());
    }

    @Override
    protected void onBindSectionItem(QMUIStickySectionAdapter.ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section, int itemIndex) {
        TextView title = holder.itemView.findViewById(R.id.textTv);
        title.setText(Utils.formatCarPlate(section.getItemAt(itemIndex).getCarNo()));
        ImageView ivVideoFlag = holder.itemView.findViewById(R.id.ivVideoFlag);
        TextView carInfo = holder.itemView.findViewById(R.id.tvOnlineStatus);
        // The check ignores case, so "online" or "Online" also count as online, while null or
        // empty counts as offline.
        String adasStatus = section.getItemAt(itemIndex).getAdasStatus();
        // Anything other than "ONLINE" is shown as offline
        if (TextUtils.isEmpty(adasStatus) || !"ONLINE".equalsIgnoreCase(adasStatus)) {
            // Both branches set the flag visibility and badge styling explicitly, because row
            // holders are recycled and would otherwise keep the previous car's state.
            ivVideoFlag.setVisibility(View.GONE);
            carInfo.setText(mContext.getString(R.string.offline));
            carInfo.setTextColor(ContextCompat.getColor(mContext, R.color.color_speed_over));
            carInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_remind_delay));
        } else {
            carInfo.setText(mContext.getString(R.string.online));
            carInfo.setTextColor(ContextCompat.getColor(mContext, R.color.blue_2e));
            carInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_remind_start));
            // An online car shows the video icon only when it also has a non-empty channel id.
            if (TextUtils.isEmpty(section.getItemAt(itemIndex).getChannelId())) {
                ivVideoFlag.setVisibility(View.GONE);
            } else {
                ivVideoFlag.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected QMUIStickySectionAdapter.ViewHolder onCreateSectionLoadingViewHolder(ViewGroup parent) {
        return new QMUIStickySectionAdapter.ViewHolder(new QDLoadingItemView(parent.getContext()));
    }
}
