/*
 * Stores the two preformatted strings from updateMaintainInfo and writes them into the view only
 * in onCreateView, so they must be set before the dialog is shown. onCreateView also turns the
 * dialog window into a transparent, full-width, content-high panel pinned to the bottom with the
 * BottomDialog animation. It then wires the close text to dismiss.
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
import androidx.appcompat.app.AppCompatDialogFragment;

import com.rendara.superapp.R;
import com.rendara.superapp.databinding.MaintainDialogBinding;

/**
 * Bottom sheet with a truck's maintenance: the mileage left to the next service and the service
 * cycle, both already formatted by the caller through updateMaintainInfo.
 */
public class MaintainDialog extends AppCompatDialogFragment {
    private String strNextMaintain;
    private String strCycle;

    public static MaintainDialog newInstance() {
        MaintainDialog fragment = new MaintainDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The window's content view is passed only for layout params; the layout is not attached,
        // since the returned root becomes the dialog's content.
        MaintainDialogBinding binding = MaintainDialogBinding.inflate(inflater, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.BottomDialog;
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        binding.tvClose.setOnClickListener(v -> dismiss());
        // The cycle goes into the first row and the next-service text into the second, which is
        // the reverse of the parameter order of updateMaintainInfo.
        binding.tvContentOne.setText(strCycle);
        binding.tvContentTwo.setText(strNextMaintain);
        return binding.getRoot();
    }

    /**
     * @param nextMaintain mileage left to the next service, or the "please finish" hint
     * @param cycle        the service cycle ("每 N 公里")
     */
    public void updateMaintainInfo(String nextMaintain, String cycle) {
        strNextMaintain = nextMaintain;
        strCycle = cycle;
    }
}
