/*
 * Builds a bottom sheet of map display settings. It holds three tap toggles (traffic, satellite,
 * station rail), a wrapping list of station categories, an aggregate checkbox and a two-way
 * license plate choice. The constructors only record starting values. onCreate then calls
 * initView, which binds every view, paints the starting states and attaches the listeners. Each
 * later user change is posted on YEventBus under its own event key, and the license plate choice
 * is also saved to YCache, so listeners on the bus react while the sheet is still open.
 */
package com.rendara.superapp.ui.monitor.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.common.cache.YCache;
import com.rendara.superapp.common.event.YEventBus;
import app.monitor.adapter.StationCategoryAdapter;
import com.rendara.superapp.ui.monitor.entity.StationCategoryEntity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnCheckedChangeListener itself so that the aggregate checkbox can route its changes
 * to onCheckedChanged instead of an inline lambda.
 */
public final class MonitorSettingBottomPopup extends BottomPopupView implements CompoundButton.OnCheckedChangeListener {
    /**
     * View references are assigned in initView and are null until it runs; every later read is
     * preceded by a guard that throws if a field is still null.
     */
    public ImageView ivTrafficStrokeChecked;
    public ImageView ivTrafficCheckState;
    public TextView tvTrafficInfoLabel;
    public ImageView ivSatelliteStrokeChecked;
    public ImageView ivSatelliteCheckState;
    public TextView tvSatelliteInfoLabel;
    public ImageView ivStationRailStrokeChecked;
    public ImageView ivStationRailCheckState;
    public TextView tvStationRailLabel;
    public RecyclerView rvStationTypeList;
    public ConstraintLayout clAggregateZone;
    public ConstraintLayout clRoadInfoZone;
    public ConstraintLayout clLicensePlateZone;
    public RadioButton rbFullLicensePlate;
    public RadioButton rbMinimalLicensePlate;
    /**
     * Starting value only: initView paints it once, and afterwards the rail handler reads the
     * stroke view's selected flag and never writes this field back.
     */
    public boolean stationRailSelected;
    public final List<StationCategoryEntity> stationCategoryList;
    /**
     * Like stationRailSelected, trafficSelected and satelliteSelected seed the first paint only;
     * the live on/off state is the selected flag of the matching stroke ImageView.
     */
    public boolean trafficSelected;
    public boolean satelliteSelected;
    /**
     * Seeds the cbAggregate checkbox only; later changes go straight from the checkbox to
     * onCheckedChanged and are not written back here.
     */
    public boolean aggregateChecked;
    /**
     * Decides which license plate radio button starts checked; the radio listeners overwrite it on
     * every user change.
     */
    public boolean minimalLicensePlate;
    /**
     * These three flags decide once, in initView, whether the road info, aggregate and license
     * plate zones are VISIBLE or GONE; nothing re-applies them later.
     */
    public boolean showRoadInfo;
    public boolean showAggregateZone;
    public boolean showLicensePlateZone;
    /**
     * Holds no adapter until its first getValue call, which invokes
     * StationCategoryAdapterFactory.instance; every later call returns that same adapter.
     */
    public final Lazy stationCategoryAdapter;

    public MonitorSettingBottomPopup(Context context, boolean stationRailSelected, List<StationCategoryEntity> stationCategoryList,
            boolean trafficSelected, boolean satelliteSelected, boolean aggregateChecked, boolean minimalLicensePlate,
            boolean showRoadInfo, boolean showAggregateZone, boolean showLicensePlateZone) {
        super(context);
        // Both checks throw at once on a null argument, so a null category list fails here rather
        // than later inside setList.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stationCategoryList, "stationCategoryList");
        this.stationRailSelected = stationRailSelected;
        this.stationCategoryList = stationCategoryList;
        this.trafficSelected = trafficSelected;
        this.satelliteSelected = satelliteSelected;
        this.aggregateChecked = aggregateChecked;
        this.minimalLicensePlate = minimalLicensePlate;
        this.showRoadInfo = showRoadInfo;
        this.showAggregateZone = showAggregateZone;
        this.showLicensePlateZone = showLicensePlateZone;
        this.stationCategoryAdapter = LazyKt.lazy(StationCategoryAdapterFactory.instance);
    }

    // The map screens pass the rail switch and the categories; the toggles start from the cached settings.
    public MonitorSettingBottomPopup(Context context, boolean stationRailSelected, List<StationCategoryEntity> stationCategoryList) {
        // Mask 1016 is 8+16+32+64+128+256+512. The rail flag and the list (bits 2 and 4) therefore
        // pass through, the four toggles come from YCache, and all three zones default to shown;
        // the false values passed here are ignored.
        this(context, stationRailSelected, stationCategoryList, false, false, false, false, false, false, false, 1016, null);
    }

