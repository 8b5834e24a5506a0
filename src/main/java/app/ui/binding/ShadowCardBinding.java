/*
 * Binds the shadow_card layout, whose root is a ShadowLayout, to a ConstraintLayout and six
 * TextViews. inflate creates the tree and passes it to bind. bind looks up the seven children in
 * order and returns an instance only when all of them are present. The first missing id aborts the
 * lookup and is reported by resource name in a NullPointerException.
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
import com.rendara.superapp.widget.ShadowLayout;

/**
 * getRoot returns this ShadowLayout rather than a ConstraintLayout, and bind casts the root to
 * that type.
 */
public final class ShadowCardBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * The six TextView arguments are matched by position only; bind supplies them in field order.
   */
  public ShadowCardBinding(@NonNull ShadowLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shadow_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowCardBinding bind(@NonNull View rootView) {
    int id;
    // The content layout is checked first; if it resolves but tvContent does not, id still holds
    // tvContent's id and the message ends in id/tvContent.
    missingId: {
      id = R.id.cl_get_and_editview_root;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The text fields are named by position, not by id; for example, fourthText comes from
      // map_page_label_three and thirdText from info_text_eleven.
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.shadow_card_second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.info_text_eleven;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.map_page_label_three;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.shadow_card_fifth_text;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.shadow_card_sixth_text;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, otherwise this cast throws ClassCastException after every
      // child was found.
      return new ShadowCardBinding((ShadowLayout) rootView, contentLayout, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources;
    // otherwise it gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
