/*
 * Gives typed, direct references to the views of the form_screen layout so callers need no
 * repeated lookups. The inflate overloads build the view tree from that layout and hand its root
 * to bind. bind looks up every required child by id in a fixed order and stops at the first one
 * that is missing. Only when all lookups succeed does bind pass the views to the constructor,
 * which stores them in final fields that never change afterwards. The included header is exposed
 * as a nested ImageTextItemBinding built over that sub-view, not as a plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Holds one inflated form_screen tree; when an instance comes from bind, every field refers to a
 * view that was actually found, so none is null.
 */
public final class FormScreenBinding implements ViewBinding {
    /**
     * Top-level view of the tree; bind gets it by casting the view it was given, so it is the same
     * object the caller passed in or inflate created.
     */
    public final ConstraintLayout root;

    /**
     * Each field from here down is the one view bind found under its own id; the fields are final,
     * so picking up a changed tree means calling bind again for a new instance.
     */
    public final LinearLayout bottomBar;

    public final ConstraintLayout contentLayout;

    public final LinearLayout footerLayout;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * Wraps the included header sub-layout; callers reach its inner views through this nested
     * binding instead of searching the root themselves.
     */
    public final ImageTextItemBinding includedHeader;

    public final EditText nameInput;

    public final TextView cardTypeView;

    public final TextView subtitleText;

    public final TextView captionText;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    public final ConstraintLayout panelLayout;

    /**
     * Only the list view itself is bound here; bind sets no adapter or layout manager on it, so
     * callers must attach those before it shows items.
     */
    public final RecyclerView itemList;

    public final NestedScrollView scrollView;

    public final ToolbarNoBg toolbar;

    public final TextView labelOne;

    public final TextView tvGrossWeightTime;

    public final TextView labelThree;

    public final EditText inputTwo;

    public final TextView tvTareWeightTime;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TextView valueFour;

    public final TextView valueFive;

    public final TextView valueSix;

    public final TextView valueSeven;

    public final EditText inputThree;

    public final TextView valueEight;

    public final TextView valueNine;

    public final TextView valueTen;

    public final EditText inputFour;

    public final TextView valueEleven;

    public final EditText inputFive;

    public final TextView valueTwelve;

    public final TextView valueThirteen;

    public final TextView valueFourteen;

    public final TextView valueFifteen;

    public final TextView valueSixteen;

    public final TextView valueSeventeen;

    public final TextView valueEighteen;

    public final TextView valueNineteen;

    public final TextView valueTwenty;

    public final TextView valueTwentyOne;

    public final EditText inputSix;

    public final TextView hintOne;

    public final TextView hintTwo;

    public final TextView hintThree;

    public final TextView hintFour;

    public final TextView hintFive;

    public final EditText inputSeven;

    public final TextView hintSix;

