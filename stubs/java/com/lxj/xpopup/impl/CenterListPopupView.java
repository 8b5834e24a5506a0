// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): centred dialog with a title and a list of texts;
// a tap reports the item (OnSelectListener) and closes the dialog.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class CenterListPopupView extends CenterPopupView {
    protected int bindLayoutId;
    protected final ListHelper list = new ListHelper();
    protected CharSequence title;
    protected OnSelectListener selectListener;

    public CenterListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        list.itemLayoutId = bindItemLayoutId;
        list.onClick = (position, text) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, text);
            }
            if (list.checkedPosition != -1) {
                list.checkedPosition = position;
                list.notifyDataSetChanged();
            }
            if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        };
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = null;
        TextView tvTitle = null;
        if (implView != null) {
            recyclerView = ListHelper.findList(implView);
            tvTitle = XPopupUtils.findByName(implView, "tv_title", "tvTitle");
        }
        // With no layout of the app's, this stub builds a bare title and list, while XPopup then
        // inflates its built-in center-list layout.
        if (recyclerView == null) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            tvTitle = new TextView(getContext());
            recyclerView = ListHelper.newList(getContext());
            root.addView(tvTitle);
            root.addView(recyclerView);
            contentFrame.removeAllViews();
            contentFrame.addView(root);
            implView = root;
        }
        if (tvTitle != null) {
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
        }
        if (popupInfo != null && popupInfo.isDarkTheme) {
            list.dark = true;
            implView.setBackgroundColor(0xFF343434);
            if (tvTitle != null) {
                tvTitle.setTextColor(0xFFEEEEEE);
            }
        }
        recyclerView.setAdapter(list);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        list.data = data == null ? new String[0] : data;
        list.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setCheckedPosition(int position) {
        list.checkedPosition = position;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
