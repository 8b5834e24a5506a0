/*
 * Runs a password-reset flow for the phone number passed in the intent: the user requests an SMS
 * code, enters the code and a new password, confirms, and the activity then resets the password
 * and logs in. Text changes in either field re-run refreshSubmitButtonState, which records
 * validity only as the submit button's text color, and onClick reads that color back to decide
 * whether to open the confirm popup. Confirming calls the presenter's resetPassword, and
 * onResetSuccess chains into login. onLoginSuccess saves the login and opens MainActivity, while
 * onLoginFailed branches on the server code. A successful SMS send starts a 60-second countdown
 * that locks the send button.
 */
package com.rendara.superapp.ui.login;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.dialog.CenterDownLoadPop;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.entity.AuthResetBody;
import com.rendara.superapp.ui.login.entity.LoginBody;
import com.rendara.superapp.ui.login.entity.LoginEntity;
import com.rendara.superapp.ui.login.entity.SMSForSend;

import app.ui.binding.EditFormBinding2;
import app.home.function.HomeFunctionManager;
import app.ui.login.mvp.LoginPresenter;
import app.ui.login.mvp.LoginView;
import app.util.NetworkUtils;
import app.util.DisplayUtils;
import app.util.SmsCountDownTimer;

import java.util.Arrays;
import java.util.List;

public final class SafeAuthActivity extends BaseActivity<LoginPresenter> implements LoginView, View.OnClickListener, TextWatcher {
    public EditFormBinding2 binding;
    /**
     * Set from the intent in initParam and never null afterwards, so initData can call length()
     * without a null check.
     */
    public String phone = "";
    /**
     * Created on the first successful SMS send, reused for later sends, and cancelled in
     * onDestroy.
     */
    public SmsCountDownTimer countDownTimer;
    /**
     * Kept in a field so the anonymous click listener can dismiss the same popup it belongs to.
     */
    public CenterDownLoadPop centerDownLoadPop;

    @Override
    public int getLayoutId() {
        return com.rendara.superapp.R.layout.activity_code_and_password;
    }

    /**
     * Builds the confirm-dialog text and colors only the password part blue.
     */
    public final SpannableString buildPasswordMessage(String accountNumber) {
        String format = String.format("您的登录密码为：%s\n此密码将作为您以后登录的唯一凭证，请妥善保管", accountNumber);
        SpannableString spannableString = new SpannableString(format);
        int color = Color.parseColor("#2E63FD");
        int startIndex = 8; // 固定前缀"您的登录密码为："的长度
        // With "abc123" the span covers characters 8 to 14, which is exactly the password; the
        // index depends on the prefix in the format string staying unchanged.
        int endIndex = startIndex + accountNumber.length();
        spannableString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        this.binding = EditFormBinding2.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Both fields start empty, so the button starts with the gray "disabled" color.
        setSubmitButtonEnabled(false);
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra becomes "", and initData then shows the phone error toast.
        String string = getIntent().getStringExtra("phone");
        if (string == null) {
            string = "";
        }
        this.phone = string;
    }

    @Override
    public void initData() {
        // At least 11 characters are required because the masked display takes the first 3 and
        // everything from index 7 on.
        if (!TextUtils.isEmpty(this.phone) && this.phone.length() >= 11) {
            TextView textView = this.binding.tvPhone;
            String string = getString(com.rendara.superapp.R.string.phone_privacy);
            Object[] objArr = new Object[2];
            // For "13812345678" the two format arguments are "138" and "5678", so the middle
            // digits never reach the screen.
            String substring = this.phone.substring(0, 3);
            objArr[0] = substring;
            String substring2 = this.phone.substring(7);
            objArr[1] = substring2;
            String format = String.format(string, Arrays.copyOf(objArr, 2));
            textView.setText(format);
        } else {
            showToast(getString(com.rendara.superapp.R.string.msg_phone_error));
        }
    }

    @Override
    public void initAction() {
        super.initAction();
        this.binding.btnSendSms.setOnClickListener(this);
        this.binding.btnSubmit.setOnClickListener(this);
        // 监听输入变化
        this.binding.etCode.addTextChangedListener(this);
        this.binding.etPassword.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要实现
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 不需要实现
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit in either field re-checks both fields, so the button state is always current.
        refreshSubmitButtonState();
    }

