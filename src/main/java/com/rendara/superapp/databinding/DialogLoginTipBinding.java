/*
 * Gives non-null access to the six text views of the dialog_login_tip layout, whose root is a
 * FrameLayout; one of them is a counter. Each inflate call ends in bind. bind looks the ids up in
 * order and builds the holder only when all of them exist. bind alone can also wrap a tree
 * inflated elsewhere.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class DialogLoginTipBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot. It is typed FrameLayout because of the cast in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView timeCounter;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  /**
   * The constructor is private, so every instance comes from bind and every field is set from a
   * successful lookup.
   */
  private DialogLoginTipBinding(@NonNull FrameLayout rootView, @NonNull TextView positive,
      @NonNull TextView timeCounter, @NonNull TextView title, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3) {
    this.rootView = rootView;
    this.positive = positive;
    this.timeCounter = timeCounter;
    this.title = title;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters from it. Attaching
    // happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.timeCounter;
      // The result is cast to TextView, so a view with this id of an unrelated class fails with
      // ClassCastException rather than reaching the null check.
      TextView timeCounter = rootView.findViewById(id);
      if (timeCounter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      return new DialogLoginTipBinding((FrameLayout) rootView, positive, timeCounter, title,
          tvContent1, tvContent2, tvContent3);
    }
    // With positive and timeCounter present but title absent, id is R.id.title when the block is
    // left, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
