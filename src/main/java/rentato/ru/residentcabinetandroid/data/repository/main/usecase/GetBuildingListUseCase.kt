/*
 * Puts the building-search arguments into one Parameters value and hands them to
 * MainRepository.getBuildingList. It returns that flow without collecting it.
 */
package rentato.ru.residentcabinetandroid.data.repository.main.usecase

import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepository
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer

import app.usecase.SuspendUseCaseBase

import kotlinx.coroutines.flow.Flow

class GetBuildingListUseCase(private val repository: MainRepository) :
    SuspendUseCaseBase<GetBuildingListUseCase.Companion.Parameters, Flow<BaseListResponseSerializer<BuildingSerializer>>>() {

    companion object {
        /**
         * lat, lon and range are nullable and are passed through as they are. page and pageSize
         * also go to the repository unchanged, so any paging convention belongs to the repository.
         */
        data class Parameters(val searchText: String, val lat: Double?, val lon: Double?, val range: Int?, val page: Int, val pageSize: Int)
    }

    suspend operator fun invoke(parameters: Parameters): Flow<BaseListResponseSerializer<BuildingSerializer>> {
        return repository.getBuildingList(parameters.searchText, parameters.lat, parameters.lon, parameters.range, parameters.page, parameters.pageSize)
    }
}