    /**
     * etCode must be exactly 6 characters, and etPassword must be at least 6 characters and pass
     * DisplayUtils.isValidPassword. For example, code "12345" keeps the button gray whatever the
     * password is.
     */
    public final void refreshSubmitButtonState() {
        String currentText = this.binding.etCode.getText().toString().trim();
        String code = this.binding.etPassword.getText().toString().trim();

        // 检查验证码：6位
        boolean isPasswordValid = !TextUtils.isEmpty(currentText) && currentText.length() == 6;

        // 检查密码：不少于6位且强度符合要求
        boolean isConfirmPasswordValid =
                !TextUtils.isEmpty(code) &&
                code.length() >= 6 &&
                DisplayUtils.isValidPassword(code);

        // 只有两次验证都通过才能启用按钮
        boolean isEnabled = isPasswordValid && isConfirmPasswordValid;

        // There is no separate enabled flag; the color set here is the only record onClick checks.
        setSubmitButtonEnabled(isEnabled);
    }

    @Override
    public void onSmsSent(ApiMessage<Object> callBack) {
        // The countdown starts only after the server reports the send succeeded, not when the
        // button is tapped.
        startCountdown();
    }

    @Override
    public void onSmsFailed(ApiMessage<Object> callBack) {
        showToast(callBack.getMessage());
        // Makes the button tappable again so the user can retry after a failed send.
        this.binding.btnSendSms.setClickable(true);
    }

    @Override
    public void onResetSuccess(ApiMessage<Object> callBack) {
        // Logs in with the same phone and the newly entered password, encoded the same way as in
        // the reset request; the result arrives in onLoginSuccess or onLoginFailed.
        this.mPresenter.login(new LoginBody(this.phone, DisplayUtils.encodePassword(this.binding.etPassword.getText().toString().trim())));
    }

