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

import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Typed references to the views of a refresh list layout. All fields are non-null once bind
 * returns.
 */
public final class RefreshListBinding3 implements ViewBinding {
   public final ConstraintLayout rootLayout;

   public final ImageView emptyIcon;

   public final SwipeRefreshLayout refreshLayout;

   public final StateRefreshLayout stateRefreshLayout;

   public final SwipeMenuRecyclerView menuList;

   public final View view;

   public final ConstraintLayout divider;

   public final TextView footerText;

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
    * Stops at the first absent view. missingId then names exactly that view, for example the
    * fourth one if only the first three are found.
    */
   @NonNull
   public static RefreshListBinding3 bind(@NonNull View rootView) {
      // Id of the view being looked up, reported if it is missing
      int missingId = 2131362632;
      ImageView emptyIcon = (ImageView)rootView.findViewById(2131362632);
      if (emptyIcon != null) {
         missingId = 2131363128;
         SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)rootView.findViewById(2131363128);
         if (refreshLayout != null) {
            missingId = 2131363134;
            StateRefreshLayout stateRefreshLayout = (StateRefreshLayout)rootView.findViewById(2131363134);
            if (stateRefreshLayout != null) {
               missingId = 2131363200;
               SwipeMenuRecyclerView menuList = (SwipeMenuRecyclerView)rootView.findViewById(2131363200);
               if (menuList != null) {
                  missingId = 2131363302;
                  // No cast here, so any view class with this id is accepted.
                  View view = rootView.findViewById(2131363302);
                  if (view != null) {
                     missingId = 2131363429;
                     ConstraintLayout divider = (ConstraintLayout)rootView.findViewById(2131363429);
                     if (divider != null) {
                        missingId = 2131364233;
                        TextView footerText = (TextView)rootView.findViewById(2131364233);
                        if (footerText != null) {
                           // The root cast runs last, so a root that is not a ConstraintLayout
                           // fails here with ClassCastException.
                           return new RefreshListBinding3((ConstraintLayout)rootView, emptyIcon, refreshLayout, stateRefreshLayout, menuList, view, divider, footerText);
                        }
                     }
                  }
               }
            }
         }
      }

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
    * Always inflates without attaching so that the root itself reaches bind. attachToParent true
    * requires a non-null parent.
    */
   public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131558607, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
