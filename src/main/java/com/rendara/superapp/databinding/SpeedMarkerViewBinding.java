/*
 * Wraps the speed_marker_view layout so callers get its four child views through typed final
 * fields instead of repeated lookups. Each inflate method builds the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class SpeedMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout curMonthZone;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDot;

  private SpeedMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout curMonthZone, @NonNull TextView tvContent1, @NonNull TextView tvTitle,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.curMonthZone = curMonthZone;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached tree that the caller must
    // place in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // bind receives the layout root, not the parent. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.speed_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedMarkerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in field order and stop at the first null, so if both tvTitle and viewDot are
    // absent the exception names tvTitle.
    missingId: {
      id = R.id.curMonthZone;
      LinearLayout curMonthZone = rootView.findViewById(id);
      if (curMonthZone == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a caller binds a view whose root is not a
      // LinearLayout.
      return new SpeedMarkerViewBinding((LinearLayout) rootView, curMonthZone, tvContent1, tvTitle,
          viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
