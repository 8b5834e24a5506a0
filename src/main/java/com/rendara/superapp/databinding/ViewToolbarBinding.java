/*
 * Gives typed access to the view_toolbar layout: a FrameLayout root containing one
 * AppCompatSpinner, three image views and three text views. Construction goes through bind,
 * reached from either inflate overload or called on an existing tree; it resolves the seven
 * children by id and throws at the first one absent, so a returned instance holds seven non-null
 * views.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatImageView toolbarAction;

  @NonNull
  public final AppCompatImageView toolbarActionBack;

  @NonNull
  public final AppCompatTextView toolbarActionBackName;

  @NonNull
  public final AppCompatImageView toolbarActionExtra;

  @NonNull
  public final AppCompatTextView toolbarActionName;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ViewToolbarBinding(@NonNull FrameLayout rootView, @NonNull AppCompatSpinner spinner,
      @NonNull AppCompatImageView toolbarAction, @NonNull AppCompatImageView toolbarActionBack,
      @NonNull AppCompatTextView toolbarActionBackName,
      @NonNull AppCompatImageView toolbarActionExtra,
      @NonNull AppCompatTextView toolbarActionName, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.toolbarAction = toolbarAction;
    this.toolbarActionBack = toolbarActionBack;
    this.toolbarActionBackName = toolbarActionBackName;
    this.toolbarActionExtra = toolbarActionExtra;
    this.toolbarActionName = toolbarActionName;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, XML layout parameters on the root are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root comes back rather than the parent; attachToParent true then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, spinner first and title last, and that order decides
      // what is reported: with both toolbar_action and toolbar_title absent, only toolbar_action
      // appears in the message.
      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar_action;
      // findViewById searches the root and all descendants, and the result is cast to the declared
      // type on assignment, so a view carrying this id but of another class throws
      // ClassCastException rather than reaching the null check.
      AppCompatImageView toolbarAction = rootView.findViewById(id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_action_back;
      AppCompatImageView toolbarActionBack = rootView.findViewById(id);
      if (toolbarActionBack == null) {
        break missingId;
      }

      id = R.id.toolbar_action_back_name;
      AppCompatTextView toolbarActionBackName = rootView.findViewById(id);
      if (toolbarActionBackName == null) {
        break missingId;
      }

      id = R.id.toolbar_action_extra;
      AppCompatImageView toolbarActionExtra = rootView.findViewById(id);
      if (toolbarActionExtra == null) {
        break missingId;
      }

      id = R.id.toolbar_action_name;
      AppCompatTextView toolbarActionName = rootView.findViewById(id);
      if (toolbarActionName == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewToolbarBinding((FrameLayout) rootView, spinner, toolbarAction,
          toolbarActionBack, toolbarActionBackName, toolbarActionExtra, toolbarActionName,
          toolbarTitle);
    }
    // Example: spinner and toolbar_action resolve, toolbar_action_back does not; id then equals
    // R.id.toolbar_action_back, and getResourceName turns it into the package:type/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
