/*
 * Holds the views of the item_remind layout: four text views and a plain View. inflate builds the
 * tree and hands it to bind. bind looks each child up in field order and constructs the binding
 * only if all five are found, so a missing one surfaces as an exception naming its id rather than
 * as a null field. Unlike several sibling bindings, no field aliases the root.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ItemRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRemindType;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so callers can change it through the base View API but not through any
   * subclass-specific method.
   */
  @NonNull
  public final View viewNotRead;

  private ItemRemindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvPlate, @NonNull TextView tvRemindType, @NonNull TextView tvTime,
      @NonNull View viewNotRead) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPlate = tvPlate;
    this.tvRemindType = tvRemindType;
    this.tvTime = tvTime;
    this.viewNotRead = viewNotRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately below, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvRemindType;
      TextView tvRemindType = rootView.findViewById(id);
      if (tvRemindType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup, so it is reached only when the four text views were all found.
      id = R.id.viewNotRead;
      View viewNotRead = rootView.findViewById(id);
      if (viewNotRead == null) {
        break missingId;
      }

      return new ItemRemindBinding((ConstraintLayout) rootView, tvContent, tvPlate, tvRemindType,
          tvTime, viewNotRead);
    }
    // Every break leaves id holding the failing lookup's id. A layout lacking tvRemindType, for
    // example, produces a message ending in id/tvRemindType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
