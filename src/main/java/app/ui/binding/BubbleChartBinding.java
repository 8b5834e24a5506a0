/*
 * Wraps the views of one inflated layout so callers reach them as typed final fields instead of
 * repeated lookups. The layout holds a bubble chart, a card with four text views, and image and
 * overlay views. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up all nine
 * child views in a fixed order and builds the instance only when every one is found; otherwise it
 * throws and no instance is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BubbleChart;
import com.rendara.superapp.R;

/**
 * Fields are fixed at construction and never looked up again, so a view later removed from the
 * tree stays referenced here.
 */
public final class BubbleChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BubbleChart bubbleChart;

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView footerText;

  public BubbleChartBinding(@NonNull ConstraintLayout rootView, @NonNull BubbleChart bubbleChart,
      @NonNull View contentView, @NonNull ImageView imageView, @NonNull View overlayView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView infoText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.bubbleChart = bubbleChart;
    this.contentView = contentView;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent-derived layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent without adding it; the add, when asked for, happens on the next line.
    // parent must be non-null when attachToParent is true, because it is dereferenced directly.
    View root = inflater.inflate(R.layout.bubble_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the failed lookup; the block never completes normally, because its last
    // statement returns.
    missingId: {
      id = R.id.bubbleChart;
      BubbleChart bubbleChart = rootView.findViewById(id);
      if (bubbleChart == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast runs only after all nine lookups
      // succeed, so a wrong root type surfaces as a ClassCastException rather than the
      // missing-view message.
      return new BubbleChartBinding((ConstraintLayout) rootView, bubbleChart, contentView,
          imageView, overlayView, cardLayout, titleText, subtitleText, infoText, footerText);
    }
    // getResourceName yields "package:type/entry". For the first lookup that is
    // "com.rendara.superapp:id/bubbleChart".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because the block is left at the first null; for a root
    // lacking both imageView and footer_text, the message names imageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
