/*
 * Binds the activity_live_track layout's map view, status refresh layout, shadow container,
 * toolbar and a set of text views to final, typed fields. inflate builds that layout and passes
 * its root to bind, and bind can also wrap a tree that already exists. bind checks each ID in a
 * fixed order and breaks out at the first one it cannot find, then throws a NullPointerException
 * that names that ID's resource. After that, the object only holds the references it was handed.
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
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;

public final class ActivityLiveTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named content, but it comes from the app's own R.id.content, not
   * android.R.id.content, so it refers to a view declared in this layout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * The MapView comes from the imported com.baidu.mapapi.map package; the binding only looks up
   * and stores the reference and makes no calls on the map itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final StateRefreshLayout refreshStatus;

  /**
   * ShadowLayout is a project widget, so the view with this ID must be declared as that class for
   * the typed lookup to pass.
   */
  @NonNull
  public final ShadowLayout shadowOfTrackReplay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDot;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDirectionDot;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverDot;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedDot;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDot;

  @NonNull
  public final TextView tvTrackReplay;

  private ActivityLiveTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivRightArrow, @NonNull MapView mapView,
      @NonNull StateRefreshLayout refreshStatus, @NonNull ShadowLayout shadowOfTrackReplay,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAddressDot,
      @NonNull TextView tvCarPlate, @NonNull TextView tvDirection, @NonNull TextView tvDirectionDot,
      @NonNull TextView tvDriver, @NonNull TextView tvDriverDot, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedDot, @NonNull TextView tvStatus, @NonNull TextView tvStatusDot,
      @NonNull TextView tvTrackReplay) {
    this.rootView = rootView;
    this.content = content;
    this.ivRightArrow = ivRightArrow;
    this.mapView = mapView;
    this.refreshStatus = refreshStatus;
    this.shadowOfTrackReplay = shadowOfTrackReplay;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressDot = tvAddressDot;
    this.tvCarPlate = tvCarPlate;
    this.tvDirection = tvDirection;
    this.tvDirectionDot = tvDirectionDot;
    this.tvDriver = tvDriver;
    this.tvDriverDot = tvDriverDot;
    this.tvSpeed = tvSpeed;
    this.tvSpeedDot = tvSpeedDot;
    this.tvStatus = tvStatus;
    this.tvStatusDot = tvStatusDot;
    this.tvTrackReplay = tvTrackReplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root gets no parent layout params, and the caller has to
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityLiveTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets layout params be built from it, while still
    // returning the inflated root that bind needs to search.
    View root = inflater.inflate(R.layout.activity_live_track, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain every ID checked below, or this method
   * throws before any binding is returned.
   */
  @NonNull
  public static ActivityLiveTrackBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the ID that was not
    // found.
    int id;
    missingId: {
      // For example, if content is absent, id equals R.id.content at the break, and the message
      // names that resource.
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The lookup is generic, so a view with this ID that is not a MapView raises a
      // ClassCastException rather than the missing-view error.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.refreshStatus;
      StateRefreshLayout refreshStatus = rootView.findViewById(id);
      if (refreshStatus == null) {
        break missingId;
      }

      id = R.id.shadowOfTrackReplay;
      ShadowLayout shadowOfTrackReplay = rootView.findViewById(id);
      if (shadowOfTrackReplay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDot;
      TextView tvAddressDot = rootView.findViewById(id);
      if (tvAddressDot == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = rootView.findViewById(id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvDirectionDot;
      TextView tvDirectionDot = rootView.findViewById(id);
      if (tvDirectionDot == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverDot;
      TextView tvDriverDot = rootView.findViewById(id);
      if (tvDriverDot == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedDot;
      TextView tvSpeedDot = rootView.findViewById(id);
      if (tvSpeedDot == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDot;
      TextView tvStatusDot = rootView.findViewById(id);
      if (tvStatusDot == null) {
        break missingId;
      }

      // This is the final check, so reaching the return means all the earlier lookups found views.
      id = R.id.tvTrackReplay;
      TextView tvTrackReplay = rootView.findViewById(id);
      if (tvTrackReplay == null) {
        break missingId;
      }

      // The root cast comes after the child checks, so a root of the wrong type fails here with a
      // ClassCastException even if every child is present.
      return new ActivityLiveTrackBinding((ConstraintLayout) rootView, content, ivRightArrow,
          mapView, refreshStatus, shadowOfTrackReplay, toolbar, tvAddress, tvAddressDot, tvCarPlate,
          tvDirection, tvDirectionDot, tvDriver, tvDriverDot, tvSpeed, tvSpeedDot, tvStatus,
          tvStatusDot, tvTrackReplay);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message; if
    // several views are missing, only the first one in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
