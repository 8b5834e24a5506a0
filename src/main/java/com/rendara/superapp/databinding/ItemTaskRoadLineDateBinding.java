/*
 * Binds the item_task_road_line_date layout to typed fields for the same four ids that
 * ItemTaskRoadLineBinding uses. The ids are the same, but each class inflates its own layout, so
 * the two bindings are not interchangeable. bind finds each child in turn, throws on the first one
 * absent, and only then casts the root to ConstraintLayout and builds the binding.
 */
package com.rendara.superapp.databinding;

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

public final class ItemTaskRoadLineDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditRightArrow;

  @NonNull
  public final ImageView ivSplitLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private ItemTaskRoadLineDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditRightArrow, @NonNull ImageView ivSplitLine,
      @NonNull TextView tvContent, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivEditRightArrow = ivEditRightArrow;
    this.ivSplitLine = ivSplitLine;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the row is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ItemTaskRoadLineDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attaching happens here, and attachToParent
   * true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemTaskRoadLineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_road_line_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so an id placed on the root itself would
   * also be found.
   */
  @NonNull
  public static ItemTaskRoadLineDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivEditRightArrow;
      ImageView ivEditRightArrow = rootView.findViewById(id);
      if (ivEditRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSplitLine;
      ImageView ivSplitLine = rootView.findViewById(id);
      if (ivSplitLine == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after the four lookups, so a missing child is
      // reported before a wrong root type.
      return new ItemTaskRoadLineDateBinding((ConstraintLayout) rootView, ivEditRightArrow,
          ivSplitLine, tvContent, tvLabel);
    }
    // Example: without ivSplitLine, id holds R.id.ivSplitLine when the block is left, giving a
    // "package:id/ivSplitLine" name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
