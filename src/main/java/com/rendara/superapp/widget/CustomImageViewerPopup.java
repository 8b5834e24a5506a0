/*
 * An image viewer popup with its own layout, a caption passed to the constructor and a close icon.
 * onCreate runs the superclass setup first, then looks up the caption and close views and wires
 * the close click to dismiss. onShow and onDismiss call the superclass and then log at error
 * level.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.rendara.superapp.R;

public class CustomImageViewerPopup extends ImageViewerPopupView {
    public TextView tvText;
    public ImageView ivClose;
    /**
     * Null with the one-argument constructor, so the caption then shows empty.
     */
    public String text;

    public CustomImageViewerPopup(Context context) {
        super(context);
    }

    public CustomImageViewerPopup(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_image_view_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvText = findViewById(R.id.et_content);
        ivClose = findViewById(R.id.iv_close);

        tvText.setText(text);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击关闭触发
                dismiss();
            }
        });

    }

    @Override
    public void onShow() {
        super.onShow();
        Log.e("tag", "CustomImageViewerPopup onShow");
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomImageViewerPopup onDismiss");
    }
}
