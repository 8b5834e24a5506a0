/*
 * Binds the layout_center_download layout to typed fields for its download button, labels, divider
 * line and plate text. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up five required children in a fixed order and builds the binding only when all five
 * exist, so every field is non-null. The root is cast to ConstraintLayout only at the end, after
 * the lookups succeed.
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

public final class LayoutCenterDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view with the button_download ID must be a TextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView buttonDownload;

  @NonNull
  public final TextView label;

  /**
   * Kept as a plain View, so any view type under the line ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDriverNameLabel;

  @NonNull
  public final TextView tvPlate;

  private LayoutCenterDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDownload, @NonNull TextView label, @NonNull View line,
      @NonNull TextView tvDriverNameLabel, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.label = label;
    this.line = line;
    this.tvDriverNameLabel = tvDriverNameLabel;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attach false, the root gets layout params from parent but stays
    // detached until the check below.
    View root = inflater.inflate(R.layout.layout_center_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_download;
      TextView buttonDownload = rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDriverNameLabel;
      TextView tvDriverNameLabel = rootView.findViewById(id);
      if (tvDriverNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      return new LayoutCenterDownloadBinding((ConstraintLayout) rootView, buttonDownload, label,
          line, tvDriverNameLabel, tvPlate);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