    /**
     * Stores the given views as they are, with no checks; only bind ensures that none is null, so
     * a direct caller must supply every view itself.
     */
    public FormScreenBinding(ConstraintLayout root, LinearLayout bottomBar,
            ConstraintLayout contentLayout, LinearLayout footerLayout, View dividerTop,
            View dividerBottom, ImageTextItemBinding includedHeader, EditText nameInput,
            TextView cardTypeView, TextView subtitleText, TextView captionText,
            LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
            LinearLayout sectionFour, ConstraintLayout panelLayout, RecyclerView itemList,
            NestedScrollView scrollView, ToolbarNoBg toolbar, TextView labelOne,
            TextView tvGrossWeightTime, TextView labelThree, EditText inputTwo, TextView tvTareWeightTime,
            TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive,
            TextView valueSix, TextView valueSeven, EditText inputThree, TextView valueEight,
            TextView valueNine, TextView valueTen, EditText inputFour, TextView valueEleven,
            EditText inputFive, TextView valueTwelve, TextView valueThirteen,
            TextView valueFourteen, TextView valueFifteen, TextView valueSixteen,
            TextView valueSeventeen, TextView valueEighteen, TextView valueNineteen,
            TextView valueTwenty, TextView valueTwentyOne, EditText inputSix, TextView hintOne,
            TextView hintTwo, TextView hintThree, TextView hintFour, TextView hintFive,
            EditText inputSeven, TextView hintSix) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.includedHeader = includedHeader;
        this.nameInput = nameInput;
        this.cardTypeView = cardTypeView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.panelLayout = panelLayout;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.tvGrossWeightTime = tvGrossWeightTime;
        this.labelThree = labelThree;
        this.inputTwo = inputTwo;
        this.tvTareWeightTime = tvTareWeightTime;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.inputThree = inputThree;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.inputFour = inputFour;
        this.valueEleven = valueEleven;
        this.inputFive = inputFive;
        this.valueTwelve = valueTwelve;
        this.valueThirteen = valueThirteen;
        this.valueFourteen = valueFourteen;
        this.valueFifteen = valueFifteen;
        this.valueSixteen = valueSixteen;
        this.valueSeventeen = valueSeventeen;
        this.valueEighteen = valueEighteen;
        this.valueNineteen = valueNineteen;
        this.valueTwenty = valueTwenty;
        this.valueTwentyOne = valueTwentyOne;
        this.inputSix = inputSix;
        this.hintOne = hintOne;
        this.hintTwo = hintTwo;
        this.hintThree = hintThree;
        this.hintFour = hintFour;
        this.hintFive = hintFive;
        this.inputSeven = inputSeven;
        this.hintSix = hintSix;
    }

    /**
     * Meets the ViewBinding contract with the narrower ConstraintLayout type, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attach; with no parent, LayoutInflater has no container
     * against which to resolve the root's layout_ attributes.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates form_screen, attaches the result to parent if asked, and binds it; parent may be
     * null only when attachToParent is false, because attaching calls parent.addView directly.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater even when attaching is wanted: parent then serves only to
        // build layout parameters, and the inflater returns the new root itself rather than
        // parent, which is the view bind needs.
        View root = inflater.inflate(com.rendara.superapp.R.layout.form_screen, parent, false);
        // The attach is done by hand after inflation, so the view is added with the layout
        // parameters the inflater already built from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is missing the exception is thrown
        // while the view is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up the required views under rootView in a fixed order and returns a binding that holds
     * them; rootView must itself be a ConstraintLayout, or the cast at the end throws
     * ClassCastException after every lookup has passed. For example, if name_input is absent, the
     * six lookups before it succeed, the check on nameInput breaks out, and the call throws with
     * that id; nothing after it is searched.
     */
    public static FormScreenBinding bind(View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // id is overwritten just before each lookup, so at any break it holds the id of the view
        // that came back null, never an earlier one; the return at the end is the only normal way
        // out of the block.
        missingId: {
            // The bottom bar is looked up with the id constant from the com.bumptech.glide.R class
            // rather than the app's R class, so the layout needs a view that carries that same id
            // value.
            id = com.bumptech.glide.R.id.bottom;
            // findViewById searches this view and all its descendants and returns the first match,
            // so nesting depth does not matter, but if two views share an id only one is bound;
            // the implicit cast on assignment throws ClassCastException if the found view is not a
            // LinearLayout.
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.form_footer_layout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.divider_top;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.divider_bottom;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.included_header;
            // The included header is first found as a plain View, and only a non-null result is
            // passed on, so the nested bind is never given null.
            View includedHeader = rootView.findViewById(id);
            if (includedHeader == null) {
                break missingId;
            }
            // The nested binding is built here, before the remaining lookups, so any exception
            // from ImageTextItemBinding.bind propagates before any later view of this screen is
            // checked.
            ImageTextItemBinding binding_includedHeader = ImageTextItemBinding.bind(includedHeader);

            id = com.rendara.superapp.R.id.name_input;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.card_type_view;
            TextView cardTypeView = rootView.findViewById(id);
            if (cardTypeView == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.form_subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.form_caption_text;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.section_one;
            LinearLayout sectionOne = rootView.findViewById(id);
            if (sectionOne == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.section_two;
            LinearLayout sectionTwo = rootView.findViewById(id);
            if (sectionTwo == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.section_three;
            LinearLayout sectionThree = rootView.findViewById(id);
            if (sectionThree == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.section_four;
            LinearLayout sectionFour = rootView.findViewById(id);
            if (sectionFour == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.panel_layout;
            ConstraintLayout panelLayout = rootView.findViewById(id);
            if (panelLayout == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.item_list;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.toolbar;
            // The declared widget type decides which class the found view must have; a view of
            // another class under this id fails the implicit cast.
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.label_one;
            TextView labelOne = rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.tv_gross_weight_time;
            TextView tvGrossWeightTime = rootView.findViewById(id);
            if (tvGrossWeightTime == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.label_three;
            TextView labelThree = rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.input_two;
            EditText inputTwo = rootView.findViewById(id);
            if (inputTwo == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.tv_tare_weight_time;
            TextView tvTareWeightTime = rootView.findViewById(id);
            if (tvTareWeightTime == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_two;
            TextView valueTwo = rootView.findViewById(id);
            if (valueTwo == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_three;
            TextView valueThree = rootView.findViewById(id);
            if (valueThree == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_four;
            TextView valueFour = rootView.findViewById(id);
            if (valueFour == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_five;
            TextView valueFive = rootView.findViewById(id);
            if (valueFive == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_six;
            TextView valueSix = rootView.findViewById(id);
            if (valueSix == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_seven;
            TextView valueSeven = rootView.findViewById(id);
            if (valueSeven == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.input_three;
            EditText inputThree = rootView.findViewById(id);
            if (inputThree == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_eight;
            TextView valueEight = rootView.findViewById(id);
            if (valueEight == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_nine;
            TextView valueNine = rootView.findViewById(id);
            if (valueNine == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_ten;
            TextView valueTen = rootView.findViewById(id);
            if (valueTen == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.input_four;
            EditText inputFour = rootView.findViewById(id);
            if (inputFour == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_eleven;
            TextView valueEleven = rootView.findViewById(id);
            if (valueEleven == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.input_five;
            EditText inputFive = rootView.findViewById(id);
            if (inputFive == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_twelve;
            TextView valueTwelve = rootView.findViewById(id);
            if (valueTwelve == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_thirteen;
            TextView valueThirteen = rootView.findViewById(id);
            if (valueThirteen == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_fourteen;
            TextView valueFourteen = rootView.findViewById(id);
            if (valueFourteen == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_fifteen;
            TextView valueFifteen = rootView.findViewById(id);
            if (valueFifteen == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_sixteen;
            TextView valueSixteen = rootView.findViewById(id);
            if (valueSixteen == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_seventeen;
            TextView valueSeventeen = rootView.findViewById(id);
            if (valueSeventeen == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_eighteen;
            TextView valueEighteen = rootView.findViewById(id);
            if (valueEighteen == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_nineteen;
            TextView valueNineteen = rootView.findViewById(id);
            if (valueNineteen == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_twenty;
            TextView valueTwenty = rootView.findViewById(id);
            if (valueTwenty == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.value_twenty_one;
            TextView valueTwentyOne = rootView.findViewById(id);
            if (valueTwentyOne == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.input_six;
            EditText inputSix = rootView.findViewById(id);
            if (inputSix == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.hint_one;
            TextView hintOne = rootView.findViewById(id);
            if (hintOne == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.hint_two;
            TextView hintTwo = rootView.findViewById(id);
            if (hintTwo == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.hint_three;
            TextView hintThree = rootView.findViewById(id);
            if (hintThree == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.hint_four;
            TextView hintFour = rootView.findViewById(id);
            if (hintFour == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.hint_five;
            TextView hintFive = rootView.findViewById(id);
            if (hintFive == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.input_seven;
            EditText inputSeven = rootView.findViewById(id);
            if (inputSeven == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.hint_six;
            TextView hintSix = rootView.findViewById(id);
            if (hintSix == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point; the 55 arguments must follow the
            // constructor's parameter order exactly, because many share the type TextView or
            // EditText and a swap would still compile and bind the wrong view.
            return new FormScreenBinding((ConstraintLayout) rootView, bottomBar, contentLayout,
                    footerLayout, dividerTop, dividerBottom, binding_includedHeader, nameInput,
                    cardTypeView, subtitleText, captionText, sectionOne, sectionTwo, sectionThree,
                    sectionFour, panelLayout, itemList, scrollView, toolbar, labelOne, tvGrossWeightTime,
                    labelThree, inputTwo, tvTareWeightTime, valueTwo, valueThree, valueFour, valueFive,
                    valueSix, valueSeven, inputThree, valueEight, valueNine, valueTen, inputFour,
                    valueEleven, inputFive, valueTwelve, valueThirteen, valueFourteen, valueFifteen,
                    valueSixteen, valueSeventeen, valueEighteen, valueNineteen, valueTwenty,
                    valueTwentyOne, inputSix, hintOne, hintTwo, hintThree, hintFour, hintFive,
                    inputSeven, hintSix);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name, so the message shows a readable entry such as name_input
        // instead of a bare number, and it throws Resources.NotFoundException instead if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name, so code that catches it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
