/*
 * Binds the layout_operate_trend_header layout, a ConstraintLayout with date, team and type
 * TextViews. It serves standalone use through inflate and nested use, where OperateTrendBinding
 * passes the header's root view straight to bind.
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
 * View binding for R.layout.layout_operate_trend_header, written from what the including binding reads on it.
 */
public final class OperateTrendHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView teamText;

  @NonNull
  public final TextView typeText;

  private OperateTrendHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText, @NonNull TextView teamText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.teamText = teamText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateTrendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateTrendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_operate_trend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from OperateTrendBinding, rootView is the view found under header_layout, so the
   * lookups search only the header's subtree and the cast below requires that view to be a
   * ConstraintLayout.
   */
  @NonNull
  public static OperateTrendHeaderBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // team_text is also used in included_layout; the lookup is scoped to this root, and
      // findViewById returns the first match in the subtree if the id occurs more than once.
      id = R.id.team_text;
      TextView teamText = rootView.findViewById(id);
      if (teamText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new OperateTrendHeaderBinding((ConstraintLayout) rootView, dateText, teamText, typeText);
    }
    // id still holds the failed lookup, so the message names date_text, team_text or type_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