    // Parameters whose bit is set in defaultMask take their default value (cached map settings for the toggles).
    public MonitorSettingBottomPopup(Context context, boolean stationRailSelected, List stationCategoryList,
            boolean trafficSelected, boolean satelliteSelected, boolean aggregateChecked, boolean minimalLicensePlate,
            boolean showRoadInfo, boolean showAggregateZone, boolean showLicensePlateZone, int defaultMask,
            DefaultConstructorMarker marker) {
        // Each parameter whose bit is set is replaced. Bit 2 gives false and bit 4 an empty list.
        // Bits 8 to 64 read YCache with a fallback, which is TRUE only for aggregation. Bits 128
        // to 512 give true. For example, with bit 32 set and no cached value, aggregateChecked
        // starts true.
        this(context,
                (defaultMask & 2) != 0 ? false : stationRailSelected,
                (defaultMask & 4) != 0 ? new ArrayList<>() : stationCategoryList,
                (defaultMask & 8) != 0 ? ((Boolean) YCache.get("cache_key_map_show_traffic", Boolean.FALSE)).booleanValue() : trafficSelected,
                (defaultMask & 16) != 0 ? ((Boolean) YCache.get("cache_key_map_show_satellite", Boolean.FALSE)).booleanValue() : satelliteSelected,
                (defaultMask & 32) != 0 ? ((Boolean) YCache.get("cache_key_map_truck_aggregate", Boolean.TRUE)).booleanValue() : aggregateChecked,
                (defaultMask & 64) != 0 ? ((Boolean) YCache.get("cache_key_map_license_plate_display", Boolean.FALSE)).booleanValue() : minimalLicensePlate,
                (defaultMask & 128) != 0 ? true : showRoadInfo,
                (defaultMask & 256) != 0 ? true : showAggregateZone,
                (defaultMask & 512) != 0 ? true : showLicensePlateZone);
    }

    /**
     * Forces the lazy field on first use, so each caller gets the one adapter that is attached to
     * rvStationTypeList.
     */
    private final StationCategoryAdapter getStationCategoryRvAdapter() {
        return (StationCategoryAdapter) this.stationCategoryAdapter.getValue();
    }

