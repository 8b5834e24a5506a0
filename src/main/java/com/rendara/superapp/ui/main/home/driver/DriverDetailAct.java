/*
 * Reads a driver passed in the launching intent under "driver", fills in the name, team, phone and
 * licence summary, and lets the user call the number or open a licence dialog. initParam must run
 * before initData, which needs both the bean and the views found in initView. initAction then
 * wires up the two clicks. The licence bean for the dialog is built only when a licence summary is
 * shown, and page stay time is reported to analytics between onResume and onPause.
 */
package com.rendara.superapp.ui.main.home.driver;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.dialog.DriverLicenseDialog;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.driver.entity.EasyDriverBean;
import com.rendara.superapp.ui.mine.entity.UserDrivingLicenseDTOBean;
import app.util.CallUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.ToolbarNoBg;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
Shows a driver's name, team, phone number and driving licence.
Tapping the phone number places a call; tapping the licence entry opens the licence dialog.
* */
public class DriverDetailAct extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "PeopleDetailAct";

    //初始化界面顶部Toolbar
    private ToolbarNoBg toolbar;
    //姓名
    private TextView tvUserName;
    //车队
    private TextView tvCarTeam;
    //手机号
    private TextView tvPhoneNum;
    //驾驶证信息
    private TextView tvLicenseInfo;
    //查看驾驶信息
    private TextView tvViewLicense;

    private EasyDriverBean easyDriverBean;
    private DriverLicenseDialog driverLicenseDialog;

    //准驾车型枚举对应关系
    String[] licenseTypes = {"-", "A1照", "A2照", "A3照", "B1照", "B2照", "C1照", "C2照", "C3照", "C4照"};


    @Override
    protected void initParam() {
        super.initParam();
        easyDriverBean = getIntent().getParcelableExtra("driver");

    }

    @Override
    protected void initView() {
        super.initView();
        QMUIStatusBarHelper.translucent(this);
        toolbar = findViewById(R.id.toolbar);
        // The status bar is made translucent so the page draws beneath it, and a top margin equal
        // to the status bar height keeps the toolbar below it.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) toolbar.getLayoutParams();
        params.setMargins(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0);
        toolbar.setLayoutParams(params);
        tvUserName = findViewById(R.id.tvUserName);
        tvCarTeam = findViewById(R.id.tvCarTeam);
        tvPhoneNum = findViewById(R.id.tvPhoneNum);
        tvLicenseInfo = findViewById(R.id.tvLicenseInfo);
        tvViewLicense = findViewById(R.id.tvViewLicense);
    }

    @Override
    protected void initData() {
        // With no bean, every field keeps its layout default and only the network error toast
        // appears.
        if (easyDriverBean != null) {
            Log.d(TAG, easyDriverBean.toString());
            tvUserName.setText(Utils.defaultStrIfEmpty(easyDriverBean.getDriverName()));
            tvCarTeam.setText(Utils.defaultStrIfEmpty(easyDriverBean.getTeamName()));
            tvPhoneNum.setText(Utils.defaultStrIfEmpty(easyDriverBean.getDriverPhone()));

            // The licence counts as absent only when the validity date is empty and the model code
            // is also 0. In that case the view-licence entry is hidden, so
            // userDrivingLicenseDTOBean stays null while it cannot be tapped.
            if (TextUtils.isEmpty(easyDriverBean.getDrivingLicenseValidity()) && easyDriverBean.getQuasiDrivingModel() == 0) {
                tvLicenseInfo.setText("-");
                tvViewLicense.setVisibility(View.GONE);
            } else {
                // The model code indexes licenseTypes directly, so it must lie between 0 and 9.
                String s = licenseTypes[easyDriverBean.getQuasiDrivingModel()];
                // Bundles the driver's licence fields for DriverLicenseDialog, with the model code
                // passed as text.
                userDrivingLicenseDTOBean = new UserDrivingLicenseDTOBean(
                        easyDriverBean.getDrivingAge(),
                        easyDriverBean.getIdentityCard(),
                        easyDriverBean.getDrivingLicenseFileNo(),
                        easyDriverBean.getDrivingLicensePhoto(),
                        easyDriverBean.getDrivingLicenseValidity(),
                        easyDriverBean.getId(),
                        String.valueOf(easyDriverBean.getQuasiDrivingModel()),
                        easyDriverBean.getDriverName()
                );
                String time = getFormatDate(easyDriverBean.getDrivingLicenseValidity());
                // The licence type and the expiry sit on two lines, and getFormatDate supplies "-"
                // for the second line when the validity is empty or cannot be parsed.
                tvLicenseInfo.setText(s + "\n" + Utils.defaultStrIfEmpty(time));
                tvViewLicense.setVisibility(View.VISIBLE);
            }

        } else {
            showToast(getString(R.string.net_error));
        }
    }

    @Override
    protected void initAction() {
        super.initAction();
        tvViewLicense.setOnClickListener(this);
        tvPhoneNum.setOnClickListener(this);
    }

    private UserDrivingLicenseDTOBean userDrivingLicenseDTOBean;

    //    点击事件：拨打电话、查看驾驶证
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPhoneNum: {
                String phone = tvPhoneNum.getText().toString();
                // The number is read back from the displayed text, so the check sees exactly what
                // the user tapped.
                boolean validPhone = CallUtils.checkPhone(phone);
                if (validPhone){
                    CallUtils.callPhone(DriverDetailAct.this, phone);
                }else {
                    showToast("手机号有误");
                }
            }
            break;
            case R.id.tvViewLicense: {
                // Taps flagged by isDoubleClick are dropped before any dialog work.
                if (isDoubleClick(tvViewLicense)) {
                    break;
                }
                // The dialog is created once and reused, and each tap refreshes it with the
                // current licence bean before showing it.
                if (driverLicenseDialog == null) {
                    Log.d(TAG, "driverLicenseDialog == null");
                    driverLicenseDialog = DriverLicenseDialog.newInstance();
                }
                driverLicenseDialog.updateDriveLicense(userDrivingLicenseDTOBean, 0);
                driverLicenseDialog.show(getSupportFragmentManager(), "license");
                // Each opening of the licence dialog is logged as a click on the personnel details
                // page.
                YKAnalysisEvent.onClickEvent(
                        "ykcl_yky__personnel_license_click_1", "ykcl_yky_app_personnel_details",
                        "ykcl_yky_app_personnel_details", "ykcl_yky__personnel_license", "");
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_info;
    }

    /**
     * Turns a validity date in yyyy-MM-dd form into yyyy年MM月dd日 followed by 到期, and returns "-"
     * for empty input or a parse failure. DateFormat.parse may stop before the end of the text, so
     * any characters after the day are ignored.
     */
    private String getFormatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "-";
        }

        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd"
        );
        Date parseDate = null;
        try {
            parseDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A parse failure is only printed and leaves parseDate null, which this check catches.
        if (parseDate == null) {
            return "-";
        }

        String strTime = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        strTime = simpleDateFormat.format(parseDate);
        strTime = strTime + "到期";
        return strTime;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page stay timer, which onPause closes with the personnel details event.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_personnel_details_stay", "ykcl_yky_app_personnel_details", "", "", "{}");
    }
}
