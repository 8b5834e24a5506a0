package com.rendara.superapp.ui.risk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.carteam.SectionHeader;
import com.rendara.superapp.widget.QDLoadingItemView;

import h.h.a.l.g.a_2;
import h.h.a.l.g.b_2;
import h.h.a.l.g.d_2;

import app.util.DisplayUtils;

import j.g0.n_2;

import app.core.common.ui.monitor.video.VideoItem;

/**
 * 描述: 在线视频adapter
 */
public final class VideoSectionAdapter extends a_2<SectionHeader, VideoItem> {

    public Context context;

    public VideoSectionAdapter(Context context) {
        super();
        this.context = context;
    }


    @Override
    public void o(d_2.e_2 holder, int position, b_2<SectionHeader, VideoItem> data) {
        // With no holder there is nothing to bind.
        if (holder == null) {
            return;
        }
        TextView teamName = (TextView) holder.itemView.findViewById(R.id.header_name);
        teamName.setText(data == null || data.d() == null ? null : data.d().getTeamName());
        TextView teamCarCount = (TextView) holder.itemView.findViewById(R.id.header_car_count);
        String carNum = "（" + ((data == null || data.d() == null) ? null : data.d().getCarNum()) + " 辆）";
        teamCarCount.setText(carNum);
        ImageView teamSelectedIcon = (ImageView) holder.itemView.findViewById(R.id.iv_selected_header);
        // This counts as selected only when data, its header and the flag are all present.
        // Anything missing shows the unselected icon.
        boolean isSelected = data != null && data.d() != null && data.d().isSelected();
        teamSelectedIcon.setImageResource(isSelected ? R.drawable.ic_selected_true : R.drawable.ic_selected_false);
    }

    @Override
    public void p(d_2.e_2 holder, int sectionPosition, b_2<SectionHeader, VideoItem> data, int itemPosition) {
        // With no holder there is nothing to bind.
        if (holder == null) {
            return;
        }
        TextView carNo = (TextView) holder.itemView.findViewById(R.id.tv_car_no_item);
        carNo.setText(DisplayUtils.formatText(data == null ? null : data.e(itemPosition) == null ? null : data.e(itemPosition).getName()));
        ImageView videoPlay = (ImageView) holder.itemView.findViewById(R.id.iv_video_play);
        TextView carOnlineStatus = (TextView) holder.itemView.findViewById(R.id.tv_car_status_item);
        String status = data == null ? null : data.e(itemPosition) == null ? null : data.e(itemPosition).getStatus();
        // A null or empty status, or one that fails n_2.m against "ONLINE", takes the offline
        // branch. Each branch sets text, colour, background and play-icon visibility, so a
        // recycled holder keeps nothing from its previous row.
        if (!TextUtils.isEmpty(status) && n_2.m("ONLINE", status, true)) {
            carOnlineStatus.setText(context.getString(R.string.btn_on_line));
            carOnlineStatus.setTextColor(ContextCompat.getColor(context, R.color.blue4));
            carOnlineStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.state_bg_online));
            String playUrl = data == null ? null : data.e(itemPosition) == null ? null : data.e(itemPosition).getPlayUrl();
            // The play icon shows only for an online row with a non-empty play URL.
            if (TextUtils.isEmpty(playUrl)) {
                videoPlay.setVisibility(View.GONE);
            }else {
                videoPlay.setVisibility(View.VISIBLE);
            }
        } else {
            videoPlay.setVisibility(View.GONE);
            carOnlineStatus.setText(context.getString(R.string.btn_off_line));
            carOnlineStatus.setTextColor(ContextCompat.getColor(context, R.color.gray5));
            carOnlineStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.state_bg_off_line));
        }
    }

    @Override
    public d_2.e_2 u(ViewGroup viewGroup) {
        // The parent supplies layout params, but the view is not attached here. The holder owner
        // attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_online_video, viewGroup, false);
        d_2.e_2 holder = new d_2.e_2(view);
        return holder;
    }

    @Override
    public d_2.e_2 t(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_online_video_header, viewGroup, false);
        d_2.e_2 holder = new d_2.e_2(view);
        return holder;
    }

    @Override
    public d_2.e_2 v(ViewGroup viewGroup) {
        // The loading row is built in code and has no layout file.
        QDLoadingItemView view = new QDLoadingItemView(viewGroup.getContext());
        d_2.e_2 holder = new d_2.e_2(view);
        return holder;
    }

}
