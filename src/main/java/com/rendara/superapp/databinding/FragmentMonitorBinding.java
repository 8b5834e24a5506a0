/*
 * Gives typed, non-null references to twenty-eight views of the fragment_monitor layout plus the
 * ConstraintLayout root. Among them are a MapView, a QMUIStickySectionLayout, a
 * SwipeMenuRecyclerView, a RadioGroup with five RadioButtons and two ShadowLayout containers. The
 * inflate overloads produce the view tree and forward it to bind, which resolves every id before
 * the private constructor runs, so a created binding has no null field. The binding only stores
 * references; configuring, filling or driving these views is left to its callers.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentMonitorBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, the one method the ViewBinding interface asks for; the return
   * type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cardViewShowCarTeam;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivCarTeamUpDown;

  @NonNull
  public final ImageView ivDragUpDown;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView line;

  /**
   * Only the reference is kept here; nothing in this class passes lifecycle events on to the map
   * view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioButton rbAllCar;

  @NonNull
  public final RadioButton rbDriving;

  @NonNull
  public final RadioButton rbNoDevice;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbSleeping;

  /**
   * Held apart from the five RadioButton fields. bind does not check that those buttons are
   * children of this group, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup rgStatusTab;

  @NonNull
  public final SwipeMenuRecyclerView rvPlateList;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final ShadowLayout shadowOfSearchZone;

  @NonNull
  public final TextView tvAllCarCount;

  @NonNull
  public final TextView tvCarTeamType;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDrivingCarCount;

  @NonNull
  public final TextView tvNoDeviceCarCount;

  @NonNull
  public final TextView tvOfflineCarCount;

  @NonNull
  public final TextView tvPreciseManage;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShowCarTeam;

  @NonNull
  public final TextView tvShowDistance;

  @NonNull
  public final TextView tvSleepingCarCount;

  /**
   * Private, so bind is the sole factory. There are eleven TextView, five ImageView and five
   * RadioButton parameters, and swapping two of the same type at the call site compiles but binds
   * the wrong view. The argument order in bind must therefore match this list.
   */
  private FragmentMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardViewShowCarTeam, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivCarTeamUpDown, @NonNull ImageView ivDragUpDown,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTop, @NonNull ImageView line,
      @NonNull MapView mapView, @NonNull RadioButton rbAllCar, @NonNull RadioButton rbDriving,
      @NonNull RadioButton rbNoDevice, @NonNull RadioButton rbOffline,
      @NonNull RadioButton rbSleeping, @NonNull RadioGroup rgStatusTab,
      @NonNull SwipeMenuRecyclerView rvPlateList, @NonNull QMUIStickySectionLayout sectionLayout,
      @NonNull ShadowLayout shadowOfSearchZone, @NonNull TextView tvAllCarCount,
      @NonNull TextView tvCarTeamType, @NonNull TextView tvCarType,
      @NonNull TextView tvDrivingCarCount, @NonNull TextView tvNoDeviceCarCount,
      @NonNull TextView tvOfflineCarCount, @NonNull TextView tvPreciseManage,
      @NonNull TextView tvSearch, @NonNull TextView tvShowCarTeam,
      @NonNull TextView tvShowDistance, @NonNull TextView tvSleepingCarCount) {
    this.rootView = rootView;
    this.cardViewShowCarTeam = cardViewShowCarTeam;
    this.clBottom = clBottom;
    this.ivCarTeamUpDown = ivCarTeamUpDown;
    this.ivDragUpDown = ivDragUpDown;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.line = line;
    this.mapView = mapView;
    this.rbAllCar = rbAllCar;
    this.rbDriving = rbDriving;
    this.rbNoDevice = rbNoDevice;
    this.rbOffline = rbOffline;
    this.rbSleeping = rbSleeping;
    this.rgStatusTab = rgStatusTab;
    this.rvPlateList = rvPlateList;
    this.sectionLayout = sectionLayout;
    this.shadowOfSearchZone = shadowOfSearchZone;
    this.tvAllCarCount = tvAllCarCount;
    this.tvCarTeamType = tvCarTeamType;
    this.tvCarType = tvCarType;
    this.tvDrivingCarCount = tvDrivingCarCount;
    this.tvNoDeviceCarCount = tvNoDeviceCarCount;
    this.tvOfflineCarCount = tvOfflineCarCount;
    this.tvPreciseManage = tvPreciseManage;
    this.tvSearch = tvSearch;
    this.tvShowCarTeam = tvShowCarTeam;
    this.tvShowDistance = tvShowDistance;
    this.tvSleepingCarCount = tvSleepingCarCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without LayoutParams taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new view, not parent, so
    // bind gets the layout root; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and only when requested; a true flag with a null parent fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated by other means, as long as it holds all twenty-eight ids. Each
   * findViewById walks the tree from rootView, so one call performs twenty-eight searches; keeping
   * the returned binding avoids repeating them.
   */
  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check skips the return below and lands on the failure path, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.cardViewShowCarTeam;
      // The declared type of the local fixes the cast of the findViewById result. A view of
      // another class under this id throws ClassCastException instead of being reported missing.
      ShadowLayout cardViewShowCarTeam = rootView.findViewById(id);
      if (cardViewShowCarTeam == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivCarTeamUpDown;
      ImageView ivCarTeamUpDown = rootView.findViewById(id);
      if (ivCarTeamUpDown == null) {
        break missingId;
      }

      id = R.id.ivDragUpDown;
      ImageView ivDragUpDown = rootView.findViewById(id);
      if (ivDragUpDown == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The radio buttons are looked up one at a time like every other view. If rbDriving were
      // absent, rbNoDevice and all later ids would go unchecked, and only rbDriving would be
      // named.
      id = R.id.rbAllCar;
      RadioButton rbAllCar = rootView.findViewById(id);
      if (rbAllCar == null) {
        break missingId;
      }

      id = R.id.rbDriving;
      RadioButton rbDriving = rootView.findViewById(id);
      if (rbDriving == null) {
        break missingId;
      }

      id = R.id.rbNoDevice;
      RadioButton rbNoDevice = rootView.findViewById(id);
      if (rbNoDevice == null) {
        break missingId;
      }

      id = R.id.rbOffline;
      RadioButton rbOffline = rootView.findViewById(id);
      if (rbOffline == null) {
        break missingId;
      }

      id = R.id.rbSleeping;
      RadioButton rbSleeping = rootView.findViewById(id);
      if (rbSleeping == null) {
        break missingId;
      }

      id = R.id.rgStatusTab;
      RadioGroup rgStatusTab = rootView.findViewById(id);
      if (rgStatusTab == null) {
        break missingId;
      }

      id = R.id.rvPlateList;
      SwipeMenuRecyclerView rvPlateList = rootView.findViewById(id);
      if (rvPlateList == null) {
        break missingId;
      }

      id = R.id.sectionLayout;
      QMUIStickySectionLayout sectionLayout = rootView.findViewById(id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.shadowOfSearchZone;
      ShadowLayout shadowOfSearchZone = rootView.findViewById(id);
      if (shadowOfSearchZone == null) {
        break missingId;
      }

      id = R.id.tvAllCarCount;
      TextView tvAllCarCount = rootView.findViewById(id);
      if (tvAllCarCount == null) {
        break missingId;
      }

      id = R.id.tvCarTeamType;
      TextView tvCarTeamType = rootView.findViewById(id);
      if (tvCarTeamType == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvDrivingCarCount;
      TextView tvDrivingCarCount = rootView.findViewById(id);
      if (tvDrivingCarCount == null) {
        break missingId;
      }

      id = R.id.tvNoDeviceCarCount;
      TextView tvNoDeviceCarCount = rootView.findViewById(id);
      if (tvNoDeviceCarCount == null) {
        break missingId;
      }

      id = R.id.tvOfflineCarCount;
      TextView tvOfflineCarCount = rootView.findViewById(id);
      if (tvOfflineCarCount == null) {
        break missingId;
      }

      id = R.id.tvPreciseManage;
      TextView tvPreciseManage = rootView.findViewById(id);
      if (tvPreciseManage == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvShowCarTeam;
      TextView tvShowCarTeam = rootView.findViewById(id);
      if (tvShowCarTeam == null) {
        break missingId;
      }

      id = R.id.tvShowDistance;
      TextView tvShowDistance = rootView.findViewById(id);
      if (tvShowDistance == null) {
        break missingId;
      }

      id = R.id.tvSleepingCarCount;
      TextView tvSleepingCarCount = rootView.findViewById(id);
      if (tvSleepingCarCount == null) {
        break missingId;
      }

      // Only reached after all twenty-eight checks pass; the cast needs the layout root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new FragmentMonitorBinding((ConstraintLayout) rootView, cardViewShowCarTeam, clBottom,
          ivCarTeamUpDown, ivDragUpDown, ivSearch, ivTop, line, mapView, rbAllCar, rbDriving,
          rbNoDevice, rbOffline, rbSleeping, rgStatusTab, rvPlateList, sectionLayout,
          shadowOfSearchZone, tvAllCarCount, tvCarTeamType, tvCarType, tvDrivingCarCount,
          tvNoDeviceCarCount, tvOfflineCarCount, tvPreciseManage, tvSearch, tvShowCarTeam,
          tvShowDistance, tvSleepingCarCount);
    }
    // The id is turned into its qualified name, e.g. a missing mapView yields
    // "com.rendara.superapp:id/mapView", so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate uncaught. When attachToParent was true,
    // the root is already in parent at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
