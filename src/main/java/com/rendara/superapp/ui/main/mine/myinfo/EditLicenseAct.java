/*
 * Collects a driving licence's class, number, archive number, expiry date, driving years and
 * photo, then submits them in two presenter calls. Text watchers and picker callbacks re-run
 * checkValid after every change, which sets the confirm text to white or faded white. Pressing
 * confirm re-runs it with toasts and, once every field passes, asks the presenter to upload the
 * local photo. onPicUpload takes the returned fullPath, builds a LicenseBody from the cached str
 * fields and posts it, and onEditLicenseSuccess opens EditInfoActivity carrying the same values.
 * Camera permission is requested only while a stored preference flag says it has not been asked
 * before.
 */
package com.rendara.superapp.ui.main.mine.myinfo;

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
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.entity.LicenseBody;
import com.rendara.superapp.ui.main.mine.entity.UserDrivingLicenseDTOBean;
import app.util.CallUtils;
import app.util.PrefsHelper;
import com.rendara.superapp.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.ImageCameraWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import com.rendara.superapp.ui.mine.myinfo.EditInfoActivity;

public class EditLicenseAct extends BaseActivity<EditInfoPresenter>
        implements View.OnClickListener, TextWatcher, EditInfoContract.ViewDriverLicense,EditInfoContract.ViewUpdate {
    private static final String TAG = "EditLicenseAct";

    private EditText etLicenseNum;
    private EditText etLicenseDocNum;
    private EditText etDriveAge;
    private ImageView ivLicensePhoto;
    private TextView tvChooseType;
    private TextView tvChooseDate;
    private ImageView ivAddHint;
    private TextView tvUploadHint;
    private TextView tvConfirm;

    private AvatarOrSexDialog avatarOrSexDialog;
    /**
     * Built in the field initializer against this activity, so it exists before initData queries
     * it.
     */
    private RxPermissions permissions = new RxPermissions(this);
    private Disposable permissionSubscribe;

    /**
     * Preference key set to true after the first permission request, so later visits skip the
     * prompt.
     */
    public static final String HAS_REQUESTED_CAMERA_PERMISSION = "hasRequestedCameraPermission";
    /**
     * Besides recording the grant, this decides whether the gallery picker offers its own camera
     * entry.
     */
    private boolean isCameraPermissionGranted;
    /**
     * True only when the camera is not granted and the preference flag is still false; cleared
     * after one request.
     */
    private boolean needRequestedCameraPermission;

    /**
     * These str fields are refreshed by checkValid or the pickers and reused unchanged for the
     * LicenseBody and the result intent; strType holds the chosen CardBean id as text, not its
     * label.
     */
    private String strType;
    private String strNum;
    private String strDocNum;
    private String strExpiration;
    private String strAge;

    /**
     * strImageUrl is set only after a successful upload; strImageLocalPath is set as soon as a
     * photo is picked or taken.
     */
    private String strImageUrl;
    private String strImageLocalPath;
    private TextView licenseType;
    private TextView expirationDate;

    /**
     * A picker row's position is its index in this list, which the type callback relies on.
     */
    private ArrayList<CardBean> typeList = new ArrayList<>();
    private MyOptionsPickerView myTypePickerView;
    private TimePickerView myDatePickerView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_license;
    }

    @Override
    protected void initView() {
        super.initView();
        // These two hint views later show the picked licence class and expiry date in place of
        // their hint text.
        licenseType=((TextView)findViewById(R.id.tvTypeInputHint));
        expirationDate=((TextView)findViewById(R.id.tvExpiration));
        etLicenseNum = ((EditText) findViewById(R.id.etLicenseNum));
        etLicenseDocNum = ((EditText) findViewById(R.id.etLicenseDocNum));
        etDriveAge = ((EditText) findViewById(R.id.etDriveAge));
        ivLicensePhoto = ((ImageView) findViewById(R.id.ivLicense));
        tvChooseType = ((TextView) findViewById(R.id.tvDriveTypeLabel));
        tvChooseDate = ((TextView) findViewById(R.id.tvLicenseExpirationLabel));
        ivAddHint = ((ImageView) findViewById(R.id.ivAddHint));
        tvUploadHint = ((TextView) findViewById(R.id.tvUploadHint));
        tvConfirm = ((TextView) findViewById(R.id.tvConfirm));

        // All three inputs share this activity as watcher, so any edit re-runs the silent
        // validation.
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
        // The flag is read once here; later requests update the fields directly rather than
        // re-reading preferences.
        isCameraPermissionGranted = permissions.isGranted(Manifest.permission.CAMERA);
        needRequestedCameraPermission = !isCameraPermissionGranted
                && !PrefsHelper.getInstance().getBoolean(HAS_REQUESTED_CAMERA_PERMISSION,
                false);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLicense:
                // The dialog is created once and reused, but both listeners are reassigned on
                // every tap.
                if (avatarOrSexDialog == null) {
                    Log.d(TAG,"AvatarOrSexDialog == null");
                    avatarOrSexDialog = AvatarOrSexDialog.newInstance();
                }
                // Option one opens the camera and option two the gallery; each dismisses the
                // dialog after starting the flow, and the Kotlin-typed listeners must return Unit.
                avatarOrSexDialog.setOnTitle1Listener(() -> {
                            handleTakePhoto();
                            avatarOrSexDialog.dismiss();
                            return kotlin.Unit.INSTANCE;
                });
                avatarOrSexDialog.setOnTitle2Listener(() ->{

                        handleChoosePhoto();
                        avatarOrSexDialog.dismiss();
                        return kotlin.Unit.INSTANCE;
                });
                avatarOrSexDialog.show(getSupportFragmentManager(), "avatar", 0);
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_license_update_click_1"
                        ,"ykcl_yky_app_user_license"
                        ,"ykcl_yky_app_user_license"
                        ,"ykcl_yky_user_license_update"
                        ,"");
                break;
            case R.id.tvDriveTypeLabel:
                CallUtils.hideKeyBoard(this);
                myTypePickerView.show();
                YKAnalysisEvent.onClickEvent("ykcl_yky_type_license_click_1"
                        ,"ykcl_yky_app_user_license"
                        ,"ykcl_yky_app_user_license"
                        ,"ykcl_yky_type_license"
                        ,"");
                break;
            case R.id.tvLicenseExpirationLabel:
                CallUtils.hideKeyBoard(this);
                myDatePickerView.show();
                YKAnalysisEvent.onClickEvent("ykcl_yky_valid_license_click_1"
                        ,"ykcl_yky_app_user_license"
                        ,"ykcl_yky_app_user_license"
                        ,"ykcl_yky_valid_license"
                        ,"");
                break;
            case R.id.tvConfirm:
                YKAnalysisEvent.onClickEvent("ykcl_yky_user_license_sure_click_1"
                        ,"ykcl_yky_app_user_license"
                        ,"ykcl_yky_app_user_license"
                        ,"ykcl_yky_user_license_sure"
                        ,"");
                // Shows a toast for the first failing field, or starts the photo upload when every
                // field passes.
                checkValid(true);
                break;
        }
    }

    private void handleTakePhoto() {
        // When a request is due, camera and storage permissions are asked together; whatever the
        // answer, the flag is stored and the camera is launched.
        if (needRequestedCameraPermission) {
            permissionSubscribe = permissions.request(Manifest.permission.CAMERA, Manifest
                    .permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        isCameraPermissionGranted = granted;
                        needRequestedCameraPermission = false;
                        // Persisting the flag sends later sessions straight to launchAlbum without
                        // asking again.
                        PrefsHelper.getInstance().putBoolean(HAS_REQUESTED_CAMERA_PERMISSION, true);
                        launchAlbum(true);
                    });
        } else {
            launchAlbum(true);
        }
    }

    private void handleChoosePhoto() {
        // Same flow as handleTakePhoto but opens the gallery; the grant result decides whether the
        // gallery shows a camera entry.
        if (needRequestedCameraPermission) {
            permissionSubscribe = permissions.request(Manifest.permission.CAMERA, Manifest
                    .permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
        // Disposing stops a pending permission result from running its callback after the activity
        // is gone.
        if (permissionSubscribe != null && !permissionSubscribe.isDisposed()) {
            permissionSubscribe.dispose();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit re-validates silently, so only the confirm colour changes while typing.
        checkValid(false);
    }

    /**
     * Checks fields in a fixed order: type, number, archive number, expiry, driving years, photo.
     * The first failure fades the confirm text, toasts only when isSubmit is true, and returns, so
     * at most one toast appears per tap. The trimmed texts are cached in fields so the later
     * callbacks use exactly the values validated here.
     */
    private void checkValid(boolean isSubmit) {
        strNum = etLicenseNum.getText().toString().trim();
        strDocNum = etLicenseDocNum.getText().toString().trim();
        strAge = etDriveAge.getText().toString().trim();

        if (TextUtils.isEmpty(strType)){
            switchConfirmStatus(false);
            if (isSubmit) {
                showToast("请选择准驾类型");
            }
            return;
        }
        if (TextUtils.isEmpty(strNum)){
            switchConfirmStatus(false);
            if (isSubmit) {
                showToast("请输入驾照编号");
            }
            return;
        }
        // Beyond being non-empty, the number must pass Utils.personIdValidation.
        if (!Utils.personIdValidation(strNum)){
            switchConfirmStatus(false);
            if (isSubmit) {
                showToast("请输入18位驾照编号");
            }
            return;
        }
        if (TextUtils.isEmpty(strDocNum)){
            switchConfirmStatus(false);
            if (isSubmit) {
                showToast("请输入驾照档案号");
            }
            return;
        }
        // Exact length after trimming: an 11- or 13-character archive number both fail here.
        if (strDocNum.length()!=12){
            switchConfirmStatus(false);
            if (isSubmit) {
                showToast("请输入12位驾照档案号");
            }
            return;
        }
        if (TextUtils.isEmpty(strExpiration)){
            switchConfirmStatus(false);
            if (isSubmit) {
                showToast("请选择驾照有效期");
            }
            return;
        }
        // Only emptiness is checked here; onPicUpload later converts this text with
        // Integer.parseInt.
        if (TextUtils.isEmpty(strAge)){
            switchConfirmStatus(false);
            if (isSubmit) {
                showToast("请输入驾龄");
            }
            return;
        }
        if (TextUtils.isEmpty(strImageLocalPath)){
            switchConfirmStatus(false);
            if (isSubmit) {
                showToast("请上传驾照照片");
            }
            return;
        }
        // All fields passed; the upload is the first of two requests, and the licence itself is
        // posted from onPicUpload.
        switchConfirmStatus(true);
        if (isSubmit){
            mPresenter.uploadPic(strImageLocalPath);
        }
    }

    /**
     * Camera mode yields one path string, gallery mode a list limited by singleChoice, so the
     * first item is used. An empty result is ignored, leaving any earlier photo and path in place.
     */
    private void launchAlbum(boolean useCamera) {
        if (useCamera) {
            Album.camera(this)
                    .image()
                    .onResult(result -> {
                        if (result.isEmpty()) {
                            return;
                        }
                        handleImagePath(result);

                    })
                    .onCancel(result -> {

                    })
                    .start();

        } else {
            // The gallery's camera entry is enabled only when camera permission is granted.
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
                        if (result.isEmpty()) {
                            return;
                        }
                        handleImagePath(result.get(0).getPath());
                    })
                    .start();
        }
    }

    /**
     * Stores the path, loads it into the preview with 8dp corners converted to pixels, hides the
     * add hints and re-validates, since the photo is the last required field.
     */
    private void handleImagePath(String path) {
        strImageLocalPath = path;
        Log.d(TAG,"照片路径："+strImageLocalPath);
        Glide.with(mContext).load(strImageLocalPath)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Utils.dp2px(8,this))))
                .into(ivLicensePhoto);
        ivAddHint.setVisibility(View.INVISIBLE);
        tvUploadHint.setVisibility(View.INVISIBLE);
        checkValid(false);
    }

    /**
     * Ids 1 to 9 follow list order: picking "B2" at position 4 sets strType to "5" and shows "B2".
     */
    private void initTypePicker(){
        typeList.add(new CardBean(1,"A1"));
        typeList.add(new CardBean(2,"A2"));
        typeList.add(new CardBean(3,"A3"));
        typeList.add(new CardBean(4,"B1"));
        typeList.add(new CardBean(5,"B2"));
        typeList.add(new CardBean(6,"C1"));
        typeList.add(new CardBean(7,"C2"));
        typeList.add(new CardBean(8,"C3"));
        typeList.add(new CardBean(9,"C4"));
        // options1 is the selected row, used as an index into typeList.
        myTypePickerView=new MyOptionsPickerBuilder(mContext,(options1, option2, options3, v)->{
            strType= String.valueOf(typeList.get(options1).getId());
            licenseType.setText(String.valueOf(typeList.get(options1).getPickerViewText()));
            licenseType.setTextColor(ContextCompat.getColor(this, R.color.black_2c));
            checkValid(false);
        })
                .setLayoutRes(R.layout.license_type_dialog, v -> {
                    final TextView tvCancel = v.findViewById(R.id.tvCancel);
                    final TextView tvConfirm = v.findViewById(R.id.tvConfirm);

                    tvCancel.setOnClickListener(view-> myTypePickerView.dismiss());
                    tvConfirm.setOnClickListener(view ->{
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
        // Row text comes from each CardBean's getPickerViewText.
        myTypePickerView.setPicker(typeList);
    }


    /**
     * Pairs the numeric id sent to the server with the label shown in the picker.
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
     * The picker opens on today and rejects earlier dates; the setType flags show only year, month
     * and day wheels.
     */
    private void initDatePicker(){

        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2071, 1, 31);

        // Formats the chosen date, shows it in place of the hint and re-validates.
        myDatePickerView = new TimePickerBuilder(this, (date, v) -> {
            strExpiration=getTime(date);
            expirationDate.setText(strExpiration);
            expirationDate.setTextColor(ContextCompat.getColor(EditLicenseAct.this, R.color.black_2c));
            checkValid(false);
        })
                .setDate(currentDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.date_picker_dialog, v -> {
                    final TextView tvCancel = v.findViewById(R.id.tvCancel);
                    final TextView tvConfirm = v.findViewById(R.id.tvConfirm);
                    final TextView tvTitle = v.findViewById(R.id.tvTitle);
                    tvTitle.setOnClickListener(view -> {
                    });
                    tvCancel.setOnClickListener(view-> myDatePickerView.dismiss());
                    tvConfirm.setOnClickListener(view ->{
                        // returnData triggers the time-select callback before the dialog closes.
                        myDatePickerView.returnData();
                        myDatePickerView.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(this, R.color.blue_split))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.blue_2e))
                .setTextColorOut(ContextCompat.getColor(this, R.color.black_2c))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .build();
    }
    /**
     * Formats as four-digit year, month and day joined by hyphens, the form stored in
     * strExpiration and sent to the server.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Colour is the only enabled indicator; the button stays clickable and every tap still goes
     * through checkValid(true).
     */
    private void switchConfirmStatus(boolean canSubmit){
        tvConfirm.setTextColor(ContextCompat.getColor(this,canSubmit?
                R.color.white:R.color.white_56));
    }

    /**
     * A successful response with null data returns silently; a null fullPath shows the
     * avatar-failure string. A failed upload toasts the server's message.
     */
    @Override
    public void onPicUpload(boolean success, ApiMessage<JsonObject> message) {
        if (success){
            if (message.getData() == null){
                return;
            }
            strImageUrl = message.getData().get("fullPath").getAsString();
            if (strImageUrl == null){
                showToast(getString(R.string.edit_avatar_failed));
                return;
            }
            // Argument order: driving years as an int, number, archive number, uploaded URL,
            // expiry, type id.
            LicenseBody licenseBody=new LicenseBody(Integer.parseInt(strAge), strNum, strDocNum,
                    strImageUrl, strExpiration, strType);
            mPresenter.postDriverLicense(licenseBody);
        }else {
            showToast(message.getMessage());
        }
    }

    @Override
    public void onEditLicenseSuccess(ApiMessage<Object> message) {
        // The result bean repeats the submitted values, with driving years as text, the literal 0
        // and the real name stored in preferences.
        showToast("驾照信息提交成功");
        Intent intent=new Intent(this,EditInfoActivity.class);
        intent.putExtra("drive_license",new UserDrivingLicenseDTOBean(strAge,strNum,strDocNum,strImageUrl,
                strExpiration,0,strType, PrefsHelper.getInstance().getString("LOGIN_REAL_NAME")));
        startActivity(intent);
    }

    @Override
    public void onEditLicenseFail(ApiMessage<Object> message) {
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
        // Closes the duration started in onResume, tagged with this page's identifiers.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_user_license_stay"
                ,"ykcl_yky_app_user_license"
                ,""
                ,""
                ,"{}");
    }
}
