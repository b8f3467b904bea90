// Stand-in for the Google Maps Android API (com.google.android.gms.maps): a view that holds a GoogleMap, draws its markers on a plain background and passes marker taps on.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextSize(12 * density);
    }

    // The stand-in holds no tiles, location or other resources, so these lifecycle calls have
    // nothing to start or release; only onDestroy stops pending map callbacks.

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    /**
     * Hands the map to the callback on the main thread, after the caller's current work.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(226, 238, 222));
        double[] region = region();
        if (region == null) {
            return;
        }
        for (Marker marker : map.getMarkers()) {
            float[] point = project(marker.getPosition(), region);
            paint.setColor(Color.rgb(211, 47, 47));
            canvas.drawCircle(point[0], point[1], 8 * density, paint);
            String title = marker.getTitle();
            if (title != null && !title.isEmpty()) {
                paint.setColor(Color.BLACK);
                canvas.drawText(title, point[0] + 10 * density, point[1] + 4 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            double[] region = region();
            if (region == null) {
                return true;
            }
            // The nearest marker within 24 dp of the touch is the one tapped.
            Marker tapped = null;
            float best = 24 * density;
            for (Marker marker : map.getMarkers()) {
                float[] point = project(marker.getPosition(), region);
                float distance = (float) Math.hypot(point[0] - event.getX(), point[1] - event.getY());
                if (distance <= best) {
                    best = distance;
                    tapped = marker;
                }
            }
            if (tapped != null) {
                map.clickMarker(tapped);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The shown area as {west, south, east, north} in degrees: the camera's bounds, or its target
     * at its zoom (the view's width spans 360 / 2^zoom degrees), or else the markers' extent; null
     * when there is nothing to place.
     */
    private double[] region() {
        CameraUpdate camera = map.getCamera();
        double west;
        double south;
        double east;
        double north;
        if (camera != null && camera.bounds != null) {
            west = camera.bounds.southwest.longitude;
            south = camera.bounds.southwest.latitude;
            east = camera.bounds.northeast.longitude;
            north = camera.bounds.northeast.latitude;
        } else if (camera != null) {
            double span = 360 / Math.pow(2, camera.zoom);
            double latitudeSpan = getWidth() > 0 ? span * getHeight() / getWidth() : span;
            west = camera.target.longitude - span / 2;
            east = camera.target.longitude + span / 2;
            south = camera.target.latitude - latitudeSpan / 2;
            north = camera.target.latitude + latitudeSpan / 2;
        } else {
            List<Marker> markers = map.getMarkers();
            if (markers.isEmpty()) {
                return null;
            }
            west = south = Double.POSITIVE_INFINITY;
            east = north = Double.NEGATIVE_INFINITY;
            for (Marker marker : markers) {
                west = Math.min(west, marker.getPosition().longitude);
                east = Math.max(east, marker.getPosition().longitude);
                south = Math.min(south, marker.getPosition().latitude);
                north = Math.max(north, marker.getPosition().latitude);
            }
        }
        // A single point still needs an area around it.
        if (east - west < 0.01) {
            west -= 0.005;
            east += 0.005;
        }
        if (north - south < 0.01) {
            south -= 0.005;
            north += 0.005;
        }
        return new double[]{west, south, east, north};
    }

    private float[] project(LatLng position, double[] region) {
        CameraUpdate camera = map.getCamera();
        // Without fitted bounds, a margin keeps the outer markers inside the view.
        float inset = camera != null && camera.bounds != null ? camera.padding : 16 * density;
        float width = Math.max(getWidth() - 2 * inset, 1);
        float height = Math.max(getHeight() - 2 * inset, 1);
        float x = inset + (float) ((position.longitude - region[0]) / (region[2] - region[0])) * width;
        float y = inset + (float) ((region[3] - position.latitude) / (region[3] - region[1])) * height;
        return new float[]{x, y};
    }
}
