/*
 * Lets a reviewer inspect one audit record, correct its fee or weighing fields, attach images and
 * then approve or reject it. The record arrives as a serializable Intent extra, and
 * fillDetailViews picks the fee layout or the weighing layout from its category code and sets the
 * image limit. Picked photos go into a path queue that compressAndUpload sends one at a time. Each
 * upload success seen in initVm adds the image to the grid and starts the next upload. Submitting
 * runs validateInput, a confirm popup and WorkbenchVM.submitAuditApproval, whose result either
 * closes the page or reloads the detail.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.dialog.AvatarOrSexDialog;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.entity.ImageBean;
import com.rendara.superapp.ui.workbench.entity.AuditDetailBean;
import com.rendara.superapp.ui.workbench.entity.AuditDetailItemBean;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;
import com.rendara.superapp.utils.ToastUtils;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import app.ui.binding.FormScreenBinding;
import app.ui.mine.image.ImageAdapter;
import app.util.BitmapUtils;
import app.util.CallUtils;
import app.util.DisplayUtils;
import app.util.FileUtils2;
import app.util.ImageViewerHelper;
import app.util.statusbar.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.yanzhenjie.album.Album;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 审核编辑页面
 */
public final class AuditEditActivity extends BaseVmActivity<FormScreenBinding, WorkbenchVM> implements View.OnClickListener {

    /**
     * The record under review, or null when the "detailItemBean" extra is missing or is not an
     * AuditDetailItemBean; many reads below guard against null with empty-text or zero defaults.
     */
    private AuditDetailItemBean detailItem;
    private int pageIndex = 1;
    private AuditDetailBean auditDetail = new AuditDetailBean();
    private String inputText = "";
    /**
     * Grid data: the images in order, then the add tile while fewer than maxImageCount images are
     * present. Insertions use index size() - 1 so they land in front of that tile.
     */
    private final List<ImageBean> imageList = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * The single add tile (showAdd true, empty URL). It is removed once the list holds
     * maxImageCount images plus the tile, and the delete handler puts it back.
     */
    private ImageBean addImageBean;
    /**
     * Requested together for both camera and album picking; the picker opens only when all three
     * are granted.
     */
    private final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Index into mPathList of the next path to compress and upload; compressAndUpload advances it
     * after each upload request.
     */
    private int pathPosition;
    /**
     * Local paths from the latest camera or album result, uploaded in order; each new result
     * clears it and resets pathPosition to 0.
     */
    private List<String> mPathList = new ArrayList<>();
    /**
     * Image limit, set in fillDetailViews: 9 for the fee categories and 1 otherwise. It also
     * bounds the album selection count.
     */
    private int maxImageCount = 9;
    /**
     * Created on the first tap of the add tile and reused; its two option listeners are set again
     * on every tap.
     */
    private AvatarOrSexDialog avatarDialog;

    /**
     * One cached picker per time field, so each keeps its own wheel position; both are built on
     * first use in showDateTimePicker.
     */
    private TimePickerView tareWeightPicker, grossWeightPicker;

