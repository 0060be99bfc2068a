package app.address.listeners;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.databinding.FragmentSelectAddressBinding;
import rentato.ru.residentcabinetandroid.presenter.SelectAddressPresenter;
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;

import callbacks.ToggleListener;

import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.mapview.MapView;

/**
 * Bridges a permission result and a camera-moving toggle back to the owning fragment.
 */
public final class LocationPermissionCallback implements ToggleListener, androidx.activity.result.a_2 {
    public final SelectAddressFragment fragment;

    public LocationPermissionCallback(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object result) {
        // Unboxing throws if the result is not a Boolean or is null.
        Boolean isGranted = (Boolean) result;
        SelectAddressFragment fragment = this.fragment;
        // When granted, the fragment shows demo mode, reveals the auto-locate button and moves to
        // the last location.
        if (isGranted) {
            ((NewMainActivity) fragment.c1()).showDemoMode();
            ExtenstionsKt.show(fragment.getBinding().fabAutoLocating);
            fragment.moveToLastLocation(true);
        } else {
            // When denied, the camera stays where it is and the auto-location button is hidden.
            FragmentSelectAddressBinding binding = fragment.getBinding();
            Map map = binding.mapView.getMap();
            MapView mapView = binding.mapView;
            map.move(mapView.getMap().getCameraPosition());
            // Without the permission, search addresses within the currently visible map region
            SelectAddressPresenter.searchByRangeWithPolygon(fragment.getPresenter(),
                    mapView.getMap().getVisibleRegion().getTopLeft().getLatitude(),
                    mapView.getMap().getVisibleRegion().getTopLeft().getLongitude(),
                    mapView.getMap().getVisibleRegion().getTopRight().getLatitude(),
                    mapView.getMap().getVisibleRegion().getTopRight().getLongitude(),
                    mapView.getMap().getVisibleRegion().getBottomRight().getLatitude(),
                    mapView.getMap().getVisibleRegion().getBottomRight().getLongitude(),
                    mapView.getMap().getVisibleRegion().getBottomLeft().getLatitude(),
                    mapView.getMap().getVisibleRegion().getBottomLeft().getLongitude(),
                    fragment.pixelsToMeters(((Number) fragment.pixelOffset.getValue()).doubleValue()),
                    fragment.pixelsToMeters(((Number) fragment.pinIcon0Height.getValue()).doubleValue()),
                    fragment.pixelsToMeters(((Number) fragment.pinIcon1Height.getValue()).doubleValue()),
                    fragment.pixelsToMeters(((Number) fragment.pinIcon2Height.getValue()).doubleValue()),
                    fragment.pixelsToMeters(((Number) fragment.pinIcon3Height.getValue()).doubleValue()),
                    fragment.pixelsToMeters(fragment.getPinIcon4Height()),
                    fragment.pixelsToMeters(fragment.getPinIcon4Height()));
            ExtenstionsKt.hide(binding.fabAutoLocating);
        }
    }

    @Override
    public final void onToggled(boolean moving) {
        SelectAddressFragment fragment = this.fragment;
        fragment.cameraMoving = moving;
    }
}
