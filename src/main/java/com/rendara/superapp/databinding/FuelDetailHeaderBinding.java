/*
 * Gives typed access to a header layout's root and its title TextView. It is used on its own
 * through inflate, or as the nested part of another binding that passes in the included root. In
 * both cases bind checks for the title and throws with its resource name if it is absent, so
 * titleTv is never null on a returned binding.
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

/**
 * View binding for R.layout.layout_fuel_detail_header, written from what the including binding reads on it.
 */
public final class FuelDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private FuelDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned for bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fuel_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelDetailHeaderBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.title_tv;
      // Searches the whole subtree under the given root. A view with this id that is not a
      // TextView throws ClassCastException on assignment.
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // When called from an including binding, rootView is the include's root, so that view must
      // be a ConstraintLayout.
      return new FuelDetailHeaderBinding((ConstraintLayout) rootView, titleTv);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
