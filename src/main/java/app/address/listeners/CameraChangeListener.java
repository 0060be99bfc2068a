package app.address.listeners;

import android.view.animation.Animation;

import rentato.ru.residentcabinetandroid.presenter.SelectAddressPresenter;
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateSource;
import com.yandex.mapkit.map.Map;

public final class CameraChangeListener implements CameraListener {
    public final SelectAddressFragment fragment;

    public CameraChangeListener(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateSource updateSource,
            boolean finished) {
        SelectAddressFragment fragment = this.fragment;
        // Collapse the bottom sheet (state 4) unless the move was requested by the app (source ordinal 1)
        if (fragment.getBottomSheetBehavior().J != 4 && updateSource.ordinal() != 1) {
            fragment.getBottomSheetBehavior().D(4);
        }
        // Intermediate camera updates only collapse the sheet; the pin animation and search run
        // once per finished move.
        if (finished) {
            // The pin animation restarts on every finished move.
            fragment.getBinding().pinView.startAnimation((Animation) fragment.pinAnimation.getValue());
            // Search addresses within the visible map region once the camera stops
            SelectAddressPresenter.searchByRangeWithPolygon(fragment.getPresenter(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getTopLeft().getLatitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getTopLeft().getLongitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getTopRight().getLatitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getTopRight().getLongitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getBottomRight().getLatitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getBottomRight().getLongitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getBottomLeft().getLatitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getBottomLeft().getLongitude(),
                    fragment.pixelsToMeters(((Number) fragment.pixelOffset.getValue()).doubleValue()),
                    fragment.pixelsToMeters(((Number) fragment.pinIcon0Height.getValue()).doubleValue()),
                    fragment.pixelsToMeters(((Number) fragment.pinIcon1Height.getValue()).doubleValue()),
                    fragment.pixelsToMeters(((Number) fragment.pinIcon2Height.getValue()).doubleValue()),
                    fragment.pixelsToMeters(((Number) fragment.pinIcon3Height.getValue()).doubleValue()),
                    fragment.pixelsToMeters(fragment.getPinIcon4Height()),
                    fragment.pixelsToMeters(fragment.getPinIcon4Height()));
        }
    }
}
