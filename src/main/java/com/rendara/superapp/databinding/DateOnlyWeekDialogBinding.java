/*
 * Binds the week-only date dialog layout. It has the same month label, four month and year step
 * buttons, com.haibin CalendarView and close text as the date dialog binding. It also adds a
 * LinearLayout row for the week and a week number text, for nine required children in all. inflate
 * and bind work as in the other bindings: the root is inflated without attaching, each child is
 * found once, and the first absent one aborts with its resource name. Dialog code then reads the
 * calendar and updates tvWeekNo through these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.rendara.superapp.R;

public final class DateOnlyWeekDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextYear;

  /**
   * Read from R.id.ll_week; the field name drops the underscore, so the layout id and the field
   * name differ.
   */
  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final CalendarView myCalendarView;

  @NonNull
  public final TextView tvClose;

  /**
   * The week number text is a required child like the others, so a layout without R.id.tvWeekNo
   * makes bind throw.
   */
  @NonNull
  public final TextView tvWeekNo;

  private DateOnlyWeekDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentMonth, @NonNull ImageView ivLastMonth,
      @NonNull ImageView ivLastYear, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivNextYear, @NonNull LinearLayout llWeek,
      @NonNull CalendarView myCalendarView, @NonNull TextView tvClose, @NonNull TextView tvWeekNo) {
    this.rootView = rootView;
    this.currentMonth = currentMonth;
    this.ivLastMonth = ivLastMonth;
    this.ivLastYear = ivLastYear;
    this.ivNextMonth = ivNextMonth;
    this.ivNextYear = ivNextYear;
    this.llWeek = llWeek;
    this.myCalendarView = myCalendarView;
    this.tvClose = tvClose;
    this.tvWeekNo = tvWeekNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateOnlyWeekDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateOnlyWeekDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized against parent but not attached by the inflater; the addView below
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.date_only_week_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateOnlyWeekDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Nine lookups run in field order. tvWeekNo is last, so it is reported only when all eight
    // earlier children were found.
    missingId: {
      id = R.id.currentMonth;
      TextView currentMonth = rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.ivLastMonth;
      ImageView ivLastMonth = rootView.findViewById(id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.ivLastYear;
      ImageView ivLastYear = rootView.findViewById(id);
      if (ivLastYear == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = rootView.findViewById(id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivNextYear;
      ImageView ivNextYear = rootView.findViewById(id);
      if (ivNextYear == null) {
        break missingId;
      }

      // llWeek is looked up between ivNextYear and myCalendarView. If ivNextYear and ll_week are
      // both missing, only ivNextYear is named.
      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.myCalendarView;
      CalendarView myCalendarView = rootView.findViewById(id);
      if (myCalendarView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvWeekNo;
      TextView tvWeekNo = rootView.findViewById(id);
      if (tvWeekNo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it fails with ClassCastException instead of
      // the missing-view message.
      return new DateOnlyWeekDialogBinding((ConstraintLayout) rootView, currentMonth, ivLastMonth,
          ivLastYear, ivNextMonth, ivNextYear, llWeek, myCalendarView, tvClose, tvWeekNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
