/*
 * Binds status_layout, a ConstraintLayout holding a title TextView and a back ImageView. inflate
 * creates the tree and hands it to bind, and bind can also be called directly on an existing root.
 * In both cases the binding exists only if title_view and back_view are both present; otherwise a
 * NullPointerException names the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.status_layout, written from what MapPageBinding2 reads on it.
 */
public final class StatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * Only a reference is kept; any click handling for this view has to be set by the caller through
   * this field.
   */
  @NonNull
  public final ImageView backView;

  private StatusLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull ImageView backView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.backView = backView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params here. Adding to it happens in the next step, only
    // when requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // title_view is checked first, so a layout missing both views reports title_view.
    missingId: {
      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // The root cast means bind throws ClassCastException when given a root that is not a
      // ConstraintLayout.
      return new StatusLayoutBinding((ConstraintLayout) rootView, titleView, backView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
