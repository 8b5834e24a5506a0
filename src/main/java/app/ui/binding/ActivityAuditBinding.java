/*
 * Holds typed references to the audit screen's views so the screen reads them as fields. inflate
 * builds the layout and hands its root to bind, which looks up each view by ID and throws on the
 * first one that is absent. The private constructor is reached only after every lookup succeeds,
 * which is why every field can be marked non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_audit, written from what AuditActivity reads on it.
 */
public final class ActivityAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View auditTypeBg;

  @NonNull
  public final RadioGroup auditTypeGroup;

  @NonNull
  public final TextView timeRangeTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAuditBinding(@NonNull LinearLayout rootView, @NonNull View auditTypeBg,
      @NonNull RadioGroup auditTypeGroup, @NonNull TextView timeRangeTv,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.auditTypeBg = auditTypeBg;
    this.auditTypeGroup = auditTypeGroup;
    this.timeRangeTv = timeRangeTv;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines, so the
    // returned root is the layout's own root rather than the parent. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Each break leaves id set to the view that was not found. The checks run in this order, so
    // audit_type_bg is reported ahead of any later missing view.
    missingId: {
      id = R.id.audit_type_bg;
      View auditTypeBg = rootView.findViewById(id);
      if (auditTypeBg == null) {
        break missingId;
      }

      id = R.id.audit_type_group;
      RadioGroup auditTypeGroup = rootView.findViewById(id);
      if (auditTypeGroup == null) {
        break missingId;
      }

      id = R.id.time_range_tv;
      TextView timeRangeTv = rootView.findViewById(id);
      if (timeRangeTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. It runs
      // only after all five views were found.
      return new ActivityAuditBinding((LinearLayout) rootView, auditTypeBg, auditTypeGroup,
          timeRangeTv, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message carries the full resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
