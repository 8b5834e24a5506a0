/*
 * Turns the risk_report_marker_view layout into a typed holder with a LinearLayout root. Both
 * inflate overloads funnel into bind, which finds two plain View dots, one LinearLayout zone and
 * two TextViews by id. It returns them together, or throws naming the first id it cannot find. The
 * public fields are final and set once in the private constructor.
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

public final class RiskReportMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * blueDot and greenDot are bare Views, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View blueDot;

  @NonNull
  public final LinearLayout curMonthZone;

  @NonNull
  public final View greenDot;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  private RiskReportMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull View blueDot,
      @NonNull LinearLayout curMonthZone, @NonNull View greenDot, @NonNull TextView tvContent1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blueDot = blueDot;
    this.curMonthZone = curMonthZone;
    this.greenDot = greenDot;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskReportMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskReportMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params for that parent
    // without adding it. The addView below does the adding and needs parent to be non-null.
    View root = inflater.inflate(R.layout.risk_report_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskReportMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are checked in the order blueDot, curMonthZone, greenDot, tvContent1, tvTitle. If only
    // tvTitle is absent, four lookups succeed and the message names tvTitle.
    missingId: {
      id = R.id.blueDot;
      View blueDot = rootView.findViewById(id);
      if (blueDot == null) {
        break missingId;
      }

      id = R.id.curMonthZone;
      LinearLayout curMonthZone = rootView.findViewById(id);
      if (curMonthZone == null) {
        break missingId;
      }

      id = R.id.greenDot;
      View greenDot = rootView.findViewById(id);
      if (greenDot == null) {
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

      // The root must be a LinearLayout or this cast throws.
      return new RiskReportMarkerViewBinding((LinearLayout) rootView, blueDot, curMonthZone,
          greenDot, tvContent1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
