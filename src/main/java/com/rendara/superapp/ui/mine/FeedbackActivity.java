/*
 * Feedback screen where the user picks the page a problem occurred on, types a description and
 * attaches up to four images from the camera or the album. Picked file paths are queued in
 * pathList and uploaded one at a time: uploadImage posts the entry at pathPosition and advances
 * it, and each successful upload result adds the returned fullPath to imageList, then starts the
 * next queued path. imageList holds the uploaded images plus a trailing add placeholder, which is
 * dropped at four images and restored when one is deleted. Submitting needs a chosen page and
 * non-empty text; it sends every uploaded URL, and a successful reply closes the screen.
 */
package com.rendara.superapp.ui.mine;

import android.Manifest;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.dialog.AvatarOrSexDialog;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.entity.CardBean;
import com.rendara.superapp.ui.mine.entity.ImageBean;
import com.rendara.superapp.ui.mine.entity.Pic;
import com.rendara.superapp.ui.mine.entity.ProblemBean;
import com.rendara.superapp.ui.mine.vm.FeedbackVm;
import com.rendara.superapp.utils.ToastUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageCameraWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import app.ui.binding.CommentLayoutBinding;
import app.home.function.HomeFunctionManager;
import app.ui.mine.image.ImageAdapter;
import app.util.BitmapUtils;
import app.util.FileUtils2;
import app.util.ImageViewerHelper;
import app.util.SnackbarHelper;
import app.util.statusbar.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//图片选择器，显示图片，
public final class FeedbackActivity extends BaseVmActivity<CommentLayoutBinding, FeedbackVm> implements
        View.OnClickListener, OnItemChildClickListener {
    /**
     * Picker entries, where the picker's selected index is an index into this list. The login-page
     * entry (id 0) is always first, and the other entries are added only when hasAuthority returns
     * true for their key.
     */
    public final ArrayList<CardBean> cardList = new ArrayList<>();


    /**
     * Built in initCardPicker; the confirm and cancel buttons inside its own layout reach it
     * through this field.
     */
    public MyOptionsPickerView<?> pickerView;

    /**
     * Created in initView; if initListener runs before that, the null checks there skip
     * registering the item child clicks.
     */
    public ImageAdapter imageAdapter;

    /**
     * Shared with imageAdapter as its data. addPlaceholder is the single "+" item, kept by
     * reference so remove(Object) and contains can find it.
     */
    public final List<ImageBean> imageList = new ArrayList<>();
    public ImageBean addPlaceholder;

    /**
     * All three are checked and requested together, and pickImage runs only once every one is
     * granted.
     */
    public final String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    //当前算上选择的只能上传 4 +1，
    public final int MaxImageCount = 4;


    //问题类型，默认返回为 6 ，此时为非法id，中任意问题都不上传 id
    public int problemId = 6;

    /**
     * Created on the first tap of the add item and reused afterwards; its two listeners are set
     * again on each tap.
     */
    public AvatarOrSexDialog avatarDialog;

    /**
     * Queue of local paths from the latest camera or album pick, with pathPosition as the index of
     * the next path to upload; both are reset by onAlbumResult and onCameraResult.
     */
    public List<String> pathList = new ArrayList<>();
    public int pathPosition;

    @Override
    public void initData() {

    }

    @NonNull
    @Override
    public CommentLayoutBinding getBinding() {
        return CommentLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().timeText.setOnClickListener(this);
        getViewBinding().titleText.setOnClickListener(this);
        if (imageAdapter != null) {
            imageAdapter.addChildClickViewIds(R.id.image_add, R.id.bg_mark, R.id.image);
        }
        if (imageAdapter != null) {
            imageAdapter.setOnItemChildClickListener(this);
        }
    }

    @Override
    public void initView() {
        super.initView();

        StatusBarUtils.setStatusBar(this);

        // The count label starts at zero because no image has been uploaded yet.
        String format = String.format(getString(R.string.new_up_image), "0");
        getViewBinding().valueText.setText(format);

        //添加 + 按钮，
        addPlaceholder = new ImageBean(true, "");
        // The placeholder starts as the only, and so the last, item; uploads are inserted in front
        // of it.
        imageList.add(addPlaceholder);

        // Four columns, so four images, or fewer images plus the placeholder, fit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        getViewBinding().recyclerView.setLayoutManager(gridLayoutManager);
        imageAdapter = new ImageAdapter(imageList);
        getViewBinding().recyclerView.setAdapter(imageAdapter);
        initCardPicker();
    }

    public final void initCardPicker() {
        // The picker shows these entries in this order, so setPicker further down must run after
        // the list is filled.
        cardList.add(new CardBean(0, "登录页"));
        if (HomeFunctionManager.instance.hasAuthority("1")) {
            cardList.add(new CardBean(1, "位置"));
        }
        if (HomeFunctionManager.instance.hasAuthority("2")) {
            cardList.add(new CardBean(2, "工作台"));
        }
        if (HomeFunctionManager.instance.hasAuthority("3")) {
            cardList.add(new CardBean(3, "报表"));
        }
        if (HomeFunctionManager.instance.hasAuthority("4")) {//功能
            cardList.add(new CardBean(4, "功能"));
        }
        if (HomeFunctionManager.instance.hasAuthority("5")) {//我的
            cardList.add(new CardBean(5, "我的"));
        }
        // options1 is the index chosen in cardList. Setting problemId here replaces the initial 6,
        // which the submit check treats as no page chosen.
        pickerView = new MyOptionsPickerBuilder(getMContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = cardList.get(options1).getPickerViewText().toString();
            getViewBinding().titleText.setText(tx);
            problemId = cardList.get(options1).getId();
        }).setLayoutRes(R.layout.pickerview_custom_card, v -> {
            TextView ivCancel = v.findViewById(R.id.iv_cancel);
            TextView ivConfirm = v.findViewById(R.id.iv_confirm);

            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText(getString(R.string.card_message));
            ivCancel.setOnClickListener(v1 -> {
                if (pickerView != null) {
                    pickerView.dismiss();
                }
            });
            ivConfirm.setOnClickListener(v12 -> {

                if (pickerView != null) {
                    pickerView.returnData();
                }

                if (pickerView != null) {
                    pickerView.dismiss();
                }
            });
        }).isDialog(true).setOutSideCancelable(true)
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.card_text_center_color))
                .setTextColorOut(ContextCompat.getColor(this, R.color.card_text_out_color))
                .setLineSpacingMultiplier(3f)
                .build();

        if (pickerView != null) {
            ((MyOptionsPickerView) pickerView).setPicker(cardList);
        }
    }

    @Override
    public void initVm() {
        super.initVm();
        // Only Success results are handled; any other result adds nothing and does not start the
        // next queued path.
        getViewModel().getUploadResult().observe(this, result -> {

            if (result instanceof Resource.Success) {
                JsonObject data = (JsonObject) ((Resource.Success) result).getData();

                if (data != null) {
                    String asString = data.get("fullPath").getAsString();
                    // Inserting at size minus one puts the new image just before the placeholder.
                    // Example: [P] becomes [A, P]; the fourth upload gives [A, B, C, D, P], whose
                    // size 5 reaches MaxImageCount + 1, so P is removed.
                    imageList.add(imageList.size() - 1, new ImageBean(false, asString));
                    if (imageList.size() >= MaxImageCount + 1) {
                        imageList.remove(addPlaceholder);
                    }

                    if (imageAdapter != null) {
                        imageAdapter.notifyDataSetChanged();
                    }
                }


                // uploadImage has already advanced pathPosition, so this uploads the next path.
                // With three paths, the calls use indexes 0, 1 and 2, and the fourth success finds
                // 3 < 3 false and stops.
                if (pathPosition < pathList.size()) {
                    uploadImage(pathList.get(pathPosition));
                }



                // The placeholder is not counted as a selected image.
                int selectCount = imageList.contains(addPlaceholder) ? imageList.size() - 1 : imageList.size();
                String format = String.format(getString(R.string.new_up_image), selectCount);
                getViewBinding().valueText.setText(format);
            }
        });
        // Any result other than Success shows the failure toast and keeps the screen open for
        // another try.
        getViewModel().getProblemResult().observe(this, result -> {
            if (result instanceof  Resource.Success ) {
                ToastUtils.showWarningToast("提交成功");
                finish();
            } else {
                ToastUtils.showWarningToast("提交失败");
            }
        });
    }

    //上传图片，
    public final void uploadImage(String imagePath) {
        // The file is read from pathList at pathPosition, not from the argument; every caller
        // passes that same entry. imagePath is then handed to saveJpegToFile.
        File file = FileUtils2.getFileByPath(pathList.get(pathPosition));

        Bitmap bitmap = BitmapUtils.loadBitmap(file);
        // Returning here leaves pathPosition unchanged and posts nothing, so no upload result
        // arrives and the rest of the queue is not uploaded.
        if (bitmap == null) {
            ToastUtils.showWarningToast("图片读取失败，请重新选择");
            return;
        }

        // requireNonNull throws a NullPointerException if saving the JPEG returns null.
        File imageFile = Objects.requireNonNull(BitmapUtils.saveJpegToFile(bitmap, imagePath));

        getViewModel().postUpImage(imageFile);
        // This must be advanced after posting, so that the upload observer reads the following
        // index.
        pathPosition++;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // The title text opens the page picker, and the time text acts as the submit button.
        if (id == com.rendara.superapp.R.id.title_text) {

            if (pickerView != null) {
                pickerView.show();
            }


        } else if (id == R.id.tv_time) {

            // 6 is the initial problemId, meaning no page has been picked yet.
            if (problemId == 6) {
                ToastUtils.showWarningToast("请选择问题页面");
                return;
            }

            if (getViewBinding().commentInput.getInputText() == null || getViewBinding().commentInput.getInputText().length() == 0) {
                ToastUtils.showWarningToast("请输入问题描述");
                return;
            }

            // Only real images (getShowAdd false) are sent, each as a Pic whose last argument is
            // the uploaded URL.
            List<Pic> list = new ArrayList<>();
            for (ImageBean imageBean : imageList) {
                if (!imageBean.getShowAdd()) {
                    list.add(new Pic(null, null, null, imageBean.getImageUrl()));
                }
            }
            getViewModel().submitProblemFeedBack(new ProblemBean( problemId == 6 ? null: problemId, list, getViewBinding().commentInput.getInputText()));
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.bg_mark:
                //如果是显示图片的话
                if (adapter.getData().get(position) == null) {
                    break;
                }
                // The adapter was built on imageList, so the adapter position indexes the same
                // item here.
                imageList.remove(position);

                // If the placeholder had been dropped at four images, the last item is now an
                // image, so the placeholder is appended again. Example: [A, B, C, D] minus B gives
                // [A, C, D], then [A, C, D, P].
                boolean addPlaceholderShown = imageList.get(imageList.size() - 1).getShowAdd();
                if (!addPlaceholderShown) {
                    imageList.add(addPlaceholder);
                }

                if (imageAdapter != null) {
                    imageAdapter.setList(imageList);
                }


                int selectCount = imageList.contains(addPlaceholder) ? imageList.size() - 1 : imageList.size();
                String format = String.format(getString(R.string.new_up_image), selectCount);
                getViewBinding().valueText.setText(format);

                break;
            case R.id.image_add:
                if (avatarDialog == null) {
                    avatarDialog = AvatarOrSexDialog.Companion.newInstance();
                }

                if (avatarDialog != null) {
                    // The first option takes a photo with the camera, and the second opens the
                    // album. Both return null because the dialog listeners expect a
                    // value-returning function.
                    avatarDialog.setOnTitle1Listener(() -> {
                        requestStoragePermission(true);

                        if (avatarDialog != null) {
                            avatarDialog.dismiss();
                        }
                        return null;
                    });

                }

                if (avatarDialog != null) {
                    avatarDialog.setOnTitle2Listener(() -> {
                        requestStoragePermission(false);
                        if (avatarDialog != null) {
                            avatarDialog.dismiss();
                        }
                        return null;
                    });

                }
                if (avatarDialog != null) {
                    avatarDialog.show(getSupportFragmentManager(), "avatar", 0);
                }

                break;
            case R.id.image:
                // Items with an empty URL, such as the placeholder, are skipped. The placeholder
                // is always last, so a tapped image's position still matches its index in this
                // list.
                List<String> list =  new ArrayList<>();
                for (ImageBean imageBean : imageList) {
                    if (TextUtils.isEmpty(imageBean.getImageUrl())) {
                        continue;
                    }
                    String imageUrl = imageBean.getImageUrl();
                    if (imageUrl == null) {
                        continue;
                    }
                    list.add(imageUrl);
                }

                ImageViewerHelper.showImageViewerAt(list, this, position);
                break;
            default:
                break;
        }
    }



    /**
     * If any permission is missing, a request is made. A denial only reports something when the
     * user chose not to be asked again, and a grant that is only partial shows a failure message
     * instead of opening the picker.
     */
    public final void requestStoragePermission(boolean fromCamera) {
        if (!XXPermissions.isGranted(getMContext(), new String[][]{permissions})) {
            XXPermissions.with(FeedbackActivity.this)
                    .permission(new String[][]{permissions})
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                getViewModel().getMToastLiveData().setValue( "您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                pickImage(fromCamera);
                            } else {
                                getViewModel().getMToastLiveData().setValue( "获取读写权限失败，请重新尝试");
                            }
                        }
                    });

            // On Huawei devices, a snackbar explaining why the camera and storage permissions are
            // needed is shown while the request is pending.
            if (com.lxj.xpopup.util.FuckRomUtils.isHuawei()) {
                SnackbarHelper.showCustomSnackbar(this, getViewBinding().toolbar,
                        "相机和存储权限说明：", "用于上传问题图片");
            }
        } else {
            pickImage(fromCamera);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the page stay timer, which onPause ends under the issue_feedback_stay event.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("issue_feedback_stay",
                "issue_feedback", "", "", "{}");
    }


    /**
     * When the placeholder is present there are imageList.size() minus one images, so the album
     * limit works out to four minus the images already uploaded. Example: one image gives a size
     * of 2, so 4 - 2 + 1 = 3 more can be picked. The album's own camera option is offered only if
     * the camera permission is granted.
     */
    public final void pickImage(boolean fromCamera) {
        if (fromCamera) {
            ((ImageCameraWrapper) ((ImageCameraWrapper) Album.camera(this).image()).onResult(
                    result -> onCameraResult(this, result)
                    ).onCancel(result -> ignoreResult(result)))
                    .start();
        } else {
            ((
                    (ImageMultipleWrapper) ((ImageMultipleWrapper) (ImageMultipleWrapper) Album.image(this.getMContext()).multipleChoice())
                            .selectCount(MaxImageCount - imageList.size() + 1)
                            .widget(Widget.newDarkBuilder(this.getMContext())
                                    .title(R.string.album_edit_content_title)
                                    .statusBarColor(ContextCompat.getColor(this.getMContext(), R.color.albumColorPrimary))
                                    .toolBarColor(ContextCompat.getColor(this.getMContext(), R
                                            .color.albumColorPrimary))
                                    .build()))
                    .camera(XXPermissions.isGranted(this, Manifest.permission.CAMERA)))
                    .onResult(result -> onAlbumResult(this, result))
                    .start();
        }
    }

    /**
     * Replaces the queue with the album selection and uploads only the first path; the upload
     * observer chains the rest. An empty selection leaves the queue empty and uploads nothing.
     */
    public static void onAlbumResult(FeedbackActivity feedbackActivity,   @NonNull ArrayList<AlbumFile> mAlbumFiles) {
        feedbackActivity.pathPosition = 0;
        feedbackActivity.pathList.clear();
        if (!mAlbumFiles.isEmpty()) {

            for (AlbumFile albumFile : mAlbumFiles) {
                albumFile.getPath();
                Log.e("launchAlbum", "launchAlbum:" + albumFile.getPath() + " ");

                feedbackActivity.pathList.add(albumFile.getPath());
            }

            String imagePath = feedbackActivity.pathList.get(feedbackActivity.pathPosition);

            feedbackActivity.uploadImage(imagePath);
        }

    }
    /**
     * Camera cancellation is given this handler, which leaves the queue and the images as they
     * were.
     */
    public static void ignoreResult(@NonNull String result) {

    }

    /**
     * The camera returns a single path, and an empty string means no photo, so the queue stays
     * empty.
     */
    public static void onCameraResult(FeedbackActivity feedbackActivity, @NonNull String result) {

        feedbackActivity.pathPosition = 0;
        feedbackActivity.pathList.clear();
        if (result.length() > 0) {
            feedbackActivity.pathList.add(result);
            String imagePath = feedbackActivity.pathList.get(feedbackActivity.pathPosition);
            feedbackActivity.uploadImage(imagePath);

            Log.e("launchAlbum", "launchAlbum: " + result);
        }
    }
}
