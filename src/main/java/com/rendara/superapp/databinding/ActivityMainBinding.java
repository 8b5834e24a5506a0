/*
 * Gives typed access to the views of the activity_main layout: a FrameLayout container, a
 * RadioGroup with four RadioButtons and a ShadowLayout. The inflate overloads build the hierarchy
 * and pass its root to bind. bind finds each child by id under that root and constructs the
 * final-field holder only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final RadioButton rdData;

  @NonNull
  public final RadioButton rdHome;

  @NonNull
  public final RadioButton rdMine;

  @NonNull
  public final RadioButton rdMonitor;

  @NonNull
  public final RadioGroup rgMainTab;

  @NonNull
  public final ShadowLayout shadowOfRadioGroup;

  /**
   * Private and called only from bind, after every argument has been checked for null; arguments
   * are matched by position, and four of them share the RadioButton type.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull RadioButton rdData, @NonNull RadioButton rdHome, @NonNull RadioButton rdMine,
      @NonNull RadioButton rdMonitor, @NonNull RadioGroup rgMainTab,
      @NonNull ShadowLayout shadowOfRadioGroup) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.rdData = rdData;
    this.rdHome = rdHome;
    this.rdMine = rdMine;
    this.rdMonitor = rdMonitor;
    this.rgMainTab = rgMainTab;
    this.shadowOfRadioGroup = shadowOfRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; parent only lends
    // LayoutParams. A null parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, leaving id on that entry.
    // Example: if rdMine is absent, id is R.id.rdMine on exit, and rdMonitor, rgMainTab and
    // shadowOfRadioGroup are never looked up.
    missingId: {
      id = R.id.flFragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.rdData;
      RadioButton rdData = rootView.findViewById(id);
      if (rdData == null) {
        break missingId;
      }

      id = R.id.rdHome;
      RadioButton rdHome = rootView.findViewById(id);
      if (rdHome == null) {
        break missingId;
      }

      id = R.id.rdMine;
      RadioButton rdMine = rootView.findViewById(id);
      if (rdMine == null) {
        break missingId;
      }

      id = R.id.rdMonitor;
      RadioButton rdMonitor = rootView.findViewById(id);
      if (rdMonitor == null) {
        break missingId;
      }

      id = R.id.rgMainTab;
      RadioGroup rgMainTab = rootView.findViewById(id);
      if (rgMainTab == null) {
        break missingId;
      }

      id = R.id.shadowOfRadioGroup;
      ShadowLayout shadowOfRadioGroup = rootView.findViewById(id);
      if (shadowOfRadioGroup == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout; a wrong type
      // throws ClassCastException only after every lookup has passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, flFragment, rdData, rdHome,
          rdMine, rdMonitor, rgMainTab, shadowOfRadioGroup);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
