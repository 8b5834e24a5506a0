/*
 * Lets the user edit their real name and save it through MineVM. The save label's text color is
 * its only enabled state: checkNameInput sets it on open and after every edit, and the click
 * handler compares the current color to choose between saving and showing the empty-name toast. On
 * a successful save the trimmed name is stored in preferences and sent to EditInfoActivity as an
 * intent extra.
 */
package com.rendara.superapp.ui.mine.myinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.vm.MineVM;

import app.ui.binding.EditFormBinding3;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.statusbar.StatusBarUtils;

/**
 * 编辑个人信息-设置姓名界面
 */
public final class EditNameActivity extends BaseVmActivity<EditFormBinding3, MineVM> implements TextWatcher {
    @Override
    public EditFormBinding3 getBinding() {
        return EditFormBinding3.inflate(getLayoutInflater());
    }
    /*------------------------------custom method-----------------------------------*/

    private void checkNameInput(boolean toast) {
        boolean isWhitespace;
        CharSequence value = getViewBinding().inputField.getText().toString();
        int length = value.length() - 1;
        boolean startFound = false;
        int startIndex = 0;
        // 去掉首尾空白字符后判断是否为空
        while (true) {
            if (startIndex > length) {
                break;
            }
            // Until the first non-blank is found the front is scanned; after that the back
            // shrinks.
            if (!startFound) {
                isWhitespace = value.charAt(startIndex) <= ' ';
            } else {
                isWhitespace = value.charAt(length) <= ' ';
            }
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                length--;
            }
        }
        if (TextUtils.isEmpty(value.subSequence(startIndex, length + 1).toString())) {
            if (toast) {
                String string = getString(R.string.input_your_name);
                showToast(string);
            }
            setSaveEnabled(false);
            return;
        }
        setSaveEnabled(true);
    }

    /**
     * The click handler reads this color back, so the enabled and disabled colors must differ.
     */
    private void setSaveEnabled(boolean enable) {
        int resId = enable ? R.color.global_text_color_enable : R.color.global_text_color_disable;
        getViewBinding().labelText.setTextColor(ContextCompat.getColor(this, resId));
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
        getViewBinding().inputField.setText(PrefsHelper.getInstance().getString("LOGIN_REAL_NAME"));
        // Sets the first save state for the prefilled name without a toast.
        checkNameInput(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().inputField.addTextChangedListener(this);
        getViewBinding().labelText.setOnClickListener(v -> {
            // The enabled color means the last check found a non-blank name.
            if (getViewBinding().labelText.getCurrentTextColor() == ContextCompat.getColor(EditNameActivity.this, R.color.global_text_color_enable)) {
                if (!NetworkUtils.isNetworkAvailable(EditNameActivity.this)) {
                    showToast(EditNameActivity.this.getString(R.string.net_error));
                    return;
                }
                // trim drops the same blanks the check ignores, so surrounding whitespace is never
                // saved.
                getViewModel().editUserInfo(null, null, getViewBinding().inputField.getText().toString().trim(), null, null);
            } else {
                checkNameInput(true);
            }
        });
    }

    @Override
    public void initVm() {
        super.initVm();
        // The field is read again when the result arrives, so the stored and returned name is
        // whatever it holds at that moment.
        getViewModel().getEditUserInfoLiveData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                getViewModel().getMToastLiveData().setValue("修改成功");
                Intent intent = new Intent(this, EditInfoActivity.class);
                String newName = getViewBinding().inputField.getText().toString().trim();
                PrefsHelper.getInstance().putString("LOGIN_REAL_NAME", newName);
                intent.putExtra("LOGIN_REAL_NAME", newName);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd(
                "change_name_stay",
                "change_name",
                "",
                "",
                "{}"
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    /*------------------------------super method-----------------------------------*/

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only this callback re-validates; the other two exist because TextWatcher requires them.
        checkNameInput(false);
    }
}
