/*
 * Binds the date dialog layout: a ConstraintLayout root holding a month label, four ImageViews for
 * stepping back or forward by month and by year, a CalendarView from the com.haibin library and a
 * close text. inflate builds the tree from the layout resource and passes its root to bind. bind
 * finds all seven children, or throws with the id of the first one missing. The result lets dialog
 * code wire clicks and read the calendar through typed fields.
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

import com.haibin.calendarview.CalendarView;
import com.rendara.superapp.R;

public final class DateDialogBinding implements ViewBinding {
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
   * This is the com.haibin.calendarview.CalendarView, not android.widget.CalendarView. An element
   * of the platform class under this id would not match this type.
   */
  @NonNull
  public final CalendarView myCalendarView;

  @NonNull
  public final TextView tvClose;

  private DateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentMonth, @NonNull ImageView ivLastMonth,
      @NonNull ImageView ivLastYear, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivNextYear, @NonNull CalendarView myCalendarView,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.currentMonth = currentMonth;
    this.ivLastMonth = ivLastMonth;
    this.ivLastYear = ivLastYear;
    this.ivNextMonth = ivNextMonth;
    this.ivNextYear = ivNextYear;
    this.myCalendarView = myCalendarView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call so parent only supplies layout params. The addView
    // below attaches the root when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Seven lookups run in field order. If ivNextYear is the first absent child, four lookups
    // succeed, the fifth breaks out, and the message names ivNextYear. Views later in the sequence
    // are not checked.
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

      // All seven children were found by this point. The cast still requires the root to be a
      // ConstraintLayout.
      return new DateDialogBinding((ConstraintLayout) rootView, currentMonth, ivLastMonth,
          ivLastYear, ivNextMonth, ivNextYear, myCalendarView, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
