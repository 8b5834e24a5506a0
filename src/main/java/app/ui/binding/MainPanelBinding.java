/*
 * Binds the main_panel layout to typed fields: a ConstraintLayout root, three ImageViews, a
 * LinearLayout, three RelativeLayout panels, a ToolbarNoBg and three TextViews. inflate creates
 * the tree and passes it to bind. bind checks the eleven child ids one after another and returns a
 * complete instance only when all are present. A missing id becomes a NullPointerException whose
 * message carries that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class MainPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout firstPanel;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final RelativeLayout thirdPanel;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * All twelve arguments are stored without checks; the three ImageViews and three RelativeLayouts
   * share types, so only their argument position decides which view ends up in which field.
   */
  public MainPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout firstPanel,
      @NonNull RelativeLayout secondPanel, @NonNull RelativeLayout thirdPanel,
      @NonNull ToolbarNoBg toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentLayout = contentLayout;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params are not built
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for building layout params; attachToRoot stays false
    // and addView below does the attaching, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.main_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPanelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss; if ivFirst and ivSecond are found
    // but ivThird is not, id still holds ivThird's id and the thrown message ends in id/ivThird.
    missingId: {
      id = R.id.ivFirst;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.real_panel1;
      // The three panels are separate lookups, so each of real_panel1, real_panel2 and real_panel3
      // must exist on its own; finding one does not satisfy the others.
      RelativeLayout firstPanel = rootView.findViewById(id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.real_panel2;
      RelativeLayout secondPanel = rootView.findViewById(id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.real_panel3;
      RelativeLayout thirdPanel = rootView.findViewById(id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even after
      // every child was found.
      return new MainPanelBinding((ConstraintLayout) rootView, firstImage, secondImage, thirdImage,
          contentLayout, firstPanel, secondPanel, thirdPanel, toolbar, titleText, subtitleText,
          valueText);
    }
    // Turns the failing id into its package:type/entry name for the message; getResourceName
    // throws Resources.NotFoundException for an id those resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
