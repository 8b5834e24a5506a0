/*
 * Binds the views of the activity_list_page layout into one object: a LinearLayout root holding
 * two RecyclerViews, a SwipeRefreshLayout, a toolbar and many TextViews. Inflation hands the new
 * root to bind, which looks up each required view by id in a fixed order, throws on the first one
 * missing, and builds the instance. It then fills four optional header fields that may stay null.
 * A nested IncludedLayoutBinding is created from the included view, so that layout's children are
 * reached through includedPanel. Several fields carry names that differ from the ids they are read
 * from, so check bind before renaming an id or a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class ListPageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View leftHeader;

  @NonNull
  public final LinearLayout lineOilGas;

  @NonNull
  public final TextView oilDef;

  @NonNull
  public final LinearLayout rightHeader;

  @NonNull
  public final LinearLayout itemLayoutFour;

  @NonNull
  public final LinearLayout itemLayoutFive;

  @NonNull
  public final LinearLayout itemLayoutSix;

  @NonNull
  public final LinearLayout itemLayoutSeven;

  @NonNull
  public final LinearLayout itemLayoutEight;

  @NonNull
  public final LinearLayout itemLayoutNine;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarNoBg titleBar;

  @NonNull
  public final TextView tvAvgIdleTime;

  @NonNull
  public final TextView tvAvgMileage;

  @NonNull
  public final TextView tvElectricAvg;

  @NonNull
  public final TextView tvElectricTitle;

  @NonNull
  public final TextView tvFuelTitle;

  @NonNull
  public final TextView tvGasAvg;

  @NonNull
  public final TextView tvHydrogenAvg;

  @NonNull
  public final TextView tvKWh;

  @NonNull
  public final TextView tvMileageDown;

  @NonNull
  public final TextView tvOilAvg;

  @NonNull
  public final TextView tvRunTimeDown;

  @NonNull
  public final TextView tvStopTimeDown;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView detailTextFourteen;

  @NonNull
  public final TextView detailTextFifteen;

  // The sort headers the screen reads under these names (ids detail_text_one/two/four/five); set in bind().
  public TextView detailTextOne;
  public TextView detailTextTwo;
  public TextView detailTextFour;
  public TextView detailTextFive;

  /**
   * Built from the view with id include_layout_view by IncludedLayoutBinding.bind, so the included
   * layout's children are reached through this object rather than through fields here.
   */
  @NonNull
  public final IncludedLayoutBinding includedPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Takes the root and then 32 views in the order bind looks them up; detailTextOne,
   * detailTextTwo, detailTextFour and detailTextFive are not parameters and stay null until bind
   * assigns them.
   */
  public ListPageBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View leftHeader, @NonNull LinearLayout lineOilGas,
      @NonNull TextView oilDef, @NonNull LinearLayout rightHeader,
      @NonNull LinearLayout itemLayoutFour, @NonNull LinearLayout itemLayoutFive,
      @NonNull LinearLayout itemLayoutSix, @NonNull LinearLayout itemLayoutSeven,
      @NonNull LinearLayout itemLayoutEight, @NonNull LinearLayout itemLayoutNine,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarNoBg titleBar,
      @NonNull TextView tvAvgIdleTime, @NonNull TextView tvAvgMileage,
      @NonNull TextView tvElectricAvg, @NonNull TextView tvElectricTitle,
      @NonNull TextView tvFuelTitle, @NonNull TextView tvGasAvg,
      @NonNull TextView tvHydrogenAvg, @NonNull TextView tvKWh,
      @NonNull TextView tvMileageDown, @NonNull TextView tvOilAvg,
      @NonNull TextView tvRunTimeDown, @NonNull TextView tvStopTimeDown,
      @NonNull TextView tvTotal, @NonNull TextView detailTextFourteen,
      @NonNull TextView detailTextFifteen, @NonNull IncludedLayoutBinding includedPanel,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.line = line;
    this.leftHeader = leftHeader;
    this.lineOilGas = lineOilGas;
    this.oilDef = oilDef;
    this.rightHeader = rightHeader;
    this.itemLayoutFour = itemLayoutFour;
    this.itemLayoutFive = itemLayoutFive;
    this.itemLayoutSix = itemLayoutSix;
    this.itemLayoutSeven = itemLayoutSeven;
    this.itemLayoutEight = itemLayoutEight;
    this.itemLayoutNine = itemLayoutNine;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvAvgIdleTime = tvAvgIdleTime;
    this.tvAvgMileage = tvAvgMileage;
    this.tvElectricAvg = tvElectricAvg;
    this.tvElectricTitle = tvElectricTitle;
    this.tvFuelTitle = tvFuelTitle;
    this.tvGasAvg = tvGasAvg;
    this.tvHydrogenAvg = tvHydrogenAvg;
    this.tvKWh = tvKWh;
    this.tvMileageDown = tvMileageDown;
    this.tvOilAvg = tvOilAvg;
    this.tvRunTimeDown = tvRunTimeDown;
    this.tvStopTimeDown = tvStopTimeDown;
    this.tvTotal = tvTotal;
    this.detailTextFourteen = detailTextFourteen;
    this.detailTextFifteen = detailTextFifteen;
    this.includedPanel = includedPanel;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the LinearLayout root that bind received, typed more narrowly than the interface's
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the root then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind needs, not parent;
    // attaching afterwards with addView gives the same hierarchy. With attachToParent true, parent
    // must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the id before its lookup; on a break, id still names the failed lookup and
    // no later view is searched. For example, if tv_gas_avg is absent, the views from
    // tv_hydrogen_avg onward are never looked up and the message names tv_gas_avg.
    missingId: {
      // The field named line is filled from the id included_panel, a different id from
      // include_layout_view used for includedPanel below.
      id = R.id.included_panel;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.left_header;
      View leftHeader = rootView.findViewById(id);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.line_oil_gas;
      LinearLayout lineOilGas = rootView.findViewById(id);
      if (lineOilGas == null) {
        break missingId;
      }

      id = R.id.oil_def;
      TextView oilDef = rootView.findViewById(id);
      if (oilDef == null) {
        break missingId;
      }

      id = R.id.right_header;
      LinearLayout rightHeader = rootView.findViewById(id);
      if (rightHeader == null) {
        break missingId;
      }

      id = R.id.item_layout_four;
      LinearLayout itemLayoutFour = rootView.findViewById(id);
      if (itemLayoutFour == null) {
        break missingId;
      }

      id = R.id.item_layout_five;
      LinearLayout itemLayoutFive = rootView.findViewById(id);
      if (itemLayoutFive == null) {
        break missingId;
      }

      id = R.id.item_layout_six;
      LinearLayout itemLayoutSix = rootView.findViewById(id);
      if (itemLayoutSix == null) {
        break missingId;
      }

      id = R.id.item_layout_seven;
      LinearLayout itemLayoutSeven = rootView.findViewById(id);
      if (itemLayoutSeven == null) {
        break missingId;
      }

      id = R.id.item_layout_eight;
      LinearLayout itemLayoutEight = rootView.findViewById(id);
      if (itemLayoutEight == null) {
        break missingId;
      }

      id = R.id.item_layout_nine;
      LinearLayout itemLayoutNine = rootView.findViewById(id);
      if (itemLayoutNine == null) {
        break missingId;
      }

      // primary_list and secondary_list are both required; either one missing stops binding before
      // swipe_refresh is checked.
      id = R.id.primary_list;
      RecyclerView primaryList = rootView.findViewById(id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.secondary_list;
      RecyclerView secondaryList = rootView.findViewById(id);
      if (secondaryList == null) {
        break missingId;
      }

      // The SwipeRefreshLayout and the two RecyclerViews are only found and stored here; no
      // listener or adapter is attached in this class.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The toolbar id is shared by name with EditFormBinding, which does no harm because each
      // lookup searches only its own root's subtree.
      id = R.id.toolbar;
      ToolbarNoBg titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_avg_idle_time;
      TextView tvAvgIdleTime = rootView.findViewById(id);
      if (tvAvgIdleTime == null) {
        break missingId;
      }

      id = R.id.tv_avg_mileage;
      TextView tvAvgMileage = rootView.findViewById(id);
      if (tvAvgMileage == null) {
        break missingId;
      }

      id = R.id.tv_electric_avg;
      TextView tvElectricAvg = rootView.findViewById(id);
      if (tvElectricAvg == null) {
        break missingId;
      }

      id = R.id.tv_electric_title;
      TextView tvElectricTitle = rootView.findViewById(id);
      if (tvElectricTitle == null) {
        break missingId;
      }

      id = R.id.tv_fuel_title;
      TextView tvFuelTitle = rootView.findViewById(id);
      if (tvFuelTitle == null) {
        break missingId;
      }

      id = R.id.tv_gas_avg;
      TextView tvGasAvg = rootView.findViewById(id);
      if (tvGasAvg == null) {
        break missingId;
      }

      id = R.id.tv_hydrogen_avg;
      TextView tvHydrogenAvg = rootView.findViewById(id);
      if (tvHydrogenAvg == null) {
        break missingId;
      }

      // tvKWh is read from the id infoTextOne, a camelCase id among snake_case ones; the R.id name
      // must match the layout's spelling exactly.
      id = R.id.infoTextOne;
      TextView tvKWh = rootView.findViewById(id);
      if (tvKWh == null) {
        break missingId;
      }

      id = R.id.tv_mileage_down;
      TextView tvMileageDown = rootView.findViewById(id);
      if (tvMileageDown == null) {
        break missingId;
      }

      id = R.id.tv_oil_avg;
      TextView tvOilAvg = rootView.findViewById(id);
      if (tvOilAvg == null) {
        break missingId;
      }

      id = R.id.tv_run_time_down;
      TextView tvRunTimeDown = rootView.findViewById(id);
      if (tvRunTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_stop_time_down;
      TextView tvStopTimeDown = rootView.findViewById(id);
      if (tvStopTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // detail_text_fourteen and detail_text_fifteen are required here, while detail_text_one,
      // two, four and five are looked up later as optional.
      id = R.id.detail_text_fourteen;
      TextView detailTextFourteen = rootView.findViewById(id);
      if (detailTextFourteen == null) {
        break missingId;
      }

      id = R.id.detail_text_fifteen;
      TextView detailTextFifteen = rootView.findViewById(id);
      if (detailTextFifteen == null) {
        break missingId;
      }

      // The included view is checked like the others, then wrapped by IncludedLayoutBinding.bind
      // before contentLayout is searched, so anything that call throws surfaces ahead of the
      // contentLayout check.
      id = R.id.include_layout_view;
      View includeLayoutView = rootView.findViewById(id);
      if (includeLayoutView == null) {
        break missingId;
      }
      IncludedLayoutBinding includedPanel = IncludedLayoutBinding.bind(includeLayoutView);

      id = R.id.list_page_content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Passes only views checked above; the root cast throws ClassCastException when the given
      // view is not a LinearLayout.
      ListPageBinding binding = new ListPageBinding((LinearLayout) rootView, line, leftHeader, lineOilGas,
          oilDef, rightHeader, itemLayoutFour, itemLayoutFive, itemLayoutSix,
          itemLayoutSeven, itemLayoutEight, itemLayoutNine, primaryList, secondaryList,
          swipeRefresh, titleBar, tvAvgIdleTime, tvAvgMileage, tvElectricAvg, tvElectricTitle,
          tvFuelTitle, tvGasAvg, tvHydrogenAvg, tvKWh, tvMileageDown,
          tvOilAvg, tvRunTimeDown, tvStopTimeDown, tvTotal,
          detailTextFourteen, detailTextFifteen, includedPanel, contentLayout);
      // These four lookups have no null check and leave id untouched, so a layout lacking those
      // ids yields null fields rather than an exception; code reading them has to allow for null.
      binding.detailTextOne = rootView.findViewById(R.id.detail_text_one);
      binding.detailTextTwo = rootView.findViewById(R.id.detail_text_two);
      binding.detailTextFour = rootView.findViewById(R.id.detail_text_four);
      binding.detailTextFive = rootView.findViewById(R.id.detail_text_five);
      return binding;
    }
    // Reached only through a break; getResourceName turns the id of the failed lookup into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
