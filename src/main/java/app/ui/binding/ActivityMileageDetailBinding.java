/*
 * Gives typed access to the mileage-detail screen, whose root is a LinearLayout. inflate creates
 * the view tree and bind resolves nineteen children: a title bar, a filter bar wrapped in its own
 * OperateTrendHeaderBinding, five summary texts, two header rows, three sort controls each paired
 * with a text, a swipe-refresh container and two RecyclerViews. Lookups run in field order, and
 * the first missing id ends the walk with a NullPointerException naming it. A returned binding
 * therefore has every field set, and nothing is looked up again afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * View binding of activity_mileage_detail (MileageDetailActivity): title bar, the filter bar
 * (date / team / type), the averages, the sortable headers and the two synchronised lists.
 */
public final class ActivityMileageDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ToolbarNoBg titleBar;
  /**
   * Not a view but a nested binding, built from the view found at R.id.filter_bar; the included
   * layout's children are reached through it.
   */
  @NonNull
  public final OperateTrendHeaderBinding filterBar;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView avgMileText;
  @NonNull
  public final TextView avgRunTimeText;
  @NonNull
  public final TextView avgStopTimeText;
  @NonNull
  public final TextView fuelTypeText;
  @NonNull
  public final LinearLayout leftHeader;
  @NonNull
  public final LinearLayout rightHeader;
  /**
   * Each sort layout is paired with the TextView declared after it; the pairs are mileage, run
   * time and stop time.
   */
  @NonNull
  public final LinearLayout mileageSortLayout;
  @NonNull
  public final TextView tvMileageDown;
  @NonNull
  public final LinearLayout runTimeSortLayout;
  @NonNull
  public final TextView tvRunTimeDown;
  @NonNull
  public final LinearLayout stopTimeSortLayout;
  @NonNull
  public final TextView tvStopTimeDown;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView leftRecycler;
  @NonNull
  public final RecyclerView rightRecycler;
  /**
   * Only bind calls this, so every argument has passed a null check, and the filter bar arrives
   * already bound.
   */
  private ActivityMileageDetailBinding(@NonNull LinearLayout rootView, @NonNull ToolbarNoBg titleBar, @NonNull OperateTrendHeaderBinding filterBar, @NonNull TextView totalText, @NonNull TextView avgMileText, @NonNull TextView avgRunTimeText, @NonNull TextView avgStopTimeText, @NonNull TextView fuelTypeText, @NonNull LinearLayout leftHeader, @NonNull LinearLayout rightHeader, @NonNull LinearLayout mileageSortLayout, @NonNull TextView tvMileageDown, @NonNull LinearLayout runTimeSortLayout, @NonNull TextView tvRunTimeDown, @NonNull LinearLayout stopTimeSortLayout, @NonNull TextView tvStopTimeDown, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView leftRecycler, @NonNull RecyclerView rightRecycler) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.filterBar = filterBar;
    this.totalText = totalText;
    this.avgMileText = avgMileText;
    this.avgRunTimeText = avgRunTimeText;
    this.avgStopTimeText = avgStopTimeText;
    this.fuelTypeText = fuelTypeText;
    this.leftHeader = leftHeader;
    this.rightHeader = rightHeader;
    this.mileageSortLayout = mileageSortLayout;
    this.tvMileageDown = tvMileageDown;
    this.runTimeSortLayout = runTimeSortLayout;
    this.tvRunTimeDown = tvRunTimeDown;
    this.stopTimeSortLayout = stopTimeSortLayout;
    this.tvStopTimeDown = tvStopTimeDown;
    this.refreshLayout = refreshLayout;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMileageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the top view gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the inflater gets false and attachment happens below. So
    // bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_mileage_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still readable after
    // break.
    int id;
    // Each step stores its id before searching, and a null result jumps out of this block past the
    // return. Example: if title_bar and filter_bar exist but total_text does not, id ends at
    // R.id.total_text and that name is reported.
    missingId: {
      id = R.id.title_bar;
      ToolbarNoBg titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      // Fetched as a plain View and checked only for presence; its contents are handed to
      // OperateTrendHeaderBinding.bind.
      View filterBarView = rootView.findViewById(id);
      if (filterBarView == null) {
        break missingId;
      }
      // Wrapped at once, before total_text is looked up, so any checks inside
      // OperateTrendHeaderBinding.bind run ahead of the remaining outer lookups.
      OperateTrendHeaderBinding filterBar = OperateTrendHeaderBinding.bind(filterBarView);

      id = R.id.total_text;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.avg_mile_text;
      TextView avgMileText = rootView.findViewById(id);
      if (avgMileText == null) {
        break missingId;
      }

      id = R.id.avg_run_time_text;
      TextView avgRunTimeText = rootView.findViewById(id);
      if (avgRunTimeText == null) {
        break missingId;
      }

      id = R.id.avg_stop_time_text;
      TextView avgStopTimeText = rootView.findViewById(id);
      if (avgStopTimeText == null) {
        break missingId;
      }

      id = R.id.fuel_type_text;
      TextView fuelTypeText = rootView.findViewById(id);
      if (fuelTypeText == null) {
        break missingId;
      }

      id = R.id.left_header;
      LinearLayout leftHeader = rootView.findViewById(id);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.right_header;
      LinearLayout rightHeader = rootView.findViewById(id);
      if (rightHeader == null) {
        break missingId;
      }

      id = R.id.mileage_sort_layout;
      LinearLayout mileageSortLayout = rootView.findViewById(id);
      if (mileageSortLayout == null) {
        break missingId;
      }

      id = R.id.tv_mileage_down;
      TextView tvMileageDown = rootView.findViewById(id);
      if (tvMileageDown == null) {
        break missingId;
      }

      id = R.id.run_time_sort_layout;
      LinearLayout runTimeSortLayout = rootView.findViewById(id);
      if (runTimeSortLayout == null) {
        break missingId;
      }

      id = R.id.tv_run_time_down;
      TextView tvRunTimeDown = rootView.findViewById(id);
      if (tvRunTimeDown == null) {
        break missingId;
      }

      id = R.id.stop_time_sort_layout;
      LinearLayout stopTimeSortLayout = rootView.findViewById(id);
      if (stopTimeSortLayout == null) {
        break missingId;
      }

      id = R.id.tv_stop_time_down;
      TextView tvStopTimeDown = rootView.findViewById(id);
      if (tvStopTimeDown == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.left_recycler;
      RecyclerView leftRecycler = rootView.findViewById(id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      RecyclerView rightRecycler = rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Most adjacent arguments share TextView or
      // LinearLayout, so a swap compiles and binds the wrong view.
      return new ActivityMileageDetailBinding((LinearLayout) rootView, titleBar, filterBar, totalText, avgMileText, avgRunTimeText, avgStopTimeText, fuelTypeText, leftHeader, rightHeader, mileageSortLayout, tvMileageDown, runTimeSortLayout, tvRunTimeDown, stopTimeSortLayout, tvStopTimeDown, refreshLayout, leftRecycler, rightRecycler);
    }
    // getResourceName turns the numeric id back into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
