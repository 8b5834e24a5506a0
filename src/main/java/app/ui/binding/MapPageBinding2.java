/*
 * Binds the map page layout, a ConstraintLayout root holding a MapView, a scroll view, a toolbar
 * and many text views, into one object with a final field per view. Each inflate overload builds
 * the layout and hands its root to bind. bind resolves twenty-eight required views by id and
 * passes them, with the root, to the constructor. Two of those views are included sub-layouts; for
 * them bind wraps the found view in ShadowLayoutBinding or StatusLayoutBinding, so callers reach
 * their children through the nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.noober.background.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class MapPageBinding2 implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView callText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView distanceText;

    /**
     * Held as a plain View, so the lookup only requires that some view carries the id, whatever
     * its class.
     */
    @NonNull
    public final View bgMapIdleInfo;

    @NonNull
    public final TextView favoriteText;

    /**
     * A binding built by ShadowLayoutBinding.bind from the view found under R.id.header_include,
     * stored in place of that view.
     */
    @NonNull
    public final ShadowLayoutBinding headerInclude;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout mapContainer;

    /**
     * The map view from the Baidu map SDK; this class only locates and holds it and makes no calls
     * on it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView navigateText;

    @NonNull
    public final TextView openStatusText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView reviewCountText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView shareText;

    /**
     * A binding built by StatusLayoutBinding.bind from the view found under R.id.included_header,
     * stored in place of that view.
     */
    @NonNull
    public final StatusLayoutBinding statusInclude;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ToolbarNoBg toolbar;

    /**
     * Seventeen of the parameters are TextView and are matched by position only, so reordering a
     * call still compiles while putting texts into the wrong fields. bind calls this in exactly
     * this order, which is not the field declaration order.
     */
    public MapPageBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ShadowLayoutBinding headerInclude, @NonNull ConstraintLayout bottomLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull StatusLayoutBinding statusInclude, @NonNull View bgMapIdleInfo,
            @NonNull TextView addressText, @NonNull ImageView iconImage,
            @NonNull MapView mapView, @NonNull RelativeLayout mapContainer,
            @NonNull NestedScrollView scrollView, @NonNull ToolbarNoBg toolbar,
            @NonNull TextView callText, @NonNull TextView categoryText,
            @NonNull TextView descriptionText, @NonNull TextView distanceText,
            @NonNull TextView favoriteText, @NonNull TextView nameText,
            @NonNull TextView navigateText, @NonNull TextView openStatusText,
            @NonNull TextView phoneText, @NonNull TextView priceText,
            @NonNull TextView ratingText, @NonNull TextView reviewCountText,
            @NonNull TextView shareText, @NonNull TextView tagText,
            @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.headerInclude = headerInclude;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.statusInclude = statusInclude;
        this.bgMapIdleInfo = bgMapIdleInfo;
        this.addressText = addressText;
        this.iconImage = iconImage;
        this.mapView = mapView;
        this.mapContainer = mapContainer;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.callText = callText;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.distanceText = distanceText;
        this.favoriteText = favoriteText;
        this.nameText = nameText;
        this.navigateText = navigateText;
        this.openStatusText = openStatusText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.shareText = shareText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Returns the same view bind received, typed as ConstraintLayout to match the cast made there.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() { return rootView; }

    /**
     * Resolves the ids in a fixed order and stops at the first one absent from view and its
     * descendants, so when several are missing only the earliest in this sequence is reported.
     * Each typed lookup casts its result, so a view of another class under a listed id throws
     * ClassCastException rather than reaching the break.
     */
    @NonNull
    public static MapPageBinding2 bind(@NonNull View view) {
        // On an early exit, id holds the view that could not be found.
        int id;
        missingId: {
          id = R.id.header_include;
          View headerInclude = view.findViewById(id);
          if (headerInclude == null) {
            break missingId;
          }
          // The include's own binding is built as soon as its root is found, before the remaining
          // lookups run, so this call happens even if a later id turns out to be missing.
          ShadowLayoutBinding binding_headerInclude = ShadowLayoutBinding.bind(headerInclude);

          id = R.id.row_label_stop;
          ConstraintLayout bottomLayout = view.findViewById(id);
          if (bottomLayout == null) {
            break missingId;
          }

          id = R.id.row_label_speed;
          ConstraintLayout contentLayout = view.findViewById(id);
          if (contentLayout == null) {
            break missingId;
          }

          id = R.id.driveLicenseContainer;
          ConstraintLayout footerLayout = view.findViewById(id);
          if (footerLayout == null) {
            break missingId;
          }

          id = R.id.included_header;
          View statusInclude = view.findViewById(id);
          if (statusInclude == null) {
            break missingId;
          }
          // Same pattern as the header include: the constructor receives the nested binding, not
          // the raw view.
          StatusLayoutBinding binding_statusInclude = StatusLayoutBinding.bind(statusInclude);

          id = R.id.bg_map_idle_info;
          View bgMapIdleInfo = view.findViewById(id);
          if (bgMapIdleInfo == null) {
            break missingId;
          }

          id = R.id.address_text;
          TextView addressText = view.findViewById(id);
          if (addressText == null) {
            break missingId;
          }

          id = R.id.map_page2_icon_image;
          ImageView iconImage = view.findViewById(id);
          if (iconImage == null) {
            break missingId;
          }

          id = R.id.mapView;
          MapView mapView = view.findViewById(id);
          if (mapView == null) {
            break missingId;
          }

          id = R.id.map_container;
          RelativeLayout mapContainer = view.findViewById(id);
          if (mapContainer == null) {
            break missingId;
          }

          id = R.id.scroll_view;
          NestedScrollView scrollView = view.findViewById(id);
          if (scrollView == null) {
            break missingId;
          }

          id = R.id.toolbar;
          ToolbarNoBg toolbar = view.findViewById(id);
          if (toolbar == null) {
            break missingId;
          }

          id = R.id.tv_finish_time;
          TextView callText = view.findViewById(id);
          if (callText == null) {
            break missingId;
          }

          id = R.id.category_text;
          TextView categoryText = view.findViewById(id);
          if (categoryText == null) {
            break missingId;
          }

          id = R.id.description_text;
          TextView descriptionText = view.findViewById(id);
          if (descriptionText == null) {
            break missingId;
          }

          id = R.id.distance_text;
          TextView distanceText = view.findViewById(id);
          if (distanceText == null) {
            break missingId;
          }

          id = R.id.favorite_text;
          TextView favoriteText = view.findViewById(id);
          if (favoriteText == null) {
            break missingId;
          }

          id = R.id.name_text;
          TextView nameText = view.findViewById(id);
          if (nameText == null) {
            break missingId;
          }

          id = R.id.navigate_text;
          TextView navigateText = view.findViewById(id);
          if (navigateText == null) {
            break missingId;
          }

          id = R.id.open_status_text;
          TextView openStatusText = view.findViewById(id);
          if (openStatusText == null) {
            break missingId;
          }

          id = R.id.phone_text;
          TextView phoneText = view.findViewById(id);
          if (phoneText == null) {
            break missingId;
          }

          id = R.id.tv_last_address_label;
          TextView priceText = view.findViewById(id);
          if (priceText == null) {
            break missingId;
          }

          id = R.id.rating_text;
          TextView ratingText = view.findViewById(id);
          if (ratingText == null) {
            break missingId;
          }

          id = R.id.review_count_text;
          TextView reviewCountText = view.findViewById(id);
          if (reviewCountText == null) {
            break missingId;
          }

          id = R.id.tv_reason;
          TextView shareText = view.findViewById(id);
          if (shareText == null) {
            break missingId;
          }

          id = R.id.tag_text;
          TextView tagText = view.findViewById(id);
          if (tagText == null) {
            break missingId;
          }

          id = R.id.time_text;
          TextView timeText = view.findViewById(id);
          if (timeText == null) {
            break missingId;
          }

          id = R.id.map_page2_title_text;
          TextView titleText = view.findViewById(id);
          if (titleText == null) {
            break missingId;
          }

          // The root is cast to ConstraintLayout, so bind must receive the layout's top view, not
          // a parent or a child of it.
          return new MapPageBinding2((ConstraintLayout) view, binding_headerInclude, bottomLayout,
              contentLayout, footerLayout, binding_statusInclude, bgMapIdleInfo, addressText,
              iconImage, mapView, mapContainer, scrollView, toolbar, callText, categoryText,
              descriptionText, distanceText, favoriteText, nameText, navigateText,
              openStatusText, phoneText, priceText, ratingText, reviewCountText, shareText,
              tagText, timeText, titleText);
        }
        // Example: if every lookup up to scroll_view succeeds and toolbar is absent, id is
        // R.id.toolbar here. getResourceName turns it into its full name, of the form
        // package:id/toolbar, and the NullPointerException message ends with that name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MapPageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach, so the root is inflated without layout parameters from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapPageBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because inflate would otherwise return the parent, and bind
        // would run on the wrong view. The parent, when given, still supplies layout parameters.
        // addView below does the attaching, which requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_map_page2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
