// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): list of texts laid next to the anchor view;
// a tap reports the item (OnSelectListener) and closes the list.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    protected int bindLayoutId;
    protected final ListHelper list = new ListHelper();
    protected OnSelectListener selectListener;

    public AttachListPopupView(Context context) {
        this(context, 0, 0);
    }

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        list.itemLayoutId = bindItemLayoutId;
        list.onClick = (position, text) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, text);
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
        // With layout id 0 this stub builds a plain white list of its own, while XPopup then
        // inflates its built-in attach-list layout.
        RecyclerView recyclerView = implView == null ? null : ListHelper.findList(implView);
        if (recyclerView == null) {
            recyclerView = ListHelper.newList(getContext());
            recyclerView.setBackgroundColor(Color.WHITE);
            contentFrame.removeAllViews();
            contentFrame.addView(recyclerView);
            implView = recyclerView;
        }
        recyclerView.setAdapter(list);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        list.data = data == null ? new String[0] : data;
        list.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /** Marks the item at this position as the chosen one. */
    public AttachListPopupView setCheckedPosition(int position) {
        list.checkedPosition = position;
        list.notifyDataSetChanged();
        return this;
    }
}
