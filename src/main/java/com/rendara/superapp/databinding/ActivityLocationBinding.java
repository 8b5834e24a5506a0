/*
 * Holds direct references to the views of the location picker layout: a map view with center and
 * locate-self icons, a place list inside a list zone, and cancel, confirm, title and search texts.
 * Both inflate overloads end in bind, which looks up ten child views by id in a fixed order and
 * passes them with the root, cast to ConstraintLayout, to the private constructor. A failed lookup
 * throws naming that view, so a returned instance has no null fields. The references are final and
 * set once.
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

import com.baidu.mapapi.map.MapView;
import com.rendara.superapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView icCenter;

  @NonNull
  public final ImageView ivLocateSelf;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ConstraintLayout listZone;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SwipeMenuRecyclerView rvPlaceList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSearchPlace;

  /**
   * Private so that only bind creates instances, after all ten lookups succeed.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull ImageView icCenter, @NonNull ImageView ivLocateSelf,
      @NonNull ImageView line, @NonNull ConstraintLayout listZone, @NonNull MapView mapView,
      @NonNull SwipeMenuRecyclerView rvPlaceList, @NonNull TextView title,
      @NonNull TextView tvSearchPlace) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.icCenter = icCenter;
    this.ivLocateSelf = ivLocateSelf;
    this.line = line;
    this.listZone = listZone;
    this.mapView = mapView;
    this.rvPlaceList = rvPlaceList;
    this.title = title;
    this.tvSearchPlace = tvSearchPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view rather than parent; parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding these ids; a root of another type fails the cast
   * before construction.
   */
  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set. Example: if mapView is absent, the six
    // lookups before it succeed, id is R.id.mapView at the break, and the error names it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.icCenter;
      ImageView icCenter = rootView.findViewById(id);
      if (icCenter == null) {
        break missingId;
      }

      id = R.id.ivLocateSelf;
      ImageView ivLocateSelf = rootView.findViewById(id);
      if (ivLocateSelf == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listZone;
      ConstraintLayout listZone = rootView.findViewById(id);
      if (listZone == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The found view is cast to the declared type on assignment, so another view class under
      // this id throws ClassCastException.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvPlaceList;
      SwipeMenuRecyclerView rvPlaceList = rootView.findViewById(id);
      if (rvPlaceList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSearchPlace;
      TextView tvSearchPlace = rootView.findViewById(id);
      if (tvSearchPlace == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new ActivityLocationBinding((ConstraintLayout) rootView, cancel, confirm, icCenter,
          ivLocateSelf, line, listZone, mapView, rvPlaceList, title, tvSearchPlace);
    }
    // Turns the id into its package:type/entry name for the message; only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
