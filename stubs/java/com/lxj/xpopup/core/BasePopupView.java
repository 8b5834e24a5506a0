// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): base of all popups. show() lays the popup over the
// activity's content (a full-screen layer that holds the shadow and the popup's content), dismiss() removes it,
// and the life-cycle callbacks (onCreate/onShow/onDismiss and the XPopupCallback) run as in the library.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** The frame that holds the impl layout (what getPopupContentView returns). */
    protected FrameLayout contentFrame;
    protected View implView;
    private boolean created;
    private boolean inflated;
    private boolean showing;
    private Runnable dismissAction;

    public BasePopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> processKeyEvent(keyCode, event));
        contentFrame = new ContentFrame(context);
        contentFrame.setClickable(true);
    }

    /** Layout of the popup's own content; 0 means the subclass builds it in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    public View getPopupContentView() {
        return contentFrame;
    }

    public View getPopupImplView() {
        return implView;
    }

    /** Layout params of the content frame inside the full-screen layer. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.CENTER;
        return lp;
    }

    /** Inflates the impl layout into the content frame (once). */
    protected void addInnerContent() {
        if (inflated) {
            return;
        }
        inflated = true;
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentFrame, false);
            contentFrame.addView(implView);
        }
        addView(contentFrame, contentLayoutParams());
    }

    /** Builds the content once: the impl layout, then onCreate() and the onCreated callback. */
    protected void initPopupContent() {
        addInnerContent();
        if (created) {
            return;
        }
        created = true;
        onCreate();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onCreated(this);
        }
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    protected void beforeDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            host = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        initPopupContent();
        showing = true;
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bringToFront();
        requestFocus();
        beforeShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        // In this stub, onShow and its callback come one frame later with no animation, whatever
        // popupAnimation says; the library runs the popup's show animation first.
        post(() -> {
            if (!showing) {
                return;
            }
            onShow();
            doAfterShow();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(this);
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        beforeDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        KeyboardUtils.hideSoftInput(this);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Removal is immediate in this stub, so onDismiss, the callback and the dismissWith action
        // all run at once; the library runs them only after its dismiss animation ends.
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (dismissAction != null) {
            Runnable action = dismissAction;
            dismissAction = null;
            action.run();
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public void dismissWith(Runnable afterDismiss) {
        this.dismissAction = afterDismiss;
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public void smartDismiss() {
        dismiss();
    }

    /** Drops the content so the next show() builds it again. */
    public void destroy() {
        contentFrame.removeAllViews();
        removeAllViews();
        implView = null;
        created = false;
        inflated = false;
    }

    protected boolean processKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && popupInfo != null) {
            if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)
                    && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this))) {
                dismiss();
            }
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /** The area below which the shadow is drawn (the whole layer for most popups). */
    protected int shadowTop() {
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only hasShadowBg is read here, so hasBlurBg draws nothing in this stub, while the
        // library blurs the screen behind the popup.
        if (popupInfo == null || !Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            return;
        }
        int color = popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : Color.parseColor("#7F000000");
        if (popupInfo.customDimPaint != null) {
            color = popupInfo.customDimPaint.getColor();
        }
        canvas.save();
        canvas.clipRect(0, shadowTop(), getWidth(), getHeight());
        canvas.drawColor(color);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            contentFrame.getGlobalVisibleRect(rect);
            if (!XPopupUtils.isInRect(event.getRawX(), event.getRawY(), rect)) {
                if (popupInfo != null && popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onClickOutside(this);
                }
                if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
            }
        }
        return true;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Content frame that keeps to the popup's width/height and its maximum sizes. */
    private class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = getPopupWidth();
            int h = getPopupHeight();
            int maxW = getMaxWidth();
            int maxH = getMaxHeight();
            if (w > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            } else if (maxW > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(maxW, sizeOr(widthMeasureSpec, maxW)), MeasureSpec.AT_MOST);
            }
            if (h > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            } else if (maxH > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(maxH, sizeOr(heightMeasureSpec, maxH)), MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private int sizeOr(int spec, int fallback) {
            return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(spec);
        }
    }
}
