/*
 * Drives the address-picking screen in three ways: paged text search for buildings, a cluster
 * request for a map area, and filling the bottom sheet once a building is picked. Both network
 * methods first check for an active network. They then add the Rx subscription to requests and
 * pass results to separate success and error objects, each built with this presenter. searchText
 * and searchPage carry paging state from one text search to the next. polygonSerializer keeps the
 * last map area between range requests, and networkErrorShown holds back repeated offline
 * snackbars for range requests.
 */
package rentato.ru.residentcabinetandroid.presenter

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.bindView
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.repository.BuildingListRepository
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.DistancesModel
import rentato.ru.residentcabinetandroid.data.serializers.PolygonForSearchSerializer
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment

import rentato.ru.residentcabinetandroid.common.ioToMain
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.disposables.Disposable

import app.address.listeners.SelectAddressCallbacks

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelectAddressPresenter(
        view: SelectAddressFragment,
        private val context: Context?
) : KoinComponent {

    /**
     * Gets exceptions thrown while a request is being built or subscribed. Errors emitted later go
     * to the error callback objects instead.
     */
    val crashlytics: Crashlytics by inject()

    /**
     * Stored as the callbacks interface, but several methods cast it back to
     * SelectAddressFragment. The constructor only accepts that fragment, so the casts hold.
     */
    val view: SelectAddressCallbacks = view

    /**
     * Read once at construction, so the fragment's binding must already exist when the presenter
     * is created.
     */
    private val parentView: RelativeLayout = view.binding.parentView

    /**
     * Last building passed to showBuilding; it stays null until the first pick.
     */
    var building: BuildingSerializer? = null

    /**
     * Every subscription started by searchAddress or searchAddressByRange is appended here, so
     * they can be disposed together.
     */
    val requests = ArrayList<Disposable>()
    /**
     * Reused as the request body. When a call passes isPolygon = false, the previous polygon and
     * distances are sent again.
     */
    private val polygonSerializer = PolygonForSearchSerializer()
    private val distances = DistancesModel()
    /**
     * Paging works by repeating the query: "Len" asks for page 1, "Len" again asks for page 2, and
     * "Lena" starts again at page 1.
     */
    var searchText = ""
    var searchPage = 1

    /**
     * Set when the offline snackbar for range requests is shown. While it stays true, later
     * offline range calls show nothing.
     */
    private var networkErrorShown = false

    /** The cluster pins on the map, replaced by each cluster answer, and the listener of their taps. */
    val clusterPlacemarks = ArrayList<com.yandex.mapkit.map.PlacemarkMapObject>()
    val clusterTapListener = SelectAddressClusterTap(this)

    /**
     * Stores the building and shows the number input and continue button. It then expands the
     * bottom sheet, fills the title, icon and hint for a house or a parking, adjusts margins and
     * closes the search.
     */
    fun showBuilding(building: BuildingSerializer) {
        this.building = building
        val f = (view as SelectAddressFragment).binding
        f.apartmentNumberEditText.show()
        f.apartmentNumberImageView.show()
        f.continueButton.show()
        view.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        val addressStr = building.addressFormats.startingWithStreet
        f.addressTextView.text = addressStr

        // Clears any earlier tint on the house image and restores the normal address text colour.
        f.houseImageView.colorFilter = null
        f.addressTextView.setTextColor(ContextCompat.getColor(view.requireContext(), R.color.colorPrimaryText))
        // buildingType wins over type, and the value 2 or 4 selects the parking texts. For
        // example, buildingType = null with type = 4 gives parking, while buildingType = 3 gives
        // house whatever type holds. If both are null, the title, icon and hint keep their
        // previous values.
        if (building.buildingType != null) {
            if (building.buildingType!! != 2 && building.buildingType != 4)  {
                f.bsTitleView.text = view.getString(R.string.house)
                f.houseImageView.setImageDrawable(ContextCompat.getDrawable(
                        view.requireContext(),
                        R.drawable.ic_mini_house
                ))
                f.apartmentNumberEditText.hint = view.getString(R.string.apartment_number)
                // The typed number is cleared whenever a new building is picked.
                f.apartmentNumberEditText.setText("")
            } else {
                f.bsTitleView.text = view.getString(R.string.parking)
                f.houseImageView.setImageDrawable(ContextCompat.getDrawable(
                        view.requireContext(),
                        2131231081
                ))
                f.apartmentNumberEditText.hint = view.getString(R.string.parking_number)
                f.apartmentNumberEditText.setText("")
            }
        } else if (building.type != null) {
            if (building.type == 2 || building.type == 4) {
                f.bsTitleView.text = view.getString(R.string.parking)
                f.houseImageView.setImageDrawable(ContextCompat.getDrawable(
                        view.requireContext(),
                        2131231081
                ))
                f.apartmentNumberEditText.hint = view.getString(R.string.parking_number)
                f.apartmentNumberEditText.setText("")
            } else {
                f.bsTitleView.text = view.getString(R.string.house)
                f.houseImageView.setImageDrawable(ContextCompat.getDrawable(
                        view.requireContext(),
                        R.drawable.ic_mini_house
                ))
                f.apartmentNumberEditText.hint = view.getString(R.string.apartment_number)
                f.apartmentNumberEditText.setText("")
            }
        }

        // The number icon and its accent tint are set the same way for every building type.
        f.apartmentNumberImageView.setImageDrawable(
            ContextCompat.getDrawable(
                view.requireContext(),
                2131231082
            )
        )
        f.apartmentNumberImageView.setColorFilter(
                ContextCompat.getColor(
                        view.requireContext(),
                        R.color.colorAccentLight
                )
        )
        // Margins are given in dp and converted to pixels by screen density. At density 2.0, the
        // values 8, 16 and 12 become 16, 32 and 24 px; toInt drops any fraction.
        val params = f.addressTextView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
                (8 * view.resources.displayMetrics.density).toInt(),
                0,
                (16 * view.resources.displayMetrics.density).toInt(),
                (12 * view.resources.displayMetrics.density).toInt()
        )
        f.addressTextView.layoutParams = params
        // Runs last, after the sheet has been filled.
        view.closeSearch()
    }

    fun searchAddress(text: String) {
        // Repeating the same text requests the next page; a different text resets to page 1 and
        // hides the loading indicator.
        val isNext = (text == searchText)
        if (isNext) {
            searchPage++
        } else {
            (view as SelectAddressFragment).hideLoading()
            searchPage = 1
            searchText = text
        }
        // Only checks that a network exists: API 23 and later uses activeNetwork, older versions
        // use activeNetworkInfo. Whether the internet is actually reachable is not checked.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if ((Build.VERSION.SDK_INT >= 23 && cm.activeNetwork != null) ||
                (Build.VERSION.SDK_INT < 23 && cm.activeNetworkInfo != null)) {
            // Tells the success callback whether this answer is page 1 of a query.
            val first = searchPage == 1
            try {
                // bindView ties the subscription to the view before it is subscribed.
                requests.add(ioToMain(BuildingListRepository.searchBuildingListByName(
                        text,
                        searchPage
                ))
                        .bindView(view)
                        .subscribe(
                                SelectAddressSearchSuccess(
                                        this,
                                        first
                                ),
                                SelectAddressSearchError(this)
                        )
                )
            } catch (e: Throwable) {
                // Failures while building the chain are only logged, so the caller sees no error.
                crashlytics.logException(e)
            }
        } else {
            // searchText and searchPage were already updated above. A later call with the same
            // text therefore asks for the following page.
            val msg = (view as Fragment).getString(R.string.network_error)
            (view as SelectAddressFragment).showMessage(msg)
        }
    }

    /**
     * Also creates a Java overload without isPolygon, which then defaults to true.
     */
    @JvmOverloads
    fun searchAddressByRange(
            x1: Double,
            y1: Double,
            x2: Double,
            y2: Double,
            x3: Double,
            y3: Double,
            x4: Double,
            y4: Double,
            d1: Double,
            d2: Double,
            d3: Double,
            d4: Double,
            d5: Double,
            d6: Double,
            d7: Double,
            isPolygon: Boolean = true
    ) {
        if (isPolygon) {
            // Each corner is sent as (y, x)
            polygonSerializer.polygon = arrayListOf(
                    y1,
                    x1,
                    y2,
                    x2,
                    y3,
                    x3,
                    y4,
                    x4
            )
            // d1 to d7 fill the pin fields in this order. The same DistancesModel instance is
            // mutated and attached on every call.
            distances.pin1 = d1
            distances.pin9 = d2
            distances.pin99 = d3
            distances.pin999 = d4
            distances.pin9999 = d5
            distances.pin99999 = d6
            distances.pin999999 = d7
            polygonSerializer.distances = distances
        }
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if ((Build.VERSION.SDK_INT >= 23 && cm.activeNetwork != null) ||
                (Build.VERSION.SDK_INT < 23 && cm.activeNetworkInfo != null)) {
            try {
                // Unlike the text search, this chain is not passed through bindView. Answers go to
                // the range success and error objects.
                requests.add(ioToMain(ServerRepository.service.getMapCluster(polygonSerializer))
                        .subscribe(
                                SelectAddressSearchByRangeSuccess(this),
                                SelectAddressSearchByRangeError(this)
                        )
                )
            } catch (e: Throwable) {
                crashlytics.logException(e)
            }
        } else {
            // The flag is set before the snackbar appears. Its retry action is built with the
            // corners and distances given to this call.
            if (!networkErrorShown) {
                networkErrorShown = true
                parentView.showSnackbar(
                        parentView.context.getString(R.string.network_error),
                        SelectAddressSearchByRangeRetry(
                                this,
                                x1,
                                y1,
                                x2,
                                y2,
                                x3,
                                y3,
                                x4,
                                y4,
                                d1,
                                d2,
                                d3,
                                d4,
                                d5,
                                d6,
                                d7
                        ),
                        (view as Fragment).getString(R.string.reply),
                        true
                )
            }
        }
    }
}
