/*
 * Gives typed access to the expiry-management screen: the current and new expiry dates, a type
 * name, a submit text and a photo-upload area with add, delete and preview images. inflate builds
 * the view tree without attaching it unless asked, then hands the root to bind. bind fetches the
 * eleven children by id in a fixed order. The first absent child stops the walk and is named in a
 * NullPointerException; otherwise every field is set once and never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_expire_manage, written from what ExpireManageActivity reads on it.
 */
public final class ActivityExpireManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout layoutUploadPhoto;

  /**
   * findViewById also tests the view it is called on, so if the root itself carries root_layout,
   * this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvNewExpireDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * Private; bind is the only caller, and it passes each view only after a non-null lookup.
   */
  private ActivityExpireManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddPhoto, @NonNull ImageView ivDeletePhoto, @NonNull ImageView ivPhoto, @NonNull ConstraintLayout layoutUploadPhoto, @NonNull ConstraintLayout rootLayout, @NonNull TextView tvExpireDate, @NonNull TextView tvNewExpireDate, @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvTypeName, @NonNull TextView tvUploadHint) {
    this.rootView = rootView;
    this.ivAddPhoto = ivAddPhoto;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
    this.layoutUploadPhoto = layoutUploadPhoto;
    this.rootLayout = rootLayout;
    this.tvExpireDate = tvExpireDate;
    this.tvNewExpireDate = tvNewExpireDate;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvUploadHint = tvUploadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpireManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes; use the
    // three-argument form when the view goes inside an existing ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpireManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expire_manage, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpireManageBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Lookups run in the order of the constructor's arguments. If, say, iv_photo is absent, the
    // two earlier images are found and id is left at R.id.iv_photo. The break then skips the
    // return, and the message names iv_photo.
    missingId: {
      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = rootView.findViewById(id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_upload_photo;
      ConstraintLayout layoutUploadPhoto = rootView.findViewById(id);
      if (layoutUploadPhoto == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_new_expire_date;
      TextView tvNewExpireDate = rootView.findViewById(id);
      if (tvNewExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_upload_hint;
      TextView tvUploadHint = rootView.findViewById(id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two TextViews here would still
      // compile but wire the wrong views.
      return new ActivityExpireManageBinding((ConstraintLayout) rootView, ivAddPhoto, ivDeletePhoto, ivPhoto, layoutUploadPhoto, rootLayout, tvExpireDate, tvNewExpireDate, tvSubmit, tvTitle, tvTypeName, tvUploadHint);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
