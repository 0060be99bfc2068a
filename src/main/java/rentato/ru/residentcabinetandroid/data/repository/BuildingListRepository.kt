/*
 * Searches buildings by name through the shared Retrofit service for one page. Location and radius
 * filters stay unset, and page size keeps the interface default of 20.
 */
package rentato.ru.residentcabinetandroid.data.repository

import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import io.reactivex.Observable

object BuildingListRepository {

    fun searchBuildingListByName(text: String, page: Int): Observable<BaseListResponseSerializer<BuildingSerializer>> {
        return ServerRepository.service.getBuildingList(
                searchText = text,
                page = page
            )
    }

}
