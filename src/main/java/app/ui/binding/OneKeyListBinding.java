/*
 * Binds the activity_one_key_list layout: a SwipeRefreshLayout, a RecyclerView, a search bar
 * ConstraintLayout and a team TextView under a ConstraintLayout root. inflate builds the tree and
 * calls bind; bind resolves the four children in a fixed order and constructs the binding only
 * after every one is found, so no field is null on a live instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_one_key_list, written from what OneKeyListActivity reads on it.
 */
public final class OneKeyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final TextView tvTeam;

  private OneKeyListBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList, @NonNull ConstraintLayout searchBar, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView afterwards so that bind always
    // receives the layout's own root, not the parent that inflate returns when told to attach.
    View root = inflater.inflate(R.layout.activity_one_key_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyListBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Checks run in the order refresh_layout, rv_list, search_bar, tv_team; a break from any step
    // skips the rest, and id keeps the value of the step that failed.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout ties getRoot's return type to the layout's root tag.
      return new OneKeyListBinding((ConstraintLayout) rootView, refreshLayout, rvList, searchBar, tvTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
