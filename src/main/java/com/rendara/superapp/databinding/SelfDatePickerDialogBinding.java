/*
 * Turns the self_date_picker_dialog layout into a typed holder with a FrameLayout root. Both
 * inflate overloads build the tree and pass it to bind, which looks up sixteen views in a fixed
 * order. These are six WheelView columns from the contrarywind library, eight TextViews, one plain
 * View and one LinearLayout. The holder is returned only when all sixteen are present; otherwise
 * bind throws, naming the first missing id.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.rendara.superapp.R;

public final class SelfDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind checks the six WheelView fields in the same order as the fields are declared, not in
   * calendar order, with year checked last of all sixteen.
   */
  @NonNull
  public final WheelView day;

  /**
   * Bound from R.id.end_time. Several fields here use camel-case names for snake-case ids
   * (end_time_down, start_time, start_time_down, time_rules_tv), so search the layout by the id,
   * not the field name.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeDown;

  @NonNull
  public final WheelView hour;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View iv;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeDown;

  @NonNull
  public final TextView timeRulesTv;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * The constructor is private, so instances come only from bind, after every one of the sixteen
   * lookups has returned non-null.
   */
  private SelfDatePickerDialogBinding(@NonNull FrameLayout rootView, @NonNull WheelView day,
      @NonNull TextView endTime, @NonNull TextView endTimeDown, @NonNull WheelView hour,
      @NonNull View iv, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull TextView startTime, @NonNull TextView startTimeDown,
      @NonNull TextView timeRulesTv, @NonNull LinearLayout timepicker, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.endTime = endTime;
    this.endTimeDown = endTimeDown;
    this.hour = hour;
    this.iv = iv;
    this.min = min;
    this.month = month;
    this.second = second;
    this.startTime = startTime;
    this.startTimeDown = startTimeDown;
    this.timeRulesTv = timeRulesTv;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root whose subtree holds every view the public fields point to.
    return rootView;
  }

  @NonNull
  public static SelfDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params on the
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.self_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfDatePickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If year alone is absent, fifteen lookups succeed, id ends at R.id.year and the message names
    // it.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_down;
      TextView endTimeDown = rootView.findViewById(id);
      if (endTimeDown == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv;
      View iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_down;
      TextView startTimeDown = rootView.findViewById(id);
      if (startTimeDown == null) {
        break missingId;
      }

      id = R.id.time_rules_tv;
      TextView timeRulesTv = rootView.findViewById(id);
      if (timeRulesTv == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException unless the layout's root is a FrameLayout.
      return new SelfDatePickerDialogBinding((FrameLayout) rootView, day, endTime, endTimeDown,
          hour, iv, min, month, second, startTime, startTimeDown, timeRulesTv, timepicker, tvCancel,
          tvConfirm, tvTitle, year);
    }
    // Only the first missing id is reported. Absences after it stay unreported until that view is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
