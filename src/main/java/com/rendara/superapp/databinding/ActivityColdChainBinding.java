/*
 * Inflates the activity_cold_chain layout and keeps references to the root ConstraintLayout and
 * its named child views in final fields, so callers can use them without repeated lookups. Control
 * runs from either inflate overload to bind, which finds each child by id in a fixed order and
 * passes them to the private constructor. If any lookup finds nothing, bind throws a
 * NullPointerException naming the missing id instead of returning a partly filled object.
 * Instances hold no other state and never change once built.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Immutable holder of view references for one inflated layout; the only way to build one is
 * through bind, directly or via inflate.
 */
public final class ActivityColdChainBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root
     * of any other type fails with a ClassCastException before any field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivViewError;

    /**
     * StateRefreshLayout comes from the app's own widget package, not from androidx.
     */
    @NonNull
    public final StateRefreshLayout requestState;

    /**
     * SwipeMenuRecyclerView comes from the com.yanzhenjie swipe library, so its API follows that
     * library rather than the plain RecyclerView.
     */
    @NonNull
    public final SwipeMenuRecyclerView rvList;

    /**
     * Typed as plain View, so any kind of view carrying this id satisfies the lookup in bind.
     */
    @NonNull
    public final View splitLine;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ConstraintLayout tempZone;

    /**
     * Toolbar here is the app's own com.rendara.superapp.widget.Toolbar, not the androidx or
     * platform Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressLabel;

    @NonNull
    public final TextView tvAirOutletLabel;

    @NonNull
    public final TextView tvCarDriver;

    @NonNull
    public final TextView tvCarPlate;

    @NonNull
    public final TextView tvCarTeam;

    @NonNull
    public final TextView tvColdEngineModel;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDoorLockStatus;

    @NonNull
    public final TextView tvHumidityOne;

    @NonNull
    public final TextView tvHumidityOneLabel;

    @NonNull
    public final TextView tvHumidityTwo;

    @NonNull
    public final TextView tvHumidityTwoLabel;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final TextView tvTempOne;

    @NonNull
    public final TextView tvTempOneLabel;

    @NonNull
    public final TextView tvTempTwo;

    @NonNull
    public final TextView tvTempTwoLabel;

    @NonNull
    public final TextView tvTypeChoose;

    @NonNull
    public final ConstraintLayout viewDate;

    /**
     * Private so that every instance comes from bind, which has already checked that each argument
     * is non-null.
     */
    private ActivityColdChainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivViewError, @NonNull StateRefreshLayout requestState,
            @NonNull SwipeMenuRecyclerView rvList, @NonNull View splitLine,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout tempZone,
            @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressLabel, @NonNull TextView tvAirOutletLabel,
            @NonNull TextView tvCarDriver, @NonNull TextView tvCarPlate,
            @NonNull TextView tvCarTeam, @NonNull TextView tvColdEngineModel,
            @NonNull TextView tvCount, @NonNull TextView tvDate,
            @NonNull TextView tvDoorLockStatus, @NonNull TextView tvHumidityOne,
            @NonNull TextView tvHumidityOneLabel, @NonNull TextView tvHumidityTwo,
            @NonNull TextView tvHumidityTwoLabel, @NonNull TextView tvSearch,
            @NonNull TextView tvTemp, @NonNull TextView tvTempOne,
            @NonNull TextView tvTempOneLabel, @NonNull TextView tvTempTwo,
            @NonNull TextView tvTempTwoLabel, @NonNull TextView tvTypeChoose,
            @NonNull ConstraintLayout viewDate) {
        // Each field is final and is assigned exactly once here, in declaration order.
        this.rootView = rootView;
        this.ivViewError = ivViewError;
        this.requestState = requestState;
        this.rvList = rvList;
        this.splitLine = splitLine;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tempZone = tempZone;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAirOutletLabel = tvAirOutletLabel;
        this.tvCarDriver = tvCarDriver;
        this.tvCarPlate = tvCarPlate;
        this.tvCarTeam = tvCarTeam;
        this.tvColdEngineModel = tvColdEngineModel;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvDoorLockStatus = tvDoorLockStatus;
        this.tvHumidityOne = tvHumidityOne;
        this.tvHumidityOneLabel = tvHumidityOneLabel;
        this.tvHumidityTwo = tvHumidityTwo;
        this.tvHumidityTwoLabel = tvHumidityTwoLabel;
        this.tvSearch = tvSearch;
        this.tvTemp = tvTemp;
        this.tvTempOne = tvTempOne;
        this.tvTempOneLabel = tvTempOneLabel;
        this.tvTempTwo = tvTempTwo;
        this.tvTempTwoLabel = tvTempTwoLabel;
        this.tvTypeChoose = tvTypeChoose;
        this.viewDate = viewDate;
    }

    /**
     * Implements ViewBinding by returning the layout root itself rather than any child.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the inflater gets a null root, so the layout_ attributes on the XML
     * root element produce no LayoutParams until the view is added somewhere.
     */
    @NonNull
    public static ActivityColdChainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater but always with attachToRoot false, so the inflater uses
     * parent only to build LayoutParams and returns the inflated root rather than the parent,
     * which is the view bind needs.
     */
    @NonNull
    public static ActivityColdChainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cold_chain, parent, false);
        // Attaching is done by hand after inflation; if attachToParent is true, parent must be
        // non-null, since addView is called on it directly and a null parent throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Works the same whether or not the root was attached, because the lookups search the
        // subtree of root only.
        return bind(root);
    }

    /**
     * Finds each required child of rootView by id, from ivViewError down to viewDate, and stops at
     * the first one that is missing. For example, if the layout lacks tvDate, every lookup before
     * it succeeds, id is left holding R.id.tvDate, and the method throws with a message ending in
     * that id's resource name, in the form package:id/tvDate.
     */
    @NonNull
    public static ActivityColdChainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block: every break jumps past the return to the throw below, while the path
        // where all lookups succeed leaves by the return and never reaches the throw.
        missingId: {
            id = R.id.ivViewError;
            // findViewById checks rootView itself and then its descendants and returns the first
            // match, or null if none has the id.
            ImageView ivViewError = rootView.findViewById(id);
            if (ivViewError == null) {
                break missingId;
            }

            id = R.id.requestState;
            StateRefreshLayout requestState = rootView.findViewById(id);
            if (requestState == null) {
                break missingId;
            }

            id = R.id.rvList;
            SwipeMenuRecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // Because the local is a plain View, no cast can fail for this id; the typed lookups
            // fail with a ClassCastException if the found view has another class.
            id = R.id.splitLine;
            View splitLine = rootView.findViewById(id);
            if (splitLine == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tempZone;
            ConstraintLayout tempZone = rootView.findViewById(id);
            if (tempZone == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressLabel;
            TextView tvAddressLabel = rootView.findViewById(id);
            if (tvAddressLabel == null) {
                break missingId;
            }

            id = R.id.tvAirOutletLabel;
            TextView tvAirOutletLabel = rootView.findViewById(id);
            if (tvAirOutletLabel == null) {
                break missingId;
            }

            id = R.id.tvCarDriver;
            TextView tvCarDriver = rootView.findViewById(id);
            if (tvCarDriver == null) {
                break missingId;
            }

            id = R.id.tvCarPlate;
            TextView tvCarPlate = rootView.findViewById(id);
            if (tvCarPlate == null) {
                break missingId;
            }

            id = R.id.tvCarTeam;
            TextView tvCarTeam = rootView.findViewById(id);
            if (tvCarTeam == null) {
                break missingId;
            }

            id = R.id.tvColdEngineModel;
            TextView tvColdEngineModel = rootView.findViewById(id);
            if (tvColdEngineModel == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDoorLockStatus;
            TextView tvDoorLockStatus = rootView.findViewById(id);
            if (tvDoorLockStatus == null) {
                break missingId;
            }

            id = R.id.tvHumidityOne;
            TextView tvHumidityOne = rootView.findViewById(id);
            if (tvHumidityOne == null) {
                break missingId;
            }

            id = R.id.tvHumidityOneLabel;
            TextView tvHumidityOneLabel = rootView.findViewById(id);
            if (tvHumidityOneLabel == null) {
                break missingId;
            }

            id = R.id.tvHumidityTwo;
            TextView tvHumidityTwo = rootView.findViewById(id);
            if (tvHumidityTwo == null) {
                break missingId;
            }

            id = R.id.tvHumidityTwoLabel;
            TextView tvHumidityTwoLabel = rootView.findViewById(id);
            if (tvHumidityTwoLabel == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTemp;
            TextView tvTemp = rootView.findViewById(id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tvTempOne;
            TextView tvTempOne = rootView.findViewById(id);
            if (tvTempOne == null) {
                break missingId;
            }

            id = R.id.tvTempOneLabel;
            TextView tvTempOneLabel = rootView.findViewById(id);
            if (tvTempOneLabel == null) {
                break missingId;
            }

            id = R.id.tvTempTwo;
            TextView tvTempTwo = rootView.findViewById(id);
            if (tvTempTwo == null) {
                break missingId;
            }

            id = R.id.tvTempTwoLabel;
            TextView tvTempTwoLabel = rootView.findViewById(id);
            if (tvTempTwoLabel == null) {
                break missingId;
            }

            id = R.id.tvTypeChoose;
            TextView tvTypeChoose = rootView.findViewById(id);
            if (tvTypeChoose == null) {
                break missingId;
            }

            id = R.id.viewDate;
            ConstraintLayout viewDate = rootView.findViewById(id);
            if (viewDate == null) {
                break missingId;
            }

            // Reached only after all lookups have returned non-null views, so the constructor's
            // @NonNull parameters hold.
            return new ActivityColdChainBinding((ConstraintLayout) rootView, ivViewError,
                    requestState, rvList, splitLine, swipeRefreshLayout, tempZone, toolbar,
                    tvAddress, tvAddressLabel, tvAirOutletLabel, tvCarDriver, tvCarPlate,
                    tvCarTeam, tvColdEngineModel, tvCount, tvDate, tvDoorLockStatus, tvHumidityOne,
                    tvHumidityOneLabel, tvHumidityTwo, tvHumidityTwoLabel, tvSearch, tvTemp,
                    tvTempOne, tvTempOneLabel, tvTempTwo, tvTempTwoLabel, tvTypeChoose, viewDate);
        }
        // id still holds the value assigned just before the failing lookup, so the message names
        // exactly the missing view. getResourceName turns the number into its readable
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown in place of returning a partial binding, so callers never receive an object with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
