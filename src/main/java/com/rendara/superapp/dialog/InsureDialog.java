/*
 * Keeps the values from updateDriveLicense in fields and reads them only when the view is built,
 * so they must be set before the dialog is shown. onCreateView turns the dialog window into a
 * transparent, full-width, content-high panel pinned to the bottom with the BottomDialog
 * animation. It then calls initView, which passes each text through DisplayUtils.formatText and
 * hands the item list to a one-row-per-item adapter. The item list is the adapter's backing list,
 * so updateDriveLicense clears and refills it in place rather than replacing it.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.databinding.InsureDialogBinding;

import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a truck's insurance: compulsory and commercial insurance, expiry date, insurer
 * and the list of insured items. The values come from updateDriveLicense, called before show.
 */
public class InsureDialog extends AppCompatDialogFragment {
    private String strCompulsory;
    private String strCommercial;
    private String strStopDate;
    private String strCompany;
    /**
     * Final because the adapter created in initView holds this same list, so it is cleared and
     * refilled but never reassigned.
     */
    private final List<String> insuranceList = new ArrayList<>();

    public static InsureDialog newInstance() {
        InsureDialog fragment = new InsureDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The window's content view is passed only to supply layout params; with false the layout
        // is not attached, and the returned root becomes the dialog's content.
        InsureDialogBinding binding = InsureDialogBinding.inflate(inflater, (ViewGroup) window.findViewById(android.R.id.content), false);
        // A transparent window background hides the default dialog frame, so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.BottomDialog;
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        initView(binding);
        return binding.getRoot();
    }

    private void initView(InsureDialogBinding binding) {
        binding.tvClose.setOnClickListener(v -> dismiss());
        binding.tvContent1.setText(DisplayUtils.formatText(strCompulsory));
        binding.tvContent2.setText(DisplayUtils.formatText(strCommercial));
        // Every dash becomes a dot, so a value like Y-M-D reads Y.M.D. A null date is passed on as
        // null for formatText to handle, because calling replace on it would throw.
        binding.tvContent3.setText(DisplayUtils.formatText(strStopDate == null ? null : strStopDate.replace("-", ".")));
        binding.tvContent4.setText(DisplayUtils.formatText(strCompany));
        binding.rvInsure.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvInsure.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_insure_flex, insuranceList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
                holder.setText(R.id.tvInsure, item);
            }
        });
    }

    /**
     * Only stores the values and never touches a view. The previous items are always dropped
     * first, and a null list leaves the item list empty.
     */
    public void updateDriveLicense(String compulsory, String commercial, String stopDate, String company, List<String> list) {
        strCompulsory = compulsory;
        strCommercial = commercial;
        strStopDate = stopDate;
        strCompany = company;
        // Cleared before adding so that repeated calls don't pile up items from an earlier truck.
        insuranceList.clear();
        if (list != null) {
            insuranceList.addAll(list);
        }
    }
}
