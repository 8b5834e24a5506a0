/*
 * Shows a title-and-description notice at the top of the screen, using a Snackbar only as a
 * container. The snackbar is created with empty text and stripped of elevation, background and
 * padding. Its layout is moved to the top, below the status bar, and an inflated notify_item view
 * carries the text. Any exception while building it is caught and ignored, so the notice just does
 * not appear. showPermissionTip and showTip both delegate to the same method.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import com.rendara.superapp.R;
import app.util.statusbar.StatusBarUtils;

public class SnackbarHelper {
    /**
     * 自定义样式的顶部通知
     */
    public static void showCustomSnackbar(Activity activity, View parent,String title,String content){
        try {
            //定义一个空的消息显示，然后构建了视图添加到上面,最后显示出来
            Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG);
            // View.setElevation exists only from API 21, so older devices skip this call.
            if( android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                snackbar.getView().setElevation(0);
            }
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);//设置背景色透明
            snackbar.getView().setPadding(0,0,0,0);
            //先设置留出距离以显示状态栏
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // The status bar height becomes the top margin, so the notice starts just below the
            // status bar rather than under it.
            params.topMargin = StatusBarUtils.getStatusBarHeight(activity);
            layout.setLayoutParams(params);

            //构建布局视图然后显示
            View customView = LayoutInflater.from(activity).inflate(R.layout.notify_item, null);
            ((TextView)customView.findViewById(R.id.notify_title)).setText(title);
            ((TextView)customView.findViewById(R.id.notify_desc)).setText(content);
            // The custom view is added alongside the snackbar's own empty text view, and that
            // transparent background lets only notify_item's styling show.
            layout.addView(customView);
            snackbar.show();
        } catch (Exception e) {

        }

    }

    /**
     * 权限用途说明（与系统权限弹窗同时显示）
     */
    public static void showPermissionTip(Activity activity, View parent, String title, String content) {
        showCustomSnackbar(activity, parent, title, content);
    }

    public static void showTip(Activity activity, View parent, String title, String content) {
        showCustomSnackbar(activity, parent, title, content);
    }
}
