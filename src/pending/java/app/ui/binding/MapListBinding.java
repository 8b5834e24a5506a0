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

import com.baidu.mapapi.map.MapView;
import com.noober.background.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Holds direct references to the views of one layout. Every field is non-null because bind throws
 * rather than returning a partial binding.
 */
public final class MapListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerTyre;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLocal;

  public MapListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCity,
      @NonNull TextView txtCount, @NonNull ImageView icon, @NonNull ImageView imgArrow,
      @NonNull ImageView line, @NonNull ConstraintLayout mainLayout, @NonNull MapView mapView,
      @NonNull SwipeMenuRecyclerView recyclerTyre, @NonNull TextView title,
      @NonNull TextView txtLocal) {
    this.rootView = rootView;
    this.txtCity = txtCity;
    this.txtCount = txtCount;
    this.icon = icon;
    this.imgArrow = imgArrow;
    this.line = line;
    this.mainLayout = mainLayout;
    this.mapView = mapView;
    this.recyclerTyre = recyclerTyre;
    this.title = title;
    this.txtLocal = txtLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to resolve against, so
    // callers must set layout params themselves if they need them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. Adding happens below only when asked, and then parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break out of this block names the first absent view
    // and skips every later lookup.
    missingId: {
      id = 2131361984;
      TextView txtCity = (TextView) rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = 2131362170;
      TextView txtCount = (TextView) rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = 2131362450;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362566;
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = (ImageView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = 2131362723;
      ConstraintLayout mainLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = 2131362803;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131363207;
      SwipeMenuRecyclerView recyclerTyre = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (recyclerTyre == null) {
        break missingId;
      }

      id = com.youth.banner.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131364120;
      TextView txtLocal = (TextView) rootView.findViewById(id);
      if (txtLocal == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException, as does
      // any found view whose type differs from its cast above.
      return new MapListBinding((ConstraintLayout) rootView, txtCity, txtCount, icon, imgArrow,
          line, mainLayout, mapView, recyclerTyre, title, txtLocal);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
