/*
 * Adapts MainApi calls to Flow: each repository method builds a cold flow that makes one api call
 * when collected and emits the result as its only value. flowOn(Dispatchers.IO) moves that call
 * onto the IO dispatcher while the collector keeps its own context. An exception thrown by the
 * call reaches the collector.
 */
package rentato.ru.residentcabinetandroid.data.repository.main.api

import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.MapClusterSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PolygonForSearchSerializer

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MainRepositoryImpl(private val api: MainApi) : MainRepository {

    override suspend fun getBuildingList(searchText: String,
                                         lat: Double?,
                                         lon: Double?,
                                         range: Int?,
                                         page: Int,
                                         pageSize: Int): Flow<BaseListResponseSerializer<BuildingSerializer>> {
        // Nothing is requested here. The api call happens only when the flow is collected, so
        // collecting the same flow twice sends the request twice.
        return flow {
            emit(api.getBuildingList(searchText, lat, lon, range, page, pageSize))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getMapCluster(cluster: PolygonForSearchSerializer)
        : Flow<ArrayList<MapClusterSerializer>> {
        return flow { emit(api.getMapCluster(cluster)) }.flowOn(Dispatchers.IO)
    }

    override suspend fun markTicketsAreViewed(accountId: String): Flow<Any> {
        return flow { emit(api.markTicketsAreViewed(accountId)) }.flowOn(Dispatchers.IO)
    }

    override suspend fun registrateDeviceToPush(pushToken: String,
                                                deviceId: String,
                                                platform: String,
                                                timeOffset: String): Flow<Any> {
        // All four strings, including platform, are passed on unchanged.
        return flow { emit(api.registrateDeviceToPush(pushToken, deviceId, platform, timeOffset)) }.flowOn(Dispatchers.IO)
    }
}
