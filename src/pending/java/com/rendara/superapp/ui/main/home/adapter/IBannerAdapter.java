/*
 * Feeds BannerEntity items to a banner carousel, one full-size image per page. onCreateHolder
 * builds a bare ImageView in code, with no layout file. onBindView loads each entity's cover image
 * into that view through GlideUtil.
 */
package com.rendara.superapp.ui.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.home.entity.BannerEntity;
import com.rendara.superapp.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IBannerAdapter extends BannerAdapter<BannerEntity,IBannerAdapter.BannerViewHolder>{

    /**
     * This is the context passed to the constructor, not the parent view's context, and it is what
     * onBindView uses to load images.
     */
    private Context mContext;

    public IBannerAdapter(Context context,List<BannerEntity> datas) {
        super(datas);
        this.mContext=context;
    }

    /**
     * The holder's root view is the ImageView itself, so binding needs no view lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions with CENTER_CROP fills the whole page, trimming the
        // image's edges instead of letterboxing it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerEntity data, int position, int size) {
        // The same default banner drawable is passed for both drawable arguments.
        GlideUtil.loadImgByImgUrl(mContext, data.getCover(), R.drawable.img_banner_default, R.drawable.img_banner_default, holder.imageView);
    }

}
