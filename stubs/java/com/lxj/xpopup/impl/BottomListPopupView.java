// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): bottom sheet with a title and a list of texts; a tap
// marks the item, reports it (OnSelectListener) and, unless told otherwise, closes the sheet.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BottomPopupView {
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    protected RecyclerView recyclerView;
    protected TextView tv_title;
    protected TextView tv_cancel;
    protected final ListHelper list = new ListHelper();
    protected CharSequence title;
    protected OnSelectListener selectListener;
    protected boolean clickItemFinish = true;

    public BottomListPopupView(Context context) {
        this(context, 0, 0);
    }

    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        list.itemLayoutId = bindItemLayoutId;
        list.onClick = this::onItemClick;
        // the content is built now, so subclasses can reach their views from their constructor
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        if (recyclerView != null) {
            return;
        }
        if (implView != null) {
            recyclerView = ListHelper.findList(implView);
            tv_title = XPopupUtils.findByName(implView, "tv_title", "tvTitle");
            tv_cancel = XPopupUtils.findByName(implView, "tv_cancel");
        }
        // With no layout of the app's, this stub builds a bare title and list with no cancel row,
        // while XPopup then inflates its built-in bottom-list layout.
        if (recyclerView == null) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            tv_title = new TextView(getContext());
            int pad = XPopupUtils.dp2px(getContext(), 14);
            tv_title.setPadding(pad, pad, pad, pad);
            recyclerView = ListHelper.newList(getContext());
            root.addView(tv_title);
            root.addView(recyclerView);
            contentFrame.removeAllViews();
            contentFrame.addView(root);
            implView = root;
        }
        recyclerView.setAdapter(list);
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(v -> dismiss());
        }
        applyTitle();
    }

    @Override
    public void destroy() {
        super.destroy();
        recyclerView = null;
        tv_title = null;
        tv_cancel = null;
    }

    private void applyTitle() {
        if (tv_title != null) {
            if (TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }
        }
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        list.data = data == null ? new String[0] : data;
        list.iconIds = iconIds;
        applyTitle();
        list.notifyDataSetChanged();
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public BottomListPopupView setOnItemClickListener(OnSelectListener listener) {
        return setOnSelectListener(listener);
    }

    /** Whether tapping an item closes the sheet. */
    public BottomListPopupView setClickItemFinish(boolean clickItemFinish) {
        this.clickItemFinish = clickItemFinish;
        return this;
    }

    public boolean isClickItemFinish() {
        return clickItemFinish;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        list.checkedPosition = position;
        list.notifyDataSetChanged();
        return this;
    }

    public int getCheckedPosition() {
        return list.checkedPosition;
    }

    protected void onItemClick(int position, String text) {
        if (list.checkedPosition != -1) {
            list.checkedPosition = position;
            list.notifyDataSetChanged();
        }
        if (selectListener != null) {
            selectListener.onSelect(position, text);
        }
        if (clickItemFinish && (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss))) {
            dismiss();
        }
    }
}
