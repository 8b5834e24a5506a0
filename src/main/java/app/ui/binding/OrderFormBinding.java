/*
 * Holds direct references to the views of the activity_order_form layout: 36 required children
 * plus the root. inflate creates the layout, optionally attaches it, and passes the root to bind.
 * bind looks up every child by id in a fixed order and stops at the first one that is missing.
 * When all are present, bind passes them to the constructor, which stores them in final fields.
 * Several fields are bound to ids whose names differ from the field names, so the id used in bind
 * is what decides which view a field holds.
 */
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

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class OrderFormBinding implements ViewBinding {
    /**
     * The view given to bind, cast there to ConstraintLayout. A layout whose top element is
     * another type fails with a ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout interveneRecord;
    public final ConstraintLayout layoutRiskLevel;
    public final ConstraintLayout monitorVideo;
    public final ImageView shareContent;
    /**
     * Filled from the nested_scroll_view id.
     */
    public final NestedScrollView nsvForm;
    public final RadioButton rbHour24;
    public final RadioButton rbMin60;
    public final RadioButton rbToday;
    public final RadioGroup rgTimeRange;
    public final RecyclerView rvRiskEvents;
    /**
     * Declared as a plain View and filled from the line_view id. Any view type at that id
     * satisfies the lookup, and callers get only View methods unless they cast.
     */
    public final View callDriver;
    /**
     * Filled from swipe_refresh, an id the other bindings here also look up. Because each lookup
     * is limited to one root, the shared id does not mix layouts.
     */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Filled from the toolbar id.
     */
    public final ToolbarNoBg titleBar;
    public final TextView tvAddress;
    public final TextView tvDriverName;
    /**
     * Holds the view with id tv_finish_time.
     */
    public final TextView tvDuration;
    public final TextView tvPlate;
    public final TextView tvProcessStatus;
    public final TextView tvRiskLevel;
    public final TextView tvRiskTags;
    public final TextView tvSpeed;
    /**
     * Holds the view with id order_form_tv_start_time.
     */
    public final TextView tvStartTime;
    public final TextView tvTodayWorkHour;
    public final TextView tvTotalDuration;
    public final TextView tvWeather;
    public final TextView voiceSend;
    public final TextView tvPhone;
    /**
     * Holds the view with id distance_text.
     */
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
     * Takes 37 positional arguments, with 23 TextViews in one run, so a swapped pair compiles
     * without error. Values are stored without null checks; only bind guarantees they are
     * non-null.
     */
    public OrderFormBinding(
        ConstraintLayout rootView,
        ConstraintLayout interveneRecord,
        ConstraintLayout layoutRiskLevel,
        ConstraintLayout monitorVideo,
        ImageView shareContent,
        NestedScrollView nsvForm,
        RadioButton rbHour24,
        RadioButton rbMin60,
        RadioButton rbToday,
        RadioGroup rgTimeRange,
        RecyclerView rvRiskEvents,
        View callDriver,
        SwipeRefreshLayout refreshLayout,
        ToolbarNoBg titleBar,
        TextView tvAddress,
        TextView tvDriverName,
        TextView tvDuration,
        TextView tvPlate,
        TextView tvProcessStatus,
        TextView tvRiskLevel,
        TextView tvRiskTags,
        TextView tvSpeed,
        TextView tvStartTime,
        TextView tvTodayWorkHour,
        TextView tvTotalDuration,
        TextView tvWeather,
        TextView voiceSend,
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
        this.interveneRecord = interveneRecord;
        this.layoutRiskLevel = layoutRiskLevel;
        this.monitorVideo = monitorVideo;
        this.shareContent = shareContent;
        this.nsvForm = nsvForm;
        this.rbHour24 = rbHour24;
        this.rbMin60 = rbMin60;
        this.rbToday = rbToday;
        this.rgTimeRange = rgTimeRange;
        this.rvRiskEvents = rvRiskEvents;
        this.callDriver = callDriver;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvDriverName = tvDriverName;
        this.tvDuration = tvDuration;
        this.tvPlate = tvPlate;
        this.tvProcessStatus = tvProcessStatus;
        this.tvRiskLevel = tvRiskLevel;
        this.tvRiskTags = tvRiskTags;
        this.tvSpeed = tvSpeed;
        this.tvStartTime = tvStartTime;
        this.tvTodayWorkHour = tvTodayWorkHour;
        this.tvTotalDuration = tvTotalDuration;
        this.tvWeather = tvWeather;
        this.voiceSend = voiceSend;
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

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
     * into layout params until someone adds it to a container.
     */
    public static OrderFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderFormBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // The inflater is never asked to attach; the parent only shapes the root's layout params.
        // Attaching is done by addView, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws while the root is already in the
        // parent.
        return bind(root);
    }

    public static OrderFormBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that is missing
        id: {
        // Each step sets id before searching, so after a break, id holds the first missing view's
        // id. The order of the steps decides which view is reported when several are missing.
        id = R.id.intervene_record;
        ConstraintLayout interveneRecord = rootView.findViewById(id);
        if (interveneRecord == null) {
            break id;
        }

        id = R.id.layout_risk_level;
        ConstraintLayout layoutRiskLevel = rootView.findViewById(id);
        if (layoutRiskLevel == null) {
            break id;
        }

        id = R.id.monitor_video;
        ConstraintLayout monitorVideo = rootView.findViewById(id);
        if (monitorVideo == null) {
            break id;
        }

        id = R.id.share_content;
        ImageView shareContent = rootView.findViewById(id);
        if (shareContent == null) {
            break id;
        }

        // The id name differs from the field name nsvForm; the message for a missing view shows
        // the id name, not the field name.
        id = R.id.nested_scroll_view;
        NestedScrollView nsvForm = rootView.findViewById(id);
        if (nsvForm == null) {
            break id;
        }

        // The three radio buttons and the group are looked up separately. bind does not check that
        // the buttons are children of the group.
        id = R.id.rb_hour24;
        RadioButton rbHour24 = rootView.findViewById(id);
        if (rbHour24 == null) {
            break id;
        }

        id = R.id.rb_min60;
        RadioButton rbMin60 = rootView.findViewById(id);
        if (rbMin60 == null) {
            break id;
        }

        id = R.id.rb_today;
        RadioButton rbToday = rootView.findViewById(id);
        if (rbToday == null) {
            break id;
        }

        id = R.id.rg_time_range;
        RadioGroup rgTimeRange = rootView.findViewById(id);
        if (rgTimeRange == null) {
            break id;
        }

        id = R.id.rv_risk_events;
        RecyclerView rvRiskEvents = rootView.findViewById(id);
        if (rvRiskEvents == null) {
            break id;
        }

        // line_view feeds callDriver. Because the target type is View, this lookup fails only when
        // no view has that id at all.
        id = R.id.line_view;
        View callDriver = rootView.findViewById(id);
        if (callDriver == null) {
            break id;
        }

        id = R.id.swipe_refresh;
        SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            break id;
        }

        id = R.id.toolbar;
        ToolbarNoBg titleBar = rootView.findViewById(id);
        if (titleBar == null) {
            break id;
        }

        id = R.id.tv_address;
        TextView tvAddress = rootView.findViewById(id);
        if (tvAddress == null) {
            break id;
        }

        id = R.id.tv_driver_name;
        TextView tvDriverName = rootView.findViewById(id);
        if (tvDriverName == null) {
            break id;
        }

        // tv_finish_time is stored in tvDuration. A missing-view message for this step names
        // tv_finish_time.
        id = R.id.tv_finish_time;
        TextView tvDuration = rootView.findViewById(id);
        if (tvDuration == null) {
            break id;
        }

        id = R.id.tv_plate;
        TextView tvPlate = rootView.findViewById(id);
        if (tvPlate == null) {
            break id;
        }

        id = R.id.tv_process_status;
        TextView tvProcessStatus = rootView.findViewById(id);
        if (tvProcessStatus == null) {
            break id;
        }

        id = R.id.tv_risk_level;
        TextView tvRiskLevel = rootView.findViewById(id);
        if (tvRiskLevel == null) {
            break id;
        }

        id = R.id.tv_risk_tags;
        TextView tvRiskTags = rootView.findViewById(id);
        if (tvRiskTags == null) {
            break id;
        }

        id = R.id.tv_speed;
        TextView tvSpeed = rootView.findViewById(id);
        if (tvSpeed == null) {
            break id;
        }

        // This id carries an order_form prefix, unlike the plain tv_ ids around it.
        id = R.id.order_form_tv_start_time;
        TextView tvStartTime = rootView.findViewById(id);
        if (tvStartTime == null) {
            break id;
        }

        id = R.id.tv_today_work_hour;
        TextView tvTodayWorkHour = rootView.findViewById(id);
        if (tvTodayWorkHour == null) {
            break id;
        }

        id = R.id.tv_total_duration;
        TextView tvTotalDuration = rootView.findViewById(id);
        if (tvTotalDuration == null) {
            break id;
        }

        id = R.id.tv_weather;
        TextView tvWeather = rootView.findViewById(id);
        if (tvWeather == null) {
            break id;
        }

        id = R.id.voice_send;
        TextView voiceSend = rootView.findViewById(id);
        if (voiceSend == null) {
            break id;
        }

        id = R.id.tv_phone;
        TextView tvPhone = rootView.findViewById(id);
        if (tvPhone == null) {
            break id;
        }

        // distance_text is stored in tvPrice.
        id = R.id.distance_text;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
            break id;
        }

        id = R.id.tv_rim;
        TextView tvRim = rootView.findViewById(id);
        if (tvRim == null) {
            break id;
        }

        id = R.id.tv_rim_size;
        TextView tvRimSize = rootView.findViewById(id);
        if (tvRimSize == null) {
            break id;
        }

        id = R.id.tv_sair;
        TextView tvSair = rootView.findViewById(id);
        if (tvSair == null) {
            break id;
        }

        id = R.id.tv_sign;
        TextView tvSign = rootView.findViewById(id);
        if (tvSign == null) {
            break id;
        }

        id = R.id.tv_sped;
        TextView tvSped = rootView.findViewById(id);
        if (tvSped == null) {
            break id;
        }

        id = R.id.tv_style;
        TextView tvStyle = rootView.findViewById(id);
        if (tvStyle == null) {
            break id;
        }

        id = R.id.tv_type;
        TextView tvType = rootView.findViewById(id);
        if (tvType == null) {
            break id;
        }

        id = R.id.tv_vin;
        TextView tvVin = rootView.findViewById(id);
        if (tvVin == null) {
            break id;
        }

        // Reached only after all 36 lookups succeed. The argument order mirrors the constructor's
        // parameter list one for one.
        return new OrderFormBinding(
            (ConstraintLayout) rootView,
            interveneRecord,
            layoutRiskLevel,
            monitorVideo,
            shareContent,
            nsvForm,
            rbHour24,
            rbMin60,
            rbToday,
            rgTimeRange,
            rvRiskEvents,
            callDriver,
            refreshLayout,
            titleBar,
            tvAddress,
            tvDriverName,
            tvDuration,
            tvPlate,
            tvProcessStatus,
            tvRiskLevel,
            tvRiskTags,
            tvSpeed,
            tvStartTime,
            tvTodayWorkHour,
            tvTotalDuration,
            tvWeather,
            voiceSend,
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

        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message. For example, a root missing only tv_vin passes 35 checks
        // and reports tv_vin's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
