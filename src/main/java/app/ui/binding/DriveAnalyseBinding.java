/*
 * Holds typed references to the views of a drive analysis screen: a content area with four linear
 * sections, a scroll container, a custom radar view, two refresh containers, a list, an
 * empty-state layout, a toolbar and thirty text views. The inflate methods create the layout and
 * hand its root to bind; bind can also be called alone on a root inflated elsewhere. bind performs
 * 42 lookups in a fixed order and constructs the instance only when each one returns non-null. It
 * passes the root plus the 42 views positionally into the constructor. Any missing view aborts
 * with an exception naming that view's id, so bind never returns a partly bound instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.view.DriveAnalyseRadarView;
import com.rendara.superapp.widget.ToolbarNoBg;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;

/**
 * bind only ever passes non-null views, but the constructor is public, so code that builds an
 * instance directly must supply all 43 views itself, in the same positional order.
 */
public final class DriveAnalyseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id drive_content_layout, not content_layout, which is the id the mileage and
   * shadow bindings look up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The four LinearLayout section fields map, in order, to detail_t1 through detail_t4 in bind;
   * renaming a field does not change which view it receives.
   */
  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * bind assigns this straight from the generic findViewById, so the view at radar_view must be
   * this class or a subclass; otherwise the implicit cast at that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final DriveAnalyseRadarView radarView;

  /**
   * This StateRefreshLayout and the SwipeRefreshLayout below are looked up independently; the
   * binding neither records nor checks how they nest.
   */
  @NonNull
  public final StateRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Found at the id t_empty.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView valueText1;

  /**
   * The second of the thirty text views: it sits between valueText1 and valueText3 in both the
   * constructor and bind, and comes from driving_time_text rather than a value_text id.
   */
  @NonNull
  public final TextView drivingTimeText;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  @NonNull
  public final TextView valueText6;

  @NonNull
  public final TextView valueText7;

  @NonNull
  public final TextView valueText8;

  @NonNull
  public final TextView valueText9;

  @NonNull
  public final TextView valueText10;

  @NonNull
  public final TextView valueText11;

  @NonNull
  public final TextView valueText12;

  @NonNull
  public final TextView valueText13;

  @NonNull
  public final TextView valueText14;

  @NonNull
  public final TextView valueText15;

  @NonNull
  public final TextView valueText16;

  @NonNull
  public final TextView valueText17;

  @NonNull
  public final TextView valueText18;

  @NonNull
  public final TextView valueText19;

  @NonNull
  public final TextView valueText20;

  @NonNull
  public final TextView valueText21;

  @NonNull
  public final TextView valueText22;

  @NonNull
  public final TextView valueText23;

  @NonNull
  public final TextView valueText24;

  @NonNull
  public final TextView valueText25;

  @NonNull
  public final TextView valueText26;

  @NonNull
  public final TextView valueText27;

  @NonNull
  public final TextView valueText28;

  @NonNull
  public final TextView valueText29;

  @NonNull
  public final TextView valueText30;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share the
   * TextView type, so a swapped pair would still compile and would wire a field to the wrong view.
   */
  public DriveAnalyseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout summaryLayout,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout chartLayout,
      @NonNull LinearLayout footerLayout, @NonNull NestedScrollView scrollContent,
      @NonNull DriveAnalyseRadarView radarView, @NonNull StateRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout emptyLayout, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView valueText1, @NonNull TextView drivingTimeText, @NonNull TextView valueText3,
      @NonNull TextView valueText4, @NonNull TextView valueText5, @NonNull TextView valueText6,
      @NonNull TextView valueText7, @NonNull TextView valueText8, @NonNull TextView valueText9,
      @NonNull TextView valueText10, @NonNull TextView valueText11, @NonNull TextView valueText12,
      @NonNull TextView valueText13, @NonNull TextView valueText14, @NonNull TextView valueText15,
      @NonNull TextView valueText16, @NonNull TextView valueText17, @NonNull TextView valueText18,
      @NonNull TextView valueText19, @NonNull TextView valueText20, @NonNull TextView valueText21,
      @NonNull TextView valueText22, @NonNull TextView valueText23, @NonNull TextView valueText24,
      @NonNull TextView valueText25, @NonNull TextView valueText26, @NonNull TextView valueText27,
      @NonNull TextView valueText28, @NonNull TextView valueText29, @NonNull TextView valueText30) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.summaryLayout = summaryLayout;
    this.detailLayout = detailLayout;
    this.chartLayout = chartLayout;
    this.footerLayout = footerLayout;
    this.scrollContent = scrollContent;
    this.radarView = radarView;
    this.refreshLayout = refreshLayout;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
    this.valueText1 = valueText1;
    this.drivingTimeText = drivingTimeText;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.valueText14 = valueText14;
    this.valueText15 = valueText15;
    this.valueText16 = valueText16;
    this.valueText17 = valueText17;
    this.valueText18 = valueText18;
    this.valueText19 = valueText19;
    this.valueText20 = valueText20;
    this.valueText21 = valueText21;
    this.valueText22 = valueText22;
    this.valueText23 = valueText23;
    this.valueText24 = valueText24;
    this.valueText25 = valueText25;
    this.valueText26 = valueText26;
    this.valueText27 = valueText27;
    this.valueText28 = valueText28;
    this.valueText29 = valueText29;
    this.valueText30 = valueText30;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the interface's View, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is done by hand when requested, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.drive_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveAnalyseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Leaving this block by break is the only way to reach the throw; each break leaves id set to
    // the failed lookup, so the code after the block knows which view was missing.
    missingId: {
      // findViewById checks the root itself and then its subtree and returns the first match, so
      // if an id appears twice in the layout, whichever copy is found first is bound.
      id = R.id.drive_content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_t1;
      LinearLayout summaryLayout = rootView.findViewById(id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.detail_t2;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_t3;
      LinearLayout chartLayout = rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.detail_t4;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.radar_view;
      DriveAnalyseRadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      StateRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The binding only locates the list; no adapter or layout manager is attached here.
      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.t_empty;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The id toolbar is also looked up by the mileage and sticky section bindings; each binding
      // resolves it only within its own root.
      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // From here the thirty text lookups run. For example, if value_text_17 is absent, the twelve
      // container lookups and the first sixteen text lookups succeed, the twenty-ninth lookup
      // returns null, and id still holds value_text_17 when the block is left.
      id = R.id.value_text_1;
      TextView valueText1 = rootView.findViewById(id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.driving_time_text;
      TextView drivingTimeText = rootView.findViewById(id);
      if (drivingTimeText == null) {
        break missingId;
      }

      id = R.id.value_text_3;
      TextView valueText3 = rootView.findViewById(id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.value_text_4;
      TextView valueText4 = rootView.findViewById(id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.value_text_5;
      TextView valueText5 = rootView.findViewById(id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.value_text_6;
      TextView valueText6 = rootView.findViewById(id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.value_text_7;
      TextView valueText7 = rootView.findViewById(id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.value_text_8;
      TextView valueText8 = rootView.findViewById(id);
      if (valueText8 == null) {
        break missingId;
      }

      id = R.id.value_text_9;
      TextView valueText9 = rootView.findViewById(id);
      if (valueText9 == null) {
        break missingId;
      }

      id = R.id.value_text_10;
      TextView valueText10 = rootView.findViewById(id);
      if (valueText10 == null) {
        break missingId;
      }

      id = R.id.value_text_11;
      TextView valueText11 = rootView.findViewById(id);
      if (valueText11 == null) {
        break missingId;
      }

      id = R.id.value_text_12;
      TextView valueText12 = rootView.findViewById(id);
      if (valueText12 == null) {
        break missingId;
      }

      id = R.id.value_text_13;
      TextView valueText13 = rootView.findViewById(id);
      if (valueText13 == null) {
        break missingId;
      }

      id = R.id.value_text_14;
      TextView valueText14 = rootView.findViewById(id);
      if (valueText14 == null) {
        break missingId;
      }

      id = R.id.value_text_15;
      TextView valueText15 = rootView.findViewById(id);
      if (valueText15 == null) {
        break missingId;
      }

      id = R.id.value_text_16;
      TextView valueText16 = rootView.findViewById(id);
      if (valueText16 == null) {
        break missingId;
      }

      id = R.id.value_text_17;
      TextView valueText17 = rootView.findViewById(id);
      if (valueText17 == null) {
        break missingId;
      }

      id = R.id.value_text_18;
      TextView valueText18 = rootView.findViewById(id);
      if (valueText18 == null) {
        break missingId;
      }

      id = R.id.value_text_19;
      TextView valueText19 = rootView.findViewById(id);
      if (valueText19 == null) {
        break missingId;
      }

      id = R.id.value_text_20;
      TextView valueText20 = rootView.findViewById(id);
      if (valueText20 == null) {
        break missingId;
      }

      id = R.id.value_text_21;
      TextView valueText21 = rootView.findViewById(id);
      if (valueText21 == null) {
        break missingId;
      }

      id = R.id.value_text_22;
      TextView valueText22 = rootView.findViewById(id);
      if (valueText22 == null) {
        break missingId;
      }

      id = R.id.value_text_23;
      TextView valueText23 = rootView.findViewById(id);
      if (valueText23 == null) {
        break missingId;
      }

      id = R.id.value_text_24;
      TextView valueText24 = rootView.findViewById(id);
      if (valueText24 == null) {
        break missingId;
      }

      id = R.id.value_text_25;
      TextView valueText25 = rootView.findViewById(id);
      if (valueText25 == null) {
        break missingId;
      }

      id = R.id.value_text_26;
      TextView valueText26 = rootView.findViewById(id);
      if (valueText26 == null) {
        break missingId;
      }

      id = R.id.value_text_27;
      TextView valueText27 = rootView.findViewById(id);
      if (valueText27 == null) {
        break missingId;
      }

      id = R.id.value_text_28;
      TextView valueText28 = rootView.findViewById(id);
      if (valueText28 == null) {
        break missingId;
      }

      id = R.id.value_text_29;
      TextView valueText29 = rootView.findViewById(id);
      if (valueText29 == null) {
        break missingId;
      }

      id = R.id.value_text_30;
      TextView valueText30 = rootView.findViewById(id);
      if (valueText30 == null) {
        break missingId;
      }

      // The root is cast only here, after all 42 lookups. A root that is not a ConstraintLayout
      // passes every lookup and then fails with ClassCastException instead of the missing-view
      // message.
      return new DriveAnalyseBinding((ConstraintLayout) rootView, contentLayout, summaryLayout,
          detailLayout, chartLayout, footerLayout, scrollContent, radarView, refreshLayout,
          recyclerList, swipeRefresh, emptyLayout, toolbar, valueText1, drivingTimeText, valueText3,
          valueText4, valueText5, valueText6, valueText7, valueText8, valueText9, valueText10,
          valueText11, valueText12, valueText13, valueText14, valueText15, valueText16, valueText17,
          valueText18, valueText19, valueText20, valueText21, valueText22, valueText23, valueText24,
          valueText25, valueText26, valueText27, valueText28, valueText29, valueText30);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // Only the first missing view is reported, so supplying one can expose the next on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
