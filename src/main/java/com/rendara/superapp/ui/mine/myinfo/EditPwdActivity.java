/*
 * Runs the change-password screen, where three password fields share one text watcher that copies
 * their trimmed text into the string fields on every edit. Each edit then re-runs validation and
 * refreshes the clear buttons and visibility toggles. Validation keeps its verdict only as the
 * submit button's text color, and the submit handler reads that color back to choose between
 * toasting the first failed rule and sending the request through MineVM. The view model's
 * edit-user-info result is observed in initVm. On success the screen records the account and new
 * password in the cached login history, then after one second on the main-looper handler logs out
 * and opens the login screen.
 */
package com.rendara.superapp.ui.mine.myinfo;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.cache.YCache;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.login.entity.LoginDataItem;
import com.rendara.superapp.ui.login.entity.LoginHistoryEntity;
import com.rendara.superapp.ui.mine.entity.EditInfoBody;
import com.rendara.superapp.ui.mine.vm.MineVM;

import app.ui.binding.ActivityEditPwdBinding;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.DisplayUtils;
import app.util.CallUtils;
import app.util.statusbar.StatusBarUtils;
import com.rendara.superapp.widget.AsteriskPassword;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditPwdActivity extends BaseVmActivity<ActivityEditPwdBinding, MineVM> implements TextWatcher {
    /**
     * Trimmed copies of the three inputs, all assigned together in afterTextChanged. They stay
     * null until the first edit, and validateInputs treats null as empty.
     */
    public String confirmPassword;
    public String newPassword;
    public String oldPassword;
    /**
     * Built on first access by MainHandlerFactory, so the activity keeps a single main-looper
     * Handler, which posts the delayed return to login.
     */
    public final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    public final Handler getMainHandler() {
        return (Handler) this.mainHandler.getValue();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);
        // Every field starts masked with the same AsteriskPassword transformation that its toggle
        // restores when checked.
        getViewBinding().oldPwdEdit.setTransformationMethod(new AsteriskPassword());
        getViewBinding().newPwdEdit.setTransformationMethod(new AsteriskPassword());
        getViewBinding().confirmPwdEdit.setTransformationMethod(new AsteriskPassword());
    }

    @Override
    public void initListener() {
        super.initListener();
        // One watcher serves all three fields, and afterTextChanged re-reads every field rather
        // than only the one that changed.
        getViewBinding().oldPwdEdit.addTextChangedListener(this);
        getViewBinding().newPwdEdit.addTextChangedListener(this);
        getViewBinding().confirmPwdEdit.addTextChangedListener(this);
        getViewBinding().submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditPwdActivity.onSubmitClick(EditPwdActivity.this, view);
            }
        });
        getViewBinding().clearOldBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditPwdActivity.onClearOldClick(EditPwdActivity.this, view);
            }
        });
        getViewBinding().clearNewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditPwdActivity.onClearNewClick(EditPwdActivity.this, view);
            }
        });
        getViewBinding().clearConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditPwdActivity.onClearConfirmClick(EditPwdActivity.this, view);
            }
        });
        getViewBinding().oldPwdToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                EditPwdActivity.onOldPwdToggleChanged(EditPwdActivity.this, compoundButton, isChecked);
            }
        });
        getViewBinding().newPwdToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                EditPwdActivity.onNewPwdToggleChanged(EditPwdActivity.this, compoundButton, isChecked);
            }
        });
        getViewBinding().confirmPwdToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                EditPwdActivity.onConfirmPwdToggleChanged(EditPwdActivity.this, compoundButton, isChecked);
            }
        });
    }

    public static final void onSubmitClick(EditPwdActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The submit button's text color doubles as its enabled state
        if (!(activity.getViewBinding().submitBtn.getCurrentTextColor() == ContextCompat.getColor(activity, R.color.color_dd9014))) {
            // Disabled state: validation runs again with toasts so the user sees the first rule
            // that fails, and nothing is sent.
            activity.validateInputs(true);
        } else if (!NetworkUtils.isNetworkAvailable(activity)) {
            String string = activity.getString(R.string.net_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.net_error)");
            activity.showToast(string);
        } else {
            EditInfoBody editInfoBody = new EditInfoBody();
            editInfoBody.setName(PrefsHelper.getInstance().getStringWithDefault("LOGIN_REAL_NAME", "示例用户"));
            editInfoBody.setOldUserPwd(DisplayUtils.encryptPassword(activity.oldPassword));
            editInfoBody.setUserPwd(DisplayUtils.encryptPassword(activity.newPassword));
            // validateInputs checks each new field's length and content but never compares the
            // two, so the match is only enforced here at submit time, after the network check.
            if (!TextUtils.equals(activity.newPassword, activity.confirmPassword)) {
                activity.showToast("两次密码输入不一致，请确认！");
            } else {
                // Only the two password arguments are filled, both encrypted. The outcome arrives
                // through getEditUserInfoLiveData, which initVm observes.
                activity.getViewModel().editUserInfo(null, null, null, DisplayUtils.encryptPassword(activity.oldPassword), DisplayUtils.encryptPassword(activity.newPassword));
            }
        }
    }

    public static final void onClearOldClick(EditPwdActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Clearing the Editable fires the text watcher, so the fields, submit color and button
        // visibility all refresh.
        activity.getViewBinding().oldPwdEdit.getText().clear();
    }

    public static final void onClearNewClick(EditPwdActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getViewBinding().newPwdEdit.getText().clear();
    }

    public static final void onClearConfirmClick(EditPwdActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getViewBinding().confirmPwdEdit.getText().clear();
    }

    /**
     * Checked masks the text with asterisks and unchecked shows it plainly. After the swap the
     * cursor is moved to the end so typing continues after the last character.
     */
    public static final void onOldPwdToggleChanged(EditPwdActivity activity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (isChecked) {
            activity.getViewBinding().oldPwdEdit.setTransformationMethod(new AsteriskPassword());
        } else {
            activity.getViewBinding().oldPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        CallUtils.setCursorToEnd(activity.getViewBinding().oldPwdEdit);
    }

    /**
     * Same behavior as the old-password toggle, applied to the new-password field.
     */
    public static final void onNewPwdToggleChanged(EditPwdActivity activity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (isChecked) {
            activity.getViewBinding().newPwdEdit.setTransformationMethod(new AsteriskPassword());
        } else {
            activity.getViewBinding().newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        CallUtils.setCursorToEnd(activity.getViewBinding().newPwdEdit);
    }

    /**
     * Same behavior again, applied to the confirm field.
     */
    public static final void onConfirmPwdToggleChanged(EditPwdActivity activity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (isChecked) {
            activity.getViewBinding().confirmPwdEdit.setTransformationMethod(new AsteriskPassword());
        } else {
            activity.getViewBinding().confirmPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        CallUtils.setCursorToEnd(activity.getViewBinding().confirmPwdEdit);
    }

    @Override
    public void initVm() {
        super.initVm();
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // the screen is active.
        getViewModel().getEditUserInfoLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object resource) {
                EditPwdActivity.onEditUserInfoResult(EditPwdActivity.this, (Resource) resource);
            }
        });
    }

    public static final void onEditUserInfoResult(EditPwdActivity activity, Resource it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any resource other than Success is ignored here.
        if (!(it instanceof Resource.Success)) {
            return;
        }
        // The success message goes through the view model's toast LiveData rather than showToast.
        activity.getViewModel().getMToastLiveData().setValue("密码修改成功");
        // History is saved before the delayed logout, while newPwdEdit still holds the new
        // password that saveLoginHistory reads.
        activity.saveLoginHistory();
        // The 1000 ms delay gives the success message time to show before restartAtLogin runs on
        // the main looper.
        activity.getMainHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                EditPwdActivity.restartAtLogin();
            }
        }, 1000L);
    }

    // Logs the user out and opens the login screen in a fresh task
    public static final void restartAtLogin() {
        // If there is no application instance, nothing happens: no logout and no navigation.
        Application application = IApp.getInstance();
        if (application != null) {
            IApp.loginOut();
            // The LOGIN_NEED_TOAST extra is set to true for LoginActivity to read.
            application.startActivity(new Intent(application, LoginActivity.class).putExtra("LOGIN_NEED_TOAST", true).addFlags(268468224));
        }
    }

    @Override
    public ActivityEditPwdBinding getBinding() {
        ActivityEditPwdBinding inflate = ActivityEditPwdBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only afterTextChanged does any work; the other two watcher callbacks just assert that
        // their argument is non-null.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.oldPassword = getViewBinding().oldPwdEdit.getText().toString().trim();
        this.newPassword = getViewBinding().newPwdEdit.getText().toString().trim();
        this.confirmPassword = getViewBinding().confirmPwdEdit.getText().toString().trim();
        // Passing false keeps validation silent while typing, so it only recolors the submit
        // button.
        validateInputs(false);
        updateClearButtons();
    }

    /**
     * Each field's clear button and toggle always change visibility together, depending on whether
     * the trimmed text is empty. A field holding only spaces therefore counts as empty.
     */
    public final void updateClearButtons() {
        if (TextUtils.isEmpty(this.oldPassword)) {
            getViewBinding().clearOldBtn.setVisibility(4);
            getViewBinding().oldPwdToggle.setVisibility(4);
        } else {
            getViewBinding().clearOldBtn.setVisibility(0);
            getViewBinding().oldPwdToggle.setVisibility(0);
        }
        if (TextUtils.isEmpty(this.newPassword)) {
            getViewBinding().clearNewBtn.setVisibility(4);
            getViewBinding().newPwdToggle.setVisibility(4);
        } else {
            getViewBinding().clearNewBtn.setVisibility(0);
            getViewBinding().newPwdToggle.setVisibility(0);
        }
        if (TextUtils.isEmpty(this.confirmPassword)) {
            getViewBinding().clearConfirmBtn.setVisibility(4);
            getViewBinding().confirmPwdToggle.setVisibility(4);
            return;
        }
        getViewBinding().clearConfirmBtn.setVisibility(0);
        getViewBinding().confirmPwdToggle.setVisibility(0);
    }

    /**
     * Rules are checked in a fixed order and stop at the first failure: old password non-empty,
     * new password non-empty, new length at least 6, confirm length at least 6, then letters and
     * digits in new and then in confirm. Example: old "a" with new "abc12" fails the new-length
     * check, so with toastOnError true only that message shows.
     */
    public final void validateInputs(boolean toastOnError) {
        if (TextUtils.isEmpty(this.oldPassword)) {
            updateSubmitButton(false);
            if (!toastOnError) {
                return;
            }
            showToast("原密码不得为空");
        } else if (TextUtils.isEmpty(this.newPassword)) {
            updateSubmitButton(false);
            if (!toastOnError) {
                return;
            }
            showToast("新密码不得为空");
        } else {
            String newPwd = this.newPassword;
            // Non-null here because isEmpty returned false just above.
            Intrinsics.checkNotNull(newPwd);
            if (newPwd.length() < 6) {
                updateSubmitButton(false);
                if (!toastOnError) {
                    return;
                }
                showToast("新密码不得少于6位");
            } else {
                String confirmPwd = this.confirmPassword;
                // confirmPassword is assigned in the same afterTextChanged call as oldPassword, so
                // once oldPassword is non-empty this is non-null. An empty confirm field fails the
                // length check below.
                Intrinsics.checkNotNull(confirmPwd);
                if (confirmPwd.length() < 6) {
                    updateSubmitButton(false);
                    if (!toastOnError) {
                        return;
                    }
                    showToast("新密码不得少于6位");
                } else if (!DisplayUtils.hasLetterAndDigit(this.newPassword)) {
                    updateSubmitButton(false);
                    if (!toastOnError) {
                        return;
                    }
                    showToast("密码必须包含字母和数字");
                } else if (!DisplayUtils.hasLetterAndDigit(this.confirmPassword)) {
                    updateSubmitButton(false);
                    if (!toastOnError) {
                        return;
                    }
                    showToast("密码必须包含字母和数字");
                } else {
                    // Only when every rule passes does the button get the enabled color that
                    // onSubmitClick tests for.
                    updateSubmitButton(true);
                }
            }
        }
    }

    public final void updateSubmitButton(boolean enabled) {
        // The text color is the button's only state. color_dd9014 must remain the enabled color
        // and differ from color_39424e, or onSubmitClick will misread the state.
        getViewBinding().submitBtn.setTextColor(ContextCompat.getColor(this, enabled ? R.color.color_dd9014 : R.color.color_39424e));
    }

    public final void saveLoginHistory() {
        // The cached account name, with a fixed fallback when none is stored.
        String account = PrefsHelper.getInstance().getStringWithDefault("LOGIN_USER_NAME", "示例账户");
        // Trim characters <= ' ' from both ends of the new password
        boolean startFound = false;
        int length = getViewBinding().newPwdEdit.getText().toString().length() - 1;
        int i = 0;
        // Example: "  ab12 " (length 7). i steps past the two leading spaces to 2, then length
        // drops from 6 to 5, and subSequence(2, 6) gives "ab12". An all-blank text leaves i at
        // length + 1, which yields an empty string.
        while (i <= length) {
            boolean isBlank = Intrinsics.compare(getViewBinding().newPwdEdit.getText().toString().charAt(!startFound ? i : length), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    i++;
                }
            } else if (!isBlank) {
                break;
            } else {
                length--;
            }
        }
        String trimmedPassword = getViewBinding().newPwdEdit.getText().toString().subSequence(i, length + 1).toString();
        // Each entry is stamped with the current time in milliseconds.
        LoginDataItem loginDataItem = new LoginDataItem(account, trimmedPassword, System.currentTimeMillis());
        LoginHistoryEntity loginHistoryEntity = (LoginHistoryEntity) YCache.getObject("login_history", LoginHistoryEntity.class);
        // With no cached entity, or an empty or null list, a new list holding only this entry is
        // written instead.
        if ((loginHistoryEntity == null ? null : loginHistoryEntity.getLoginDataList()) != null && !loginHistoryEntity.getLoginDataList().isEmpty()) {
            // Drop the existing entry for this account so it is re-added as the newest
            int size = loginHistoryEntity.getLoginDataList().size();
            int index = 0;
            while (true) {
                int next = index + 1;
                // The account comparison is case-sensitive, and only the first matching entry is
                // removed.
                if (StringsKt.equals(account, loginHistoryEntity.getLoginDataList().get(index).getAccount(), false)) {
                    loginHistoryEntity.getLoginDataList().remove(index);
                    break;
                } else if (next >= size) {
                    break;
                } else {
                    index = next;
                }
            }
            // Keep the history at five entries by removing the oldest
            if (loginHistoryEntity.getLoginDataList().size() >= 5) {
                CollectionsKt.removeFirst(loginHistoryEntity.getLoginDataList());
            }
            // Entries are appended, so the list runs oldest first. Example: with five other
            // accounts cached, the first is dropped and this one appended, keeping five. If this
            // account was among them, its removal leaves four and nothing else is dropped.
            loginHistoryEntity.getLoginDataList().add(loginDataItem);
            // The updated list is wrapped in a new LoginHistoryEntity and written back under the
            // same key.
            YCache.putObject("login_history", new LoginHistoryEntity(loginHistoryEntity.getLoginDataList()));
            return;
        }
        YCache.putObject("login_history", new LoginHistoryEntity(CollectionsKt.mutableListOf(new LoginDataItem[]{loginDataItem})));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page-duration timer that onPause closes with the change_password event.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("change_password_stay", "change_password", "", "", "{}");
    }
}
