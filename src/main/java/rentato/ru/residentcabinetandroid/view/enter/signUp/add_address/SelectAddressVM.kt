/*
 * Holds the address-selection state for sign-up: injected use cases, a building list, the search
 * polygon and distances, and single-event LiveData channels for the screen. createVirtualAccount
 * launches runCreateVirtualAccount through sendRequest, and the outcome comes back on
 * resultSubject as a building, flat and success-flag triple.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.repository.main.usecase.GetBuildingListUseCase
import rentato.ru.residentcabinetandroid.data.repository.main.usecase.GetMapClusterUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.CreateVirtualAccountUseCase
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.MapClusterSerializer as CountVirtualAccountSerializer
import rentato.ru.residentcabinetandroid.data.serializers.DistancesModel
import rentato.ru.residentcabinetandroid.data.serializers.PolygonForSearchSerializer
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import org.koin.core.component.inject
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel.Companion.sendRequest

class SelectAddressVM : BaseViewModel() {
    /**
     * The Boolean is true when createVirtualAccountSuccess publishes and false when
     * createVirtualAccountFailure publishes.
     */
    val resultSubject = SingleEventLiveData<Triple<BuildingSerializer?, String, Boolean>>()
    /**
     * This use case is public because runCreateVirtualAccount, an extension declared in another
     * file, reads it. Like the other use cases, it is resolved on the first read of value.
     */
    val createVirtualAccountUseCase: Lazy<CreateVirtualAccountUseCase> =
        inject()
    private val getMapClusterUseCase: Lazy<GetMapClusterUseCase> =
        inject()
    private val getBuildingListUseCase: Lazy<GetBuildingListUseCase> =
        inject()
    val buildings = ArrayList<BuildingSerializer>()
    var polygon = PolygonForSearchSerializer()
    var distances = DistancesModel()
    /**
     * CountVirtualAccountSerializer is an import alias; the element type is MapClusterSerializer.
     */
    val serviceLiveData = SingleEventLiveData<List<CountVirtualAccountSerializer>>()
    val cameraPositionLatitude = SingleEventLiveData<Double>()
    val cameraPositionLongitude = SingleEventLiveData<Double>()
    val polygonSubject = SingleEventLiveData<PolygonForSearchSerializer>()

    /** Links a virtual account for the building and flat; the answer arrives on resultSubject. */
    fun createVirtualAccount(building: BuildingSerializer?, flatNumber: String) {
        // The lambda captures building and flatNumber so that the failure path can echo them back
        // in its result.
        sendRequest { runCreateVirtualAccount(building, flatNumber) }
    }
}
