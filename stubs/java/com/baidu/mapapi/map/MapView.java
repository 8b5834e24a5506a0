// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): the map view. It holds a BaiduMap and
// draws a plain map: a background, the polygons, circles, lines and markers at their projected places, and the
// info windows' views; a tap on a marker calls every OnMarkerClickListener, else the OnMapClickListener with the
// tapped point; a drag moves the map when the scroll gesture is on.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class MapView extends FrameLayout {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> shownWindows = new ArrayList<>();
    boolean loaded;
    /** Set when the map changed; the render callback fires once after the next drawing. */
    boolean renderDirty = true;
    boolean snapshotting;
    private boolean scaleControl = true;
    private boolean zoomControls = true;
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        map = new BaiduMap(this);
    }

    public MapView(Context context, BaiduMapOptions options) {
        this(context, (AttributeSet) null);
        if (options != null && options.mapStatus != null) {
            map.setMapStatus(MapStatusUpdateFactory.newMapStatus(options.mapStatus));
        }
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing in this stub, unlike the Baidu SDK, where this resumes the map's rendering.
     */
    public void onResume() {
    }

    /**
     * Does nothing in this stub, unlike the Baidu SDK, where this pauses the map's rendering.
     */
    public void onPause() {
    }

    /**
     * Only clears the overlays here, while the Baidu SDK's onDestroy releases the whole map view.
     */
    public void onDestroy() {
        map.clear();
    }

    public void onCreate(Context context, android.os.Bundle bundle) {
    }

    public void onSaveInstanceState(android.os.Bundle outState) {
    }

    /**
     * Only stores the flag: this stub draws no scale bar or zoom buttons, unlike the Baidu SDK.
     */
    public void showScaleControl(boolean show) { scaleControl = show; }

    /**
     * Ignores the point in this stub; the Baidu SDK moves the scale bar there.
     */
    public void setScaleControlPosition(android.graphics.Point point) { }

    public void showZoomControls(boolean show) { zoomControls = show; }

    public boolean isShowScaleControl() { return scaleControl; }

    /**
     * Only stored; this stub draws no logo, while the Baidu SDK places its logo by this setting.
     */
    public void setLogoPosition(LogoPosition position) { logoPosition = position; }

    public LogoPosition getLogoPosition() { return logoPosition; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        syncInfoWindows();
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(() -> {
                if (map.mapLoadedCallback != null) {
                    map.mapLoadedCallback.onMapLoaded();
                }
            });
        }
    }

    /** Lays the info windows' views over the map at their points. */
    void syncInfoWindows() {
        for (View v : shownWindows) {
            removeView(v);
        }
        shownWindows.clear();
        for (InfoWindow w : map.infoWindows) {
            View view = w.view;
            if (view == null && w.bitmapDescriptor != null && w.bitmapDescriptor.getBitmap() != null) {
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(w.bitmapDescriptor.getBitmap());
                if (w.listener != null) {
                    InfoWindow.OnInfoWindowClickListener l = w.listener;
                    image.setOnClickListener(v -> l.onInfoWindowClick());
                }
                view = image;
            }
            if (view == null || w.position == null) {
                continue;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            Point p = map.toScreenLocation(w.position);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = p.x - view.getMeasuredWidth() / 2;
            lp.topMargin = p.y - view.getMeasuredHeight() + w.yOffset;
            addView(view, lp);
            shownWindows.add(view);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only a flat colour is painted under the overlays; the Baidu SDK draws map tiles of the
        // chosen map type.
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF3B4A3A : 0xFFF5F3EF);
        // Overlays are drawn in list order, shapes before markers, without regard to zIndex,
        // unlike the Baidu SDK.
        for (Overlay o : map.overlays) {
            if (!o.visible) {
                continue;
            }
            if (o instanceof Polygon) {
                drawPolygon(canvas, (Polygon) o);
            } else if (o instanceof Circle) {
                drawCircle(canvas, (Circle) o);
            } else if (o instanceof Polyline) {
                drawPolyline(canvas, (Polyline) o);
            }
        }
        for (Overlay o : map.overlays) {
            if (o.visible && o instanceof Marker) {
                drawMarker(canvas, (Marker) o);
            }
        }
        if (map.mapRenderCallback != null && renderDirty && !snapshotting) {
            renderDirty = false;
            BaiduMap.OnMapRenderCallback callback = map.mapRenderCallback;
            post(callback::onMapRenderFinished);
        }
    }

    private Path path(List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = map.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    private void drawPolyline(Canvas canvas, Polyline line) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.color);
        paint.setStrokeWidth(line.width);
        paint.setPathEffect(line.dottedLine ? new DashPathEffect(new float[]{line.width * 2f, line.width * 2f}, 0) : null);
        canvas.drawPath(path(line.points), paint);
        paint.setPathEffect(null);
    }

    private void drawPolygon(Canvas canvas, Polygon polygon) {
        Path path = path(polygon.points);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(polygon.fillColor);
        canvas.drawPath(path, paint);
        if (polygon.stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(polygon.stroke.color);
            paint.setStrokeWidth(polygon.stroke.strokeWidth);
            canvas.drawPath(path, paint);
        }
    }

    private void drawCircle(Canvas canvas, Circle circle) {
        Point c = map.toScreenLocation(circle.center);
        float r = (float) (circle.radius / Math.pow(2, 18 - map.getMapStatus().zoom));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circle.fillColor);
        canvas.drawCircle(c.x, c.y, r, paint);
        if (circle.stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(circle.stroke.color);
            paint.setStrokeWidth(circle.stroke.strokeWidth);
            canvas.drawCircle(c.x, c.y, r, paint);
        }
    }

    private RectF markerRect(Marker marker) {
        Point p = map.toScreenLocation(marker.position);
        Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap();
        float w = bitmap == null ? 24f : bitmap.getWidth();
        float h = bitmap == null ? 24f : bitmap.getHeight();
        float left = p.x - w * marker.anchorX;
        float top = p.y - h * marker.anchorY + marker.yOffset;
        return new RectF(left, top, left + w, top + h);
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        if (marker.position == null) {
            return;
        }
        RectF r = markerRect(marker);
        Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap();
        paint.setAlpha((int) (255 * marker.alpha));
        if (bitmap != null) {
            Matrix m = new Matrix();
            m.postTranslate(r.left, r.top);
            m.postRotate(-marker.rotate, r.left + r.width() * marker.anchorX, r.top + r.height() * marker.anchorY);
            canvas.drawBitmap(bitmap, m, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2f, paint);
        }
        paint.setAlpha(255);
    }

    /** The top-most visible marker under a pixel, or null. */
    Marker markerAt(float x, float y) {
        for (int i = map.overlays.size() - 1; i >= 0; i--) {
            Overlay o = map.overlays.get(i);
            if (o.visible && o instanceof Marker && ((Marker) o).position != null && markerRect((Marker) o).contains(x, y)) {
                return (Marker) o;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = 8 * getResources().getDisplayMetrics().density;
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    dragging = true;
                }
                if (dragging && map.getUiSettings().isScrollGesturesEnabled()) {
                    LatLng center = map.fromScreen(getWidth() / 2.0 - (event.getX() - lastX), getHeight() / 2.0 - (event.getY() - lastY));
                    map.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    Marker marker = markerAt(event.getX(), event.getY());
                    if (marker != null && !map.markerClickListeners.isEmpty()) {
                        for (BaiduMap.OnMarkerClickListener l : new ArrayList<>(map.markerClickListeners)) {
                            l.onMarkerClick(marker);
                        }
                    } else if (map.mapClickListener != null) {
                        map.mapClickListener.onMapClick(map.fromScreen(event.getX(), event.getY()));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
