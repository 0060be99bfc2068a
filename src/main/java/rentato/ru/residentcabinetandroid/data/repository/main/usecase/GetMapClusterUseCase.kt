/*
 * Takes the polygon out of Parameters and forwards it to MainRepository.getMapCluster, returning
 * the flow of cluster lists uncollected.
 */
package rentato.ru.residentcabinetandroid.data.repository.main.usecase

import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepository
import rentato.ru.residentcabinetandroid.data.serializers.MapClusterSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PolygonForSearchSerializer

import java.util.ArrayList

import app.usecase.SuspendUseCaseBase

import kotlinx.coroutines.flow.Flow

class GetMapClusterUseCase (private val repository: MainRepository
) : SuspendUseCaseBase<GetMapClusterUseCase.Companion.Parameters, Flow<ArrayList<MapClusterSerializer>>>() {

    companion object {
        data class Parameters(val cluster: PolygonForSearchSerializer)
    }

    /**
     * This only builds the flow. With MainRepositoryImpl, the cluster request runs when the caller
     * collects it.
     */
    suspend operator fun invoke(parameters: Parameters): Flow<ArrayList<MapClusterSerializer>> {
        return repository.getMapCluster(parameters.cluster)
    }
}
