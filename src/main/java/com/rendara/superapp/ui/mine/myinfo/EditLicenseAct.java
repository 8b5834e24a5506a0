/*
 * A form screen where the user enters driving licence details (class, number, file number, expiry
 * date, years of driving) plus a photo, then submits them in two network steps. Every text edit,
 * picker choice and new photo calls checkValid(false), which only recolours the confirm button. A
 * confirm click calls checkValid(true), which toasts the first failing field or, when all pass,
 * uploads the photo through the presenter. onPicUpload then posts a LicenseBody built from the
 * returned image URL and the fields saved by the last checkValid. On success, onEditLicenseSuccess
 * opens EditInfoActivity with the same data.
 */
package com.rendara.superapp.ui.mine.myinfo;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.dialog.AvatarOrSexDialog;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.entity.LicenseBody;
import com.rendara.superapp.ui.mine.entity.UserDrivingLicenseDTOBean;
import com.rendara.superapp.ui.mine.v_p.EditInfoContract;
import com.rendara.superapp.ui.mine.v_p.EditInfoPresenter;
import app.util.CallUtils;
import app.util.PrefsHelper;
import com.rendara.superapp.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The activity is its own click listener and the TextWatcher for all three inputs, and it receives
 * the presenter callbacks onPicUpload, onEditLicenseSuccess and onEditLicenseFail.
 */
