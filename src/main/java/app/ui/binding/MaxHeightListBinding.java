/*
 * Binds the max_height_list layout: a ConstraintLayout root holding one MaxHeightRecyclerView
 * under the id mhrv_popup_list_box_container_list. inflate builds the tree and passes it to bind.
 * bind resolves that single child and otherwise throws a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.MaxHeightRecyclerView;

public final class MaxHeightListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView list;

  public MaxHeightListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxHeightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxHeightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.max_height_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxHeightListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can hold nothing but the list's id when the block breaks, so a
    // failure message always ends in id/mhrv_popup_list_box_container_list.
    missingId: {
      id = R.id.mhrv_popup_list_box_container_list;
      MaxHeightRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MaxHeightListBinding((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
