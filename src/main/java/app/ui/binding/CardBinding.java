/*
 * Builds a binding for the item_serve_group layout that holds the root and its required child
 * views in final fields. Both inflate overloads create the view tree and pass it to bind. bind
 * looks each child up by id in a fixed order. It then either returns a fully filled binding or
 * throws, naming the first id it could not find.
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
import com.rendara.superapp.R;

/** A view binding class for binding RootView with separate views,
 * using view ids.
 */
public final class CardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public CardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutOne, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.markerIcon;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // layoutOne is not looked up; it is the root itself, so it can never take the missing-view
      // path. The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutOne = (ConstraintLayout) rootView;

      id = R.id.card_text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.card_text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The arguments are positional and text1 and text2 share a type, so swapping them would
      // still compile but bind the wrong views.
      return new CardBinding((ConstraintLayout) rootView, imageView, layoutOne, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view by hand lets a non-null parent supply layout params while
    // attachment is left to attachToParent. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_serve_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id still throws even though the root has
    // already been added to parent.
    return bind(root);
  }
}
