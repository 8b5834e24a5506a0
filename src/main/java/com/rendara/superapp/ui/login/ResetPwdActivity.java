/*
 * Password-reset screen that takes a phone number, an SMS verification code and a new password,
 * then submits them through LoginVM. Each edit of the three fields passes through
 * afterTextChanged, which re-checks the inputs and shows or hides the clear buttons. The submit
 * button's enabled state is held only in its text colour, white when enabled. Requesting a code
 * disables the request button until LoginVM answers; a success starts a 60-second resend
 * countdown. Submitting opens a confirmation popup that shows the password, and the reset itself
 * is sent only when the user confirms.
 */
package com.rendara.superapp.ui.login;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.dialog.CenterDownLoadPop;
import com.rendara.superapp.ui.login.vm.LoginVM;

import app.ui.binding.EditFormBinding;
import app.util.DisplayUtils;
import app.util.CallUtils;
import app.util.NetworkUtils;
import app.util.SmsCountDownTimer;
import app.util.statusbar.StatusBarUtils;
import com.rendara.superapp.widget.AsteriskPassword;

import java.util.List;

/**
 * 忘记密码重置页
 */
public final class ResetPwdActivity
        extends BaseVmActivity<EditFormBinding, LoginVM> implements View.OnClickListener, TextWatcher {
    /**
     * Starts as an empty string, and initParam turns a missing "phone" extra into "" too, so the
     * prefill in initView never receives null.
     */
    private String phoneNumber = "";
    /**
     * Created on the first successful code request and reused after that; onDestroy cancels it.
     */
    private SmsCountDownTimer resetCountDownTimer;
    /**
     * Kept in a field so that the popup's own button listener can dismiss it.
     */
    private CenterDownLoadPop centerDownLoadPop;

    @Override
    public EditFormBinding getBinding() {
        return EditFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initParam() {
        super.initParam();
        String phone = getIntent().getStringExtra("phone");
        phoneNumber = phone == null ? "" : phone;
    }

    @Override
    public void initView() {
        super.initView();

        StatusBarUtils.applyStatusBar(this);
        getViewBinding().e.setText(phoneNumber);
        // Submit starts with the disabled colour, whatever text the fields already hold.
        setSubmitEnabled(false);
        getViewBinding().d.setTransformationMethod(new AsteriskPassword());
        refreshClearButtons();
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().k.setOnClickListener(this);
        getViewBinding().l.setOnClickListener(this);
        // The three inputs share one watcher, so any edit re-runs both the submit check and the
        // clear-button visibility.
        getViewBinding().e.addTextChangedListener(this);
        getViewBinding().c.addTextChangedListener(this);
        getViewBinding().d.addTextChangedListener(this);
        getViewBinding().g.setOnClickListener(this);
        getViewBinding().f.setOnClickListener(this);
        getViewBinding().h.setOnClickListener(this);
        // When checked the password is shown as asterisks, and when unchecked as plain text. The
        // cursor is then put back at the end of the text.
        getViewBinding().b.setOnCheckedChangeListener((button, isChecked) -> {
            getViewBinding().d.setTransformationMethod(isChecked
                    ? new AsteriskPassword() : HideReturnsTransformationMethod.getInstance());
            CallUtils.moveCursorToEnd(getViewBinding().d);
        });
    }

    @Override
    public void initVm() {
        super.initVm();
        // Only a successful reset is handled here: it queues a toast and closes the screen. Other
        // results leave the form as it is.
        getViewModel().getResetPwdData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                getViewModel().getMToastLiveData().setValue("重置成功，请登录！");
                finish();
            }
        });
        getViewModel().getSmsCodeData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                startResendCountdown();
            } else {
                getViewBinding().k.setClickable(true);
                getViewBinding().k.setTextColor(ContextCompat.getColor(getMContext(), R.color.colorPrimary));
                if (resource instanceof Resource.Failure) {
                    Resource.Failure failure = (Resource.Failure) resource;
                    // A failure code of 412 opens a popup that cannot be dismissed by touching
                    // outside it or pressing back. Any other failure only shows its message as a
                    // toast.
                    if (null != failure.getFailCode() && failure.getFailCode() == 412) {
                        centerDownLoadPop = new CenterDownLoadPop(this, null != failure.getFailMsg() ? failure.getFailMsg() : "");
                        centerDownLoadPop.setListener(() -> {
                            centerDownLoadPop.dismiss();
                            Uri uri = Uri.parse("https://app.example/qqWeChatOfficialRelease3/web/download/download.html");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // The link is opened only if some activity can handle the VIEW intent.
                            // If none can, a "no browser" toast is shown instead.
                            List<ResolveInfo> apps = getPackageManager().queryIntentActivities(intent, 0);
                            if (apps.size() > 0) {
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                showToast(getString(R.string.no_browser));
                            }
                        });

                        new XPopup.Builder(getMContext())
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(centerDownLoadPop)
                                .show();
                    } else {
                        getViewModel().getMToastLiveData().setValue(failure.getFailMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.k:
                // Same phone rule as updateSubmitState: at least 11 characters after trimming and
                // starting with "1". The button is greyed and made unclickable until the SMS
                // result arrives.
                String phone = getViewBinding().e.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || phone.length() < 11 || !phone.startsWith("1")) {
                    showToast("请正确输入手机号码");
                    return;
                }
                getViewModel().postRequestSmsCode(phone, 3);
                getViewBinding().k.setClickable(false);
                getViewBinding().k.setTextColor(ContextCompat.getColor(getMContext(), R.color.edForm));
                break;
            case R.id.l:
                // A non-white colour means submit is disabled. Validation is re-run, which also
                // refreshes the colour, and the click is ignored.
                if (getViewBinding().l.getCurrentTextColor() != ContextCompat.getColor(this, R.color.white)) {
                    updateSubmitState();
                    return;
                }
                showPasswordConfirm();
                break;
            case R.id.g:
                getViewBinding().e.getText().clear();
                break;
            case R.id.f:
                getViewBinding().c.getText().clear();
                break;
            case R.id.h:
                getViewBinding().d.getText().clear();
                break;
            default:
                break;
        }
    }

    /**
     * 提交前展示确认弹窗
     */
    public final void showPasswordConfirm() {
        // The confirm button runs submitReset and cancel does nothing. The password read here is
        // the trimmed text, the same value that submitReset sends.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                        getString(R.string.reset_pwd),
                        buildPasswordMessage(getViewBinding().d.getText().toString().trim()),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        () -> submitReset(),
                        ResetPwdActivity::doNothing,
                        false,
                        // 确认弹窗的自定义布局
                        R.layout.custom_confirm_popup
                )
                .show();
    }

    private static void doNothing() {
    }

    private void submitReset() {
        // The network is checked at confirm time, and the fields are read again only after that
        // check passes.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.net_error));
            return;
        }
        String phone = getViewBinding().e.getText().toString().trim();
        String code = getViewBinding().c.getText().toString().trim();
        // The trimmed password goes through DisplayUtils.md5, and the view model receives that
        // result instead of the raw text.
        String password = DisplayUtils.md5(
                getViewBinding().d.getText().toString().trim()
        );
        getViewModel().postResetPwd(phone, code, password);
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitState();
        refreshClearButtons();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 输入为空时隐藏对应的清空按钮。
     */
    public final void refreshClearButtons() {
        // An empty field hides its clear button with INVISIBLE, so the layout keeps its space. An
        // empty password also hides the show/hide toggle b.
        String phone = getViewBinding().e.getText().toString().trim();
        String code = getViewBinding().c.getText().toString().trim();
        String password = getViewBinding().d.getText().toString().trim();
        getViewBinding().g.setVisibility(TextUtils.isEmpty(phone) ? View.INVISIBLE : View.VISIBLE);
        getViewBinding().f.setVisibility(TextUtils.isEmpty(code) ? View.INVISIBLE : View.VISIBLE);
        if (TextUtils.isEmpty(password)) {
            getViewBinding().h.setVisibility(View.INVISIBLE);
            getViewBinding().b.setVisibility(View.INVISIBLE);
        } else {
            getViewBinding().h.setVisibility(View.VISIBLE);
            getViewBinding().b.setVisibility(View.VISIBLE);
        }
    }

    public final void updateSubmitState() {
        String phone = getViewBinding().e.getText().toString().trim();
        String code = getViewBinding().c.getText().toString().trim();
        String password = getViewBinding().d.getText().toString().trim();
        // Every rule must pass for submit to turn white. For example, phone "1" followed by ten
        // digits, code "123456" and password "abc123" are enabled if isPasswordValid accepts
        // "abc123". Code "12345" fails the check that the code has exactly 6 characters.
        if (TextUtils.isEmpty(phone)
                || phone.length() < 11
                || !phone.startsWith("1")
                || TextUtils.isEmpty(code)
                || code.length() != 6
                || TextUtils.isEmpty(password)
                || password.length() < 6
                || !DisplayUtils.isPasswordValid(password)) {
            setSubmitEnabled(false);
            return;
        }
        setSubmitEnabled(true);
    }

    public final void setSubmitEnabled(boolean enabled) {
        // Only the text colour changes and the button stays clickable; onClick reads this colour
        // to decide whether to submit.
        getViewBinding().l.setTextColor(
                ContextCompat.getColor(this, enabled ? R.color.white : R.color.content_disabled)
        );
    }

    public final void startResendCountdown() {
        // The listener is set again on every call. Each tick writes the remaining whole seconds,
        // so 59 500 ms shows as 59.
        if (resetCountDownTimer == null) {
            resetCountDownTimer = new SmsCountDownTimer(60000L, 1000L);
        }
        if (resetCountDownTimer != null) {
            resetCountDownTimer.setListener(new SmsCountDownTimer.SmsCountDownListener() {
                @Override
                public void onChange(long millisUntilFinished) {
                    getViewBinding().k.setText(String.format(
                            getString(R.string.resend_after_time),
                            (int) (millisUntilFinished / 1000)
                    ));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the button gets back its original text, primary
                    // colour and clickability.
                    getViewBinding().k.setText(getString(R.string.get_verify_code));
                    getViewBinding().k.setTextColor(ContextCompat.getColor(getMContext(), R.color.colorPrimary));
                    getViewBinding().k.setClickable(true);
                }
            });
        }
        if (resetCountDownTimer != null) {
            resetCountDownTimer.start();
        }
        // The button is made unclickable again after start(), so it stays locked while the
        // countdown runs.
        getViewBinding().k.setClickable(false);
    }

    public final SpannableString buildPasswordMessage(String password) {
        String content = String.format(
                "您的登录密码为：%s\n此密码将作为您以后登录的唯一凭证，请妥善保管",
                password
        );
        SpannableString spannableString = new SpannableString(content);
        // 8 is the character count of the Chinese prefix before %s, so the span covers exactly the
        // password. For example, "abc123" is coloured from index 8 to 14.
        int start = 8;
        int end = start + password.length();
        int color = ContextCompat.getColor(this, R.color.colorPrimary);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views after the screen is destroyed.
        if (resetCountDownTimer != null) {
            resetCountDownTimer.cancel();
        }
    }
}
