/*
 * Binds the layout_date_filter_bar layout: three TextViews under tv_date, tv_date_type and
 * tv_team, inside a ConstraintLayout root. inflate hands the inflated root to bind, which checks
 * the IDs in that order. bind throws with the resource name of the first missing ID; otherwise it
 * builds the binding, so all three fields are always non-null.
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

/**
 * View binding for R.layout.layout_date_filter_bar, written from what the including binding reads on it.
 */
public final class DateFilterBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final TextView tvTeam;

  private DateFilterBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvDateType, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDateType = tvDateType;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFilterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params, but inflation never attaches the root; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_date_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFilterBarBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // A failed lookup breaks out with id still set to the ID just searched. Example: tv_date is
    // present and tv_date_type is missing; the message names tv_date_type, and tv_team is never
    // looked up.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_type;
      TextView tvDateType = rootView.findViewById(id);
      if (tvDateType == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      return new DateFilterBarBinding((ConstraintLayout) rootView, tvDate, tvDateType, tvTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
