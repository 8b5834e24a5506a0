/*
 * Shares web pages and images to WeChat and starts WeChat OAuth, checking first that WeChat is
 * installed. Image sharing runs shareBitmap, then shareImage, then saveBitmap: the bitmap is
 * written as a JPEG into the app's external shareData folder on an IO thread. Back on the main
 * thread, that file becomes a FileProvider content URI that WeChat may read, and it is sent with a
 * 200x200 thumbnail. Web page sharing builds a link message whose thumbnail is rendered from a
 * vector drawable. One lazily created instance holds the context and the IWXAPI used by the auth
 * and image requests.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class WeChatShareHelper {
    /**
     * Shared instance; it is set once by getInstance and never cleared.
     */
    public static WeChatShareHelper instance;
    public IWXAPI wxApi;

    /**
     * Only the context from the first getInstance call is kept, because later calls return the
     * existing instance and ignore their argument.
     */
    public Context context;

    public WeChatShareHelper(Context context) {
        this.context = context;
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }

    /**
     * Double-checked creation: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing threads from both constructing
     * one.
     */
    public static WeChatShareHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WeChatShareHelper.class) {
                if (instance == null) {
                    instance = new WeChatShareHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否安装微信
     */
    public static boolean isWeChatInstalled(Context context, IWXAPI api) {
        // The SDK check comes first; if it reports false, the installed-package list is scanned as
        // a fallback.
        if (api.isWXAppInstalled()) {
            return true;
        }
        final PackageManager packageManager = context.getPackageManager();
        // Flags 0 asks for basic package info only, which is enough to read package names.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // The comparison ignores case, so any casing of the WeChat package name counts as
                // installed.
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 发起微信授权
     *
     * @param loginType 1-登录 2-绑定
     */
    public void sendAuthRequest(String loginType) {
        if (!isWeChatInstalled(IApp.getInstance(), wxApi)) {
            ToastUtils.showWarningToast("授权失败，您的手机未安装微信");
            return;
        }
        // send oauth request
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // Maps the login type to the OAuth state: "1" gives "wx_login" and "2" gives "wx_bind".
        // Any other value leaves state unset, and a null loginType throws here.
        if (loginType.equals("1")) {
            req.state = "wx_login";
        } else if (loginType.equals("2")) {
            req.state = "wx_bind";
        }
        wxApi.sendReq(req);
    }

    /**
     * Encodes at JPEG quality 100, which keeps the most detail and gives the largest byte array.
     */
    public final byte[] compressJpeg(Bitmap bitmap, boolean appendLogo) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

        byte[] result = output.toByteArray();
        return result;
    }

    public static void shareWebpage(String title, String description, String shareUrl, int scope, Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showWarningToast(context.getString(R.string.wx_not_install));
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // Parsing and re-serialising through Uri turns the string into its Uri form before it is
        // set as the page link.
        webpage.webpageUrl = Uri.parse(shareUrl).toString();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // The thumbnail is always the bundled default cover, not an image taken from the shared
        // page.
        Bitmap thumbBitmap = loadDrawableBitmap(context, R.drawable.default_cover_pic);
        msg.thumbData = DisplayUtils.bitmapToBytes(thumbBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current time gives each request its own transaction id.
        req.transaction = "news share " + System.currentTimeMillis();
        req.message = msg;
        // scope is passed straight through as the WeChat scene, so the caller picks the target,
        // such as a chat or moments.
        req.scene = scope;
        IWXAPI iwxapi = IApp.getInstance().getWXApi();
        iwxapi.sendReq(req);

    }

    public void shareBitmap(Bitmap bitmap, int scope) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showWarningToast(context.getString(R.string.wx_not_install));
            return;
        }
        // A null bitmap returns without a message, but only after the install check, so a missing
        // WeChat is still reported.
        if (bitmap == null) {
            return;
        }
        // The image is saved to the gallery here, and saveBitmap then also publishes its cached
        // copy.
        BitmapUtils.saveToGallery(bitmap);
        shareImage(bitmap, scope);
    }

    public void shareImage(final Bitmap bitmap, final int scope) {

        if (bitmap == null) {
            return;
        }

        // saveBitmap subscribes on the IO scheduler; observeOn moves the callback to the main
        // thread before the WeChat request is built.
        saveBitmap(context, bitmap).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        // WeChat gets a content URI string rather than a file path, and the read
                        // grant inside getShareFileUri lets it open the file.
                        String path = getShareFileUri(context, file);
                        WXImageObject imgMsg = new WXImageObject();
                        imgMsg.setImagePath(path);
                        final WXMediaMessage msg = new WXMediaMessage(imgMsg);
                        // Scales to exactly 200x200 whatever the source shape, so non-square
                        // images are stretched.
                        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                        msg.thumbData = compressJpeg(thumbBitmap, true);
                        // The thumbnail is scaled and compressed before the source is recycled,
                        // because a recycled bitmap can no longer be read. After this callback
                        // runs, the bitmap passed to shareImage must not be used again.
                        bitmap.recycle();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "image share";
                        req.message = msg;
                        req.scene = scope;
                        wxApi.sendReq(req);
                    }
                }, throwable -> Log.e("WeChatShareHelper", "Failed to save share image.", throwable));
    }

    /**
     * 将bitmap写入缓存文件，同时保存至图库
     */
    public static Observable<File> saveBitmap(final Context context, final Bitmap bitmap) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                OutputStream out = null;
                File bitmapFile = null;
                boolean written = false;
                try {
                    // The millisecond timestamp makes the name unique, for example
                    // "img_1700000000000.jpg".
                    String bitmapFileName = "img_" + System.currentTimeMillis() + ".jpg";
                    // All share images live in one folder under the app's external files
                    // directory.
                    File shareFile = new File(context.getExternalFilesDir(null), "shareData");
                    if (shareFile.exists()) {
                        File[] files = shareFile.listFiles();
                        // Plain files from earlier shares are deleted first, so only the newest
                        // image stays; subfolders are left alone.
                        for (File file : files) {
                            if (file.isFile()) {
                                file.delete();
                            }
                        }
                    } else {
                        shareFile.mkdirs();
                    }
                    bitmapFile = new File(shareFile, bitmapFileName);
                    out = new BufferedOutputStream(new FileOutputStream(bitmapFile));
                    // Quality 90 here, unlike the quality 100 used for thumbnails in compressJpeg.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    // written is set only after the flush succeeds, so a failed write never
                    // reaches the gallery step in finally.
                    written = true;
                    emitter.onNext(bitmapFile);
                    emitter.onComplete();
                } catch (IOException ex) {
                    // Only IOException is passed to the subscriber; shareImage logs it and sends
                    // nothing.
                    emitter.onError(ex);
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignore) {
                            Log.e("bitmapSaveFile", "Failed to close OutputStream.");
                        }
                    }
                    //通知相册刷新图库
                    if (written) {
                        BitmapUtils.publishToGallery(bitmapFile);
                    }
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    //android R 及以上
    public static boolean isAndroidR() {
        // VERSION_CODES.R is API level 30, so this is true on Android 11 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        } else {
            return false;
        }
    }

    //图片转bitmap
    public static Bitmap loadDrawableBitmap(Context context, int id) {
        VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), id, null);
        // VectorDrawableCompat.create gives null when it cannot load the resource, and this method
        // then returns null.
        if (null == drawable) {
            return null;
        }
        // The bitmap takes the drawable's intrinsic size, and ARGB_8888 keeps transparency.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the canvas so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    //转Uri 供微信使用
    public static String getShareFileUri(Context context, File file) {
        if (file != null && file.exists()) {
            // The authority is the package name plus ".wechatShare"; getUriForFile only accepts it
            // when a FileProvider with that authority covers the file's folder.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".wechatShare", file);
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }
        // Returns null when the file is null or no longer exists on disk.
        return null;
    }
}