    /**
     * 获取VMActivity xml布局
     */
    @Override
    public FormScreenBinding getBinding() {
        return FormScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * 供软键盘布局监听器获取视图绑定
     */
    static FormScreenBinding requireBinding(AuditEditActivity activity) {
        return activity.getViewBinding();
    }

    /**
     * Activity参数获取
     */
    @Override
    public void initParam() {
        super.initParam();
        // 获取 Intent 中的数据
        Intent intent = getIntent();
        Object extra = intent.getSerializableExtra("detailItemBean");
        if (extra instanceof AuditDetailItemBean) {
            detailItem = (AuditDetailItemBean) extra;
        } else {
            detailItem = null;
        }
    }

    /**
     * View 初始化
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);
        // 输入框最多2位小数
        InputFilter feeInputFilter = (source, start, end, dest, dstart, dend) -> {
            // Builds the text the field would hold after this edit: the kept prefix, the inserted
            // source, then the kept suffix. For "12.3" with "4" typed at the end this is "12.34",
            // which matches; typing "5" next gives "12.345", which fails.
            String newText = dest.toString().substring(0, dstart) + source + dest.toString().substring(dend);
            // Whole-string match of up to 15 integer digits and at most two decimals. The empty
            // string and forms like ".5" also match, so emptying a field always passes.
            if (newText.matches("^\\d{0,15}(\\.\\d{0,2})?")) {
                // Null keeps the edit as typed; returning "" on the next line drops the whole
                // inserted text instead.
                return null;
            }
            return "";
        };
        // EditText applied to fee input ( 18 characters )
        getViewBinding().inputFive.setFilters(new InputFilter[]{feeInputFilter, new InputFilter.LengthFilter(18)});
        getViewBinding().inputTwo.setFilters(new InputFilter[]{
                feeInputFilter,
                new InputFilter.LengthFilter(18) // 最多输入18个字符，含小数点
        });
        // 限制最多5位整数 2位小数
        InputFilter weightInputFilter = (source, start, end, dest, dstart, dend) -> {
            String newText = dest.toString().substring(0, dstart) + source + dest.toString().substring(dend);
            if (newText.matches("^\\d{0,5}(\\.\\d{0,2})?")) {
                return null;
            }
            return "";
        };
        // EditText applied to weight input ( 8 characters )
        getViewBinding().inputSix.setFilters(new InputFilter[]{
                weightInputFilter,
                new InputFilter.LengthFilter(8) // 最多输入8个字符，含小数点
        });
        getViewBinding().inputThree.setFilters(new InputFilter[]{
                weightInputFilter,
                new InputFilter.LengthFilter(8) // 最多输入8个字符，含小数点
        });
        getViewBinding().inputFour.setFilters(new InputFilter[]{
                weightInputFilter,
                new InputFilter.LengthFilter(8) // 最多输入8个字符，含小数点
        });
        // Pound number: only a length limit, with any characters allowed.
        getViewBinding().inputSeven.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(30)
        });

        // TYPE_NULL keeps the soft keyboard away, so the time can only be set through the picker
        // opened on click.
        getViewBinding().tvTareWeightTime.setInputType(InputType.TYPE_NULL); // 禁止键盘
        getViewBinding().tvTareWeightTime.setOnClickListener(v -> {
            showDateTimePicker(getViewBinding().tvTareWeightTime, true);
        });
        getViewBinding().tvGrossWeightTime.setInputType(InputType.TYPE_NULL); // 禁止键盘
        getViewBinding().tvGrossWeightTime.setOnClickListener(v -> {
            showDateTimePicker(getViewBinding().tvGrossWeightTime, false);
        });

        // The add tile goes in first and stays last, since every later insert goes at size() - 1.
        addImageBean = new ImageBean(true, "");
        imageList.add(addImageBean);
        // 添加四列显示的
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        getViewBinding().itemList.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter(imageList);
        getViewBinding().itemList.setAdapter(imageAdapter);

        // Root content view. KeyboardLayoutListener compares its height with the visible window
        // frame to get the keyboard height.
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        // 103 dp is the scroll area's bottom margin with no keyboard showing; 15 dp is added on
        // top of the keyboard height while the keyboard is open.
        int defaultMargin = DisplayUtils.dp2px(103f, this);
        int extraMargin = DisplayUtils.dp2px(15f, this);
        // Runs on each layout pass of the bottom bar; the listener resets the scroll view's bottom
        // margin.
        getViewBinding().bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardLayoutListener(rootView, this, extraMargin, defaultMargin)
        );
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // Fills the views from detailItem, which also sets maxImageCount and adds the existing
        // images. It relies on initView having put the add tile in imageList, because the
        // insertion index would otherwise be -1.
        fillDetailViews();
    }

    /**
     * 事件监听
     */
    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().captionText.setOnClickListener(this);
        getViewBinding().subtitleText.setOnClickListener(this);
        getViewBinding().labelThree.setOnClickListener(this);
        if (imageAdapter != null) {
            // Taps on the add tile, the delete mark and an image are routed to onItemChildClick.
            imageAdapter.addChildClickViewIds(R.id.image_add, R.id.bg_mark,
                    R.id.image);
        }
        if (imageAdapter != null) {
            imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(this, adapter, view, position));
        }
    }

    /**
     * Handles the three tappable parts of the grid: the delete mark, the add tile and an image
     * thumbnail. It is static with the activity passed in, and it changes the activity's image
     * list and dialog directly.
     */
    private static void onItemChildClick(AuditEditActivity activity, BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.bg_mark: {
                // 从adapter获取当前点击项数据
                Object item = adapter.getData().get(position);
                ImageBean imageBean = item instanceof ImageBean ? (ImageBean) item : null;
                if (imageBean != null) {
                    activity.imageList.remove(position);
                    // Re-adds the tile when the category is "unloadingPound", when the list is now
                    // empty, or when the last item is a real image. The last case happens after
                    // the tile was removed at the limit. For example, with a limit of 1 and one
                    // image, deleting it empties the list and the tile comes back.
                    if (Objects.equals(activity.detailItem != null ? activity.detailItem.getCategoryCode() : null, "unloadingPound")
                            || activity.imageList.isEmpty()
                            || !activity.imageList.get(activity.imageList.size() - 1).getShowAdd()) {
                        activity.imageList.add(Objects.requireNonNull(activity.addImageBean));
                    }
                    if (activity.imageAdapter != null) {
                        // setList hands the rebuilt list to the adapter so the grid redraws.
                        activity.imageAdapter.setList(activity.imageList);
                    }
                }
                break;
            }
            case R.id.image_add: {
                if (activity.avatarDialog == null) {
                    activity.avatarDialog = AvatarOrSexDialog.Companion.newInstance();
                }
                // 拍照
                if (activity.avatarDialog != null) {
                    // Asks for permissions before dismissing. The camera then opens from the
                    // permission callback, or right away if the permissions are already granted.
                    activity.avatarDialog.setOnTitle1Listener(() -> {
                        activity.requestPermissionsThenPick(true);
                        if (activity.avatarDialog != null) {
                            activity.avatarDialog.dismiss();
                        }
                        return null;
                    });
                }
                // 从相册选取图片
                if (activity.avatarDialog != null) {
                    activity.avatarDialog.setOnTitle2Listener(() -> {
                        activity.requestPermissionsThenPick(false);
                        if (activity.avatarDialog != null) {
                            activity.avatarDialog.dismiss();
                        }
                        return null;
                    });
                }
                if (activity.avatarDialog != null) {
                    activity.avatarDialog.show(activity.getSupportFragmentManager(), "avatar", 0);
                }
                break;
            }
            case R.id.image: {
                // 预览已有图片
                List<String> imageUrls = new ArrayList<>();
                // Collects only images that have a URL, which leaves out the tile. Because the
                // tile is always last, the tapped position still points at the same image in this
                // list.
                for (ImageBean bean : activity.imageList) {
                    if (!TextUtils.isEmpty(bean.getImageUrl())) {
                        imageUrls.add(bean.getImageUrl());
                    }
                }
                ImageViewerHelper.showImageViewerAt(imageUrls, activity, position);
                break;
            }
            default:
                break;
        }
    }

    /** 初始化ViewModel */
    @Override
    public void initVm() {
        super.initVm();
        // Only a Success carrying true closes the page, after a toast and a "modifyAuditSuccess"
        // event posted through YEventBus; a Success with any other data does nothing.
        getViewModel().getApprovalResult().observe(this, result -> {
            if (result instanceof Resource.Success) {
                if (Objects.equals(((Resource.Success<?>) result).getData(), true)) {
                    getViewModel().getMToastLiveData().setValue("操作成功");
                    YEventBus.getInstance().postEvent("modifyAuditSuccess", true);
                    finish();
                }
            }
            else if (result instanceof Resource.Failure) {
                getViewModel().getMToastLiveData()
                        .setValue(((Resource.Failure<?>) result).getFailMsg());
                // A Failure code of 1002001 closes the page. Any other or missing code reloads the
                // detail by approvalId, which needs detailItem to be set.
                Integer failCode = ((Resource.Failure<?>) result).getFailCode();
                if (failCode == null || failCode != 1002001) {
                    getViewModel().loadAuditDetail(detailItem.getApprovalId(), false);
                } else {
                    finish();
                }
            }
        });
        // Image upload result; this success branch is what moves the upload queue forward.
        getViewModel().getSignalResult().observe(this, result -> {
            if (result instanceof Resource.Success) {
                // 上传成功
                JsonObject jsonObject = ((JsonObject) ((Resource.Success<?>) result).getData());
                if (jsonObject != null) {
                    // The response's "fullPath" value becomes the image URL shown in the grid.
                    String image = jsonObject.get("fullPath").getAsString();
                    // Inserts before the add tile, and the tile goes once the count reaches
                    // maxImageCount plus the tile. With a limit of 9 and 8 images, the ninth
                    // upload makes the size 10 and removes the tile.
                    imageList.add(imageList.size() - 1, new ImageBean(false, image));
                    if (imageList.size() >= maxImageCount + 1) {
                        imageList.remove(addImageBean);
                    }
                    if (imageAdapter != null) {
                        imageAdapter.notifyDataSetChanged();
                    }
                }
                // compressAndUpload has already advanced pathPosition, so this starts the next
                // queued path, and after the last one the condition fails. Only a Success reaches
                // here, so the remaining paths are sent only while every upload succeeds.
                if (pathPosition < mPathList.size()) {
                    compressAndUpload(mPathList.get(pathPosition));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Routes taps by view id: preview images, reject, approve, call the driver, or close the
        // page.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.preview_text) {
            if (detailItem != null && detailItem.getPicUrls() != null
                    && !detailItem.getPicUrls().isEmpty()) {
                List<String> imageUrls = detailItem.getPicUrls();
                ImageViewerHelper.showImageViewerAt(imageUrls, this, 0);
            }
        } else if (id != null && id == R.id.form_subtitle_text) {
            // form_subtitle_text sends status 3 (shown as 已驳回 in fillDetailViews), label_three sends
            // status 2 (已通过).
            showAuditConfirm(true);
        } else if (id != null && id == R.id.label_three) {
            showAuditConfirm(false);
        } else if (id != null && id == R.id.form_caption_text) {
            // Dials the driver's phone, passing null when there is no record.
            CallUtils.callPhone(this, detailItem != null ? detailItem.getDriverPhone() : null);
        } else if (id != null && id == R.id.cancel_text) {
            finish();
        }
    }

    /**
     * 结束页面停留时长统计
     */
    @Override
    public void onPause() {
        super.onPause();
        // The page-duration key depends on the category: "reportFee" and "cost" use the fee edit
        // keys, and every other category uses the pending edit keys, matching the start recorded
        // in onResume.
        if (Objects.equals(detailItem != null ? detailItem.getCategoryCode() : null, "reportFee")
        || Objects.equals(detailItem != null ? detailItem.getCategoryCode() : null, "cost")) {
            YKAnalysisEvent.onPageDurationEnd("dashboard_audit_fee_info_edit_stay", "dashboard_audit_fee_info_edit", "", "", "{}");
        } else {
            YKAnalysisEvent.onPageDurationEnd("dashboard_audit_pending_info_edit_stay", "dashboard_audit_pending_info_edit", "", "", "{}");
        }
    }

    /**
     * 开始页面停留时长统计
     */
    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    /**
     * Submits the review after validation: check true shows the reject prompt and sends status 3,
     * and false shows the approve prompt and sends status 2.
     */
    private void showAuditConfirm(boolean check) {
        if (!validateInput()) {
            return;
        }
        // Collects the URLs of real images only, skipping the tile and any empty entries.
        List<String> urlList = new ArrayList<>();
        for (ImageBean item : imageList) {
            if (!item.getShowAdd()) {
                if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                    urlList.add(item.getImageUrl());
                }
            }
        }
        // Comma-joined, for example "a.jpg,b.jpg"; an empty list gives an empty string.
        String picUrl = TextUtils.join(",", urlList);
        new XPopup.Builder(AuditEditActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .dismissOnBackPressed(Boolean.TRUE)
                .asConfirm("",
                        check ? "是否确认驳回？" : "是否确认通过？",
                        getString(R.string.label_cancel),
                        getString(R.string.hint_confirm),
                        () -> {
                            // 弹窗确认逻辑
                            ToastUtils.showWarningToast("" + (check ? 3 : 2));
                            // Missing ids become 0 and a missing category becomes an empty string.
                            // Field texts are sent untrimmed, although validateInput checked their
                            // trimmed values.
                            getViewModel().submitAuditApproval(
                                    detailItem != null && detailItem.getApprovalId() != null ? detailItem.getApprovalId() : 0,
                                    detailItem != null && detailItem.getBusinessId() != null ? detailItem.getBusinessId() : 0,
                                    (check ? 3 : 2),
                                    getViewBinding().nameInput.getText().toString(),
                                    detailItem != null && detailItem.getCategoryCode() != null ? detailItem.getCategoryCode() : "",
                                    getViewBinding().inputFive.getText().toString(),
                                    getViewBinding().inputTwo.getText().toString(),
                                    getViewBinding().inputSix.getText().toString(),
                                    getViewBinding().tvTareWeightTime.getText().toString(),
                                    getViewBinding().inputThree.getText().toString(),
                                    getViewBinding().tvGrossWeightTime.getText().toString(),
                                    getViewBinding().inputFour.getText().toString(),
                                    getViewBinding().inputSeven.getText().toString(),
                                    picUrl, false, false);
                        },
                        () -> {
                            // 弹窗取消逻辑
                        },
                        false, R.layout.dialog_custom_layout)
                .show();
    }

    // 填充审核详情数据到各个View
    @SuppressLint("SetTextI18n")
    private void fillDetailViews() {
        // Shows the content and footer and hides the included header before the fields are filled.
        getViewBinding().contentLayout.setVisibility(View.VISIBLE);
        getViewBinding().footerLayout.setVisibility(View.VISIBLE);
        getViewBinding().includedHeader.getRoot().setVisibility(View.GONE);
        getViewBinding().valueSixteen.setText(DisplayUtils.safeText( detailItem != null ? detailItem.getCarNo() : null));
        // Status colour and label: 2 passed, 3 rejected, 4 withdrawn, anything else pending. A
        // null status leaves the label as the layout set it.
        if (detailItem != null && detailItem.getApprovalStatus() != null) {
            switch (detailItem.getApprovalStatus().intValue()) {
                case 2: // 已审核
                    getViewBinding().contentLayout.setBackgroundResource(R.drawable.card_bg_passed);
                    getViewBinding().valueNineteen.setTextColor(ContextCompat.getColor(getMContext(), R.color.label_text));
                    getViewBinding().valueNineteen.setText("已通过");
                    break;
                case 3: // 已审核
                    getViewBinding().contentLayout.setBackgroundResource(R.drawable.card_bg_audited);
                    getViewBinding().valueNineteen.setTextColor(ContextCompat.getColor(getMContext(), R.color.main_text));
                    getViewBinding().valueNineteen.setText("已驳回");
                    break;
                case 4:
                    getViewBinding().contentLayout.setBackgroundResource(R.drawable.card_bg_audited);
                    getViewBinding().valueNineteen.setTextColor(ContextCompat.getColor(getMContext(), R.color.main_text));
                    getViewBinding().valueNineteen.setText("已撤销");
                    break;
                default:
                    getViewBinding().contentLayout.setBackgroundResource(R.drawable.card_bg);
                    getViewBinding().valueNineteen.setTextColor(ContextCompat.getColor(getMContext(), R.color.main_accent));
                    getViewBinding().valueNineteen.setText("待审核");
                    break;
            }
        }
        getViewBinding().valueFifteen.setText("运单号：" + DisplayUtils.safeText(detailItem != null ? detailItem.getTaskCode() : null));
        getViewBinding().hintFour.setText(DisplayUtils.safeText(detailItem != null ? detailItem.getTaskStatusDesc() : null));
        getViewBinding().valueFive.setText(DisplayUtils.safeText(detailItem != null ? detailItem.getDriverName() : null));
        getViewBinding().labelOne.setText(DisplayUtils.safeText(detailItem != null ? detailItem.getCategoryName() : null));
        getViewBinding().valueTwo.setText(DisplayUtils.safeText(detailItem != null ? detailItem.getFeeTypeName() : null));
        // Card types "1" and "2" get their labels and any other value shows "-"; a null type
        // leaves the view unchanged.
        if (detailItem != null && detailItem.getCardType() != null) {
            if (Objects.equals(detailItem.getCardType(), "1")) {
                getViewBinding().cardTypeView.setText("现金加油");
            } else if (Objects.equals(detailItem.getCardType(), "2")) {
                getViewBinding().cardTypeView.setText("油卡加油");
            } else {
                getViewBinding().cardTypeView.setText("-");
            }
        }
        getViewBinding().inputTwo.setText(detailItem != null && detailItem.getFee() != null ? detailItem.getFee() : "");
        getViewBinding().valueTwenty.setText(String.valueOf(DisplayUtils.safeText(detailItem != null ? detailItem.getSubmitTime() : null)));
        getViewBinding().valueSeventeen.setText(DisplayUtils.safeText(detailItem != null ? detailItem.getRemark() : null));

        // Fee categories show the fee panel and allow 9 images; every other category shows the
        // weighing section and allows 1.
        if (Objects.equals(detailItem != null ? detailItem.getCategoryCode() : null, "reportFee")
        || Objects.equals(detailItem != null ? detailItem.getCategoryCode() : null, "cost")) {
            maxImageCount = 9;
            getViewBinding().panelLayout.setVisibility(View.VISIBLE);
            getViewBinding().sectionThree.setVisibility(View.VISIBLE);
            // The optional rows start hidden, and the fee type below turns on only the ones it
            // needs.
            getViewBinding().sectionOne.setVisibility(View.GONE);
            getViewBinding().dividerBottom.setVisibility(View.GONE);
            getViewBinding().sectionFour.setVisibility(View.GONE);
            getViewBinding().dividerTop.setVisibility(View.GONE);
            getViewBinding().sectionTwo.setVisibility(View.GONE);
            getViewBinding().valueEighteen.setText("报销备注");
            if (detailItem != null && detailItem.getFeeType() != null) {
                // Fee types 1 and 3 show the quantity row in litres, and type 1 also shows the
                // card-type row. Type 10 shows the quantity in kilograms. Any other type leaves
                // the quantity hidden, so validateInput does not require it.
                switch (detailItem.getFeeType().intValue()) {
                    case 1:
                    case 3:
                        getViewBinding().inputFive.setText(detailItem != null && detailItem.getNum() != null ? detailItem.getNum() : "");
                        getViewBinding().dividerTop.setVisibility(View.VISIBLE);
                        getViewBinding().sectionTwo.setVisibility(View.VISIBLE);
                        if (detailItem.getFeeType() == 1) {
                            getViewBinding().valueFourteen.setVisibility(View.VISIBLE);
                            getViewBinding().cardTypeView.setVisibility(View.VISIBLE);
                            getViewBinding().dividerBottom.setVisibility(View.VISIBLE);
                            getViewBinding().sectionFour.setVisibility(View.VISIBLE);
                        }
                        getViewBinding().valueFour.setText("L");
                        break;
                    case 10:
                        getViewBinding().inputFive.setText(detailItem != null && detailItem.getNum() != null ? detailItem.getNum() : "");
                        getViewBinding().dividerTop.setVisibility(View.VISIBLE);
                        getViewBinding().sectionTwo.setVisibility(View.VISIBLE);
                        getViewBinding().valueFour.setText("kg");
                        break;
                }
            }
        } else {
            // Weighing categories allow one image and fill the weight and time fields from the
            // record, using empty text where a value is null.
            maxImageCount = 1;
            getViewBinding().panelLayout.setVisibility(View.GONE);
            getViewBinding().sectionThree.setVisibility(View.GONE);
            getViewBinding().sectionOne.setVisibility(View.VISIBLE);
            getViewBinding().inputSix.setText(detailItem != null && detailItem.getTareWeight() != null ? detailItem.getTareWeight() : "");
            getViewBinding().tvTareWeightTime.setText(detailItem != null && detailItem.getTareWeightTime() != null ? detailItem.getTareWeightTime() : "");
            getViewBinding().inputThree.setText(detailItem != null && detailItem.getGrossWeight() != null ? detailItem.getGrossWeight() : "");
            getViewBinding().tvGrossWeightTime.setText(detailItem != null && detailItem.getGrossWeightTime() != null  ? detailItem.getGrossWeightTime() : "");
            getViewBinding().inputFour.setText(detailItem != null && detailItem.getNetWeight() != null  ? detailItem.getNetWeight() : "");
            getViewBinding().inputSeven.setText(detailItem != null && detailItem.getPoundNo() != null  ? detailItem.getPoundNo() : "");
            getViewBinding().valueEighteen.setText("司机备注");
        }
        // Existing images go in front of the tile in their given order, and all of them are added
        // even past maxImageCount. The tile is removed once the limit is reached, so with a limit
        // of 1 and one URL the size becomes 2 and the tile is dropped.
        if (detailItem != null && detailItem.getPicUrls() != null) {
            List<String> picUrls = detailItem.getPicUrls();
            if (picUrls != null) {
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageBean bean = new ImageBean(false, picUrls.get(i));
                    imageList.add(imageList.size() - 1, bean);
                }
                if (imageList.size() >= maxImageCount + 1) {
                    imageList.remove(addImageBean);
                }
                if (imageAdapter != null) {
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Opens the picker at once when all three permissions are granted. Otherwise it requests them
     * and opens the picker only if every one is granted, showing a toast on a partial grant or a
     * permanent denial.
     */
    private void requestPermissionsThenPick(boolean withCamera) {
        if (!XXPermissions.isGranted(getMContext(), cameraPermissions)) {
            XXPermissions.with(this)
                    .permission(cameraPermissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                getViewModel().getMToastLiveData()
                                    .setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                launchImagePicker(withCamera); // ✅ 获取权限后统一拉起
                            } else {
                                getViewModel().getMToastLiveData()
                                        .setValue("获取读写权限失败，请重新尝试");
                            }
                        }
                    });
        } else {
            launchImagePicker(withCamera); // ✅ 给定参数（拍照或相册）
        }
    }

    /**
     * Camera mode returns one path to handleCameraResult; album mode allows multiple choice and
     * returns AlbumFile entries to handleAlbumResult.
     */
    private void launchImagePicker(boolean withCamera) {
        if (withCamera) {
            Album.camera(this)
                    .image()
                    .onResult(result -> handleCameraResult(this, result))
                    .onCancel(AuditEditActivity::ignoreResult)
                    .start();
        } else {
            // selectCount is the remaining room: maxImageCount minus the real images, because the
            // list size includes the tile. With a limit of 9 and 3 images plus the tile, 9 - 4 + 1
            // = 6.
            Album.image(getMContext())
                .multipleChoice()
                .selectCount(maxImageCount - imageList.size() + 1)
                .widget(Widget.newDarkBuilder(getMContext())
                        .title(R.string.select_image)
                        .statusBarColor(ContextCompat.getColor(getMContext(),
                                R.color.blue_15))
                        .toolBarColor(ContextCompat.getColor(getMContext(),
                                R.color.blue_15))
                        .build())
                .camera(XXPermissions.isGranted(this,
                        Manifest.permission.CAMERA))
                .onResult(result -> handleAlbumResult(this, result)).start();
        }
    }

    /**
     * Cancel handler for the camera; cancelling leaves the queue and the grid unchanged.
     */
    private static final void ignoreResult(String result) {
    }

    /**
     * 压缩待上传列表中当前位置的图片并上传
     * @param srcPath   需要压缩的图片路径
     */
    private void compressAndUpload(String srcPath) {
        // Reads by pathPosition; both callers pass the path at that same index, so it matches
        // srcPath. A path that does not load as a bitmap shows a toast and ends the queue there.
        String partitonStr = mPathList.get(pathPosition);
        // Decodes the queued file. A null bitmap stops here without advancing pathPosition.
        Bitmap bitmap = BitmapUtils.loadBitmap(FileUtils2.getFileByPath(partitonStr));
        if (bitmap == null) {
            getViewModel().getMToastLiveData().setValue("图片读取失败，请重新选择");
            return;
        }
        // Writes the bitmap as a JPEG and throws NullPointerException if no file comes back.
        File file = Objects.requireNonNull(BitmapUtils.saveJpegToFile(bitmap, srcPath));
        // 上传图片
        getViewModel().uploadAvatar(file);
        // Advanced after the upload request, so the success observer's check against the list size
        // sees the next index.
        pathPosition++;
    }

    /**
     * Starts a fresh queue with the single camera path; an empty result string leaves the queue
     * empty and nothing is uploaded.
     */
    private static final void handleCameraResult(AuditEditActivity activity, String result) {
        activity.pathPosition = 0;
        activity.mPathList.clear();
        if (result.length() > 0) {
            activity.mPathList.add(result);
            activity.compressAndUpload(activity.mPathList.get(activity.pathPosition));
            Log.e("launchAlbum", "launchAlbum: " + result);
        }
    }

    /**
     * Replaces the queue with every picked file's path in album order and uploads the first; the
     * upload observer sends the rest.
     */
    private static final void handleAlbumResult(AuditEditActivity activity, ArrayList result) {
        activity.pathPosition = 0;
        activity.mPathList.clear();
        if (!result.isEmpty()) {
            ArrayList albumFiles = (ArrayList) result;
            Iterator it = albumFiles.iterator();

            while(it.hasNext()) {
                AlbumFile singleResult = (AlbumFile)it.next();
                Log.e("launchAlbum", "launchAlbum:" + singleResult.getPath() + " ");
                List<String> paths = activity.mPathList;
                String path = singleResult.getPath();
                paths.add(path);
            }
            activity.compressAndUpload(activity.mPathList.get(activity.pathPosition));
        }
    }

    /**
     * Opens a date-time picker for one of the two weighing time fields, building it on first use
     * and reusing it after that.
     */
    private void showDateTimePicker(TextView textView, boolean isTareWeight) {
        // 关闭键盘
        Object service = this.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager imm = service instanceof InputMethodManager ? (InputMethodManager) service : null;
        if (imm != null) {
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        Calendar.getInstance();

        // 设置日期范围：2020年1月1日至当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar field 1 is YEAR, 2 is MONTH (0 is January) and 5 is DAY_OF_MONTH. The lower
        // bound keeps the current time of day.
        startDate.set(1, 2020);
        startDate.set(2, 0);
        startDate.set(5, 1);

        // The upper bound is the moment the picker is built. Since pickers are cached, later
        // openings keep that same bound.
        Calendar endDate = Calendar.getInstance();
        // 默认选中当前时间
        Calendar selectedDate = Calendar.getInstance();

        // Builds a picker only if none is cached for this field; otherwise the cached one is shown
        // again anchored to textView.
        if (isTareWeight ? this.tareWeightPicker == null : this.grossWeightPicker == null) {
            final TimePickerView timePicker = new TimePickerBuilder(
                    this,
                    (date, v) -> {
                        // 检查选择的日期是否大于当前日期
                        if (date.after(new Date())) {
                            // A future time is refused with a toast, and the picker stays open.
                            showToast("所选时间不能大于当前时间");
                        } else {
                            // 格式化日期字符串
                            if (isTareWeight) {
                                textView.setText(formatDate(date));
                            } else {
                                getViewBinding().tvGrossWeightTime.setText(formatDate(date));
                            }
                            // Dismisses only after a valid time has been written.
                            TimePickerView picker = isTareWeight ? this.tareWeightPicker : this.grossWeightPicker;
                            if (picker != null) {
                                picker.dismiss();
                            }
                        }
                    })
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setTitleText("选择时间")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setLayoutRes(R.layout.time_picker, (v) -> {
                        ((TextView) v.findViewById(R.id.title))
                                .setText(this.getString(R.string.drive_time_select));
                        TextView confirmButton = v.findViewById(R.id.confirm_button);
                        TextView cancelButton = v.findViewById(R.id.cancel_text);

                        // These listeners read the cached fields because they are attached inside
                        // the builder, before build() returns; the fields are assigned before the
                        // view can be tapped. Confirm calls returnData, which passes the wheel
                        // selection to the callback above.
                        confirmButton.setOnClickListener((view) -> {
                            if (isTareWeight) {
                                if (this.tareWeightPicker != null) {
                                    this.tareWeightPicker.returnData();
                                }
                            } else {
                                if (this.grossWeightPicker != null) {
                                    this.grossWeightPicker.returnData();
                                }
                            }
                        });
                        cancelButton.setOnClickListener((view) -> {
                            if (isTareWeight) {
                                if (this.tareWeightPicker != null) {
                                    this.tareWeightPicker.dismiss();
                                }
                            } else {
                                if (this.grossWeightPicker != null) {
                                    this.grossWeightPicker.dismiss();
                                }
                            }
                        });
                    })
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(this.getMContext(), R.color.grey_c1))
                    .setTextColorCenter(ContextCompat.getColor(this.getMContext(), R.color.grey_c6))
                    .setTextColorOut(ContextCompat.getColor(this.getMContext(), R.color.grey_c3))
                    .setContentTextSize(15)
                    .setLineSpacingMultiplier(3.5F)
                    .build();
            if (isTareWeight) {
                this.tareWeightPicker = timePicker;
            } else {
                this.grossWeightPicker = timePicker;
            }
            timePicker.show(textView);
        } else {
            TimePickerView picker = isTareWeight ? this.tareWeightPicker : this.grossWeightPicker;
            if (picker != null) {
                picker.show(textView);
            }
        }
    }

    private String formatDate(Date date) {
        // 定义格式化器
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Pattern yyyy-MM-dd HH:mm:ss in the default locale, with a 24-hour clock and zero-padded
        // fields; a new formatter is created on each call.
        return format.format(date);
    }

    private boolean validateInput() {
        // Checks run in order, and the first failure shows a warning toast and returns false.
        // Quantity is required only when both the fee section and the quantity row are visible,
        // which means fee types 1, 3 or 10.
        if (getViewBinding().sectionThree.getVisibility() == View.VISIBLE
            && getViewBinding().sectionTwo.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(StringsKt.trim((CharSequence) getViewBinding().inputFive.getText().toString()).toString())) {
                ToastUtils.showWarningToast("请输入数量");
                return false;
            }
        }
        // 金额
        if (getViewBinding().sectionThree.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(StringsKt.trim((CharSequence) getViewBinding().inputTwo.getText().toString()).toString())) {
                ToastUtils.showWarningToast("请输入金额");
                return false;
            }
        }
        // 皮重
        if (StringsKt.trim((CharSequence) getViewBinding().inputSix.getText().toString()).toString().length() > 0 &&
                !new Regex("^\\d{5}(\\.\\d{1,2})?$").matches(
                StringsKt.trim((CharSequence) getViewBinding().inputSix.getText().toString()).toString())) {
            ToastUtils.showWarningToast("皮重请输入5位数的数字");
            return false;
        }
        // 毛重
        if (StringsKt.trim((CharSequence) getViewBinding().inputThree.getText().toString()).toString().length() > 0 &&
                !new Regex("^\\d{5}(\\.\\d{1,2})?$").matches(
                        StringsKt.trim((CharSequence) getViewBinding().inputThree.getText().toString()).toString())) {
            ToastUtils.showWarningToast("毛重请输入5位数的数字");
            return false;
        }
        // 净重
        if (getViewBinding().sectionOne.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(StringsKt.trim((CharSequence) getViewBinding().inputFour.getText().toString()).toString())) {
                ToastUtils.showWarningToast("请输入净重");
                return false;
            }
        }
        if (StringsKt.trim((CharSequence) getViewBinding().inputFour.getText().toString()).toString().length() > 0 &&
                !new Regex("^\\d{5}(\\.\\d{1,2})?$").matches(
                        StringsKt.trim((CharSequence) getViewBinding().inputFour.getText().toString()).toString())) {
            ToastUtils.showWarningToast("净重请输入5位数的数字");
            return false;
        }
        // Fee categories need at least one real image; a list size of 1 or less means only the
        // tile is left.
        if (Objects.equals(detailItem != null ? detailItem.getCategoryCode() : null, "reportFee")
                || Objects.equals(detailItem != null ? detailItem.getCategoryCode() : null, "cost")) {
            if (imageList.size() <= 1) {
                ToastUtils.showWarningToast("请添加附件");
                return false;
            }
        }
        return true;
    }

}
