/*
 * Shows one licence record in a dialog fragment anchored to the bottom of the screen. The caller
 * must call updateDriveLicense before the view is created, because onCreateView reads license only
 * once, through initView. The record lives only in a field and is not put in the arguments, so on
 * a recreated fragment license is null and only the close button works. Calling updateDriveLicense
 * later does not redraw a dialog that is already showing.
 */
package com.rendara.superapp.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.rendara.superapp.R;
import com.rendara.superapp.databinding.DriverLicenseDialogBinding;
import com.rendara.superapp.ui.mine.entity.UserDrivingLicenseDTOBean;

import app.util.DisplayUtils;
import app.util.ImageLoader;
import app.util.ImageViewerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet with a driver's licence: name, licence number, file number, permitted class,
 * validity, driving age and the licence photos. The licence comes from updateDriveLicense, called
 * before each show; type tells who opened it (0 a driver's detail, 1 the user's own profile).
 */
public class DriverLicenseDialog extends AppCompatDialogFragment {
    private UserDrivingLicenseDTOBean license;
    private int type;

    public static DriverLicenseDialog newInstance() {
        DriverLicenseDialog fragment = new DriverLicenseDialog();
        // An empty Bundle, so getArguments is not null, though nothing is stored in it.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Inflated against the window's content frame so the XML root's layout params apply, but
        // left unattached, because the fragment makes the returned view the dialog's content.
        DriverLicenseDialogBinding binding = DriverLicenseDialogBinding.inflate(inflater, (ViewGroup) window.findViewById(android.R.id.content), false);
        // A transparent window background lets the layout's own background and shape show. The
        // following settings pin the dialog to the bottom at full width, with a height that fits
        // its content.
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

    private void initView(DriverLicenseDialogBinding binding) {
        // Set before the null check, so the dialog can always be dismissed even when no licence
        // was given.
        binding.tvClose.setOnClickListener(v -> dismiss());
        if (license == null) {
            return;
        }
        binding.tvName.setText(DisplayUtils.formatText(license.getDriverName()));
        binding.tvLicenseNum.setText(DisplayUtils.formatText(license.getDrivingLicense()));
        binding.tvLicenseDocNum.setText(DisplayUtils.formatText(license.getDrivingLicenseFileNo()));
        binding.tvLicenseType.setText(DisplayUtils.formatText(license.getQuasiDrivingModel()));
        String validity = license.getDrivingLicenseValidity();
        // Each dash becomes a dot, so "10-12" becomes "10.12". A null value is passed on as null
        // rather than having replace called on it.
        binding.tvLicenseExpire.setText(DisplayUtils.formatText(validity == null ? null : validity.replace("-", ".")));
        binding.tvDriveAge.setText(DisplayUtils.formatText(license.getDrivingAge()));
        // The first photo is shown; a tap opens the viewer over all comma-separated photos.
        List<String> photos = new ArrayList<>();
        // A null or empty photo string leaves the list empty, so the count reads 0 and the image
        // is hidden.
        if (!TextUtils.isEmpty(license.getDrivingLicensePhoto())) {
            // Example: "a,b,c" gives three entries, and split drops trailing empty strings, so
            // "a,b," gives two.
            photos.addAll(Arrays.asList(license.getDrivingLicensePhoto().split(",")));
        }
        binding.tvPhotoCount.setText(String.valueOf(photos.size()));
        if (photos.isEmpty()) {
            binding.ivLicense.setVisibility(View.GONE);
        } else {
            binding.ivLicense.setVisibility(View.VISIBLE);
            // Corners are rounded by 8 dp, converted to pixels for the current screen.
            ImageLoader.loadRoundedImage(requireContext(), photos.get(0), binding.ivLicense, DisplayUtils.dpToPx(8.0F, requireContext()));
            // The viewer gets the same list the count was taken from and opens at index 0, the
            // photo shown as the thumbnail.
            binding.ivLicense.setOnClickListener(v -> ImageViewerHelper.showImageViewerAt(photos, requireContext(), 0));
        }
    }

    public void updateDriveLicense(UserDrivingLicenseDTOBean license, int type) {
        // Only stores the values and redraws nothing, so it takes effect only if it runs before
        // the view is created.
        this.license = license;
        this.type = type;
    }
}
