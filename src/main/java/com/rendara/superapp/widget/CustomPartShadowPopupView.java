/*
 * Shows a list inside an XPopup partial-shadow popup, using the layout max_height_list and an
 * adapter supplied by the caller. onCreate binds the inflated layout, gives the RecyclerView a
 * vertical LinearLayoutManager and attaches the adapter held in adapterContent.
 */
package com.rendara.superapp.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.MaxHeightListBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.R;

public final class CustomPartShadowPopupView extends PartShadowPopupView {
    public BaseQuickAdapter<?, ?> adapterContent;
    /**
     * Stays null until onCreate binds the popup content.
     */
    public MaxHeightListBinding viewBinding;

    public CustomPartShadowPopupView(Context context, BaseQuickAdapter<?, ?> adapter) {
        super(context);
        this.adapterContent = adapter;
    }

    public final BaseQuickAdapter<?, ?> getAdapterContent() {
        return this.adapterContent;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.max_height_list;
    }

    public final MaxHeightListBinding getViewBinding() {
        return this.viewBinding;
    }

    /**
     * The adapter is handed to the list only here, so calling setAdapterContent after this leaves
     * the list on its old adapter.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        MaxHeightListBinding bind = MaxHeightListBinding.bind(getPopupImplView());
        setViewBinding(bind);
        getViewBinding().list.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().list.setAdapter(this.adapterContent);
    }

    public final void setAdapterContent(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.adapterContent = baseQuickAdapter;
    }

    public final void setViewBinding(MaxHeightListBinding maxHeightListBinding) {
        this.viewBinding = maxHeightListBinding;
    }
}
