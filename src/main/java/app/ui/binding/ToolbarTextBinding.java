/*
 * Connects the activity_toolbar_text layout to final fields for a plain view, an image, the
 * toolbar and seven TextViews. The inflate overloads inflate the layout detached, attach it to the
 * parent on request and delegate to bind. bind finds each child by ID in a fixed order, casts the
 * root to ConstraintLayout and returns a complete instance. The first ID not found ends bind with
 * a NullPointerException carrying that resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class ToolbarTextBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Filled from iat_cancel and typed as plain View, so any view class is accepted there.
   */
  public final View shadowView;

  /**
   * Filled from the view with ID insurance_logo.
   */
  public final ImageView iconImage;

  public final ToolbarNoBg toolbar;

  /**
   * Filled from the view with ID phoneMain.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView valueText;

  public final TextView labelText;

  /**
   * Filled from the view with ID toolbar_text_count_text.
   */
  public final TextView countText;

  public final TextView statusText;

  public ToolbarTextBinding(ConstraintLayout rootView, View shadowView,
      ImageView iconImage, ToolbarNoBg toolbar, TextView titleText,
      TextView subtitleText, TextView dateText, TextView valueText,
      TextView labelText, TextView countText, TextView statusText) {
    this.rootView = rootView;
    this.shadowView = shadowView;
    this.iconImage = iconImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ToolbarTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the returned root is the inflated view;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_toolbar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarTextBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iat_cancel;
      // Lookups run in field order, so with several IDs absent, only the earliest one (iat_cancel
      // first) appears in the exception.
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.insurance_logo;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts to ToolbarNoBg, so a view of a different class under toolbar throws
      // ClassCastException rather than taking the break path.
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.phoneMain;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.toolbar_text_count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of activity_toolbar_text.
      return new ToolbarTextBinding((ConstraintLayout) rootView, shadowView, iconImage, toolbar,
          titleText, subtitleText, dateText, valueText, labelText, countText, statusText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
