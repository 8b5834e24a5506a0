/*
 * Lets a user set a new expiry date for the vehicle item passed in the launching intent and, for
 * some item types, attach a photo before submitting. Tapping the photo area opens a
 * camera-or-gallery dialog, and after permission checks the picked path goes to showImage, which
 * previews it and passes it to compressAndUpload. The view model's upload reply fills
 * uploadedPath. Submit checks the chosen date and, when needPhoto is set, uploadedPath, then calls
 * updateExpiration. The delete button clears imagePath and uploadedPath, and a successful update
 * posts an event and closes the screen.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.dialog.AvatarOrSexDialog;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.workbench.entity.CarBoardEntity;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageCameraWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import app.ui.binding.ActivityExpireManageBinding;
import app.util.BitmapUtils;
import app.util.DisplayUtils;
import app.util.FileUtils2;
import app.util.ImageViewerHelper;
import app.util.SnackbarHelper;
import app.util.statusbar.StatusBarUtils;
import app.util.PermissionTipUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class ExpireManageActivity extends BaseVmActivity<ActivityExpireManageBinding, WorkbenchVM> {

   /**
    * Requested together as one group, and pickImage runs only once all three are held.
    */
   public final String[] permissions = new String[]{
      "android.permission.CAMERA",
      "android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.READ_EXTERNAL_STORAGE"
   };

   /**
    * Built on the first showDatePicker call and kept for reuse; the custom cancel and confirm
    * buttons read it back through this field.
    */
   public TimePickerView datePicker;

   /**
    * Holds the photo-source dialog, created by the factory singleton on the first getAvatarDialog
    * call and reused afterwards, so the same instance receives fresh listeners on every tap.
    */
   public final Lazy avatarDialog$delegate = LazyKt.lazy(ExpireManageActivity$AvatarDialogFactory.INSTANCE);

   /**
    * Local path of the picked photo; while it is non-empty, tapping the photo opens the viewer
    * instead of the source dialog.
    */
   public String imagePath;

   /**
    * Server path taken from a successful upload reply; submit sends it and, when needPhoto is set,
    * refuses to go on while it is null or empty.
    */
   public String uploadedPath;

   /**
    * Item read from the intent; it may be null, in which case the labels stay unset and submit
    * sends an empty id.
    */
   public CarBoardEntity carBoard;

   /**
    * True only when the item's type is in photoTypeIds; it is set in initView and stays false if
    * no item arrived.
    */
   public boolean needPhoto;

   // Types that require an uploaded photo before submitting
   public final List<Integer> photoTypeIds = CollectionsKt.mutableListOf(new Integer[]{1, 2, 7, 50});

   // Types whose photo section is hidden
   public final List<Integer> skipPhotoTypeIds = CollectionsKt.mutableListOf(new Integer[]{4, 5, 6});

   /**
    * Already granted goes straight to pickImage; otherwise the system request runs and picking
    * waits for its callback.
    */
   public final void ensurePermissionsThenPick(final boolean isCamera) {
      if (!XXPermissions.isGranted(this.getMContext(), new String[][]{this.permissions})) {
         XXPermissions.with(this)
            .permission(new String[][]{this.permissions})
            .request(new OnPermissionCallback() {
               @Override
               public void onDenied(List<String> list, boolean never) {
                  // Only a permanent denial gets a toast; an ordinary denial returns silently so
                  // the user can tap again.
                  if (never) {
                     ((WorkbenchVM) ExpireManageActivity.this.getViewModel()).getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                  }
               }

               @Override
               public void onGranted(List<String> list, boolean allGranted) {
                  // A partial grant counts as failure here and shows a retry toast instead of
                  // picking.
                  if (allGranted) {
                     ExpireManageActivity.this.pickImage(isCamera);
                  } else {
                     ((WorkbenchVM) ExpireManageActivity.this.getViewModel()).getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
                  }
               }
            });
         // Shown while the request runs when PermissionTipUtils says an explanation is needed,
         // telling the user why camera and storage are asked for.
         if (PermissionTipUtils.needsRationale()) {
            SnackbarHelper.showCustomSnackbar(
               this,
               this.getViewBinding().rootLayout,
               "相机和存储权限说明：",
               "用于上传相关照片"
            );
         }
      } else {
         this.pickImage(isCamera);
      }
   }

   public final void pickImage(boolean isCamera) {
      // The camera result passes its file path to showImage; an empty path or a cancel leaves the
      // screen unchanged.
      if (isCamera) {
         ImageCameraWrapper cameraWrapper = Album.camera(this).image();
         cameraWrapper.onResult(new Action<String>() {
            @Override
            public final void onAction(String result) {
               if (result.length() > 0) {
                  ExpireManageActivity.this.showImage(result);
               }

            }
         }).onCancel(result -> { }).start();
      } else {
         // The gallery allows one image and offers its in-album camera only when CAMERA is already
         // granted; the first selected file's path goes to showImage.
         ImageSingleWrapper singleWrapper = Album.image(this.getMContext()).singleChoice();
         singleWrapper.widget(Widget.newDarkBuilder(this.getMContext()).title(R.string.title_pic_choose)
            .statusBarColor(ContextCompat.getColor(this.getMContext(), R.color.colorPrimary))
            .toolBarColor(ContextCompat.getColor(this.getMContext(), R.color.colorPrimary))
            .build())
            .camera(XXPermissions.isGranted(this, "android.permission.CAMERA"))
            .onResult(new Action<ArrayList<AlbumFile>>() {
               @Override
               public final void onAction(ArrayList<AlbumFile> result) {
                  if (!result.isEmpty()) {
                     String path = ((AlbumFile)result.get(0)).getPath();
                     ExpireManageActivity.this.showImage(path);
                  }

               }
            })
            .start();
      }

   }

   /**
    * Limits choices to tomorrow onward: startDate is now plus one day, so opened on the tenth of a
    * month the earliest day is the eleventh, and that is also the initial wheel position. endDate
    * keeps today's time of day but moves to the last day of December of the year set below.
    */
   public final void showDatePicker() {
      Calendar startDate = Calendar.getInstance();
      startDate.add(Calendar.DAY_OF_MONTH, 1);
      Calendar endDate = Calendar.getInstance();
      endDate.set(Calendar.YEAR, 2050);
      endDate.set(Calendar.MONTH, Calendar.DECEMBER);
      endDate.set(Calendar.DAY_OF_MONTH, 31);
      // The picker is configured only once, so its range and initial date come from the call that
      // builds it; later calls go straight to show.
      if (this.datePicker == null) {
         this.datePicker = (new TimePickerBuilder(
            this.getMContext(), new OnTimeSelectListener() {
               // Runs when returnData is called from the confirm button and writes the chosen day
               // as yyyy-MM-dd into the new-date field, which submit later checks for emptiness.
               @Override
               public final void onTimeSelect(Date date, View v) {
                  ((ActivityExpireManageBinding)ExpireManageActivity.this.getViewBinding()).tvNewExpireDate.setText((CharSequence)ExpireManageActivity.this.formatDate(date));
               }
            }
         ))
            .setDate(startDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.dialog_month_picker, new CustomListener() {
               @Override
               public final void customLayout(View v) {
                  TextView tvTitle = v.findViewById(R.id.wheel_picker_title);
                  tvTitle.setText((CharSequence)ExpireManageActivity.this.getString(R.string.date_pick));
                  tvTitle.setOnClickListener(it -> { });
                  TextView tvCancel = v.findViewById(R.id.btn_cancel);
                  TextView tvSubmit = v.findViewById(R.id.btn_submit);
                  tvCancel.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public final void onClick(View it) {
                        TimePickerView picker = ExpireManageActivity.this.datePicker;
                        if (picker != null) {
                           picker.dismiss();
                        }

                     }
                  });
                  // Confirm pushes the wheel selection to onTimeSelect through returnData, then
                  // dismisses; cancel only dismisses, so the field keeps its previous text.
                  tvSubmit.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public final void onClick(View it) {
                        TimePickerView picker = ExpireManageActivity.this.datePicker;
                        if (picker != null) {
                           picker.returnData();
                        }

                        TimePickerView currentPicker = ExpireManageActivity.this.datePicker;
                        if (currentPicker != null) {
                           currentPicker.dismiss();
                        }

                     }
                  });
               }
            })
            .setType(new boolean[]{true, true, true, false, false, false})
            .isCenterLabel(false)
            .setDividerColor(ContextCompat.getColor(this.getMContext(), R.color.app_color_station_fill))
            .setTextColorCenter(ContextCompat.getColor(this.getMContext(), R.color.app_color_theme))
            .setTextColorOut(ContextCompat.getColor(this.getMContext(), R.color.app_color_333333))
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3.5F)
            .build();
      }

      TimePickerView picker = this.datePicker;
      if (picker != null) {
         picker.show();
      }

   }

   /**
    * Uses the default locale and a new formatter on each call; the pattern pads month and day, so
    * the third month's fifth day ends in -03-05.
    */
   public final String formatDate(Date date) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      return format.format(date);
   }

   public final AvatarOrSexDialog getAvatarDialog() {
      return (AvatarOrSexDialog)this.avatarDialog$delegate.getValue();
   }

   /**
    * A file that does not decode as a bitmap shows a toast here and uploads nothing.
    */
   public final void compressAndUpload(String imagePath) {
      File file = FileUtils2.getFileByPath(imagePath);
      Bitmap bitmap = BitmapUtils.loadBitmap(file);
      if (bitmap == null) {
         this.getViewModel().getMToastLiveData().setValue("图片读取失败，请重新选择");
         return;
      }
      // Re-encodes the bitmap as JPEG based on the original path and uploads the result;
      // requireNonNull throws NullPointerException if no file comes back. The server's reply
      // arrives later through getSignalResult, which initVm observes.
      File compressedFile = BitmapUtils.saveJpegToFile(bitmap, imagePath);
      Objects.requireNonNull(compressedFile);
      this.getViewModel().uploadAvatar(compressedFile);
   }

   @Override
   public ActivityExpireManageBinding getBinding() {
      return ActivityExpireManageBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initListener() {
      super.initListener();
      // With no local photo yet, the tap wires both dialog entries and shows the dialog; once a
      // photo exists, the tap opens a full-screen viewer on that single image at index 0.
      this.getViewBinding().ivPhoto.setOnClickListener((view) -> {
         if (TextUtils.isEmpty((CharSequence)this.imagePath)) {
            this.getAvatarDialog()
               .setOnTitle1Listener(new Function0<Unit>() {
                  @Override
                  public final Unit invoke() {
                     ExpireManageActivity.this.ensurePermissionsThenPick(true);
                     ExpireManageActivity.this.getAvatarDialog().dismiss();
                     return null;
                  }
               });
            this.getAvatarDialog()
               .setOnTitle2Listener(new Function0<Unit>() {
                  @Override
                  public final Unit invoke() {
                     ExpireManageActivity.this.ensurePermissionsThenPick(false);
                     ExpireManageActivity.this.getAvatarDialog().dismiss();
                     return null;
                  }
               });
            AvatarOrSexDialog dialog = this.getAvatarDialog();
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            dialog.show(fragmentManager, "avatar", 0);
         } else {
            ImageViewerHelper.showImageViewerAt(CollectionsKt.mutableListOf(new String[]{this.imagePath}), this, 0);
         }

      });
      this.getViewBinding().tvSubmit.setOnClickListener((view) -> {
         CharSequence text;
         boolean missing;
         // The labeled block ends with missing meaning a missing photo. An empty date returns
         // early with its own toast, and a required but absent uploadedPath breaks out with
         // missing true. Falling through resets it to false.
         validation: {
            text = this.getViewBinding().tvNewExpireDate.getText();
            if (text.length() == 0) {
               missing = true;
            } else {
               missing = false;
            }

            if (missing) {
               this.getViewModel().getMToastLiveData().setValue("请选择新到期时间");
               return;
            }

            if (this.needPhoto) {
               text = this.uploadedPath;
               if (text == null || text.length() == 0) {
                  missing = true;
                  break validation;
               }
            }

            missing = false;
         }

         if (missing) {
            this.getViewModel().getMToastLiveData().setValue("请上传图片");
         } else {
            WorkbenchVM viewModel = (WorkbenchVM)this.getViewModel();
            String newExpireDate = this.getViewBinding().tvNewExpireDate.getText().toString();
            // The item id is sent as text, so a Long id of 42 is sent as 42; a missing item or a
            // null id yields an empty string.
            CarBoardEntity entity = this.carBoard;
            String idText = "";
            if (entity != null) {
               Long id = entity.getId();
               if (id != null) {
                  String idString = id.toString();
                  if (idString != null) {
                     idText = idString;
                  }
               }
            }

            // uploadedPath may still be null here when the item type does not need a photo.
            viewModel.updateExpiration(newExpireDate, idText, this.uploadedPath);
         }

      });
      this.getViewBinding().tvNewExpireDate.setOnClickListener((view) -> {
         this.showDatePicker();
      });
      // Restores the empty state. It clears the preview and shows the add icon and hint (0 is
      // VISIBLE). It makes delete INVISIBLE (4) so the button keeps its space, and drops both
      // paths so submit asks for a new upload when needPhoto is set.
      this.getViewBinding().ivDeletePhoto.setOnClickListener((view) -> {
         this.getViewBinding().ivPhoto.setImageDrawable(null);
         this.getViewBinding().ivAddPhoto.setVisibility(0);
         this.getViewBinding().tvUploadHint.setVisibility(0);
         this.getViewBinding().ivDeletePhoto.setVisibility(4);
         this.imagePath = null;
         this.uploadedPath = null;
      });
   }

   @Override
   public void initParam() {
      super.initParam();
      Intent intent = this.getIntent();
      // Reads the item stored under the key truckAffairItem; the result is null if the launching
      // intent lacks it.
      this.carBoard = (CarBoardEntity)intent.getParcelableExtra("truckAffairItem");
   }

   @Override
   public void initView() {
      super.initView();
      StatusBarUtils.setStatusBarStyle(this);
      CarBoardEntity entity = this.carBoard;
      if (entity != null) {
         this.getViewBinding().tvTitle.setText((CharSequence)DisplayUtils.formatText(entity.getTitle()));
         this.getViewBinding().tvTypeName.setText((CharSequence)DisplayUtils.formatText(entity.getTypeName()));
         this.getViewBinding().tvExpireDate.setText((CharSequence)DisplayUtils.formatText(entity.getExpirationDate()));
         // Types in photoTypeIds make the photo mandatory, and types in skipPhotoTypeIds hide the
         // whole upload section with GONE (8). Any other type keeps the section visible but
         // optional.
         this.needPhoto = CollectionsKt.contains(this.photoTypeIds, entity.getType());
         if (CollectionsKt.contains(this.skipPhotoTypeIds, entity.getType())) {
            this.getViewBinding().layoutUploadPhoto.setVisibility(8);
         }
      }

   }

   @Override
   public void initVm() {
      super.initVm();
      // Only a successful upload reply with data updates uploadedPath, read from its fullPath
      // member; other states leave the previous value in place.
      this.getViewModel().getSignalResult().observe(this, resource -> {
         if (resource instanceof Resource.Success) {
            JsonObject data = (JsonObject)((Resource.Success)resource).getData();
            if (data != null) {
               String fullPath = data.get("fullPath").getAsString();
               this.uploadedPath = fullPath;
            }
         }

      });
      // A successful update shows a toast, posts event_expire_manage_success with true on
      // YEventBus and closes this activity; other states are ignored here.
      this.getViewModel().getBooleanResultB().observe(this, resource -> {
         if (resource instanceof Resource.Success) {
            this.getViewModel().getMToastLiveData().setValue("处理成功");
            YEventBus.getInstance().postEvent("event_expire_manage_success", true);
            this.finish();
         }

      });
   }

   /**
    * Previews the photo with corners rounded by 8 dp converted to pixels, swaps the add icon and
    * hint for the delete button, then starts compression and upload. The preview appears before
    * the server path is known, so uploadedPath stays unset until the reply arrives.
    */
   public final void showImage(String imagePath) {
      this.imagePath = imagePath;
      String message = "照片路径：" + this.imagePath;
      Log.d("TAG", message);
      Glide.with(this.getMContext())
         .load(this.imagePath)
         .apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtils.dp2px(8.0F, this))))
         .into(this.getViewBinding().ivPhoto);
      this.getViewBinding().ivAddPhoto.setVisibility(4);
      this.getViewBinding().tvUploadHint.setVisibility(4);
      this.getViewBinding().ivDeletePhoto.setVisibility(0);
      String path = this.imagePath;
      if (path != null) {
         this.compressAndUpload(path);
      }

   }

   /**
    * Ends the page-duration measurement for this screen each time it leaves the foreground.
    */
   @Override
   public void onPause() {
      super.onPause();
      YKAnalysisEvent.onPageDurationEnd(
         "dashboard_vehicle_operations_board_expiry_handling_page_stay",
         "dashboard_vehicle_operations_board_expiry_handling_page",
         "",
         "",
         "{}"
      );
   }

   /**
    * Starts a page-duration measurement each time the screen returns to the foreground, paired
    * with the end call in onPause.
    */
   @Override
   public void onResume() {
      super.onResume();
      YKAnalysisEvent.onPageDurationStart("");
   }
}
