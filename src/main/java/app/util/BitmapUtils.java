/*
 * Builds report images, captures views as bitmaps, and writes bitmaps out as JPEG files. The
 * compose methods inflate a header and footer layout, measure each at the body bitmap's width,
 * draw them into their own bitmaps, and stack header, body and footer on one canvas. The capture
 * methods draw a view, scroll view or recycler view into a new bitmap. The join methods place two
 * bitmaps side by side or one above the other. saveJpegToFile, joinHorizontal and joinVertical
 * recycle the bitmaps passed to them, so callers must not use those bitmaps afterwards. The save
 * methods write to app storage and then call publishToGallery, either through MediaStore or
 * through the media scanner.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/***
 * 位图处理工具类
 */
public class BitmapUtils {

    /**
     * Renders the title layout with titleString and the shared footer layout, then stacks header,
     * topBitmap and footer into a new ARGB_8888 bitmap. Example: a 1080×2000 body with a 150 px
     * header and a 120 px footer gives 1080×2270, with the body at y=150 and the footer at y=2150.
     * topBitmap itself is not recycled.
     */
    @SuppressLint("InflateParams")
    public static Bitmap composeWithTextHeader(Context context, Bitmap topBitmap, String titleString) {
        //head
        View headView = LayoutInflater.from(context).inflate(R.layout._node_report_print_head, null);
        ((TextView) headView.findViewById(R.id.tv_print_title)).setText(titleString);
        // Width is EXACTLY the body width so the header fills the composed image. Height is
        // UNSPECIFIED, so the layout takes its natural height and topBitmap's height is only a
        // hint.
        headView.measure(View.MeasureSpec.makeMeasureSpec(topBitmap.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(topBitmap.getHeight(), View.MeasureSpec.UNSPECIFIED));
        // The view is inflated with no parent and is never attached to a window, so it must be
        // laid out by hand before draw. Without this call it would have no bounds to draw into.
        headView.layout(0, 0, headView.getMeasuredWidth(), headView.getMeasuredHeight());
        Bitmap headBitmap =
                Bitmap.createBitmap(headView.getMeasuredWidth(), headView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // Drawing into a bitmap-backed Canvas renders the detached view without it ever appearing
        // on screen.
        headView.draw(new Canvas(headBitmap));

        //底栏
        View footerView = LayoutInflater.from(context).inflate(R.layout._node_report_print_bottom, null);
        // The footer goes through the same measure, layout and draw steps as the header, against
        // the same width.
        footerView.measure(View.MeasureSpec.makeMeasureSpec(topBitmap.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(topBitmap.getHeight(), View.MeasureSpec.UNSPECIFIED));
        footerView.layout(0, 0, footerView.getMeasuredWidth(), footerView.getMeasuredHeight());
        Bitmap footerBitmap =
                Bitmap.createBitmap(footerView.getMeasuredWidth(), footerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        footerView.draw(new Canvas(footerBitmap));

        //整个报告合并
        int totalBitmapHeight = topBitmap.getHeight() + headBitmap.getHeight() + footerBitmap.getHeight();
        // Width comes from the body alone; the header and footer were measured EXACTLY to it, so
        // all three bands line up.
        Bitmap b_bottom = Bitmap.createBitmap(topBitmap.getWidth(), totalBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b_bottom);
        canvas.drawBitmap(headBitmap, 0, 0, null);
        // The body is offset by the header height, and the footer by header height plus body
        // height, so no band overlaps another.
        canvas.drawBitmap(topBitmap, 0, headBitmap.getHeight(), null);
        canvas.drawBitmap(footerBitmap, 0, headBitmap.getHeight() + topBitmap.getHeight(), null);
        return b_bottom;
    }

    /**
     * Same stacking as composeWithTextHeader, except the caller supplies an already rendered
     * headBitmap and only the footer is inflated. headBitmap is drawn as given, so any part wider
     * than topBitmap is cut off.
     */
    @SuppressLint("InflateParams")
    public static Bitmap composeWithFooter(Context context, Bitmap topBitmap, Bitmap headBitmap) {
        //底栏
        View footerView = LayoutInflater.from(context).inflate(R.layout._node_report_print_bottom, null);
        footerView.measure(View.MeasureSpec.makeMeasureSpec(topBitmap.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(topBitmap.getHeight(), View.MeasureSpec.UNSPECIFIED));
        footerView.layout(0, 0, footerView.getMeasuredWidth(), footerView.getMeasuredHeight());
        Bitmap footerBitmap =
                Bitmap.createBitmap(footerView.getMeasuredWidth(), footerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        footerView.draw(new Canvas(footerBitmap));

        //整个报告（包括头和底栏）合并
        int totalBitmapHeight = topBitmap.getHeight() + headBitmap.getHeight() + footerBitmap.getHeight();
        Bitmap b_bottom = Bitmap.createBitmap(topBitmap.getWidth(), totalBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b_bottom);
        canvas.drawBitmap(headBitmap, 0, 0, null);
        canvas.drawBitmap(topBitmap, 0, headBitmap.getHeight(), null);
        canvas.drawBitmap(footerBitmap, 0, headBitmap.getHeight() + topBitmap.getHeight(), null);
        return b_bottom;
    }

    /**
     * Compresses at quality 100, then lowers quality by 10 until the JPEG is at most 500 KB.
     * Example: 800 KB at 100, 620 KB at 90 and 480 KB at 80 means the file is written at 80. Write
     * errors are only printed, and the File object is returned either way. finalBitmap is recycled
     * before returning.
     */
    public static File saveJpegToFile(Bitmap finalBitmap, String filePath) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        finalBitmap.compress(CompressFormat.JPEG, quality, baos);
        // Integer division makes the limit 500 whole KB. 512,999 bytes gives 500, which stops the
        // loop; 513,024 bytes gives 501, which continues it.
        while ((baos.toByteArray().length / 1024 > 500)) {
            // compress appends to the stream, so without reset the next size check would also
            // count the previous attempt's bytes.
            baos.reset();
            quality -= 10;
            finalBitmap.compress(CompressFormat.JPEG, quality, baos);
            int bitmapSize = baos.toByteArray().length;
        }
        File myCaptureFile = new File(filePath);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(myCaptureFile);
            fileOutputStream.write(baos.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The caller's bitmap is released here, so it must not be drawn or saved again.
        recycleAll(finalBitmap);
        return myCaptureFile;
    }

    /**
     * A null file gives null. Otherwise the full-size result of decodeFile is returned, which is
     * null when the file cannot be decoded.
     */
    public static Bitmap loadBitmap(File file) {
        if (file == null) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * 对View进行截屏
     *
     * @param view 要截屏的View
     */
    public static Bitmap captureView(View view) {
        // The view must already be laid out: a zero width or height makes createBitmap throw
        // IllegalArgumentException. RGB_565 has no alpha channel, so the area under the view is
        // filled first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // A fresh RGB_565 bitmap is all zero, which reads as black. Without a background, the
        // common background color is painted instead, so transparent parts of the view do not come
        // out black.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(ContextCompat.getColor(IApp.getInstance(), R.color.background_common2));
        }

        view.draw(canvas);
        return bitmap;
    }
    /**
     * 对ScrollView进行截屏
     *
     * @param scrollView 要截屏的ScrollView
     */
    public static Bitmap captureScrollView(NestedScrollView scrollView) {
        // The scroll view's own height covers only the visible part, so the children's heights are
        // summed to size the bitmap for the full content. Example: one child 3200 px tall inside
        // an 1800 px viewport gives a 3200 px bitmap.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ContextCompat.getColor(IApp.getInstance(), R.color.background_common2));
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Like composeWithTextHeader, with a different header layout. firstTitleString always goes
     * into the card title. An empty or null epochTabNameString blanks the print title and the tab
     * label. Otherwise the name is shown, its tab is checked, the other tab's label is cleared,
     * and the card gets the selected-epoch background. The footer and stacking are the same as in
     * composeWithTextHeader.
     */
    @SuppressLint("InflateParams")
    public static Bitmap composeWithTitles(Context context, Bitmap topBitmap, String firstTitleString, String epochTabNameString) {
        //head
        View headView = LayoutInflater.from(context).inflate(R.layout._node_print_head, null);
        ((TextView) headView.findViewById(R.id.tg_data_card_title)).setText(firstTitleString);
        // TextUtils.isEmpty treats null and "" alike, so both take the blank-header branch.
        if (TextUtils.isEmpty(epochTabNameString)) {
            ((TextView) headView.findViewById(R.id.tv_print_title)).setText("");
            ((RadioButton) headView.findViewById(R.id.rb_print_tab)).setText("");
        } else {
            ((TextView) headView.findViewById(R.id.tv_print_title)).setText(epochTabNameString);
            ((RadioButton) headView.findViewById(R.id.rb_print_tab)).setChecked(true);
            ((RadioButton) headView.findViewById(R.id.normal_network_status_tab)).setText("");
            headView.findViewById(R.id.content_layout).setBackground(
                    ContextCompat.getDrawable(IApp.getInstance(), R.drawable.bg_head_card_epoch_selected));
        }
        headView.measure(View.MeasureSpec.makeMeasureSpec(topBitmap.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(topBitmap.getHeight(), View.MeasureSpec.UNSPECIFIED));
        headView.layout(0, 0, headView.getMeasuredWidth(), headView.getMeasuredHeight());
        Bitmap headBitmap =
                Bitmap.createBitmap(headView.getMeasuredWidth(), headView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        headView.draw(new Canvas(headBitmap));

        //底栏
        View footerView = LayoutInflater.from(context).inflate(R.layout._node_report_print_bottom, null);
        footerView.measure(View.MeasureSpec.makeMeasureSpec(topBitmap.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(topBitmap.getHeight(), View.MeasureSpec.UNSPECIFIED));
        footerView.layout(0, 0, footerView.getMeasuredWidth(), footerView.getMeasuredHeight());
        Bitmap footerBitmap =
                Bitmap.createBitmap(footerView.getMeasuredWidth(), footerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        footerView.draw(new Canvas(footerBitmap));

        //整个报告合并
        int totalBitmapHeight = topBitmap.getHeight() + headBitmap.getHeight() + footerBitmap.getHeight();
        Bitmap b_bottom = Bitmap.createBitmap(topBitmap.getWidth(), totalBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b_bottom);
        canvas.drawBitmap(headBitmap, 0, 0, null);
        canvas.drawBitmap(topBitmap, 0, headBitmap.getHeight(), null);
        canvas.drawBitmap(footerBitmap, 0, headBitmap.getHeight() + topBitmap.getHeight(), null);
        return b_bottom;
    }

    /**
     * Takes the text after the last dot as the extension. Example: "1700.jpg" gives "jpg", which
     * MimeTypeMap maps to image/jpeg. With no dot, lastIndexOf is -1 and the whole name is used as
     * the extension. If the extension is unknown, the ContentResolver is asked about a file Uri,
     * and that answer can still be null.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        String suffix = name.substring(name.lastIndexOf(".") + 1);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.toLowerCase());
        if (mimeType == null) {
            MimeTypeMap.getSingleton();
            Uri uri = Uri.fromFile(file);
            mimeType = IApp.getInstance().getContentResolver().getType(uri);
        }
        return mimeType;
    }

    /**
     * A null array returns at once. Null or already-recycled entries are skipped, so passing the
     * same bitmap twice is harmless.
     */
    public static void recycleAll(Bitmap... bitmaps) {
        if (bitmaps == null) return;
        for (Bitmap bmp : bitmaps) {
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();//回收图片所占的内存
            }
        }
    }

    /**
     * Writes a quality-100 JPEG, named by the current millisecond, into a "smartlink" folder under
     * the app's external files directory, then publishes it. Returns the absolute path, or "" when
     * publishToGallery reports failure. A write failure is only printed, and publishing is still
     * attempted.
     */
    public static String saveToGallery(Bitmap bmp) {
        File appDir = new File(IApp.getInstance().getExternalFilesDir("") + File.separator + "smartlink");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A gallery that takes no copy (a null MediaStore insert Uri) returns "".
        if (!publishToGallery(file)) {
            return "";
        }
        return file.getAbsolutePath();
    }
    /**
     * From Android 10 on, copies the file into MediaStore under DCIM and returns false when the
     * insert gives no Uri. Earlier versions only ask the media scanner to index the file where it is.
     */
    public static boolean publishToGallery(File file) {
        // From Android 10 (Q) on, a new MediaStore row is created with DCIM as its relative path,
        // and the file's bytes are copied into it. The original file stays where it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
            // The MIME type is derived from the file extension, so the ".jpg" names produced by
            // this class give image/jpeg.
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, BitmapUtils.getMimeType(file));
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            ContentResolver resolver = IApp.getInstance().getContentResolver();
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri means no row was created. Returning false lets saveToGallery return ""
            // and saveToShareCache return null.
            if (insertUri == null) {
                return false;
            }
            try {
                OutputStream os = resolver.openOutputStream(insertUri);
                InputStream input = new FileInputStream(file);
                // android.os.FileUtils.copy exists only from API 29, which is why it is used
                // inside the Q branch alone. An IOException while copying is printed and the
                // method still returns true.
                FileUtils.copy(input, os);
                input.close();
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            String absolutePath = file.getAbsolutePath();
            // The scan is started with an empty callback and is not waited for, so this branch
            // always returns true.
            MediaScannerConnection.scanFile(IApp.getInstance(), new String[]{absolutePath},
                    new String[]{"image/jpeg"}, (path, uri) -> { });
        }
        return true;
    }

    /**
     * Keeps one share file at a time. Existing plain files in shareData are deleted before the new
     * "img_<millis>.jpg" is written, and subdirectories are left alone. Returns null when
     * publishToGallery reports failure, even though the file has been written.
     */
    public static File saveToShareCache(Bitmap bmp , Context context) {
        String fileName = "img_" + System.currentTimeMillis() + ".jpg";
        File cacheDir = new File(context.getExternalFilesDir(null), "shareData");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }else {
            File[] files = cacheDir.listFiles();//去除分享目录已存在的文件
            for (File tempFile : files) {
                if (tempFile.isFile()){
                    tempFile.delete();
                }
            }
        }
        File fileMain = new File(cacheDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(fileMain);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bmp.compress(CompressFormat.JPEG, 100, bos);
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!publishToGallery(fileMain)) {
            return null;
        }
        return fileMain;
    }
    /**
     *
     * @param recyclerView 对象
     * @param isforbiden 是否隔行使用不同背景色
     * @return 拼接后的图片，adapter为空时返回null
     */
    public static Bitmap captureRecyclerView(
            RecyclerView recyclerView, boolean isforbiden) {
        // Renders each adapter item off screen, not the rows currently shown. For each position it
        // creates and binds a fresh ViewHolder, measures it at the recycler view's width with
        // unbounded height, lays it out, and keeps its drawing cache. The cached bitmaps are then
        // drawn top to bottom into one bitmap. Returns null when there is no adapter.
        Bitmap bitmap = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        /*为了能让画面好看些，每张图片都用canvas再重新加工下。修饰下.*/
        if (adapter != null) {
            // At most 200 items are rendered; a list of 350 yields only the first 200.
            int itemCount = adapter.getItemCount() > 200 ? 200 : adapter.getItemCount();
            Paint paint = new Paint();
            // LruCache's sizeOf is not overridden, so it counts entries, and this value is an
            // entry limit. Example: a 256 MB heap gives 262144 / 8 = 32768 entries, far above the
            // 200-item cap.
            int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
            /* 开辟缓存区缓存每一个viewHolder对应的bitmap.*/
            LruCache<String, Bitmap> runtimeCache = new LruCache<String, Bitmap>(cacheSize);
            int totalHeight = 0;
            //生成缓存，并且记录下每个ViewHolder的高度，以及总体的高度
            for (int i = 0; i < itemCount; i++) {
                //将Height比较小的每个ViewHolder设置好宽高参数，准备截图。绘制到和ItemView宽高一致
                // 的bitmap中去。
                RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(
                        recyclerView, adapter.getItemViewType(i));
                // Binding by hand fills the new holder with position i's data without going
                // through the recycler view's own layout.
                adapter.onBindViewHolder(viewHolder, i);
                viewHolder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(),
                        viewHolder.itemView.getMeasuredHeight());
                //把缓存打开和缓存区建立
                viewHolder.itemView.setDrawingCacheEnabled(true);
                viewHolder.itemView.buildDrawingCache();
                Bitmap drawingCache = viewHolder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    runtimeCache.put(String.valueOf(i), drawingCache);
                    totalHeight += viewHolder.itemView.getMeasuredHeight();
                }
            }
            //创建对应大小的bitmap,采用RGB565不透明
            bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), totalHeight, Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = recyclerView.getBackground();
            // A ColorDrawable background's color is reused so gaps match the list. Any other
            // background, or none, gives white.
            if (bgDrawable instanceof ColorDrawable) {
                ColorDrawable lastBg = (ColorDrawable) bgDrawable;
                int color = lastBg.getColor();
                canvas.drawColor(color); //设置背景色
            } else {
                canvas.drawColor(
                        recyclerView.getContext().getResources().getColor(R.color.white)); //设置背景色
            }
            int top = 0;
            //我们将上面生成好的缓存绘制到这个bitmap上.完成拼图
            for (int i = 0; i < itemCount; i++) {
                Bitmap bm = runtimeCache.get(String.valueOf(i));
                if (bm == null) {
                    continue;
                }
                // When isforbiden is true, odd positions get a rectangle in the theme blue behind
                // the item, and even positions are drawn plainly. Example: rows 0, 1 and 2 give
                // plain, striped, plain. When isforbiden is false, every row is drawn plainly.
                // Only the paint's alpha, set to 255, affects how the item bitmap itself is drawn.
                if (i % 2 == 0) {
                    paint.reset();
                    paint.setColor(Color.TRANSPARENT);
                    paint.setAlpha(255); //需要把设置paint为不透明
                } else {
                    paint.reset();
                    paint.setColor(
                            recyclerView.getContext().getResources().getColor(R.color.theme_main_blue_bg_color));
                    paint.setAlpha(255); //需要把设置paint为不透明
                }
                if (!isforbiden) {
                    paint.reset();
                    paint.setColor(Color.TRANSPARENT);
                    paint.setAlpha(255); //需要把设置paint为不透明
                }
                if (isforbiden && i % 2 != 0) {
                    // The stripe is drawn before the item, so it shows through the item's
                    // transparent areas.
                    canvas.drawRect(0, top, bitmap.getWidth(), top + bm.getHeight(), paint);
                }
                canvas.drawBitmap(bm, 0, top, paint);
                //接着绘制
                top += bm.getHeight();
                // Each cached bitmap is released right after it is copied, so at most the composed
                // bitmap remains held at the end.
                bm.recycle();
            }
        }
        return bitmap;
    }

    /**
     * 水平合并
     *
     * @return Bitmap
     */
    public static final Bitmap joinHorizontal(Bitmap bitmap1, Bitmap bitmap2, Context context) {
        // Width is the sum of both widths and height is the taller of the two, with both images
        // aligned to the top. Example: 400×300 and 500×200 give 900×300, and the area below the
        // shorter image stays unpainted black in RGB_565. Both inputs are recycled.
        Bitmap bitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(),
                Math.max(bitmap1.getHeight(), bitmap2.getHeight()), Bitmap.Config.RGB_565);
        Canvas cv = new Canvas(bitmap);
        cv.drawBitmap(bitmap1, 0, 0, null);
        cv.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);

        bitmap1.recycle();
        bitmap2.recycle();
        return bitmap;
    }

    /**
     * 竖直合并
     *
     * @return 合并之后的图片
     */
    public static Bitmap joinVertical(Bitmap topBitmap, Bitmap bottomBitmap, Context context) {
        // Width is the wider of the two and height is the sum, on a white fill, with the narrower
        // image centered. Example: a top image 1080 wide and a bottom image 800 wide put the
        // bottom at x = (1080 - 800) / 2 = 140. Equal widths take the else branch with offset 0.
        // Both inputs are recycled.
        Bitmap b_bottom = Bitmap.createBitmap(Math.max(bottomBitmap.getWidth(), topBitmap.getWidth()),
                topBitmap.getHeight() + bottomBitmap.getHeight(), Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(b_bottom);
        canvas.drawColor(context.getResources().getColor(R.color.white));
        if (topBitmap.getWidth() > bottomBitmap.getWidth()) {
            canvas.drawBitmap(topBitmap, 0, 0, null);
            canvas.drawBitmap(bottomBitmap, (topBitmap.getWidth() - bottomBitmap.getWidth()) / 2,
                    topBitmap.getHeight(), null);
        } else {
            canvas.drawBitmap(topBitmap, (bottomBitmap.getWidth() - topBitmap.getWidth()) / 2, 0, null);
            canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);
        }
        topBitmap.recycle();
        bottomBitmap.recycle();
        return b_bottom;
    }

    // The names the screens call for the helpers above.

    public static Bitmap addTitle(Context context, Bitmap topBitmap, String titleString) {
        return composeWithTextHeader(context, topBitmap, titleString);
    }

    /**
     * fromView, view2Bitmap and viewToBitmap all capture in exactly the same way as captureView.
     */
    public static Bitmap fromView(View view) {
        return captureView(view);
    }

    public static Bitmap view2Bitmap(View view) {
        return captureView(view);
    }

    public static Bitmap viewToBitmap(View view) {
        return captureView(view);
    }

    public static Bitmap nestedScrollViewToBitmap(NestedScrollView scrollView) {
        return captureScrollView(scrollView);
    }

    public static Bitmap shotRecyclerView(RecyclerView recyclerView, boolean isforbiden) {
        return captureRecyclerView(recyclerView, isforbiden);
    }

    /**
     * These forwarders keep the join methods' behavior, including recycling both input bitmaps.
     */
    public static Bitmap mergeHorizontal(Bitmap bitmap1, Bitmap bitmap2, Context context) {
        return joinHorizontal(bitmap1, bitmap2, context);
    }

    public static Bitmap mergeVertical(Bitmap topBitmap, Bitmap bottomBitmap, Context context) {
        return joinVertical(topBitmap, bottomBitmap, context);
    }
}
