/*
 * A map cluster item for one vehicle, holding a fixed position plus plate, driver, car type and
 * VIN text. Cluster code reads getPosition and getBitmapDescriptor. When isShowBig is set, the
 * marker icon is whatever descriptor was supplied through setBitmapDescriptor. Otherwise a new
 * icon is rendered on every call from layout_map_overlay, showing the plate text and the status
 * drawable given at construction.
 */
package com.rendara.superapp.ui.main.monitor.map.clusterutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem;

import java.lang.ref.SoftReference;

/**
 * 展示的Item类
 */

public class MyItem implements ClusterItem {

    /**
     * Final and assigned by every constructor, so an item's position never changes after creation.
     */
    private final LatLng mPosition;

    private String fakePlate;

    private String driver;

    private String cartype;

    private String vin;

    private boolean isShowBig;

    /**
     * Read only while isShowBig is true, and null until setBitmapDescriptor is called.
     */
    private BitmapDescriptor bitmapDescriptor;

    public void setBitmapDescriptor(BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }

    public boolean isShowBig() {
        return isShowBig;
    }

    public void setShowBig(boolean showBig) {
        isShowBig = showBig;
    }

    /**
     * Image resource put into the ivCarStatus view when the overlay is rendered.
     */
    private int drawable;

    /**
     * Needed by LayoutToBitmap to inflate the overlay, and held for as long as the item lives.
     */
    private Context context;

    public MyItem(LatLng latLng,
                  String fakePlate,
                  String driver,
                  String cartype,
                  Context context,
                  int drawable, String vin) {

        mPosition = latLng;
        this.fakePlate = fakePlate;
        this.driver = driver;
        this.cartype = cartype;
        this.context = context;
        this.drawable = drawable;
        this.vin = vin;

    }

    public String getFakePlate() {
        return fakePlate;
    }

    public void setFakePlate(String fakePlate) {
        this.fakePlate = fakePlate;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * This constructor does not set drawable, so it keeps its default 0 for items built here.
     */
    public MyItem(LatLng latLng, String fakePlate, String driver, String cartype, String vin, Context context) {
        mPosition = latLng;
        this.fakePlate = fakePlate;
        this.driver = driver;
        this.cartype = cartype;
        this.vin = vin;
        this.context = context;
    }

    private MyItem(LatLng latLng, Context context
    ) {
        mPosition = latLng;
        this.context = context;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // In big mode the stored descriptor is returned as is, which is null if none was set.
        if (isShowBig) {
            return bitmapDescriptor;
        } else {
            // Nothing is cached, so every call inflates, measures and draws the overlay again.
            Bitmap bitmap = LayoutToBitmap(R.layout.layout_map_overlay, fakePlate);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }

    /**
     * Inflates layoutId without a parent and fills tvPlate with text. Only for layout_map_overlay
     * does it also set ivCarStatus to drawable. It then sizes the view and returns its drawing
     * cache as the bitmap. Any layout passed in must contain a tvPlate TextView, or the cast line
     * throws.
     */
    public Bitmap LayoutToBitmap(int layoutId, String text) {
        View inflate = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) inflate.findViewById(R.id.tvPlate)).setText(text);
        if (layoutId == R.layout.layout_map_overlay) {
            ((ImageView) inflate.findViewById(R.id.ivCarStatus)).setImageResource(drawable);
        }
        // UNSPECIFIED specs let the view take its natural content size. Without measure and layout
        // the view has zero size and there is nothing to draw.
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
        inflate.buildDrawingCache();
        // The soft reference is discarded right after get, so the caller receives the
        // drawing-cache bitmap directly.
        SoftReference<Bitmap> bitmapSoftReference = new SoftReference<>(inflate.getDrawingCache());
        return bitmapSoftReference.get();
    }


}
