/*
 * Collects the views of R.layout.filter_bar into one object, so callers reach them through typed
 * final fields instead of repeated lookups. Both inflate overloads create the layout and hand its
 * root to bind. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. When all are present, it passes them
 * to the constructor together with the root, which then becomes getRoot's result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class FilterBarBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind casts the root it is given to ConstraintLayout,
   * so the top element of filter_bar has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup rgPrice;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each view as given, without lookups or checks. Only the bind path guarantees that every
   * argument is non-null.
   */
  public FilterBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout flFilter, @NonNull ImageView img, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton secondRadio, @NonNull RadioGroup rgPrice, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flFilter = flFilter;
    this.img = img;
    this.radioGroup = radioGroup;
    this.secondRadio = secondRadio;
    this.rgPrice = rgPrice;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no container layout params for the root, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, and attaching is done by the explicit addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in the parent when bind runs, so a missing
    // view throws after the root has been added.
    return bind(root);
  }

  @NonNull
  public static FilterBarBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a break fires, id still holds the id that
    // failed.
    int id;
    missingId: {
      // If no view carries this id, the first break happens here and the error reports this id.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flFilter;
      FrameLayout flFilter = rootView.findViewById(id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rg_price;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.second_radio;
      RadioButton secondRadio = rootView.findViewById(id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.rg_price;
      RadioGroup rgPrice = rootView.findViewById(id);
      if (rgPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FilterBarBinding((ConstraintLayout) rootView, contentLayout, flFilter, img, radioGroup, secondRadio,
          rgPrice, toolbar, titleText);
    }
    // getResourceName turns the numeric id back into its full name. For example, if the img lookup
    // failed, the message ends in the package name followed by ":id/img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
