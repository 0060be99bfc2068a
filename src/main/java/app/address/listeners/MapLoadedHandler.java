/*
 * Keeps the map view hidden until the map has finished loading and shows it in the load callback.
 * The load statistics are not used.
 */
package app.address.listeners;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;

import com.yandex.mapkit.map.MapLoadStatistics;
import com.yandex.mapkit.map.MapLoadedListener;

public final class MapLoadedHandler implements MapLoadedListener {
    public final SelectAddressFragment fragment;

    public MapLoadedHandler(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapLoaded(MapLoadStatistics statistics) {
        SelectAddressFragment fragment = this.fragment;
        ExtenstionsKt.show(fragment.getBinding().mapView);
    }
}
