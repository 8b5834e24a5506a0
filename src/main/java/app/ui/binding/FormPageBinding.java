/*
 * Builds a binding for the activity_form_page layout that holds 44 view fields, where rootView and
 * layout1 both refer to the root. Both inflate overloads create the view tree and hand it to bind.
 * bind looks up every child by id in declaration order and stops at the first absent one, throwing
 * an exception that names that id. Otherwise it passes all the views to the constructor. Callers
 * then work with the views through the public fields, and getRoot supplies the top of the tree.
 */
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

import com.rendara.superapp.R;
import com.rendara.superapp.widget.MaxHeightRecyclerView;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the single view tree it was built from. A new tree needs a new binding.
 */
public final class FormPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.tv_gpx_height, not from an id matching the field's own name.
   */
  @NonNull
  public final TextView text10;

  /**
   * Filled with the root view itself rather than a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  /**
   * editText1 to editText4 come from form_page_edit_text1 to form_page_edit_text4, in that order.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  /**
   * image1 to image3 come from form_page_image1 to form_page_image3, and image4 comes from
   * form_page_image4.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Filled from R.id.txt_line.
   */
  @NonNull
  public final TextView text15;

  @NonNull
  public final ImageView image4;

  /**
   * Typed as plain View, so a caller must cast it before using any subclass-specific method. The
   * same applies to the other View-typed fields below.
   */
  @NonNull
  public final View linearLayout1;

  /**
   * Filled from R.id.search_bar.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View line2;

  /**
   * line3 to line5 come from form_page_line3 to form_page_line5.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * linearlayout1, linearlayout2 and linearlayout3 come from body_layout, line_oil_gas and oil_def
   * respectively.
   */
  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final LinearLayout linearlayout3;

  @NonNull
  public final LinearLayout linearlayoutposition;

  /**
   * Filled from R.id.rv_chat. The widget inflated under that id must be a MaxHeightRecyclerView,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final View searchBar;

  @NonNull
  public final ToolbarNoBg toolbar;

  /**
   * Filled from R.id.badge_image.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text9;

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

  public FormPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text10,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull EditText editText4, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull TextView text15, @NonNull ImageView image4,
      @NonNull View linearLayout1, @NonNull View view7, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull LinearLayout linearlayout1,
      @NonNull LinearLayout linearlayout2, @NonNull LinearLayout linearlayout3,
      @NonNull LinearLayout linearlayoutposition,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull View searchBar,
      @NonNull ToolbarNoBg toolbar, @NonNull TextView text2, @NonNull TextView text6,
      @NonNull TextView text9, @NonNull TextView tvDistance, @NonNull TextView tvGpxCoordinate,
      @NonNull TextView tvGpxDescription, @NonNull TextView tvGpxDistance,
      @NonNull TextView tvGpxHeight, @NonNull TextView tvGpxMethodOne,
      @NonNull TextView tvGpxMethodTwo, @NonNull TextView tvGpxName, @NonNull TextView tvPower,
      @NonNull TextView txtLine, @NonNull TextView txtPostion, @NonNull TextView typelable,
      @NonNull TextView typename) {
    this.rootView = rootView;
    this.text10 = text10;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.text15 = text15;
    this.image4 = image4;
    this.linearLayout1 = linearLayout1;
    this.view7 = view7;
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
    this.text2 = text2;
    this.text6 = text6;
    this.text9 = text9;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind cast, which is also held in layout1.
    return rootView;
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while leaving attachment to the
    // attachToParent flag below.
    View root = inflater.inflate(R.layout.activity_form_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws NullPointerException, so callers never
   * receive a partly filled binding.
   */
  @NonNull
  public static FormPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before searching, so when a check breaks out, id still holds the id
    // that failed. For example, if form_page_layout2 and form_page_layout3 exist but
    // form_page_layout4 does not, the checks stop at form_page_layout4. The thrown message then
    // names that id and no lookup after it runs.
    missingId: {
      id = R.id.tv_gpx_height;
      TextView text10 = rootView.findViewById(id);
      if (text10 == null) {
        break missingId;
      }

      // This cast is the first point where the root type is enforced; a root that is not a
      // ConstraintLayout fails here with ClassCastException before any later lookup.
      ConstraintLayout layout1 = (ConstraintLayout) rootView;

      id = R.id.form_page_layout2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.form_page_layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.form_page_layout4;
      ConstraintLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so a match nested at any depth
      // counts. If an id occurs more than once, whichever view the search reaches first is
      // returned.
      id = R.id.form_page_edit_text1;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.form_page_edit_text2;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.form_page_edit_text3;
      EditText editText3 = rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.form_page_edit_text4;
      EditText editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.form_page_image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.form_page_image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.form_page_image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.txt_line;
      TextView text15 = rootView.findViewById(id);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.form_page_image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = com.noober.background.R.id.linear_layout1;
      // Lookups typed as View accept any widget, so only a missing id, never a type mismatch, can
      // stop bind at these steps.
      View linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = com.youth.banner.R.id.line3;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.form_page_line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.form_page_line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.form_page_line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayout linearlayout1 = rootView.findViewById(id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.line_oil_gas;
      LinearLayout linearlayout2 = rootView.findViewById(id);
      if (linearlayout2 == null) {
        break missingId;
      }

      id = R.id.oil_def;
      LinearLayout linearlayout3 = rootView.findViewById(id);
      if (linearlayout3 == null) {
        break missingId;
      }

      id = R.id.linearlayoutposition;
      LinearLayout linearlayoutposition = rootView.findViewById(id);
      if (linearlayoutposition == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      // The generic findViewById result is cast on assignment, so a different widget type under
      // rv_chat throws ClassCastException here instead of taking the missing-id path.
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // As with the recycler view, a view under R.id.toolbar that is not a ToolbarNoBg throws
      // ClassCastException rather than the missing-view exception.
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.badge_image;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView text9 = rootView.findViewById(id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gpx_coordinate;
      TextView tvGpxCoordinate = rootView.findViewById(id);
      if (tvGpxCoordinate == null) {
        break missingId;
      }

      id = R.id.tv_gpx_description;
      TextView tvGpxDescription = rootView.findViewById(id);
      if (tvGpxDescription == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView tvGpxDistance = rootView.findViewById(id);
      if (tvGpxDistance == null) {
        break missingId;
      }

      id = R.id.tv_gpx_height;
      TextView tvGpxHeight = rootView.findViewById(id);
      if (tvGpxHeight == null) {
        break missingId;
      }

      id = R.id.tv_gpx_method_one;
      TextView tvGpxMethodOne = rootView.findViewById(id);
      if (tvGpxMethodOne == null) {
        break missingId;
      }

      id = R.id.tv_gpx_method_two;
      TextView tvGpxMethodTwo = rootView.findViewById(id);
      if (tvGpxMethodTwo == null) {
        break missingId;
      }

      id = R.id.tv_gpx_name;
      TextView tvGpxName = rootView.findViewById(id);
      if (tvGpxName == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.txt_line;
      TextView txtLine = rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_postion;
      TextView txtPostion = rootView.findViewById(id);
      if (txtPostion == null) {
        break missingId;
      }

      id = R.id.typelable;
      TextView typelable = rootView.findViewById(id);
      if (typelable == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all lookups succeeded.
      id = R.id.typename;
      TextView typename = rootView.findViewById(id);
      if (typename == null) {
        break missingId;
      }

      // All arguments are positional and many share the TextView type, so their order must match
      // the constructor exactly. A swap would compile and silently bind the wrong views.
      return new FormPageBinding((ConstraintLayout) rootView, text10, layout1, layout2, layout3,
          layout4, editText1, editText2, editText3, editText4, image1, image2, image3, text15,
          image4, linearLayout1, view7, line2, line3, line4, line5, linearlayout1, linearlayout2,
          linearlayout3, linearlayoutposition, recyclerView, searchBar, toolbar, text2,
          text6, text9, tvDistance, tvGpxCoordinate, tvGpxDescription, tvGpxDistance,
          tvGpxHeight, tvGpxMethodOne, tvGpxMethodTwo, tvGpxName, tvPower, txtLine, txtPostion,
          typelable, typename);
    }
    // Reached only after a failed lookup, so the success path never touches resources.
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
