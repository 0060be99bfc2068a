/*
 * Serves two callbacks for the address-selection fragment. The location-permission result either
 * switches the main activity to demo mode, shows the auto-locate button and moves to the last
 * known location, or, if permission is denied, searches addresses inside the map region already on
 * screen and hides that button. The keyboard-visibility callback passes its flag to the fragment
 * through setCameraMoving.
 */
package app.address.listeners;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.databinding.FragmentSelectAddressBinding;
import rentato.ru.residentcabinetandroid.presenter.SelectAddressPresenter;
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.mapview.MapView;

public final class LocationPermissionCallback implements KeyboardVisibilityEventListener, androidx.activity.result.ActivityResultCallback<Boolean> {
    public final SelectAddressFragment fragment;

    public LocationPermissionCallback(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        // The result is unboxed in the test below, so a null result would throw a
        // NullPointerException.
        Boolean isGranted = result;
        SelectAddressFragment fragment = this.fragment;
        // The granted path casts the host activity to NewMainActivity, so it only works when the
        // fragment sits in that activity.
        if (isGranted) {
            ((NewMainActivity) fragment.requireActivity()).showDemoMode();
            ExtenstionsKt.show(fragment.getBinding().fabAutoLocating);
            fragment.moveToLastLocation(true);
        } else {
            FragmentSelectAddressBinding binding = fragment.getBinding();
            Map map = binding.mapView.getMap();
            MapView mapView = binding.mapView;
            // Moves the camera to the position it already has.
            map.move(mapView.getMap().getCameraPosition());
            // Without the permission, search addresses within the currently visible map region
            fragment.getPresenter().searchAddressByRange(
                    mapView.getMap().getVisibleRegion().getTopLeft().getLatitude(),
                    mapView.getMap().getVisibleRegion().getTopLeft().getLongitude(),
                    mapView.getMap().getVisibleRegion().getTopRight().getLatitude(),
                    mapView.getMap().getVisibleRegion().getTopRight().getLongitude(),
                    mapView.getMap().getVisibleRegion().getBottomRight().getLatitude(),
                    mapView.getMap().getVisibleRegion().getBottomRight().getLongitude(),
                    mapView.getMap().getVisibleRegion().getBottomLeft().getLatitude(),
                    mapView.getMap().getVisibleRegion().getBottomLeft().getLongitude(),
                    fragment.pixelsToMapDistance(fragment.getPin1()),
                    fragment.pixelsToMapDistance(fragment.getPin9()),
                    fragment.pixelsToMapDistance(fragment.getPin99()),
                    fragment.pixelsToMapDistance(fragment.getPin999()),
                    fragment.pixelsToMapDistance(fragment.getPin9999()),
                    fragment.pixelsToMapDistance(fragment.getPin99999()),
                    fragment.pixelsToMapDistance(fragment.getPin99999()));
            // Without the permission the auto-locate button is hidden, the reverse of the granted
            // path.
            ExtenstionsKt.hide(binding.fabAutoLocating);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean moving) {
        SelectAddressFragment fragment = this.fragment;
        // The keyboard-visible flag is stored as the fragment's camera-moving state.
        fragment.setCameraMoving(moving);
    }
}
