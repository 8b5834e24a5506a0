/*
 * Holds typed references to the views of the filter_panel layout: six section layouts, 23 check
 * boxes, 16 row layouts, a toolbar, three text views and a footer layout, all under a
 * ConstraintLayout root. Callers either inflate the layout, which then delegates to bind, or pass
 * an existing root straight to bind. bind runs 50 id lookups in one fixed order and throws at the
 * first view that is absent, naming its id, so a binding is never partly filled. On success it
 * hands the root and the 50 views to the constructor in the same order, and the resulting object
 * only stores them and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * All 51 fields are final and set once in the constructor. The instance keeps no other state and
 * never searches the view tree again, so views that are later removed or replaced are not
 * reflected here.
 */
public final class FilterPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView footerTextView;
    @NonNull
    public final CheckBox option1CheckBox;
    @NonNull
    public final CheckBox option10CheckBox;
    @NonNull
    public final CheckBox option11CheckBox;
    @NonNull
    public final CheckBox option12CheckBox;
    @NonNull
    public final CheckBox option13CheckBox;
    @NonNull
    public final CheckBox option14CheckBox;
    @NonNull
    public final CheckBox option15CheckBox;
    @NonNull
    public final CheckBox option16CheckBox;
    @NonNull
    public final CheckBox option17CheckBox;
    @NonNull
    public final CheckBox option18CheckBox;
    @NonNull
    public final CheckBox option19CheckBox;
    @NonNull
    public final CheckBox option2CheckBox;
    @NonNull
    public final CheckBox option20CheckBox;
    @NonNull
    public final CheckBox option21CheckBox;
    @NonNull
    public final CheckBox option22CheckBox;
    @NonNull
    public final CheckBox option23CheckBox;
    @NonNull
    public final CheckBox option3CheckBox;
    @NonNull
    public final CheckBox option4CheckBox;
    @NonNull
    public final CheckBox option5CheckBox;
    @NonNull
    public final CheckBox option6CheckBox;
    @NonNull
    public final CheckBox option7CheckBox;
    @NonNull
    public final CheckBox option8CheckBox;
    @NonNull
    public final CheckBox option9CheckBox;
    /**
     * The same object that bind received; getRoot returns it. The constructor does not check that
     * the other views actually sit under this root.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout row10Layout;
    @NonNull
    public final ConstraintLayout row11Layout;
    @NonNull
    public final ConstraintLayout row12Layout;
    @NonNull
    public final ConstraintLayout row13Layout;
    @NonNull
    public final ConstraintLayout row14Layout;
    @NonNull
    public final ConstraintLayout row15Layout;
    @NonNull
    public final ConstraintLayout row16Layout;
    @NonNull
    public final ConstraintLayout row1Layout;
    @NonNull
    public final ConstraintLayout row2Layout;
    @NonNull
    public final ConstraintLayout row3Layout;
    @NonNull
    public final ConstraintLayout row4Layout;
    @NonNull
    public final ConstraintLayout row5Layout;
    @NonNull
    public final ConstraintLayout row6Layout;
    @NonNull
    public final ConstraintLayout row7Layout;
    @NonNull
    public final ConstraintLayout row8Layout;
    @NonNull
    public final ConstraintLayout row9Layout;
    @NonNull
    public final ConstraintLayout section1Layout;
    @NonNull
    public final ConstraintLayout section2Layout;
    @NonNull
    public final ConstraintLayout section3Layout;
    @NonNull
    public final ConstraintLayout section4Layout;
    @NonNull
    public final ConstraintLayout section5Layout;
    @NonNull
    public final ConstraintLayout section6Layout;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleTextView;
    /**
     * The constructor takes its 51 arguments by position. 24 of them are ConstraintLayout and 23
     * are CheckBox, so a transposed pair of sections, rows or options compiles silently and binds
     * the wrong view. bind's final call passes them in exactly this order.
     */
    public FilterPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout section1Layout,
            @NonNull ConstraintLayout section2Layout, @NonNull ConstraintLayout section3Layout,
            @NonNull ConstraintLayout section4Layout, @NonNull ConstraintLayout section5Layout,
            @NonNull ConstraintLayout section6Layout, @NonNull CheckBox option1CheckBox,
            @NonNull CheckBox option2CheckBox, @NonNull CheckBox option3CheckBox, @NonNull CheckBox option4CheckBox,
            @NonNull CheckBox option5CheckBox, @NonNull CheckBox option6CheckBox, @NonNull CheckBox option7CheckBox,
            @NonNull CheckBox option8CheckBox, @NonNull CheckBox option9CheckBox,
            @NonNull CheckBox option10CheckBox, @NonNull CheckBox option11CheckBox,
            @NonNull CheckBox option12CheckBox, @NonNull CheckBox option13CheckBox,
            @NonNull CheckBox option14CheckBox, @NonNull CheckBox option15CheckBox,
            @NonNull CheckBox option16CheckBox, @NonNull CheckBox option17CheckBox,
            @NonNull CheckBox option18CheckBox, @NonNull CheckBox option19CheckBox,
            @NonNull CheckBox option20CheckBox, @NonNull CheckBox option21CheckBox,
            @NonNull CheckBox option22CheckBox, @NonNull CheckBox option23CheckBox,
            @NonNull ConstraintLayout row1Layout, @NonNull ConstraintLayout row2Layout,
            @NonNull ConstraintLayout row3Layout, @NonNull ConstraintLayout row4Layout,
            @NonNull ConstraintLayout row5Layout, @NonNull ConstraintLayout row6Layout,
            @NonNull ConstraintLayout row7Layout, @NonNull ConstraintLayout row8Layout,
            @NonNull ConstraintLayout row9Layout, @NonNull ConstraintLayout row10Layout,
            @NonNull ConstraintLayout row11Layout, @NonNull ConstraintLayout row12Layout,
            @NonNull ConstraintLayout row13Layout, @NonNull ConstraintLayout row14Layout,
            @NonNull ConstraintLayout row15Layout, @NonNull ConstraintLayout row16Layout,
            @NonNull Toolbar toolbar, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView,
            @NonNull TextView footerTextView, @NonNull ConstraintLayout footerLayout) {
        // Assignments follow the parameter list, not the field declarations above, which are
        // sorted by name, so option10CheckBox is declared between option1CheckBox and
        // option11CheckBox.
        this.rootView = rootView;
        this.section1Layout = section1Layout;
        this.section2Layout = section2Layout;
        this.section3Layout = section3Layout;
        this.section4Layout = section4Layout;
        this.section5Layout = section5Layout;
        this.section6Layout = section6Layout;
        this.option1CheckBox = option1CheckBox;
        this.option2CheckBox = option2CheckBox;
        this.option3CheckBox = option3CheckBox;
        this.option4CheckBox = option4CheckBox;
        this.option5CheckBox = option5CheckBox;
        this.option6CheckBox = option6CheckBox;
        this.option7CheckBox = option7CheckBox;
        this.option8CheckBox = option8CheckBox;
        this.option9CheckBox = option9CheckBox;
        this.option10CheckBox = option10CheckBox;
        this.option11CheckBox = option11CheckBox;
        this.option12CheckBox = option12CheckBox;
        this.option13CheckBox = option13CheckBox;
        this.option14CheckBox = option14CheckBox;
        this.option15CheckBox = option15CheckBox;
        this.option16CheckBox = option16CheckBox;
        this.option17CheckBox = option17CheckBox;
        this.option18CheckBox = option18CheckBox;
        this.option19CheckBox = option19CheckBox;
        this.option20CheckBox = option20CheckBox;
        this.option21CheckBox = option21CheckBox;
        this.option22CheckBox = option22CheckBox;
        this.option23CheckBox = option23CheckBox;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.row6Layout = row6Layout;
        this.row7Layout = row7Layout;
        this.row8Layout = row8Layout;
        this.row9Layout = row9Layout;
        this.row10Layout = row10Layout;
        this.row11Layout = row11Layout;
        this.row12Layout = row12Layout;
        this.row13Layout = row13Layout;
        this.row14Layout = row14Layout;
        this.row15Layout = row15Layout;
        this.row16Layout = row16Layout;
        this.toolbar = toolbar;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.footerTextView = footerTextView;
        this.footerLayout = footerLayout;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is inflated without container layout params
        // and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that the parent, if any, only supplies layout
        // params. Attaching is done by hand below, so bind still gets the layout's root rather
        // than the parent that a true attach would return.
        View root = inflater.inflate(R.layout.filter_panel, parent, false);
        // attachToParent true requires a non-null parent; with null the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so when a lookup fails the root has already been added
        // to the parent.
        return bind(root);
    }
    @NonNull
    public static FilterPanelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The 50 lookups run in constructor-argument order: sections, then option boxes, rows,
        // toolbar, title, subtitle, footer text and footer layout. Whichever view is absent first
        // in that order is the one reported, even if later views are absent too.
        missingId: {
            // findViewById searches the root and all its descendants, so each of these views may
            // sit at any depth under the root, not only as a direct child.
            id = R.id.section_1;
            ConstraintLayout section1Layout = rootView.findViewById(id);
            if (section1Layout == null) {
                break missingId;
            }
            id = R.id.section_2;
            ConstraintLayout section2Layout = rootView.findViewById(id);
            if (section2Layout == null) {
                break missingId;
            }
            id = R.id.section_3;
            ConstraintLayout section3Layout = rootView.findViewById(id);
            if (section3Layout == null) {
                break missingId;
            }
            id = R.id.section_4;
            ConstraintLayout section4Layout = rootView.findViewById(id);
            if (section4Layout == null) {
                break missingId;
            }
            id = R.id.section_5;
            ConstraintLayout section5Layout = rootView.findViewById(id);
            if (section5Layout == null) {
                break missingId;
            }
            id = R.id.section_6;
            ConstraintLayout section6Layout = rootView.findViewById(id);
            if (section6Layout == null) {
                break missingId;
            }
            // Option boxes are fetched by number from 1 to 23, while their fields are declared in
            // text order (1, 10, 11 … 19, 2, 20 …). To match a field to its lookup, go by the
            // number, not the position.
            id = R.id.option_1_check_box;
            CheckBox option1CheckBox = rootView.findViewById(id);
            if (option1CheckBox == null) {
                break missingId;
            }
            id = R.id.option_2_check_box;
            CheckBox option2CheckBox = rootView.findViewById(id);
            if (option2CheckBox == null) {
                break missingId;
            }
            id = R.id.option_3_check_box;
            CheckBox option3CheckBox = rootView.findViewById(id);
            if (option3CheckBox == null) {
                break missingId;
            }
            id = R.id.option_4_check_box;
            CheckBox option4CheckBox = rootView.findViewById(id);
            if (option4CheckBox == null) {
                break missingId;
            }
            id = R.id.option_5_check_box;
            CheckBox option5CheckBox = rootView.findViewById(id);
            if (option5CheckBox == null) {
                break missingId;
            }
            id = R.id.option_6_check_box;
            CheckBox option6CheckBox = rootView.findViewById(id);
            if (option6CheckBox == null) {
                break missingId;
            }
            id = R.id.option_7_check_box;
            CheckBox option7CheckBox = rootView.findViewById(id);
            if (option7CheckBox == null) {
                break missingId;
            }
            id = R.id.option_8_check_box;
            CheckBox option8CheckBox = rootView.findViewById(id);
            if (option8CheckBox == null) {
                break missingId;
            }
            id = R.id.option_9_check_box;
            CheckBox option9CheckBox = rootView.findViewById(id);
            if (option9CheckBox == null) {
                break missingId;
            }
            id = R.id.option_10_check_box;
            CheckBox option10CheckBox = rootView.findViewById(id);
            if (option10CheckBox == null) {
                break missingId;
            }
            id = R.id.option_11_check_box;
            CheckBox option11CheckBox = rootView.findViewById(id);
            if (option11CheckBox == null) {
                break missingId;
            }
            id = R.id.option_12_check_box;
            CheckBox option12CheckBox = rootView.findViewById(id);
            if (option12CheckBox == null) {
                break missingId;
            }
            id = R.id.option_13_check_box;
            CheckBox option13CheckBox = rootView.findViewById(id);
            if (option13CheckBox == null) {
                break missingId;
            }
            id = R.id.option_14_check_box;
            CheckBox option14CheckBox = rootView.findViewById(id);
            if (option14CheckBox == null) {
                break missingId;
            }
            id = R.id.option_15_check_box;
            CheckBox option15CheckBox = rootView.findViewById(id);
            if (option15CheckBox == null) {
                break missingId;
            }
            id = R.id.option_16_check_box;
            CheckBox option16CheckBox = rootView.findViewById(id);
            if (option16CheckBox == null) {
                break missingId;
            }
            id = R.id.option_17_check_box;
            CheckBox option17CheckBox = rootView.findViewById(id);
            if (option17CheckBox == null) {
                break missingId;
            }
            id = R.id.option_18_check_box;
            CheckBox option18CheckBox = rootView.findViewById(id);
            if (option18CheckBox == null) {
                break missingId;
            }
            id = R.id.option_19_check_box;
            CheckBox option19CheckBox = rootView.findViewById(id);
            if (option19CheckBox == null) {
                break missingId;
            }
            id = R.id.option_20_check_box;
            CheckBox option20CheckBox = rootView.findViewById(id);
            if (option20CheckBox == null) {
                break missingId;
            }
            id = R.id.option_21_check_box;
            CheckBox option21CheckBox = rootView.findViewById(id);
            if (option21CheckBox == null) {
                break missingId;
            }
            id = R.id.option_22_check_box;
            CheckBox option22CheckBox = rootView.findViewById(id);
            if (option22CheckBox == null) {
                break missingId;
            }
            // Last of the check boxes. Past this point all 23 options exist, and only layouts and
            // text views remain to be checked.
            id = R.id.option_23_check_box;
            CheckBox option23CheckBox = rootView.findViewById(id);
            if (option23CheckBox == null) {
                break missingId;
            }
            // Rows 1 to 16 are fetched after every option box. A layout missing both
            // option_5_check_box and row_2_layout therefore reports only the option.
            id = R.id.row_1_layout;
            ConstraintLayout row1Layout = rootView.findViewById(id);
            if (row1Layout == null) {
                break missingId;
            }
            id = R.id.row_2_layout;
            ConstraintLayout row2Layout = rootView.findViewById(id);
            if (row2Layout == null) {
                break missingId;
            }
            id = R.id.row_3_layout;
            ConstraintLayout row3Layout = rootView.findViewById(id);
            if (row3Layout == null) {
                break missingId;
            }
            id = R.id.row_4_layout;
            ConstraintLayout row4Layout = rootView.findViewById(id);
            if (row4Layout == null) {
                break missingId;
            }
            id = R.id.row_5_layout;
            ConstraintLayout row5Layout = rootView.findViewById(id);
            if (row5Layout == null) {
                break missingId;
            }
            id = R.id.row_6_layout;
            ConstraintLayout row6Layout = rootView.findViewById(id);
            if (row6Layout == null) {
                break missingId;
            }
            id = R.id.row_7_layout;
            ConstraintLayout row7Layout = rootView.findViewById(id);
            if (row7Layout == null) {
                break missingId;
            }
            id = R.id.row_8_layout;
            ConstraintLayout row8Layout = rootView.findViewById(id);
            if (row8Layout == null) {
                break missingId;
            }
            id = R.id.row_9_layout;
            ConstraintLayout row9Layout = rootView.findViewById(id);
            if (row9Layout == null) {
                break missingId;
            }
            id = R.id.row_10_layout;
            ConstraintLayout row10Layout = rootView.findViewById(id);
            if (row10Layout == null) {
                break missingId;
            }
            id = R.id.row_11_layout;
            ConstraintLayout row11Layout = rootView.findViewById(id);
            if (row11Layout == null) {
                break missingId;
            }
            id = R.id.row_12_layout;
            ConstraintLayout row12Layout = rootView.findViewById(id);
            if (row12Layout == null) {
                break missingId;
            }
            id = R.id.row_13_layout;
            ConstraintLayout row13Layout = rootView.findViewById(id);
            if (row13Layout == null) {
                break missingId;
            }
            id = R.id.row_14_layout;
            ConstraintLayout row14Layout = rootView.findViewById(id);
            if (row14Layout == null) {
                break missingId;
            }
            id = R.id.row_15_layout;
            ConstraintLayout row15Layout = rootView.findViewById(id);
            if (row15Layout == null) {
                break missingId;
            }
            id = R.id.row_16_layout;
            ConstraintLayout row16Layout = rootView.findViewById(id);
            if (row16Layout == null) {
                break missingId;
            }
            // Toolbar here is the app's widget class imported above. findViewById is generic, so a
            // view with this id but another class throws ClassCastException at this assignment
            // instead of yielding null.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The three text views are checked in the order title, subtitle, footer, the same
            // order the constructor takes them.
            id = R.id.title_text_view;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.subtitle_text_view;
            TextView subtitleTextView = rootView.findViewById(id);
            if (subtitleTextView == null) {
                break missingId;
            }
            id = R.id.footer_text_view;
            TextView footerTextView = rootView.findViewById(id);
            if (footerTextView == null) {
                break missingId;
            }
            // Final lookup. Getting past it means all 50 views are present.
            id = R.id.footer_layout;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            // The arguments must line up with the constructor's positions exactly. The root cast
            // is checked only here, after every lookup, so a root that is not a ConstraintLayout
            // but has all 50 ids throws ClassCastException rather than the missing-view error.
            return new FilterPanelBinding((ConstraintLayout) rootView, section1Layout, section2Layout,
                    section3Layout, section4Layout, section5Layout, section6Layout, option1CheckBox,
                    option2CheckBox, option3CheckBox, option4CheckBox, option5CheckBox, option6CheckBox,
                    option7CheckBox, option8CheckBox, option9CheckBox, option10CheckBox, option11CheckBox,
                    option12CheckBox, option13CheckBox, option14CheckBox, option15CheckBox, option16CheckBox,
                    option17CheckBox, option18CheckBox, option19CheckBox, option20CheckBox, option21CheckBox,
                    option22CheckBox, option23CheckBox, row1Layout, row2Layout, row3Layout, row4Layout,
                    row5Layout, row6Layout, row7Layout, row8Layout, row9Layout, row10Layout, row11Layout,
                    row12Layout, row13Layout, row14Layout, row15Layout, row16Layout, toolbar, titleTextView,
                    subtitleTextView, footerTextView, footerLayout);
        }
        // Example: with sections 1 to 6 present and option_1_check_box absent, the break leaves id
        // at R.id.option_1_check_box. The message names that id, and the 43 later lookups never
        // run.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers never receive a half-built binding and
        // can use every @NonNull field without checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
