/*
 * Shows and edits the signed-in user's profile: avatar, name, password entry, WeChat binding and
 * logout. The profile arrives as a Parcelable extra in initParam and is drawn in initView, and
 * onClick routes each tap to a picker, another screen or a confirmation popup. An avatar change
 * goes from camera or album to a Durban crop (request code 103), then onActivityResult, a local
 * JPEG re-save, the MineVM upload, and the avatar observer, which calls editUserInfo with the
 * returned fullPath. WeChat state lives in wechatBound and wechatOpenId; the bind-status observer
 * fills them, and every bind or unbind result triggers a fresh status query.
 */
package com.rendara.superapp.ui.mine.myinfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lxj.xpopup.XPopup;
import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.dialog.AvatarOrSexDialog;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.mine.entity.UserDrivingLicenseDTOBean;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.mine.vm.MineVM;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yanzhenjie.album.api.widget.Widget;

import app.ui.binding.MainPanelBinding;
import app.util.BitmapUtils;
import app.util.FileUtils2;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.SnackbarHelper;
import app.util.WeChatShareHelper;
import app.util.statusbar.StatusBarUtils;

import com.google.gson.JsonObject;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Durban;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 个人信息界面
 */
public final class EditInfoActivity extends BaseVmActivity<MainPanelBinding, MineVM> implements View.OnClickListener {
    private UserInfoEntity userInfo;//基本信息
    private UserDrivingLicenseDTOBean drivingLicense;//驾驶证信息
    private boolean editable;
    /**
     * Requested as a group before picking an avatar; isGranted checks all three, so missing any
     * one of them starts the request flow.
     */
    private final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Created on the first avatar tap and reused after that, with its two option listeners
     * reassigned on every tap.
     */
    private AvatarOrSexDialog avatarDialog;
    /**
     * Decides in onClick between the unbind confirmation and a new authorization request, and
     * picks the success message in the bind observer.
     */
    private boolean wechatBound;
    /**
     * Sent with an unbind request; it stays null until a non-empty bind status arrives.
     */
    private String wechatOpenId;
    /**
     * Name delivered through onNewIntent after EditNameActivity saves it.
     */
    private String newRealName;

