/*
 * Gives typed access to a search screen with a back image, a text input and a result list under a
 * ConstraintLayout root. inflate builds the tree unattached unless asked and passes it to bind.
 * bind checks the three ids in order and throws a NullPointerException naming the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_search_poi, written from what SearchPoiActivity reads on it.
 */
public final class ActivitySearchPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as EditText, so text-change listeners can be attached directly without a cast.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Private; instances exist only after bind has found all three views.
   */
  private ActivitySearchPoiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull EditText searchInput, @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the layout's top view;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPoiBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Example: with back_button present and search_input absent, id is R.id.search_input at the
    // break, and the message names it.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new ActivitySearchPoiBinding((ConstraintLayout) rootView, backButton, searchInput, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
