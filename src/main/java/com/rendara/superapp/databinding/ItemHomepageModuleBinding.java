/*
 * Binds the item_homepage_module layout: a ConstraintLayout root with three entry groups, each
 * made of a plain View, a ShadowLayout and a TextView, plus a label TextView. bind finds all ten
 * children by ID and builds the binding only when each is present. Both inflate overloads create
 * the hierarchy and call bind, so any instance holds non-null references to every child.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;

public final class ItemHomepageModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ivEntry fields are typed as plain View, so any view class with these IDs passes the
   * lookup.
   */
  @NonNull
  public final View ivEntryOne;

  @NonNull
  public final View ivEntryThree;

  @NonNull
  public final View ivEntryTwo;

  /**
   * ShadowLayout is an app widget class; the lookup result is cast to it, so a view of another
   * type under this ID throws ClassCastException in bind.
   */
  @NonNull
  public final ShadowLayout shadowOfEntryOne;

  @NonNull
  public final ShadowLayout shadowOfEntryThree;

  @NonNull
  public final ShadowLayout shadowOfEntryTwo;

  @NonNull
  public final TextView tvEntryOne;

  @NonNull
  public final TextView tvEntryThree;

  @NonNull
  public final TextView tvEntryTwo;

  @NonNull
  public final TextView tvModuleLabel;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemHomepageModuleBinding(@NonNull ConstraintLayout rootView, @NonNull View ivEntryOne,
      @NonNull View ivEntryThree, @NonNull View ivEntryTwo, @NonNull ShadowLayout shadowOfEntryOne,
      @NonNull ShadowLayout shadowOfEntryThree, @NonNull ShadowLayout shadowOfEntryTwo,
      @NonNull TextView tvEntryOne, @NonNull TextView tvEntryThree, @NonNull TextView tvEntryTwo,
      @NonNull TextView tvModuleLabel) {
    this.rootView = rootView;
    this.ivEntryOne = ivEntryOne;
    this.ivEntryThree = ivEntryThree;
    this.ivEntryTwo = ivEntryTwo;
    this.shadowOfEntryOne = shadowOfEntryOne;
    this.shadowOfEntryThree = shadowOfEntryThree;
    this.shadowOfEntryTwo = shadowOfEntryTwo;
    this.tvEntryOne = tvEntryOne;
    this.tvEntryThree = tvEntryThree;
    this.tvEntryTwo = tvEntryTwo;
    this.tvModuleLabel = tvModuleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params at this point; attaching is done below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_homepage_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id naming that view; lookups run One, Three, Two within
    // each group, so with ivEntryTwo and tvEntryOne both missing, ivEntryTwo is reported.
    missingId: {
      id = R.id.ivEntryOne;
      View ivEntryOne = rootView.findViewById(id);
      if (ivEntryOne == null) {
        break missingId;
      }

      id = R.id.ivEntryThree;
      View ivEntryThree = rootView.findViewById(id);
      if (ivEntryThree == null) {
        break missingId;
      }

      id = R.id.ivEntryTwo;
      View ivEntryTwo = rootView.findViewById(id);
      if (ivEntryTwo == null) {
        break missingId;
      }

      // Shadow views are checked only after all three ivEntry views are found.
      id = R.id.shadowOfEntryOne;
      ShadowLayout shadowOfEntryOne = rootView.findViewById(id);
      if (shadowOfEntryOne == null) {
        break missingId;
      }

      id = R.id.shadowOfEntryThree;
      ShadowLayout shadowOfEntryThree = rootView.findViewById(id);
      if (shadowOfEntryThree == null) {
        break missingId;
      }

      id = R.id.shadowOfEntryTwo;
      ShadowLayout shadowOfEntryTwo = rootView.findViewById(id);
      if (shadowOfEntryTwo == null) {
        break missingId;
      }

      id = R.id.tvEntryOne;
      TextView tvEntryOne = rootView.findViewById(id);
      if (tvEntryOne == null) {
        break missingId;
      }

      id = R.id.tvEntryThree;
      TextView tvEntryThree = rootView.findViewById(id);
      if (tvEntryThree == null) {
        break missingId;
      }

      id = R.id.tvEntryTwo;
      TextView tvEntryTwo = rootView.findViewById(id);
      if (tvEntryTwo == null) {
        break missingId;
      }

      // tvModuleLabel is checked last and is the only child outside the three entry groups.
      id = R.id.tvModuleLabel;
      TextView tvModuleLabel = rootView.findViewById(id);
      if (tvModuleLabel == null) {
        break missingId;
      }

      // Reached only with all ten children found; the root must still be a ConstraintLayout for
      // the cast to succeed.
      return new ItemHomepageModuleBinding((ConstraintLayout) rootView, ivEntryOne, ivEntryThree,
          ivEntryTwo, shadowOfEntryOne, shadowOfEntryThree, shadowOfEntryTwo, tvEntryOne,
          tvEntryThree, tvEntryTwo, tvModuleLabel);
    }
    // The failing ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
