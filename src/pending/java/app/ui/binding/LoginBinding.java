package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.LoginConstraintLayout;
import com.rendara.superapp.widget.ShadowLayout;

/**
 * Holds the views of R.layout.login. All of them are required, so bind either returns a fully
 * populated instance or throws.
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    public final LoginConstraintLayout root;

    @NonNull
    public final CheckBox checkBoxFirst;

    @NonNull
    public final CheckBox checkBoxSecond;

    @NonNull
    public final ConstraintLayout containerOne;

    @NonNull
    public final ConstraintLayout containerThree;

    @NonNull
    public final ConstraintLayout containerTwo;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView iconEighth;

    @NonNull
    public final ImageView iconEleventh;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconNinth;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconSeventh;

    @NonNull
    public final ImageView iconSixth;

    @NonNull
    public final ImageView iconTenth;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText fourthInput;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView labelThird;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView labelFourth;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView labelFifth;

    @NonNull
    public final TextView labelSixth;

    @NonNull
    public final TextView labelSeventh;

    @NonNull
    public final TextView labelEighth;

    /**
     * The parameter order differs from the field declaration order. For example, containerTwo
     * comes before containerThree here, and logoView follows titleView. Positional callers must
     * match this list, not the fields. Values are stored unchecked.
     */
    public LoginBinding(@NonNull LoginConstraintLayout root, @NonNull CheckBox checkBoxFirst,
            @NonNull CheckBox checkBoxSecond, @NonNull ConstraintLayout containerOne,
            @NonNull ConstraintLayout containerTwo, @NonNull ConstraintLayout containerThree,
            @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull EditText thirdInput,
            @NonNull EditText fourthInput, @NonNull FrameLayout frameLayout,
            @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
            @NonNull ImageView iconFourth, @NonNull ImageView iconFifth, @NonNull ImageView iconSixth,
            @NonNull ImageView iconSeventh, @NonNull ImageView iconEighth,
            @NonNull ImageView iconNinth, @NonNull ImageView iconTenth,
            @NonNull ImageView iconEleventh, @NonNull View dividerView,
            @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond,
            @NonNull RadioGroup radioGroup, @NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView recyclerView, @NonNull ShadowLayout shadowLayout,
            @NonNull TextView titleView, @NonNull ImageView logoView, @NonNull TextView labelFirst,
            @NonNull TextView labelSecond, @NonNull TextView labelThird, @NonNull TextView labelFourth,
            @NonNull TextView labelFifth, @NonNull TextView labelSixth, @NonNull TextView labelSeventh,
            @NonNull TextView labelEighth, @NonNull View footerDivider) {
        this.root = root;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.frameLayout = frameLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.iconEighth = iconEighth;
        this.iconNinth = iconNinth;
        this.iconTenth = iconTenth;
        this.iconEleventh = iconEleventh;
        this.dividerView = dividerView;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioGroup = radioGroup;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.titleView = titleView;
        this.logoView = logoView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.footerDivider = footerDivider;
    }

    /**
     * Performs one lookup per field, in constructor order, and stops at the first missing id. If
     * several views are absent, only the earliest in this sequence is named, so fixing one can
     * reveal the next. A found view of the wrong class throws ClassCastException at its assignment
     * instead.
     */
    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // Both check boxes are required. A layout variant without either one makes the whole
            // bind fail.
            id = R.id.checkBoxFirst;
            CheckBox checkBoxFirst = rootView.findViewById(id);
            if (checkBoxFirst == null) {
                break missingId;
            }

            id = R.id.checkBoxSecond;
            CheckBox checkBoxSecond = rootView.findViewById(id);
            if (checkBoxSecond == null) {
                break missingId;
            }

            id = R.id.containerOne;
            ConstraintLayout containerOne = rootView.findViewById(id);
            if (containerOne == null) {
                break missingId;
            }

            id = R.id.containerTwo;
            ConstraintLayout containerTwo = rootView.findViewById(id);
            if (containerTwo == null) {
                break missingId;
            }

            id = R.id.containerThree;
            ConstraintLayout containerThree = rootView.findViewById(id);
            if (containerThree == null) {
                break missingId;
            }

            id = R.id.firstInput;
            EditText firstInput = rootView.findViewById(id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.secondInput;
            EditText secondInput = rootView.findViewById(id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.thirdInput;
            EditText thirdInput = rootView.findViewById(id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.fourthInput;
            EditText fourthInput = rootView.findViewById(id);
            if (fourthInput == null) {
                break missingId;
            }

            // The field name and the id differ here. frameLayout is bound from
            // R.id.loginFrameLayout, so renaming either side requires updating the other.
            id = R.id.loginFrameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iconFirst;
            ImageView iconFirst = rootView.findViewById(id);
            if (iconFirst == null) {
                break missingId;
            }

            id = R.id.iconSecond;
            ImageView iconSecond = rootView.findViewById(id);
            if (iconSecond == null) {
                break missingId;
            }

            id = R.id.iconThird;
            ImageView iconThird = rootView.findViewById(id);
            if (iconThird == null) {
                break missingId;
            }

            id = R.id.iconFourth;
            ImageView iconFourth = rootView.findViewById(id);
            if (iconFourth == null) {
                break missingId;
            }

            id = R.id.iconFifth;
            ImageView iconFifth = rootView.findViewById(id);
            if (iconFifth == null) {
                break missingId;
            }

            id = R.id.iconSixth;
            ImageView iconSixth = rootView.findViewById(id);
            if (iconSixth == null) {
                break missingId;
            }

            id = R.id.iconSeventh;
            ImageView iconSeventh = rootView.findViewById(id);
            if (iconSeventh == null) {
                break missingId;
            }

            id = R.id.iconEighth;
            ImageView iconEighth = rootView.findViewById(id);
            if (iconEighth == null) {
                break missingId;
            }

            id = R.id.iconNinth;
            ImageView iconNinth = rootView.findViewById(id);
            if (iconNinth == null) {
                break missingId;
            }

            id = R.id.iconTenth;
            ImageView iconTenth = rootView.findViewById(id);
            if (iconTenth == null) {
                break missingId;
            }

            id = R.id.iconEleventh;
            ImageView iconEleventh = rootView.findViewById(id);
            if (iconEleventh == null) {
                break missingId;
            }

            // dividerView and footerDivider are typed only as View, so any widget class carrying
            // these ids passes.
            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // The radio buttons and their group use login-prefixed ids, unlike their field names.
            // Moving either button out of the group does not fail the lookup, because findViewById
            // searches the whole tree under rootView.
            id = R.id.loginRadioFirst;
            RadioButton radioFirst = rootView.findViewById(id);
            if (radioFirst == null) {
                break missingId;
            }

            id = R.id.loginRadioSecond;
            RadioButton radioSecond = rootView.findViewById(id);
            if (radioSecond == null) {
                break missingId;
            }

            id = R.id.loginRadioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            // recyclerView is bound from R.id.loginRecyclerView, not from R.id.recyclerView.
            id = R.id.loginRecyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // shadowLayout is bound from R.id.loginShadowLayout.
            id = R.id.loginShadowLayout;
            ShadowLayout shadowLayout = rootView.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.logoView;
            ImageView logoView = rootView.findViewById(id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.labelFirst;
            TextView labelFirst = rootView.findViewById(id);
            if (labelFirst == null) {
                break missingId;
            }

            id = R.id.labelSecond;
            TextView labelSecond = rootView.findViewById(id);
            if (labelSecond == null) {
                break missingId;
            }

            id = R.id.labelThird;
            TextView labelThird = rootView.findViewById(id);
            if (labelThird == null) {
                break missingId;
            }

            id = R.id.labelFourth;
            TextView labelFourth = rootView.findViewById(id);
            if (labelFourth == null) {
                break missingId;
            }

            id = R.id.labelFifth;
            TextView labelFifth = rootView.findViewById(id);
            if (labelFifth == null) {
                break missingId;
            }

            id = R.id.labelSixth;
            TextView labelSixth = rootView.findViewById(id);
            if (labelSixth == null) {
                break missingId;
            }

            id = R.id.labelSeventh;
            TextView labelSeventh = rootView.findViewById(id);
            if (labelSeventh == null) {
                break missingId;
            }

            id = R.id.labelEighth;
            TextView labelEighth = rootView.findViewById(id);
            if (labelEighth == null) {
                break missingId;
            }

            id = R.id.footerDivider;
            View footerDivider = rootView.findViewById(id);
            if (footerDivider == null) {
                break missingId;
            }

            // The layout root must be a LoginConstraintLayout. A plain ConstraintLayout root fails
            // this cast with ClassCastException after all 39 child lookups have succeeded.
            return new LoginBinding((LoginConstraintLayout) rootView, checkBoxFirst, checkBoxSecond,
                    containerOne, containerTwo, containerThree, firstInput, secondInput, thirdInput,
                    fourthInput, frameLayout, iconFirst, iconSecond, iconThird, iconFourth, iconFifth,
                    iconSixth, iconSeventh, iconEighth, iconNinth, iconTenth, iconEleventh,
                    dividerView, radioFirst, radioSecond, radioGroup, relativeLayout, recyclerView,
                    shadowLayout, titleView, logoView, labelFirst, labelSecond, labelThird,
                    labelFourth, labelFifth, labelSixth, labelSeventh, labelEighth, footerDivider);
        }
        // Reached only through a break. getResourceName turns the id into "package:type/name" for
        // the message, and it throws Resources.NotFoundException if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as the three-argument form with no parent. The root gets no layout parameters from a
     * container and is not attached.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LoginConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflater receives parent only to produce layout parameters. Attaching there would make
     * it return parent rather than the login root, which bind needs. If attachToParent is true,
     * parent must be non-null.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
