package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.widget.MaxHeightRecyclerView;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Holds the views of one form layout, each found by id under a ConstraintLayout root. Every view
 * is required, and the references never change after construction.
 */
public final class FormPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCam;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final EditText lineNo;

  @NonNull
  public final EditText lineTypeName;

  @NonNull
  public final EditText lineCustomName;

  @NonNull
  public final EditText sn;

  @NonNull
  public final ImageView btnLog;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final ImageView btnRefreash;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final ImageView btnTree;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final LinearLayout linearlayout3;

  @NonNull
  public final LinearLayout linearlayoutposition;

  /**
   * Must be a MaxHeightRecyclerView or a subclass; any other class with this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final View searchBar;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackCity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGpxCoordinate;

  @NonNull
  public final TextView tvGpxDescription;

  @NonNull
  public final TextView tvGpxDistance;

  @NonNull
  public final TextView tvGpxHeight;

  @NonNull
  public final TextView tvGpxMethodOne;

  @NonNull
  public final TextView tvGpxMethodTwo;

  @NonNull
  public final TextView tvGpxName;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtPostion;

  @NonNull
  public final TextView typelable;

  @NonNull
  public final TextView typename;

  /**
   * Stores the given views as they are. When built by bind, layout1 and rootView are the same
   * view.
   */
  public FormPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addToCam,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
      @NonNull EditText lineNo, @NonNull EditText lineTypeName, @NonNull EditText lineCustomName,
      @NonNull EditText sn, @NonNull ImageView btnLog, @NonNull ImageView btnMap,
      @NonNull ImageView btnRefreash, @NonNull TextView btnTest, @NonNull ImageView btnTree,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull LinearLayout linearlayout1,
      @NonNull LinearLayout linearlayout2, @NonNull LinearLayout linearlayout3,
      @NonNull LinearLayout linearlayoutposition,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull View searchBar,
      @NonNull ToolbarNoBg toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBackCity,
      @NonNull TextView tvCity, @NonNull TextView tvDistance, @NonNull TextView tvGpxCoordinate,
      @NonNull TextView tvGpxDescription, @NonNull TextView tvGpxDistance,
      @NonNull TextView tvGpxHeight, @NonNull TextView tvGpxMethodOne,
      @NonNull TextView tvGpxMethodTwo, @NonNull TextView tvGpxName, @NonNull TextView tvPower,
      @NonNull TextView txtLine, @NonNull TextView txtPostion, @NonNull TextView typelable,
      @NonNull TextView typename) {
    this.rootView = rootView;
    this.addToCam = addToCam;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.lineNo = lineNo;
    this.lineTypeName = lineTypeName;
    this.lineCustomName = lineCustomName;
    this.sn = sn;
    this.btnLog = btnLog;
    this.btnMap = btnMap;
    this.btnRefreash = btnRefreash;
    this.btnTest = btnTest;
    this.btnTree = btnTree;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
    this.linearlayout3 = linearlayout3;
    this.linearlayoutposition = linearlayoutposition;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBackCity = tvBackCity;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvGpxCoordinate = tvGpxCoordinate;
    this.tvGpxDescription = tvGpxDescription;
    this.tvGpxDistance = tvGpxDistance;
    this.tvGpxHeight = tvGpxHeight;
    this.tvGpxMethodOne = tvGpxMethodOne;
    this.tvGpxMethodTwo = tvGpxMethodTwo;
    this.tvGpxName = tvGpxName;
    this.tvPower = tvPower;
    this.txtLine = txtLine;
    this.txtPostion = txtPostion;
    this.typelable = typelable;
    this.typename = typename;
  }

  /**
   * Returns the same object as layout1.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params from it. The root is
    // then added by hand, so bind still receives the inflated root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(2131558458, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view is required. Lookups run in this order, and only the first missing id is
   * reported. A view found with the right id but the wrong class throws ClassCastException
   * instead.
   */
  @NonNull
  public static FormPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131361816;
      TextView addToCam = rootView.findViewById(id);
      if (addToCam == null) {
        break missingId;
      }

      // layout1 is the root itself rather than a child, so it has no lookup and no missing-id
      // check. The cast throws ClassCastException if the root is not a ConstraintLayout, before
      // any later child is checked.
      ConstraintLayout layout1 = (ConstraintLayout) rootView;

      id = 2131362115;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131362139;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = 2131362146;
      ConstraintLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = 2131362291;
      EditText lineNo = rootView.findViewById(id);
      if (lineNo == null) {
        break missingId;
      }

      id = 2131362310;
      EditText lineTypeName = rootView.findViewById(id);
      if (lineTypeName == null) {
        break missingId;
      }

      id = 2131362311;
      EditText lineCustomName = rootView.findViewById(id);
      if (lineCustomName == null) {
        break missingId;
      }

      id = 2131362313;
      EditText sn = rootView.findViewById(id);
      if (sn == null) {
        break missingId;
      }

      id = 2131362500;
      ImageView btnLog = rootView.findViewById(id);
      if (btnLog == null) {
        break missingId;
      }

      id = 2131362558;
      ImageView btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = 2131362585;
      ImageView btnRefreash = rootView.findViewById(id);
      if (btnRefreash == null) {
        break missingId;
      }

      id = 2131362621;
      TextView btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = 2131362634;
      ImageView btnTree = rootView.findViewById(id);
      if (btnTree == null) {
        break missingId;
      }

      // This id is read from a library's R class instead of written as a literal, so the lookup
      // uses whatever value that field has in the build.
      id = com.noober.background.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = 2131362715;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // This id is also read from a library's R class rather than written as a literal.
      id = com.youth.banner.R.id.line3;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = 2131362717;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = 2131362718;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = 2131362719;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = 2131362730;
      LinearLayout linearlayout1 = rootView.findViewById(id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = 2131362731;
      LinearLayout linearlayout2 = rootView.findViewById(id);
      if (linearlayout2 == null) {
        break missingId;
      }

      id = 2131362732;
      LinearLayout linearlayout3 = rootView.findViewById(id);
      if (linearlayout3 == null) {
        break missingId;
      }

      id = 2131362733;
      LinearLayout linearlayoutposition = rootView.findViewById(id);
      if (linearlayoutposition == null) {
        break missingId;
      }

      id = 2131363126;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363282;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // This toolbar id is the same as in the other binding classes. That causes no clash, because
      // the search covers only this rootView and its descendants.
      id = 2131363440;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363932;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = 2131363964;
      TextView tvBackCity = rootView.findViewById(id);
      if (tvBackCity == null) {
        break missingId;
      }

      id = 2131363972;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = 2131363973;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = 2131363974;
      TextView tvGpxCoordinate = rootView.findViewById(id);
      if (tvGpxCoordinate == null) {
        break missingId;
      }

      id = 2131363975;
      TextView tvGpxDescription = rootView.findViewById(id);
      if (tvGpxDescription == null) {
        break missingId;
      }

      id = 2131364115;
      TextView tvGpxDistance = rootView.findViewById(id);
      if (tvGpxDistance == null) {
        break missingId;
      }

      id = 2131364126;
      TextView tvGpxHeight = rootView.findViewById(id);
      if (tvGpxHeight == null) {
        break missingId;
      }

      id = 2131364158;
      TextView tvGpxMethodOne = rootView.findViewById(id);
      if (tvGpxMethodOne == null) {
        break missingId;
      }

      id = 2131364159;
      TextView tvGpxMethodTwo = rootView.findViewById(id);
      if (tvGpxMethodTwo == null) {
        break missingId;
      }

      id = 2131364162;
      TextView tvGpxName = rootView.findViewById(id);
      if (tvGpxName == null) {
        break missingId;
      }

      id = 2131364192;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = 2131364329;
      TextView txtLine = rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      id = 2131364330;
      TextView txtPostion = rootView.findViewById(id);
      if (txtPostion == null) {
        break missingId;
      }

      id = 2131364342;
      TextView typelable = rootView.findViewById(id);
      if (typelable == null) {
        break missingId;
      }

      id = 2131364391;
      TextView typename = rootView.findViewById(id);
      if (typename == null) {
        break missingId;
      }

      // The root is cast again here. It already passed the same cast for layout1, so this cast
      // cannot fail.
      return new FormPageBinding((ConstraintLayout) rootView, addToCam, layout1, layout2, layout3,
          layout4, lineNo, lineTypeName, lineCustomName, sn, btnLog, btnMap, btnRefreash, btnTest,
          btnTree, line, line1, line2, line3, line4, line5, linearlayout1, linearlayout2,
          linearlayout3, linearlayoutposition, recyclerView, searchBar, toolbar, tvAddress,
          tvBackCity, tvCity, tvDistance, tvGpxCoordinate, tvGpxDescription, tvGpxDistance,
          tvGpxHeight, tvGpxMethodOne, tvGpxMethodTwo, tvGpxName, tvPower, txtLine, txtPostion,
          typelable, typename);
    }
    // The message holds the full resource name of the missing id. If the id has no name,
    // getResourceName throws Resources.NotFoundException instead, and the NullPointerException is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
