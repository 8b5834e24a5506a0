package com.rendara.superapp.common.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.rendara.superapp.dialog.ShareDialog;

/**
 * 分享
 */

public class ShareHelper {

    /**
     * 分享图片
     *
     * @param mActivity      activity
     * @param title          分享标题
     * @param showCopyLink   是否显示复制链接
     * @param showSaveImage  是否显示保存图片
     * @param bitmap         分享图片
     * @param useImageShareNew 是否使用新的图片分享方式
     */
    public static void shareImageBitmapWith11(Activity mActivity, String title, boolean showCopyLink, boolean showSaveImage, Bitmap bitmap, boolean useImageShareNew) {
        // Same as shareImageBitmap, plus the useImageShareNew choice. Both image methods always
        // pass share type 2.
        new ShareDialog.Builder(mActivity)
                .setDialogTitle(title)
                .showCopyLink(showCopyLink)
                .showSaveImage(showSaveImage)
                .setBitmap(bitmap)
                .setShareType(2)
                .setUseImageShareNew(useImageShareNew)
                .create().show();
    }

    /**
     * 分享图片
     *
     * @param mActivity      activity
     * @param title          分享标题
     * @param showCopyLink   是否显示复制链接
     * @param showSaveImage  是否显示保存图片
     * @param bitmap         分享图片
     */
    public static void shareImageBitmap(Activity mActivity, String title, boolean showCopyLink, boolean showSaveImage, Bitmap bitmap) {
        new ShareDialog.Builder(mActivity)
                .setDialogTitle(title)
                .showCopyLink(showCopyLink)
                .showSaveImage(showSaveImage)
                .setBitmap(bitmap)
                .setShareType(2)
                .create().show();
    }

    /**
     * 分享链接
     *
     * @param mActivity     activity
     * @param title         分享标题
     * @param showCopyLink  是否显示复制链接
     * @param showSaveImage 是否显示保存图片
     * @param shareType     分享类型
     * @param path          链接地址
     * @param shareTitle    分享标题
     * @param summary       分享描述
     */
    public static void shareLink(Activity mActivity, String title, boolean showCopyLink, boolean showSaveImage, int shareType, String path, String shareTitle, String summary) {
        // path is used both as the shared URL and as the copy-link text, so the two always match.
        // Unlike the image methods, shareType is passed through unchanged.
        new ShareDialog.Builder(mActivity)
                .setDialogTitle(title)
                .showCopyLink(showCopyLink)
                .showSaveImage(showSaveImage)
                .setUrl(path)
                .setCopyContent(path)
                .setShareType(shareType)
                .setTitle(shareTitle)
                .setDescribe(summary)
                .create().show();
    }
}
