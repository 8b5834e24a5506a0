/*
 * A centred dialog fragment with a single confirm button, which closes the dialog and then calls
 * an optional positive listener. Callers create it through newInstance, which supplies an empty
 * arguments Bundle, and set the listener with setOnPositiveListener before the user taps.
 */
package com.rendara.superapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.superapp.R;

import androidx.appcompat.app.AppCompatDialogFragment;

public class ClearFaultDialog extends AppCompatDialogFragment {

    private static final String TAG = "ClearFaultDialog";

    private Context context;
    private OnPositiveListener mOnPositiveListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Styles the existing dialog window: transparent background, the bottom animation style,
        // centre gravity, full width and wrapped height.
        Window window = this.getDialog().getWindow();
        View view = inflater.inflate(R.layout.layout_clear_fault_dialog, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.BottomAnimationStyle;
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    private void initView(View view) {
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            // dismiss is requested before the listener runs, so the dialog closes whether or not a
            // listener is set.
            dismiss();
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onClick();
            }
        });
    }

    public static ClearFaultDialog newInstance() {
        // Logs each creation under the ClearFaultDialog tag.
        Log.d(TAG, "newInstance");
        ClearFaultDialog fragment = new ClearFaultDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setOnPositiveListener(OnPositiveListener onPositiveListener) {
        this.mOnPositiveListener = onPositiveListener;
    }

    /**
     * A no-argument callback: the confirm tap passes no data to the listener.
     */
    public interface OnPositiveListener {
        void onClick();
    }
}
