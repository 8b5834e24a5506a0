/*
 * Builds a binding for the activity_event_detail layout that holds the root plus map, refresh,
 * toolbar, image and text views in final fields. Both inflate overloads create the view tree and
 * pass it to bind. bind looks up every child by id in a fixed order and throws with the first
 * missing id, or else builds the binding through the constructor. Unlike the other bindings here,
 * every non-root field, including layoutOne, comes from a lookup.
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
import com.davemorrissey.labs.subscaleview.R;
import com.rendara.superapp.widget.ToolbarNoBg;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;

/** A view binding class for binding RootView with separate views,
 * using view ids.
 */
public final class MapPageBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.overlay_view, a child lookup, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  /**
   * Filled from R.id.row_five.
   */
  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * imageOne to imageFour come from property_icon, map_page3_image_two, closeIcon and icon_view
   * respectively.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  /**
   * Filled from R.id.mapView. The view under that id must be this MapView type, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Filled from R.id.map_page3_refresh_layout, with the same type requirement as mapView.
   */
  @NonNull
  public final StateRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarNoBg toolbar;

  /**
   * Filled from R.id.tv_address. The text fields' numbers do not follow their ids, so each mapping
   * is noted on the field.
   */
  @NonNull
  public final TextView text1;

  /**
   * text2 to text6 come from detail_text_one to detail_text_five, in that order.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * text7 and text8 come from detailTextSix and detailTextSeven.
   */
  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  /**
   * Filled from R.id.map_page_distance_text.
   */
  @NonNull
  public final TextView text9;

  /**
   * text10 and text11 come from infoTextOne and info_text_two.
   */
  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  /**
   * Filled from R.id.seventh_text.
   */
  @NonNull
  public final TextView text12;

  /**
   * text13 to text15 come from infoTextSix, info_text_seven and info_text_eight.
   */
  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  /**
   * text16 to text18 come from infoTextNine, infoTextTen and info_text_eleven.
   */
  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  @NonNull
  public final TextView text18;

  /**
   * text19 comes from map_page_label_three and text20 from info_text_thirteen.
   */
  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text20;

  /**
   * text21 comes from map_page_label_two, text22 from info_text_fifteen, and text23 from
   * map_page_title_text.
   */
  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  /**
   * Stores the views as given without any null check. Only bind guarantees that each one was
   * found.
   */
  public MapPageBinding3(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull MapView mapView,
      @NonNull StateRefreshLayout refreshLayout, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView text12,
      @NonNull TextView text13, @NonNull TextView text14, @NonNull TextView text15,
      @NonNull TextView text16, @NonNull TextView text17, @NonNull TextView text18,
      @NonNull TextView text19, @NonNull TextView text20, @NonNull TextView text21,
      @NonNull TextView text22, @NonNull TextView text23) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.contentLayout = contentLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.mapView = mapView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPageBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it at the id that failed. For example, if
    // overlay_view and row_five exist but content does not, the exception names content and no
    // later lookup runs.
    missingId: {
      id = R.id.overlay_view;
      ConstraintLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.row_five;
      ConstraintLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.property_icon;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.map_page3_image_two;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView imageFour = rootView.findViewById(id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.mapView;
      // findViewById is generic, so the assignment performs the cast. A different view type under
      // this id throws ClassCastException instead of taking the missing-id path.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_page3_refresh_layout;
      StateRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.detail_text_one;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.detail_text_two;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.detail_text_three;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.detail_text_four;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.detail_text_five;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.detailTextSix;
      TextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.detailTextSeven;
      TextView text8 = rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.map_page_distance_text;
      TextView text9 = rootView.findViewById(id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.infoTextOne;
      TextView text10 = rootView.findViewById(id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.info_text_two;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView text12 = rootView.findViewById(id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.infoTextSix;
      TextView text13 = rootView.findViewById(id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.info_text_seven;
      TextView text14 = rootView.findViewById(id);
      if (text14 == null) {
        break missingId;
      }

      id = R.id.info_text_eight;
      TextView text15 = rootView.findViewById(id);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.infoTextNine;
      TextView text16 = rootView.findViewById(id);
      if (text16 == null) {
        break missingId;
      }

      id = R.id.infoTextTen;
      TextView text17 = rootView.findViewById(id);
      if (text17 == null) {
        break missingId;
      }

      id = R.id.info_text_eleven;
      TextView text18 = rootView.findViewById(id);
      if (text18 == null) {
        break missingId;
      }

      id = R.id.map_page_label_three;
      TextView text19 = rootView.findViewById(id);
      if (text19 == null) {
        break missingId;
      }

      id = R.id.info_text_thirteen;
      TextView text20 = rootView.findViewById(id);
      if (text20 == null) {
        break missingId;
      }

      id = R.id.map_page_label_two;
      TextView text21 = rootView.findViewById(id);
      if (text21 == null) {
        break missingId;
      }

      id = R.id.info_text_fifteen;
      TextView text22 = rootView.findViewById(id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.map_page_title_text;
      TextView text23 = rootView.findViewById(id);
      if (text23 == null) {
        break missingId;
      }

      // Here the root cast happens only after all lookups. A root that is not a ConstraintLayout
      // therefore passes every check and then fails with ClassCastException. The 34 positional
      // arguments must keep the constructor's order, since most share the TextView type.
      return new MapPageBinding3((ConstraintLayout) rootView, layoutOne, layoutTwo, contentLayout,
          imageOne, imageTwo, imageThree, imageFour, mapView, refreshLayout, toolbar, text1, text2,
          text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14,
          text15, text16, text17, text18, text19, text20, text21, text22, text23);
    }
    // Reached only after a failed lookup. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MapPageBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while attachment depends on
    // attachToParent alone.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id still throws with the root already added to
    // parent.
    return bind(root);
  }
}
