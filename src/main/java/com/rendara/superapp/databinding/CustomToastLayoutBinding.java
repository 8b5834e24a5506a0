/*
 * Binds the toast layout, whose LinearLayout root is also its only named content container. Unlike
 * the other bindings, bind does no child lookup and only checks and casts the root.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentWrap;

  private CustomToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentWrap) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the short message "rootView", before the cast could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentWrap is the root itself, not a child, so contentWrap and getRoot return the same
    // LinearLayout; any other root class throws ClassCastException here.
    LinearLayout contentWrap = (LinearLayout) rootView;

    return new CustomToastLayoutBinding((LinearLayout) rootView, contentWrap);
  }
}
