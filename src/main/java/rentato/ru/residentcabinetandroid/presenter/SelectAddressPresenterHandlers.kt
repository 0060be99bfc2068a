package rentato.ru.residentcabinetandroid.presenter

import android.view.View
import app.address.listeners.BuildingRequest
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider
import io.reactivex.functions.Consumer
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.MapClusterSerializer
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment

/**
 * A page of the building search: the first page replaces the list and starts it with the total
 * count (mode 3); address rows are mode 1, and a loading row (mode 2) asks for the next page while
 * the server has one.
 */
class SelectAddressSearchSuccess(
    private val presenter: SelectAddressPresenter,
    private val first: Boolean,
) : Consumer<BaseListResponseSerializer<BuildingSerializer>> {

    override fun accept(page: BaseListResponseSerializer<BuildingSerializer>) {
        val fragment = presenter.view as SelectAddressFragment
        val items = fragment.addressAdapter.items
        if (first) {
            items.clear()
            items.add(BuildingRequest(3, null, page.count))
        }
        items.removeAll { it.mode == 2 }
        page.results.forEach { items.add(BuildingRequest(1, it, 0)) }
        if (page.pageNext != null) items.add(BuildingRequest(2, null, 0))
        fragment.binding.addressSearchEmptyView.visibility =
            if (first && page.results.isEmpty()) View.VISIBLE else View.GONE
        fragment.addressAdapter.notifyDataSetChanged()
    }
}

/** A failed building search: logged and shown on the screen. */
class SelectAddressSearchError(private val presenter: SelectAddressPresenter) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        presenter.crashlytics.logException(throwable)
        presenter.view.showError(throwable)
    }
}

/**
 * The buildings inside the visible region: one pin per cluster, its icon by the number of buildings
 * it holds. Tapping a single building's pin selects it; tapping a group zooms in on it.
 */
class SelectAddressSearchByRangeSuccess(private val presenter: SelectAddressPresenter) :
    Consumer<ArrayList<MapClusterSerializer>> {

    override fun accept(clusters: ArrayList<MapClusterSerializer>) {
        val fragment = presenter.view as SelectAddressFragment
        val mapObjects = fragment.binding.mapView.map.mapObjects
        presenter.clusterPlacemarks.forEach { mapObjects.remove(it) }
        presenter.clusterPlacemarks.clear()
        clusters.forEach { cluster ->
            val center = cluster.center ?: return@forEach
            if (center.size < 2) return@forEach
            val count = cluster.count ?: 0
            val icon = when {
                count <= 1 -> R.drawable.ic_pin_0
                count <= 9 -> R.drawable.ic_pin_1
                count <= 99 -> R.drawable.ic_pin_2
                count <= 999 -> R.drawable.ic_pin_3
                else -> R.drawable.ic_pin_4
            }
            val placemark = mapObjects.addPlacemark(
                Point(center[0], center[1]),
                ImageProvider.fromResource(fragment.requireContext(), icon),
            )
            placemark.userData = cluster
            placemark.addTapListener(presenter.clusterTapListener)
            presenter.clusterPlacemarks.add(placemark)
        }
    }
}

/** Taps on the cluster pins; each pin carries its cluster as user data. */
class SelectAddressClusterTap(private val presenter: SelectAddressPresenter) : MapObjectTapListener {

    override fun onMapObjectTap(mapObject: com.yandex.mapkit.map.MapObject, point: Point): Boolean {
        val cluster = mapObject.userData as? MapClusterSerializer ?: return false
        val center = cluster.center ?: return false
        val fragment = presenter.view as SelectAddressFragment
        val building = cluster.building
        if (building != null) {
            fragment.moveCameraTo(building, 1, center[0], center[1], 0.0, true)
        } else {
            fragment.moveCameraTo(null, 2, center[0], center[1], cluster.maxDistanceToPoint, true)
        }
        return true
    }
}

/** A failed cluster request is only logged; the next camera stop asks again. */
class SelectAddressSearchByRangeError(private val presenter: SelectAddressPresenter) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        presenter.crashlytics.logException(throwable)
    }
}

/** The retry action of the offline snackbar: the same cluster request again. */
class SelectAddressSearchByRangeRetry(
    private val presenter: SelectAddressPresenter,
    private val x1: Double, private val y1: Double, private val x2: Double, private val y2: Double,
    private val x3: Double, private val y3: Double, private val x4: Double, private val y4: Double,
    private val d1: Double, private val d2: Double, private val d3: Double, private val d4: Double,
    private val d5: Double, private val d6: Double, private val d7: Double,
) : () -> Unit {

    override fun invoke() {
        presenter.searchAddressByRange(x1, y1, x2, y2, x3, y3, x4, y4, d1, d2, d3, d4, d5, d6, d7)
    }
}
