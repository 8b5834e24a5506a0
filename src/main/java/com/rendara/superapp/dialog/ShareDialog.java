/*
 * Builds a bottom share sheet whose buttons send a link card or an image to WeChat chat or
 * timeline, copy text to the clipboard, or save an image to the gallery. Callers configure a
 * Builder with chained setters, call create to inflate the sheet and wire its buttons, then show
 * the returned dialog. The Builder listens to every action button. Its onClick picks link or image
 * sharing by shareType and the helper path by the isShare flag, calls the static launch methods,
 * then dismisses the dialog.
 */
package com.rendara.superapp.dialog;

import java.io.File;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.hjq.permissions.XXPermissions;

import app.share.model.ShareBean;
import app.util.BitmapUtils;
import app.util.DisplayUtils;
import app.util.WeChatShareHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ShareDialog extends Dialog {

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into a byte array, so any transparency is lost. It
     * provides the thumbnail bytes in launchWeChatShareImage.
     */
    public static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] result = out.toByteArray();
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Draws a vector resource onto a Canvas covering a new ARGB_8888 bitmap of the drawable's
     * intrinsic size. Returns null when VectorDrawableCompat.create returns null.
     */
    public static Bitmap getBitmapFromVector(Context context, int vectorId) {
        VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(context.getResources(), vectorId, null);
        if (null == vectorDrawable) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Shows an error toast and returns if WeChat is not installed. Otherwise the bitmap is first
     * written to storage. When WeChatShareHelper.isAndroidR is true it goes to the share cache and
     * the string from getShareFileUri is used; otherwise it is saved to the gallery and that path
     * is used. The caller's bitmap is recycled here, so it must not be drawn or shared again.
     */
    private static void launchWeChatShareImage(Bitmap bitmap, int type, Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showErrorToast(context.getString(R.string.no_install_wechat));
            return;
        }

        String filePath;
        if (WeChatShareHelper.isAndroidR()) {
            File shareFile = BitmapUtils.saveToShareCache(bitmap, context);
            filePath = WeChatShareHelper.getShareFileUri(context, shareFile);
        } else {
            filePath = BitmapUtils.saveToGallery(bitmap);
        }
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showErrorToast("截图异常，请开启读写权限后重试");
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(filePath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // The thumbnail is scaled to 200 by 200 whatever the aspect ratio. It must be made and
        // compressed before the source bitmap is recycled.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        msg.thumbData = getBitmapByte(thumb);
        bitmap.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current time in milliseconds makes the tag differ between calls made at
        // different milliseconds.
        req.transaction = "share image" + System.currentTimeMillis();
        req.message = msg;
        // type is the scene constant from onClick: WXSceneSession for a chat, WXSceneTimeline for
        // the timeline.
        req.scene = type;
        api.sendReq(req);
    }

    /**
     * Sends a webpage card with the bean's title, content and link, plus a thumbnail made from
     * bitmap by DisplayUtils.toThumbBytes. The locally created api is used for registration and
     * the install check, while the request goes through the app-wide API from IApp.
     */
    private static void launchWeChatShareLink(ShareBean shareBean, Bitmap bitmap, int type, Context mContext) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showErrorToast(mContext.getString(R.string.no_install_wechat));
            return;
        }

        String shareLink = Uri.parse(shareBean.getLink()).toString();
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareLink;

        WXMediaMessage message = new WXMediaMessage(webPage);
        message.title = shareBean.getTitle();
        message.description = shareBean.getContent();
        message.thumbData = DisplayUtils.toThumbBytes(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // onClick always builds the bean with id "1", so every link share from this sheet carries
        // the same tag.
        req.transaction = "news share " + shareBean.getId();
        req.message = message;
        req.scene = type;

        IApp.getInstance().getWXApi().sendReq(req);
    }

    /**
     * Holds the sheet's settings and share content, creates the dialog and handles the button
     * clicks. The visibility flags and dialog title are read only in create, so set them before
     * calling it. title, describe, url, bitmap, copyContent and shareType are read at click time.
     */
    public static class Builder implements View.OnClickListener {
        private Activity context;
        private ShareDialog mDialog;
        private LinearLayout shareWx;
        private LinearLayout sharePyq;
        private LinearLayout shareCopyLink;
        private LinearLayout shareReport;
        private TextView tvDialogTitle;
        private String strDialogTitle;
        /**
         * A value of 1 sends a link card built from title, describe and url. Any other value,
         * including the default 0, shares bitmap as an image.
         */
        private int shareType;
        private String title;
        private String describe;
        private String urlImage;
        private int drawableImage;
        private Bitmap bitmap;
        private String url;

        private String copyContent;

        /**
         * By default the chat, timeline and copy-link buttons are shown, and the save-image button
         * (shareReport) is hidden.
         */
        private boolean isShowWX = true;
        private boolean isShowPyq = true;
        private boolean isShowCopyLink = true;
        private boolean isShowSaveImage = false;

        /**
         * When true and shareType is not 1, image shares go through WeChatShareHelper.shareBitmap
         * instead of launchWeChatShareImage.
         */
        private boolean isShare = false;


        private boolean isShare() {
            return isShare;
        }

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder showWx(boolean showWx) {
            this.isShowWX = showWx;
            return this;
        }

        public Builder showPyq(boolean showPyq) {
            this.isShowPyq = showPyq;
            return this;
        }

        public Builder showCopyLink(boolean showCopyLink) {
            this.isShowCopyLink = showCopyLink;
            return this;
        }

        public Builder showSaveImage(boolean showSaveImage) {
            this.isShowSaveImage = showSaveImage;
            return this;
        }

        public Builder setUseImageShareNew(boolean useNewShare) {
            this.isShare = useNewShare;
            return this;
        }

        /**
         * GONE rather than INVISIBLE, so a hidden button takes no space in the sheet.
         */
        private void isShowButton(View view, boolean isShow) {
            if (isShow) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        public Builder setShareType(int shareType) {
            this.shareType = shareType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDrawableImage(int drawableImage) {
            this.drawableImage = drawableImage;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setUrlImage(String urlImage) {
            this.urlImage = urlImage;
            return this;
        }

        public Builder setCopyContent(String copyContent) {
            this.copyContent = copyContent;
            return this;
        }

        public Builder setDescribe(String describe) {
            this.describe = describe;
            return this;
        }


        public Builder setDialogTitle(String strDialogTitle) {
            this.strDialogTitle = strDialogTitle;
            return this;
        }


        /**
         * Nothing is changed when the dialog has no window.
         */
        private void setFullWidth(Dialog dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }

        /**
         * Each call makes a new dialog and replaces mDialog, so onClick dismisses only the latest
         * one. The content view is set before setFullWidth adjusts the window. Cancel dismisses
         * without any share action.
         */
        public ShareDialog create() {
            mDialog = new ShareDialog(context, R.style.BottomDialog);
            View mDialogView = LayoutInflater.from(context).inflate(R.layout.share_dialog, null, false);
            shareWx = mDialogView.findViewById(R.id.shareWx);
            sharePyq = mDialogView.findViewById(R.id.sharePyq);
            shareCopyLink = mDialogView.findViewById(R.id.shareCopyLink);
            shareReport = mDialogView.findViewById(R.id.shareReport);
            tvDialogTitle = mDialogView.findViewById(R.id.tvTitle);

            tvDialogTitle.setText(strDialogTitle);

            TextView tvCancel = mDialogView.findViewById(R.id.tvCancel);
            shareWx.setOnClickListener(this);
            sharePyq.setOnClickListener(this);
            shareCopyLink.setOnClickListener(this);
            shareReport.setOnClickListener(this);
            tvCancel.setOnClickListener(v -> mDialog.dismiss());
            isShowButton(shareWx, isShowWX);
            isShowButton(sharePyq, isShowPyq);
            isShowButton(shareCopyLink, isShowCopyLink);
            isShowButton(shareReport, isShowSaveImage);

            mDialog.setContentView(mDialogView);
            setFullWidth(mDialog);
            return mDialog;
        }

        /**
         * Puts the text on the system clipboard as plain text with the label "Label", replacing
         * the current primary clip.
         */
        public void copyContent(Context context, String theLinkText) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", theLinkText);
            cm.setPrimaryClip(clip);
        }

        /**
         * Dispatches on the clicked view's id. Link shares use the ic_share_thumb resource as
         * thumbnail, not the builder's bitmap. The dialog is dismissed after every branch,
         * including a denied permission.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.shareWx) {
                if (shareType == 1) {
                    Bitmap bm = getBitmapFromVector(context, R.mipmap.ic_share_thumb);
                    ShareBean shareBean = new ShareBean(title, describe, url, "1");
                    launchWeChatShareLink(shareBean, bm, SendMessageToWX.Req.WXSceneSession, context);
                } else {
                    if (isShare()) {
                        WeChatShareHelper.getInstance(context)
                                .shareBitmap(bitmap, SendMessageToWX.Req.WXSceneSession);
                    } else {
                        launchWeChatShareImage(bitmap, SendMessageToWX.Req.WXSceneSession, context);
                    }
                }
            } else if (id == R.id.sharePyq) {
                if (shareType == 1) {
                    Bitmap bm = getBitmapFromVector(context, R.mipmap.ic_share_thumb);
                    ShareBean shareBean = new ShareBean(title, describe, url, "1");
                    launchWeChatShareLink(shareBean, bm, SendMessageToWX.Req.WXSceneTimeline, context);
                } else {
                    if (isShare()) {
                        WeChatShareHelper.getInstance(context)
                                .shareBitmap(bitmap, SendMessageToWX.Req.WXSceneTimeline);
                    } else {
                        launchWeChatShareImage(bitmap, SendMessageToWX.Req.WXSceneTimeline, context);
                    }
                }
            } else if (id == R.id.shareCopyLink) {
                // The second argument is the field set by setCopyContent, passed to the method of
                // the same name.
                copyContent(context, copyContent);
                ToastUtils.showErrorToast(context.getString(R.string.copy_link_succeed));
            } else if (id == R.id.shareReport) {
                // The image is saved only when XXPermissions.isGranted returns true for both storage permissions.
                if (XXPermissions.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    BitmapUtils.saveToGallery(bitmap);
                    ToastUtils.showErrorToast("保存截图成功");
                } else {
                    ToastUtils.showErrorToast("获取读写权限失败，请重新尝试");
                }
            }
            if (null != mDialog) {
                mDialog.dismiss();
            }
        }
    }
}
