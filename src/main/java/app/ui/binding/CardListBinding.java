/*
 * Connects the fragment_card_list layout to typed final fields for its root and five child views.
 * The inflate overloads build the view tree without attaching it, add it to the parent only on
 * request, and then hand the root to bind. bind finds every child by ID, casts the root to
 * ConstraintLayout and returns a filled instance. If a child is not found, bind throws a
 * NullPointerException instead of returning. Callers use getRoot for the whole tree and the fields
 * for the children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

public final class CardListBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView coverImage;

  public final CardView cardView;

  public final ImageView badgeImage;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public CardListBinding(ConstraintLayout rootView, ImageView coverImage,
      CardView cardView, ImageView badgeImage,
      RecyclerView recyclerView, TextView emptyText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.cardView = cardView;
    this.badgeImage = badgeImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing gets attached.
   */
  public static CardListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand, so the returned root is the
    // inflated view itself; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardListBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding exactly the ID whose
    // findViewById returned null; the code after the block relies on that.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.card_list_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException here rather than reaching the missing-ID path.
      return new CardListBinding((ConstraintLayout) rootView, coverImage, cardView, badgeImage,
          recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
