/*
 * Builds its whole view in the constructor, so setTips works at any point after construction,
 * before or while the box is shown. The window background is made transparent so that only the
 * inflated layout is visible.
 */
package com.rendara.superapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.rendara.superapp.R;
import com.rendara.superapp.databinding.AlertDialogLoadingBinding;

/**
 * The "loading" box shown while a request runs (alert_dialog_loading: an icon above a tip text,
 * "加载中…" unless setTips gives another). Touching outside does not close it; Back does.
 */
public class LoadingDialog extends Dialog {

    private final AlertDialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AlertDialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.loadingTv.setText(R.string.loading);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setTips(String tips) {
        binding.loadingTv.setText(tips);
    }
}
