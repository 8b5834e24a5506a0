package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Holds the 36 required views of this layout plus its root. bind checks each in turn and throws on
 * the first absent one, so it never builds an instance with a null field.
 */
public final class OrderFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clForm;
    public final ConstraintLayout clHeader;
    public final ConstraintLayout cvFooter;
    public final ImageView ivCar;
    public final NestedScrollView nsvForm;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;
    public final RadioGroup rgForm;
    public final RecyclerView rvForm;
    /**
     * Plain View type, so bind accepts any widget with this id.
     */
    public final View vDvd;
    /**
     * Typed SwipeRefreshLayout, so the view behind this id must be one or a subclass, or bind
     * throws ClassCastException.
     */
    public final SwipeRefreshLayout vfForm;
    public final ToolbarNoBg toolbarId;
    public final TextView tvAxis;
    public final TextView tvBrakes;
    public final TextView tvCc;
    public final TextView tvColor;
    public final TextView tvDate;
    public final TextView tvEngine;
    public final TextView tvFrefix;
    public final TextView tvMotorCc;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvNum2;
    public final TextView tvNumber;
    public final TextView tvParts;
    public final TextView tvPhone;
    public final TextView tvPrice;
    public final TextView tvRim;
    public final TextView tvRimSize;
    public final TextView tvSair;
    public final TextView tvSign;
    public final TextView tvSped;
    public final TextView tvStyle;
    public final TextView tvType;
    public final TextView tvVin;

    /**
     * There are 37 positional parameters, 23 of them consecutive TextViews. A swapped pair still
     * compiles but binds the wrong views, so keep the call in bind aligned with this list.
     */
    public OrderFormBinding(
        ConstraintLayout rootView,
        ConstraintLayout clForm,
        ConstraintLayout clHeader,
        ConstraintLayout cvFooter,
        ImageView ivCar,
        NestedScrollView nsvForm,
        RadioButton rb1,
        RadioButton rb2,
        RadioButton rb3,
        RadioGroup rgForm,
        RecyclerView rvForm,
        View vDvd,
        SwipeRefreshLayout vfForm,
        ToolbarNoBg toolbarId,
        TextView tvAxis,
        TextView tvBrakes,
        TextView tvCc,
        TextView tvColor,
        TextView tvDate,
        TextView tvEngine,
        TextView tvFrefix,
        TextView tvMotorCc,
        TextView tvName,
        TextView tvNum,
        TextView tvNum2,
        TextView tvNumber,
        TextView tvParts,
        TextView tvPhone,
        TextView tvPrice,
        TextView tvRim,
        TextView tvRimSize,
        TextView tvSair,
        TextView tvSign,
        TextView tvSped,
        TextView tvStyle,
        TextView tvType,
        TextView tvVin) {
        this.rootView = rootView;
        this.clForm = clForm;
        this.clHeader = clHeader;
        this.cvFooter = cvFooter;
        this.ivCar = ivCar;
        this.nsvForm = nsvForm;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rgForm = rgForm;
        this.rvForm = rvForm;
        this.vDvd = vDvd;
        this.vfForm = vfForm;
        this.toolbarId = toolbarId;
        this.tvAxis = tvAxis;
        this.tvBrakes = tvBrakes;
        this.tvCc = tvCc;
        this.tvColor = tvColor;
        this.tvDate = tvDate;
        this.tvEngine = tvEngine;
        this.tvFrefix = tvFrefix;
        this.tvMotorCc = tvMotorCc;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvNum2 = tvNum2;
        this.tvNumber = tvNumber;
        this.tvParts = tvParts;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvRim = tvRim;
        this.tvRimSize = tvRimSize;
        this.tvSair = tvSair;
        this.tvSign = tvSign;
        this.tvSped = tvSped;
        this.tvStyle = tvStyle;
        this.tvType = tvType;
        this.tvVin = tvVin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OrderFormBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root element's layout_ attributes are ignored, so the root gets
        // default layout params when later added to a parent.
        return inflate(inflater, null, false);
    }

    public static OrderFormBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // False keeps the inflated root as the return value for bind, and the parent, if given,
        // only supplies layout params. addView needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(2131558485, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups fixes which id the exception names when several are missing: the
     * earliest in this list wins. Type mismatches throw ClassCastException at the assignment
     * instead.
     */
    public static OrderFormBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that is missing
        id: {
        id = 2131362102;
        ConstraintLayout clForm = rootView.findViewById(id);
        if (clForm == null) {
            break id;
        }

        id = 2131362130;
        ConstraintLayout clHeader = rootView.findViewById(id);
        if (clHeader == null) {
            break id;
        }

        id = 2131362131;
        ConstraintLayout cvFooter = rootView.findViewById(id);
        if (cvFooter == null) {
            break id;
        }

        id = 2131362555;
        ImageView ivCar = rootView.findViewById(id);
        if (ivCar == null) {
            break id;
        }

        id = 2131362898;
        NestedScrollView nsvForm = rootView.findViewById(id);
        if (nsvForm == null) {
            break id;
        }

        // rb1 to rb3 and rgForm are found independently from the root, so nothing here checks that
        // the buttons belong to the group.
        id = 2131363055;
        RadioButton rb1 = rootView.findViewById(id);
        if (rb1 == null) {
            break id;
        }

        id = 2131363085;
        RadioButton rb2 = rootView.findViewById(id);
        if (rb2 == null) {
            break id;
        }

        id = 2131363098;
        RadioButton rb3 = rootView.findViewById(id);
        if (rb3 == null) {
            break id;
        }

        id = 2131363149;
        RadioGroup rgForm = rootView.findViewById(id);
        if (rgForm == null) {
            break id;
        }

        id = 2131363210;
        RecyclerView rvForm = rootView.findViewById(id);
        if (rvForm == null) {
            break id;
        }

        id = 2131363333;
        View vDvd = rootView.findViewById(id);
        if (vDvd == null) {
            break id;
        }

        // Same id as refreshId and srlFilter in the other bindings. Each lookup is limited to this
        // root's subtree.
        id = 2131363377;
        SwipeRefreshLayout vfForm = rootView.findViewById(id);
        if (vfForm == null) {
            break id;
        }

        // If the layout repeats an id, findViewById binds only the first match in its depth-first
        // search.
        id = 2131363440;
        ToolbarNoBg toolbarId = rootView.findViewById(id);
        if (toolbarId == null) {
            break id;
        }

        id = 2131363482;
        TextView tvAxis = rootView.findViewById(id);
        if (tvAxis == null) {
            break id;
        }

        id = 2131363485;
        TextView tvBrakes = rootView.findViewById(id);
        if (tvBrakes == null) {
            break id;
        }

        id = 2131363546;
        TextView tvCc = rootView.findViewById(id);
        if (tvCc == null) {
            break id;
        }

        id = 2131363642;
        TextView tvColor = rootView.findViewById(id);
        if (tvColor == null) {
            break id;
        }

        id = 2131363643;
        TextView tvDate = rootView.findViewById(id);
        if (tvDate == null) {
            break id;
        }

        id = 2131363645;
        TextView tvEngine = rootView.findViewById(id);
        if (tvEngine == null) {
            break id;
        }

        id = 2131363646;
        TextView tvFrefix = rootView.findViewById(id);
        if (tvFrefix == null) {
            break id;
        }

        id = 2131363650;
        TextView tvMotorCc = rootView.findViewById(id);
        if (tvMotorCc == null) {
            break id;
        }

        id = 2131363651;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
            break id;
        }

        id = 2131363690;
        TextView tvNum = rootView.findViewById(id);
        if (tvNum == null) {
            break id;
        }

        id = 2131363691;
        TextView tvNum2 = rootView.findViewById(id);
        if (tvNum2 == null) {
            break id;
        }

        id = 2131363698;
        TextView tvNumber = rootView.findViewById(id);
        if (tvNumber == null) {
            break id;
        }

        id = 2131363699;
        TextView tvParts = rootView.findViewById(id);
        if (tvParts == null) {
            break id;
        }

        id = 2131363723;
        TextView tvPhone = rootView.findViewById(id);
        if (tvPhone == null) {
            break id;
        }

        id = 2131363724;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
            break id;
        }

        id = 2131363820;
        TextView tvRim = rootView.findViewById(id);
        if (tvRim == null) {
            break id;
        }

        id = 2131363825;
        TextView tvRimSize = rootView.findViewById(id);
        if (tvRimSize == null) {
            break id;
        }

        id = 2131363826;
        TextView tvSair = rootView.findViewById(id);
        if (tvSair == null) {
            break id;
        }

        id = 2131363902;
        TextView tvSign = rootView.findViewById(id);
        if (tvSign == null) {
            break id;
        }

        id = 2131364096;
        TextView tvSped = rootView.findViewById(id);
        if (tvSped == null) {
            break id;
        }

        id = 2131364098;
        TextView tvStyle = rootView.findViewById(id);
        if (tvStyle == null) {
            break id;
        }

        id = 2131364134;
        TextView tvType = rootView.findViewById(id);
        if (tvType == null) {
            break id;
        }

        id = 2131364286;
        TextView tvVin = rootView.findViewById(id);
        if (tvVin == null) {
            break id;
        }

        // Reached only after all 36 lookups succeeded. The root cast throws ClassCastException for
        // a root that is not a ConstraintLayout.
        return new OrderFormBinding(
            (ConstraintLayout) rootView,
            clForm,
            clHeader,
            cvFooter,
            ivCar,
            nsvForm,
            rb1,
            rb2,
            rb3,
            rgForm,
            rvForm,
            vDvd,
            vfForm,
            toolbarId,
            tvAxis,
            tvBrakes,
            tvCc,
            tvColor,
            tvDate,
            tvEngine,
            tvFrefix,
            tvMotorCc,
            tvName,
            tvNum,
            tvNum2,
            tvNumber,
            tvParts,
            tvPhone,
            tvPrice,
            tvRim,
            tvRimSize,
            tvSair,
            tvSign,
            tvSped,
            tvStyle,
            tvType,
            tvVin);
        }

        // Throws NullPointerException, an unchecked exception, so callers are not forced to handle
        // a layout that lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
