/*
 * Builds the views and bitmap descriptors shown on a Baidu map for vehicles and track playback,
 * and turns a vehicle status string into its text, colors, backgrounds and icon. Every status
 * helper handles "1" and "2" as two separate states and treats any other value, null included, as
 * a third state with the gray colors and the offline text and icon. createCarOverlay puts those
 * helpers together on one inflated card. Resources are read through the IApp instance, so the
 * status helpers need no Context of their own. Marker-count text, zoom-by-count rules and a table
 * of track error toasts complete the set.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.binding.ListItemBinding;
import app.ui.binding.OrderMenuBinding;
import app.ui.binding.ShadowTextBinding;
import app.ui.binding.SingleTextBinding;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.noober.background.drawable.DrawableCreator;
import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.common.cache.YCache;
import com.rendara.superapp.ui.truck.entity.CarDetailBean;
import com.rendara.superapp.utils.ToastUtils;
import com.rendara.superapp.widget.ShadowLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class MapMarkerFactory {
    /**
     * Holds no state; createCarOverlay calls the static status helpers through it.
     */
    public static final MapMarkerFactory instance = new MapMarkerFactory();
    /**
     * Fixed coordinate, latitude first as LatLng expects, returned by getDefaultCenter.
     */
    public static final LatLng defaultCenter = new LatLng(39.9151d, 116.4039d);

    public static LatLng getDefaultCenter() {
        return defaultCenter;
    }

    /**
     * Inflates the vehicle card and fills it from the bean: plate, rounded speed, fuel-type icon,
     * and status text, colors and backgrounds. The returned root is a new view on every call.
     */
    public static View createCarOverlay(CarDetailBean carCardEntity, LayoutInflater layoutInflater, Context mContext) {
        Intrinsics.checkNotNullParameter(carCardEntity, "carCardEntity");
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        OrderMenuBinding inflate = OrderMenuBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        inflate.getRoot().setPadding(0, 0, 0, DisplayUtils.dpToPx(10.0f, mContext));
        // The cached flag defaults to false when nothing is stored. True shows rowFour and hides
        // rowFive; false does the reverse, so exactly one of the two rows is visible.
        Object plateDisplay = YCache.get("cache_key_map_license_plate_display", Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(plateDisplay, "get(StringKey.CACHE_KEY_…NSE_PLATE_DISPLAY, false)");
        if (((Boolean) plateDisplay).booleanValue()) {
            inflate.rowFour.setVisibility(View.VISIBLE);
            inflate.rowFive.setVisibility(View.GONE);
        } else {
            inflate.rowFour.setVisibility(View.GONE);
            inflate.rowFive.setVisibility(View.VISIBLE);
        }
        // Both labels get the same plate text, so it shows whichever row is visible.
        inflate.labelTwo.setText(DisplayUtils.orDash(carCardEntity.getTruckPlate()));
        inflate.labelOne.setText(DisplayUtils.orDash(carCardEntity.getTruckPlate()));
        // The speed is parsed and rounded to a whole number, falling back to "0". For example
        // "42.6" becomes "43", while null or non-numeric text such as "abc" leaves "0".
        String speedText = "0";
        String speed = carCardEntity.getSpeed();
        if (speed != null) {
            Double doubleOrNull = StringsKt.toDoubleOrNull(speed);
            String string = doubleOrNull != null ? Integer.valueOf(MathKt.roundToInt(doubleOrNull.doubleValue())).toString() : null;
            if (string != null) {
                speedText = string;
            }
        }
        inflate.labelThree.setText(DisplayUtils.orDefault(speedText));
        // All four status lookups use the same status value, so the label text, its color and its
        // border always match. rowThree and rowTwo get the same fill.
        inflate.labelFive.setText(instance.getStatusText(carCardEntity.getStatus()));
        inflate.rowThree.setBackground(instance.getStatusDrawable(carCardEntity.getStatus()));
        inflate.rowTwo.setBackground(instance.getStatusDrawable(carCardEntity.getStatus()));
        inflate.labelFive.setTextColor(instance.getStatusTextColor(carCardEntity.getStatus()));
        inflate.labelFive.setBackground(instance.getStatusBorderDrawable(carCardEntity.getStatus()));
        ImageView imageView = inflate.iconView;
        // The fuel type is concatenated onto an empty string to get the string key that FuelTypes
        // maps to an icon resource.
        imageView.setImageResource(FuelTypes.getFuelLabelResId(Intrinsics.stringPlus("", carCardEntity.getFuelType())));
        View viewRoot=inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewRoot, "mapOverLayBinding.root");
        return viewRoot;
    }

    /**
     * Single-text card for track info. A null trackInfo is allowed and is passed to
     * DisplayUtils.orDefault.
     */
    public static View createTrackInfoView(String trackInfo, LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SingleTextBinding inflate = SingleTextBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        inflate.messageText.setText(DisplayUtils.orDefault(trackInfo));
        View view= inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "liveTrackInfoCardViewBinding.root");
        return view;
    }

    @SuppressLint("InflateParams")
    public static BitmapDescriptor createClusterMarker(int totalCount, LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent because the view is never attached; it only serves as the source
        // for the marker bitmap.
        View allClickView = layoutInflater.inflate(R.layout.map_overlay_all_click, null);
        Intrinsics.checkNotNullExpressionValue(allClickView, "inflater.inflate(R.layou…_overlay_all_click, null)");
        View viewById = allClickView.findViewById(R.id.tv_badge_alert_number1);
        ((TextView) viewById).setText(totalCount > 999 ? IApp.getInstance().getString(R.string.currency_special) : String.valueOf(totalCount));
        BitmapDescriptor fromView = BitmapDescriptorFactory.fromView(allClickView);
        Intrinsics.checkNotNullExpressionValue(fromView, "fromView(viewClick)");
        return fromView;
    }

    /**
     * Fill for the status rows: orange for "1", green for "2", gray otherwise. Two corners are
     * rounded by 6 dp and the other two stay square.
     */
    public static Drawable getStatusDrawable(String status) {
        int i = Intrinsics.areEqual(status, "1") ? R.color.app_color_bg_orange : Intrinsics.areEqual(status, "2") ? R.color.app_color_bg_green : R.color.app_color_bg_gray;
        Drawable drawableBuild = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(6.0f, IApp.getInstance()), 0.0f, DisplayUtils.dpToPx(6.0f, IApp.getInstance()), 0.0f).setSolidColor(ContextCompat.getColor(IApp.getInstance(), i)).build();
        Intrinsics.checkNotNullExpressionValue(drawableBuild, "Builder()\n            .s…Id))\n            .build()");
        return drawableBuild;
    }

    /**
     * Outline only, with no solid fill: a 1 dp stroke in the status color and 2 dp corners on all
     * sides.
     */
    public static Drawable getStatusBorderDrawable(String status) {
        int i = Intrinsics.areEqual(status, "1") ? R.color.app_color_stroke_orange : Intrinsics.areEqual(status, "2") ? R.color.app_color_stroke_green : R.color.app_color_stroke_gray;
        Drawable drawable = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(2.0f, IApp.getInstance())).setStrokeColor(ContextCompat.getColor(IApp.getInstance(), i)).setStrokeWidth(DisplayUtils.dpToPx(1.0f, IApp.getInstance())).build();
        Intrinsics.checkNotNullExpressionValue(drawable, "Builder().setCornersRadi…t())\n            .build()");
        return drawable;
    }

    /**
     * Label text for the status, using the same three-way split as the colors.
     */
    public static String getStatusText(String status) {
        String string;
        if (Intrinsics.areEqual(status, "1")) {
            string = IApp.getInstance().getString(R.string.jg_cllpj_static);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                //静止中\n…ar_monitor)\n            }");
        } else if (Intrinsics.areEqual(status, "2")) {
            string = IApp.getInstance().getString(R.string.jg_cllpj_running);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                //行驶中\n…he_running)\n            }");
        } else {
            string = IApp.getInstance().getString(R.string.jg_cllpj_offline);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                //离线\n …ar_monitor)\n            }");
        }
        return string;
    }

    /**
     * Uses the same color resources as the getStatusDrawable fill, so the text color matches the
     * row background.
     */
    public static int getStatusTextColor(String status) {
        int i = Intrinsics.areEqual(status, "1") ? R.color.app_color_bg_orange : Intrinsics.areEqual(status, "2") ? R.color.app_color_bg_green : R.color.app_color_bg_gray;
        return ContextCompat.getColor(IApp.getInstance(), i);
    }

    /**
     * Builds one of two layouts. A stop marker during playback shows date, duration and title, and
     * ignores startEnd. Otherwise a start/end marker shows the title and a start-or-end label, and
     * ignores the stop strings. strStopDate and strStopDuration must be non-null in both cases.
     */
    public static View createTrackMarkerView(String titleStr, int startEnd, LayoutInflater layoutInflater, boolean isPlayStop, String strStopDate, String strStopDuration) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(strStopDate, "strStopDate");
        Intrinsics.checkNotNullParameter(strStopDuration, "strStopDuration");
        if (isPlayStop) {
            ShadowTextBinding inflate = ShadowTextBinding.inflate(layoutInflater);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
            inflate.subtitleText.setText(DisplayUtils.orDefault(strStopDate));
            inflate.priceText.setText(DisplayUtils.orDefault(strStopDuration));
            inflate.titleText.setText(DisplayUtils.orDefault(titleStr));
            ShadowLayout root = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "layoutTrackPlayStopMarkerBinding.root");
            return root;
        }
        ListItemBinding inflate2 = ListItemBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater)");
        inflate2.titleText.setText(DisplayUtils.orDefault(titleStr));
        // 0 selects the start label; every other value selects the end label.
        inflate2.subtitleText.setText(startEnd == 0 ? "起点" : "终点");
        ConstraintLayout root2 = inflate2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "layoutStartMarkerViewBinding.root");
        return root2;
    }

    /**
     * Picks the car marker image by status: "1" stopping, "2" running, anything else, null
     * included, the offline image.
     */
    public static BitmapDescriptor getCarIcon(String status) {
        BitmapDescriptor fromResource;
        if (Intrinsics.areEqual(status, "1")) {
            fromResource = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car_stopping_car);
            Intrinsics.checkNotNullExpressionValue(fromResource, "{\n                //停止\n …opping_car)\n            }");
        } else if (Intrinsics.areEqual(status, "2")) {
            fromResource = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car_running_car);
            Intrinsics.checkNotNullExpressionValue(fromResource, "{\n                //正在行驶…unning_car)\n            }");
        } else {
            fromResource = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car_off_line_car);
            Intrinsics.checkNotNullExpressionValue(fromResource, "{\n                //离线或其…f_line_car)\n            }");
        }
        return fromResource;
    }

    /**
     * Codes 0 to 6 each show one warning toast. Any other code shows nothing.
     */
    public static void showErrorMessage(int m, Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        switch (m) {
            case 0:
                ToastUtils.showWarningToast(mContext.getString(R.string.msg_error_0_bikelatlng_null));
                break;
            case 1:
                ToastUtils.showWarningToast(mContext.getString(R.string.msg_error_1_featurepoint_null));
                break;
            case 2:
                ToastUtils.showWarningToast(mContext.getString(R.string.msg_error_2_no_featurepoint_around));
                break;
            case 3:
                ToastUtils.showWarningToast(mContext.getString(R.string.msg_error_3_bikelatlng_is_not_smooth));
                break;
            case 4:
                ToastUtils.showWarningToast(mContext.getString(R.string.msg_error_4_the_distance_between_bike_and_trackdot_is_too_close));
                break;
            case 5:
                ToastUtils.showWarningToast(mContext.getString(R.string.msg_error_5_bike_not_running));
                break;
            case 6:
                ToastUtils.showWarningToast(mContext.getString(R.string.msg_error_6_bikelatlng_eq_trackdot));
                break;
        }
    }

    /**
     * Fewer points zoom in closer. 0–100 gives 18, 101–200 gives 17, 201–500 gives 16, and
     * negatives or anything above 500 give 14. For example, 150 fails the first range and matches
     * the second, giving 17.
     */
    public static float getZoomLevel(int leTotal) {
        return (0 <= leTotal && leTotal < 101 ? 1 : 0) != 0 ? 18.0f : (100 <= leTotal && leTotal < 201 ? 1 : 0) != 0 ? 17.0f : (200 > leTotal || leTotal >= 501 ? 0 : 1) != 0 ? 16.0f : 14.0f;
    }
}
