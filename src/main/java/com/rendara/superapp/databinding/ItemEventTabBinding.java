/*
 * Binds the item_event_tab layout's ConstraintLayout root, a plain View and a TextView. bind finds
 * both children by ID and throws if either is missing; both inflate overloads create the hierarchy
 * and then call bind.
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

public final class ItemEventTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any widget type with this ID is accepted by the lookup.
   */
  @NonNull
  public final View selectedLine;

  @NonNull
  public final TextView tvEvent;

  private ItemEventTabBinding(@NonNull ConstraintLayout rootView, @NonNull View selectedLine,
      @NonNull TextView tvEvent) {
    this.rootView = rootView;
    this.selectedLine = selectedLine;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is used for addView below, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTabBinding bind(@NonNull View rootView) {
    int id;
    // selectedLine is checked before tvEvent, so if both are missing the exception names
    // selectedLine.
    missingId: {
      id = R.id.selectedLine;
      View selectedLine = rootView.findViewById(id);
      if (selectedLine == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      return new ItemEventTabBinding((ConstraintLayout) rootView, selectedLine, tvEvent);
    }
    // Builds the message from the resource name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
