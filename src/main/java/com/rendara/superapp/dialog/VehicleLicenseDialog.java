/*
 * Shows a bottom-anchored dialog with a vehicle licence's inspection year, licence number and up
 * to two photos; tapping a photo opens an image viewer at its position. The caller creates it with
 * newInstance, supplies values through updateVehicleLicense and then shows it. onViewCreated
 * passes the view to initView, which reads those fields. The values live only in fields, not in
 * arguments or saved state, so a recreated instance has them null.
 */
package com.rendara.superapp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.rendara.superapp.R;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.util.DisplayUtils;
import app.util.ImageLoader;
import app.util.ImageViewerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VehicleLicenseDialog extends AppCompatDialogFragment {
    private static final String TAG = "DriverLicenseDialog";
    private Context mContext;
    private String strCheckYear;
    private String strLicenseNum;
    private String strImageUrl;

    /**
     * strImageUrl is a comma-separated list. A null or empty value shows the empty tip and hides
     * both images. One URL loads only the first image and two load both, each with 8 dp corners
     * converted to pixels. With three or more URLs no image is loaded and visibility stays as the
     * layout sets it, though photoUrls still holds them all. String.split drops trailing empty
     * entries, so "a," counts as one URL.
     */
    private void initView(View view) {
        view.findViewById(R.id.btnConfirm).setOnClickListener(view1 -> dismiss());

        TextView tvCheckYear = view.findViewById(R.id.tvCheckYear);
        tvCheckYear.setText(DisplayUtils.formatText(strCheckYear));

        TextView tvLicenseNum = view.findViewById(R.id.tvLicenseNum);
        tvLicenseNum.setText(DisplayUtils.formatText(strLicenseNum));

        TextView tvEmptyTip = view.findViewById(R.id.tvEmptyTip);
        ImageView imgVehicleO = view.findViewById(R.id.imgVehicleO);
        ImageView imgVehicleP = view.findViewById(R.id.imgVehicleP);

        List<String> photoUrls = new ArrayList<>();
        if (TextUtils.isEmpty(strImageUrl)) {
            tvEmptyTip.setVisibility(View.VISIBLE);
            imgVehicleO.setVisibility(View.GONE);
            imgVehicleP.setVisibility(View.GONE);
        } else {
            String[] urls = strImageUrl.split(",");
            photoUrls.addAll(Arrays.asList(urls));
            if (urls.length == 1) {
                imgVehicleO.setVisibility(View.VISIBLE);
                Context context = mContext;
                ImageLoader.loadRoundedImage(context, urls[0], imgVehicleO, DisplayUtils.dpToPx(8.0F, context));
            } else if (urls.length == 2) {
                imgVehicleO.setVisibility(View.VISIBLE);
                imgVehicleP.setVisibility(View.VISIBLE);
                Context context = mContext;
                ImageLoader.loadRoundedImage(context, urls[0], imgVehicleO, DisplayUtils.dpToPx(8.0F, context));
                Context context1 = mContext;
                ImageLoader.loadRoundedImage(context1, urls[1], imgVehicleP, DisplayUtils.dpToPx(8.0F, context1));
            }
        }

        // Viewer positions 0 and 1 follow the order of photoUrls. The listeners are set even when
        // the images are hidden.
        imgVehicleO.setOnClickListener(v -> ImageViewerHelper.showImageViewerAt(photoUrls, mContext, 0));
        imgVehicleP.setOnClickListener(v -> ImageViewerHelper.showImageViewerAt(photoUrls, mContext, 1));
    }

    public static VehicleLicenseDialog newInstance() {
        Log.d(TAG, "newInstance");
        VehicleLicenseDialog fragment = new VehicleLicenseDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        Window window = getDialog().getWindow();
        View rootView = inflater.inflate(R.layout.vehicle_license_dialog, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.BottomAnimationStyle;
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Must run before the view is created, since initView reads these fields. tmpYear must be
     * non-null, and each '-' in it becomes '.'.
     */
    public void updateVehicleLicense(String tmpYear, String tmpLicenseNum, String tmpImageUrl) {
        strCheckYear = tmpYear.replace("-", ".");
        strLicenseNum = tmpLicenseNum;
        strImageUrl = tmpImageUrl;
    }
}
