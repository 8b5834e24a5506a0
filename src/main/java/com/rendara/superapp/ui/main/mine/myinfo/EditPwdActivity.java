/*
 * Lets the signed-in user change their password. Two masked fields trigger a validation pass on
 * every edit, and the confirm button's text color records whether the last pass succeeded. On tap,
 * a white confirm color sends the MD5 digests of the old and new passwords, together with the
 * stored real name, through the presenter; any other color reruns validation with toasts. A
 * successful edit logs the user out after one second and restarts at LoginActivity in a cleared
 * task. A failure shows the server message.
 */
package com.rendara.superapp.ui.main.mine.myinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.mine.entity.EditInfoBody;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.AsteriskPassword;

public class EditPwdActivity extends BaseActivity<EditInfoPresenter> implements TextWatcher, EditInfoContract.ViewQuery {


    private EditText etOldPwd;
    private EditText etNewPwd;
    private TextView tvConfirm;
    /**
     * Trimmed copies of the two fields, refreshed by afterTextChanged before each validation. They
     * are null until the first edit, which TextUtils.isEmpty treats as empty, so an untouched
     * screen fails the first check.
     */
    private String oldPwd;
    private String newPwd;
    private static final String TAG = "EditPwdActivity";
    private TextView tvAccount;

    @Override
    protected EditInfoPresenter getPresenter() {
        return new EditInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }


    @Override
    protected void initView() {
        super.initView();

        tvAccount = findViewById(R.id.tvAccount);
        // Shows the stored login name, or a fixed default label when none is stored.
        String string = PrefsHelper.getInstance().getString("LOGIN_USER_NAME", "鱼快账户");
        tvAccount.setText(string);
        etOldPwd = findViewById(R.id.etOldPwd);
        // Both fields display through AsteriskPassword, so only the shown text is transformed;
        // getText still returns the typed characters used below.
        etOldPwd.setTransformationMethod(new AsteriskPassword());
        etNewPwd = findViewById(R.id.etNewPwd);
        etNewPwd.setTransformationMethod(new AsteriskPassword());
        tvConfirm = findViewById(R.id.tvConfirm);


        // One watcher serves both fields. afterTextChanged rereads both, so it does not need to
        // know which field changed.
        etOldPwd.addTextChangedListener(this);
        etNewPwd.addTextChangedListener(this);
    }

    @Override
    protected void initAction() {
        super.initAction();

        tvConfirm.setOnClickListener((v -> {
            YKAnalysisEvent.onClickEvent("ykcl_yky_revise_password_click_1", "ykcl_yky_app_user_password", "ykcl_yky_app_user_password", "ykcl_yky_revise_password", "");
            // The text color is the only record of validity: white is set only by
            // switchConfirmStatus(true), after every check in checkValid has passed.
            if(tvConfirm.getCurrentTextColor() == ContextCompat.getColor(this, R.color.white)){
                if (NetworkUtils.isNetworkConnected(this)) {


                    EditInfoBody editInfoBody = new EditInfoBody();

                    // The stored real name goes along with the passwords, falling back to a
                    // default label when none is stored.
                    String name = PrefsHelper.getInstance().getString("LOGIN_REAL_NAME", "鱼快用户");
                    editInfoBody.setName(name);
                    // Both passwords go into the body as Utils.md5 digests of the trimmed text;
                    // the typed text itself is not placed in the body.
                    editInfoBody.setOldUserPwd(Utils.md5(oldPwd));

                    editInfoBody.setUserPwd(Utils.md5(newPwd));
                    mPresenter.postUserInfo(editInfoBody);
                } else {
                    showToast(getString(R.string.net_error));
                }
            }else {
                // In the invalid state, the checks rerun with toasts enabled so the user learns
                // which rule failed.
                checkValid(true);
            }
        }));
    }


    /**
     * Checks run in a fixed order and stop at the first failure: old password present, new
     * password present, new password at least 6 characters, then Utils.isLetterAndDigital. When
     * flag is true, a toast names the failing rule; silent runs from text edits only recolor the
     * button. Example: with old "abc" and new "abc12", the length check fails (5 < 6) and the
     * button dims.
     */
    private void checkValid(boolean flag) {
        Log.d(TAG, "oldPwd empty:" + TextUtils.isEmpty(oldPwd) + " newPwd empty:" + TextUtils.isEmpty(newPwd));
        if (TextUtils.isEmpty(oldPwd)) {
            switchConfirmStatus(false);
            if(flag)showToast("原密码不得为空");
        } else if (TextUtils.isEmpty(newPwd)) {
            switchConfirmStatus(false);
            if(flag)showToast("新密码不得为空");
        } else if (newPwd.length() < 6) {
            switchConfirmStatus(false);
            if(flag)showToast("新密码不得少于6位");
        } else if (!Utils.isLetterAndDigital(newPwd)) {
            switchConfirmStatus(false);
            if(flag)showToast("密码必须包含字母和数字");
        } else {
            switchConfirmStatus(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming happens here, so leading or trailing spaces never count toward the 6-character
        // minimum and are never hashed.
        oldPwd = etOldPwd.getText().toString().trim();
        newPwd = etNewPwd.getText().toString().trim();
        checkValid(false);
    }

    @Override
    protected void initData() {

    }

    /**
     * White means ready and white_56 means not ready. The click handler compares against white, so
     * changing either color changes the enabling rule.
     */
    private void switchConfirmStatus(boolean flag) {
        tvConfirm.setTextColor(ContextCompat.getColor(this,flag? R.color.white : R.color.white_56));
    }


    @Override
    public void onEditSuccess(ApiMessage<Object> apiMessage) {
        showToast("密码修改成功");
        // Waits 1000 ms so the success toast can be seen, then logs out through IApp and opens
        // LoginActivity. NEW_TASK is needed because an application context starts the activity;
        // CLEAR_TASK removes this screen and the rest of the back stack.
        mainHandler.postDelayed(() -> {
            IApp application = IApp.getInstance();
            // Without an application instance nothing happens, and the user stays on this screen.
            if (application != null) {
                IApp.loginOut();
                application.startActivity(new Intent(application, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        },1000);
    }

    @Override
    public void onEditFail(ApiMessage<Object> apiMessage) {
            // Only a non-null message is shown; a null response or null message produces no
            // feedback.
            if (apiMessage!=null&&apiMessage.getMessage() != null) {
                showToast(apiMessage.getMessage());
            }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Page-duration timing starts on every resume and is closed in onPause, so each visible
        // period is reported once.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_user_password_stay", "ykcl_yky_app_user_password", "", "", "{}");
    }

}
