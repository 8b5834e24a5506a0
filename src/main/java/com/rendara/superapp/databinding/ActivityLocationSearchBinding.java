/*
 * Holds direct references to the three views of the location search layout, a cancel text, a
 * search input and a swipe-menu result list. Both inflate overloads end in bind, which looks the
 * three up by id in order and builds the object only if all are present, otherwise throwing with
 * the missing view's resource name.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final EditText etSearchPlace;

  @NonNull
  public final SwipeMenuRecyclerView rvSearchList;

  private ActivityLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSearch, @NonNull EditText etSearchPlace,
      @NonNull SwipeMenuRecyclerView rvSearchList) {
    // Only bind reaches this constructor, after all three lookups succeeded and the root was cast
    // to ConstraintLayout.
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.etSearchPlace = etSearchPlace;
    this.rvSearchList = rvSearchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set. Example: if etSearchPlace is missing,
    // cancelSearch is found, id is R.id.etSearchPlace at the break, and the error names it.
    missingId: {
      id = R.id.cancelSearch;
      TextView cancelSearch = rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.etSearchPlace;
      EditText etSearchPlace = rootView.findViewById(id);
      if (etSearchPlace == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      SwipeMenuRecyclerView rvSearchList = rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLocationSearchBinding((ConstraintLayout) rootView, cancelSearch,
          etSearchPlace, rvSearchList);
    }
    // Resolves the id to its package:type/entry name; an id the resources cannot resolve throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
