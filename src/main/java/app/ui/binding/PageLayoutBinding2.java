/*
 * Looks up every view that one inflated screen layout needs, checks that each is present, and
 * keeps them as final public fields so calling code can reach them without its own lookups.
 * Control runs from either inflate overload into bind. The inflate overloads inflate the layout
 * resource and may attach it to a parent. bind walks the tree with findViewById in a fixed order
 * and hands the results to the constructor. bind is where absent views are detected; the
 * constructor just stores what it gets. A binding holds no state beyond these view references, and
 * getRoot returns the same root that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Implements the ViewBinding contract with one instance per inflated tree and getRoot returning
 * the top view. Every field is final and set once in the constructor, so a binding never points at
 * views from a different inflation. To bind a new tree, call inflate or bind again and use the new
 * instance.
 */
public final class PageLayoutBinding2 implements ViewBinding {
    /**
     * The top of the bound tree, cast from the View passed to bind; it is what getRoot returns and
     * what inflate attaches to a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout baseContainer;
    @NonNull
    public final ConstraintLayout consoleContainer;
    @NonNull
    public final ConstraintLayout driveLicenseContainer;
    @NonNull
    public final ConstraintLayout maintainContainer;
    @NonNull
    public final TextView controlText;
    @NonNull
    public final TextView driverMainName;
    @NonNull
    public final ConstraintLayout manufacturerContainer;
    @NonNull
    public final ImageView controlIcon;
    @NonNull
    public final ImageView fuelIcon;
    @NonNull
    public final ImageView insuranceLogo;
    @NonNull
    public final ImageView maintainLogo;
    @NonNull
    public final ImageView propertyIcon;
    @NonNull
    public final ImageView runLicenseLogo;
    @NonNull
    public final ImageView vehicleCheckLogo;
    /**
     * Six image views whose layout ids carry a page_layout2 prefix; like every field here they are
     * non-null only because bind refuses to build a binding when any lookup fails.
     */
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ConstraintLayout plateContainer;
    @NonNull
    public final LinearLayout propertyContainer;
    @NonNull
    public final TextView driverSubName;
    @NonNull
    public final TextView fullLoadSpeedText;
    @NonNull
    public final ConstraintLayout runLicenseContainer;
    @NonNull
    public final ConstraintLayout vehicleCheckContainer;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Two constraint layouts looked up by prefixed ids in the same way; constraintLayout11 below
     * is the exception, taken from a differently named id.
     */
    @NonNull
    public final ConstraintLayout constraintLayout9;
    @NonNull
    public final ConstraintLayout constraintLayout10;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Four views of the ShadowLayout type, found under ids shadow_layout1 to shadow_layout4. The
     * assignment from findViewById relies on its generic return type, so a view of another class
     * under one of these ids would throw ClassCastException at that assignment in bind.
     */
    @NonNull
    public final ShadowLayout shadowLayout1;
    @NonNull
    public final ShadowLayout shadowLayout2;
    @NonNull
    public final ShadowLayout shadowLayout3;
    @NonNull
    public final ShadowLayout shadowLayout4;
    @NonNull
    public final ToolbarNoBg toolbar;
    @NonNull
    public final TextView insuranceDesc;
    @NonNull
    public final TextView maintainDesc;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView phoneMain;
    @NonNull
    public final TextView phoneSub;
    @NonNull
    public final TextView propertyText;
    /**
     * Filled from the view with id detail_text_four, not from an id matching this field's name, so
     * searching the layout by field name will not find it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout11;
    @NonNull
    public final TextView runLicenseDesc;
    @NonNull
    public final TextView teamNameText;
    @NonNull
    public final TextView totalMileageText;
    @NonNull
    public final TextView truckNumText;
    @NonNull
    public final TextView truckPlateText;
    @NonNull
    public final TextView truckRouteText;
    @NonNull
    public final TextView vehicleCheckDesc;
    @NonNull
    public final TextView vinCodeText;
    /**
     * Eleven text views numbered 19 to 29. Most come from page_layout2_text_view ids, but
     * textView20 is bound to tv_reason and textView23 to eighth_text.
     */
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final ConstraintLayout constraintLayout12;
    /**
     * Typed as plain View, so the lookup for page_layout2_view accepts a view of any class; only
     * its presence is checked.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ConstraintLayout constraintLayout13;

    public PageLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout baseContainer, @NonNull ConstraintLayout consoleContainer, @NonNull ConstraintLayout driveLicenseContainer, @NonNull ConstraintLayout maintainContainer, @NonNull TextView controlText, @NonNull TextView driverMainName, @NonNull ConstraintLayout manufacturerContainer, @NonNull ImageView controlIcon, @NonNull ImageView fuelIcon, @NonNull ImageView insuranceLogo, @NonNull ImageView maintainLogo, @NonNull ImageView propertyIcon, @NonNull ImageView runLicenseLogo, @NonNull ImageView vehicleCheckLogo, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ConstraintLayout plateContainer, @NonNull LinearLayout propertyContainer, @NonNull TextView driverSubName, @NonNull TextView fullLoadSpeedText, @NonNull ConstraintLayout runLicenseContainer, @NonNull ConstraintLayout vehicleCheckContainer, @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout constraintLayout10, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ShadowLayout shadowLayout1, @NonNull ShadowLayout shadowLayout2, @NonNull ShadowLayout shadowLayout3, @NonNull ShadowLayout shadowLayout4, @NonNull ToolbarNoBg toolbar, @NonNull TextView insuranceDesc, @NonNull TextView maintainDesc, @NonNull TextView noteText, @NonNull TextView phoneMain, @NonNull TextView phoneSub, @NonNull TextView propertyText, @NonNull ConstraintLayout constraintLayout11, @NonNull TextView runLicenseDesc, @NonNull TextView teamNameText, @NonNull TextView totalMileageText, @NonNull TextView truckNumText, @NonNull TextView truckPlateText, @NonNull TextView truckRouteText, @NonNull TextView vehicleCheckDesc, @NonNull TextView vinCodeText, @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29, @NonNull ConstraintLayout constraintLayout12, @NonNull View view, @NonNull ConstraintLayout constraintLayout13) {
        this.rootView = rootView;
        this.baseContainer = baseContainer;
        this.consoleContainer = consoleContainer;
        this.driveLicenseContainer = driveLicenseContainer;
        this.maintainContainer = maintainContainer;
        this.controlText = controlText;
        this.driverMainName = driverMainName;
        this.manufacturerContainer = manufacturerContainer;
        this.controlIcon = controlIcon;
        this.fuelIcon = fuelIcon;
        this.insuranceLogo = insuranceLogo;
        this.maintainLogo = maintainLogo;
        this.propertyIcon = propertyIcon;
        this.runLicenseLogo = runLicenseLogo;
        this.vehicleCheckLogo = vehicleCheckLogo;
        // Parameter positions must line up with the call in bind. Neighbours such as imageView8
        // and imageView9 share a type, so swapping them there would still compile and silently
        // bind the wrong views.
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.plateContainer = plateContainer;
        this.propertyContainer = propertyContainer;
        this.driverSubName = driverSubName;
        this.fullLoadSpeedText = fullLoadSpeedText;
        this.runLicenseContainer = runLicenseContainer;
        this.vehicleCheckContainer = vehicleCheckContainer;
        this.nestedScrollView = nestedScrollView;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout10 = constraintLayout10;
        this.refreshLayout = refreshLayout;
        this.shadowLayout1 = shadowLayout1;
        this.shadowLayout2 = shadowLayout2;
        this.shadowLayout3 = shadowLayout3;
        this.shadowLayout4 = shadowLayout4;
        this.toolbar = toolbar;
        this.insuranceDesc = insuranceDesc;
        this.maintainDesc = maintainDesc;
        this.noteText = noteText;
        this.phoneMain = phoneMain;
        this.phoneSub = phoneSub;
        this.propertyText = propertyText;
        this.constraintLayout11 = constraintLayout11;
        this.runLicenseDesc = runLicenseDesc;
        this.teamNameText = teamNameText;
        this.totalMileageText = totalMileageText;
        this.truckNumText = truckNumText;
        this.truckPlateText = truckPlateText;
        this.truckRouteText = truckRouteText;
        this.vehicleCheckDesc = vehicleCheckDesc;
        this.vinCodeText = vinCodeText;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.constraintLayout12 = constraintLayout12;
        this.view = view;
        this.constraintLayout13 = constraintLayout13;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. Because the inflater gets no parent,
     * it builds no LayoutParams for the layout root, so the caller sets params when it adds the
     * root somewhere.
     */
    public static @NonNull PageLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it if asked, then binds. A true attachToParent needs a
     * non-null parent, since the parent is dereferenced to add the view. With attachToParent false
     * the parent may be null and, when present, only supplies the root's LayoutParams.
     */
    public static @NonNull PageLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. Attaching is done on the next line, keeping root pointing at the
        // inflated tree that bind expects.
        View root = inflater.inflate(R.layout.activity_page_layout, parent, false);
        // addView places the root last among the parent's children, using the LayoutParams the
        // inflater built from that parent.
        if (attachToParent) parent.addView(root);
        // Binding runs after attaching, so a missing view throws from bind with the inflated tree
        // already added to the parent.
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, not a new view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Builds a binding from an already inflated tree. Each required view is fetched with
     * findViewById, which searches root and its descendants, and the first absent one stops the
     * walk. Lookups run in the fixed order below, so when several views are missing only the first
     * in that order is reported. root must also be a ConstraintLayout, or the cast in the final
     * return throws ClassCastException after all lookups have passed.
     */
    public static @NonNull PageLayoutBinding2 bind(@NonNull View root) {
        // Holds the id of the lookup in progress. It is written before each search, so on failure
        // it still names the view that was not found when control leaves the block.
        int id;
        // Labeled block. Every failed check breaks out of it, skipping the return and landing on
        // the exception code after it, so control returns only when all lookups succeed.
        missing_block: {
            // First lookup. Every later step repeats the same pattern: set id, search, break on
            // null.
            id = R.id.base_container;
            ConstraintLayout baseContainer = root.findViewById(R.id.base_container);
            if (baseContainer == null) break missing_block;
            id = R.id.console_container;
            ConstraintLayout consoleContainer = root.findViewById(R.id.console_container);
            if (consoleContainer == null) break missing_block;
            id = R.id.driveLicenseContainer;
            ConstraintLayout driveLicenseContainer = root.findViewById(R.id.driveLicenseContainer);
            if (driveLicenseContainer == null) break missing_block;
            id = R.id.maintainContainer;
            ConstraintLayout maintainContainer = root.findViewById(R.id.maintainContainer);
            if (maintainContainer == null) break missing_block;
            id = R.id.control_text;
            TextView controlText = root.findViewById(R.id.control_text);
            if (controlText == null) break missing_block;
            id = R.id.driver_main_name;
            TextView driverMainName = root.findViewById(R.id.driver_main_name);
            if (driverMainName == null) break missing_block;
            id = R.id.manufacturerContainer;
            ConstraintLayout manufacturerContainer = root.findViewById(R.id.manufacturerContainer);
            if (manufacturerContainer == null) break missing_block;
            id = R.id.control_icon;
            ImageView controlIcon = root.findViewById(R.id.control_icon);
            if (controlIcon == null) break missing_block;
            id = R.id.fuel_icon;
            ImageView fuelIcon = root.findViewById(R.id.fuel_icon);
            if (fuelIcon == null) break missing_block;
            id = R.id.insurance_logo;
            ImageView insuranceLogo = root.findViewById(R.id.insurance_logo);
            if (insuranceLogo == null) break missing_block;
            id = R.id.maintain_logo;
            ImageView maintainLogo = root.findViewById(R.id.maintain_logo);
            if (maintainLogo == null) break missing_block;
            id = R.id.property_icon;
            ImageView propertyIcon = root.findViewById(R.id.property_icon);
            if (propertyIcon == null) break missing_block;
            id = R.id.run_license_logo;
            ImageView runLicenseLogo = root.findViewById(R.id.run_license_logo);
            if (runLicenseLogo == null) break missing_block;
            id = R.id.vehicle_check_logo;
            ImageView vehicleCheckLogo = root.findViewById(R.id.vehicle_check_logo);
            if (vehicleCheckLogo == null) break missing_block;
            // From here the ids mix plain names with page_layout2-prefixed ones. The field a
            // result lands in is fixed by its position in the constructor call, not by its id.
            id = R.id.page_layout2_image_view8;
            ImageView imageView8 = root.findViewById(R.id.page_layout2_image_view8);
            if (imageView8 == null) break missing_block;
            id = R.id.page_layout2_image_view9;
            ImageView imageView9 = root.findViewById(R.id.page_layout2_image_view9);
            if (imageView9 == null) break missing_block;
            id = R.id.page_layout2_image_view10;
            ImageView imageView10 = root.findViewById(R.id.page_layout2_image_view10);
            if (imageView10 == null) break missing_block;
            id = R.id.page_layout2_image_view11;
            ImageView imageView11 = root.findViewById(R.id.page_layout2_image_view11);
            if (imageView11 == null) break missing_block;
            id = R.id.page_layout2_image_view12;
            ImageView imageView12 = root.findViewById(R.id.page_layout2_image_view12);
            if (imageView12 == null) break missing_block;
            id = R.id.page_layout2_image_view13;
            ImageView imageView13 = root.findViewById(R.id.page_layout2_image_view13);
            if (imageView13 == null) break missing_block;
            id = R.id.plateContainer;
            ConstraintLayout plateContainer = root.findViewById(R.id.plateContainer);
            if (plateContainer == null) break missing_block;
            id = R.id.property_container;
            LinearLayout propertyContainer = root.findViewById(R.id.property_container);
            if (propertyContainer == null) break missing_block;
            id = R.id.driver_sub_name;
            TextView driverSubName = root.findViewById(R.id.driver_sub_name);
            if (driverSubName == null) break missing_block;
            id = R.id.full_load_speed_text;
            TextView fullLoadSpeedText = root.findViewById(R.id.full_load_speed_text);
            if (fullLoadSpeedText == null) break missing_block;
            id = R.id.runLicenseContainer;
            ConstraintLayout runLicenseContainer = root.findViewById(R.id.runLicenseContainer);
            if (runLicenseContainer == null) break missing_block;
            id = R.id.vehicleCheckContainer;
            ConstraintLayout vehicleCheckContainer = root.findViewById(R.id.vehicleCheckContainer);
            if (vehicleCheckContainer == null) break missing_block;
            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = root.findViewById(R.id.nested_scroll_view);
            if (nestedScrollView == null) break missing_block;
            id = R.id.page_layout2_constraint_layout9;
            ConstraintLayout constraintLayout9 = root.findViewById(R.id.page_layout2_constraint_layout9);
            if (constraintLayout9 == null) break missing_block;
            id = R.id.page_layout2_constraint_layout10;
            ConstraintLayout constraintLayout10 = root.findViewById(R.id.page_layout2_constraint_layout10);
            if (constraintLayout10 == null) break missing_block;
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = root.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) break missing_block;
            id = R.id.shadow_layout1;
            ShadowLayout shadowLayout1 = root.findViewById(R.id.shadow_layout1);
            if (shadowLayout1 == null) break missing_block;
            id = R.id.shadow_layout2;
            ShadowLayout shadowLayout2 = root.findViewById(R.id.shadow_layout2);
            if (shadowLayout2 == null) break missing_block;
            id = R.id.shadow_layout3;
            ShadowLayout shadowLayout3 = root.findViewById(R.id.shadow_layout3);
            if (shadowLayout3 == null) break missing_block;
            id = R.id.shadow_layout4;
            ShadowLayout shadowLayout4 = root.findViewById(R.id.shadow_layout4);
            if (shadowLayout4 == null) break missing_block;
            // The result must be the ToolbarNoBg class, so a view of any other class under this id
            // fails the assignment.
            id = R.id.toolbar;
            ToolbarNoBg toolbar = root.findViewById(R.id.toolbar);
            if (toolbar == null) break missing_block;
            id = R.id.insurance_desc;
            TextView insuranceDesc = root.findViewById(R.id.insurance_desc);
            if (insuranceDesc == null) break missing_block;
            id = R.id.maintain_desc;
            TextView maintainDesc = root.findViewById(R.id.maintain_desc);
            if (maintainDesc == null) break missing_block;
            id = R.id.note_text;
            TextView noteText = root.findViewById(R.id.note_text);
            if (noteText == null) break missing_block;
            id = R.id.phoneMain;
            TextView phoneMain = root.findViewById(R.id.phoneMain);
            if (phoneMain == null) break missing_block;
            id = R.id.phoneSub;
            TextView phoneSub = root.findViewById(R.id.phoneSub);
            if (phoneSub == null) break missing_block;
            id = R.id.property_text;
            TextView propertyText = root.findViewById(R.id.property_text);
            if (propertyText == null) break missing_block;
            // This step fills constraintLayout11 from detail_text_four; renaming either the id or
            // the field must keep this pairing.
            id = R.id.detail_text_four;
            ConstraintLayout constraintLayout11 = root.findViewById(R.id.detail_text_four);
            if (constraintLayout11 == null) break missing_block;
            id = R.id.run_license_desc;
            TextView runLicenseDesc = root.findViewById(R.id.run_license_desc);
            if (runLicenseDesc == null) break missing_block;
            id = R.id.team_name_text;
            TextView teamNameText = root.findViewById(R.id.team_name_text);
            if (teamNameText == null) break missing_block;
            id = R.id.total_mileage_text;
            TextView totalMileageText = root.findViewById(R.id.total_mileage_text);
            if (totalMileageText == null) break missing_block;
            id = R.id.truck_num_text;
            TextView truckNumText = root.findViewById(R.id.truck_num_text);
            if (truckNumText == null) break missing_block;
            id = R.id.truck_plate_text;
            TextView truckPlateText = root.findViewById(R.id.truck_plate_text);
            if (truckPlateText == null) break missing_block;
            id = R.id.truck_route_text;
            TextView truckRouteText = root.findViewById(R.id.truck_route_text);
            if (truckRouteText == null) break missing_block;
            id = R.id.vehicle_check_desc;
            TextView vehicleCheckDesc = root.findViewById(R.id.vehicle_check_desc);
            if (vehicleCheckDesc == null) break missing_block;
            id = R.id.vin_code_text;
            TextView vinCodeText = root.findViewById(R.id.vin_code_text);
            if (vinCodeText == null) break missing_block;
            id = R.id.page_layout2_text_view19;
            TextView textView19 = root.findViewById(R.id.page_layout2_text_view19);
            if (textView19 == null) break missing_block;
            // textView20 is read from tv_reason and, further down, textView23 from eighth_text.
            // These two break the numbered page_layout2_text_view pattern that the others follow.
            id = R.id.tv_reason;
            TextView textView20 = root.findViewById(R.id.tv_reason);
            if (textView20 == null) break missing_block;
            id = R.id.page_layout2_text_view21;
            TextView textView21 = root.findViewById(R.id.page_layout2_text_view21);
            if (textView21 == null) break missing_block;
            id = R.id.page_layout2_text_view22;
            TextView textView22 = root.findViewById(R.id.page_layout2_text_view22);
            if (textView22 == null) break missing_block;
            id = R.id.eighth_text;
            TextView textView23 = root.findViewById(R.id.eighth_text);
            if (textView23 == null) break missing_block;
            id = R.id.page_layout2_text_view24;
            TextView textView24 = root.findViewById(R.id.page_layout2_text_view24);
            if (textView24 == null) break missing_block;
            id = R.id.page_layout2_text_view25;
            TextView textView25 = root.findViewById(R.id.page_layout2_text_view25);
            if (textView25 == null) break missing_block;
            id = R.id.page_layout2_text_view26;
            TextView textView26 = root.findViewById(R.id.page_layout2_text_view26);
            if (textView26 == null) break missing_block;
            id = R.id.page_layout2_text_view27;
            TextView textView27 = root.findViewById(R.id.page_layout2_text_view27);
            if (textView27 == null) break missing_block;
            id = R.id.page_layout2_text_view28;
            TextView textView28 = root.findViewById(R.id.page_layout2_text_view28);
            if (textView28 == null) break missing_block;
            id = R.id.page_layout2_text_view29;
            TextView textView29 = root.findViewById(R.id.page_layout2_text_view29);
            if (textView29 == null) break missing_block;
            id = R.id.page_layout2_constraint_layout12;
            ConstraintLayout constraintLayout12 = root.findViewById(R.id.page_layout2_constraint_layout12);
            if (constraintLayout12 == null) break missing_block;
            id = R.id.page_layout2_view;
            // Accepts any View subclass, so this check fails only when no view with the id exists
            // at all.
            View view = root.findViewById(R.id.page_layout2_view);
            if (view == null) break missing_block;
            id = R.id.page_layout2_constraint_layout13;
            ConstraintLayout constraintLayout13 = root.findViewById(R.id.page_layout2_constraint_layout13);
            // Last check. Once it passes, every local is non-null, which is what makes the
            // constructor's @NonNull fields hold.
            if (constraintLayout13 == null) {
                break missing_block;
            }
            // The root is cast here, after all lookups. Argument order must mirror the
            // constructor's parameter list exactly, since many neighbouring arguments share a type
            // and a swap would still compile.
            return new PageLayoutBinding2((ConstraintLayout) root, baseContainer, consoleContainer, driveLicenseContainer, maintainContainer, controlText, driverMainName, manufacturerContainer, controlIcon, fuelIcon, insuranceLogo, maintainLogo, propertyIcon, runLicenseLogo, vehicleCheckLogo, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, plateContainer, propertyContainer, driverSubName, fullLoadSpeedText, runLicenseContainer, vehicleCheckContainer, nestedScrollView, constraintLayout9, constraintLayout10, refreshLayout, shadowLayout1, shadowLayout2, shadowLayout3, shadowLayout4, toolbar, insuranceDesc, maintainDesc, noteText, phoneMain, phoneSub, propertyText, constraintLayout11, runLicenseDesc, teamNameText, totalMileageText, truckNumText, truckPlateText, truckRouteText, vehicleCheckDesc, vinCodeText, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, constraintLayout12, view, constraintLayout13);
        }
        // Turns the numeric id left by the failed step into its full resource name, in the form
        // package:id/entry. For example, if base_container is found but console_container is
        // absent, the walk breaks at the second check with id set to R.id.console_container. The
        // message then ends in id/console_container.
        String id2 = root.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException instead of returning null, so callers
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
