/*
 * Binds the fragment_refresh_list3 layout. inflate builds the view tree, and bind finds its seven
 * required child views by id and passes them with the ConstraintLayout root to the constructor. A
 * missing id makes bind throw a NullPointerException naming that id, so every field of a built
 * binding is set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class RefreshListBinding3 implements ViewBinding {
   public final ConstraintLayout rootLayout;

   /**
    * Filled from the view with the id markerIcon.
    */
   public final ImageView emptyIcon;

   public final SwipeRefreshLayout refreshLayout;

   public final StateRefreshLayout stateRefreshLayout;

   public final SwipeMenuRecyclerView menuList;

   /**
    * Typed as plain View and filled from the id refresh_list3_view.
    */
   public final View view;

   /**
    * Filled from the id divider; that view must be a ConstraintLayout or subclass, or bind throws
    * ClassCastException on assignment.
    */
   public final ConstraintLayout divider;

   public final TextView footerText;

   /**
    * Assigns the root and seven views with no null checks; bind is the path that guarantees all
    * are present.
    */
   public RefreshListBinding3(@NonNull ConstraintLayout rootLayout, @NonNull ImageView emptyIcon, @NonNull SwipeRefreshLayout refreshLayout, @NonNull StateRefreshLayout stateRefreshLayout, @NonNull SwipeMenuRecyclerView menuList, @NonNull View view, @NonNull ConstraintLayout divider, @NonNull TextView footerText) {
      this.rootLayout = rootLayout;
      this.emptyIcon = emptyIcon;
      this.refreshLayout = refreshLayout;
      this.stateRefreshLayout = stateRefreshLayout;
      this.menuList = menuList;
      this.view = view;
      this.divider = divider;
      this.footerText = footerText;
   }

   /**
    * missingId is updated before each of the seven nested lookups, so a failure names the first
    * absent id. For example, without menu_list the first three lookups succeed, the fourth returns
    * null, and the message names menu_list.
    */
   @NonNull
   public static RefreshListBinding3 bind(@NonNull View rootView) {
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.markerIcon;
      ImageView emptyIcon = rootView.findViewById(R.id.markerIcon);
      if (emptyIcon != null) {
         missingId = R.id.refresh_layout;
         SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
         if (refreshLayout != null) {
            missingId = R.id.state_refresh_layout;
            StateRefreshLayout stateRefreshLayout = rootView.findViewById(R.id.state_refresh_layout);
            if (stateRefreshLayout != null) {
               missingId = R.id.menu_list;
               SwipeMenuRecyclerView menuList = rootView.findViewById(R.id.menu_list);
               if (menuList != null) {
                  missingId = R.id.refresh_list3_view;
                  View view = rootView.findViewById(R.id.refresh_list3_view);
                  if (view != null) {
                     missingId = R.id.divider;
                     ConstraintLayout divider = rootView.findViewById(R.id.divider);
                     if (divider != null) {
                        missingId = R.id.refresh_list3_footer_text;
                        TextView footerText = rootView.findViewById(R.id.refresh_list3_footer_text);
                        if (footerText != null) {
                           // The root itself must be a ConstraintLayout, or this cast throws
                           // ClassCastException even though every child was found.
                           return new RefreshListBinding3((ConstraintLayout)rootView, emptyIcon, refreshLayout, stateRefreshLayout, menuList, view, divider, footerText);
                        }
                     }
                  }
               }
            }
         }
      }

      // Converts the failing id to its full resource name for the exception message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * parent must be non-null when attachToParent is true. The root is inflated unattached, using
    * parent only to build its layout params, and is then added and bound.
    */
   public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.fragment_refresh_list3, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
