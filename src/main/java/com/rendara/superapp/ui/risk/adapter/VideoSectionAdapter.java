/*
 * Binds a sticky-section list in which each header row shows a team's name, its car count in
 * full-width parentheses and a selected or unselected tick. Each item row shows a car number, an
 * online or offline badge and a play icon. The QMUI sticky section adapter calls the three create
 * methods to build header, item and loading rows, then the two bind methods to fill them from
 * QMUISection data. The context given to the constructor supplies the strings, colours and
 * drawables used for the badge.
 */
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

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

import app.util.DisplayUtils;

import kotlin.text.StringsKt;

import com.rendara.superapp.ui.monitor.carteam.SectionItem;

/**
 * 描述: 在线视频adapter
 */
public final class VideoSectionAdapter extends QMUIDefaultStickySectionAdapter<SectionHeader, SectionItem> {

    /**
     * Used only for resource lookups in onBindSectionItem; row inflation uses the parent
     * ViewGroup's context instead.
     */
    public Context context;

    public VideoSectionAdapter(Context context) {
        super();
        this.context = context;
    }


    @Override
    public void onBindSectionHeader(QMUIStickySectionAdapter.ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> data) {
        if (holder == null) {
            return;
        }
        // Each lookup below guards against null data or a null header. A missing header leaves the
        // name blank and shows the unselected icon rather than throwing.
        TextView teamName = holder.itemView.findViewById(R.id.header_name);
        teamName.setText(data == null || data.getHeader() == null ? null : data.getHeader().getTeamName());
        TextView teamCarCount = holder.itemView.findViewById(R.id.header_car_count);
        String carNum = "（" + ((data == null || data.getHeader() == null) ? null : data.getHeader().getCarNum()) + " 辆）";
        teamCarCount.setText(carNum);
        ImageView teamSelectedIcon = holder.itemView.findViewById(R.id.iv_selected_header);
        // The icon is set on every bind rather than toggled, so a recycled header view always
        // reflects the current header's selected flag.
        boolean isSelected = data != null && data.getHeader() != null && data.getHeader().isSelected();
        teamSelectedIcon.setImageResource(isSelected ? R.drawable.ic_selected_true : R.drawable.ic_selected_false);
    }

    @Override
    public void onBindSectionItem(QMUIStickySectionAdapter.ViewHolder holder, int sectionPosition, QMUISection<SectionHeader, SectionItem> data, int itemPosition) {
        if (holder == null) {
            return;
        }
        TextView carNo = holder.itemView.findViewById(R.id.tv_car_no_item);
        // DisplayUtils.formatText receives null when the section or the item at itemPosition is
        // missing.
        carNo.setText(DisplayUtils.formatText(data == null ? null : data.getItemAt(itemPosition) == null ? null : data.getItemAt(itemPosition).getCarNo()));
        ImageView videoPlay = holder.itemView.findViewById(R.id.iv_video_play);
        TextView carOnlineStatus = holder.itemView.findViewById(R.id.tv_car_status_item);
        // getItemAt is called again for each field. The nested ternaries yield null instead of
        // throwing when data or the item is null, which sends the row down the offline branch.
        String status = data == null ? null : data.getItemAt(itemPosition) == null ? null : data.getItemAt(itemPosition).getAdasStatus();
        // A null or empty status, or one that fails StringsKt.equals against "ONLINE", takes the offline
        // branch. Each branch sets text, colour, background and play-icon visibility, so a
        // recycled holder keeps nothing from its previous row.
        if (!TextUtils.isEmpty(status) && StringsKt.equals("ONLINE", status, true)) {
            carOnlineStatus.setText(context.getString(R.string.btn_on_line));
            carOnlineStatus.setTextColor(ContextCompat.getColor(context, R.color.blue4));
            carOnlineStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.state_bg_online));
            // The play icon also depends on the channel id. For example, status "online" matches
            // case-insensitively; with channel id "" the icon is hidden, and with any non-empty id
            // it is shown.
            String playUrl = data == null ? null : data.getItemAt(itemPosition) == null ? null : data.getItemAt(itemPosition).getChannelId();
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
    public QMUIStickySectionAdapter.ViewHolder onCreateSectionItemViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row. The parent is
        // still passed so the layout's root layout params are applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_online_video, viewGroup, false);
        return new QMUIStickySectionAdapter.ViewHolder(view);
    }

    @Override
    public QMUIStickySectionAdapter.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_online_video_header, viewGroup, false);
        return new QMUIStickySectionAdapter.ViewHolder(view);
    }

    @Override
    public QMUIStickySectionAdapter.ViewHolder onCreateSectionLoadingViewHolder(ViewGroup viewGroup) {
        // Loading rows are built in code from QDLoadingItemView rather than inflated from a
        // layout.
        QDLoadingItemView view = new QDLoadingItemView(viewGroup.getContext());
        return new QMUIStickySectionAdapter.ViewHolder(view);
    }

}
