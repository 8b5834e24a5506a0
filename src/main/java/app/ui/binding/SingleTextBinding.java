/*
 * Binds the single_text layout: a ConstraintLayout root and a required TextView under tvContent,
 * plus twelve optional view references. bind enforces only tvContent. It then fills the optional
 * fields after construction without checking them, so each one is null when the layout has no view
 * with that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  // Read by the code under these names; set in bind().
  public TextView labelFive;
  public TextView labelOne;
  public TextView labelThree;
  public TextView labelTwo;
  public TextView priceText;
  public TextView subtitleText;
  public TextView titleText;
  /**
   * The View-typed fields accept any view class, while the TextView fields make bind throw
   * ClassCastException if the view found under their id is not a TextView.
   */
  public View iconView;
  public View rowFive;
  public View rowFour;
  public View rowThree;
  public View rowTwo;

  /**
   * Sets only the two required views; the optional fields stay null unless bind assigns them, so
   * an instance built directly has all twelve unset.
   */
  public SingleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params because attachToRoot is false; addView attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    int id;
    // Only the tvContent lookup can break out of the block, so a failure message always ends in
    // id/tvContent.
    missingId: {
      id = R.id.tvContent;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      SingleTextBinding binding = new SingleTextBinding((ConstraintLayout) rootView, messageText);
      // None of these lookups is checked, so a missing id leaves its field null instead of
      // throwing; code reading these fields has to handle null.
      binding.labelFive = rootView.findViewById(R.id.label_five);
      binding.labelOne = rootView.findViewById(R.id.label_one);
      binding.labelThree = rootView.findViewById(R.id.label_three);
      binding.labelTwo = rootView.findViewById(R.id.label_two);
      binding.priceText = rootView.findViewById(R.id.price_text);
      binding.subtitleText = rootView.findViewById(R.id.subtitle_text);
      binding.titleText = rootView.findViewById(R.id.title_text);
      binding.iconView = rootView.findViewById(R.id.icon_view);
      binding.rowFive = rootView.findViewById(R.id.row_five);
      binding.rowFour = rootView.findViewById(R.id.row_four);
      binding.rowThree = rootView.findViewById(R.id.row_three);
      binding.rowTwo = rootView.findViewById(R.id.row_two);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
