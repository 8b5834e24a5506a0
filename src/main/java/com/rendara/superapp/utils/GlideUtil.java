/*
 * Static helpers that load an image source into an ImageView through Glide, using fixed
 * placeholder and error drawables. Overloads add rounded corners or turn off both of Glide's
 * caches. Each call takes a Context for Glide.with and ends with into(img), which starts the load.
 */
package com.rendara.superapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.rendara.superapp.R;

public class GlideUtil {
    /**
     * 占位图,错误图。展示默认一张图片
     * @param url  文件File ，资源id,   图片地址
     * @param img  ImageView
     */
    public static void loadImgByImgUrl(Context mContext,Object url, ImageView img){
        // Uses the logo drawable both as the placeholder and as the error image.
        loadImgByImgUrl(mContext,url, R.drawable.logo,R.drawable.logo,img);
    }

    public static void loadImgByImgUrl(Context   mContext, Object  url, int erroerImg, int   placeHolder,  ImageView img){
        Glide.with(mContext).load(url).error(erroerImg).placeholder(placeHolder).into(img);
    }

    /**  图片圆角加载*/
    public static void loadImgByImgUrl(Context   mContext, Object  url, int erroerImg, int   placeHolder,  ImageView img, int radius){
        // CenterCrop runs first so the image fills the view before RoundedCorners cuts the
        // corners, with radius given in pixels.
        Glide.with(mContext).load(url).error(erroerImg).placeholder(placeHolder).transform(new CenterCrop(), new RoundedCorners(radius)).into(img);
    }

    /**
     * 展示图片，不缓存
     * @param url  图片地址
     * @param img  ImageView
     */
    public static void loadImgByImgUrlNoCache(Context mContext,Object  url, ImageView img){
        loadImgByImgUrlNoCache(mContext,url,R.drawable.logo,R.drawable.logo,img);
    }

    public static void loadImgByImgUrlNoCache(Context mContext,Object  url,int erroerImg, int placeHolder, ImageView img){
        // Skipping the memory cache and setting the disk strategy to NONE makes every call fetch
        // the source again, which suits images that change at the same address.
        Glide.with(mContext).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
               .error(erroerImg)
               .placeholder(placeHolder).into(img);
    }


    /**
     * @param url  图片地址
     * @param img  ImageView
     * @param radius  圆角半径
     */
    public static void loadRoundImgByImgUrl(Context mContext, Object  url, ImageView img , int radius){
            // Unlike the other rounded overload, this one fixes ic_default_img as both placeholder
            // and error image.
            Glide.with(mContext).load(url)
                    .error(R.drawable.ic_default_img)
                    .placeholder(R.drawable.ic_default_img)
                    .transform(new CenterCrop(),new RoundedCorners(radius))
                    .into(img);
    }

}
