/*
 * Binds layout_team_header: two TextViews and an ImageView under a ConstraintLayout root. bind is
 * the one place where views are resolved. It looks the three ids up in a fixed order and either
 * returns a binding with every field set or throws, so code using the fields never needs null
 * checks. The inflate overloads just produce the root view first, optionally attaching it to a
 * parent.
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

/**
 * View binding for R.layout.layout_team_header, written from what the including binding reads on it.
 */
public final class TeamHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView driverCount;

  /**
   * The ImageView type is enforced at the assignment in bind, so a view of another type with this
   * id fails there with a ClassCastException.
   */
  @NonNull
  public final ImageView expandArrow;

  private TeamHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView teamName, @NonNull TextView driverCount, @NonNull ImageView expandArrow) {
    this.rootView = rootView;
    this.teamName = teamName;
    this.driverCount = driverCount;
    this.expandArrow = expandArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while leaving
    // the attach decision to the flag checked below.
    View root = inflater.inflate(R.layout.layout_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHeaderBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // The order is team_name, driver_count, expand_arrow. Because id tracks the current step, the
    // first missing view is the one reported.
    missingId: {
      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.driver_count;
      TextView driverCount = rootView.findViewById(id);
      if (driverCount == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      return new TeamHeaderBinding((ConstraintLayout) rootView, teamName, driverCount, expandArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource's full name as returned by getResourceName, in the
    // package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
