/*
 * Follows camera moves on the address map. Any move not made by the app collapses the bottom
 * sheet. When a move finishes, it starts the pin's fade-in animation and asks the presenter for
 * addresses inside the visible map region, passing pin sizes converted from pixels to map
 * distance.
 */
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
        if (fragment.getBottomSheetBehavior().getState() != 4 && updateSource.ordinal() != 1) {
            fragment.getBottomSheetBehavior().setState(4);
        }
        // finished is true only when the camera stops, so the animation and the search below run
        // once per move rather than on every intermediate position.
        if (finished) {
            // The search takes the four corners as latitude and longitude pairs in the order
            // top-left, top-right, bottom-right, bottom-left, then seven pin distances; the last
            // two are both computed from getPin99999.
            fragment.getBinding().pinView.startAnimation(fragment.getMiniProgressBarFadeInAnim());
            // Search addresses within the visible map region once the camera stops
            fragment.getPresenter().searchAddressByRange(
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getTopLeft().getLatitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getTopLeft().getLongitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getTopRight().getLatitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getTopRight().getLongitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getBottomRight().getLatitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getBottomRight().getLongitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getBottomLeft().getLatitude(),
                    fragment.getBinding().mapView.getMap().getVisibleRegion().getBottomLeft().getLongitude(),
                    fragment.pixelsToMapDistance(fragment.getPin1()),
                    fragment.pixelsToMapDistance(fragment.getPin9()),
                    fragment.pixelsToMapDistance(fragment.getPin99()),
                    fragment.pixelsToMapDistance(fragment.getPin999()),
                    fragment.pixelsToMapDistance(fragment.getPin9999()),
                    fragment.pixelsToMapDistance(fragment.getPin99999()),
                    fragment.pixelsToMapDistance(fragment.getPin99999()));
        }
    }
}
