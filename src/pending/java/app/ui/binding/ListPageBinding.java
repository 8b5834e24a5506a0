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

import com.noober.background.R;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Holds direct references to every required view of one list page layout. The root is exposed
 * through getRoot. Fields are final and set once in the constructor, so a binding always matches
 * the hierarchy it was bound from; a newly inflated view needs a new binding.
 */
public final class ListPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemLayoutOne;

  @NonNull
  public final LinearLayout itemLayoutTwo;

  @NonNull
  public final LinearLayout itemLayoutThree;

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
  public final SwipeRefreshLayout srRefreshLayout;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView detailTextOne;

  @NonNull
  public final TextView detailTextTwo;

  @NonNull
  public final TextView detailTextThree;

  @NonNull
  public final TextView detailTextFour;

  @NonNull
  public final TextView detailTextFive;

  @NonNull
  public final TextView detailTextSix;

  @NonNull
  public final TextView detailTextSeven;

  @NonNull
  public final TextView detailTextEight;

  @NonNull
  public final TextView detailTextNine;

  @NonNull
  public final TextView detailTextTen;

  @NonNull
  public final TextView detailTextEleven;

  @NonNull
  public final TextView detailTextTwelve;

  @NonNull
  public final TextView detailTextThirteen;

  @NonNull
  public final TextView detailTextFourteen;

  @NonNull
  public final TextView detailTextFifteen;

  /**
   * Wraps the included sub-layout in its own binding instead of exposing the raw view, so its
   * children are reached through this field.
   */
  @NonNull
  public final IncludedLayoutBinding includeLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Arguments are positional and many neighbours share a type: nine LinearLayouts in a row, then
   * fifteen TextViews in a row. Swapping two still compiles and silently wires the wrong view, so
   * the order must match the constructor call in bind.
   */
  public ListPageBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View divider, @NonNull LinearLayout itemLayoutOne,
      @NonNull LinearLayout itemLayoutTwo, @NonNull LinearLayout itemLayoutThree,
      @NonNull LinearLayout itemLayoutFour, @NonNull LinearLayout itemLayoutFive,
      @NonNull LinearLayout itemLayoutSix, @NonNull LinearLayout itemLayoutSeven,
      @NonNull LinearLayout itemLayoutEight, @NonNull LinearLayout itemLayoutNine,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull SwipeRefreshLayout srRefreshLayout, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView detailTextOne, @NonNull TextView detailTextTwo,
      @NonNull TextView detailTextThree, @NonNull TextView detailTextFour,
      @NonNull TextView detailTextFive, @NonNull TextView detailTextSix,
      @NonNull TextView detailTextSeven, @NonNull TextView detailTextEight,
      @NonNull TextView detailTextNine, @NonNull TextView detailTextTen,
      @NonNull TextView detailTextEleven, @NonNull TextView detailTextTwelve,
      @NonNull TextView detailTextThirteen, @NonNull TextView detailTextFourteen,
      @NonNull TextView detailTextFifteen, @NonNull IncludedLayoutBinding includeLayout,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.line = line;
    this.divider = divider;
    this.itemLayoutOne = itemLayoutOne;
    this.itemLayoutTwo = itemLayoutTwo;
    this.itemLayoutThree = itemLayoutThree;
    this.itemLayoutFour = itemLayoutFour;
    this.itemLayoutFive = itemLayoutFive;
    this.itemLayoutSix = itemLayoutSix;
    this.itemLayoutSeven = itemLayoutSeven;
    this.itemLayoutEight = itemLayoutEight;
    this.itemLayoutNine = itemLayoutNine;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.srRefreshLayout = srRefreshLayout;
    this.toolbar = toolbar;
    this.detailTextOne = detailTextOne;
    this.detailTextTwo = detailTextTwo;
    this.detailTextThree = detailTextThree;
    this.detailTextFour = detailTextFour;
    this.detailTextFive = detailTextFive;
    this.detailTextSix = detailTextSix;
    this.detailTextSeven = detailTextSeven;
    this.detailTextEight = detailTextEight;
    this.detailTextNine = detailTextNine;
    this.detailTextTen = detailTextTen;
    this.detailTextEleven = detailTextEleven;
    this.detailTextTwelve = detailTextTwelve;
    this.detailTextThirteen = detailTextThirteen;
    this.detailTextFourteen = detailTextFourteen;
    this.detailTextFifteen = detailTextFifteen;
    this.includeLayout = includeLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately because inflating with attach set would return the parent, and bind needs the
    // inflated root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131558478, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and fails fast if one is absent. rootView must
   * itself be a LinearLayout, or the cast at the end throws ClassCastException. Each found view
   * must also match its declared type, since the generic lookup casts on assignment.
   */
  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id into id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in a fixed order and stop at the first gap, so only one id is
    // reported even when several views are absent.
    missingId: {
      // Unlike the literal ids below, this one is read from the imported R class. It must resolve
      // to the same id the layout assigns, or this first lookup fails.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = 2131362715;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362731;
      LinearLayout itemLayoutOne = rootView.findViewById(id);
      if (itemLayoutOne == null) {
        break missingId;
      }

      id = 2131362732;
      LinearLayout itemLayoutTwo = rootView.findViewById(id);
      if (itemLayoutTwo == null) {
        break missingId;
      }

      id = 2131362745;
      LinearLayout itemLayoutThree = rootView.findViewById(id);
      if (itemLayoutThree == null) {
        break missingId;
      }

      id = 2131362749;
      LinearLayout itemLayoutFour = rootView.findViewById(id);
      if (itemLayoutFour == null) {
        break missingId;
      }

      id = 2131362752;
      LinearLayout itemLayoutFive = rootView.findViewById(id);
      if (itemLayoutFive == null) {
        break missingId;
      }

      id = 2131362756;
      LinearLayout itemLayoutSix = rootView.findViewById(id);
      if (itemLayoutSix == null) {
        break missingId;
      }

      id = 2131362764;
      LinearLayout itemLayoutSeven = rootView.findViewById(id);
      if (itemLayoutSeven == null) {
        break missingId;
      }

      id = 2131362767;
      LinearLayout itemLayoutEight = rootView.findViewById(id);
      if (itemLayoutEight == null) {
        break missingId;
      }

      id = 2131362770;
      LinearLayout itemLayoutNine = rootView.findViewById(id);
      if (itemLayoutNine == null) {
        break missingId;
      }

      id = 2131363203;
      RecyclerView primaryList = rootView.findViewById(id);
      if (primaryList == null) {
        break missingId;
      }

      id = 2131363204;
      RecyclerView secondaryList = rootView.findViewById(id);
      if (secondaryList == null) {
        break missingId;
      }

      id = 2131363377;
      SwipeRefreshLayout srRefreshLayout = rootView.findViewById(id);
      if (srRefreshLayout == null) {
        break missingId;
      }

      id = 2131363440;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363793;
      TextView detailTextOne = rootView.findViewById(id);
      if (detailTextOne == null) {
        break missingId;
      }

      id = 2131363794;
      TextView detailTextTwo = rootView.findViewById(id);
      if (detailTextTwo == null) {
        break missingId;
      }

      id = 2131363797;
      TextView detailTextThree = rootView.findViewById(id);
      if (detailTextThree == null) {
        break missingId;
      }

      id = 2131363798;
      TextView detailTextFour = rootView.findViewById(id);
      if (detailTextFour == null) {
        break missingId;
      }

      id = 2131363875;
      TextView detailTextFive = rootView.findViewById(id);
      if (detailTextFive == null) {
        break missingId;
      }

      id = 2131363877;
      TextView detailTextSix = rootView.findViewById(id);
      if (detailTextSix == null) {
        break missingId;
      }

      id = 2131363888;
      TextView detailTextSeven = rootView.findViewById(id);
      if (detailTextSeven == null) {
        break missingId;
      }

      id = 2131363925;
      TextView detailTextEight = rootView.findViewById(id);
      if (detailTextEight == null) {
        break missingId;
      }

      id = 2131363927;
      TextView detailTextNine = rootView.findViewById(id);
      if (detailTextNine == null) {
        break missingId;
      }

      id = 2131363962;
      TextView detailTextTen = rootView.findViewById(id);
      if (detailTextTen == null) {
        break missingId;
      }

      id = 2131363963;
      TextView detailTextEleven = rootView.findViewById(id);
      if (detailTextEleven == null) {
        break missingId;
      }

      id = 2131364111;
      TextView detailTextTwelve = rootView.findViewById(id);
      if (detailTextTwelve == null) {
        break missingId;
      }

      id = 2131364203;
      TextView detailTextThirteen = rootView.findViewById(id);
      if (detailTextThirteen == null) {
        break missingId;
      }

      id = 2131364204;
      TextView detailTextFourteen = rootView.findViewById(id);
      if (detailTextFourteen == null) {
        break missingId;
      }

      id = 2131364272;
      TextView detailTextFifteen = rootView.findViewById(id);
      if (detailTextFifteen == null) {
        break missingId;
      }

      // The included root is looked up as a plain View because only its own binding needs its
      // concrete type.
      id = 2131364415;
      View includeLayoutView = rootView.findViewById(id);
      if (includeLayoutView == null) {
        break missingId;
      }
      // This runs before contentLayout is checked, so if this call throws, a missing contentLayout
      // is never reported.
      IncludedLayoutBinding includeLayout = IncludedLayoutBinding.bind(includeLayoutView);

      id = 2131364420;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ListPageBinding((LinearLayout) rootView, line, divider, itemLayoutOne,
          itemLayoutTwo, itemLayoutThree, itemLayoutFour, itemLayoutFive, itemLayoutSix,
          itemLayoutSeven, itemLayoutEight, itemLayoutNine, primaryList, secondaryList,
          srRefreshLayout, toolbar, detailTextOne, detailTextTwo, detailTextThree, detailTextFour,
          detailTextFive, detailTextSix, detailTextSeven, detailTextEight, detailTextNine,
          detailTextTen, detailTextEleven, detailTextTwelve, detailTextThirteen,
          detailTextFourteen, detailTextFifteen, includeLayout, contentLayout);
    }
    // Reached only through a break, with id holding the first missing view. Its resource name
    // makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lost a required view fails here at bind time, not later at the first use of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
