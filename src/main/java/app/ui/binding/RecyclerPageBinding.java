/*
 * Builds a binding for the activity_recycler_page layout that holds its root, a child
 * ConstraintLayout, an image, a RecyclerView, a toolbar and a title text. Both inflate overloads
 * create the tree and hand it to bind. bind looks up the five children by id in order and throws,
 * naming the first id that is absent. Otherwise it returns the filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

/** A view binding class for binding RootView with separate views,
 * using view ids.
 */
public final class RecyclerPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.recycler_page_layout_one, so it is a child and not the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views unchecked. Only bind guarantees all of them were found.
   */
  public RecyclerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOne, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the failed id. For example, if
    // recycler_page_recycler_view is absent, the exception names it and the toolbar and title
    // lookups are skipped.
    missingId: {
      id = R.id.recycler_page_layout_one;
      ConstraintLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.recycler_page_image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_page_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts the generic result, so a view under R.id.toolbar that is not a
      // ToolbarNoBg throws ClassCastException here.
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_page_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new RecyclerPageBinding((ConstraintLayout) rootView, layoutOne, imageView,
          recyclerView, toolbar, titleText);
    }
    // Runs only after a failed lookup and turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params. When attachToParent is true,
    // parent must be non-null, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recycler_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws even though the root was already added to
    // parent.
    return bind(root);
  }
}
