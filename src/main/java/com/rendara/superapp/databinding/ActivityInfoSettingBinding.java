/*
 * Builds and holds typed references to the views of the activity_info_setting layout, so callers
 * reach each view through a field instead of repeated lookups. Callers go through inflate, which
 * creates the view tree and may attach it to a parent, or call bind directly on a tree inflated
 * elsewhere. bind looks up each required id under the root, in a fixed sequence, and stops at the
 * first one it cannot find, throwing an exception that names that id. Only when every lookup
 * succeeds does it call the private constructor, which stores each view in a final field. The
 * binding and the live view tree share the same view objects, so anything done through a field
 * shows on screen.
 */
package com.rendara.superapp.databinding;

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
 * Immutable holder: every field is final and set once by the constructor, and there are no
 * setters. Each instance belongs to one inflated view tree. A second call to inflate gives a new
 * tree and a new binding, not a refresh of this one.
 */
public final class ActivityInfoSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its type is fixed to ConstraintLayout by the
     * cast in bind, so the layout's top-level element must be a ConstraintLayout or binding fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are read directly by callers. Each is non-null for any constructed instance,
     * because bind throws before construction if any lookup returns null.
     */
    @NonNull
    public final ConstraintLayout arriveStartZone;

    @NonNull
    public final ConstraintLayout arriveTerminalZone;

    @NonNull
    public final ConstraintLayout beginLateEarlyWarnZone;

    @NonNull
    public final ConstraintLayout beginLateWarnZone;

    @NonNull
    public final ConstraintLayout callWarnZone;

    @NonNull
    public final ConstraintLayout cameraShelterWarnZone;

    /**
     * The binding only stores the CheckBox reference. It never reads, sets or saves the checked
     * state and registers no listeners, so any state handling belongs to the code that uses this
     * binding.
     */
    @NonNull
    public final CheckBox cbArriveStart;

    @NonNull
    public final CheckBox cbArriveTerminal;

    @NonNull
    public final CheckBox cbBeginLateEarlyWarn;

    @NonNull
    public final CheckBox cbBeginLateWarn;

    @NonNull
    public final CheckBox cbCallWarn;

    @NonNull
    public final CheckBox cbCameraShelterWarn;

    @NonNull
    public final CheckBox cbCloseEye;

    @NonNull
    public final CheckBox cbDistractWarn;

    @NonNull
    public final CheckBox cbDriverTiredWarn;

    @NonNull
    public final CheckBox cbInsureInfo;

    @NonNull
    public final CheckBox cbLateEarlyWarn;

    @NonNull
    public final CheckBox cbLateWarn;

    @NonNull
    public final CheckBox cbMaintainService;

    @NonNull
    public final CheckBox cbNoDriverWarn;

    @NonNull
    public final CheckBox cbOilErrorWarn;

    @NonNull
    public final CheckBox cbOperateInfo;

    @NonNull
    public final CheckBox cbOverSpeedWarn;

    @NonNull
    public final CheckBox cbParkLongTimeWarn;

    @NonNull
    public final CheckBox cbRoadOffsetWarn;

    @NonNull
    public final CheckBox cbSleep;

    @NonNull
    public final CheckBox cbSmokeWarn;

    @NonNull
    public final CheckBox cbSunGlassWarn;

    @NonNull
    public final CheckBox cbVehicleLicense;

    @NonNull
    public final ConstraintLayout closeEyeZone;

    @NonNull
    public final ConstraintLayout distractWarnZone;

    @NonNull
    public final ConstraintLayout driverTiredWarnZone;

    @NonNull
    public final ConstraintLayout insureInfoZone;

    @NonNull
    public final ConstraintLayout lateEarlyWarnZone;

    @NonNull
    public final ConstraintLayout lateWarnZone;

    @NonNull
    public final ConstraintLayout maintainInfoZone;

    @NonNull
    public final ConstraintLayout noDriverWarnZone;

    @NonNull
    public final ConstraintLayout oilErrorWarnZone;

    @NonNull
    public final ConstraintLayout operateInfoZone;

    @NonNull
    public final ConstraintLayout overSpeedWarnZone;

    @NonNull
    public final ConstraintLayout parkLongTimeWarnZone;

    @NonNull
    public final ConstraintLayout roadOffsetWarnZone;

    @NonNull
    public final ConstraintLayout sleepZone;

    @NonNull
    public final ConstraintLayout smokeWarnZone;

    @NonNull
    public final ConstraintLayout sunGlassWarnZone;

    /**
     * This is the app's own Toolbar class, not the platform one. Because findViewById is generic,
     * the cast to this type happens when bind assigns the result. A view with this id of another
     * class would raise ClassCastException there, not the missing-view error.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Plain TextView references with the same non-null guarantee as the other fields. Their text
     * is not set here.
     */
    @NonNull
    public final TextView tvLabelCarService;

    @NonNull
    public final TextView tvTaskInfo;

    @NonNull
    public final TextView tvTiredWarn;

    @NonNull
    public final ConstraintLayout vehicleLicenseZone;

    /**
     * Private, so the only way to get an instance is through bind, which null-checks every
     * argument first. Many parameters share a type, so swapping two of them in the call inside
     * bind would still compile but leave fields pointing at the wrong views. The argument order
     * there must match this list exactly.
     */
    private ActivityInfoSettingBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout arriveStartZone,
                                       @NonNull ConstraintLayout arriveTerminalZone,
                                       @NonNull ConstraintLayout beginLateEarlyWarnZone,
                                       @NonNull ConstraintLayout beginLateWarnZone,
                                       @NonNull ConstraintLayout callWarnZone,
                                       @NonNull ConstraintLayout cameraShelterWarnZone,
                                       @NonNull CheckBox cbArriveStart,
                                       @NonNull CheckBox cbArriveTerminal,
                                       @NonNull CheckBox cbBeginLateEarlyWarn,
                                       @NonNull CheckBox cbBeginLateWarn,
                                       @NonNull CheckBox cbCallWarn,
                                       @NonNull CheckBox cbCameraShelterWarn,
                                       @NonNull CheckBox cbCloseEye,
                                       @NonNull CheckBox cbDistractWarn,
                                       @NonNull CheckBox cbDriverTiredWarn,
                                       @NonNull CheckBox cbInsureInfo,
                                       @NonNull CheckBox cbLateEarlyWarn,
                                       @NonNull CheckBox cbLateWarn,
                                       @NonNull CheckBox cbMaintainService,
                                       @NonNull CheckBox cbNoDriverWarn,
                                       @NonNull CheckBox cbOilErrorWarn,
                                       @NonNull CheckBox cbOperateInfo,
                                       @NonNull CheckBox cbOverSpeedWarn,
                                       @NonNull CheckBox cbParkLongTimeWarn,
                                       @NonNull CheckBox cbRoadOffsetWarn,
                                       @NonNull CheckBox cbSleep,
                                       @NonNull CheckBox cbSmokeWarn,
                                       @NonNull CheckBox cbSunGlassWarn,
                                       @NonNull CheckBox cbVehicleLicense,
                                       @NonNull ConstraintLayout closeEyeZone,
                                       @NonNull ConstraintLayout distractWarnZone,
                                       @NonNull ConstraintLayout driverTiredWarnZone,
                                       @NonNull ConstraintLayout insureInfoZone,
                                       @NonNull ConstraintLayout lateEarlyWarnZone,
                                       @NonNull ConstraintLayout lateWarnZone,
                                       @NonNull ConstraintLayout maintainInfoZone,
                                       @NonNull ConstraintLayout noDriverWarnZone,
                                       @NonNull ConstraintLayout oilErrorWarnZone,
                                       @NonNull ConstraintLayout operateInfoZone,
                                       @NonNull ConstraintLayout overSpeedWarnZone,
                                       @NonNull ConstraintLayout parkLongTimeWarnZone,
                                       @NonNull ConstraintLayout roadOffsetWarnZone,
                                       @NonNull ConstraintLayout sleepZone,
                                       @NonNull ConstraintLayout smokeWarnZone,
                                       @NonNull ConstraintLayout sunGlassWarnZone,
                                       @NonNull Toolbar toolbar,
                                       @NonNull TextView tvLabelCarService,
                                       @NonNull TextView tvTaskInfo,
                                       @NonNull TextView tvTiredWarn,
                                       @NonNull ConstraintLayout vehicleLicenseZone) {
        // Plain reference assignments with no copying or wrapping. The fields and the view
        // hierarchy refer to the same objects.
        this.rootView = rootView;
        this.arriveStartZone = arriveStartZone;
        this.arriveTerminalZone = arriveTerminalZone;
        this.beginLateEarlyWarnZone = beginLateEarlyWarnZone;
        this.beginLateWarnZone = beginLateWarnZone;
        this.callWarnZone = callWarnZone;
        this.cameraShelterWarnZone = cameraShelterWarnZone;
        this.cbArriveStart = cbArriveStart;
        this.cbArriveTerminal = cbArriveTerminal;
        this.cbBeginLateEarlyWarn = cbBeginLateEarlyWarn;
        this.cbBeginLateWarn = cbBeginLateWarn;
        this.cbCallWarn = cbCallWarn;
        this.cbCameraShelterWarn = cbCameraShelterWarn;
        this.cbCloseEye = cbCloseEye;
        this.cbDistractWarn = cbDistractWarn;
        this.cbDriverTiredWarn = cbDriverTiredWarn;
        this.cbInsureInfo = cbInsureInfo;
        this.cbLateEarlyWarn = cbLateEarlyWarn;
        this.cbLateWarn = cbLateWarn;
        this.cbMaintainService = cbMaintainService;
        this.cbNoDriverWarn = cbNoDriverWarn;
        this.cbOilErrorWarn = cbOilErrorWarn;
        this.cbOperateInfo = cbOperateInfo;
        this.cbOverSpeedWarn = cbOverSpeedWarn;
        this.cbParkLongTimeWarn = cbParkLongTimeWarn;
        this.cbRoadOffsetWarn = cbRoadOffsetWarn;
        this.cbSleep = cbSleep;
        this.cbSmokeWarn = cbSmokeWarn;
        this.cbSunGlassWarn = cbSunGlassWarn;
        this.cbVehicleLicense = cbVehicleLicense;
        this.closeEyeZone = closeEyeZone;
        this.distractWarnZone = distractWarnZone;
        this.driverTiredWarnZone = driverTiredWarnZone;
        this.insureInfoZone = insureInfoZone;
        this.lateEarlyWarnZone = lateEarlyWarnZone;
        this.lateWarnZone = lateWarnZone;
        this.maintainInfoZone = maintainInfoZone;
        this.noDriverWarnZone = noDriverWarnZone;
        this.oilErrorWarnZone = oilErrorWarnZone;
        this.operateInfoZone = operateInfoZone;
        this.overSpeedWarnZone = overSpeedWarnZone;
        this.parkLongTimeWarnZone = parkLongTimeWarnZone;
        this.roadOffsetWarnZone = roadOffsetWarnZone;
        this.sleepZone = sleepZone;
        this.smokeWarnZone = smokeWarnZone;
        this.sunGlassWarnZone = sunGlassWarnZone;
        this.toolbar = toolbar;
        this.tvLabelCarService = tvLabelCarService;
        this.tvTaskInfo = tvTaskInfo;
        this.tvTiredWarn = tvTiredWarn;
        this.vehicleLicenseZone = vehicleLicenseZone;
    }

    /**
     * Returns the same root instance on every call. This is the view a caller passes to
     * setContentView or adds to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a screen that sets the root as its content itself. With a null parent,
     * any layout_ attributes on the root element get no layout params from a parent.
     */
    @NonNull
    public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or addView below throws
     * NullPointerException. When it is false, parent may still be given so the root gets layout
     * params generated by that parent.
     */
    @NonNull
    public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when the caller wants attachment. With true, LayoutInflater
        // returns the parent instead of the layout root, so bind would start from the wrong view
        // and the ConstraintLayout cast would fail. Attachment is done by hand on the next lines
        // instead.
        View root = inflater.inflate(R.layout.activity_info_setting, parent, false);
        if (attachToParent) {
            // Adds the root at the end of the parent's children, after it was inflated with the
            // parent's layout params.
            parent.addView(root);
        }
        // Runs whether or not the root was attached. A missing view therefore throws after the
        // root may already be in the parent.
        return bind(root);
    }

    /**
     * Usable on a tree that was inflated or included elsewhere. The view passed in must be the
     * layout's root ConstraintLayout: any other type throws ClassCastException at the construction
     * step, and that only happens after every lookup succeeds.
     */
    @NonNull
    public static ActivityInfoSettingBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress. On a break it still holds the id that failed,
        // which the error path after the block turns into a readable name.
        int id;
        // Labeled block used as an early exit. Each failed lookup breaks out, skipping the return
        // and falling through to the throw. For example, if cbCallWarn is absent, id equals
        // R.id.cbCallWarn at the break, and the exception names that view.
        missingId: {
            id = R.id.arriveStartZone;
            // findViewById checks rootView itself and then its descendants, returning the first
            // match. If two views share an id, only one is bound, and a view outside this subtree
            // is never found.
            ConstraintLayout arriveStartZone = rootView.findViewById(id);
            if (arriveStartZone == null) {
                break missingId;
            }

            // Each lookup repeats the same pattern: store the id first, then search, then break on
            // null. Reordering the first two steps would make the error report the previous id.
            id = R.id.arriveTerminalZone;
            ConstraintLayout arriveTerminalZone = rootView.findViewById(id);
            if (arriveTerminalZone == null) {
                break missingId;
            }

            id = R.id.beginLateEarlyWarnZone;
            ConstraintLayout beginLateEarlyWarnZone = rootView.findViewById(id);
            if (beginLateEarlyWarnZone == null) {
                break missingId;
            }

            id = R.id.beginLateWarnZone;
            ConstraintLayout beginLateWarnZone = rootView.findViewById(id);
            if (beginLateWarnZone == null) {
                break missingId;
            }

            id = R.id.callWarnZone;
            ConstraintLayout callWarnZone = rootView.findViewById(id);
            if (callWarnZone == null) {
                break missingId;
            }

            id = R.id.cameraShelterWarnZone;
            ConstraintLayout cameraShelterWarnZone = rootView.findViewById(id);
            if (cameraShelterWarnZone == null) {
                break missingId;
            }

            // The lookup sequence sets which missing view is reported when several are absent: the
            // first one in this order wins and later ids are never checked.
            id = R.id.cbArriveStart;
            CheckBox cbArriveStart = rootView.findViewById(id);
            if (cbArriveStart == null) {
                break missingId;
            }

            id = R.id.cbArriveTerminal;
            CheckBox cbArriveTerminal = rootView.findViewById(id);
            if (cbArriveTerminal == null) {
                break missingId;
            }

            id = R.id.cbBeginLateEarlyWarn;
            CheckBox cbBeginLateEarlyWarn = rootView.findViewById(id);
            if (cbBeginLateEarlyWarn == null) {
                break missingId;
            }

            id = R.id.cbBeginLateWarn;
            CheckBox cbBeginLateWarn = rootView.findViewById(id);
            if (cbBeginLateWarn == null) {
                break missingId;
            }

            id = R.id.cbCallWarn;
            CheckBox cbCallWarn = rootView.findViewById(id);
            if (cbCallWarn == null) {
                break missingId;
            }

            id = R.id.cbCameraShelterWarn;
            CheckBox cbCameraShelterWarn = rootView.findViewById(id);
            if (cbCameraShelterWarn == null) {
                break missingId;
            }

            id = R.id.cbCloseEye;
            CheckBox cbCloseEye = rootView.findViewById(id);
            if (cbCloseEye == null) {
                break missingId;
            }

            id = R.id.cbDistractWarn;
            CheckBox cbDistractWarn = rootView.findViewById(id);
            if (cbDistractWarn == null) {
                break missingId;
            }

            id = R.id.cbDriverTiredWarn;
            CheckBox cbDriverTiredWarn = rootView.findViewById(id);
            if (cbDriverTiredWarn == null) {
                break missingId;
            }

            id = R.id.cbInsureInfo;
            CheckBox cbInsureInfo = rootView.findViewById(id);
            if (cbInsureInfo == null) {
                break missingId;
            }

            id = R.id.cbLateEarlyWarn;
            CheckBox cbLateEarlyWarn = rootView.findViewById(id);
            if (cbLateEarlyWarn == null) {
                break missingId;
            }

            id = R.id.cbLateWarn;
            CheckBox cbLateWarn = rootView.findViewById(id);
            if (cbLateWarn == null) {
                break missingId;
            }

            id = R.id.cbMaintainService;
            CheckBox cbMaintainService = rootView.findViewById(id);
            if (cbMaintainService == null) {
                break missingId;
            }

            id = R.id.cbNoDriverWarn;
            CheckBox cbNoDriverWarn = rootView.findViewById(id);
            if (cbNoDriverWarn == null) {
                break missingId;
            }

            id = R.id.cbOilErrorWarn;
            CheckBox cbOilErrorWarn = rootView.findViewById(id);
            if (cbOilErrorWarn == null) {
                break missingId;
            }

            id = R.id.cbOperateInfo;
            CheckBox cbOperateInfo = rootView.findViewById(id);
            if (cbOperateInfo == null) {
                break missingId;
            }

            id = R.id.cbOverSpeedWarn;
            CheckBox cbOverSpeedWarn = rootView.findViewById(id);
            if (cbOverSpeedWarn == null) {
                break missingId;
            }

            id = R.id.cbParkLongTimeWarn;
            CheckBox cbParkLongTimeWarn = rootView.findViewById(id);
            if (cbParkLongTimeWarn == null) {
                break missingId;
            }

            id = R.id.cbRoadOffsetWarn;
            CheckBox cbRoadOffsetWarn = rootView.findViewById(id);
            if (cbRoadOffsetWarn == null) {
                break missingId;
            }

            id = R.id.cbSleep;
            CheckBox cbSleep = rootView.findViewById(id);
            if (cbSleep == null) {
                break missingId;
            }

            id = R.id.cbSmokeWarn;
            CheckBox cbSmokeWarn = rootView.findViewById(id);
            if (cbSmokeWarn == null) {
                break missingId;
            }

            id = R.id.cbSunGlassWarn;
            CheckBox cbSunGlassWarn = rootView.findViewById(id);
            if (cbSunGlassWarn == null) {
                break missingId;
            }

            id = R.id.cbVehicleLicense;
            CheckBox cbVehicleLicense = rootView.findViewById(id);
            if (cbVehicleLicense == null) {
                break missingId;
            }

            // A null here can also mean the id exists only in another layout variant, for example
            // a different configuration, that lacks this view.
            id = R.id.closeEyeZone;
            ConstraintLayout closeEyeZone = rootView.findViewById(id);
            if (closeEyeZone == null) {
                break missingId;
            }

            id = R.id.distractWarnZone;
            ConstraintLayout distractWarnZone = rootView.findViewById(id);
            if (distractWarnZone == null) {
                break missingId;
            }

            id = R.id.driverTiredWarnZone;
            ConstraintLayout driverTiredWarnZone = rootView.findViewById(id);
            if (driverTiredWarnZone == null) {
                break missingId;
            }

            id = R.id.insureInfoZone;
            ConstraintLayout insureInfoZone = rootView.findViewById(id);
            if (insureInfoZone == null) {
                break missingId;
            }

            id = R.id.lateEarlyWarnZone;
            ConstraintLayout lateEarlyWarnZone = rootView.findViewById(id);
            if (lateEarlyWarnZone == null) {
                break missingId;
            }

            id = R.id.lateWarnZone;
            ConstraintLayout lateWarnZone = rootView.findViewById(id);
            if (lateWarnZone == null) {
                break missingId;
            }

            id = R.id.maintainInfoZone;
            ConstraintLayout maintainInfoZone = rootView.findViewById(id);
            if (maintainInfoZone == null) {
                break missingId;
            }

            id = R.id.noDriverWarnZone;
            ConstraintLayout noDriverWarnZone = rootView.findViewById(id);
            if (noDriverWarnZone == null) {
                break missingId;
            }

            id = R.id.oilErrorWarnZone;
            ConstraintLayout oilErrorWarnZone = rootView.findViewById(id);
            if (oilErrorWarnZone == null) {
                break missingId;
            }

            id = R.id.operateInfoZone;
            ConstraintLayout operateInfoZone = rootView.findViewById(id);
            if (operateInfoZone == null) {
                break missingId;
            }

            id = R.id.overSpeedWarnZone;
            ConstraintLayout overSpeedWarnZone = rootView.findViewById(id);
            if (overSpeedWarnZone == null) {
                break missingId;
            }

            id = R.id.parkLongTimeWarnZone;
            ConstraintLayout parkLongTimeWarnZone = rootView.findViewById(id);
            if (parkLongTimeWarnZone == null) {
                break missingId;
            }

            id = R.id.roadOffsetWarnZone;
            ConstraintLayout roadOffsetWarnZone = rootView.findViewById(id);
            if (roadOffsetWarnZone == null) {
                break missingId;
            }

            id = R.id.sleepZone;
            ConstraintLayout sleepZone = rootView.findViewById(id);
            if (sleepZone == null) {
                break missingId;
            }

            id = R.id.smokeWarnZone;
            ConstraintLayout smokeWarnZone = rootView.findViewById(id);
            if (smokeWarnZone == null) {
                break missingId;
            }

            id = R.id.sunGlassWarnZone;
            ConstraintLayout sunGlassWarnZone = rootView.findViewById(id);
            if (sunGlassWarnZone == null) {
                break missingId;
            }

            // Besides returning null, this assignment can throw ClassCastException if the view
            // with this id is not the app's Toolbar class.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvLabelCarService;
            TextView tvLabelCarService = rootView.findViewById(id);
            if (tvLabelCarService == null) {
                break missingId;
            }

            id = R.id.tvTaskInfo;
            TextView tvTaskInfo = rootView.findViewById(id);
            if (tvTaskInfo == null) {
                break missingId;
            }

            id = R.id.tvTiredWarn;
            TextView tvTiredWarn = rootView.findViewById(id);
            if (tvTiredWarn == null) {
                break missingId;
            }

            // Last required lookup. Only after it succeeds does control reach the constructor
            // call, so a partly filled binding is never created.
            id = R.id.vehicleLicenseZone;
            ConstraintLayout vehicleLicenseZone = rootView.findViewById(id);
            if (vehicleLicenseZone == null) {
                break missingId;
            }

            // The root cast happens here, after all children were found, and the argument order
            // mirrors the constructor's parameter list one to one.
            return new ActivityInfoSettingBinding((ConstraintLayout) rootView, arriveStartZone,
                    arriveTerminalZone, beginLateEarlyWarnZone, beginLateWarnZone, callWarnZone,
                    cameraShelterWarnZone, cbArriveStart, cbArriveTerminal, cbBeginLateEarlyWarn,
                    cbBeginLateWarn, cbCallWarn, cbCameraShelterWarn, cbCloseEye, cbDistractWarn,
                    cbDriverTiredWarn, cbInsureInfo, cbLateEarlyWarn, cbLateWarn, cbMaintainService,
                    cbNoDriverWarn, cbOilErrorWarn, cbOperateInfo, cbOverSpeedWarn,
                    cbParkLongTimeWarn, cbRoadOffsetWarn, cbSleep, cbSmokeWarn, cbSunGlassWarn,
                    cbVehicleLicense, closeEyeZone, distractWarnZone, driverTiredWarnZone,
                    insureInfoZone, lateEarlyWarnZone, lateWarnZone, maintainInfoZone,
                    noDriverWarnZone, oilErrorWarnZone, operateInfoZone, overSpeedWarnZone,
                    parkLongTimeWarnZone, roadOffsetWarnZone, sleepZone, smokeWarnZone,
                    sunGlassWarnZone, toolbar, tvLabelCarService, tvTaskInfo, tvTiredWarn,
                    vehicleLicenseZone);
        }
        // Turns the numeric id into its full resource name, e.g.
        // "com.rendara.superapp:id/toolbar", so the message names the view in the layout file
        // instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, since the block above always returns otherwise. A missing
        // view surfaces as NullPointerException whose message ends with the resource name, so
        // callers catching it can tell which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
