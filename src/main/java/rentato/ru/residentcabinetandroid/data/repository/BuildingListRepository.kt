package rentato.ru.residentcabinetandroid.data.repository

import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import xc.m_2

object BuildingListRepository {

    /**
     * Uses the default coordinates, radius and page size of getBuildingList; only search text and
     * page are sent.
     */
    fun searchBuildingListByName(text: String, page: Int): m_2<BaseListResponseSerializer<BuildingSerializer>> {
        return ServerRepository.service.getBuildingList(
                searchText = text,
                page = page
            )
    }

}
