/*
 * Gathers the views of the fragment_map_page layout into one object: a ConstraintLayout root
 * holding a MapView, a RecyclerView of routes, several panels and icons, and many text views.
 * inflate builds the tree and passes its root to bind. bind searches each required view by id in
 * constructor order, throws on the first missing one, builds the instance, and then fills four
 * optional fields that may remain null. Many fields are named differently from the ids they are
 * read from, so the lookups in bind, not the field names, show which layout view each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.rendara.superapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.rendara.superapp.widget.ShadowLayout;

public final class MapPageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View middlePanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout overlayView;

  @NonNull
  public final ConstraintLayout rowFive;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView compassIcon;

  @NonNull
  public final ImageView locateIcon;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView zoomInIcon;

  /**
   * Only the reference is kept; this class makes no calls on the MapView itself.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Found by the id route_list and only stored here, with no adapter set in this class.
   */
  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final ShadowLayout rowFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView detailTextOne;

  @NonNull
  public final TextView detailTextTwo;

  @NonNull
  public final TextView detailTextThree;

  @NonNull
  public final ImageView zoomOutIcon;

  @NonNull
  public final TextView detailTextFour;

  @NonNull
  public final TextView detailTextFive;

  @NonNull
  public final TextView detailTextSix;

  @NonNull
  public final TextView detailTextSeven;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView infoTextOne;

  @NonNull
  public final TextView infoTextTwo;

  @NonNull
  public final TextView infoTextThree;

  @NonNull
  public final TextView infoTextFour;

  @NonNull
  public final TextView infoTextFive;

  @NonNull
  public final TextView infoTextSix;

  @NonNull
  public final TextView infoTextSeven;

  @NonNull
  public final TextView infoTextEight;

  @NonNull
  public final TextView infoTextNine;

  @NonNull
  public final TextView infoTextTen;

  @NonNull
  public final TextView infoTextEleven;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView infoTextThirteen;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView infoTextFifteen;

  @NonNull
  public final TextView titleText;

  // Read by the code under these names; set in bind().
  public View rowThree;
  public View rowTwo;
  public View topPanel;
  public androidx.recyclerview.widget.RecyclerView truckListView;

  /**
   * Takes the root and then 41 views in the order bind looks them up; rowThree, rowTwo, topPanel
   * and truckListView are not parameters and stay null until bind assigns them.
   */
  public MapPageBinding(@NonNull ConstraintLayout rootView, @NonNull View middlePanel,
      @NonNull ConstraintLayout bottomPanel, @NonNull ConstraintLayout overlayView,
      @NonNull ConstraintLayout rowFive, @NonNull ImageView arrowIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView compassIcon,
      @NonNull ImageView locateIcon, @NonNull ImageView markerIcon,
      @NonNull ImageView iconView, @NonNull ImageView zoomInIcon, @NonNull MapView mapView,
      @NonNull RecyclerView routeList, @NonNull ShadowLayout rowFour,
      @NonNull TextView labelFive, @NonNull TextView detailTextOne,
      @NonNull TextView detailTextTwo, @NonNull TextView detailTextThree,
      @NonNull ImageView zoomOutIcon, @NonNull TextView detailTextFour,
      @NonNull TextView detailTextFive, @NonNull TextView detailTextSix,
      @NonNull TextView detailTextSeven, @NonNull TextView distanceText,
      @NonNull TextView labelOne, @NonNull TextView infoTextOne,
      @NonNull TextView infoTextTwo, @NonNull TextView infoTextThree,
      @NonNull TextView infoTextFour, @NonNull TextView infoTextFive,
      @NonNull TextView infoTextSix, @NonNull TextView infoTextSeven,
      @NonNull TextView infoTextEight, @NonNull TextView infoTextNine,
      @NonNull TextView infoTextTen, @NonNull TextView infoTextEleven,
      @NonNull TextView labelThree, @NonNull TextView infoTextThirteen,
      @NonNull TextView labelTwo, @NonNull TextView infoTextFifteen,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.middlePanel = middlePanel;
    this.bottomPanel = bottomPanel;
    this.overlayView = overlayView;
    this.rowFive = rowFive;
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.compassIcon = compassIcon;
    this.locateIcon = locateIcon;
    this.markerIcon = markerIcon;
    this.iconView = iconView;
    this.zoomInIcon = zoomInIcon;
    this.mapView = mapView;
    this.routeList = routeList;
    this.rowFour = rowFour;
    this.labelFive = labelFive;
    this.detailTextOne = detailTextOne;
    this.detailTextTwo = detailTextTwo;
    this.detailTextThree = detailTextThree;
    this.zoomOutIcon = zoomOutIcon;
    this.detailTextFour = detailTextFour;
    this.detailTextFive = detailTextFive;
    this.detailTextSix = detailTextSix;
    this.detailTextSeven = detailTextSeven;
    this.distanceText = distanceText;
    this.labelOne = labelOne;
    this.infoTextOne = infoTextOne;
    this.infoTextTwo = infoTextTwo;
    this.infoTextThree = infoTextThree;
    this.infoTextFour = infoTextFour;
    this.infoTextFive = infoTextFive;
    this.infoTextSix = infoTextSix;
    this.infoTextSeven = infoTextSeven;
    this.infoTextEight = infoTextEight;
    this.infoTextNine = infoTextNine;
    this.infoTextTen = infoTextTen;
    this.infoTextEleven = infoTextEleven;
    this.labelThree = labelThree;
    this.infoTextThirteen = infoTextThirteen;
    this.labelTwo = labelTwo;
    this.infoTextFifteen = infoTextFifteen;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attach, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root bind needs rather than
    // parent, then attaches with addView if asked. A true attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_map_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so breaking out leaves id on the first view not
    // found and skips the rest. For example, a layout without mapView stops here with the message
    // naming mapView, and route_list and the later ids are never looked up.
    missingId: {
      // middlePanel is requested only as a View, so a view of any class with this id passes. Typed
      // lookups such as bottomPanel throw ClassCastException if the view found has another class.
      id = R.id.middle_panel;
      View middlePanel = rootView.findViewById(id);
      if (middlePanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      ConstraintLayout overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.row_five;
      ConstraintLayout rowFive = rootView.findViewById(id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      // Ids here mix camelCase (closeIcon, locateIcon, markerIcon, zoomInIcon, mapView) and
      // snake_case; each R.id name must match the layout's android:id spelling exactly.
      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // compassIcon is read from the id badge_image, not from an id named after the field.
      id = R.id.badge_image;
      ImageView compassIcon = rootView.findViewById(id);
      if (compassIcon == null) {
        break missingId;
      }

      id = R.id.locateIcon;
      ImageView locateIcon = rootView.findViewById(id);
      if (locateIcon == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = rootView.findViewById(id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.zoomInIcon;
      ImageView zoomInIcon = rootView.findViewById(id);
      if (zoomInIcon == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.route_list;
      RecyclerView routeList = rootView.findViewById(id);
      if (routeList == null) {
        break missingId;
      }

      // rowFour is a ShadowLayout from the app's widget package, unlike the other rows, which are
      // ConstraintLayout or plain View.
      id = R.id.row_four;
      ShadowLayout rowFour = rootView.findViewById(id);
      if (rowFour == null) {
        break missingId;
      }

      // labelFive is read from the id tv_address.
      id = R.id.tv_address;
      TextView labelFive = rootView.findViewById(id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.detail_text_one;
      TextView detailTextOne = rootView.findViewById(id);
      if (detailTextOne == null) {
        break missingId;
      }

      id = R.id.detail_text_two;
      TextView detailTextTwo = rootView.findViewById(id);
      if (detailTextTwo == null) {
        break missingId;
      }

      id = R.id.detail_text_three;
      TextView detailTextThree = rootView.findViewById(id);
      if (detailTextThree == null) {
        break missingId;
      }

      // zoomOutIcon comes from the id action_image and is found between detail_text_three and
      // detail_text_four, matching its place in the constructor.
      id = R.id.action_image;
      ImageView zoomOutIcon = rootView.findViewById(id);
      if (zoomOutIcon == null) {
        break missingId;
      }

      id = R.id.detail_text_four;
      TextView detailTextFour = rootView.findViewById(id);
      if (detailTextFour == null) {
        break missingId;
      }

      id = R.id.detail_text_five;
      TextView detailTextFive = rootView.findViewById(id);
      if (detailTextFive == null) {
        break missingId;
      }

      // detailTextSix and detailTextSeven use camelCase ids, while detail_text_one to five use
      // snake_case.
      id = R.id.detailTextSix;
      TextView detailTextSix = rootView.findViewById(id);
      if (detailTextSix == null) {
        break missingId;
      }

      id = R.id.detailTextSeven;
      TextView detailTextSeven = rootView.findViewById(id);
      if (detailTextSeven == null) {
        break missingId;
      }

      // distanceText, labelOne, labelTwo, labelThree and titleText all use ids with the map_page_
      // prefix.
      id = R.id.map_page_distance_text;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.map_page_label_one;
      TextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      // infoTextOne uses the same id name that ListPageBinding reads into tvKWh; each lookup only
      // searches its own root's subtree, so they do not interfere.
      id = R.id.infoTextOne;
      TextView infoTextOne = rootView.findViewById(id);
      if (infoTextOne == null) {
        break missingId;
      }

      id = R.id.info_text_two;
      TextView infoTextTwo = rootView.findViewById(id);
      if (infoTextTwo == null) {
        break missingId;
      }

      id = R.id.info_text_three;
      TextView infoTextThree = rootView.findViewById(id);
      if (infoTextThree == null) {
        break missingId;
      }

      id = R.id.info_text_four;
      TextView infoTextFour = rootView.findViewById(id);
      if (infoTextFour == null) {
        break missingId;
      }

      // infoTextFive is read from the id seventh_text.
      id = R.id.seventh_text;
      TextView infoTextFive = rootView.findViewById(id);
      if (infoTextFive == null) {
        break missingId;
      }

      id = R.id.infoTextSix;
      TextView infoTextSix = rootView.findViewById(id);
      if (infoTextSix == null) {
        break missingId;
      }

      id = R.id.info_text_seven;
      TextView infoTextSeven = rootView.findViewById(id);
      if (infoTextSeven == null) {
        break missingId;
      }

      id = R.id.info_text_eight;
      TextView infoTextEight = rootView.findViewById(id);
      if (infoTextEight == null) {
        break missingId;
      }

      id = R.id.infoTextNine;
      TextView infoTextNine = rootView.findViewById(id);
      if (infoTextNine == null) {
        break missingId;
      }

      id = R.id.infoTextTen;
      TextView infoTextTen = rootView.findViewById(id);
      if (infoTextTen == null) {
        break missingId;
      }

      id = R.id.info_text_eleven;
      TextView infoTextEleven = rootView.findViewById(id);
      if (infoTextEleven == null) {
        break missingId;
      }

      // labelThree and labelTwo are searched in the slots between info_text_eleven,
      // info_text_thirteen and info_text_fifteen, matching the constructor order.
      id = R.id.map_page_label_three;
      TextView labelThree = rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.info_text_thirteen;
      TextView infoTextThirteen = rootView.findViewById(id);
      if (infoTextThirteen == null) {
        break missingId;
      }

      id = R.id.map_page_label_two;
      TextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.info_text_fifteen;
      TextView infoTextFifteen = rootView.findViewById(id);
      if (infoTextFifteen == null) {
        break missingId;
      }

      id = R.id.map_page_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Passes only the views checked above; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      MapPageBinding binding = new MapPageBinding((ConstraintLayout) rootView, middlePanel, bottomPanel, overlayView,
          rowFive, arrowIcon, closeIcon, compassIcon, locateIcon, markerIcon, iconView,
          zoomInIcon, mapView, routeList, rowFour, labelFive, detailTextOne, detailTextTwo,
          detailTextThree, zoomOutIcon, detailTextFour, detailTextFive, detailTextSix,
          detailTextSeven, distanceText, labelOne, infoTextOne, infoTextTwo, infoTextThree,
          infoTextFour, infoTextFive, infoTextSix, infoTextSeven, infoTextEight, infoTextNine,
          infoTextTen, infoTextEleven, labelThree, infoTextThirteen, labelTwo,
          infoTextFifteen, titleText);
      // These four lookups have no null check and do not update id, so a layout without them gives
      // null fields instead of an exception, and readers of these fields must allow for null.
      binding.rowThree = rootView.findViewById(R.id.row_three);
      binding.rowTwo = rootView.findViewById(R.id.row_two);
      binding.topPanel = rootView.findViewById(R.id.top_panel);
      // The result is cast to RecyclerView, so a truck_list_view of another class throws
      // ClassCastException here, while a missing one only yields null.
      binding.truckListView = rootView.findViewById(R.id.truck_list_view);
      return binding;
    }
    // Reached only by a break; getResourceName turns the id of the failed lookup into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
