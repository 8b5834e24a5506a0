/*
 * Looks up the views of the settings layout once and keeps them in typed final fields, so callers
 * can use them without calling findViewById again. The inflate methods turn the layout resource
 * into a view tree and then hand its root to bind. bind searches that tree for each required ID in
 * a fixed order and passes every view it finds to the constructor, whose parameter order matches
 * the field order. If any one ID is absent, bind builds no object and throws a
 * NullPointerException that names the missing resource, so a layout that lacks a view fails as
 * soon as it is bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Instances are immutable: every field is final and assigned once in the constructor, and bind
 * creates an instance only after every lookup has succeeded, so a caller never sees a partly
 * filled binding.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * The root of the bound tree, and also what getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a layout whose top element is another type fails with a
   * ClassCastException there, before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Seven of the error_layout views are ConstraintLayouts, declared in the order Five, Four, One,
   * Seven, Six, Three, Two; the Eight variant is declared further down with the plain View type.
   */
  @NonNull
  public final ConstraintLayout errorLayoutFive;

  @NonNull
  public final ConstraintLayout errorLayoutFour;

  @NonNull
  public final ConstraintLayout errorLayoutOne;

  @NonNull
  public final ConstraintLayout errorLayoutSeven;

  @NonNull
  public final ConstraintLayout errorLayoutSix;

  @NonNull
  public final ConstraintLayout errorLayoutThree;

  @NonNull
  public final ConstraintLayout errorLayoutTwo;

  /**
   * Only two of the loading_ ProgressBars are declared here; the other six follow the WebView
   * fields, and the constructor and bind use the same split order.
   */
  @NonNull
  public final ProgressBar loadingEight;

  @NonNull
  public final ProgressBar loadingFive;

  /**
   * iconImage1 through iconImage17 run in numeric order here, but iconImage18 comes later, after
   * frameLayout8, so code that relies on declaration or parameter order must not assume the icons
   * are contiguous.
   */
  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage4;

  @NonNull
  public final ImageView iconImage5;

  @NonNull
  public final ImageView iconImage6;

  @NonNull
  public final ImageView iconImage7;

  @NonNull
  public final ImageView iconImage8;

  @NonNull
  public final ImageView iconImage9;

  @NonNull
  public final ImageView iconImage10;

  @NonNull
  public final ImageView iconImage11;

  @NonNull
  public final ImageView iconImage12;

  @NonNull
  public final ImageView iconImage13;

  @NonNull
  public final ImageView iconImage14;

  @NonNull
  public final ImageView iconImage15;

  @NonNull
  public final ImageView iconImage16;

  @NonNull
  public final ImageView iconImage17;

  /**
   * Eight ProgressBars numbered 1 to 8; they are separate from the loading_ ProgressBars above and
   * below, which use their own IDs.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final ProgressBar progressBar8;

  /**
   * Eight WebViews looked up from the monitor_video_ IDs; this class only holds the references,
   * and it does not configure or load any of them.
   */
  @NonNull
  public final WebView monitorVideoEight;

  @NonNull
  public final WebView monitorVideoFive;

  @NonNull
  public final WebView monitorVideoFour;

  @NonNull
  public final WebView monitorVideoOne;

  @NonNull
  public final WebView monitorVideoSeven;

  @NonNull
  public final WebView monitorVideoSix;

  @NonNull
  public final WebView monitorVideoThree;

  @NonNull
  public final WebView monitorVideoTwo;

  /**
   * The remaining six loading_ ProgressBars, in the order Four, One, Seven, Six, Three, Two, which
   * is also their order in the constructor call inside bind.
   */
  @NonNull
  public final ProgressBar loadingFour;

  @NonNull
  public final ProgressBar loadingOne;

  @NonNull
  public final ProgressBar loadingSeven;

  @NonNull
  public final ProgressBar loadingSix;

  @NonNull
  public final ProgressBar loadingThree;

  @NonNull
  public final ProgressBar loadingTwo;

  /**
   * Eight FrameLayouts found from the overlay_layout_ IDs, declared in the same spelled-out number
   * order as the other per-number groups.
   */
  @NonNull
  public final FrameLayout overlayLayoutEight;

  @NonNull
  public final FrameLayout overlayLayoutFive;

  @NonNull
  public final FrameLayout overlayLayoutFour;

  @NonNull
  public final FrameLayout overlayLayoutOne;

  @NonNull
  public final FrameLayout overlayLayoutSeven;

  @NonNull
  public final FrameLayout overlayLayoutSix;

  @NonNull
  public final FrameLayout overlayLayoutThree;

  @NonNull
  public final FrameLayout overlayLayoutTwo;

  /**
   * Two further FrameLayouts whose IDs use numeric suffixes (frameLayout7, frameLayout8) rather
   * than spelled-out ones; there are no frameLayout1 to 6 fields.
   */
  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final FrameLayout frameLayout8;

  /**
   * Declared out of numeric sequence with iconImage1 to 17; its position here is the position it
   * takes in the constructor's parameter list.
   */
  @NonNull
  public final ImageView iconImage18;

  /**
   * Eight CheckBoxes looked up from the check_view1 to check_view8 IDs.
   */
  @NonNull
  public final CheckBox checkView1;

  @NonNull
  public final CheckBox checkView2;

  @NonNull
  public final CheckBox checkView3;

  @NonNull
  public final CheckBox checkView4;

  @NonNull
  public final CheckBox checkView5;

  @NonNull
  public final CheckBox checkView6;

  @NonNull
  public final CheckBox checkView7;

  @NonNull
  public final CheckBox checkView8;

  /**
   * The channel_layout_ fields use the plain View type, so a caller that needs methods of a more
   * specific class must cast; only the methods of View are available through these fields as
   * declared.
   */
  @NonNull
  public final View channelLayoutEight;

  @NonNull
  public final View channelLayoutFive;

  @NonNull
  public final View channelLayoutFour;

  @NonNull
  public final View channelLayoutOne;

  @NonNull
  public final View channelLayoutSeven;

  @NonNull
  public final View channelLayoutSix;

  @NonNull
  public final View channelLayoutThree;

  @NonNull
  public final View channelLayoutTwo;

  /**
   * Unlike the seven other error_layout fields, this one is typed View, so ConstraintLayout
   * methods are not reachable through it without a cast.
   */
  @NonNull
  public final View errorLayoutEight;

  /**
   * The toolbar comes from the app's own widget class ToolbarNoBg, and the lookup in bind assigns
   * the found view to that type.
   */
  @NonNull
  public final ToolbarNoBg titleBar;

  /**
   * Eight TextViews for the subviewdetailTextView1 to 8 IDs.
   */
  @NonNull
  public final TextView subviewdetailTextView1;

  @NonNull
  public final TextView subviewdetailTextView2;

  @NonNull
  public final TextView subviewdetailTextView3;

  @NonNull
  public final TextView subviewdetailTextView4;

  @NonNull
  public final TextView subviewdetailTextView5;

  @NonNull
  public final TextView subviewdetailTextView6;

  @NonNull
  public final TextView subviewdetailTextView7;

  @NonNull
  public final TextView subviewdetailTextView8;

  /**
   * A single title TextView; no subviewtitleTextView1 or other numbers are declared.
   */
  @NonNull
  public final TextView subviewtitleTextView2;

  /**
   * Takes every view positionally, and the call in bind must pass them in exactly this order. Many
   * neighbouring parameters share a type (for example eight WebViews in a row), so swapping two of
   * the same type still compiles but binds each field to the wrong view. Adding a view means
   * adding a field, a parameter here, an assignment, and a lookup and argument in bind, all in
   * matching positions.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout errorLayoutFive,
      @NonNull ConstraintLayout errorLayoutFour, @NonNull ConstraintLayout errorLayoutOne,
      @NonNull ConstraintLayout errorLayoutSeven, @NonNull ConstraintLayout errorLayoutSix,
      @NonNull ConstraintLayout errorLayoutThree, @NonNull ConstraintLayout errorLayoutTwo,
      @NonNull ProgressBar loadingEight, @NonNull ProgressBar loadingFive,
      @NonNull ImageView iconImage1, @NonNull ImageView iconImage2, @NonNull ImageView iconImage3,
      @NonNull ImageView iconImage4, @NonNull ImageView iconImage5, @NonNull ImageView iconImage6,
      @NonNull ImageView iconImage7, @NonNull ImageView iconImage8, @NonNull ImageView iconImage9,
      @NonNull ImageView iconImage10, @NonNull ImageView iconImage11, @NonNull ImageView iconImage12,
      @NonNull ImageView iconImage13, @NonNull ImageView iconImage14, @NonNull ImageView iconImage15,
      @NonNull ImageView iconImage16, @NonNull ImageView iconImage17, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull ProgressBar progressBar5, @NonNull ProgressBar progressBar6, @NonNull ProgressBar progressBar7,
      @NonNull ProgressBar progressBar8, @NonNull WebView monitorVideoEight, @NonNull WebView monitorVideoFive,
      @NonNull WebView monitorVideoFour, @NonNull WebView monitorVideoOne, @NonNull WebView monitorVideoSeven, @NonNull WebView monitorVideoSix,
      @NonNull WebView monitorVideoThree, @NonNull WebView monitorVideoTwo, @NonNull ProgressBar loadingFour,
      @NonNull ProgressBar loadingOne, @NonNull ProgressBar loadingSeven,
      @NonNull ProgressBar loadingSix, @NonNull ProgressBar loadingThree,
      @NonNull ProgressBar loadingTwo, @NonNull FrameLayout overlayLayoutEight,
      @NonNull FrameLayout overlayLayoutFive, @NonNull FrameLayout overlayLayoutFour,
      @NonNull FrameLayout overlayLayoutOne, @NonNull FrameLayout overlayLayoutSeven, @NonNull FrameLayout overlayLayoutSix,
      @NonNull FrameLayout overlayLayoutThree, @NonNull FrameLayout overlayLayoutTwo, @NonNull FrameLayout frameLayout7,
      @NonNull FrameLayout frameLayout8, @NonNull ImageView iconImage18, @NonNull CheckBox checkView1,
      @NonNull CheckBox checkView2, @NonNull CheckBox checkView3, @NonNull CheckBox checkView4,
      @NonNull CheckBox checkView5, @NonNull CheckBox checkView6, @NonNull CheckBox checkView7,
      @NonNull CheckBox checkView8, @NonNull View channelLayoutEight, @NonNull View channelLayoutFive,
      @NonNull View channelLayoutFour, @NonNull View channelLayoutOne, @NonNull View channelLayoutSeven,
      @NonNull View channelLayoutSix, @NonNull View channelLayoutThree, @NonNull View channelLayoutTwo,
      @NonNull View errorLayoutEight, @NonNull ToolbarNoBg titleBar,
      @NonNull TextView subviewdetailTextView1, @NonNull TextView subviewdetailTextView2,
      @NonNull TextView subviewdetailTextView3, @NonNull TextView subviewdetailTextView4,
      @NonNull TextView subviewdetailTextView5, @NonNull TextView subviewdetailTextView6,
      @NonNull TextView subviewdetailTextView7, @NonNull TextView subviewdetailTextView8,
      @NonNull TextView subviewtitleTextView2) {
    // Plain field stores with no checks; the @NonNull promise holds because bind only calls this
    // constructor after every lookup returned a non-null view.
    this.rootView = rootView;
    this.errorLayoutFive = errorLayoutFive;
    this.errorLayoutFour = errorLayoutFour;
    this.errorLayoutOne = errorLayoutOne;
    this.errorLayoutSeven = errorLayoutSeven;
    this.errorLayoutSix = errorLayoutSix;
    this.errorLayoutThree = errorLayoutThree;
    this.errorLayoutTwo = errorLayoutTwo;
    this.loadingEight = loadingEight;
    this.loadingFive = loadingFive;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.iconImage5 = iconImage5;
    this.iconImage6 = iconImage6;
    this.iconImage7 = iconImage7;
    this.iconImage8 = iconImage8;
    this.iconImage9 = iconImage9;
    this.iconImage10 = iconImage10;
    this.iconImage11 = iconImage11;
    this.iconImage12 = iconImage12;
    this.iconImage13 = iconImage13;
    this.iconImage14 = iconImage14;
    this.iconImage15 = iconImage15;
    this.iconImage16 = iconImage16;
    this.iconImage17 = iconImage17;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.progressBar7 = progressBar7;
    this.progressBar8 = progressBar8;
    this.monitorVideoEight = monitorVideoEight;
    this.monitorVideoFive = monitorVideoFive;
    this.monitorVideoFour = monitorVideoFour;
    this.monitorVideoOne = monitorVideoOne;
    this.monitorVideoSeven = monitorVideoSeven;
    this.monitorVideoSix = monitorVideoSix;
    this.monitorVideoThree = monitorVideoThree;
    this.monitorVideoTwo = monitorVideoTwo;
    this.loadingFour = loadingFour;
    this.loadingOne = loadingOne;
    this.loadingSeven = loadingSeven;
    this.loadingSix = loadingSix;
    this.loadingThree = loadingThree;
    this.loadingTwo = loadingTwo;
    this.overlayLayoutEight = overlayLayoutEight;
    this.overlayLayoutFive = overlayLayoutFive;
    this.overlayLayoutFour = overlayLayoutFour;
    this.overlayLayoutOne = overlayLayoutOne;
    this.overlayLayoutSeven = overlayLayoutSeven;
    this.overlayLayoutSix = overlayLayoutSix;
    this.overlayLayoutThree = overlayLayoutThree;
    this.overlayLayoutTwo = overlayLayoutTwo;
    this.frameLayout7 = frameLayout7;
    this.frameLayout8 = frameLayout8;
    this.iconImage18 = iconImage18;
    this.checkView1 = checkView1;
    this.checkView2 = checkView2;
    this.checkView3 = checkView3;
    this.checkView4 = checkView4;
    this.checkView5 = checkView5;
    this.checkView6 = checkView6;
    this.checkView7 = checkView7;
    this.checkView8 = checkView8;
    this.channelLayoutEight = channelLayoutEight;
    this.channelLayoutFive = channelLayoutFive;
    this.channelLayoutFour = channelLayoutFour;
    this.channelLayoutOne = channelLayoutOne;
    this.channelLayoutSeven = channelLayoutSeven;
    this.channelLayoutSix = channelLayoutSix;
    this.channelLayoutThree = channelLayoutThree;
    this.channelLayoutTwo = channelLayoutTwo;
    this.errorLayoutEight = errorLayoutEight;
    this.titleBar = titleBar;
    this.subviewdetailTextView1 = subviewdetailTextView1;
    this.subviewdetailTextView2 = subviewdetailTextView2;
    this.subviewdetailTextView3 = subviewdetailTextView3;
    this.subviewdetailTextView4 = subviewdetailTextView4;
    this.subviewdetailTextView5 = subviewdetailTextView5;
    this.subviewdetailTextView6 = subviewdetailTextView6;
    this.subviewdetailTextView7 = subviewdetailTextView7;
    this.subviewdetailTextView8 = subviewdetailTextView8;
    this.subviewtitleTextView2 = subviewtitleTextView2;
  }

  /**
   * Satisfies the ViewBinding contract: callers pass this view to setContentView or return it from
   * a fragment's view creation, and every other field is a descendant of it or the root itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent: with a null parent and attachToParent false, the
   * root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly. When parent is non-null, the inflater can use it to build layout params
   * for the root even if the root is not attached.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attachment, because with true
    // LayoutInflater returns the parent rather than the inflated root. bind needs the layout's own
    // root, since it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // Attaching by hand after inflation gives the same visible result as letting the inflater
    // attach, while still keeping a reference to the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so a missing view in the layout fails the same way whether the
    // caller inflated here or passed in an existing tree.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all the required IDs, for
   * example a tree already inflated by a fragment. It returns a fully filled binding or throws.
   * Lookups stop at the first failure, so only one missing ID is reported even if several are
   * absent.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed; each step assigns it before calling findViewById for exactly that
    // reason.
    int id;
    // The labeled block replaces a chain of nested ifs: any null result jumps straight past the
    // return to the error path, and reaching the end of the block means every view was found.
    missingId: {
      // findViewById searches rootView itself and all of its descendants and returns the first
      // match. Because the result is assigned to a typed local, a view with this ID but of another
      // class causes a ClassCastException rather than a null.
      id = R.id.error_layout_five;
      ConstraintLayout errorLayoutFive = rootView.findViewById(id);
      if (errorLayoutFive == null) {
        break missingId;
      }

      id = R.id.error_layout_four;
      ConstraintLayout errorLayoutFour = rootView.findViewById(id);
      if (errorLayoutFour == null) {
        break missingId;
      }

      id = R.id.error_layout_one;
      ConstraintLayout errorLayoutOne = rootView.findViewById(id);
      if (errorLayoutOne == null) {
        break missingId;
      }

      id = R.id.error_layout_seven;
      ConstraintLayout errorLayoutSeven = rootView.findViewById(id);
      if (errorLayoutSeven == null) {
        break missingId;
      }

      id = R.id.error_layout_six;
      ConstraintLayout errorLayoutSix = rootView.findViewById(id);
      if (errorLayoutSix == null) {
        break missingId;
      }

      id = R.id.error_layout_three;
      ConstraintLayout errorLayoutThree = rootView.findViewById(id);
      if (errorLayoutThree == null) {
        break missingId;
      }

      id = R.id.error_layout_two;
      ConstraintLayout errorLayoutTwo = rootView.findViewById(id);
      if (errorLayoutTwo == null) {
        break missingId;
      }

      // loading_eight and loading_five are looked up here, ahead of the icons, matching where
      // their fields and parameters sit; the other loading_ IDs are checked later in the chain.
      id = R.id.loading_eight;
      ProgressBar loadingEight = rootView.findViewById(id);
      if (loadingEight == null) {
        break missingId;
      }

      id = R.id.loading_five;
      ProgressBar loadingFive = rootView.findViewById(id);
      if (loadingFive == null) {
        break missingId;
      }

      id = R.id.iconImage1;
      ImageView iconImage1 = rootView.findViewById(id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.iconImage2;
      ImageView iconImage2 = rootView.findViewById(id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.iconImage3;
      ImageView iconImage3 = rootView.findViewById(id);
      if (iconImage3 == null) {
        break missingId;
      }

      id = R.id.iconImage4;
      ImageView iconImage4 = rootView.findViewById(id);
      if (iconImage4 == null) {
        break missingId;
      }

      id = R.id.iconImage5;
      ImageView iconImage5 = rootView.findViewById(id);
      if (iconImage5 == null) {
        break missingId;
      }

      id = R.id.iconImage6;
      ImageView iconImage6 = rootView.findViewById(id);
      if (iconImage6 == null) {
        break missingId;
      }

      id = R.id.iconImage7;
      ImageView iconImage7 = rootView.findViewById(id);
      if (iconImage7 == null) {
        break missingId;
      }

      id = R.id.iconImage8;
      ImageView iconImage8 = rootView.findViewById(id);
      if (iconImage8 == null) {
        break missingId;
      }

      id = R.id.iconImage9;
      ImageView iconImage9 = rootView.findViewById(id);
      if (iconImage9 == null) {
        break missingId;
      }

      id = R.id.iconImage10;
      ImageView iconImage10 = rootView.findViewById(id);
      if (iconImage10 == null) {
        break missingId;
      }

      id = R.id.iconImage11;
      ImageView iconImage11 = rootView.findViewById(id);
      if (iconImage11 == null) {
        break missingId;
      }

      id = R.id.iconImage12;
      ImageView iconImage12 = rootView.findViewById(id);
      if (iconImage12 == null) {
        break missingId;
      }

      id = R.id.iconImage13;
      ImageView iconImage13 = rootView.findViewById(id);
      if (iconImage13 == null) {
        break missingId;
      }

      id = R.id.iconImage14;
      ImageView iconImage14 = rootView.findViewById(id);
      if (iconImage14 == null) {
        break missingId;
      }

      id = R.id.iconImage15;
      ImageView iconImage15 = rootView.findViewById(id);
      if (iconImage15 == null) {
        break missingId;
      }

      id = R.id.iconImage16;
      ImageView iconImage16 = rootView.findViewById(id);
      if (iconImage16 == null) {
        break missingId;
      }

      id = R.id.iconImage17;
      ImageView iconImage17 = rootView.findViewById(id);
      if (iconImage17 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = rootView.findViewById(id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = rootView.findViewById(id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.progressBar6;
      ProgressBar progressBar6 = rootView.findViewById(id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = rootView.findViewById(id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.progressBar8;
      ProgressBar progressBar8 = rootView.findViewById(id);
      if (progressBar8 == null) {
        break missingId;
      }

      // The WebView lookups follow the same pattern as the rest; bind does not set up the
      // WebViews, it only checks that they are present and of the right class.
      id = R.id.monitor_video_eight;
      WebView monitorVideoEight = rootView.findViewById(id);
      if (monitorVideoEight == null) {
        break missingId;
      }

      id = R.id.monitor_video_five;
      WebView monitorVideoFive = rootView.findViewById(id);
      if (monitorVideoFive == null) {
        break missingId;
      }

      id = R.id.monitor_video_four;
      WebView monitorVideoFour = rootView.findViewById(id);
      if (monitorVideoFour == null) {
        break missingId;
      }

      id = R.id.monitor_video_one;
      WebView monitorVideoOne = rootView.findViewById(id);
      if (monitorVideoOne == null) {
        break missingId;
      }

      id = R.id.monitor_video_seven;
      WebView monitorVideoSeven = rootView.findViewById(id);
      if (monitorVideoSeven == null) {
        break missingId;
      }

      id = R.id.monitor_video_six;
      WebView monitorVideoSix = rootView.findViewById(id);
      if (monitorVideoSix == null) {
        break missingId;
      }

      id = R.id.monitor_video_three;
      WebView monitorVideoThree = rootView.findViewById(id);
      if (monitorVideoThree == null) {
        break missingId;
      }

      id = R.id.monitor_video_two;
      WebView monitorVideoTwo = rootView.findViewById(id);
      if (monitorVideoTwo == null) {
        break missingId;
      }

      id = R.id.loading_four;
      ProgressBar loadingFour = rootView.findViewById(id);
      if (loadingFour == null) {
        break missingId;
      }

      id = R.id.loading_one;
      ProgressBar loadingOne = rootView.findViewById(id);
      if (loadingOne == null) {
        break missingId;
      }

      id = R.id.loading_seven;
      ProgressBar loadingSeven = rootView.findViewById(id);
      if (loadingSeven == null) {
        break missingId;
      }

      id = R.id.loading_six;
      ProgressBar loadingSix = rootView.findViewById(id);
      if (loadingSix == null) {
        break missingId;
      }

      id = R.id.loading_three;
      ProgressBar loadingThree = rootView.findViewById(id);
      if (loadingThree == null) {
        break missingId;
      }

      id = R.id.loading_two;
      ProgressBar loadingTwo = rootView.findViewById(id);
      if (loadingTwo == null) {
        break missingId;
      }

      id = R.id.overlay_layout_eight;
      FrameLayout overlayLayoutEight = rootView.findViewById(id);
      if (overlayLayoutEight == null) {
        break missingId;
      }

      id = R.id.overlay_layout_five;
      FrameLayout overlayLayoutFive = rootView.findViewById(id);
      if (overlayLayoutFive == null) {
        break missingId;
      }

      id = R.id.overlay_layout_four;
      FrameLayout overlayLayoutFour = rootView.findViewById(id);
      if (overlayLayoutFour == null) {
        break missingId;
      }

      id = R.id.overlay_layout_one;
      FrameLayout overlayLayoutOne = rootView.findViewById(id);
      if (overlayLayoutOne == null) {
        break missingId;
      }

      id = R.id.overlay_layout_seven;
      FrameLayout overlayLayoutSeven = rootView.findViewById(id);
      if (overlayLayoutSeven == null) {
        break missingId;
      }

      id = R.id.overlay_layout_six;
      FrameLayout overlayLayoutSix = rootView.findViewById(id);
      if (overlayLayoutSix == null) {
        break missingId;
      }

      id = R.id.overlay_layout_three;
      FrameLayout overlayLayoutThree = rootView.findViewById(id);
      if (overlayLayoutThree == null) {
        break missingId;
      }

      id = R.id.overlay_layout_two;
      FrameLayout overlayLayoutTwo = rootView.findViewById(id);
      if (overlayLayoutTwo == null) {
        break missingId;
      }

      id = R.id.frameLayout7;
      FrameLayout frameLayout7 = rootView.findViewById(id);
      if (frameLayout7 == null) {
        break missingId;
      }

      id = R.id.frameLayout8;
      FrameLayout frameLayout8 = rootView.findViewById(id);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = R.id.iconImage18;
      ImageView iconImage18 = rootView.findViewById(id);
      if (iconImage18 == null) {
        break missingId;
      }

      id = R.id.check_view1;
      CheckBox checkView1 = rootView.findViewById(id);
      if (checkView1 == null) {
        break missingId;
      }

      id = R.id.check_view2;
      CheckBox checkView2 = rootView.findViewById(id);
      if (checkView2 == null) {
        break missingId;
      }

      id = R.id.check_view3;
      CheckBox checkView3 = rootView.findViewById(id);
      if (checkView3 == null) {
        break missingId;
      }

      id = R.id.check_view4;
      CheckBox checkView4 = rootView.findViewById(id);
      if (checkView4 == null) {
        break missingId;
      }

      id = R.id.check_view5;
      CheckBox checkView5 = rootView.findViewById(id);
      if (checkView5 == null) {
        break missingId;
      }

      id = R.id.check_view6;
      CheckBox checkView6 = rootView.findViewById(id);
      if (checkView6 == null) {
        break missingId;
      }

      id = R.id.check_view7;
      CheckBox checkView7 = rootView.findViewById(id);
      if (checkView7 == null) {
        break missingId;
      }

      id = R.id.check_view8;
      CheckBox checkView8 = rootView.findViewById(id);
      if (checkView8 == null) {
        break missingId;
      }

      // Assigned to plain View locals, so any view class under these IDs is accepted; only the
      // presence of each ID is checked.
      id = R.id.channel_layout_eight;
      View channelLayoutEight = rootView.findViewById(id);
      if (channelLayoutEight == null) {
        break missingId;
      }

      id = R.id.channel_layout_five;
      View channelLayoutFive = rootView.findViewById(id);
      if (channelLayoutFive == null) {
        break missingId;
      }

      id = R.id.channel_layout_four;
      View channelLayoutFour = rootView.findViewById(id);
      if (channelLayoutFour == null) {
        break missingId;
      }

      id = R.id.channel_layout_one;
      View channelLayoutOne = rootView.findViewById(id);
      if (channelLayoutOne == null) {
        break missingId;
      }

      id = R.id.channel_layout_seven;
      View channelLayoutSeven = rootView.findViewById(id);
      if (channelLayoutSeven == null) {
        break missingId;
      }

      id = R.id.channel_layout_six;
      View channelLayoutSix = rootView.findViewById(id);
      if (channelLayoutSix == null) {
        break missingId;
      }

      id = R.id.channel_layout_three;
      View channelLayoutThree = rootView.findViewById(id);
      if (channelLayoutThree == null) {
        break missingId;
      }

      id = R.id.channel_layout_two;
      View channelLayoutTwo = rootView.findViewById(id);
      if (channelLayoutTwo == null) {
        break missingId;
      }

      // error_layout_eight is also checked only as a View, so unlike the seven ConstraintLayout
      // lookups above, a different view class under this ID does not cause a class cast failure.
      id = R.id.error_layout_eight;
      View errorLayoutEight = rootView.findViewById(id);
      if (errorLayoutEight == null) {
        break missingId;
      }

      // Assigning to ToolbarNoBg means the layout must use that exact widget class, or a subclass
      // of it, under title_bar.
      id = R.id.title_bar;
      ToolbarNoBg titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.subviewdetailTextView1;
      TextView subviewdetailTextView1 = rootView.findViewById(id);
      if (subviewdetailTextView1 == null) {
        break missingId;
      }

      id = R.id.subviewdetailTextView2;
      TextView subviewdetailTextView2 = rootView.findViewById(id);
      if (subviewdetailTextView2 == null) {
        break missingId;
      }

      id = R.id.subviewdetailTextView3;
      TextView subviewdetailTextView3 = rootView.findViewById(id);
      if (subviewdetailTextView3 == null) {
        break missingId;
      }

      id = R.id.subviewdetailTextView4;
      TextView subviewdetailTextView4 = rootView.findViewById(id);
      if (subviewdetailTextView4 == null) {
        break missingId;
      }

      id = R.id.subviewdetailTextView5;
      TextView subviewdetailTextView5 = rootView.findViewById(id);
      if (subviewdetailTextView5 == null) {
        break missingId;
      }

      id = R.id.subviewdetailTextView6;
      TextView subviewdetailTextView6 = rootView.findViewById(id);
      if (subviewdetailTextView6 == null) {
        break missingId;
      }

      id = R.id.subviewdetailTextView7;
      TextView subviewdetailTextView7 = rootView.findViewById(id);
      if (subviewdetailTextView7 == null) {
        break missingId;
      }

      id = R.id.subviewdetailTextView8;
      TextView subviewdetailTextView8 = rootView.findViewById(id);
      if (subviewdetailTextView8 == null) {
        break missingId;
      }

      // This is the last required view; passing this check means the return below is reached and
      // the error lines after the block are skipped.
      id = R.id.subviewtitleTextView2;
      TextView subviewtitleTextView2 = rootView.findViewById(id);
      if (subviewtitleTextView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all lookups have passed. A
      // missing view is therefore reported before a wrong root type, and a wrong root type throws
      // ClassCastException instead of the NullPointerException below.
      return new SettingsBinding((ConstraintLayout) rootView, errorLayoutFive, errorLayoutFour,
          errorLayoutOne, errorLayoutSeven, errorLayoutSix, errorLayoutThree, errorLayoutTwo,
          loadingEight, loadingFive, iconImage1, iconImage2, iconImage3, iconImage4,
          iconImage5, iconImage6, iconImage7, iconImage8, iconImage9, iconImage10, iconImage11,
          iconImage12, iconImage13, iconImage14, iconImage15, iconImage16, iconImage17, progressBar1,
          progressBar2, progressBar3, progressBar4, progressBar5, progressBar6, progressBar7,
          progressBar8, monitorVideoEight, monitorVideoFive, monitorVideoFour, monitorVideoOne, monitorVideoSeven, monitorVideoSix, monitorVideoThree,
          monitorVideoTwo, loadingFour, loadingOne, loadingSeven, loadingSix,
          loadingThree, loadingTwo, overlayLayoutEight, overlayLayoutFive, overlayLayoutFour,
          overlayLayoutOne, overlayLayoutSeven, overlayLayoutSix, overlayLayoutThree, overlayLayoutTwo, frameLayout7,
          frameLayout8, iconImage18, checkView1, checkView2, checkView3, checkView4, checkView5,
          checkView6, checkView7, checkView8, channelLayoutEight, channelLayoutFive, channelLayoutFour,
          channelLayoutOne, channelLayoutSeven, channelLayoutSix, channelLayoutThree, channelLayoutTwo,
          errorLayoutEight, titleBar, subviewdetailTextView1, subviewdetailTextView2,
          subviewdetailTextView3, subviewdetailTextView4, subviewdetailTextView5,
          subviewdetailTextView6, subviewdetailTextView7, subviewdetailTextView8,
          subviewtitleTextView2);
    }
    // Reached only by a break, so id is the first ID whose lookup returned null. For example, if
    // check_view3 were absent, the lookups through check_view2 would succeed, id would be set to
    // R.id.check_view3, the null result would break, and getResourceName would yield a name of the
    // form package:id/check_view3.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a message that names the resource rather than a bare integer, so the layout file
    // that lacks the view can be found quickly; callers get no partial binding to fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
