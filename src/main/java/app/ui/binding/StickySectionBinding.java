/*
 * Binds the views of a screen built around a QMUIStickySectionLayout and two refresh containers,
 * together with a toolbar, three text views and a divider. Both inflate overloads end in bind.
 * bind looks up the eight children in a fixed order, stops at the first missing one and throws
 * with that id's resource name. Otherwise it casts the root to ConstraintLayout and returns an
 * instance of final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;

/**
 * The SwipeRefreshLayout comes from swipe_layout and the StateRefreshLayout from refresh_layout;
 * the drive analysis binding finds its SwipeRefreshLayout at swipe_refresh instead, so the two
 * layouts use different ids for that type.
 */
public final class StickySectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final StateRefreshLayout stateRefresh;

  @NonNull
  public final QMUIStickySectionLayout stickySection;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View dividerView;

  public StickySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull StateRefreshLayout stateRefresh,
      @NonNull QMUIStickySectionLayout stickySection, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.stateRefresh = stateRefresh;
    this.stickySection = stickySection;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; otherwise it only guides the root's
    // layout params.
    View root = inflater.inflate(R.layout.sticky_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickySectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      StateRefreshLayout stateRefresh = rootView.findViewById(id);
      if (stateRefresh == null) {
        break missingId;
      }

      // The generic findViewById result is cast to the library type at this assignment, so the
      // view at stickyLayout must be a QMUIStickySectionLayout or a subclass of it.
      id = R.id.stickyLayout;
      QMUIStickySectionLayout stickySection = rootView.findViewById(id);
      if (stickySection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Typed as a plain View, so any view at view_divider satisfies the lookup.
      id = R.id.view_divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all eight lookups succeed.
      return new StickySectionBinding((ConstraintLayout) rootView, swipeRefresh, stateRefresh,
          stickySection, toolbar, textView1, textView2, textView3, dividerView);
    }
    // If both textView2 and view_divider are absent, the block is left at textView2 and the
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