    @Override
    public void onResetFailed(ApiMessage<Object> callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void onLoginSuccess(ApiMessage<LoginEntity> callBack) {
        showToast(getString(com.rendara.superapp.R.string.login_success));
        LoginEntity loginEntity = callBack.getData();
        // A null payload skips saving the login info but still navigates to the main screen.
        if (loginEntity != null) {
            // 第二个参数使用默认值
            HomeFunctionManager.instance.saveLoginInfo(loginEntity, true);
        }
        startActivity(new Intent(this, MainActivity.class).putExtra("showUpdate", false)
            .addFlags(268468224));
    }

    @Override
    public void onLoginFailed(ApiMessage<LoginEntity> callBack) {
        // 410 opens the too-many-errors dialog, 412 opens the download popup with the server
        // message, and any other code shows the message as a toast.
        switch (callBack.getCode()) {
            case 410: {
                String string = getString(com.rendara.superapp.R.string.sorry_for_your_error_too_much);
                showTooManyErrorsDialog(string);
                break;
            }
            case 412: {
                String message = callBack.getMessage();
                CenterDownLoadPop centerDownLoadPop = new CenterDownLoadPop(this, message);
                this.centerDownLoadPop = centerDownLoadPop;
                // The button dismisses the popup, then opens the download page with a VIEW intent
                // if at least one activity can handle it; otherwise it shows a toast.
                centerDownLoadPop.setListener(new CenterDownLoadPop.OnDownClick() {
                    @Override
                    public void setOnDownClick() {
                        BasePopupView basePopupView = SafeAuthActivity.this.centerDownLoadPop;
                        basePopupView.dismiss();
                        Uri parse = Uri.parse("https://download.example/web/download/download.html");
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        List<ResolveInfo> queryIntentActivities = SafeAuthActivity.this.getPackageManager().queryIntentActivities(intent, 0);
                        boolean hasHandler = false;
                        if (queryIntentActivities.size() > 0) {
                            hasHandler = true;
                        }
                        if (hasHandler) {
                            intent.setData(parse);
                            SafeAuthActivity.this.startActivity(intent);
                        } else {
                            SafeAuthActivity safeAuthActivity = SafeAuthActivity.this;
                            safeAuthActivity.showToast(safeAuthActivity.getString(com.rendara.superapp.R.string.code_search_file));
                        }
                    }
                });
                // Outside taps and the back key cannot close the popup, so its button is the way
                // out.
                new XPopup.Builder(this.mContext).dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).asCustom(this.centerDownLoadPop).show();
                break;
            }
            default:
                showToast(callBack.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.rendara.superapp.R.id.btn_send_sms) {
            // The button is disabled and grayed at once to block repeat taps while the request is
            // in flight; onSmsSent or onSmsFailed decides what happens next.
            this.mPresenter.sendSmsCode(new SMSForSend(this.phone, 3));
            this.binding.btnSendSms.setClickable(false);
            this.binding.btnSendSms.setTextColor(ContextCompat.getColor(this.mContext, com.rendara.superapp.R.color.gray));
        } else if (view.getId() == com.rendara.superapp.R.id.btnSubmit) {
            // Compares the text color with white, the value setSubmitButtonEnabled uses for valid
            // input, so these two places must change together.
            if (this.binding.btnSubmit.getCurrentTextColor() == ContextCompat.getColor(this, com.rendara.superapp.R.color.white)) {
                showConfirmPopup();
            } else {
                // 触发验证
                refreshSubmitButtonState();
            }
        }
    }

    public final void startCountdown() {
        if (this.countDownTimer == null) {
            // Runs for 60000 ms and ticks every 1000 ms.
            this.countDownTimer = new SmsCountDownTimer(60000L, 1000L);
        }
        SmsCountDownTimer smsCountDownTimer = this.countDownTimer;
        if (smsCountDownTimer != null) {
            // The listener is set again on every start, so each run updates the current binding.
            smsCountDownTimer.setListener(new SmsCountDownTimer.SmsCountDownListener() {
                @Override
                public void onChange(long j) {
                    TextView textView = SafeAuthActivity.this.binding.btnSendSms;
                    String string = SafeAuthActivity.this.getString(com.rendara.superapp.R.string.resend_after_time);
                    // Integer division truncates, so j = 59000 shows 59 and j = 1500 shows 1.
                    String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf((int) (j / 1000))}, 1));
                    textView.setText(format);
                }

                @Override
                public void onFinish() {
                    SafeAuthActivity.this.binding.btnSendSms.setText(SafeAuthActivity.this.getString(com.rendara.superapp.R.string.resend_sms));
                    // After the countdown the button gets its normal color and becomes tappable
                    // again.
                    SafeAuthActivity.this.binding.btnSendSms.setTextColor(ContextCompat.getColor(SafeAuthActivity.this.mContext, com.rendara.superapp.R.color.logo));
                    SafeAuthActivity.this.binding.btnSendSms.setClickable(true);
                }
            });
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        // Keeps the button locked while the countdown runs.
        this.binding.btnSendSms.setClickable(false);
    }

    public final void setSubmitButtonEnabled(boolean enabled) {
        this.binding.btnSubmit.setTextColor(ContextCompat.getColor(this, enabled ? com.rendara.superapp.R.color.white : com.rendara.superapp.R.color.gray3));
    }

    public final void showConfirmPopup() {
        // The confirm popup shows the entered password and cannot be closed by an outside tap or
        // the back key.
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asConfirm(
                getString(com.rendara.superapp.R.string.hint),
                buildPasswordMessage(this.binding.etPassword.getText().toString().trim()),
                getString(com.rendara.superapp.R.string.determine),
                getString(com.rendara.superapp.R.string.confirm),
                () -> {
                    // With no network it shows a toast and sends nothing; otherwise it sends the
                    // code, the encoded password and the phone.
                    if (NetworkUtils.isConnected(SafeAuthActivity.this)) {
                        SafeAuthActivity.this.mPresenter.resetPassword(new AuthResetBody(SafeAuthActivity.this.binding.etCode.getText().toString().trim(), DisplayUtils.encodePassword(SafeAuthActivity.this.binding.etPassword.getText().toString().trim()), SafeAuthActivity.this.phone));
                    } else {
                        SafeAuthActivity.this.showToast(SafeAuthActivity.this.getString(com.rendara.superapp.R.string.no_net_work));
                    }
                },
                () -> {
                }, false, com.rendara.superapp.R.layout.x_popup_center_message_v2)
            .show();
    }

    /**
     * Shown for login code 410; its confirm button sends the same resetPassword request as the
     * confirm popup, using the current field values.
     */
    public final void showTooManyErrorsDialog(String message) {
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asConfirm(
                getString(com.rendara.superapp.R.string.tips),
                message,
                getString(com.rendara.superapp.R.string.cancel),
                getString(com.rendara.superapp.R.string.report),
                () -> {
                    if (NetworkUtils.isConnected(SafeAuthActivity.this)) {
                        SafeAuthActivity.this.mPresenter.resetPassword(new AuthResetBody(SafeAuthActivity.this.binding.etCode.getText().toString().trim(), DisplayUtils.encodePassword(SafeAuthActivity.this.binding.etPassword.getText().toString().trim()), SafeAuthActivity.this.phone));
                    } else {
                        SafeAuthActivity.this.showToast(SafeAuthActivity.this.getString(com.rendara.superapp.R.string.no_net_work));
                    }
                },
                () -> {
                }, false, com.rendara.superapp.R.layout.x_popup_center_message_v2)
            .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countDownTimer != null) {
            // Stops the ticks so the listener does not update views after the activity is
            // destroyed.
            this.countDownTimer.cancel();
        }
    }

}
