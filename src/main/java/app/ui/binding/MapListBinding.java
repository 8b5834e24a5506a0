/*
 * Gives typed access to the activity_map_list layout: a map view, a swipe-menu list, title,
 * subtitle and arrow views, and a location text, all held as final fields of one binding object.
 * inflate creates the tree and delegates to bind, which resolves all ten child views before it
 * calls the constructor, so an instance never exists with a missing field. Each field is fixed at
 * construction, and the binding holds no other state.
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

import com.baidu.mapapi.map.MapView;
import com.noober.background.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class MapListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as an ImageView although it is found under map_list_value_view; findViewById's generic
   * result is cast on assignment, so a different view type at that ID fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView valueView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ConstraintLayout arrowView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SwipeMenuRecyclerView menuList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLocal;

  public MapListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull ImageView valueView, @NonNull ImageView imgArrow,
      @NonNull ImageView line, @NonNull ConstraintLayout arrowView, @NonNull MapView mapView,
      @NonNull SwipeMenuRecyclerView menuList, @NonNull TextView title,
      @NonNull TextView txtLocal) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.imgArrow = imgArrow;
    this.line = line;
    this.arrowView = arrowView;
    this.mapView = mapView;
    this.menuList = menuList;
    this.title = title;
    this.txtLocal = txtLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-specific layout params and stays detached.
   */
  @NonNull
  public static MapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater size the root for parent, and
    // the explicit addView attaches it only on request.
    View root = inflater.inflate(R.layout.activity_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom and stop at the first null. id then still names that view, and
    // getResourceName turns it into the resource name for the exception, so of the ten required
    // views only the first missing one is reported.
    missingId: {
      id = R.id.subtitle_view;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.map_list_value_view;
      ImageView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.arrow_view;
      ConstraintLayout arrowView = rootView.findViewById(id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_list_menu_list;
      SwipeMenuRecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      // This ID is taken from the banner library's R class rather than the one imported above;
      // findViewById matches on the integer value, so the layout's title view must carry that same
      // ID.
      id = com.youth.banner.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_local;
      TextView txtLocal = rootView.findViewById(id);
      if (txtLocal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new MapListBinding((ConstraintLayout) rootView, subtitleView, titleView, valueView, imgArrow,
          line, arrowView, mapView, menuList, title, txtLocal);
    }
    // getResourceName runs only after a failed lookup, so resolving the readable name costs
    // nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
