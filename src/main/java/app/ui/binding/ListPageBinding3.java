/*
 * Binds the list_page layout, whose root is a RelativeLayout, to sixteen typed fields: the root, a
 * header RelativeLayout, a RecyclerView, a ToolbarNoBg, two ImageViews and ten TextViews. The two
 * inflate overloads create the tree and delegate to bind. bind checks the fifteen child ids in a
 * fixed order and builds the instance only when every one resolves. The first missing id ends the
 * lookup and comes out as a NullPointerException naming that id, so bind never returns a partly
 * filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class ListPageBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  /**
   * Parameters are positional and ten of them share the TextView type, so swapping two TextView
   * arguments still compiles but binds the wrong views; bind passes them in declaration order.
   */
  public ListPageBinding3(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView listView, @NonNull ToolbarNoBg toolbar, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ImageView actionImage, @NonNull TextView label,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.actionImage = actionImage;
    this.label = label;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, so those
    // params are left for whichever container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, while
    // attachToRoot stays false; attaching happens below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding3 bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the failing view; if actv,
    // iv_class_icon and layout_head resolve but swipe_menu_recylerview does not, the exception
    // message ends in id/swipe_menu_recylerview and none of the later ids are searched.
    missingId: {
      id = R.id.actv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_class_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.swipe_menu_recylerview;
      // findViewById is generic, so a view of another type under this id makes the assignment
      // throw ClassCastException instead of breaking out of the block.
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.action_image;
      ImageView actionImage = rootView.findViewById(id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthText = rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninth_text;
      TextView ninthText = rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a RelativeLayout; any other root type throws
      // ClassCastException after all the lookups have succeeded.
      return new ListPageBinding3((RelativeLayout) rootView, titleText, iconImage, headerLayout,
          listView, toolbar, firstText, secondText, actionImage, label, fourthText, fifthText,
          sixthText, seventhText, eighthText, ninthText);
    }
    // getResourceName gives the package:type/entry form of the id, and it throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
