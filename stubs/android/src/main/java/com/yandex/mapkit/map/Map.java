// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

import java.util.ArrayList;
import java.util.List;

/**
 * The map shown by a MapView: its camera, listeners and placemarks. No tiles are drawn. The
 * camera is projected in Web Mercator with 256 px tiles (times the screen density), so the visible
 * region follows the view size and zoom as on a real map. Dragging the view pans the camera and a
 * tap on a placemark reaches its tap listeners.
 */
public class Map {

    public interface CameraCallback {

        /** Called when an animated move ends; completed is false when another move cut it short. */
        void onMoveFinished(boolean completed);
    }

    private static final double MAX_LATITUDE = 85.05112878;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final MapObjectCollection mapObjects = new MapObjectCollection(this);
    private final Logo logo = new Logo();
    private final Paint placemarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition cameraPosition = new CameraPosition(new Point(0.0, 0.0), 0.0f, 0.0f, 0.0f);
    private MapLoadedListener mapLoadedListener;
    private boolean loaded;
    private boolean tiltGesturesEnabled = true;
    private boolean modelsEnabled = true;
    private String mapStyle;
    private Runnable pendingMove;
    private CameraCallback pendingCallback;
    private float touchDownX;
    private float touchDownY;
    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging;

    /** Made by MapView for its own view. */
    public Map(View view) {
        this.view = view;
        placemarkPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once; the camera listeners hear of it as a finished move. */
    public void move(CameraPosition position) {
        cancelPendingMove();
        setCameraPosition(position, CameraUpdateSource.APPLICATION, true);
    }

    /**
     * Moves the camera when the animation's duration has passed on the main thread, then tells the
     * camera listeners and the callback.
     */
    public void move(final CameraPosition position, Animation animation, final CameraCallback callback) {
        cancelPendingMove();
        pendingCallback = callback;
        pendingMove = new Runnable() {
            @Override
            public void run() {
                pendingMove = null;
                pendingCallback = null;
                setCameraPosition(position, CameraUpdateSource.APPLICATION, true);
                if (callback != null) {
                    callback.onMoveFinished(true);
                }
            }
        };
        handler.postDelayed(pendingMove, (long) (animation.getDuration() * 1000));
    }

    public VisibleRegion getVisibleRegion() {
        int width = view.getWidth();
        int height = view.getHeight();
        return new VisibleRegion(screenToWorld(0, 0), screenToWorld(width, 0), screenToWorld(0, height),
                screenToWorld(width, height));
    }

    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) {
            cameraListeners.add(listener);
        }
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    /** The listener hears once that the map has loaded, after the MapView has started. */
    public void setMapLoadedListener(MapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded) {
            postLoaded();
        }
    }

    /** Keeps the style JSON; no tiles are drawn, so it changes nothing on screen. */
    public boolean setMapStyle(String style) {
        mapStyle = style;
        return true;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public boolean isModelsEnabled() {
        return modelsEnabled;
    }

    public void setModelsEnabled(boolean enabled) {
        modelsEnabled = enabled;
    }

    public Logo getLogo() {
        return logo;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    /** Called by MapView when it starts: the map counts as loaded from then on. */
    public void onViewStarted() {
        if (!loaded) {
            loaded = true;
            postLoaded();
        }
    }

    /** Draws the placemarks for MapView. */
    public void draw(Canvas canvas) {
        float density = view.getResources().getDisplayMetrics().density;
        for (PlacemarkMapObject placemark : mapObjects.getPlacemarks()) {
            float[] xy = worldToScreen(placemark.getGeometry());
            Bitmap image = placemark.getIcon() == null ? null : placemark.getIcon().getImage();
            if (image == null) {
                canvas.drawCircle(xy[0], xy[1], 8 * density, placemarkPaint);
            } else {
                canvas.drawBitmap(image, xy[0] - image.getWidth() / 2f, xy[1] - image.getHeight() / 2f, null);
            }
        }
    }

    /** Handles MapView's touches: a drag pans the camera, a tap goes to the placemark under it. */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                lastTouchX = touchDownX;
                lastTouchY = touchDownY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - touchDownX, event.getY() - touchDownY) > slop) {
                    dragging = true;
                    cancelPendingMove();
                }
                if (dragging) {
                    pan(event.getX() - lastTouchX, event.getY() - lastTouchY, false);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    pan(event.getX() - lastTouchX, event.getY() - lastTouchY, true);
                } else {
                    tap(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    pan(0, 0, true);
                }
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    void redraw() {
        view.invalidate();
    }

    private void postLoaded() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mapLoadedListener != null) {
                    mapLoadedListener.onMapLoaded(new MapLoadStatistics());
                }
            }
        });
    }

    private void cancelPendingMove() {
        if (pendingMove == null) {
            return;
        }
        handler.removeCallbacks(pendingMove);
        CameraCallback callback = pendingCallback;
        pendingMove = null;
        pendingCallback = null;
        if (callback != null) {
            callback.onMoveFinished(false);
        }
    }

    private void setCameraPosition(CameraPosition position, CameraUpdateSource source, boolean finished) {
        cameraPosition = position;
        redraw();
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, source, finished);
        }
    }

    // The camera target moves against the finger, so the map follows it.
    private void pan(float dx, float dy, boolean finished) {
        Point target = screenToWorld(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy);
        setCameraPosition(new CameraPosition(target, cameraPosition.getZoom(), cameraPosition.getAzimuth(),
                cameraPosition.getTilt()), CameraUpdateSource.GESTURES, finished);
    }

    private void tap(float x, float y) {
        float touchRadius = 24 * view.getResources().getDisplayMetrics().density;
        Point point = screenToWorld(x, y);
        List<PlacemarkMapObject> placemarks = mapObjects.getPlacemarks();
        for (int index = placemarks.size() - 1; index >= 0; index--) {
            PlacemarkMapObject placemark = placemarks.get(index);
            float[] xy = worldToScreen(placemark.getGeometry());
            Bitmap image = placemark.getIcon() == null ? null : placemark.getIcon().getImage();
            float halfWidth = image == null ? touchRadius : Math.max(touchRadius, image.getWidth() / 2f);
            float halfHeight = image == null ? touchRadius : Math.max(touchRadius, image.getHeight() / 2f);
            if (Math.abs(x - xy[0]) <= halfWidth && Math.abs(y - xy[1]) <= halfHeight && placemark.tap(point)) {
                return;
            }
        }
    }

    private double worldSize() {
        return 256.0 * view.getResources().getDisplayMetrics().density * Math.pow(2.0, cameraPosition.getZoom());
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize();
    }

    private double worldY(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1.0 - Math.log(Math.tan(phi) + 1.0 / Math.cos(phi)) / Math.PI) / 2.0 * worldSize();
    }

    private Point screenToWorld(float x, float y) {
        double size = worldSize();
        double worldX = worldX(cameraPosition.getTarget().getLongitude()) + x - view.getWidth() / 2.0;
        double worldY = worldY(cameraPosition.getTarget().getLatitude()) + y - view.getHeight() / 2.0;
        double longitude = worldX / size * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * worldY / size))));
        return new Point(latitude, longitude);
    }

    private float[] worldToScreen(Point point) {
        Point target = cameraPosition.getTarget();
        float x = (float) (worldX(point.getLongitude()) - worldX(target.getLongitude()) + view.getWidth() / 2.0);
        float y = (float) (worldY(point.getLatitude()) - worldY(target.getLatitude()) + view.getHeight() / 2.0);
        return new float[] {x, y};
    }
}
