/*
 * Feeds banner entities to the youth banner library. Each page is a plain ImageView built in code
 * that fills its parent and center-crops. Binding loads the entity's cover image into that view
 * through GlideUtil.
 */
package com.rendara.superapp.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.home.entity.BannerEntity;
import com.rendara.superapp.utils.GlideUtil;
import com.rendara.superapp.utils.Utils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IBannerAdapter extends BannerAdapter<BannerEntity, IBannerAdapter.BannerViewHolder> {

    /**
     * Used for image loading and the dp conversion; onCreateHolder takes its context from the
     * parent view.
     */
    private Context mContext;

    public IBannerAdapter(Context mContext,List<BannerEntity> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerEntity data, int position, int size) {
        // The same default banner drawable is passed for both drawable arguments, and the last
        // argument is 8 dp converted to pixels.
        GlideUtil.loadImgByImgUrl(mContext, data.getCover(), R.drawable.img_banner_default, R.drawable.img_banner_default, holder.imageView, Utils.dp2px(8,mContext));
    }


    /**
     * Keeps the ImageView so onBindView can reach it directly.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
