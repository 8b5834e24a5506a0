// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the text list shared by the list popups
// (attach / bottom / centre). Items are the app's item layout (tv_text, iv_image, check_view) or a plain row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.CheckView;

final class ListHelper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    interface OnClick {
        void onClick(int position, String text);
    }

    String[] data = new String[0];
    int[] iconIds;
    int checkedPosition = -1;
    int itemLayoutId;
    boolean dark;
    OnClick onClick;

    static RecyclerView findList(View root) {
        RecyclerView list = XPopupUtils.findByName(root, "recyclerView", "recycler_view", "rv_list");
        if (list != null && list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        }
        return list;
    }

    static RecyclerView newList(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item;
        if (itemLayoutId != 0) {
            item = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        } else {
            TextView tv = new TextView(parent.getContext());
            int pad = XPopupUtils.dp2px(parent.getContext(), 14);
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(15);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item = tv;
        }
        return new RecyclerView.ViewHolder(item) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View item = holder.itemView;
        TextView text = item instanceof TextView ? (TextView) item : XPopupUtils.findByName(item, "tv_text", "tvText");
        ImageView image = XPopupUtils.findByName(item, "iv_image", "ivImage");
        CheckView check = XPopupUtils.findByName(item, "check_view", "checkView");
        String value = data[position];
        if (text != null) {
            text.setText(value);
        }
        if (image != null) {
            if (iconIds != null && position < iconIds.length) {
                image.setVisibility(View.VISIBLE);
                image.setImageResource(iconIds[position]);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        boolean checked = position == checkedPosition;
        if (check != null) {
            check.setVisibility(checkedPosition >= 0 ? (checked ? View.VISIBLE : View.GONE) : View.GONE);
            check.setChecked(checked);
            check.setColor(XPopup.getPrimaryColor());
        }
        if (text != null) {
            if (text.getTag() == null) {
                text.setTag(text.getTextColors());
            }
            text.setSelected(checked);
            if (checked) {
                text.setTextColor(XPopup.getPrimaryColor());
            } else if (dark) {
                text.setTextColor(0xFFEEEEEE);
            } else {
                text.setTextColor((android.content.res.ColorStateList) text.getTag());
            }
        }
        item.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos >= 0 && onClick != null) {
                onClick.onClick(pos, data[pos]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.length;
    }
}
