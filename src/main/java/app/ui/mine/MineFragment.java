/*
 * Profile tab showing the user's avatar, name, team and update state, with actions for calling,
 * feedback, settings, team switching and updating. initVm observes three view-model LiveData
 * streams, and only their success results change the views; the user-info result also saves name,
 * gender and team fields to PrefsHelper. initView first fills the text from those saved values, so
 * previously saved data shows before the requests return. onResume and onHiddenChanged share the
 * firstResumeDone and isUserVisible flags, so onUserShown runs on the first resume and each time
 * the fragment is unhidden.
 */
package app.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.login.TeamChangeActivity;
import com.rendara.superapp.ui.mine.FeedbackActivity;
import com.rendara.superapp.ui.mine.MineSettingActivity;
import com.rendara.superapp.ui.mine.entity.TeamBean;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.mine.entity.VersionCheckBean;
import com.rendara.superapp.ui.mine.vm.MineVM;

import app.ui.binding.MainScreenBinding;
import app.util.CallUtils;
import app.util.DisplayUtils;
import app.util.NetworkUtils;
import app.util.PrefsHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class MineFragment extends BaseVMFragment<MainScreenBinding, MineVM> implements View.OnClickListener {
    /**
     * Built with a null marker; its createInstance attaches an empty argument Bundle.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Set by the first onResume or by any onHiddenChanged, so later resumes do not announce
     * visibility again.
     */
    public boolean firstResumeDone;
    public boolean isUserVisible;
    /**
     * Only onVersionChecked writes this, and only to true; it decides what the update row does in
     * onClick.
     */
    public boolean hasUpdate;
    /**
     * Stays null until user info loads, and is then passed to the settings screen as an extra.
     */
    public UserInfoEntity userInfo;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * When isUpdate is 1 the divider becomes VISIBLE (0); any other value makes it INVISIBLE (4),
     * which keeps its space. A result that is not a success, or has null data, changes nothing.
     */
    public static final void onVersionChecked(MineFragment fragment, Resource resource) {
        if (resource instanceof Resource.Success) {
            VersionCheckBean data = (VersionCheckBean) ((Resource.Success) resource).getData();
            if (data != null) {
                if (data.isUpdate() == 1) {
                    fragment.hasUpdate = true;
                    fragment.getViewBinding().divider.setVisibility(0);
                } else {
                    fragment.getViewBinding().divider.setVisibility(4);
                }
            }
        }
    }

    /**
     * The team-switch text is GONE (8) for 0 or 1 merchants and VISIBLE (0) for 2 or more; for
     * example a list of size 1 hides it. This overrides the value initView read from preferences.
     */
    public static final void onMerchantListLoaded(MineFragment fragment, Resource resource) {
        if (resource instanceof Resource.Success) {
            ArrayList data = (ArrayList) ((Resource.Success) resource).getData();
            if (data != null) {
                fragment.getViewBinding().titleText.setVisibility(data.size() <= 1 ? 8 : 0);
            }
        }
    }

    public static final void onUserInfoLoaded(MineFragment fragment, Resource resource) {
        if (resource instanceof Resource.Success) {
            UserInfoEntity data = (UserInfoEntity) ((Resource.Success) resource).getData();
            if (data != null) {
                // Kept for onClick, which hands it to the settings screen.
                fragment.userInfo = data;
                String avatar = data.getAvatar();
                Glide.with(fragment.getMContext()).load(avatar).placeholder(R.mipmap.ic_default_avatar).transform(new CircleCrop()).into(fragment.getViewBinding().imageOne);
                fragment.getViewBinding().footerText.setText(data.getName());
                // These saved values are what initView shows the next time the view is built.
                PrefsHelper.getInstance().putString("LOGIN_REAL_NAME", data.getName());
                // An empty or null gender is stored as -1. Any other value goes straight into
                // parseInt, so it must be a decimal integer string.
                if (TextUtils.isEmpty(data.getGender())) {
                    PrefsHelper.getInstance().putInt("LOGIN_USER_SEX", -1);
                } else {
                    PrefsHelper.getInstance().putInt("LOGIN_USER_SEX", Integer.parseInt(data.getGender()));
                }
                // The displayed team name is null when the user has no team, and DisplayUtils
                // turns it into the text that is shown.
                fragment.getViewBinding().detailText.setText(DisplayUtils.toDisplayText(data.getTeam() == null ? null : data.getTeam().getTeamName()));
                PrefsHelper instance = PrefsHelper.getInstance();
                TeamBean team = data.getTeam();
                String teamName = team == null ? null : team.getTeamName();
                // A missing team name is saved as an empty string, so this preference is never
                // written with null.
                if (teamName == null) {
                    teamName = "";
                }
                instance.putString("LOGIN_TEAM_NAME", teamName);
                PrefsHelper instance2 = PrefsHelper.getInstance();
                String teamId = data.getTeamId();
                // A missing team id is saved as 0; otherwise the string is parsed, so "12" becomes
                // 12.
                instance2.putInt("LOGIN_TEAM_ID", teamId != null ? Integer.parseInt(teamId) : 0);
                PrefsHelper instance3 = PrefsHelper.getInstance();
                String teamCode = team == null ? null : team.getTeamCode();
                instance3.putString("LOGIN_TEAM_CODE", teamCode != null ? teamCode : "");
            }
        }
    }

    public final void onUserHidden() {
        Log.d("TAG MineFragmentNew", "onUserInvisible");
    }

    public final void onUserShown() {
        Log.d("TAG MineFragmentNew", "onUserVisible");
        // Each show posts this event, telling listeners that the profile page is now the current
        // page.
        YEventBus.getInstance().postEvent("event_main_activity_change", "PageMineFragmentNew");
    }

    /**
     * Only starts the two requests; their results arrive through the observers set up in initVm.
     */
    public final void loadUserData() {
        getViewModel().postRequestUserInfo();
        getViewModel().queryMerchantList();
    }

    /**
     * Refreshes user info and the merchant list whenever the base class calls this hook.
     */
    @Override
    public void everyLoad() {
        super.everyLoad();
        Log.d("TAG", "everyLoad");
        loadUserData();
    }

    @Override
    public MainScreenBinding getBinding() {
        return MainScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * The version check result comes back through the versionCheck observer, which sets hasUpdate
     * and the divider.
     */
    @Override
    public void initData() {
        super.initData();
        // Calls checkUpdate with its default argument.
        getViewModel().checkUpdate(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().contentLayoutTwo.setOnClickListener(this);
        getViewBinding().headerLayout.setOnClickListener(this);
        getViewBinding().contentLayoutOne.setOnClickListener(this);
        getViewBinding().footerLayout.setOnClickListener(this);
        getViewBinding().titleText.setOnClickListener(this);
    }

    /**
     * Fills the name and team from saved preferences, with built-in placeholder text when none are
     * saved. The team-switch visibility comes from the saved MANY_MERCHANTS flag until the
     * merchant list loads. The version label is a fixed string.
     */
    @Override
    public void initView() {
        super.initView();
        getViewBinding().footerText.setText(PrefsHelper.getInstance().getStringWithDefault("LOGIN_REAL_NAME", "示例物流"));
        getViewBinding().detailText.setText(PrefsHelper.getInstance().getStringWithDefault("LOGIN_TEAM_NAME", "示例物流车队"));
        getViewBinding().subtitleText.setText("V2.9.7");
        getViewBinding().titleText.setVisibility(PrefsHelper.getInstance().getBoolean("MANY_MERCHANTS", false) ? 0 : 8);
    }

    /**
     * Observers are tied to this fragment as lifecycle owner, and each lambda hands the fragment
     * to a static handler.
     */
    @Override
    public void initVm() {
        super.initVm();
        final MineFragment mineFragment = this;
        getViewModel().getUserInfoLiveData().observe(this, resource -> onUserInfoLoaded(mineFragment, resource));
        getViewModel().getVersionCheckLiveData().observe(this, resource -> onVersionChecked(mineFragment, resource));
        getViewModel().getMerchantListLiveData().observe(this, resource -> onMerchantListLoaded(mineFragment, resource));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout:
                // Dials a fixed service number through CallUtils.
                CallUtils.call(getMContext(), "4001234567");
                return;
            case R.id.content_layout_one:
                startActivity(new Intent(getMContext(), FeedbackActivity.class));
                return;
            case R.id.content_layout_two:
                // Without a network the tap does nothing and shows no message.
                if (NetworkUtils.isNetworkAvailable(getMContext())) {
                    Intent intent = new Intent(getMContext(), MineSettingActivity.class);
                    // This can be null if user info has not loaded yet.
                    intent.putExtra("user_info", this.userInfo);
                    startActivity(intent);
                    return;
                }
                return;
            case R.id.title_text:
                Intent intent2 = new Intent(getMContext(), TeamChangeActivity.class);
                intent2.putExtra("isFromMine", true);
                startActivity(intent2);
                // Logs an analytics click event after the team-switch screen is opened.
                YKAnalysisEvent.onClickEvent("my_org_change_click_1", "my", "org_change", "my_org_change", "");
                return;
            case R.id.footer_layout:
                if (NetworkUtils.isNetworkAvailable(getMContext())) {
                    // An available update is announced by broadcast for some other receiver to
                    // handle; with no update flagged, only a toast is shown.
                    if (this.hasUpdate) {
                        getMContext().sendBroadcast(new Intent("app_update_inform"));
                        return;
                    } else {
                        showToast("已是最新版本");
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Hiding calls onUserHidden only if the fragment was marked visible, so repeated hides report
     * once. Showing always calls onUserShown and then marks the fragment visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (this.isUserVisible) {
                this.isUserVisible = false;
                onUserHidden();
            }
        } else {
            onUserShown();
            this.isUserVisible = true;
        }
        this.firstResumeDone = true;
    }

    /**
     * Only the first resume announces visibility; after that, shows and hides are reported through
     * onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!this.firstResumeDone) {
            this.firstResumeDone = true;
            this.isUserVisible = true;
            onUserShown();
        }
    }

    /**
     * Holds the factory; createInstance returns a new fragment with an empty arguments Bundle.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MineFragment createInstance() {
            Bundle args = new Bundle();
            MineFragment fragment = new MineFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
