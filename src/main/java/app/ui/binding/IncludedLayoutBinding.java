/*
 * Wraps the included_layout view tree, a ConstraintLayout with three TextViews for a team, a date
 * and a date type, and exposes them as final fields. Inflation and binding follow one path:
 * inflate builds the tree without attaching it, optionally adds it to the parent, then bind looks
 * up each child in a fixed order.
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
 * View binding for R.layout.included_layout, written from what ListPageBinding reads on it.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView teamText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateType;

  private IncludedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView teamText, @NonNull TextView tvDate, @NonNull TextView tvDateType) {
    this.rootView = rootView;
    this.teamText = teamText;
    this.tvDate = tvDate;
    this.tvDateType = tvDateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // The labeled block is a single exit for failures: each lookup stores its id before searching,
    // so after a break id still holds the one not found, for example tv_date when team_text exists
    // but tv_date does not.
    missingId: {
      id = R.id.team_text;
      TextView teamText = rootView.findViewById(id);
      if (teamText == null) {
        break missingId;
      }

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

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all three children were found.
      return new IncludedLayoutBinding((ConstraintLayout) rootView, teamText, tvDate, tvDateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
