// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): full-screen image viewer; one page per image, loaded
// by the XPopupImageLoader, with a page indicator, page-change and long-press callbacks, and tap-to-close.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected ViewPager pager;
    protected TextView tv_pager_indicator;
    protected final List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected OnImageViewerLongPressListener longPressListener;
    protected ImageView srcView;
    protected int position;
    protected boolean isInfinite = false;
    protected boolean isShowIndicator = true;
    protected boolean isShowPlaceholder = true;
    /**
     * Stored but never read in this stub, so no save button appears, unlike XPopup's viewer, which
     * shows one that saves the image to the album.
     */
    protected boolean isShowSaveButton = true;
    protected int bgColor = Color.BLACK;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        if (pager != null && pager.getParent() == contentFrame) {
            return;
        }
        // The pages here are plain ImageViews in a ViewPager, with no pinch zoom and no grow-from
        // or shrink-into srcView transition, unlike XPopup's PhotoView pages.
        pager = new ViewPager(getContext());
        pager.setId(View.generateViewId());
        contentFrame.addView(pager, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv_pager_indicator = new TextView(getContext());
        tv_pager_indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = XPopupUtils.dp2px(getContext(), 30);
        contentFrame.addView(tv_pager_indicator, 1, lp);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentFrame.setBackgroundColor(bgColor);
        tv_pager_indicator.setVisibility(isShowIndicator && urls.size() > 1 ? VISIBLE : GONE);
        pager.setAdapter(new PhotoAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                showPagerIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, realPosition());
                }
            }
        });
        pager.setCurrentItem(position, false);
        showPagerIndicator();
    }

    protected int realPosition() {
        return urls.isEmpty() ? 0 : position % urls.size();
    }

    protected void showPagerIndicator() {
        if (!urls.isEmpty()) {
            tv_pager_indicator.setText((realPosition() + 1) + "/" + urls.size());
        }
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        urls.clear();
        urls.add(url);
        return setSrcView(srcView, 0);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean show) {
        this.isShowIndicator = show;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean show) {
        this.isShowPlaceholder = show;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.isShowSaveButton = show;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isInfinite && urls.size() > 1 ? urls.size() * 1000 : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int pos) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int real = urls.isEmpty() ? 0 : pos % urls.size();
            if (imageLoader != null && !urls.isEmpty()) {
                imageLoader.loadImage(real, urls.get(real), imageView);
            }
            imageView.setOnClickListener(v -> dismiss());
            imageView.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onLongPressed(ImageViewerPopupView.this, real);
                }
                return longPressListener != null;
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int pos, Object object) {
            container.removeView((View) object);
        }
    }
}
