/*
 * Gives typed, null-checked access to the views of the activity_cost_bill layout. A caller either
 * inflates the layout through one of the inflate overloads, which build the view tree and then
 * hand its root to bind, or passes an already inflated root straight to bind. bind looks up each
 * expected view by id in a fixed order. Only when all are found does it pass them, with the root,
 * to the private constructor, which stores them in final public fields. The first id that is not
 * found ends the lookup with a NullPointerException naming that id's resource, and getRoot hands
 * back the root afterwards.
 */
package com.rendara.superapp.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.Toolbar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Holds one reference per looked-up view plus the root, and nothing else, so a binding stays tied
 * to the single view tree it was built from. The references are final and fixed once the
 * constructor returns, but the views they point to remain mutable and can be changed through these
 * fields at any time.
 */
public final class ActivityCostBillBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the
     * view it receives to ConstraintLayout before storing it here, so the layout's root element
     * must be of that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the view found under the id spelled like the field, apart from the
     * two lookups in bind that use underscored ids. The declared type here is also the type the
     * matching local in bind assigns to, so changing a view's class in the layout means changing
     * both the field and that local.
     */
    @NonNull
    public final ConstraintLayout billType;

    /**
     * Declared as LinearLayout, unlike the neighbouring cl fields, which are ConstraintLayout. The
     * lookup in bind uses the same type, so a ConstraintLayout under R.id.cl2 would not bind.
     */
    @NonNull
    public final LinearLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final ConstraintLayout clConsumptionType;

    @NonNull
    public final ConstraintLayout clDealAddressLabel;

    @NonNull
    public final ConstraintLayout clFirst;

    @NonNull
    public final ConstraintLayout clNote;

    @NonNull
    public final ConstraintLayout clOilConsumptionTypeLabel;

    @NonNull
    public final ConstraintLayout clOilEnergyLabel;

    @NonNull
    public final ConstraintLayout clOilLocation;

    @NonNull
    public final ConstraintLayout clOilNumLabel;

    @NonNull
    public final ConstraintLayout clOilPriceLabel;

    @NonNull
    public final ConstraintLayout clOilShopLabel;

    @NonNull
    public final ConstraintLayout clProjectLabel;

    @NonNull
    public final ConstraintLayout clRoadEnterLabel;

    @NonNull
    public final ConstraintLayout clRoadExitLabel;

    @NonNull
    public final ConstraintLayout clTypeMake;

    @NonNull
    public final ConstraintLayout clmMaintainStoreLabel;

    @NonNull
    public final ConstraintLayout cltimeLabel;

    @NonNull
    public final TextView consumptionType;

    @NonNull
    public final TextView consumptionTypeLabel;

    @NonNull
    public final TextView dealAddressLabel;

    @NonNull
    public final TextView dealAddressLocation;

    @NonNull
    public final TextView driverLabel;

    /**
     * The binding stores no text for the EditText fields. Current input is read from these view
     * references whenever it is needed, so it always reflects what is on screen at that moment.
     */
    @NonNull
    public final EditText editDriverName;

    @NonNull
    public final EditText editNote;

    @NonNull
    public final EditText editPlate;

    @NonNull
    public final EditText editProjectName;

    @NonNull
    public final EditText editShop;

    @NonNull
    public final EditText editShopNum;

    @NonNull
    public final EditText editTotalMoney;

    @NonNull
    public final EditText editUnitPrice;

    @NonNull
    public final TextView energy;

    @NonNull
    public final TextView energyLabel;

    @NonNull
    public final TextView enterLocationLabel;

    @NonNull
    public final TextView exitLocationLabel;

    @NonNull
    public final TextView invoiceImageLabel;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivFirstDelete;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final ImageView ivTwoDelete;

    @NonNull
    public final TextView locationLabel;

    @NonNull
    public final TextView maintainStoreLabel;

    @NonNull
    public final TextView maintainStoreLabelLocation;

    @NonNull
    public final NestedScrollView nl;

    @NonNull
    public final TextView noteLabel;

    @NonNull
    public final TextView numLabel;

    @NonNull
    public final TextView plateLabel;

    /**
     * Typed as the app's own ShadowLayout widget rather than a framework view. The layout must
     * declare that class under R.id.postBill for bind to succeed.
     */
    @NonNull
    public final ShadowLayout postBill;

    @NonNull
    public final TextView postBillText;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView projectLabel;

    /**
     * Typed as SwipeMenuRecyclerView from the imported com.yanzhenjie swipe package, so callers
     * can use that class's API on this field without casting.
     */
    @NonNull
    public final SwipeMenuRecyclerView rv;

    @NonNull
    public final TextView shopLabel;

    @NonNull
    public final ConstraintLayout showType;

    @NonNull
    public final TextView taskContent;

    @NonNull
    public final TextView taskLabel;

    @NonNull
    public final TextView timeLabel;

    /**
     * Typed as the app's own com.rendara.superapp.widget.Toolbar, as the import shows, not a
     * framework or AndroidX toolbar. Code that expects the platform toolbar type cannot take this
     * field directly.
     */
    @NonNull
    public final Toolbar toolbarCost;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView tvConsumptionType;

    @NonNull
    public final TextView tvConsumptionTypeContent;

    @NonNull
    public final TextView tvEnterLocation;

    @NonNull
    public final TextView tvExitLocation;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMake;

    @NonNull
    public final TextView tvNum2Text;

    @NonNull
    public final TextView tvSelectLocation;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTypeLabel;

    @NonNull
    public final TextView tvUpkeep;

    /**
     * Private, so instances come only from bind, directly or through inflate, which guarantees
     * every argument is a non-null view found in the same tree. Parameter order must match the
     * argument list of the call in bind exactly. Since most parameters share a type, swapping two
     * of the same type would still compile and silently bind the wrong views.
     */
    private ActivityCostBillBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout billType,
            @NonNull LinearLayout cl2,
            @NonNull ConstraintLayout cl3,
            @NonNull ConstraintLayout clConsumptionType,
            @NonNull ConstraintLayout clDealAddressLabel,
            @NonNull ConstraintLayout clFirst,
            @NonNull ConstraintLayout clNote,
            @NonNull ConstraintLayout clOilConsumptionTypeLabel,
            @NonNull ConstraintLayout clOilEnergyLabel,
            @NonNull ConstraintLayout clOilLocation,
            @NonNull ConstraintLayout clOilNumLabel,
            @NonNull ConstraintLayout clOilPriceLabel,
            @NonNull ConstraintLayout clOilShopLabel,
            @NonNull ConstraintLayout clProjectLabel,
            @NonNull ConstraintLayout clRoadEnterLabel,
            @NonNull ConstraintLayout clRoadExitLabel,
            @NonNull ConstraintLayout clTypeMake,
            @NonNull ConstraintLayout clmMaintainStoreLabel,
            @NonNull ConstraintLayout cltimeLabel,
            @NonNull TextView consumptionType,
            @NonNull TextView consumptionTypeLabel,
            @NonNull TextView dealAddressLabel,
            @NonNull TextView dealAddressLocation,
            @NonNull TextView driverLabel,
            @NonNull EditText editDriverName,
            @NonNull EditText editNote,
            @NonNull EditText editPlate,
            @NonNull EditText editProjectName,
            @NonNull EditText editShop,
            @NonNull EditText editShopNum,
            @NonNull EditText editTotalMoney,
            @NonNull EditText editUnitPrice,
            @NonNull TextView energy,
            @NonNull TextView energyLabel,
            @NonNull TextView enterLocationLabel,
            @NonNull TextView exitLocationLabel,
            @NonNull TextView invoiceImageLabel,
            @NonNull ImageView ivFirst,
            @NonNull ImageView ivFirstDelete,
            @NonNull ImageView ivLabel,
            @NonNull ImageView ivTwo,
            @NonNull ImageView ivTwoDelete,
            @NonNull TextView locationLabel,
            @NonNull TextView maintainStoreLabel,
            @NonNull TextView maintainStoreLabelLocation,
            @NonNull NestedScrollView nl,
            @NonNull TextView noteLabel,
            @NonNull TextView numLabel,
            @NonNull TextView plateLabel,
            @NonNull ShadowLayout postBill,
            @NonNull TextView postBillText,
            @NonNull TextView priceLabel,
            @NonNull TextView projectLabel,
            @NonNull SwipeMenuRecyclerView rv,
            @NonNull TextView shopLabel,
            @NonNull ConstraintLayout showType,
            @NonNull TextView taskContent,
            @NonNull TextView taskLabel,
            @NonNull TextView timeLabel,
            @NonNull Toolbar toolbarCost,
            @NonNull TextView totalAmount,
            @NonNull TextView tvConsumptionType,
            @NonNull TextView tvConsumptionTypeContent,
            @NonNull TextView tvEnterLocation,
            @NonNull TextView tvExitLocation,
            @NonNull TextView tvLabel,
            @NonNull TextView tvMake,
            @NonNull TextView tvNum2Text,
            @NonNull TextView tvSelectLocation,
            @NonNull TextView tvTime,
            @NonNull TextView tvTypeLabel,
            @NonNull TextView tvUpkeep
            ) {
        // Plain field assignments. Nothing is copied or looked up again, so each field refers to
        // the very view object that bind found.
        this.rootView = rootView;
        this.billType = billType;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.clConsumptionType = clConsumptionType;
        this.clDealAddressLabel = clDealAddressLabel;
        this.clFirst = clFirst;
        this.clNote = clNote;
        this.clOilConsumptionTypeLabel = clOilConsumptionTypeLabel;
        this.clOilEnergyLabel = clOilEnergyLabel;
        this.clOilLocation = clOilLocation;
        this.clOilNumLabel = clOilNumLabel;
        this.clOilPriceLabel = clOilPriceLabel;
        this.clOilShopLabel = clOilShopLabel;
        this.clProjectLabel = clProjectLabel;
        this.clRoadEnterLabel = clRoadEnterLabel;
        this.clRoadExitLabel = clRoadExitLabel;
        this.clTypeMake = clTypeMake;
        this.clmMaintainStoreLabel = clmMaintainStoreLabel;
        this.cltimeLabel = cltimeLabel;
        this.consumptionType = consumptionType;
        this.consumptionTypeLabel = consumptionTypeLabel;
        this.dealAddressLabel = dealAddressLabel;
        this.dealAddressLocation = dealAddressLocation;
        this.driverLabel = driverLabel;
        this.editDriverName = editDriverName;
        this.editNote = editNote;
        this.editPlate = editPlate;
        this.editProjectName = editProjectName;
        this.editShop = editShop;
        this.editShopNum = editShopNum;
        this.editTotalMoney = editTotalMoney;
        this.editUnitPrice = editUnitPrice;
        this.energy = energy;
        this.energyLabel = energyLabel;
        this.enterLocationLabel = enterLocationLabel;
        this.exitLocationLabel = exitLocationLabel;
        this.invoiceImageLabel = invoiceImageLabel;
        this.ivFirst = ivFirst;
        this.ivFirstDelete = ivFirstDelete;
        this.ivLabel = ivLabel;
        this.ivTwo = ivTwo;
        this.ivTwoDelete = ivTwoDelete;
        this.locationLabel = locationLabel;
        this.maintainStoreLabel = maintainStoreLabel;
        this.maintainStoreLabelLocation = maintainStoreLabelLocation;
        this.nl = nl;
        this.noteLabel = noteLabel;
        this.numLabel = numLabel;
        this.plateLabel = plateLabel;
        this.postBill = postBill;
        this.postBillText = postBillText;
        this.priceLabel = priceLabel;
        this.projectLabel = projectLabel;
        this.rv = rv;
        this.shopLabel = shopLabel;
        this.showType = showType;
        this.taskContent = taskContent;
        this.taskLabel = taskLabel;
        this.timeLabel = timeLabel;
        this.toolbarCost = toolbarCost;
        this.totalAmount = totalAmount;
        this.tvConsumptionType = tvConsumptionType;
        this.tvConsumptionTypeContent = tvConsumptionTypeContent;
        this.tvEnterLocation = tvEnterLocation;
        this.tvExitLocation = tvExitLocation;
        this.tvLabel = tvLabel;
        this.tvMake = tvMake;
        this.tvNum2Text = tvNum2Text;
        this.tvSelectLocation = tvSelectLocation;
        this.tvTime = tvTime;
        this.tvTypeLabel = tvTypeLabel;
        this.tvUpkeep = tvUpkeep;
    }

    /**
     * Implements ViewBinding with a covariant ConstraintLayout return type, so callers get the
     * root's concrete class without a cast. The binding holds no other view above this one.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form for use without a parent. It delegates to the three-argument overload, so the result
     * goes through the same inflation and lookup path.
     */
    @NonNull
    public static ActivityCostBillBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater nothing to build layout parameters for the root from.
        // Because attachToParent is false, the attach step below is skipped and the null parent is
        // never used.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_cost_bill, optionally adds it to parent, and binds it. parent may be null
     * only when attachToParent is false, since the attach step calls parent.addView.
     */
    @NonNull
    public static ActivityCostBillBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
            ) {
        // attachToRoot is passed as false even when the caller asks to attach. The parent is still
        // supplied so the inflater can build layout parameters for the root from it, and with
        // false the inflater returns the layout's own root rather than the parent. That keeps root
        // correct for the bind call below.
        final View root = inflater.inflate(R.layout.activity_cost_bill, parent, false);
        // Attaching here, after inflation, adds the root with the layout parameters the inflater
        // set from parent. It happens before bind, so if bind then throws, the view has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through exactly the same lookups and checks as a view
        // passed to bind from outside.
        return bind(root);
    }

    /**
     * Accepts any view but succeeds only if it is a ConstraintLayout and every looked-up id
     * resolves to a view of the declared type somewhere in its tree. findViewById also checks the
     * root itself, and if two views share an id it returns whichever it meets first. Lookups stop
     * at the first missing id, so the exception names only that one even when several are missing.
     */
    @NonNull
    public static ActivityCostBillBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id kept for the error message.
        int id;
                // The label cl3 and the local variable cl3 declared inside the block do not clash,
                // because Java keeps statement labels and variable names in separate namespaces.
                // Every local declared in the block goes out of scope at its closing brace, so
                // only id reaches the exception path.
                cl3: {
                        // Assigning id as the block's first statement keeps it definitely assigned
                        // on every path to the code after the block. Any break placed before the
                        // first such assignment would leave id unassigned there, and the method
                        // would no longer compile.
                        id = R.id.billType;
                        // findViewById infers its return type from the variable it is assigned to.
                        // A view under this id that is not a ConstraintLayout therefore throws
                        // ClassCastException here, instead of taking the missing-view path.
                        ConstraintLayout billType = rootView.findViewById(id);
                        if (billType == null) {
                                break cl3;
                            }

                        // Each remaining step repeats the same pattern of setting id, looking up
                        // the view and breaking on null. Adding a view to the binding needs a step
                        // here, a field, a constructor parameter and an argument in the return
                        // call, all in matching positions.
                        id = R.id.cl2;
                        LinearLayout cl2 = rootView.findViewById(id);
                        if (cl2 == null) {
                                break cl3;
                            }

                        id = R.id.cl3;
                        ConstraintLayout cl3 = rootView.findViewById(id);
                        if (cl3 == null) {
                                break cl3;
                            }

                        id = R.id.clConsumptionType;
                        ConstraintLayout clConsumptionType = rootView.findViewById(id);
                        if (clConsumptionType == null) {
                                break cl3;
                            }

                        id = R.id.clDealAddressLabel;
                        ConstraintLayout clDealAddressLabel = rootView.findViewById(id);
                        if (clDealAddressLabel == null) {
                                break cl3;
                            }

                        id = R.id.clFirst;
                        ConstraintLayout clFirst = rootView.findViewById(id);
                        if (clFirst == null) {
                                break cl3;
                            }

                        id = R.id.clNote;
                        ConstraintLayout clNote = rootView.findViewById(id);
                        if (clNote == null) {
                                break cl3;
                            }

                        id = R.id.clOilConsumptionTypeLabel;
                        ConstraintLayout clOilConsumptionTypeLabel = rootView.findViewById(id);
                        if (clOilConsumptionTypeLabel == null) {
                                break cl3;
                            }

                        id = R.id.clOilEnergyLabel;
                        ConstraintLayout clOilEnergyLabel = rootView.findViewById(id);
                        if (clOilEnergyLabel == null) {
                                break cl3;
                            }

                        id = R.id.clOilLocation;
                        ConstraintLayout clOilLocation = rootView.findViewById(id);
                        if (clOilLocation == null) {
                                break cl3;
                            }

                        id = R.id.clOilNumLabel;
                        ConstraintLayout clOilNumLabel = rootView.findViewById(id);
                        if (clOilNumLabel == null) {
                                break cl3;
                            }

                        id = R.id.clOilPriceLabel;
                        ConstraintLayout clOilPriceLabel = rootView.findViewById(id);
                        if (clOilPriceLabel == null) {
                                break cl3;
                            }

                        id = R.id.clOilShopLabel;
                        ConstraintLayout clOilShopLabel = rootView.findViewById(id);
                        if (clOilShopLabel == null) {
                                break cl3;
                            }

                        id = R.id.clProjectLabel;
                        ConstraintLayout clProjectLabel = rootView.findViewById(id);
                        if (clProjectLabel == null) {
                                break cl3;
                            }

                        id = R.id.clRoadEnterLabel;
                        ConstraintLayout clRoadEnterLabel = rootView.findViewById(id);
                        if (clRoadEnterLabel == null) {
                                break cl3;
                            }

                        id = R.id.clRoadExitLabel;
                        ConstraintLayout clRoadExitLabel = rootView.findViewById(id);
                        if (clRoadExitLabel == null) {
                                break cl3;
                            }

                        id = R.id.clTypeMake;
                        ConstraintLayout clTypeMake = rootView.findViewById(id);
                        if (clTypeMake == null) {
                                break cl3;
                            }

                        id = R.id.clmMaintainStoreLabel;
                        ConstraintLayout clmMaintainStoreLabel = rootView.findViewById(id);
                        if (clmMaintainStoreLabel == null) {
                                break cl3;
                            }

                        id = R.id.cltimeLabel;
                        ConstraintLayout cltimeLabel = rootView.findViewById(id);
                        if (cltimeLabel == null) {
                                break cl3;
                            }

                        // A TextView lookup accepts any subclass under the id, because the
                        // implicit cast only checks that the view is a TextView or extends it. For
                        // example, an EditText declared under R.id.consumptionType would still
                        // bind here.
                        id = R.id.consumptionType;
                        TextView consumptionType = rootView.findViewById(id);
                        if (consumptionType == null) {
                                break cl3;
                            }

                        id = R.id.consumptionTypeLabel;
                        TextView consumptionTypeLabel = rootView.findViewById(id);
                        if (consumptionTypeLabel == null) {
                                break cl3;
                            }

                        id = R.id.dealAddressLabel;
                        TextView dealAddressLabel = rootView.findViewById(id);
                        if (dealAddressLabel == null) {
                                break cl3;
                            }

                        id = R.id.dealAddressLocation;
                        TextView dealAddressLocation = rootView.findViewById(id);
                        if (dealAddressLocation == null) {
                                break cl3;
                            }

                        id = R.id.driverLabel;
                        TextView driverLabel = rootView.findViewById(id);
                        if (driverLabel == null) {
                                break cl3;
                            }

                        // The EditText lookups are stricter than the TextView ones. A plain
                        // TextView under this id fails the implicit cast with ClassCastException,
                        // because TextView does not extend EditText.
                        id = R.id.editDriverName;
                        EditText editDriverName = rootView.findViewById(id);
                        if (editDriverName == null) {
                                break cl3;
                            }

                        id = R.id.editNote;
                        EditText editNote = rootView.findViewById(id);
                        if (editNote == null) {
                                break cl3;
                            }

                        id = R.id.editPlate;
                        EditText editPlate = rootView.findViewById(id);
                        if (editPlate == null) {
                                break cl3;
                            }

                        id = R.id.editProjectName;
                        EditText editProjectName = rootView.findViewById(id);
                        if (editProjectName == null) {
                                break cl3;
                            }

                        id = R.id.editShop;
                        EditText editShop = rootView.findViewById(id);
                        if (editShop == null) {
                                break cl3;
                            }

                        id = R.id.editShopNum;
                        EditText editShopNum = rootView.findViewById(id);
                        if (editShopNum == null) {
                                break cl3;
                            }

                        id = R.id.editTotalMoney;
                        EditText editTotalMoney = rootView.findViewById(id);
                        if (editTotalMoney == null) {
                                break cl3;
                            }

                        id = R.id.editUnitPrice;
                        EditText editUnitPrice = rootView.findViewById(id);
                        if (editUnitPrice == null) {
                                break cl3;
                            }

                        id = R.id.energy;
                        TextView energy = rootView.findViewById(id);
                        if (energy == null) {
                                break cl3;
                            }

                        id = R.id.energyLabel;
                        TextView energyLabel = rootView.findViewById(id);
                        if (energyLabel == null) {
                                break cl3;
                            }

                        id = R.id.enterLocationLabel;
                        TextView enterLocationLabel = rootView.findViewById(id);
                        if (enterLocationLabel == null) {
                                break cl3;
                            }

                        id = R.id.exitLocationLabel;
                        TextView exitLocationLabel = rootView.findViewById(id);
                        if (exitLocationLabel == null) {
                                break cl3;
                            }

                        // The id constant is spelled with an underscore, invoice_imageLabel, while
                        // the local and field use invoiceImageLabel. A search of the layout for
                        // the field name will not find this view.
                        id = R.id.invoice_imageLabel;
                        TextView invoiceImageLabel = rootView.findViewById(id);
                        if (invoiceImageLabel == null) {
                                break cl3;
                            }

                        id = R.id.ivFirst;
                        ImageView ivFirst = rootView.findViewById(id);
                        if (ivFirst == null) {
                                break cl3;
                            }

                        id = R.id.ivFirstDelete;
                        ImageView ivFirstDelete = rootView.findViewById(id);
                        if (ivFirstDelete == null) {
                                break cl3;
                            }

                        id = R.id.ivLabel;
                        ImageView ivLabel = rootView.findViewById(id);
                        if (ivLabel == null) {
                                break cl3;
                            }

                        id = R.id.ivTwo;
                        ImageView ivTwo = rootView.findViewById(id);
                        if (ivTwo == null) {
                                break cl3;
                            }

                        id = R.id.ivTwoDelete;
                        ImageView ivTwoDelete = rootView.findViewById(id);
                        if (ivTwoDelete == null) {
                                break cl3;
                            }

                        id = R.id.locationLabel;
                        TextView locationLabel = rootView.findViewById(id);
                        if (locationLabel == null) {
                                break cl3;
                            }

                        id = R.id.maintainStoreLabel;
                        TextView maintainStoreLabel = rootView.findViewById(id);
                        if (maintainStoreLabel == null) {
                                break cl3;
                            }

                        id = R.id.maintainStoreLabelLocation;
                        TextView maintainStoreLabelLocation = rootView.findViewById(id);
                        if (maintainStoreLabelLocation == null) {
                                break cl3;
                            }

                        id = R.id.nl;
                        NestedScrollView nl = rootView.findViewById(id);
                        if (nl == null) {
                                break cl3;
                            }

                        id = R.id.noteLabel;
                        TextView noteLabel = rootView.findViewById(id);
                        if (noteLabel == null) {
                                break cl3;
                            }

                        id = R.id.numLabel;
                        TextView numLabel = rootView.findViewById(id);
                        if (numLabel == null) {
                                break cl3;
                            }

                        id = R.id.plateLabel;
                        TextView plateLabel = rootView.findViewById(id);
                        if (plateLabel == null) {
                                break cl3;
                            }

                        id = R.id.postBill;
                        ShadowLayout postBill = rootView.findViewById(id);
                        if (postBill == null) {
                                break cl3;
                            }

                        id = R.id.postBillText;
                        TextView postBillText = rootView.findViewById(id);
                        if (postBillText == null) {
                                break cl3;
                            }

                        id = R.id.priceLabel;
                        TextView priceLabel = rootView.findViewById(id);
                        if (priceLabel == null) {
                                break cl3;
                            }

                        id = R.id.projectLabel;
                        TextView projectLabel = rootView.findViewById(id);
                        if (projectLabel == null) {
                                break cl3;
                            }

                        id = R.id.rv;
                        // Because the cast here targets SwipeMenuRecyclerView, a plain
                        // RecyclerView declared under R.id.rv would fail with ClassCastException
                        // rather than bind.
                        SwipeMenuRecyclerView rv = rootView.findViewById(id);
                        if (rv == null) {
                                break cl3;
                            }

                        id = R.id.shopLabel;
                        TextView shopLabel = rootView.findViewById(id);
                        if (shopLabel == null) {
                                break cl3;
                            }

                        id = R.id.showType;
                        ConstraintLayout showType = rootView.findViewById(id);
                        if (showType == null) {
                                break cl3;
                            }

                        id = R.id.taskContent;
                        TextView taskContent = rootView.findViewById(id);
                        if (taskContent == null) {
                                break cl3;
                            }

                        id = R.id.taskLabel;
                        TextView taskLabel = rootView.findViewById(id);
                        if (taskLabel == null) {
                                break cl3;
                            }

                        id = R.id.timeLabel;
                        TextView timeLabel = rootView.findViewById(id);
                        if (timeLabel == null) {
                                break cl3;
                            }

                        id = R.id.toolbarCost;
                        Toolbar toolbarCost = rootView.findViewById(id);
                        if (toolbarCost == null) {
                                break cl3;
                            }

                        id = R.id.totalAmount;
                        TextView totalAmount = rootView.findViewById(id);
                        if (totalAmount == null) {
                                break cl3;
                            }

                        id = R.id.tvConsumptionType;
                        TextView tvConsumptionType = rootView.findViewById(id);
                        if (tvConsumptionType == null) {
                                break cl3;
                            }

                        id = R.id.tvConsumptionTypeContent;
                        TextView tvConsumptionTypeContent = rootView.findViewById(id);
                        if (tvConsumptionTypeContent == null) {
                                break cl3;
                            }

                        id = R.id.tvEnterLocation;
                        TextView tvEnterLocation = rootView.findViewById(id);
                        if (tvEnterLocation == null) {
                                break cl3;
                            }

                        id = R.id.tvExitLocation;
                        TextView tvExitLocation = rootView.findViewById(id);
                        if (tvExitLocation == null) {
                                break cl3;
                            }

                        // Another underscored id, tv_label, bound to the camel-case tvLabel field.
                        // Renaming either side does not rename the other.
                        id = R.id.tv_label;
                        TextView tvLabel = rootView.findViewById(id);
                        if (tvLabel == null) {
                                break cl3;
                            }

                        id = R.id.tvMake;
                        TextView tvMake = rootView.findViewById(id);
                        if (tvMake == null) {
                                break cl3;
                            }

                        id = R.id.tvNum2Text;
                        TextView tvNum2Text = rootView.findViewById(id);
                        if (tvNum2Text == null) {
                                break cl3;
                            }

                        id = R.id.tvSelectLocation;
                        TextView tvSelectLocation = rootView.findViewById(id);
                        if (tvSelectLocation == null) {
                                break cl3;
                            }

                        id = R.id.tvTime;
                        TextView tvTime = rootView.findViewById(id);
                        if (tvTime == null) {
                                break cl3;
                            }

                        id = R.id.tvTypeLabel;
                        TextView tvTypeLabel = rootView.findViewById(id);
                        if (tvTypeLabel == null) {
                                break cl3;
                            }

                        // This is the last check. Reaching the return below means no lookup broke
                        // out, so every constructor argument is non-null.
                        id = R.id.tvUpkeep;
                        TextView tvUpkeep = rootView.findViewById(id);
                        if (tvUpkeep == null) {
                                break cl3;
                            }

                        // The root is cast only here, after all lookups. A root that is not a
                        // ConstraintLayout therefore fails with ClassCastException rather than the
                        // missing-view message, and only when every id was found.
                        return new ActivityCostBillBinding((ConstraintLayout) rootView, billType, cl2,
                                cl3, clConsumptionType, clDealAddressLabel, clFirst, clNote,
                                clOilConsumptionTypeLabel, clOilEnergyLabel, clOilLocation,
                                clOilNumLabel, clOilPriceLabel, clOilShopLabel, clProjectLabel,
                                clRoadEnterLabel, clRoadExitLabel, clTypeMake,
                                clmMaintainStoreLabel, cltimeLabel, consumptionType,
                                consumptionTypeLabel, dealAddressLabel, dealAddressLocation,
                                driverLabel, editDriverName, editNote, editPlate, editProjectName,
                                editShop, editShopNum, editTotalMoney, editUnitPrice, energy,
                                energyLabel, enterLocationLabel, exitLocationLabel, invoiceImageLabel,
                                ivFirst, ivFirstDelete, ivLabel, ivTwo, ivTwoDelete, locationLabel,
                                maintainStoreLabel, maintainStoreLabelLocation, nl, noteLabel,
                                numLabel, plateLabel, postBill, postBillText, priceLabel,
                                projectLabel, rv, shopLabel, showType, taskContent, taskLabel,
                                timeLabel, toolbarCost, totalAmount, tvConsumptionType,
                                tvConsumptionTypeContent, tvEnterLocation, tvExitLocation, tvLabel,
                                tvMake, tvNum2Text, tvSelectLocation, tvTime, tvTypeLabel, tvUpkeep);
                        }
        // Reached only through a break, so id still holds the constant of the lookup that returned
        // null. getResourceName turns that constant into the full package:type/entry resource
        // name, which makes the missing view identifiable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException instead of returning null, so callers of bind and
        // inflate never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
