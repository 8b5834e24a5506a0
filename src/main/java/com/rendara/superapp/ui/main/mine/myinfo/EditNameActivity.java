/*
 * Edits the user's real name, prefilled from the stored LOGIN_REAL_NAME preference, and submits it
 * with the stored gender through EditInfoPresenter.postUserInfo. The confirm text colour doubles
 * as its enabled state: checkSubmitValid sets white for non-blank input and faded white otherwise,
 * and the click handler reads that colour back to choose between submitting and showing the
 * missing-name toast. On success the new name is written back to preferences and passed to
 * EditInfoActivity.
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
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.entity.EditInfoBody;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import com.rendara.superapp.ui.mine.myinfo.EditInfoActivity;

public class EditNameActivity extends BaseActivity<EditInfoPresenter> implements
        TextWatcher, EditInfoContract.ViewQuery {
    private static final String TAG = "EditNameActivity";

    private EditText etName;
    private TextView tvConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    protected void initView() {
        super.initView();
        etName=((EditText)findViewById(R.id.etName));
        tvConfirm=((TextView)findViewById(R.id.tvConfirm));
        etName.setText(PrefsHelper.getInstance().getString("LOGIN_REAL_NAME"));
        // The watcher is attached in initAction, not here, so this call sets the colour for the
        // prefilled name.
        checkSubmitValid(false);
    }

    @Override
    protected EditInfoPresenter getPresenter() {
        return new EditInfoPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {
        super.initAction();
        etName.addTextChangedListener(this);
        tvConfirm.setOnClickListener(view -> {
            YKAnalysisEvent.onClickEvent("ykcl_yky_revise_name_click_1"
                    ,"ykcl_yky_app_user_name"
                    ,"ykcl_yky_app_user_name"
                    ,"ykcl_yky_revise_name"
                    ,"");
            // white text marks the confirm button as enabled
            if (tvConfirm.getCurrentTextColor()==ContextCompat.getColor(this,R.color.white)){
                // Connectivity is checked before building the request; offline, only the net_error
                // toast is shown.
                if (NetworkUtils.isNetworkConnected(this)){
                    EditInfoBody body=new EditInfoBody();
                    // Gender is resent unchanged from preferences, defaulting to -1 when none was
                    // stored.
                    body.setGender(PrefsHelper.getInstance().getInt("LOGIN_USER_SEX",-1));
                    body.setName(etName.getText().toString().trim());
                    mPresenter.postUserInfo(body);
                }else {
                    showToast(getString(R.string.net_error));
                }
            }else {
                // A faded colour means the name is blank, so validation re-runs with a toast.
                checkSubmitValid(true);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        checkSubmitValid(false);
    }

    /**
     * Trimming makes whitespace-only input such as "  " count as empty.
     */
    private void checkSubmitValid(boolean isSubmit) {
        if(TextUtils.isEmpty(etName.getText().toString().trim())){
            if (isSubmit) {
                showToast(getString(R.string.input_your_name));
            }
            switchConfirmStatus(false);
            return;
        }
        switchConfirmStatus(true);
    }
    private void switchConfirmStatus(boolean canSubmit){
        tvConfirm.setTextColor(ContextCompat.getColor(this,canSubmit?
                R.color.white:R.color.white_56));
    }

    @Override
    public void onEditSuccess(ApiMessage<Object> message) {
        showToast("修改成功");
        Intent intent=new Intent(this,EditInfoActivity.class);
        String realName=etName.getText().toString().trim();
        Log.d(TAG,"realName:"+realName);
        // Saving before starting the activity keeps preferences in step for readers of
        // LOGIN_REAL_NAME, such as this screen's prefill and the licence screen's result bean.
        PrefsHelper.getInstance().putString("LOGIN_REAL_NAME",realName);
        intent.putExtra("LOGIN_REAL_NAME",realName);
        startActivity(intent);
    }

    @Override
    public void onEditFail(ApiMessage<Object> message) {
        // A missing message object or text falls back to the generic edit_failed string.
        if (message!=null&&message.getMessage()!=null){
            showToast(message.getMessage());
        }else {
            showToast(getString(R.string.edit_failed));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_user_name_stay"
                ,"ykcl_yky_app_user_name"
                ,""
                ,""
                ,"{}");
    }
}
