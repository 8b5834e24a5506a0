/*
 * Settings screen that shows the cache size in titleText and routes taps on four items to other
 * screens or to a cache clear. Overrides of BaseVmActivity's hooks do the setup: initParam reads
 * the "user_info" extra into userInfo, initView sets up the status bar, initData fills in the
 * cache size, and initListener makes this activity the click listener for every item. onClick
 * hands userInfo on to the edit screen, so it must already be read when a tap arrives. onResume
 * and onPause bracket a page-duration analytics event.
 */
package com.rendara.superapp.ui.mine;

import android.content.Intent;
import android.view.View;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.vm.BaseFawViewModel;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.mine.myinfo.EditInfoActivity;
import com.rendara.superapp.utils.ToastUtils;

import app.ui.binding.ImageGridBinding;

import app.util.CacheUtils;
import app.util.statusbar.StatusBarUtils;

/**
 * 设置界面
 */
public final class MineSettingActivity extends BaseVmActivity<ImageGridBinding, BaseFawViewModel> implements View.OnClickListener {
    /**
     * Passed on under the same "user_info" key when EditInfoActivity is opened; it is null if the
     * launching intent had no such extra.
     */
    public UserInfoEntity userInfo;


    @Override
    public ImageGridBinding getBinding() {
        return ImageGridBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        try {
            // Any exception while measuring the cache is caught and logged, and titleText keeps
            // whatever text it had before.
            getViewBinding().titleText.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // All items share one listener, this activity, and onClick tells them apart by view id.
        getViewBinding().itemThird.setOnClickListener(this);
        getViewBinding().itemSecond.setOnClickListener(this);
        getViewBinding().itemFirst.setOnClickListener(this);
        getViewBinding().itemFourth.setOnClickListener(this);
        getViewBinding().itemFourth.setOnClickListener(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Read during setup because onClick sends it on to EditInfoActivity; the value comes from
        // the launching intent's parcel.
        userInfo = getIntent().getParcelableExtra("user_info");
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed reach default and do nothing. Default can sit between cases here because
        // every branch returns, so no case falls through into another.
        switch (view.getId()) {
            case R.id.itemFourth /* 2131363168 */:
                Intent intent = new Intent(getMContext(), EditInfoActivity.class);
                intent.putExtra("user_info", userInfo);
                startActivity(intent);
                return;
            case R.id.itemSecond /* 2131363170 */:
                startActivity(new Intent(this, PrivacySettingActivity.class));
                return;
            case R.id.itemThird /* 2131363165 */:
                // The cache is cleared first and its size read again afterwards, so titleText
                // shows the size after clearing. The toast appears before that second read.
                CacheUtils.clearAllCache(this);
                ToastUtils.showWarningToast("清除完成");
                try {
                    getViewBinding().titleText.setText(CacheUtils.getTotalCacheSize(this));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
            case R.id.itemFirst /* 2131363167 */:
                startActivity(new Intent(this, HomeSettingActivity.class));
                return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the duration started in onResume and tags it with the settings page keys and a "{}"
        // payload.
        YKAnalysisEvent.onPageDurationEnd("my_settings_stay", "my_settings", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
