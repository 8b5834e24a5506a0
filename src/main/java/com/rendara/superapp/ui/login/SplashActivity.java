/*
 * Chooses the first screen at startup from flags saved in PrefsHelper. On first launch it shows a
 * privacy dialog that cannot be dismissed, and that dialog's callbacks decide whether the app
 * continues to login or closes. On later launches it opens MainActivity or LoginActivity,
 * depending on the saved login and merchant flags, and then finishes.
 */
package com.rendara.superapp.ui.login;

import android.content.Intent;

import com.rendara.superapp.app.IApp;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.dialog.PrivacyDialog;
import com.rendara.superapp.ui.home.MainActivity;

import app.util.PrefsHelper;
import app.util.statusbar.StatusBarUtils;

public final class SplashActivity extends BaseActivity<Object> {
    public PrivacyDialog privacyDialog;

    public SplashActivity() {
        // Created in the constructor so it already exists when initView sets it up.
        PrivacyDialog newInstance = PrivacyDialog.newInstance();
        this.privacyDialog = newInstance;
    }

    @Override
    public int getLayoutId() {
        return com.rendara.superapp.R.layout.activity_splash;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);

        // A missing is_virgin key counts as a first launch.
        boolean isVirgin = PrefsHelper.getInstance().getBoolean("is_virgin", true);
        boolean isLoggedIn = PrefsHelper.getInstance().getBoolean("IS_LOGIN", false);
        boolean hasSelectedMerchant = PrefsHelper.getInstance().getBoolean("LOGIN_SELECTED_MERCHANT", false);
        boolean isModuleConfigV2 = PrefsHelper.getInstance().getBoolean("IS_MODULE_CONFIG_V2_0_3", false);
        if (isVirgin) {
            // Setting the config flag here stops a later launch from taking the logout branch.
            PrefsHelper.getInstance().putBoolean("IS_MODULE_CONFIG_V2_0_3", true);
            this.privacyDialog.setCancelable(false);
            this.privacyDialog.setOnNegativeListener(() -> SplashActivity.this.onPrivacyDenied());
            this.privacyDialog.setOnPositiveListener(() -> SplashActivity.this.onPrivacyAgreed());
            this.privacyDialog.show(getSupportFragmentManager(), "privacy");
            // Returns without finish(); the dialog callbacks finish the activity.
            return;
        }
        if (isModuleConfigV2) {
            // Both the login flag and the merchant flag must be set to go straight to the main
            // screen.
            if (isLoggedIn && hasSelectedMerchant) {
                IApp.getInstance().initDelaySDK();
                startActivity(new Intent(this.mContext, MainActivity.class));
            } else {
                startActivity(new Intent(this.mContext, LoginActivity.class));
            }
        } else {
            // When the config flag is missing, the user is logged out once, and the flag is then
            // set so this branch does not run again.
            IApp.loginOut();
            startActivity(new Intent(this.mContext, LoginActivity.class));
            PrefsHelper.getInstance().putBoolean("IS_MODULE_CONFIG_V2_0_3", true);
        }
        finish();
    }

    private void onPrivacyDenied() {
        finish();
    }

    private void onPrivacyAgreed() {
        startActivity(new Intent(this.mContext, LoginActivity.class));
        // is_virgin is cleared only on agreement; denying leaves it true, so the dialog shows
        // again on the next launch.
        PrefsHelper.getInstance().putBoolean("is_virgin", false);
        finish();
    }

}
