/*
 * Binds the adapter_bottom_item layout, whose root is a LinearLayout, to four typed fields: a
 * CheckView from the XPopup library, two images and a text view. Either inflate overload inflates
 * the layout and calls bind. bind looks up each ID in order and throws a NullPointerException
 * naming the first absent one.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.CheckView;
import com.rendara.superapp.R;

public final class AdapterBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CheckView is imported from the XPopup library rather than from android.widget.
   */
  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ImageView ivArrowBlue;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private AdapterBottomItemBinding(@NonNull LinearLayout rootView, @NonNull CheckView checkView,
      @NonNull ImageView ivArrowBlue, @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.ivArrowBlue = ivArrowBlue;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout parameters from parent but
    // leaves adding the view to whatever container later takes it.
    View root = inflater.inflate(R.layout.adapter_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These layout IDs use underscores (check_view, iv_arrow_blue, iv_image, tv_text) while the
      // fields use camelCase; the underscored names are the ones the layout must define.
      id = R.id.check_view;
      CheckView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_blue;
      ImageView ivArrowBlue = rootView.findViewById(id);
      if (ivArrowBlue == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root element is another type throws
      // ClassCastException here.
      return new AdapterBottomItemBinding((LinearLayout) rootView, checkView, ivArrowBlue, ivImage,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
