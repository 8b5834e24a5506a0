/*
 * Connects the activity_search_list_page layout to final fields for a search row (container,
 * input, clear and filter icons), a refreshable RecyclerView, the toolbar and a text view. The
 * inflate overloads inflate the layout detached, attach it to the parent on request and delegate
 * to bind. bind checks each required ID in order, casts the root to ConstraintLayout and returns a
 * complete instance. The first absent ID ends bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class SearchListBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout searchLayout;

  public final EditText searchInput;

  public final ImageView clearIcon;

  /**
   * Filled from badge_image, the same ID CardListBinding uses for its badgeImage field.
   */
  public final ImageView filterIcon;

  /**
   * Filled from the view with ID menu_recycler.
   */
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final ToolbarNoBg toolbar;

  /**
   * Filled from btn_cancel, so that view must be a TextView or a subclass of it.
   */
  public final TextView emptyText;

  public SearchListBinding(ConstraintLayout rootView,
      ConstraintLayout searchLayout, EditText searchInput,
      ImageView clearIcon, ImageView filterIcon,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      ToolbarNoBg toolbar, TextView emptyText) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.filterIcon = filterIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: no parent layout params are applied and the root is left unattached.
   */
  public static SearchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the returned root is the inflated view;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchListBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.search_layout;
      // Each assignment casts to the declared type, so a view of the wrong class under an ID
      // throws ClassCastException instead of reaching the missing-ID path.
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.menu_recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of activity_search_list_page.
      return new SearchListBinding((ConstraintLayout) rootView, searchLayout, searchInput,
          clearIcon, filterIcon, recyclerView, refreshLayout, toolbar, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
