/*
 * Shows a bottom-sheet dialog fragment with two choices and a close button. The labels depend on
 * dialogType: take photo or choose from album, male or female, ton or cubic metre. Callers create
 * it with newInstance, set the two callbacks, then call show with a type. show stores the type in
 * a field before showing, so initView reads it when the view is built. Tapping a choice runs its
 * callback but does not close the sheet. Only the close button dismisses it.
 */
package com.rendara.superapp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.rendara.superapp.R;

import androidx.appcompat.app.AppCompatDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 用户头像或性别 dialog
 */
@SuppressWarnings("unused")
public final class AvatarOrSexDialog extends AppCompatDialogFragment {

    private Function0<Unit> onTitle1Listener;
    private Function0<Unit> onTitle2Listener;
    private long lastLaunchTimestamp;

    private int dialogType;

    public void setOnTitle1Listener(@NonNull Function0<Unit> listener) {
        this.onTitle1Listener = listener;
    }

    public void setOnTitle2Listener(@NonNull Function0<Unit> listener) {
        this.onTitle2Listener = listener;
    }

    public void show(@NonNull FragmentManager manager, String tag, int dialogType) {
        long currentTimestamp = System.currentTimeMillis();
        // Calls within 500 ms of the last accepted call are dropped. For example, taps at 1000 ms
        // and 1300 ms open the sheet once. The first call passes because the timestamp starts at
        // 0.
        if ((currentTimestamp - this.lastLaunchTimestamp) <= 500) {
            return;
        }
        this.lastLaunchTimestamp = currentTimestamp;
        this.dialogType = dialogType;
        // Exceptions from the fragment transaction are printed instead of reaching the caller. The
        // timestamp and type are already updated at this point.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog exists here because the fragment creates it before inflating the view. Its
        // window is styled here rather than in onCreate.
        Dialog dialog = this.getDialog();
        Window window = dialog.getWindow();
        View view = inflater.inflate(R.layout.layout_bottom_dialog,
                (ViewGroup) window.findViewById(android.R.id.content),
                false);
        // The transparent background lets the layout's own shape show. Bottom gravity with full
        // width and wrapped height pins the sheet to the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.BottomAnimationStyle;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        TextView tvCancel = view.findViewById(R.id.tvClose);
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvTitle1 = view.findViewById(R.id.tvTitle1);
        TextView tvTitle2 = view.findViewById(R.id.tvTitle2);
        switch (dialogType) {
            case TYPE_AVATAR:
                tvTitle1.setText("拍照");
                tvTitle2.setText("从手机相册选择");
                break;
            case TYPE_SEX:
                tvTitle1.setText("男");
                tvTitle2.setText("女");
                break;
            case TYPE_WEIGHT:
                tvTitle1.setText("吨");
                tvTitle2.setText("方");
                break;
            // An unknown type leaves the layout's default texts in place.
            default:
        }
        // Choice taps do not dismiss, so a callback that should close the sheet must call dismiss
        // itself.
        tvTitle1.setOnClickListener(v -> {
            if (onTitle1Listener != null) {
                onTitle1Listener.invoke();
            }
        });
        tvTitle2.setOnClickListener(v -> {
            if (onTitle2Listener != null) {
                onTitle2Listener.invoke();
            }
        });
    }

    /**
     * Delegates to the Companion instance, which builds the fragment with an empty arguments
     * Bundle.
     */
    public static AvatarOrSexDialog newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {

        private Companion() {
        }

        public final AvatarOrSexDialog newInstance() {
            AvatarOrSexDialog dialog = new AvatarOrSexDialog();
            dialog.setArguments(new Bundle());
            return dialog;
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * These values are what show accepts as dialogType and what initView switches on.
     */
    public static final int TYPE_AVATAR = 0;
    public static final int TYPE_SEX = 1;
    public static final int TYPE_WEIGHT = 2; // 货量单位 - 吨 or 方
}
