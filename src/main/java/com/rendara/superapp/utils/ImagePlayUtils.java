/*
 * Opens a full-screen XPopup image viewer for a list of image URLs. A "current/total" caption is
 * kept up to date while the user swipes. A long press offers a bottom sheet with a single save
 * entry, which passes the pressed image's URL and a Glide loader to Utils.saveBmpToAlbum. The
 * second overload differs only in opening at a chosen position.
 */
package com.rendara.superapp.utils;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.CustomImageViewerPopup;

import java.util.ArrayList;
import java.util.List;

public class ImagePlayUtils {

    public static void showPreviewPic(List<String> list, Context context){
        List<Object> mUrlList = new ArrayList<>();
        mUrlList.addAll(list);
        // The caption starts at "1/n" because this overload always opens at the first image, and
        // an empty list shows "1/0".
        CustomImageViewerPopup viewerPopup =  new CustomImageViewerPopup(context, "1/"+list.size());
        viewerPopup.setImageUrls(mUrlList);
        viewerPopup.isInfinite(false);
        // A separate loader instance is kept for the save action, while the viewer receives its
        // own new loader.
        SmartGlideImageLoader loader = new SmartGlideImageLoader(R.drawable.ic_default_img);
        viewerPopup.setXPopupImageLoader(new SmartGlideImageLoader(R.drawable.ic_default_img));
        viewerPopup.isShowIndicator(false);
        viewerPopup.isShowPlaceholder(false);
        viewerPopup.isShowSaveButton(false);
        viewerPopup.setBgColor(Color.parseColor("#000000"));
        viewerPopup.setSrcViewUpdateListener((popupView, position) -> {
            // Positions are zero-based, so moving to position 2 of 5 images shows "3/5".
            viewerPopup.tvText.setText((position+1)+"/"+list.size());
        });
        viewerPopup.setLongPressListener((popupView, position) -> new XPopup.Builder(context)
                .hasShadowBg(true)
                .asBottomList("", new String[]{"保存照片"},
                        null, -1,  false,
                        (position1, text) -> {
                            // Saves the image from the long-pressed position; position1 is the
                            // index of the chosen sheet entry, and the sheet has only one entry.
                            Utils.saveBmpToAlbum(context,loader,list.get(position));
                        },R.layout.ykcl_xpopup_bottom_impl_list, R.layout.ykcl_xpopup_adapter_text_match).show());
        new XPopup.Builder(context).asCustom(viewerPopup).show();
    }
    public static void showPreviewPic(List<String> list, Context context, int curPosition){
        List<Object> mUrlList = new ArrayList<>();
        mUrlList.addAll(list);
        // Opening at curPosition 2 of 5 images gives the caption "3/5".
        String indicator = (curPosition+1) + "/" + list.size();
        CustomImageViewerPopup viewerPopup =  new CustomImageViewerPopup(context, indicator);
        viewerPopup.setImageUrls(mUrlList);
        viewerPopup.isInfinite(false);
        SmartGlideImageLoader loader = new SmartGlideImageLoader(R.drawable.ic_default_img);
        viewerPopup.setXPopupImageLoader(new SmartGlideImageLoader(R.drawable.ic_default_img));
        viewerPopup.isShowIndicator(false);
        viewerPopup.isShowPlaceholder(false);
        viewerPopup.isShowSaveButton(false);
        // Sets the starting page to curPosition with no source view.
        viewerPopup.setSrcView(null,curPosition);
        viewerPopup.setBgColor(Color.parseColor("#000000"));
        viewerPopup.setSrcViewUpdateListener((popupView, position) -> {
            viewerPopup.tvText.setText((position+1)+"/"+list.size());
        });
        viewerPopup.setLongPressListener((popupView, position) -> new XPopup.Builder(context)
                .hasShadowBg(true)
                .asBottomList("", new String[]{"保存照片"},
                        null, -1,  false,
                        (position1, text) -> {
                            Utils.saveBmpToAlbum(context,loader,list.get(position));
                        },R.layout.ykcl_xpopup_bottom_impl_list, R.layout.ykcl_xpopup_adapter_text_match).show());
        new XPopup.Builder(context).asCustom(viewerPopup).show();
    }
}
