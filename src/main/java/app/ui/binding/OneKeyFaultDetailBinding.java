/*
 * Binds the activity_one_key_fault_detail layout, whose ConstraintLayout root holds two
 * RecyclerViews, rvAjson and rvFindjson. inflate builds the tree detached, adds it to the parent
 * only on request, and passes the root to bind, which finds both lists or throws naming the first
 * absent one.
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
 * View binding for R.layout.activity_one_key_fault_detail, written from what OneKeyFaultDetailActivity reads on it.
 */
public final class OneKeyFaultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAjson;

  @NonNull
  public final RecyclerView rvFindjson;

  private OneKeyFaultDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAjson, @NonNull RecyclerView rvFindjson) {
    this.rootView = rootView;
    this.rvAjson = rvAjson;
    this.rvFindjson = rvFindjson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyFaultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root
    // in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyFaultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_key_fault_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyFaultDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.rv_ajson;
      // rv_ajson is checked first, so if both lists are missing the exception names rv_ajson.
      RecyclerView rvAjson = rootView.findViewById(id);
      if (rvAjson == null) {
        break missingId;
      }

      id = R.id.rv_findjson;
      RecyclerView rvFindjson = rootView.findViewById(id);
      if (rvFindjson == null) {
        break missingId;
      }

      return new OneKeyFaultDetailBinding((ConstraintLayout) rootView, rvAjson, rvFindjson);
    }
    // getResourceName resolves the stored id through the root's resources into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
