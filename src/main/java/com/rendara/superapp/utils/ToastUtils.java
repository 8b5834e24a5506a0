/*
 * Builds and shows custom-layout toasts, keeping the current one in a static field so that a new
 * toast, or a lifecycle ON_DESTROY, cancels the previous one. makeToast inflates toast_wrapper,
 * then adds an icon chosen by type and an optional text view no wider than half the screen, and
 * centres the result. The show helpers call makeToast and show what it returns. The dp and
 * text-width helpers serve that sizing. As a LifecycleEventObserver, an instance reacts only once
 * it is registered on a lifecycle owner.
 */
package com.rendara.superapp.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;

import androidx.core.content.res.ResourcesCompat;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import app.util.DisplayUtils;

/**
 * 描述：Toast工具类
 * 1. 防止连续点击重复Toast，在[makeToast]处理
 * 2. 防止APP退出后，Toast不消失。
 */
public class ToastUtils implements LifecycleEventObserver {
    /**
     * Shared by all callers. makeToast replaces it on each call, and onStateChanged clears it on
     * ON_DESTROY.
     */
    public static Toast toast;

    public static int dp2px(Context context, int dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: density 1.5 and 3 dp give
        // 4.5 + 0.5 = 5.
        return (int) (getDensity(context) * dpValue + 0.5);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int measureTextWidth(String tag, TextView textView) {
        Rect boundsTemp = new Rect();
        // Measures with whatever text size the view's paint holds at the moment of the call.
        textView.getPaint().getTextBounds(tag, 0, tag.length(), boundsTemp);
        return boundsTemp.width();
    }

    public static void showToast(Context context, String text) {
        // Type -1 means text only, with no icon.
        makeToast(context, Toast.LENGTH_SHORT, -1, text).show();
    }

    public static void showWarningToast(String text) {
        // Type 3 has no icon but swaps the background and padding. It uses the application
        // context, so it needs no Activity.
        makeToast(IApp.getInstance(), Toast.LENGTH_SHORT, 3, text).show();
    }

    /** Error toast (the × icon), shown with the application context. */
    public static void showErrorToast(String text) {
        makeToast(IApp.getInstance(), Toast.LENGTH_SHORT, 1, text).show();
    }

    /**
     * @param type -1 纯文字 0:√ 1:× 2:! 3:自定义
     */
    public static Toast makeToast(Context context, int duration, int type, String text) {
        // Cancelling the previous toast first means rapid repeated calls show only the latest
        // message instead of queueing them.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(context);
        // The wrapper is inflated with the application context, while the icon and text views
        // below use the caller's context.
        View view = LayoutInflater.from(IApp.getInstance()).inflate(R.layout.toast_wrapper, null);
        ViewGroup toastView = view.findViewById(R.id.llContent);
        ImageView iconIV = new ImageView(context);
        iconIV.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        iconIV.setVisibility(View.VISIBLE);
        // Type 3 restyles the container with its own background, 23 dp horizontal and 11 dp
        // vertical padding, and no minimum size.
        if (type == 3) {
            toastView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shap_cffade2f, null));
            int paddingLeft = DisplayUtils.dp2px(23.0f, context);
            int paddingTop = DisplayUtils.dp2px(11.0f, context);
            toastView.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
            toastView.setMinimumHeight(0);
            toastView.setMinimumWidth(0);
        }
        if (type == 0) {
            iconIV.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.toast_ok));
        } else if (type == 1) {
            iconIV.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.toast_error));
        } else if (type == 2) {
            iconIV.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.toast_waring));
        } else {
            // Covers -1, 3 and any other value. The icon view is still added but GONE, so it takes
            // no space.
            iconIV.setVisibility(View.GONE);
        }
        toastView.addView(iconIV);
        if (text != null && text.length() > 0) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            int maxWidth = (int) (QMUIDisplayHelper.getScreenWidth(context) * 0.5d);
            // Text wider than half the screen gets a fixed width of that half, on a 1080 px screen
            // 540 px. It then wraps and is cut with an ellipsis after four lines.
            if (measureTextWidth(text, textView) > maxWidth) {
                lp.width = maxWidth;
            }
            if (type != -1) {
                lp.topMargin = dp2px(context, 12);
            } else {
                lp.topMargin = 0;
            }
            // Type 3 overrides the margins with raw pixel values, not dp.
            if (type == 3) {
                lp.topMargin = 10;
                lp.leftMargin = 30;
                lp.rightMargin = 30;
                lp.bottomMargin = 10;
            }
            textView.setLayoutParams(lp);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // 17 is Gravity.CENTER.
            textView.setGravity(17);
            textView.setMaxLines(4);
            textView.setTextColor(ContextCompat.getColor(context, R.color.textColor));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 14 sp.
            textView.setTextSize(2, 14.0f);
            textView.setText(text);
            toastView.addView(textView);
        }
        toast.setDuration(duration);
        toast.setView(view);
        // Centres the toast on screen with no offset.
        toast.setGravity(17, 0, 0);
        return toast;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            // Cancels the shared toast when the observed owner is destroyed, so it does not stay
            // on screen after that owner is gone.
            case ON_DESTROY:
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
                break;
            default:
                break;
        }
    }
}
