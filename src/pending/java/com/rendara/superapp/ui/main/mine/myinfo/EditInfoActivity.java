/*
 * Shows the signed-in user's profile and lets them change avatar, sex, name, password and driver
 * license, or log out. Profile data comes from the "user_info" parcelable extra, falling back to
 * stored login prefs when it is absent, and later intents update the name and license in place. An
 * avatar change goes through a camera shot or gallery pick, a square crop, a multipart upload,
 * then a profile post carrying the returned URL. A sex change posts straight to the profile
 * endpoint, and the success callback stores the chosen sex code in prefs. Logout runs through a
 * separate login presenter behind a confirm dialog.
 */
package com.rendara.superapp.ui.main.mine.myinfo;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.dialog.AvatarOrSexDialog;
import com.rendara.superapp.dialog.CommonDialogFragment;
import com.rendara.superapp.dialog.DriverLicenseDialog;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.login.LoginContract;
import com.rendara.superapp.ui.login.LoginPresenter;
import com.rendara.superapp.ui.login.entity.LoginEntity;
import com.rendara.superapp.ui.mine.entity.EditInfoBody;
import com.rendara.superapp.ui.main.mine.entity.UserDrivingLicenseDTOBean;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import app.util.PrefsHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Durban;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class EditInfoActivity extends BaseActivity<EditInfoPresenter>
        implements View.OnClickListener, EditInfoContract.ViewUpdate, EditInfoContract.ViewQuery, LoginContract.ViewLogin {
    private static final String TAG = "EditInfoActivity";
    /**
     * Pref key set once the permission prompt has run, so the prompt is not raised automatically
     * again.
     */
    private static final String HAS_REQUESTED_CAMERA_PERMISSION = "hasRequestedCameraPermission";
    private AvatarOrSexDialog avatarOrSexDialog;
    private RxPermissions permissions = new RxPermissions(this);
    private Disposable permissionSubscribe;
    /**
     * Only decides whether the gallery picker offers its camera entry; the direct camera path runs
     * without checking it.
     */
    private boolean isCameraPermissionGranted;
    /**
     * True only when the camera is not granted and no earlier prompt is recorded in prefs; cleared
     * after the first prompt.
     */
    private boolean needRequestedCameraPermission;
    private ImageView ivAvatar;
    private View nameZone;
    private View accountZone;
    private View sexZone;
    private View licenseZone;
    private TextView tvUserName;
    private TextView tvAccount;
    private TextView tvSex;
    private TextView tvLicenseStatus;
    private TextView tvLogout;
    /**
     * Set from a later intent's LOGIN_REAL_NAME; when non-null it wins over userInfoEntity's name
     * in every profile post.
     */
    private String realName;
    private CommonDialogFragment commonDialogFragment;
    private DriverLicenseDialog driverLicenseDialog;
    private LoginPresenter loginPresenter;
    private UserInfoEntity userInfoEntity;
    private UserDrivingLicenseDTOBean userDrivingLicenseDTOBean;//驾驶证信息

    /**
     * Recomputed by updateLicence as simply whether userDrivingLicenseDTOBean is non-null.
     */
    private boolean isLicensePerfect = false;//是否已经完善 驾驶证信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initParam() {
        super.initParam();
        // May be null; initView then fills name, account and sex from prefs instead.
        userInfoEntity = getIntent().getParcelableExtra("user_info");
        // The license bean is only taken when present, so it stays null and the license counts as
        // not completed otherwise.
        if (userInfoEntity != null && userInfoEntity.getUserDrivingLicenseDTO() != null)
            userDrivingLicenseDTOBean = userInfoEntity.getUserDrivingLicenseDTO();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each extra is handled on its own, so one intent can update the name, the license or
        // both, and an absent extra leaves current state alone.
        if (intent.getStringExtra("LOGIN_REAL_NAME") != null) {
            realName = intent.getStringExtra("LOGIN_REAL_NAME");
            updateRealName();
        }
        if (intent.getParcelableExtra("drive_license") != null) {
            userDrivingLicenseDTOBean = intent.getParcelableExtra("drive_license");
            updateLicence();
        }
    }

    @Override
    protected EditInfoPresenter getPresenter() {
        // The login presenter is built next to the main one; only its logout is used, and its
        // callbacks reach this activity through LoginContract.ViewLogin.
        loginPresenter = new LoginPresenter(this);
        return new EditInfoPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        ivAvatar = findViewById(R.id.ivAvatar);
        nameZone = findViewById(R.id.nameZone);
        accountZone = findViewById(R.id.accountZone);
        sexZone = findViewById(R.id.sexZone);
        licenseZone = findViewById(R.id.licenseZone);
        tvUserName = findViewById(R.id.tvUserName);
        tvAccount = findViewById(R.id.tvAccount);
        tvSex = findViewById(R.id.tvSex);
        tvLicenseStatus = findViewById(R.id.tvLicenseStatus);
        tvLogout = findViewById(R.id.tvLogout);
        // Built once and reused for every logout attempt; confirm dismisses first, then calls
        // logout, whose result arrives in onLogoutSuccess or onLogoutFail.
        commonDialogFragment = CommonDialogFragment.newInstance();
        commonDialogFragment.setTitleText(getString(R.string.hint));
        commonDialogFragment.setPositiveText(getString(R.string.confirm_logout));
        commonDialogFragment.setOnPositiveListener(data -> {
            commonDialogFragment.dismiss();
            loginPresenter.logout();
        });
        commonDialogFragment.setNegativeText(getString(R.string.cancel));
        commonDialogFragment.setOnNegativeListener(data -> commonDialogFragment.dismiss());

        if (userInfoEntity != null) {
            Glide.with(mContext)
                    .load(userInfoEntity.getAvatar())
                    .placeholder(R.drawable.img_default_avatar)
                    .transform(new CircleCrop())
                    .into(ivAvatar);
            tvUserName.setText(userInfoEntity.getName());
            tvAccount.setText(userInfoEntity.getUserName());
            // Gender is a numeric string: "0" shows man, "1" woman, and empty or any other number
            // shows nothing; a non-numeric string makes parseInt throw NumberFormatException.
            int sex = TextUtils.isEmpty(userInfoEntity.getGender()) ? -1
                    : Integer.parseInt(userInfoEntity.getGender());
            tvSex.setText(sex == 0 ? getString(R.string.sex_man) :
                    sex == 1 ? getString(R.string.sex_woman) : "");
            updateLicence();
        } else {
            // No avatar is loaded here, and the license label keeps its layout text while
            // isLicensePerfect stays false, so a license tap opens the edit screen.
            tvUserName.setText(PrefsHelper.getInstance().getString("LOGIN_REAL_NAME"));
            tvAccount.setText(PrefsHelper.getInstance().getString("LOGIN_USER_NAME"));
            int mSex = PrefsHelper.getInstance().getInt("LOGIN_USER_SEX");
            tvSex.setText(mSex == 0 ? getString(R.string.sex_man) :
                    mSex == 1 ? getString(R.string.sex_woman) : "");
            isLicensePerfect = false;
        }
    }

    @Override
    protected void initData() {
        // Read once at start; later only the permission callbacks change these flags.
        isCameraPermissionGranted = permissions.isGranted(Manifest.permission.CAMERA);
        // Example: camera denied and pref unset gives true; camera denied and pref already true
        // gives false, so photo actions go straight to the album with no prompt.
        needRequestedCameraPermission = !isCameraPermissionGranted && !PrefsHelper.getInstance().getBoolean(HAS_REQUESTED_CAMERA_PERMISSION, false);
    }

    @Override
    protected void initAction() {
        super.initAction();
        ivAvatar.setOnClickListener(this);
        nameZone.setOnClickListener(this);
        accountZone.setOnClickListener(this);
        sexZone.setOnClickListener(this);
        licenseZone.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
    }

    private void updateRealName() {
        tvUserName.setText(realName);
    }

    private void updateLicence() {
        // Any non-null bean counts as completed, whatever its fields hold.
        isLicensePerfect = userDrivingLicenseDTOBean != null ? true : false;
        if (isLicensePerfect) {
            tvLicenseStatus.setText(getString(R.string.already_perfect));
            tvLicenseStatus.setTextColor(ContextCompat.getColor(this, R.color.black_2c));
        } else {
            tvLicenseStatus.setText(getString(R.string.not_perfect));
            tvLicenseStatus.setTextColor(ContextCompat.getColor(this, R.color.black_hint));
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap, logout included, is dropped while offline.
        if (!isNetConnected())
            return;
        switch (v.getId()) {
            case R.id.ivAvatar:
                // One dialog instance serves both avatar (mode 0) and sex (mode 1), so both
                // listeners are rebound on each open; title1 means take photo or man, title2 means
                // choose photo or woman.
                if (avatarOrSexDialog == null) {
                    Log.d(TAG, "AvatarOrSexDialog == null");
                    avatarOrSexDialog = AvatarOrSexDialog.newInstance();
                }
                avatarOrSexDialog.setOnTitle1Listener(() -> {
                    handleTakePhoto();
                    avatarOrSexDialog.dismiss();
                });
                avatarOrSexDialog.setOnTitle2Listener(() -> {
                    handleChoosePhoto();
                    avatarOrSexDialog.dismiss();
                });
                avatarOrSexDialog.show(getSupportFragmentManager(), "avatar", 0);
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_avatar_click_1",
                        "ykcl_yky_app_user_details", "ykcl_yky_app_user_details",
                        "ykcl_yky_user_avatar", "");
                break;
            case R.id.nameZone:
                startAct(EditNameActivity.class);
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_name_click_1",
                        "ykcl_yky_app_user_details", "ykcl_yky_app_user_name",
                        "ykcl_yky_user_name", "");
                break;
            case R.id.accountZone:
                startAct(EditPwdActivity.class);
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_account_click_1",
                        "ykcl_yky_app_user_details", "ykcl_yky_app_user_password",
                        "ykcl_yky_user_account", "");
                break;
            case R.id.sexZone:
                if (avatarOrSexDialog == null) {
                    Log.d(TAG, "AvatarOrSexDialog == null");
                    avatarOrSexDialog = AvatarOrSexDialog.newInstance();
                }
                avatarOrSexDialog.setOnTitle1Listener(() -> {
                    // The label is set before the request and onEditFail leaves it as is;
                    // onEditSuccess reads it back to decide which sex code to store.
                    tvSex.setText(getString(R.string.sex_man));
                    avatarOrSexDialog.dismiss();
                    // Name is always sent with the gender, taken from the name screen's result,
                    // else the passed user info, or else the stored login name.
                    EditInfoBody editInfoBody = new EditInfoBody();
                    editInfoBody.setName(userInfoEntity == null ?
                            PrefsHelper.getInstance()
                                    .getString("LOGIN_REAL_NAME", "") :
                            realName != null ? realName : userInfoEntity.getName());
                    // Code 0 for man and 1 for woman match the mapping used in initView.
                    editInfoBody.setGender(0);
                    mPresenter.postUserInfo(editInfoBody);
                });
                avatarOrSexDialog.setOnTitle2Listener(() -> {
                    tvSex.setText(getString(R.string.sex_woman));
                    avatarOrSexDialog.dismiss();
                    EditInfoBody editInfoBody = new EditInfoBody();
                    editInfoBody.setName(userInfoEntity == null ?
                            PrefsHelper.getInstance().
                                    getString("LOGIN_REAL_NAME", "") :
                            realName != null ? realName : userInfoEntity.getName());
                    editInfoBody.setGender(1);
                    mPresenter.postUserInfo(editInfoBody);
                });
                avatarOrSexDialog.show(getSupportFragmentManager(), "avatar", 1);
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_gender_click_1",
                        "ykcl_yky_app_user_details", "ykcl_yky_app_user_details",
                        "ykcl_yky_user_gender", "");
                break;
            case R.id.licenseZone:
                //驾驶证有数据 直接弹框  无的话 跳到编辑页面
                if (isLicensePerfect) {
                    // The double-tap guard covers only the dialog branch; opening the edit screen
                    // is unguarded.
                    if (!isDoubleClick(licenseZone)) {
                        if (driverLicenseDialog == null) {
                            Log.d(TAG, "driverLicenseDialog == null");
                            driverLicenseDialog = DriverLicenseDialog.newInstance();
                        }
                        //驾驶证姓名使用实名认证的姓名
                        userDrivingLicenseDTOBean.setDriverName(PrefsHelper.getInstance().getString("LOGIN_REAL_NAME"));
                        // The name set above is written onto the shared bean itself, so it stays
                        // on it for later opens.
                        driverLicenseDialog.updateDriveLicense(userDrivingLicenseDTOBean, 1);
                        driverLicenseDialog.show(getSupportFragmentManager(), "license");
                    }
                } else {
                    startAct(EditLicenseAct.class);
                }
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_license_click_1",
                        "ykcl_yky_app_user_details", "ykcl_yky_app_user_license",
                        "ykcl_yky_user_license", "");
                break;
            case R.id.tvLogout:
                // Content is attached per show through a fresh Data object; the dialog's buttons
                // were wired once in initView.
                if (!isDoubleClick(tvLogout)) {
                    CommonDialogFragment.Data data = new CommonDialogFragment.Data();
                    data.setContent(getString(R.string.do_you_confirm_logout));
                    commonDialogFragment.show(getSupportFragmentManager(), "logout", data);
                }
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_quit_click_1",
                        "ykcl_yky_app_user_details", "ykcl_yky_app_user_details",
                        "ykcl_yky_user_quit", "");
                break;
        }
    }

    private void handleTakePhoto() {
        // The prompt runs only on the first photo action; whatever granted says, the camera still
        // opens, and the pref marks the prompt as done so later taps skip it.
        if (needRequestedCameraPermission) {
            permissionSubscribe = permissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        // granted is the combined result of the three requested permissions.
                        isCameraPermissionGranted = granted;
                        needRequestedCameraPermission = false;
                        PrefsHelper.getInstance().putBoolean(HAS_REQUESTED_CAMERA_PERMISSION, true);
                        launchAlbum(true);
                    });
        } else {
            launchAlbum(true);
        }
    }

    private void handleChoosePhoto() {
        // Same prompt-once flow as handleTakePhoto, ending in the gallery instead of the camera.
        if (needRequestedCameraPermission) {
            permissionSubscribe = permissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        isCameraPermissionGranted = granted;
                        needRequestedCameraPermission = false;
                        PrefsHelper.getInstance().putBoolean(HAS_REQUESTED_CAMERA_PERMISSION, true);
                        launchAlbum(false);
                    });
        } else {
            launchAlbum(false);
        }
    }

    /**
     * Both branches feed a square crop of at most 400 by 400 written to the cache directory,
     * started with request code 103 so onActivityResult can pick it up; an empty result starts no
     * crop.
     */
    private void launchAlbum(boolean isCamera) {
        if (isCamera) {
            Album.camera(this)
                    .image()
                    .onResult(result -> {
                        // The camera result is already a path, so it goes to the cropper as is.
                        if (!result.isEmpty()) {
                            Durban.with(mActivity)
                                    .title("编辑头像")
                                    .statusBarColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                    .toolBarColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                    .inputImagePaths(result)
                                    .outputDirectory(mContext.getCacheDir().getAbsolutePath())
                                    .maxWidthHeight(400, 400)
                                    .aspectRatio(1, 1)
                                    .requestCode(103)
                                    .start();
                        }
                    })
                    .onCancel(result -> {
                    })
                    .start();
        } else {
            Album.image(mContext)
                    .singleChoice()
                    .widget(
                            Widget.newLightBuilder(mContext)
                                    .title(R.string.title_pic_choose)
                                    .statusBarColor(ContextCompat.getColor(mContext, R.color.colorBackground))
                                    .toolBarColor(ContextCompat.getColor(mContext, R.color.colorBackground))
                                    .build()
                    )
                    .camera(isCameraPermissionGranted)
                    .onResult(result -> {
                        if (!result.isEmpty()) {
                            Durban.with(mActivity)
                                    .title("编辑头像")
                                    .statusBarColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                    .toolBarColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                    .inputImagePaths(result.get(0).getPath())
                                    .outputDirectory(mContext.getCacheDir().getAbsolutePath())
                                    .maxWidthHeight(400, 400)
                                    .aspectRatio(1, 1)
                                    .requestCode(103)
                                    .start();
                        }
                    })
                    .start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, including an abandoned crop, are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 103 is the crop request code set in launchAlbum; a null data intent is skipped.
        if (requestCode == 103 && data != null) {
            ArrayList<String> arrayList = Durban.parseResult(data);
            if (!arrayList.isEmpty()) {
                // The first path is the cropped file; it is shown locally at once, before the
                // upload result comes back in onPicUpload.
                String avatarStr = arrayList.get(0);
                Glide.with(mContext)
                        .load(avatarStr)
                        .transform(new CircleCrop())
                        .into(ivAvatar);
                mPresenter.uploadPic(avatarStr);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending permission stream keeps its callback from opening the album after
        // the activity is gone.
        if (permissionSubscribe != null && !permissionSubscribe.isDisposed()) {
            permissionSubscribe.dispose();
        }
    }

    @Override
    public void onEditSuccess(ApiMessage<Object> result) {
        showToast(getString(R.string.edit_succeed));
        // Example: label shows man, store 0; woman, store 1; empty, store -1. Avatar posts also
        // land here, so each successful edit rewrites the stored sex from the current label.
        if (TextUtils.equals(tvSex.getText(), getString(R.string.sex_man))) {
            PrefsHelper.getInstance().putInt("LOGIN_USER_SEX", 0);
        } else if (TextUtils.equals(tvSex.getText(), getString(R.string.sex_woman))) {
            PrefsHelper.getInstance().putInt("LOGIN_USER_SEX", 1);
        } else {
            PrefsHelper.getInstance().putInt("LOGIN_USER_SEX", -1);
        }
    }

    @Override
    public void onEditFail(ApiMessage<Object> errorResp) {
        // The server's message is preferred, with a generic failure text as fallback.
        if (errorResp.getMessage() != null) {
            showToast(errorResp.getMessage());
        } else {
            showToast(getString(R.string.edit_failed));
        }
    }

    /**
     * Required by LoginContract.ViewLogin; this screen only uses logout, so these login callbacks
     * stay empty.
     */
    @Override
    public void onAuthResetSuccess(ApiMessage<Object> result) {
    }

    @Override
    public void onAuthResetFail(ApiMessage<Object> errorResp) {
    }

    @Override
    public void onCodeSmsSuccess(ApiMessage<Object> result) {
    }

    @Override
    public void onCodeSmsFail(ApiMessage<Object> errorResp) {
    }

    @Override
    public void onLoginSuccess(ApiMessage<LoginEntity> result) {
    }

    @Override
    public void onLoginFail(ApiMessage<LoginEntity> errorResp) {
    }

    @Override
    public void onPicUpload(boolean isSuccess, ApiMessage<JsonObject> errorResp) {
        if (isSuccess) {
            // A success with no data ends silently, with no toast.
            if (errorResp.getData() == null) {
                return;
            }
            JsonElement fullPath = errorResp.getData().get("fullPath");
            // A missing or JSON null fullPath gives a null URL and the failure toast below; a
            // string value is posted as the new avatar.
            String avatarUrl = fullPath == null || fullPath.isJsonNull() ? null : fullPath.getAsString();
            if (avatarUrl != null) {
                EditInfoBody editInfoBody = new EditInfoBody();
                // Same name rule as the sex update: the name screen's result, then the passed
                // user info, else the stored login name.
                editInfoBody.setName(userInfoEntity == null ? SpManager
                        .getInstance().getString("LOGIN_REAL_NAME", "") :
                        realName != null ? realName : userInfoEntity.getName());
                // Only name and avatar are set, so this post carries no gender.
                editInfoBody.setAvatar(avatarUrl);
                mPresenter.postUserInfo(editInfoBody);
            } else {
                showToast(getString(R.string.edit_avatar_failed));
            }
        } else {
            // On failure the server's message is shown directly.
            showToast(errorResp.getMessage());
        }
    }

    @Override
    public void onLogoutSuccess(ApiMessage<Object> errorResp) {
        showToast(getString(R.string.logout_success));
        // Clears the login state, then starts login with NEW_TASK and CLEAR_TASK, which drops this
        // activity and the rest of the task so back cannot return here.
        IApp.loginOutNoToast();
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onLogoutFail(ApiMessage<Object> errorResp) {
        // Concatenation turns a null message into the text "null" rather than passing null to
        // showToast.
        showToast("" + errorResp.getMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the end call in onPause so each visible span of the page is timed.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_user_details_stay",
                "ykcl_yky_app_user_details", "", "", "{}");
    }
}
