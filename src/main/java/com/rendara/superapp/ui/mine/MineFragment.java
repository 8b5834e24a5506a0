/*
 * Shows the signed-in user's name, team, avatar and app version. Taps on its zones open profile
 * editing or privacy settings, place a phone call, or send an update broadcast. On setup it asks
 * the presenter for a version check and for user info. The presenter answers through
 * onVersionChecked and onUserInfoReach, which update the views and the stored name and gender.
 * Name and team are first filled from PrefsHelper, so cached values show before any reply arrives.
 * Visibility changes seen in onResume and onHiddenChanged start and end the page-duration
 * analytics calls.
 */
package com.rendara.superapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.entity.CheckVersionBody;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.mine.entity.VersionCheckBean;
import com.rendara.superapp.ui.mine.myinfo.EditInfoActivity;
import com.rendara.superapp.ui.mine.v_p.MineContract;
import com.rendara.superapp.ui.mine.v_p.MinePresenter;
import app.util.CallUtils;
import app.util.PrefsHelper;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, View.OnClickListener {

    private static final String TAG = "MineFragment";
    private View myInfoView;
    private View privateSettingView;
    private View callCustomerView;
    private View versionUpdateView;
    private TextView tvUserName;
    private TextView tvCarTeam;
    private ImageView ivAvatar;
    private TextView tvNewVersionLabel;
    private TextView tvCurrentVersion;
    /**
     * Set only by onVersionChecked when the server reports an update and never reset; version taps
     * read it to choose between the broadcast and the up-to-date toast.
     */
    private boolean hasNewVersion = false;
    private UserInfoEntity userInfoEntity;
    /**
     * Builds the fragment with an empty arguments bundle; nothing in this class reads from it.
     */
    public static MineFragment newInstance(){
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View viewRoot) {
        super.initView(viewRoot);
        myInfoView = viewRoot.findViewById(R.id.myInfoZone);
        privateSettingView = viewRoot.findViewById(R.id.privateSettingZone);
        callCustomerView = viewRoot.findViewById(R.id.customerServiceZone);
        versionUpdateView = viewRoot.findViewById(R.id.versionUpdateZone);
        tvUserName = viewRoot.findViewById(R.id.tvUserName);
        tvCarTeam = viewRoot.findViewById(R.id.tvUserCarTeam);

        ivAvatar = viewRoot.findViewById(R.id.ivAvatar);

        tvNewVersionLabel = viewRoot.findViewById(R.id.tvNewVersionLabel);
        tvCurrentVersion = viewRoot.findViewById(R.id.tvCurrentVersion);
    }

    @Override
    protected void initData() {
        super.initData();
        // The version sent in this check and the "V1.6.0" label set below are separate literals,
        // so they must be kept in step with each other.
        CheckVersionBody body = new CheckVersionBody("com.rendara.superapp", "1", "1.6.0");
        mPresenter.checkVersion(body);
        refresh();
        // Cached prefs fill the name and team at once; onUserInfoReach later overwrites the name
        // when a good reply arrives.
        tvUserName.setText(PrefsHelper.getInstance().getString("LOGIN_REAL_NAME", "鱼快运"));
        tvCarTeam.setText(PrefsHelper.getInstance().getString("LOGIN_TEAM_NAME", "鱼快运车队"));
        tvCurrentVersion.setText("V1.6.0");
    }

    /**
     * isRunningHiddenChanged lets onResume start page timing only the first time; after that,
     * onHiddenChanged alone toggles isUserVisible and the timing calls.
     */
    private boolean isRunningHiddenChanged = false;
    private boolean isUserVisible = false;
    private void refresh() {
        Log.d(TAG, "refresh");
        mPresenter.getUserInfo();
    }

    @Override
    protected void initAction() {
        super.initAction();
        myInfoView.setOnClickListener(this);
        privateSettingView.setOnClickListener(this);
        callCustomerView.setOnClickListener(this);
        versionUpdateView.setOnClickListener(this);
        tvNewVersionLabel.setOnClickListener(this);

    }

    @Override
    protected MinePresenter getPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void onVersionChecked(boolean isRequestOk, ApiMessage<VersionCheckBean> message) {
        Log.d(TAG, "onVersionChecked:"+isRequestOk);
        // getData is called before the isRequestOk check, so message must be non-null even when
        // the request failed.
        VersionCheckBean checkBean = message.getData();
        if(!isRequestOk)
            return;
        if(checkBean!=null){
            // Example: isUpdate 1 with type 0 or 1 marks an update and shows the label. isUpdate 1
            // with any other type marks an update without the label, so a tap on the version zone
            // still broadcasts.
            if(checkBean.isUpdate()==1){
                hasNewVersion = true;
                if(checkBean.getType()==0||checkBean.getType()==1){
                    tvNewVersionLabel.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onUserInfoReach(boolean isRequestOk, ApiMessage<UserInfoEntity> message) {
        // This is stored only from a successful response, so the edit screen receives the last
        // good user info, which may be null if none has arrived yet.
        UserInfoEntity data = message.getData();
        if(isRequestOk && data !=null){
            userInfoEntity = data;
            String avatarUrl = userInfoEntity.getAvatar();
            Log.d(TAG, "用户头像："+avatarUrl);
            // Glide shows the default avatar while loading and crops the loaded image to a circle.
            Glide.with(mContext).load(avatarUrl).placeholder(R.drawable.img_default_avatar).transform(new CircleCrop()).into(ivAvatar);
            tvUserName.setText(userInfoEntity.getName());
            PrefsHelper.getInstance().putString("LOGIN_REAL_NAME",userInfoEntity.getName());
            // An empty gender is stored as -1; otherwise the text is parsed as an integer, so "1"
            // stores 1.
            if(TextUtils.isEmpty(userInfoEntity.getGender())){
                //不展示性别
                PrefsHelper.getInstance().putInt("LOGIN_USER_SEX",-1);
            }else{
                PrefsHelper.getInstance().putInt("LOGIN_USER_SEX",Integer.parseInt(userInfoEntity.getGender()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch logs its click event after the action, and the event is logged even when a
        // missing network connection skips the action.
        switch (id){
            case R.id.customerServiceZone:
                //呼叫客服
                CallUtils.callPhone(mContext, "4001234567");
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_service_click_1", "ykcl_yky_app_user",
                        "ykcl_yky_app_user", "ykcl_yky_user_service", "");
                break;
            case R.id.myInfoZone:
                //我的信息
                if(isNetConnected()){
                    Intent intent = new Intent(mContext, EditInfoActivity.class);
                    intent.putExtra("user_info", userInfoEntity);
                    startActivity(intent);
                }
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_click_1", "ykcl_yky_app_user",
                        "ykcl_yky_app_user_details", "ykcl_yky_user", "");
                break;
                //隐私设置
            case R.id.privateSettingZone:
                startAct(PrivateSettingActivity.class);
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_privacy_click_1", "ykcl_yky_app_user",
                        "ykcl_yky_app_user_privacy", "ykcl_yky_user_privacy", "");
                break;
            // The label and the zone share one handler. With network, a known update sends the
            // app_update_inform broadcast; otherwise a toast says the app is current.
            case R.id.tvNewVersionLabel:
            case R.id.versionUpdateZone:
                if(isNetConnected()){
                    if(hasNewVersion){
                        mContext.sendBroadcast(new Intent("app_update_inform"));
                    }else{
                        showToast("已是最新版本");
                    }
                }
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_update_click_1", "ykcl_yky_app_user",
                        "ykcl_yky_app_user", "ykcl_yky_user_update", "");
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
        // Reapplies the stored name in case it changed while the fragment was away; the view is
        // null-checked before use.
        if(tvUserName!=null){
            tvUserName.setText(PrefsHelper.getInstance().getString("LOGIN_REAL_NAME","鱼快运"));
        }
        // Only the first resume starts page timing, and onHiddenChanged sets the same flag, so
        // later resumes leave timing to it.
        if(!isRunningHiddenChanged){
            isRunningHiddenChanged = true;
            isUserVisible = true;
            onUserVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding ends timing only if it was running, while showing always starts it again, even
        // when already visible.
        if(hidden){
            if(isUserVisible){
                isUserVisible = false;
                onUserInvisible();
            }
        }else{
            onUserVisible();
            isUserVisible = true;
        }
        isRunningHiddenChanged = true;
    }

    private void onUserVisible(){
        // The start call runs on a background thread after a 100 ms pause, so it happens after the
        // caller has already returned.
        new Thread(()->{
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            YKAnalysisEvent.onPageDurationStart("");
        }).start();
    }
    /**
     * Ends page timing with this page's event names and an empty JSON object as properties.
     */
    private void onUserInvisible(){
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_user_stay", "ykcl_yky_app_user",
                "", "", "{}");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