    /**
     * Modal confirmation that outside taps and the back key cannot dismiss; confirming posts the
     * logout, and the logout observer then clears the session.
     */
    private void showLogoutConfirm() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asConfirm(getString(R.string.pop_tip), getString(R.string.dialog_logout_tip), getString(R.string.cancel), getString(R.string.enter),
                        () -> getViewModel().postLogout(), () -> {
                        }, false, R.layout.custom_confirm_popup)
                .show();
    }

    private void showUnbindWeChatConfirm() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asConfirm(getString(R.string.pop_tip), "是否确定解绑微信？", getString(R.string.cancel), getString(R.string.unbind),
                        () -> {
                            // Without a known openid no request is sent, so confirming only closes
                            // the dialog.
                            if (wechatOpenId != null) {
                                getViewModel().postBindUnbindWeChat(false, null, wechatOpenId);
                            }
                        }, () -> {
                }, false, R.layout.custom_confirm_popup)
                .show();
    }

    private void refreshRealName() {
        getViewBinding().valueText.setText(newRealName);
    }

    /**
     * Picks at once when every permission is already held; otherwise it requests them and picks
     * only when onGranted reports all granted, so a partial grant ends in a retry toast.
     */
    private void requestPermissionThenPick(boolean useCamera) {
        if (!XXPermissions.isGranted(getMContext(), permissions)) {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never means the user chose not to be asked again, so only the
                            // settings hint can help; ordinary denials stay silent.
                            if (never) {
                                getViewModel().getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                launchImagePicker(useCamera);
                            } else {
                                getViewModel().getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
                            }
                        }
                    });
            // On Huawei devices a snackbar explains the camera and storage use while the system
            // dialog is up.
            if (com.lxj.xpopup.util.FuckRomUtils.isHuawei()) {
                SnackbarHelper.showCustomSnackbar(this, getViewBinding().firstImage, "相机和存储权限说明：", "用于更换头像");
            }
        } else {
            launchImagePicker(useCamera);
        }
    }

    /**
     * Both branches end in the same Durban crop: 1:1 aspect, at most 400x400 pixels, output in the
     * cache directory, and request code 103, which onActivityResult matches.
     */
    private void launchImagePicker(boolean useCamera) {
        if (useCamera) {
            Album.camera(this).image().onResult(result -> {
                if (!result.isEmpty()) {
                    Durban.with(EditInfoActivity.this).title("编辑头像").statusBarColor(ContextCompat.getColor(getMContext(), R.color.color_999999)).toolBarColor(ContextCompat.getColor(getMContext(), R.color.color_999999)).inputImagePaths(result).outputDirectory(getMContext().getCacheDir().getAbsolutePath()).maxWidthHeight(400, 400).aspectRatio(1f, 1f).requestCode(103).start();
                }
            }).onCancel(cameraPath -> {
            }).start();
        } else {
            // Album mode allows a single choice and shows its in-gallery camera entry only while
            // camera permission is held.
            Album.image(getMContext()).singleChoice().widget(Widget.newDarkBuilder(getMContext()).title(R.string.choose).statusBarColor(ContextCompat.getColor(getMContext(), R.color.color_1ba9ff)).toolBarColor(ContextCompat.getColor(getMContext(), R.color.color_1ba9ff)).build()).camera(XXPermissions.isGranted(this, Manifest.permission.CAMERA)).onResult(result -> {
                if (!result.isEmpty()) {
                    Durban.with(EditInfoActivity.this).title("编辑头像").statusBarColor(ContextCompat.getColor(getMContext(), R.color.color_999999)).toolBarColor(ContextCompat.getColor(getMContext(), R.color.color_999999)).inputImagePaths(result.get(0).getPath()).outputDirectory(getMContext().getCacheDir().getAbsolutePath()).maxWidthHeight(400, 400).aspectRatio(1f, 1f).requestCode(103).start();
                }
            }).start();
        }
    }

    private void uploadAvatarFromPath(String localPath) {
        // requireNonNull makes a failed decode throw NullPointerException instead of uploading
        // nothing.
        Bitmap bitmap = (Bitmap) Objects.requireNonNull(BitmapUtils.loadBitmap(FileUtils2.getFileByPath(localPath)));
        // The re-saved file returned by saveJpegToFile, not the crop itself, is what gets
        // uploaded.
        File compressedFile = (File) Objects.requireNonNull(BitmapUtils.saveJpegToFile(bitmap, localPath));
        getViewModel().postUpImage(compressedFile);
    }

    @Override
    public MainPanelBinding getBinding() {
        return MainPanelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra leaves userInfo null, and initView then falls back to the name cached in
        // preferences.
        userInfo = getIntent().getParcelableExtra("user_info");
        if (userInfo != null && userInfo.getUserDrivingLicenseDTO() != null) {
            drivingLicense = userInfo.getUserDrivingLicenseDTO();
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
        // With no entity only the cached name is shown, and the avatar keeps the layout's own
        // image.
        if (userInfo == null) {
            getViewBinding().valueText.setText(PrefsHelper.getInstance().getString("LOGIN_REAL_NAME"));
            editable = false;
        } else {
            Glide.with(getMContext()).load(userInfo.getAvatar()).placeholder(R.drawable.yk_icon_default_head_config).transform(new CircleCrop()).into(getViewBinding().firstImage);
            getViewBinding().valueText.setText(userInfo.getName());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().firstImage.setOnClickListener(this);
        getViewBinding().firstPanel.setOnClickListener(this);
        getViewBinding().thirdPanel.setOnClickListener(this);
        getViewBinding().secondPanel.setOnClickListener(this);
        getViewBinding().subtitleText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Fetches the binding state on open; the answer arrives in the bind-status observer.
        getViewModel().postRequestWeChatBindStatus();
    }

    @Override
    public void initVm() {
        super.initVm();
        // The upload returns a JSON object, and a missing or JSON-null fullPath counts as failure.
        // On success the profile is saved with the new avatar path and the current name, so the
        // name is resent unchanged.
        getViewModel().getAvatarLiveData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                JsonObject map = ((Resource.Success<JsonObject>) resource).getData();
                if (map != null) {
                    String avatarPath = map.has("fullPath") && !map.get("fullPath").isJsonNull() ? map.get("fullPath").getAsString() : null;
                    if (avatarPath != null) {
                        // The name comes from userInfo when present, otherwise from preferences,
                        // and falls back to an empty string.
                        String name = userInfo == null ? PrefsHelper.getInstance().getStringWithDefault("LOGIN_REAL_NAME", "") : (userInfo != null && userInfo.getName() != null ? userInfo.getName() : "");
                        getViewModel().editUserInfo(avatarPath, null, name, null, null);
                    } else {
                        showToast(getString(R.string.edit_avatar_failed));
                    }
                }
            }
        });
        getViewModel().getLogoutLiveData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                showToast(getString(R.string.logout_success));
                IApp.loginOut();
                // CLEAR_TASK together with NEW_TASK empties the back stack so Back cannot return
                // to signed-in screens; the two flags are distinct bits, so adding them equals
                // OR-ing them.
                startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        getViewModel().getEditUserInfoLiveData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                showToast(getString(R.string.edit_avatar_succeed));
            }
        });

        // Null or empty data means not bound; any other string is kept as the openid used for
        // unbinding.
        getViewModel().getWeChatBindStatusLiveData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                if (((Resource.Success<String>) resource).getData() == null || ((Resource.Success<String>) resource).getData().isEmpty()) {
                    getViewBinding().titleText.setText("未绑定");
                    wechatBound = false;
                } else {
                    getViewBinding().titleText.setText("已绑定");
                    wechatBound = true;
                    wechatOpenId = ((Resource.Success<String>) resource).getData().toString();
                }
            }

        });

        getViewModel().getBindWeChatLiveData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                // wechatBound still holds the state from before the request, so true here means
                // the request was an unbind.
                if (((Resource.Success<Boolean>) resource).getData() != null && ((Resource.Success<Boolean>) resource).getData()) {
                    if (wechatBound) {
                        getViewModel().getMToastLiveData().setValue("解除绑定成功");
                    } else {
                        getViewModel().getMToastLiveData().setValue("绑定成功");
                    }
                }
                // Status is queried again on any success result, even false, which refreshes the
                // label and the flag.
                getViewModel().postRequestWeChatBindStatus();
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // WeChat authorization replies through the event bus, and its code is posted as a bind
        // request that carries no openid.
        YEventBus.getInstance()
                .get("event_wx_authorize_bind_success", SendAuth.Resp.class)
                .observe(
                        this,
                        resp -> {
                            if (resp != null) {
                                getViewModel().postBindUnbindWeChat(true, resp.code, null);
                            }
                        }
                );
    }

    @Override
    public void onPause() {
        super.onPause();
        // Duration tracking starts in onResume and ends here under the account_management keys,
        // timing each visible period.
        YKAnalysisEvent.onPageDurationEnd(
                "account_management_stay",
                "account_management",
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop returns here; only request 103 with data is handled.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 103 && data != null) {
            ArrayList<String> list = Durban.parseResult(data);
            if (!list.isEmpty()) {
                String portraitImagePathLocal = list.get(0);
                // The local crop is shown right away, before the upload finishes.
                Glide.with(getMContext()).load(portraitImagePathLocal).transform(new CircleCrop()).into(getViewBinding().firstImage);
                uploadAvatarFromPath(portraitImagePathLocal);
            }
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Runs when an intent reaches an existing instance; the extra carries the name
        // EditNameActivity has just saved.
        if (intent.getStringExtra("LOGIN_REAL_NAME") != null) {
            newRealName = intent.getStringExtra("LOGIN_REAL_NAME");
            refreshRealName();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored without network, and no message is shown.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        switch (v.getId()) {
            // Each option starts the permission-then-pick flow with camera (option 1) or album
            // (option 2) and then dismisses the dialog.
            case R.id.ivFirst: {
                if (avatarDialog == null) {
                    avatarDialog = AvatarOrSexDialog.Companion.newInstance();
                }
                if (avatarDialog != null) {
                    avatarDialog.setOnTitle1Listener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            requestPermissionThenPick(true);
                            if (avatarDialog != null) {
                                avatarDialog.dismiss();
                            }
                            return null;
                        }
                    });
                }
                if (avatarDialog != null) {
                    avatarDialog.setOnTitle2Listener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            requestPermissionThenPick(false);
                            if (avatarDialog != null) {
                                avatarDialog.dismiss();
                            }
                            return null;
                        }
                    });
                }
                if (avatarDialog != null) {
                    avatarDialog.show(getSupportFragmentManager(), "avatar", 0);
                }
            }
            break;
            case R.id.real_panel1:
                startActivity(new Intent(this, EditNameActivity.class));
                break;
            case R.id.real_panel2:
                startActivity(new Intent(this, EditPwdActivity.class));
                break;
            case R.id.real_panel3:
                if (wechatBound) {
                    showUnbindWeChatConfirm();
                } else {
                    // 绑定微信
                    WeChatShareHelper.getInstance(this).sendAuthRequest("2");
                }
                // The click is logged for both binding and unbinding.
                YKAnalysisEvent.onClickEvent("bind_wechat_click_1", "account_management", "account_management", "bind_wechat", "");
                break;
            case R.id.tvSubtitle:
                // isDoubleClick keeps a quick second tap from opening a second logout dialog.
                if (!isDoubleClick(getViewBinding().subtitleText)) {
                    showLogoutConfirm();
                }
                break;
        }
    }
}
