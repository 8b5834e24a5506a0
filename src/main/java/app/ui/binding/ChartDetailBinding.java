/*
 * Connects the activity_chart_detail layout to typed fields; its layout and ID constants come from
 * the imported com.noober.background.R class. bind checks each required view in a fixed order. The
 * included_header view is wrapped through ImageTextItemBinding.bind as soon as it is found, so
 * that include's own children must be present too. After the instance is built, layout_empty is
 * bound into a mutable field without the missing-ID check. The inflate overloads inflate detached,
 * attach on request and delegate to bind, which either returns a full binding or throws
 * NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class ChartDetailBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID row_label_stop.
   */
  public final ConstraintLayout llDetailContent;

  /**
   * Filled from the view with ID row_label_speed.
   */
  public final ConstraintLayout viewDurationLine;

  /**
   * Holds the ImageTextItemBinding built from included_header rather than the raw view.
   */
  public final ImageTextItemBinding includedHeader;

  /**
   * Typed only as View, so any widget class placed under layout_bottom is accepted.
   */
  public final View layoutBottom;

  public final RelativeLayout summaryLayout;

  public final ToolbarNoBg toolbar;

  public final TextView tvCallDriver;

  public final TextView tvCallService;

  public final TextView tvCarNo;

  public final TextView tvDuration;

  public final TextView tvDurationLabel;

  public final TextView tvExceptionType;

  public final TextView tvFinishTime;

  public final TextView tvFinishTimeLabel;

  public final TextView tvLastAddress;

  public final TextView tvLastAddressLabel;

  public final TextView tvLastPointTime;

  public final TextView tvLastPointTimeLabel;

  public final TextView tvReason;

  public final TextView detailText;

  public final TextView extraText;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */
  public ChartEmptyBinding layoutEmpty;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */

  public ChartDetailBinding(ConstraintLayout rootView,
      ConstraintLayout llDetailContent, ConstraintLayout viewDurationLine,
      ImageTextItemBinding includedHeader, View layoutBottom,
      RelativeLayout summaryLayout, ToolbarNoBg toolbar,
      TextView tvCallDriver, TextView tvCallService, TextView tvCarNo,
      TextView tvDuration, TextView tvDurationLabel, TextView tvExceptionType,
      TextView tvFinishTime, TextView tvFinishTimeLabel, TextView tvLastAddress,
      TextView tvLastAddressLabel, TextView tvLastPointTime, TextView tvLastPointTimeLabel,
      TextView tvReason, TextView detailText, TextView extraText) {
    // The constructor stores every reference as given and does no null checks; only bind ensures
    // that each argument was actually found.
    this.rootView = rootView;
    this.llDetailContent = llDetailContent;
    this.viewDurationLine = viewDurationLine;
    this.includedHeader = includedHeader;
    this.layoutBottom = layoutBottom;
    this.summaryLayout = summaryLayout;
    this.toolbar = toolbar;
    this.tvCallDriver = tvCallDriver;
    this.tvCallService = tvCallService;
    this.tvCarNo = tvCarNo;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvExceptionType = tvExceptionType;
    this.tvFinishTime = tvFinishTime;
    this.tvFinishTimeLabel = tvFinishTimeLabel;
    this.tvLastAddress = tvLastAddress;
    this.tvLastAddressLabel = tvLastAddressLabel;
    this.tvLastPointTime = tvLastPointTime;
    this.tvLastPointTimeLabel = tvLastPointTimeLabel;
    this.tvReason = tvReason;
    this.detailText = detailText;
    this.extraText = extraText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChartDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the returned root is the inflated view; passing true
    // for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChartDetailBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.row_label_stop;
      ConstraintLayout llDetailContent = rootView.findViewById(id);
      if (llDetailContent == null) {
        break missingId;
      }

      id = R.id.row_label_speed;
      ConstraintLayout viewDurationLine = rootView.findViewById(id);
      if (viewDurationLine == null) {
        break missingId;
      }

      id = R.id.included_header;
      View includedHeader = rootView.findViewById(id);
      if (includedHeader == null) {
        break missingId;
      }
      // The include is bound right after its null check, so a child missing inside the header
      // makes ImageTextItemBinding.bind fail before the later IDs here are checked.
      ImageTextItemBinding binding_includedHeader = ImageTextItemBinding.bind(includedHeader);

      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      RelativeLayout summaryLayout = rootView.findViewById(id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under an ID throws ClassCastException instead of taking the break path.
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_call_driver;
      TextView tvCallDriver = rootView.findViewById(id);
      if (tvCallDriver == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      TextView tvCallService = rootView.findViewById(id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_label;
      TextView tvDurationLabel = rootView.findViewById(id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_exception_type;
      TextView tvExceptionType = rootView.findViewById(id);
      if (tvExceptionType == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time_label;
      TextView tvFinishTimeLabel = rootView.findViewById(id);
      if (tvFinishTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_address;
      TextView tvLastAddress = rootView.findViewById(id);
      if (tvLastAddress == null) {
        break missingId;
      }

      id = R.id.tv_last_address_label;
      TextView tvLastAddressLabel = rootView.findViewById(id);
      if (tvLastAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_point_time;
      TextView tvLastPointTime = rootView.findViewById(id);
      if (tvLastPointTime == null) {
        break missingId;
      }

      id = R.id.tv_last_point_time_label;
      TextView tvLastPointTimeLabel = rootView.findViewById(id);
      if (tvLastPointTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of activity_chart_detail.
      ChartDetailBinding binding = new ChartDetailBinding((ConstraintLayout) rootView, llDetailContent, viewDurationLine,
          binding_includedHeader, layoutBottom, summaryLayout, toolbar, tvCallDriver, tvCallService,
          tvCarNo, tvDuration, tvDurationLabel, tvExceptionType, tvFinishTime, tvFinishTimeLabel, tvLastAddress, tvLastAddressLabel,
          tvLastPointTime, tvLastPointTimeLabel, tvReason, detailText, extraText);
      // layout_empty is outside the missing-ID path: whatever findViewById returns, null included,
      // goes straight to ChartEmptyBinding.bind. The field can only be set after construction,
      // which is why it is not final.
      binding.layoutEmpty = ChartEmptyBinding.bind(rootView.findViewById(R.id.layout_empty));
      return binding;
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
