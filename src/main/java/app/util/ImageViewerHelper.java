/*
 * Opens a full-screen image viewer popup for a list of image paths or URLs, with a "current/total"
 * counter that follows paging. A long press on a page opens a one-item menu that saves that page's
 * image through DisplayUtils.saveImage. The two entry points differ only in the starting page and
 * its counter text.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.XPopup;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.CustomImageViewerPopup;

import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerHelper {

    /**
     * The strings are copied into a List<Object> because the popup takes its URLs in that form.
     * The counter starts at "1/n"; an empty list shows "1/0".
     */
    public static void showImageViewer(List<String> list, Context context) {
        List<Object> newList = new ArrayList<>();
        newList.addAll(list);
        CustomImageViewerPopup customImageViewerPopup;
        customImageViewerPopup = new CustomImageViewerPopup(context, "1/" + list.size());
        customImageViewerPopup.setImageUrls(newList);
        // Non-infinite paging stops at the last image instead of wrapping back to the first.
        customImageViewerPopup.isInfinite(false);

        SmartGlideImageLoader imageLoader;
        imageLoader = new SmartGlideImageLoader(R.drawable.ic_image_placeholder);
        customImageViewerPopup.setXPopupImageLoader(new SmartGlideImageLoader(R.drawable.ic_image_placeholder));
        customImageViewerPopup.isShowIndicator(false);
        customImageViewerPopup.isShowPlaceholder(false);
        customImageViewerPopup.isShowSaveButton(false);
        customImageViewerPopup.setBgColor(Color.parseColor("#000000"));
        // The page position is zero-based, so 1 is added for display. Example: the third of five
        // images shows "3/5".
        customImageViewerPopup.setSrcViewUpdateListener((popupView, position) -> customImageViewerPopup.tvText.setText((position + 1) + "/" + list.size()));
        customImageViewerPopup.setLongPressListener((popupView, position) -> {
            // The save uses the long-pressed position and the imageLoader created above. The
            // menu's own index is ignored, since the menu has a single item.
            new XPopup.Builder(context)
                    .isDarkTheme(true)
                    .asCenterList("", new String[]{"保存照片"}, null, -1, false, (position1, text) -> DisplayUtils.saveImage(context, imageLoader, list.get(position)), R.layout._xpopup_center_impl_list, R.layout._xpop_item)
                    .show();
        });

        new XPopup.Builder(context)
                .asCustom(customImageViewerPopup)
                .show();
    }

    /**
     * Opens at the given zero-based position: setSrcView selects the starting page, and the
     * initial counter reads (position + 1) out of the list size.
     */
    public static void showImageViewerAt(List<String> list, Context context, int position) {
        List<Object> newList = new ArrayList<>();
        newList.addAll(list);
        CustomImageViewerPopup customImageViewerPopup;
        customImageViewerPopup = new CustomImageViewerPopup(context, (position + 1) + "/" + list.size());
        customImageViewerPopup.setImageUrls(newList);
        customImageViewerPopup.isInfinite(false);

        SmartGlideImageLoader imageLoader;
        imageLoader = new SmartGlideImageLoader(R.drawable.ic_image_placeholder);
        customImageViewerPopup.setXPopupImageLoader(new SmartGlideImageLoader(R.drawable.ic_image_placeholder));
        customImageViewerPopup.isShowIndicator(false);
        customImageViewerPopup.isShowPlaceholder(false);
        customImageViewerPopup.isShowSaveButton(false);
        customImageViewerPopup.setSrcView(null, position);
        customImageViewerPopup.setBgColor(Color.parseColor("#000000"));
        customImageViewerPopup.setSrcViewUpdateListener((popupView, position2) -> customImageViewerPopup.tvText.setText((position2 + 1) + "/" + list.size()));
        // position1 is the long-pressed page. The inner lambda's index refers to the menu row and
        // is not used.
        customImageViewerPopup.setLongPressListener((popupView, position1) -> {
            new XPopup.Builder(context)
                    .isDarkTheme(true)
                    .asCenterList("", new String[]{"保存照片"}, null, -1, false
                            , (position2, text) -> DisplayUtils.saveImage(context, imageLoader, list.get(position1))
                            , R.layout._xpopup_center_impl_list
                            , R.layout._xpop_item)
                    .show();
        });

        new XPopup.Builder(context)
                .asCustom(customImageViewerPopup)
                .show();
    }
}