    /**
     * Must run after the popup content view is inflated, which is why onCreate calls it after
     * super.onCreate; running it earlier would find no views.
     */
    public final void initView() {
        // Each lookup throws if the id is missing from layout_monitor_setting_popup, so a renamed
        // or removed view fails here instead of later in a click handler.
        View view = getPopupContentView().findViewById(R.id.ivTrafficStrokeChecked);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026d.ivTrafficStrokeChecked)");
        this.ivTrafficStrokeChecked = (ImageView) view;
        view = getPopupContentView().findViewById(R.id.ivTrafficCheckState);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026R.id.ivTrafficCheckState)");
        this.ivTrafficCheckState = (ImageView) view;
        view = getPopupContentView().findViewById(R.id.tvTrafficInfoLabel);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026(R.id.tvTrafficInfoLabel)");
        this.tvTrafficInfoLabel = (TextView) view;
        view = getPopupContentView().findViewById(R.id.ivSatelliteStrokeChecked);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026ivSatelliteStrokeChecked)");
        this.ivSatelliteStrokeChecked = (ImageView) view;
        view = getPopupContentView().findViewById(R.id.ivSatelliteCheckState);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026id.ivSatelliteCheckState)");
        this.ivSatelliteCheckState = (ImageView) view;
        view = getPopupContentView().findViewById(R.id.tvSatelliteInfoLabel);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026.id.tvSatelliteInfoLabel)");
        this.tvSatelliteInfoLabel = (TextView) view;
        view = getPopupContentView().findViewById(R.id.ivStationRailStrokeChecked);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026StationRailStrokeChecked)");
        this.ivStationRailStrokeChecked = (ImageView) view;
        view = getPopupContentView().findViewById(R.id.ivStationRailCheckState);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026.ivStationRailCheckState)");
        this.ivStationRailCheckState = (ImageView) view;
        view = getPopupContentView().findViewById(R.id.tvStationRailLabel);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026(R.id.tvStationRailLabel)");
        this.tvStationRailLabel = (TextView) view;
        view = getPopupContentView().findViewById(R.id.rvStationTypeList);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026d(R.id.rvStationTypeList)");
        this.rvStationTypeList = (RecyclerView) view;
        view = getPopupContentView().findViewById(R.id.clAggregateZone);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026yId(R.id.clAggregateZone)");
        this.clAggregateZone = (ConstraintLayout) view;
        view = getPopupContentView().findViewById(R.id.clRoadInfoZone);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findViewById(R.id.clRoadInfoZone)");
        this.clRoadInfoZone = (ConstraintLayout) view;
        view = getPopupContentView().findViewById(R.id.clLicensePlateZone);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026(R.id.clLicensePlateZone)");
        this.clLicensePlateZone = (ConstraintLayout) view;
        view = getPopupContentView().findViewById(R.id.rbFullLicensePlate);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026(R.id.rbFullLicensePlate)");
        this.rbFullLicensePlate = (RadioButton) view;
        view = getPopupContentView().findViewById(R.id.rbMinimalLicensePlate);
        Intrinsics.checkNotNullExpressionValue(view, "popupContentView.findVie\u2026id.rbMinimalLicensePlate)");
        this.rbMinimalLicensePlate = (RadioButton) view;

        // These guards throw only if a field is still null; right after the assignments above they
        // always pass.
        if (this.ivTrafficStrokeChecked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivTrafficStrokeChecked");
        }
        if (this.ivTrafficCheckState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivTrafficCheckState");
        }
        if (this.tvTrafficInfoLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTrafficInfoLabel");
        }
        // Paints the stroke, check icon and label colour from the starting flag; from here on the
        // stroke view's selected flag holds the traffic state.
        setToggleViews(this.trafficSelected, this.ivTrafficStrokeChecked, this.ivTrafficCheckState, this.tvTrafficInfoLabel);

        if (this.ivSatelliteStrokeChecked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSatelliteStrokeChecked");
        }
        if (this.ivSatelliteCheckState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSatelliteCheckState");
        }
        if (this.tvSatelliteInfoLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSatelliteInfoLabel");
        }
        setToggleViews(this.satelliteSelected, this.ivSatelliteStrokeChecked, this.ivSatelliteCheckState, this.tvSatelliteInfoLabel);

        if (this.ivStationRailStrokeChecked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivStationRailStrokeChecked");
        }
        if (this.ivStationRailCheckState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivStationRailCheckState");
        }
        if (this.tvStationRailLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvStationRailLabel");
        }
        setToggleViews(this.stationRailSelected, this.ivStationRailStrokeChecked, this.ivStationRailCheckState, this.tvStationRailLabel);
        // The category zone is shown only while the rail toggle is on, so it starts hidden when
        // the rail starts unselected.
        setStationRailZoneVisible(this.stationRailSelected);

        if (this.clAggregateZone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clAggregateZone");
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden zone also gives up its
        // space in the layout.
        if (this.showAggregateZone) {
            this.clAggregateZone.setVisibility(0);
        } else {
            this.clAggregateZone.setVisibility(8);
        }

        if (this.clLicensePlateZone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clLicensePlateZone");
        }
        if (this.showLicensePlateZone) {
            this.clLicensePlateZone.setVisibility(0);
        } else {
            this.clLicensePlateZone.setVisibility(8);
        }

        if (this.clRoadInfoZone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clRoadInfoZone");
        }
        if (this.showRoadInfo) {
            this.clRoadInfoZone.setVisibility(0);
        } else {
            this.clRoadInfoZone.setVisibility(8);
        }

        // Flex direction 0 is ROW and flex wrap 1 is WRAP, so category items are laid out left to
        // right and overflow onto new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        if (this.rvStationTypeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvStationTypeList");
        }
        this.rvStationTypeList.setLayoutManager(layoutManager);
        if (this.rvStationTypeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvStationTypeList");
        }
        this.rvStationTypeList.setAdapter(getStationCategoryRvAdapter());
        // Fills the adapter with the caller's entities; item clicks below flip the checked flag on
        // these entity objects.
        getStationCategoryRvAdapter().setList(this.stationCategoryList);
        // Flips the tapped entity's checked flag and redraws only that row. It then posts the rail
        // event carrying the rail toggle's current state, not the category. For example, tapping a
        // checked item at position 2 while rail is on unchecks it and posts true.
        getStationCategoryRvAdapter().setOnItemClickListener((adapter, itemView, position) -> {
            Intrinsics.checkNotNullParameter(adapter, "$noName_0");
            Intrinsics.checkNotNullParameter(itemView, "$noName_1");
            ((StationCategoryEntity) getStationCategoryRvAdapter().getData().get(position))
                    .setChecked(!((StationCategoryEntity) getStationCategoryRvAdapter().getData().get(position)).isChecked());
            getStationCategoryRvAdapter().notifyItemChanged(position);
            YEventBus eventBus = YEventBus.getInstance();
            if (this.ivStationRailStrokeChecked == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivStationRailStrokeChecked");
            }
            eventBus.postEvent("event_monitor_map_show_station_rail", this.ivStationRailStrokeChecked.isSelected());
        });

        View closeView = getPopupContentView().findViewById(R.id.ivCloseDialog);
        Intrinsics.checkNotNullExpressionValue(closeView, "popupContentView.findVie\u2026View>(R.id.ivCloseDialog)");
        // Dismisses the sheet; the QMUI onClick helper receives 200L along with the click action.
        ViewKtKt.onClick(closeView, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MonitorSettingBottomPopup.this.dismiss();
                return Unit.INSTANCE;
            }
        });

        View trafficView = getPopupContentView().findViewById(R.id.ivShowTraffic);
        Intrinsics.checkNotNullExpressionValue(trafficView, "popupContentView.findVie\u2026View>(R.id.ivShowTraffic)");
        // Reads the current state from the stroke view, inverts it and repaints all three views.
        // It then posts the new state, read back from the stroke view. For example, an unselected
        // stroke becomes selected, shows the checked icon in the theme colour and posts true on
        // event_monitor_map_show_traffic.
        ViewKtKt.onClick(trafficView, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MonitorSettingBottomPopup popup = MonitorSettingBottomPopup.this;
                if (popup.ivTrafficStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivTrafficStrokeChecked");
                }
                boolean selected = !popup.ivTrafficStrokeChecked.isSelected();
                if (popup.ivTrafficStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivTrafficStrokeChecked");
                }
                if (popup.ivTrafficCheckState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivTrafficCheckState");
                }
                if (popup.tvTrafficInfoLabel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTrafficInfoLabel");
                }
                // setToggleViews writes the stroke's selected flag, so the postEvent below sees
                // the updated value.
                popup.setToggleViews(selected, popup.ivTrafficStrokeChecked, popup.ivTrafficCheckState, popup.tvTrafficInfoLabel);
                YEventBus eventBus = YEventBus.getInstance();
                if (popup.ivTrafficStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivTrafficStrokeChecked");
                }
                eventBus.postEvent("event_monitor_map_show_traffic", popup.ivTrafficStrokeChecked.isSelected());
                return Unit.INSTANCE;
            }
        });

        View satelliteView = getPopupContentView().findViewById(R.id.ivSatellite);
        Intrinsics.checkNotNullExpressionValue(satelliteView, "popupContentView.findVie\u2026geView>(R.id.ivSatellite)");
        // Same flow as the traffic handler, posting the flipped state on
        // event_monitor_map_show_satellite.
        ViewKtKt.onClick(satelliteView, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MonitorSettingBottomPopup popup = MonitorSettingBottomPopup.this;
                if (popup.ivSatelliteStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivSatelliteStrokeChecked");
                }
                boolean selected = !popup.ivSatelliteStrokeChecked.isSelected();
                if (popup.ivSatelliteStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivSatelliteStrokeChecked");
                }
                if (popup.ivSatelliteCheckState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivSatelliteCheckState");
                }
                if (popup.tvSatelliteInfoLabel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSatelliteInfoLabel");
                }
                popup.setToggleViews(selected, popup.ivSatelliteStrokeChecked, popup.ivSatelliteCheckState, popup.tvSatelliteInfoLabel);
                YEventBus eventBus = YEventBus.getInstance();
                if (popup.ivSatelliteStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivSatelliteStrokeChecked");
                }
                eventBus.postEvent("event_monitor_map_show_satellite", popup.ivSatelliteStrokeChecked.isSelected());
                return Unit.INSTANCE;
            }
        });

        View stationRailView = getPopupContentView().findViewById(R.id.ivStationRail);
        Intrinsics.checkNotNullExpressionValue(stationRailView, "popupContentView.findVie\u2026View>(R.id.ivStationRail)");
        // Same flow as the traffic handler, except that the category zone is shown or hidden to
        // match before the rail state is posted on event_monitor_map_show_station_rail.
        ViewKtKt.onClick(stationRailView, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MonitorSettingBottomPopup popup = MonitorSettingBottomPopup.this;
                if (popup.ivStationRailStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivStationRailStrokeChecked");
                }
                boolean selected = !popup.ivStationRailStrokeChecked.isSelected();
                if (popup.ivStationRailStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivStationRailStrokeChecked");
                }
                if (popup.ivStationRailCheckState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivStationRailCheckState");
                }
                if (popup.tvStationRailLabel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvStationRailLabel");
                }
                popup.setToggleViews(selected, popup.ivStationRailStrokeChecked, popup.ivStationRailCheckState, popup.tvStationRailLabel);
                if (popup.ivStationRailStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivStationRailStrokeChecked");
                }
                // Keeps the category list visible only while the rail toggle is on, matching the
                // first paint in initView.
                popup.setStationRailZoneVisible(popup.ivStationRailStrokeChecked.isSelected());
                YEventBus eventBus = YEventBus.getInstance();
                if (popup.ivStationRailStrokeChecked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivStationRailStrokeChecked");
                }
                eventBus.postEvent("event_monitor_map_show_station_rail", popup.ivStationRailStrokeChecked.isSelected());
                return Unit.INSTANCE;
            }
        });

        CheckBox aggregateCheckBox = (CheckBox) getPopupContentView().findViewById(R.id.cbAggregate);
        // The starting value is set before the listener is attached, so opening the sheet posts no
        // aggregate event.
        aggregateCheckBox.setChecked(this.aggregateChecked);
        ((CheckBox) getPopupContentView().findViewById(R.id.cbAggregate)).setOnCheckedChangeListener(this);

        // The starting pair is checked before the radio listeners are attached, so opening the
        // sheet neither saves to YCache nor posts an event.
        if (this.minimalLicensePlate) {
            if (this.rbFullLicensePlate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rbFullLicensePlate");
            }
            this.rbFullLicensePlate.setChecked(true);
            if (this.rbMinimalLicensePlate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rbMinimalLicensePlate");
            }
            this.rbMinimalLicensePlate.setChecked(false);
        } else {
            if (this.rbFullLicensePlate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rbFullLicensePlate");
            }
            this.rbFullLicensePlate.setChecked(false);
            if (this.rbMinimalLicensePlate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rbMinimalLicensePlate");
            }
            this.rbMinimalLicensePlate.setChecked(true);
        }

        if (this.rbFullLicensePlate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbFullLicensePlate");
        }
        // Acts only when this button becomes checked. It unchecks the other button in code, stores
        // the choice, saves it to YCache and posts it. Unchecking the other button fires that
        // button's listener with false, which does nothing, so the two listeners cannot loop.
        this.rbFullLicensePlate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (this.rbMinimalLicensePlate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rbMinimalLicensePlate");
                }
                this.rbMinimalLicensePlate.setChecked(false);
                this.minimalLicensePlate = true;
                YCache.save("cache_key_map_license_plate_display", true);
                YEventBus.getInstance().postEvent("event_monitor_map_license_plate_display", true);
            }
        });
        if (this.rbMinimalLicensePlate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbMinimalLicensePlate");
        }
        // Mirror of the listener above: on becoming checked it unchecks rbFullLicensePlate, then
        // saves false to YCache and posts false.
        this.rbMinimalLicensePlate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (this.rbFullLicensePlate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rbFullLicensePlate");
                }
                this.rbFullLicensePlate.setChecked(false);
                this.minimalLicensePlate = false;
                YCache.save("cache_key_map_license_plate_display", false);
                YEventBus.getInstance().postEvent("event_monitor_map_license_plate_display", false);
            }
        });
    }

    /**
     * Looks up clStationTypeZone on each call rather than caching it; true gives VISIBLE and false
     * gives GONE.
     */
    public final void setStationRailZoneVisible(boolean visible) {
        ((ConstraintLayout) getPopupContentView().findViewById(R.id.clStationTypeZone)).setVisibility(visible ? 0 : 8);
    }

    /**
     * Keeps the three views of one toggle consistent. The stroke's selected flag is the state the
     * click handlers read back, the icon switches between the checked and unchecked drawables, and
     * the label switches between the theme colour and app_color_333333.
     */
    public final void setToggleViews(boolean selected, ImageView strokeView, ImageView checkStateView, TextView labelView) {
        if (selected) {
            strokeView.setSelected(true);
            checkStateView.setImageResource(R.drawable.ic_setting_checked);
            labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color_theme));
        } else {
            strokeView.setSelected(false);
            checkStateView.setImageResource(R.drawable.ic_setting_unchecked);
            labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color_333333));
        }
    }

    @Override
    public int getImplLayoutId() {
        // BottomPopupView inflates this layout as the popup content view that every findViewById
        // in this class searches.
        return R.layout.layout_monitor_setting_popup;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Integer id;
        if (button == null) {
            id = null;
        } else {
            id = button.getId();
        }

        if (id != null && id == R.id.cbAggregate) {
            YEventBus.getInstance().postEvent("event_monitor_aggregate_change", isChecked);
        }
    }

    @Override
    public void onCreate() {
        // The parent's onCreate has to run first so that the content view exists before initView
        // looks up its children.
        super.onCreate();
        initView();
    }
}
