/*
 * Shows a licence number, a valid date, a year-check date and up to two photos in a full-width
 * dialog anchored to the bottom of the screen. Callers create it with newInstance, call
 * updateDriveLicense, then call show. This order matters because initView reads the four fields in
 * onViewCreated, and both date strings must be non-null there, since replace is called on them.
 * onCreate stores the host activity, which is used for image loading and the image viewer. Tapping
 * a photo opens the viewer over all parsed URLs at that photo's index, and the negative button
 * dismisses the dialog.
 */
package com.rendara.superapp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

public class OperateLicenseDialog extends AppCompatDialogFragment {
    /**
     * Null until onCreate runs.
     */
    private Context mContext;
    private String strImageUrl;
    private String strLicenseNum;
    private String strValidDate;
    private String strYearCheckDate;

    /**
     * The list holds every parsed URL, so the viewer opens at position 0 but can still page
     * through the rest.
     */
    private void onFirstImageClick(List list, View view) {
        ImageViewerHelper.showImageViewerAt(list, this.mContext, 0);
    }

    private void onSecondImageClick(List list, View view) {
        ImageViewerHelper.showImageViewerAt(list, this.mContext, 1);
    }

    /**
     * The arguments bundle stays empty, and all displayed data arrives through updateDriveLicense
     * instead.
     */
    public static OperateLicenseDialog newInstance() {
        OperateLicenseDialog operateLicenseDialog = new OperateLicenseDialog();
        operateLicenseDialog.setArguments(new Bundle());
        return operateLicenseDialog;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void initView(final View view) {
        ((TextView) view.findViewById(R.id.tv_negative)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                OperateLicenseDialog.this.onCloseClick(view2);
            }
        });
        TextView textView = view.findViewById(R.id.tv_licence_code);
        TextView textView2 = view.findViewById(R.id.tv_valid_date);
        TextView textView3 = view.findViewById(R.id.tv_year_check_date);
        textView.setText(DisplayUtils.safeText(strLicenseNum));
        // Each hyphen becomes a dot, so a value formatted YYYY-MM-DD is shown as YYYY.MM.DD.
        textView2.setText(DisplayUtils.safeText(strValidDate.replace("-", ".")));
        textView3.setText(DisplayUtils.safeText(strYearCheckDate.replace("-", ".")));
        TextView textView4 = view.findViewById(R.id.tv_not);
        final ImageView imageView = view.findViewById(R.id.iv_auth_picture);
        final ImageView imageView2 = view.findViewById(R.id.iv_auth_picture2);
        // Both photo click handlers share this list, which stays empty when there is no URL.
        final List arrayList = new ArrayList();
        // A null or empty URL string shows the tv_not view and hides both photo views.
        if (TextUtils.isEmpty(strImageUrl)) {
            textView4.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
        } else {
            // A value "a,b" splits into two entries and fills both views. With three or more
            // entries, neither branch runs, so nothing is loaded, although the list still holds
            // every entry.
            String[] split = strImageUrl.split(",");
            arrayList.addAll(Arrays.asList(split));
            if (split.length == 1) {
                imageView.setVisibility(View.VISIBLE);
                // The 8dp corner radius is converted to pixels for the current screen density.
                ImageLoader.loadRoundedImage(mContext, split[0], imageView, DisplayUtils.dpToPx(8.0f, mContext));
            } else if (split.length == 2) {
                imageView.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedImage(mContext, split[0], imageView, DisplayUtils.dpToPx(8.0f, mContext));
                ImageLoader.loadRoundedImage(mContext, split[1], imageView2, DisplayUtils.dpToPx(8.0f, mContext));
            }
        }
        // The listeners are attached whatever the views' visibility, and they pass the shared list
        // so the viewer can page across all URLs.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                OperateLicenseDialog.this.onFirstImageClick(arrayList, view2);
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                OperateLicenseDialog.this.onSecondImageClick(arrayList, view2);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The dialog already exists when onCreateView runs, so its window is styled here before
        // the layout is returned.
        Window window = getDialog().getWindow();
        // The content view is passed only to supply layout parameters, and attachToRoot is false
        // because the fragment sets the returned view as the dialog content itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_operate_driving_licence, (ViewGroup) window.findViewById(android.R.id.content), false);
        // A colour of 0 is fully transparent, so only the inflated layout's own background is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.BottomDialog;
        // A gravity of 80 is Gravity.BOTTOM, a width of -1 is MATCH_PARENT and a height of -2 is
        // WRAP_CONTENT.
        attributes.gravity = 80;
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        return inflate;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    /**
     * The parameter order (year check, valid date, number, URLs) differs from the field order, so
     * callers must pass the arguments in this sequence.
     */
    public void updateDriveLicense(String strYearCheckDate, String strValidDate, String strLicenseNum, String strImageUrl) {
        this.strYearCheckDate = strYearCheckDate;
        this.strValidDate = strValidDate;
        this.strLicenseNum = strLicenseNum;
        this.strImageUrl = strImageUrl;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
