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
 * Holds a direct reference to every view the settings layout must contain, each looked up once in
 * bind so callers avoid repeated findViewById searches. Every field is final and non-null. An
 * instance only exists once all lookups in bind have succeeded, so no field needs a null check
 * before use.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * This is the top-level view of the inflated layout. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The fields section_layout_1 through section_layout_9 map to these; sections 10 to 17 are
   * declared after the web views. Field order follows the constructor parameters rather than
   * numeric order.
   */
  @NonNull
  public final ConstraintLayout sectionLayout1;

  @NonNull
  public final ConstraintLayout sectionLayout2;

  @NonNull
  public final ConstraintLayout sectionLayout3;

  @NonNull
  public final ConstraintLayout sectionLayout4;

  @NonNull
  public final ConstraintLayout sectionLayout5;

  @NonNull
  public final ConstraintLayout sectionLayout6;

  @NonNull
  public final ConstraintLayout sectionLayout7;

  @NonNull
  public final ConstraintLayout sectionLayout8;

  @NonNull
  public final ConstraintLayout sectionLayout9;

  /**
   * iconImage1 to iconImage17 are declared here and iconImage18 after the frame layouts. That
   * placement matters only for argument order in the constructor.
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

  @NonNull
  public final WebView webView1;

  @NonNull
  public final WebView webView2;

  @NonNull
  public final WebView webView3;

  @NonNull
  public final WebView webView4;

  @NonNull
  public final WebView webView5;

  @NonNull
  public final WebView webView6;

  @NonNull
  public final WebView webView7;

  @NonNull
  public final WebView webView8;

  @NonNull
  public final ConstraintLayout sectionLayout10;

  @NonNull
  public final ConstraintLayout sectionLayout11;

  @NonNull
  public final ConstraintLayout sectionLayout12;

  @NonNull
  public final ConstraintLayout sectionLayout13;

  @NonNull
  public final ConstraintLayout sectionLayout14;

  @NonNull
  public final ConstraintLayout sectionLayout15;

  @NonNull
  public final ConstraintLayout sectionLayout16;

  @NonNull
  public final ConstraintLayout sectionLayout17;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final ImageView iconImage18;

  @NonNull
  public final CheckBox myCheckBox1;

  @NonNull
  public final CheckBox myCheckBox2;

  @NonNull
  public final CheckBox myCheckBox3;

  @NonNull
  public final CheckBox myCheckBox4;

  @NonNull
  public final CheckBox myCheckBox5;

  @NonNull
  public final CheckBox myCheckBox6;

  @NonNull
  public final CheckBox myCheckBox7;

  @NonNull
  public final CheckBox myCheckBox8;

  /**
   * The separators are typed only as View, so the layout may use any view class for them. They are
   * looked up under the IDs my_seperation1 to my_seperation8 as spelled in bind, so renaming those
   * IDs in the layout means changing bind to match.
   */
  @NonNull
  public final View mySeparation1;

  @NonNull
  public final View mySeparation2;

  @NonNull
  public final View mySeparation3;

  @NonNull
  public final View mySeparation4;

  @NonNull
  public final View mySeparation5;

  @NonNull
  public final View mySeparation6;

  @NonNull
  public final View mySeparation7;

  @NonNull
  public final View mySeparation8;

  /**
   * Looked up under the ID my_separationbackup2 and, like the other separators, typed only as
   * View.
   */
  @NonNull
  public final View myseparationbackup2;

  /**
   * The view under proxyToolbar in the layout must be a ToolbarNoBg or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ToolbarNoBg proxyToolbar;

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

  @NonNull
  public final TextView subviewtitleTextView2;

  /**
   * Parameters are positional and many share a type. Swapping two arguments of the same type in
   * the call from bind still compiles but wires fields to the wrong views, so the order here must
   * match bind's argument order exactly. Arguments are stored as given with no checks; the
   * non-null guarantee comes from bind.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sectionLayout1,
      @NonNull ConstraintLayout sectionLayout2, @NonNull ConstraintLayout sectionLayout3,
      @NonNull ConstraintLayout sectionLayout4, @NonNull ConstraintLayout sectionLayout5,
      @NonNull ConstraintLayout sectionLayout6, @NonNull ConstraintLayout sectionLayout7,
      @NonNull ConstraintLayout sectionLayout8, @NonNull ConstraintLayout sectionLayout9,
      @NonNull ImageView iconImage1, @NonNull ImageView iconImage2, @NonNull ImageView iconImage3,
      @NonNull ImageView iconImage4, @NonNull ImageView iconImage5, @NonNull ImageView iconImage6,
      @NonNull ImageView iconImage7, @NonNull ImageView iconImage8, @NonNull ImageView iconImage9,
      @NonNull ImageView iconImage10, @NonNull ImageView iconImage11, @NonNull ImageView iconImage12,
      @NonNull ImageView iconImage13, @NonNull ImageView iconImage14, @NonNull ImageView iconImage15,
      @NonNull ImageView iconImage16, @NonNull ImageView iconImage17, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull ProgressBar progressBar5, @NonNull ProgressBar progressBar6, @NonNull ProgressBar progressBar7,
      @NonNull ProgressBar progressBar8, @NonNull WebView webView1, @NonNull WebView webView2,
      @NonNull WebView webView3, @NonNull WebView webView4, @NonNull WebView webView5, @NonNull WebView webView6,
      @NonNull WebView webView7, @NonNull WebView webView8, @NonNull ConstraintLayout sectionLayout10,
      @NonNull ConstraintLayout sectionLayout11, @NonNull ConstraintLayout sectionLayout12,
      @NonNull ConstraintLayout sectionLayout13, @NonNull ConstraintLayout sectionLayout14,
      @NonNull ConstraintLayout sectionLayout15, @NonNull ConstraintLayout sectionLayout16,
      @NonNull ConstraintLayout sectionLayout17, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4,
      @NonNull FrameLayout frameLayout5, @NonNull FrameLayout frameLayout6, @NonNull FrameLayout frameLayout7,
      @NonNull FrameLayout frameLayout8, @NonNull ImageView iconImage18, @NonNull CheckBox myCheckBox1,
      @NonNull CheckBox myCheckBox2, @NonNull CheckBox myCheckBox3, @NonNull CheckBox myCheckBox4,
      @NonNull CheckBox myCheckBox5, @NonNull CheckBox myCheckBox6, @NonNull CheckBox myCheckBox7,
      @NonNull CheckBox myCheckBox8, @NonNull View mySeparation1, @NonNull View mySeparation2,
      @NonNull View mySeparation3, @NonNull View mySeparation4, @NonNull View mySeparation5,
      @NonNull View mySeparation6, @NonNull View mySeparation7, @NonNull View mySeparation8,
      @NonNull View myseparationbackup2, @NonNull ToolbarNoBg proxyToolbar,
      @NonNull TextView subviewdetailTextView1, @NonNull TextView subviewdetailTextView2,
      @NonNull TextView subviewdetailTextView3, @NonNull TextView subviewdetailTextView4,
      @NonNull TextView subviewdetailTextView5, @NonNull TextView subviewdetailTextView6,
      @NonNull TextView subviewdetailTextView7, @NonNull TextView subviewdetailTextView8,
      @NonNull TextView subviewtitleTextView2) {
    this.rootView = rootView;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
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
    this.webView1 = webView1;
    this.webView2 = webView2;
    this.webView3 = webView3;
    this.webView4 = webView4;
    this.webView5 = webView5;
    this.webView6 = webView6;
    this.webView7 = webView7;
    this.webView8 = webView8;
    this.sectionLayout10 = sectionLayout10;
    this.sectionLayout11 = sectionLayout11;
    this.sectionLayout12 = sectionLayout12;
    this.sectionLayout13 = sectionLayout13;
    this.sectionLayout14 = sectionLayout14;
    this.sectionLayout15 = sectionLayout15;
    this.sectionLayout16 = sectionLayout16;
    this.sectionLayout17 = sectionLayout17;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.frameLayout8 = frameLayout8;
    this.iconImage18 = iconImage18;
    this.myCheckBox1 = myCheckBox1;
    this.myCheckBox2 = myCheckBox2;
    this.myCheckBox3 = myCheckBox3;
    this.myCheckBox4 = myCheckBox4;
    this.myCheckBox5 = myCheckBox5;
    this.myCheckBox6 = myCheckBox6;
    this.myCheckBox7 = myCheckBox7;
    this.myCheckBox8 = myCheckBox8;
    this.mySeparation1 = mySeparation1;
    this.mySeparation2 = mySeparation2;
    this.mySeparation3 = mySeparation3;
    this.mySeparation4 = mySeparation4;
    this.mySeparation5 = mySeparation5;
    this.mySeparation6 = mySeparation6;
    this.mySeparation7 = mySeparation7;
    this.mySeparation8 = mySeparation8;
    this.myseparationbackup2 = myseparationbackup2;
    this.proxyToolbar = proxyToolbar;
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
   * Returns the same top-level layout that bind received as its root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the layout params on the
   * root element are not resolved against any container, so the caller supplies params when adding
   * the root somewhere.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // instead of parent. parent is still passed so that the root's layout params are generated for
    // that parent's type.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the view handed to bind. Letting inflate attach would
      // make it return the parent, which bind would then search and cast.
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent in the
    // attaching case.
    return bind(root);
  }

  /**
   * Looks up each required view by ID under rootView and builds the binding only when all are
   * found. The first absent ID stops the lookups and ends in a NullPointerException naming that
   * ID; views after it are not checked. rootView must itself be a ConstraintLayout. That cast
   * happens only after every lookup succeeds, so a wrong root type surfaces as ClassCastException
   * rather than a missing-ID error.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on leaving the block it holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; only a full
    // pass reaches the return inside it.
    missingId: {
      id = R.id.section_layout_1;
      // findViewById searches rootView and its descendants and ignores visibility, so a GONE view
      // still counts as present. If several views share an ID, the first match found is used. A
      // view found under the right ID but of another class fails this assignment with
      // ClassCastException, not the null check.
      ConstraintLayout sectionLayout1 = rootView.findViewById(id);
      if (sectionLayout1 == null) {
        break missingId;
      }

      id = R.id.section_layout_2;
      ConstraintLayout sectionLayout2 = rootView.findViewById(id);
      if (sectionLayout2 == null) {
        break missingId;
      }

      id = R.id.section_layout_3;
      ConstraintLayout sectionLayout3 = rootView.findViewById(id);
      if (sectionLayout3 == null) {
        break missingId;
      }

      id = R.id.section_layout_4;
      ConstraintLayout sectionLayout4 = rootView.findViewById(id);
      if (sectionLayout4 == null) {
        break missingId;
      }

      id = R.id.section_layout_5;
      ConstraintLayout sectionLayout5 = rootView.findViewById(id);
      if (sectionLayout5 == null) {
        break missingId;
      }

      id = R.id.section_layout_6;
      ConstraintLayout sectionLayout6 = rootView.findViewById(id);
      if (sectionLayout6 == null) {
        break missingId;
      }

      id = R.id.section_layout_7;
      ConstraintLayout sectionLayout7 = rootView.findViewById(id);
      if (sectionLayout7 == null) {
        break missingId;
      }

      id = R.id.section_layout_8;
      ConstraintLayout sectionLayout8 = rootView.findViewById(id);
      if (sectionLayout8 == null) {
        break missingId;
      }

      id = R.id.section_layout_9;
      ConstraintLayout sectionLayout9 = rootView.findViewById(id);
      if (sectionLayout9 == null) {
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

      id = R.id.webView1;
      WebView webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.webView2;
      WebView webView2 = rootView.findViewById(id);
      if (webView2 == null) {
        break missingId;
      }

      id = R.id.webView3;
      WebView webView3 = rootView.findViewById(id);
      if (webView3 == null) {
        break missingId;
      }

      id = R.id.webView4;
      WebView webView4 = rootView.findViewById(id);
      if (webView4 == null) {
        break missingId;
      }

      id = R.id.webView5;
      WebView webView5 = rootView.findViewById(id);
      if (webView5 == null) {
        break missingId;
      }

      id = R.id.webView6;
      WebView webView6 = rootView.findViewById(id);
      if (webView6 == null) {
        break missingId;
      }

      id = R.id.webView7;
      WebView webView7 = rootView.findViewById(id);
      if (webView7 == null) {
        break missingId;
      }

      id = R.id.webView8;
      WebView webView8 = rootView.findViewById(id);
      if (webView8 == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are absent: these sections are
      // checked only after all icons, progress bars and web views are found.
      id = R.id.section_layout_10;
      ConstraintLayout sectionLayout10 = rootView.findViewById(id);
      if (sectionLayout10 == null) {
        break missingId;
      }

      id = R.id.section_layout_11;
      ConstraintLayout sectionLayout11 = rootView.findViewById(id);
      if (sectionLayout11 == null) {
        break missingId;
      }

      id = R.id.section_layout_12;
      ConstraintLayout sectionLayout12 = rootView.findViewById(id);
      if (sectionLayout12 == null) {
        break missingId;
      }

      id = R.id.section_layout_13;
      ConstraintLayout sectionLayout13 = rootView.findViewById(id);
      if (sectionLayout13 == null) {
        break missingId;
      }

      id = R.id.section_layout_14;
      ConstraintLayout sectionLayout14 = rootView.findViewById(id);
      if (sectionLayout14 == null) {
        break missingId;
      }

      id = R.id.section_layout_15;
      ConstraintLayout sectionLayout15 = rootView.findViewById(id);
      if (sectionLayout15 == null) {
        break missingId;
      }

      id = R.id.section_layout_16;
      ConstraintLayout sectionLayout16 = rootView.findViewById(id);
      if (sectionLayout16 == null) {
        break missingId;
      }

      id = R.id.section_layout_17;
      ConstraintLayout sectionLayout17 = rootView.findViewById(id);
      if (sectionLayout17 == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = rootView.findViewById(id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = rootView.findViewById(id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = rootView.findViewById(id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = rootView.findViewById(id);
      if (frameLayout6 == null) {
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

      id = R.id.my_checkBox1;
      CheckBox myCheckBox1 = rootView.findViewById(id);
      if (myCheckBox1 == null) {
        break missingId;
      }

      id = R.id.my_checkBox2;
      CheckBox myCheckBox2 = rootView.findViewById(id);
      if (myCheckBox2 == null) {
        break missingId;
      }

      id = R.id.my_checkBox3;
      CheckBox myCheckBox3 = rootView.findViewById(id);
      if (myCheckBox3 == null) {
        break missingId;
      }

      id = R.id.my_checkBox4;
      CheckBox myCheckBox4 = rootView.findViewById(id);
      if (myCheckBox4 == null) {
        break missingId;
      }

      id = R.id.my_checkBox5;
      CheckBox myCheckBox5 = rootView.findViewById(id);
      if (myCheckBox5 == null) {
        break missingId;
      }

      id = R.id.my_checkBox6;
      CheckBox myCheckBox6 = rootView.findViewById(id);
      if (myCheckBox6 == null) {
        break missingId;
      }

      id = R.id.my_checkBox7;
      CheckBox myCheckBox7 = rootView.findViewById(id);
      if (myCheckBox7 == null) {
        break missingId;
      }

      id = R.id.my_checkBox8;
      CheckBox myCheckBox8 = rootView.findViewById(id);
      if (myCheckBox8 == null) {
        break missingId;
      }

      id = R.id.my_seperation1;
      View mySeparation1 = rootView.findViewById(id);
      if (mySeparation1 == null) {
        break missingId;
      }

      id = R.id.my_seperation2;
      View mySeparation2 = rootView.findViewById(id);
      if (mySeparation2 == null) {
        break missingId;
      }

      id = R.id.my_seperation3;
      View mySeparation3 = rootView.findViewById(id);
      if (mySeparation3 == null) {
        break missingId;
      }

      id = R.id.my_seperation4;
      View mySeparation4 = rootView.findViewById(id);
      if (mySeparation4 == null) {
        break missingId;
      }

      id = R.id.my_seperation5;
      View mySeparation5 = rootView.findViewById(id);
      if (mySeparation5 == null) {
        break missingId;
      }

      id = R.id.my_seperation6;
      View mySeparation6 = rootView.findViewById(id);
      if (mySeparation6 == null) {
        break missingId;
      }

      id = R.id.my_seperation7;
      View mySeparation7 = rootView.findViewById(id);
      if (mySeparation7 == null) {
        break missingId;
      }

      id = R.id.my_seperation8;
      View mySeparation8 = rootView.findViewById(id);
      if (mySeparation8 == null) {
        break missingId;
      }

      id = R.id.my_separationbackup2;
      View myseparationbackup2 = rootView.findViewById(id);
      if (myseparationbackup2 == null) {
        break missingId;
      }

      id = R.id.proxyToolbar;
      ToolbarNoBg proxyToolbar = rootView.findViewById(id);
      if (proxyToolbar == null) {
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

      id = R.id.subviewtitleTextView2;
      TextView subviewtitleTextView2 = rootView.findViewById(id);
      if (subviewtitleTextView2 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Arguments must line up
      // one for one with the constructor parameters.
      return new SettingsBinding((ConstraintLayout) rootView, sectionLayout1, sectionLayout2,
          sectionLayout3, sectionLayout4, sectionLayout5, sectionLayout6, sectionLayout7,
          sectionLayout8, sectionLayout9, iconImage1, iconImage2, iconImage3, iconImage4,
          iconImage5, iconImage6, iconImage7, iconImage8, iconImage9, iconImage10, iconImage11,
          iconImage12, iconImage13, iconImage14, iconImage15, iconImage16, iconImage17, progressBar1,
          progressBar2, progressBar3, progressBar4, progressBar5, progressBar6, progressBar7,
          progressBar8, webView1, webView2, webView3, webView4, webView5, webView6, webView7,
          webView8, sectionLayout10, sectionLayout11, sectionLayout12, sectionLayout13,
          sectionLayout14, sectionLayout15, sectionLayout16, sectionLayout17, frameLayout1,
          frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, frameLayout7,
          frameLayout8, iconImage18, myCheckBox1, myCheckBox2, myCheckBox3, myCheckBox4, myCheckBox5,
          myCheckBox6, myCheckBox7, myCheckBox8, mySeparation1, mySeparation2, mySeparation3,
          mySeparation4, mySeparation5, mySeparation6, mySeparation7, mySeparation8,
          myseparationbackup2, proxyToolbar, subviewdetailTextView1, subviewdetailTextView2,
          subviewdetailTextView3, subviewdetailTextView4, subviewdetailTextView5,
          subviewdetailTextView6, subviewdetailTextView7, subviewdetailTextView8,
          subviewtitleTextView2);
    }
    // Reached only through a break, with id holding the missing view's ID. getResourceName gives
    // the full name in the form package:type/entry, so a missing first section is reported with a
    // name ending in id/section_layout_1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