public class EditLicenseAct extends BaseActivity<EditInfoPresenter> implements View.OnClickListener, TextWatcher, EditInfoContract.ViewDriverLicense,
        EditInfoContract.ViewUpdate {
    private static final String TAG = "EditLicenseAct";

    /**
     * Preference key set to true once a permission request has finished, so later visits do not
     * prompt again even if permission was denied.
     */
    public static final String HAS_REQUESTED_CAMERA_PERMISSION = "hasRequestedCameraPermission";

    private ImageView ivLicensePhoto;
    private ImageView ivAddHint;
    private TextView tvChooseDate;
    private TextView tvChooseType;
    private TextView licenseType;
    private TextView expirationDate;
    private TextView tvUploadHint;
    private TextView tvConfirm;
    private EditText etLicenseNum;
    private EditText etLicenseDocNum;
    private EditText etDriveAge;
    /**
     * Decides whether the gallery picker also shows a camera entry; a permission request result
     * overwrites it.
     */
    private boolean isCameraPermissionGranted;
    /**
     * True only when the camera is not granted and no earlier request is recorded in preferences;
     * it is cleared after the first request.
     */
    private boolean needRequestedCameraPermission;
    private RxPermissions permissions = new RxPermissions(this);
    private Disposable permissionSubscribe;
    /**
     * Holds the numeric id of the chosen licence class as text (for example "5" for B2), not the
     * label shown on screen.
     */
    private String strType;
    /**
     * Expiry date as "yyyy-MM-dd", set only by the date picker callback.
     */
    private String strExpiration;
    /**
     * strNum, strDocNum and strAge are refreshed on every checkValid call, and the upload and
     * success callbacks later read them from here.
     */
    private String strNum;
    private String strDocNum;
    private String strAge;
    /**
     * Local file path of the chosen photo, and the last required field in checkValid.
     */
    private String strImageLocalPath;
    /**
     * Server URL of the uploaded photo, taken from the upload response and reused in the success
     * intent.
     */
    private String strImageUrl;
    private AvatarOrSexDialog avatarOrSexDialog;

    private TimePickerView myDatePickerView;
    private MyOptionsPickerView myTypePickerView;
    private ArrayList<CardBean> typeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_license;
    }

    @Override
    protected void initView() {
        super.initView();
        licenseType = findViewById(R.id.tvTypeInputHint);
        expirationDate = findViewById(R.id.tvExpiration);
        etLicenseNum = findViewById(R.id.etLicenseNum);
        etLicenseDocNum = findViewById(R.id.etLicenseDocNum);
        etDriveAge = findViewById(R.id.etDriveAge);
        ivLicensePhoto = findViewById(R.id.ivLicense);
        tvChooseType = findViewById(R.id.tvDriveTypeLabel);
        tvChooseDate = findViewById(R.id.tvLicenseExpirationLabel);
        ivAddHint = findViewById(R.id.ivAddHint);
        tvUploadHint = findViewById(R.id.tvUploadHint);
        tvConfirm = findViewById(R.id.tvConfirm);

        // The same watcher serves all three fields, so any edit re-runs validation without toasts.
        etLicenseNum.addTextChangedListener(this);
        etLicenseDocNum.addTextChangedListener(this);
        etDriveAge.addTextChangedListener(this);
    }

    @Override
    protected EditInfoPresenter getPresenter() {
        return new EditInfoPresenter(this);
    }

    @Override
    protected void initData() {
        // Example: camera not granted and the preference flag is false, so
        // needRequestedCameraPermission becomes true and the next photo action asks for
        // permissions first.
        isCameraPermissionGranted = permissions.isGranted(Manifest.permission.CAMERA);
        PrefsHelper sp = PrefsHelper.getInstance();
        needRequestedCameraPermission = !isCameraPermissionGranted && !sp.getBoolean(HAS_REQUESTED_CAMERA_PERMISSION, false);
        // Both pickers are built here, and the label clicks in onClick call show() on them, so
        // these pickers must exist before those clicks.
        initTypePicker();
        initDatePicker();
    }

    @Override
    protected void initAction() {
        super.initAction();
        ivLicensePhoto.setOnClickListener(this);
        tvChooseType.setOnClickListener(this);
        tvChooseDate.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLicense:
            {
                // The dialog is created once and reused; its two listeners are set again on every
                // click, replacing the earlier ones.
                if (avatarOrSexDialog == null) {
                    Log.d(TAG, "AvatarOrSexDialog == null");
                    avatarOrSexDialog = AvatarOrSexDialog.newInstance();
                }
                avatarOrSexDialog.setOnTitle1Listener(() -> {
                    // 拍照
                    handleTakePhoto();
                    avatarOrSexDialog.dismiss();
                    return null;
                });
                avatarOrSexDialog.setOnTitle2Listener(() -> {
                    // 从手机相册选择
                    handleChoosePhoto();
                    avatarOrSexDialog.dismiss();
                    return null;
                });
                // Both listeners return null because the listener type expects a return value;
                // each one dismisses the dialog after starting its action.
                avatarOrSexDialog.show(getSupportFragmentManager(), "avatar", 0);

                YKAnalysisEvent.onClickEvent("ykcl_yky_user_license_update_click_1", "ykcl_yky_app_user_license",
                        "ykcl_yky_app_user_license", "ykcl_yky_user_license_update", "");
            }
            break;
            case R.id.tvConfirm:
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_license_sure_click_1", "ykcl_yky_app_user_license",
                        "ykcl_yky_app_user_license", "ykcl_yky_user_license_sure", "");
                // With toasts enabled, this call either reports the first missing field or starts
                // the photo upload.
                checkValid(true);
                break;
            case R.id.tvDriveTypeLabel:
                // The keyboard is hidden first so it does not cover the bottom picker dialog.
                CallUtils.hideKeyBoard(EditLicenseAct.this);
                myTypePickerView.show();
                YKAnalysisEvent.onClickEvent("ykcl_yky_type_license_click_1", "ykcl_yky_app_user_license",
                        "ykcl_yky_app_user_license", "ykcl_yky_type_license", "");
                break;
            case R.id.tvLicenseExpirationLabel:
                CallUtils.hideKeyBoard(EditLicenseAct.this);
                myDatePickerView.show();
                YKAnalysisEvent.onClickEvent("ykcl_yky_valid_license_click_1", "ykcl_yky_app_user_license",
                        "ykcl_yky_app_user_license", "ykcl_yky_valid_license", "");
                break;
        }
    }

    private void handleTakePhoto() {
        // Camera and both storage permissions are requested together. The emitted flag is true
        // only if all of them are granted. The album opens whatever the result, and the request is
        // marked as done in preferences.
        if (needRequestedCameraPermission) {
            permissionSubscribe = permissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        isCameraPermissionGranted = granted;
                        needRequestedCameraPermission = false;
                        PrefsHelper.getInstance().putBoolean(HAS_REQUESTED_CAMERA_PERMISSION, true);
                        launchAlbum(true);
                    });
        } else {
            launchAlbum(true);
        }
    }

    /**
     * Same flow as handleTakePhoto, but it opens the gallery instead of the camera.
     */
    private void handleChoosePhoto() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a pending permission subscription so its callback cannot launch the album after
        // the activity is gone.
        if (permissionSubscribe != null && !permissionSubscribe.isDisposed()) {
            permissionSubscribe.dispose();
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure: class, number, number format,
     * file number, file number length, expiry, age, photo. Each failure greys the confirm text,
     * and the toast appears only when isToastOnFail is set. The upload starts only when every
     * check passes and toasts are enabled.
     */
    private void checkValid(boolean isToastOnFail) {
        strNum = etLicenseNum.getText().toString().trim();
        strDocNum = etLicenseDocNum.getText().toString().trim();
        strAge = etDriveAge.getText().toString().trim();
        if (TextUtils.isEmpty(strType)) {
            switchConfirmStatus(false);
            if (isToastOnFail) {
                showToast("请选择准驾类型");
            }
        } else if (TextUtils.isEmpty(strNum)) {
            switchConfirmStatus(false);
            if (isToastOnFail) {
                showToast("请输入驾照编号");
            }

        } else if (!Utils.personIdValidation(strNum)) {
            switchConfirmStatus(false);
            if (isToastOnFail) {
                showToast("驾照编号请输入18位身份证号");
            }
        } else if (TextUtils.isEmpty(strDocNum)) {
            switchConfirmStatus(false);
            if (isToastOnFail) {
                showToast("请输入驾照档案号");
            }

        } else if (strDocNum.length() != 12) {
            switchConfirmStatus(false);
            if (isToastOnFail) {
                showToast("请输入12位驾照档案号");
            }

        } else if (TextUtils.isEmpty(strExpiration)) {
            switchConfirmStatus(false);
            if (isToastOnFail) {
                showToast("请选择驾照有效期");
            }
        } else if (TextUtils.isEmpty(strAge)) {
            switchConfirmStatus(false);
            if (isToastOnFail) {
                showToast("请输入驾龄");
            }
        } else {
            // The photo is checked after all text fields, so field messages always appear before
            // the photo message.
            if (TextUtils.isEmpty(strImageLocalPath)) {
                switchConfirmStatus(false);
                if (isToastOnFail) {
                    showToast("请上传驾照照片");
                }
            } else {
                // Only the text colour changes and the button stays clickable, so this method is
                // the only gate before the upload.
                switchConfirmStatus((true));
                if (isToastOnFail) {
                    // This is the first of two requests; submission continues in onPicUpload once
                    // the server returns the image URL.
                    mPresenter.uploadPic(strImageLocalPath);
                }
            }
        }
    }

    /**
     * true opens the camera, which returns one path string; false opens a single-choice gallery
     * with a light toolbar, which offers its own camera entry only when camera permission is known
     * to be granted. An empty result is ignored and a cancel does nothing.
     */
    private void launchAlbum(boolean isTakePhoto) {
        if (isTakePhoto) {
            Album.camera(this)
                    .image()
                    .onResult(result -> {
                        if (!result.isEmpty()) {
                            handleImagePath(result);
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
                            handleImagePath(result.get(0).getPath());
                        }
                    })
                    .start();
        }
    }

    /**
     * Stores the path, shows the image with 8dp rounded corners, hides the add hint and re-runs
     * validation silently.
     */
    private void handleImagePath(String result) {
        strImageLocalPath = result;
        Log.d(TAG, "照片路径：" + strImageLocalPath);
        Glide.with(mContext)
                .load(strImageLocalPath)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Utils.dp2px(8, EditLicenseAct.this))))
                .into(ivLicensePhoto);
        // INVISIBLE rather than GONE keeps the hint's layout space, so the photo area does not
        // resize.
        ivAddHint.setVisibility(View.INVISIBLE);
        tvUploadHint.setVisibility(View.INVISIBLE);
        checkValid(false);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit in any of the three fields.
        checkValid(false);
    }

    /**
     * Rows get ids 1 to 9 in the order A1 to C4. Picking row index 4 shows "B2" and stores strType
     * "5".
     */
    private void initTypePicker() {
        typeList.add(new CardBean(1, "A1"));
        typeList.add(new CardBean(2, "A2"));
        typeList.add(new CardBean(3, "A3"));
        typeList.add(new CardBean(4, "B1"));
        typeList.add(new CardBean(5, "B2"));
        typeList.add(new CardBean(6, "C1"));
        typeList.add(new CardBean(7, "C2"));
        typeList.add(new CardBean(8, "C3"));
        typeList.add(new CardBean(9, "C4"));

        //条件选择器
        myTypePickerView = new MyOptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            strType = String.valueOf(typeList.get(options1).getId());
            licenseType.setText(String.valueOf(typeList.get(options1).getPickerViewText()));
            licenseType.setTextColor(ContextCompat.getColor(this, R.color.black_2c));
            checkValid(false);
        })
                .setLayoutRes(R.layout.license_type_dialog, view -> {
                    TextView btnCancel =  view.findViewById(R.id.tvCancel);
                    TextView btnConfirm = view.findViewById(R.id.tvConfirm);
                    btnCancel.setOnClickListener(v -> myTypePickerView.dismiss());
                    btnConfirm.setOnClickListener(v -> {
                        myTypePickerView.returnData();
                        myTypePickerView.dismiss();
                    });
                })
                .isDialog(true)
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.blue_2e))
                .setTextColorOut(ContextCompat.getColor(this, R.color.black_2c))
                .setLineSpacingMultiplier(3)
                .build();
        // The row list is passed in only after build(), which is why typeList is filled at the top
        // of this method.
        myTypePickerView.setPicker(typeList);
    }

    /**
     * One picker row: the id is what gets submitted, and getPickerViewText() supplies the label
     * the wheel shows.
     */
    class CardBean implements IPickerViewData {
        int id;
        String licenseType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLicenseType() {
            return licenseType;
        }

        public void setLicenseType(String licenseType) {
            this.licenseType = licenseType;
        }

        public CardBean(int id, String licenseType) {
            this.id = id;
            this.licenseType = licenseType;
        }

        @Override
        public String getPickerViewText() {
            return licenseType;
        }
    }

    /**
     * The range starts at today, so an expiry date earlier than today cannot be chosen; the picker
     * opens on today's date.
     */
    private void initDatePicker() {
        //选中当前日期
        Calendar selectedDate = Calendar.getInstance();

        //开始日期
        Calendar startDate = Calendar.getInstance();
        //结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2071, 1, 31);
        // Formats the chosen date, shows it in black in place of the hint, and re-runs validation
        // silently.
        myDatePickerView = new TimePickerBuilder(this, (date, v) -> {
            strExpiration = getTime(date);
            expirationDate.setText(strExpiration);
            expirationDate.setTextColor(ContextCompat.getColor(this, R.color.black_2c));
            checkValid(false);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.date_picker_dialog, view -> {
                    TextView btnCancel = view.findViewById(R.id.tvCancel);
                    TextView btnConfirm = view.findViewById(R.id.tvConfirm);
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    tvTitle.setOnClickListener(v -> {

                    });
                    btnCancel.setOnClickListener(v -> myDatePickerView.dismiss());
                    btnConfirm.setOnClickListener(v -> {
                        myDatePickerView.returnData();
                        myDatePickerView.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(ContextCompat.getColor(this,R.color.blue_split))
                .setTextColorCenter(ContextCompat.getColor(this,R.color.blue_2e))
                .setTextColorOut(ContextCompat.getColor(this,R.color.black_2c))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .build();
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is created on each call; for example, 9 May 2030 becomes "2030-05-09".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Only the confirm text colour changes: white when ready, white_56 otherwise. Clicks are not
     * blocked.
     */
    private void switchConfirmStatus(boolean isReady) {
        int colorRes;
        if (isReady) {
            colorRes = R.color.white;
        } else {
            colorRes = R.color.white_56;
        }
        tvConfirm.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    @Override
    public void onPicUpload(boolean isSuccess, ApiMessage<JsonObject> apiMessage) {
        if (isSuccess) {
            if(apiMessage.getData()==null)
                return;
            strImageUrl = apiMessage.getData().get("fullPath").getAsString();
            if (strImageUrl != null) {
                LicenseBody driverLicense = new LicenseBody(Integer.parseInt(strAge), strNum, strDocNum, strImageUrl, strExpiration, strType);
                mPresenter.postDriverLicense(driverLicense);
            } else {
                showToast(getString(R.string.edit_avatar_failed));
            }
        } else {
            // On upload failure, the server's message is shown as it is.
            showToast(apiMessage.getMessage());
        }
    }

    @Override
    public void onEditLicenseSuccess(ApiMessage<Object> apiMessage) {
        // The extra carries the same submitted values, plus 0 and the real name saved in
        // preferences under "LOGIN_REAL_NAME".
        showToast("驾照信息提交成功");
        Intent intent = new Intent(EditLicenseAct.this, EditInfoActivity.class);
        intent.putExtra("drive_license", new UserDrivingLicenseDTOBean(strAge, strNum, strDocNum, strImageUrl, strExpiration,
        0, strType, PrefsHelper.getInstance().getString("LOGIN_REAL_NAME")));
        startActivity(intent);
    }

    @Override
    public void onEditLicenseFail(ApiMessage<Object> apiMessage) {
        // Falls back to a generic failure string when there is no response or no message.
        if (apiMessage != null && apiMessage.getMessage() != null) {
            showToast(apiMessage.getMessage());
        } else {
            showToast(getString(R.string.edit_failed));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page timer that onPause ends and reports under the licence page's stay event.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_user_license_stay", "ykcl_yky_app_user_license",
                "", "", "{}");
    }
}
