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

/**
 * Binds the largest of these layouts. A single missing view among its twenty-one lookups aborts
 * the whole bind, and the error names that view.
 */
public final class ChartDetailBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  /**
   * Exposes the included layout through its own binding rather than as a raw View. Its inner views
   * are reached through this object.
   */
  public final ImageTextItemBinding includedHeader;

  public final View divider;

  public final RelativeLayout summaryLayout;

  public final ToolbarNoBg toolbar;

  public final TextView footerText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView statusText;

  public final TextView countText;

  public final TextView amountText;

  public final TextView rateText;

  public final TextView noteText;

  public final TextView detailText;

  public final TextView extraText;

  /**
   * Argument order must match the call in bind. Most parameters are TextView, so a swap compiles
   * and silently mislabels fields.
   */
  public ChartDetailBinding(ConstraintLayout rootView,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ImageTextItemBinding includedHeader, View divider,
      RelativeLayout summaryLayout, ToolbarNoBg toolbar,
      TextView footerText, TextView titleText, TextView subtitleText,
      TextView labelText, TextView valueText, TextView unitText,
      TextView dateText, TextView timeText, TextView statusText,
      TextView countText, TextView amountText, TextView rateText,
      TextView noteText, TextView detailText, TextView extraText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.includedHeader = includedHeader;
    this.divider = divider;
    this.summaryLayout = summaryLayout;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.amountText = amountText;
    this.rateText = rateText;
    this.noteText = noteText;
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
    // Inflated unattached so bind receives the layout root. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(2131558446, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChartDetailBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131362049;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362051;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362257;
      // The include is found as a plain View, then handed to the nested binding.
      View includedHeader = rootView.findViewById(id);
      if (includedHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before later views here are checked.
      ImageTextItemBinding binding_includedHeader = ImageTextItemBinding.bind(includedHeader);

      // This id comes from the imported R class. The layout must declare the view with that same
      // id, or the lookup fails.
      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363166;
      RelativeLayout summaryLayout = rootView.findViewById(id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = 2131363440;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Ids 2131363468 through 2131363473 are consecutive. Reordering these lookups only changes
      // which missing view is reported first.
      id = 2131363468;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363469;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363470;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363471;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363472;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363473;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = 2131363546;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131363737;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363743;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363908;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = 2131363909;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131363910;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = 2131364036;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131364135;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131364333;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A layout whose root is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ChartDetailBinding((ConstraintLayout) rootView, headerLayout, contentLayout,
          binding_includedHeader, divider, summaryLayout, toolbar, footerText, titleText,
          subtitleText, labelText, valueText, unitText, dateText, timeText, statusText, countText,
          amountText, rateText, noteText, detailText, extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
