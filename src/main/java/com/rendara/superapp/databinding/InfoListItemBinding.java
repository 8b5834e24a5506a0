/*
 * Gives typed access to the info_list_item layout: a ConstraintLayout root with a plain View named
 * dot and three TextViews. inflate creates the tree and calls bind, which resolves the four
 * children in order and throws on the first missing one. The private constructor is reached only
 * after all four children are found. The result holds final references that callers read directly.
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

public final class InfoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as a plain View, so any view type placed under R.id.dot in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvTitle;

  private InfoListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull TextView tvAuthor, @NonNull TextView tvDateChoose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dot = dot;
    this.tvAuthor = tvAuthor;
    this.tvDateChoose = tvDateChoose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time, and addView attaches the root
    // when requested.
    View root = inflater.inflate(R.layout.info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The first null lookup leaves this block with id set to that view's id. For example, if the
    // layout lacks tvDateChoose but also tvTitle, only tvDateChoose is reported.
    missingId: {
      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDateChoose;
      TextView tvDateChoose = rootView.findViewById(id);
      if (tvDateChoose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new InfoListItemBinding((ConstraintLayout) rootView, dot, tvAuthor, tvDateChoose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
