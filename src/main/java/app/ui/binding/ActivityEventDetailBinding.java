/*
 * Gives typed access to the event-detail screen, whose ConstraintLayout root holds one
 * RecyclerView. Both inflate overloads end in bind. bind looks the list up by id and either builds
 * the holder or throws, so a caller never gets a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_event_detail, written from what EventDetailAct reads on it.
 */
public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEventTab;

  /**
   * Private so that instances come only from bind, after the list has been found.
   */
  private ActivityEventDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvEventTab) {
    this.rootView = rootView;
    this.rvEventTab = rvEventTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here leaves parent only as the source of layout params, and attachment is done
    // by hand below. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.rv_event_tab;
      RecyclerView rvEventTab = rootView.findViewById(id);
      if (rvEventTab == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityEventDetailBinding((ConstraintLayout) rootView, rvEventTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
