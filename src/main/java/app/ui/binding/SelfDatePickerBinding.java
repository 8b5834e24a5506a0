/*
 * Wraps the wheel_picker_min_time layout and exposes its end_tab and start_tab TextViews as final
 * fields. Both inflate overloads funnel into bind, which looks the two views up and builds a
 * binding only if both exist. The root itself may be any view type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.wheel_picker_min_time, written from what CarWarnSetActivity reads on it.
 */
public final class SelfDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView endTab;

  @NonNull
  public final TextView startTab;

  private SelfDatePickerBinding(@NonNull View rootView, @NonNull TextView endTab, @NonNull TextView startTab) {
    this.rootView = rootView;
    this.endTab = endTab;
    this.startTab = startTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation and only on
    // request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wheel_picker_min_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfDatePickerBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // end_tab is checked before start_tab, so if both are missing the exception reports end_tab.
    missingId: {
      id = R.id.end_tab;
      TextView endTab = rootView.findViewById(id);
      if (endTab == null) {
        break missingId;
      }

      id = R.id.start_tab;
      TextView startTab = rootView.findViewById(id);
      if (startTab == null) {
        break missingId;
      }

      // The root stays a plain View, so unlike the ConstraintLayout bindings no cast on the root
      // type can fail here.
      return new SelfDatePickerBinding((View) rootView, endTab, startTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
