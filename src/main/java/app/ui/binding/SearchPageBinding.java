/*
 * Binds the search_page layout to twelve typed fields: a ConstraintLayout root, a second
 * ConstraintLayout inside it, an EditText, a RecyclerView, a ToolbarNoBg and seven TextViews.
 * inflate creates the tree and delegates to bind. bind resolves the eleven children in order and
 * returns an instance only when every id is found. The first missing id is turned into its
 * resource name and thrown inside a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * A separate ConstraintLayout found by id inside the tree, distinct from rootView even though
   * the two share a type.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  /**
   * The six label arguments are all TextViews and are matched by position only, so their order
   * must follow the field order that bind passes.
   */
  public SearchPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText inputField,
      @NonNull RecyclerView listView, @NonNull ToolbarNoBg toolbar, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel, @NonNull TextView sixthLabel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.listView = listView;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attachToRoot stays false; addView attaches
    // the root afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so it names whichever view is missing when the block breaks;
    // if actv_search resolves but cl_get_and_editview_root does not, the message ends in
    // id/cl_get_and_editview_root.
    missingId: {
      id = R.id.actv_search;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cl_get_and_editview_root;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.detail_text_four;
      // The label fields are named by position, not by id; firstLabel comes from detail_text_four
      // and fourthLabel from tv_sped, so match on the id when changing the layout.
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.tv_sped;
      TextView fourthLabel = rootView.findViewById(id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fifth_label;
      TextView fifthLabel = rootView.findViewById(id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView sixthLabel = rootView.findViewById(id);
      if (sixthLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even
      // though all eleven lookups succeeded.
      return new SearchPageBinding((ConstraintLayout) rootView, titleText, contentLayout, inputField,
          listView, toolbar, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel,
          sixthLabel);
    }
    // getResourceName turns the id into package:type/entry form and throws
    // Resources.NotFoundException for an id those resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
