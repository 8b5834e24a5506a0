/*
 * Starts the countdown each time the view is created, and cancels it and releases the binding when
 * the view is destroyed. Timer callbacks that arrive afterwards therefore find a null binding and
 * only update clickable. The positive click handler forwards every tap to the listener and leaves
 * the countdown check to that listener through isClickable. Because setCancelable is applied in
 * onCreate, the listener is the only way to close the dialog.
 */
package com.rendara.superapp.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.rendara.superapp.databinding.DialogLoginTipBinding;
import com.rendara.superapp.utils.CountDownTimerUtils;

/**
 * Tip shown on the login screen at first launch. It cannot be dismissed by back or outside taps;
 * the positive button becomes clickable when the reading countdown has run out, and the screen's
 * positive listener then closes it.
 */
public class LoginTipDialog extends AppCompatDialogFragment {

    /** Reading time before the positive button can be used. */
    private static final long COUNT_DOWN_MILLIS = 5000L;

    private DialogLoginTipBinding binding;
    private OnPositiveListener mOnPositiveListener;
    private CountDownTimerUtils countDownTimer;
    /**
     * False from the start of each countdown until onFinish runs; read through isClickable.
     */
    private boolean clickable;

    public static LoginTipDialog newInstance() {
        LoginTipDialog fragment = new LoginTipDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied to the fragment so that its dialog ignores Back and outside taps.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because the countdown callbacks update it after onCreateView returns.
        // onDestroyView sets it back to null.
        binding = DialogLoginTipBinding.inflate(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.positive.setOnClickListener(v -> {
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onClick();
            }
        });
        startCountDown();
    }

    private void startCountDown() {
        clickable = false;
        binding.timeCounter.setVisibility(View.VISIBLE);
        // Shows the full count, 5000 / 1000 = 5, before the first tick arrives.
        binding.timeCounter.setText((COUNT_DOWN_MILLIS / 1000) + "s");
        // Ticks once per second over COUNT_DOWN_MILLIS.
        countDownTimer = new CountDownTimerUtils(COUNT_DOWN_MILLIS, 1000L);
        countDownTimer.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
            @Override
            public void onChange(long millisUntilFinished) {
                // The binding is null once onDestroyView has run, so this check keeps a late tick
                // away from a released view. As a worked case, 4001 ms left shows (4001 + 999) /
                // 1000 = 5s, and 1 ms left shows 1s.
                if (binding != null) {
                    // Rounded up, so the counter starts at the full number of seconds.
                    binding.timeCounter.setText(((millisUntilFinished + 999) / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                // Set before the binding check so the button unlocks even if the view is already
                // gone.
                clickable = true;
                if (binding != null) {
                    binding.timeCounter.setVisibility(View.GONE);
                }
            }
        });
        countDownTimer.start();
    }

    /** True once the countdown has finished. */
    public boolean isClickable() {
        return clickable;
    }

    public void setOnPositiveListener(OnPositiveListener onPositiveListener) {
        this.mOnPositiveListener = onPositiveListener;
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled and dropped here, and onViewCreated creates a new one for the
        // next view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding = null;
        super.onDestroyView();
    }

    public interface OnPositiveListener {
        void onClick();
    }
}
