/*
 * Shows one driver's name, team, phone and licence summary, taken from an EasyDriverBean passed in
 * the launching intent under "driver". initParam reads the bean, initView inflates the binding and
 * sets it as content, and initData fills the texts and, for a registered licence, builds the
 * UserDrivingLicenseDTOBean that the licence dialog later shows. Clicks on the phone text dial it
 * when valid, clicks on the status text open a reused DriverLicenseDialog, and onResume and
 * onPause bracket a page-duration analytics event.
 */
package com.rendara.superapp.ui.driver;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.dialog.DriverLicenseDialog;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.driver.entity.EasyDriverBean;
import com.rendara.superapp.ui.mine.entity.UserDrivingLicenseDTOBean;

import app.ui.binding.ToolbarTextBinding;
import app.util.CallUtils;
import app.util.DisplayUtils;
import app.util.statusbar.StatusBarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DriverDetailAct extends BaseActivity<Object> implements View.OnClickListener {

    /**
     * Created in initView; initData and initAction both read it, so initView must run before them.
     */
    public ToolbarTextBinding binding;

    public EasyDriverBean driver;

    /**
     * Indexed directly by getQuasiDrivingModel, so valid models are 0 to 9, with 0 mapping to "-";
     * any other value throws ArrayIndexOutOfBoundsException in initData.
     */
    public final String[] licenseTypes = {"-", "A1照", "A2照", "A3照", "B1照",
            "B2照", "C1照", "C2照", "C3照", "C4照"};

    /**
     * Set only when initData takes the licence branch, which is also the only place statusText is
     * made visible.
     */
    public UserDrivingLicenseDTOBean drivingLicense;

    public DriverLicenseDialog licenseDialog;

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);


        binding = ToolbarTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public int getLayoutId() {
        return R.layout.toolbar_text;
    }

    @Override
    public void initParam() {
        super.initParam();
        driver = getIntent().getParcelableExtra("driver");
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatValidityDate(String validityDate) {
        String result;

        if (TextUtils.isEmpty(validityDate)) {
            result = "-";
        } else {
            Date date = null;
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // parse reads from the start and may leave trailing characters unused, so a value
                // with an appended time part still parses; a failure only prints the stack trace
                // and leaves date null.
                date = df.parse(validityDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date != null) {
                result = new SimpleDateFormat("yyyy.MM.dd到期").format(date);
            } else {
                result = "-";
            }
        }

        return result;
    }

    @Override
    public void initAction() {
        super.initAction();
        binding.statusText.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (driver != null) {
            binding.countText.setText(DisplayUtils.orDash(driver.getDriverName()));
            binding.titleText.setText(DisplayUtils.orDash(driver.getTeamName()));
            binding.labelText.setText(DisplayUtils.orDash(driver.getDriverPhone()));

            // 无有效期且准驾车型为 0 时视为未登记驾照，不显示驾照入口
            if (TextUtils.isEmpty(driver.getDrivingLicenseValidity())
                    && driver.getQuasiDrivingModel() == 0) {
                binding.dateText.setText("-");
                binding.statusText.setVisibility(View.GONE);
            } else {
                // A validity date with model 0 still reaches here and shows "-" as the licence
                // type.
                String licenseType = licenseTypes[driver.getQuasiDrivingModel()];

                // The model is stored as its decimal string, so 3 becomes "3".
                drivingLicense = new UserDrivingLicenseDTOBean(
                        driver.getDrivingAge(),
                        driver.getIdentityCard(),
                        driver.getDrivingLicenseFileNo(),
                        driver.getDrivingLicensePhoto(),
                        driver.getDrivingLicenseValidity(),
                        driver.getId(),
                        String.valueOf(driver.getQuasiDrivingModel()),
                        driver.getDriverName());

                String dateText = licenseType + " " +
                        DisplayUtils.orDash(formatValidityDate(driver.getDrivingLicenseValidity()));

                binding.dateText.setText(dateText);

                binding.statusText.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(getString(R.string.unknown_data_error));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.label_text:
                // Checks the text as displayed on screen rather than reading the bean's phone
                // again.
                String phone = binding.labelText.getText().toString();
                if (CallUtils.isValidPhone(phone)) {
                    CallUtils.dial(this, phone);
                } else {
                    showToast("手机号有误");
                }
                break;

            case R.id.status_text:
                // Returns early when isDoubleClick reports a repeat tap on the status text.
                if (isDoubleClick(binding.statusText)) return;

                // The dialog is created once and reused, and it is refreshed with drivingLicense
                // and 0 before each show.
                if (licenseDialog == null) {
                    licenseDialog = DriverLicenseDialog.newInstance();
                }

                if (licenseDialog != null) {
                    licenseDialog.updateDriveLicense(drivingLicense, 0);
                }
                if (licenseDialog != null) {
                    licenseDialog.show(getSupportFragmentManager(), "license");
                }

                break;

            default:

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page-duration event that onPause ends under this page's event names, so each
        // resume pairs with one pause.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_personnel_details_stay"
                , "ykcl_yky_app_personnel_details"
                , ""
                , ""
                , "{}");
    }
}
