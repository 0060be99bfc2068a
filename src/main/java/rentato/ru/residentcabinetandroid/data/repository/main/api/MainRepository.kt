package rentato.ru.residentcabinetandroid.data.repository.main.api

import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.MapClusterSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PolygonForSearchSerializer
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow; the request runs when the flow is collected, per the implementation.
 */
interface MainRepository {

    /**
     * Возвращает список адресов по переданным данным
     * @param searchText - текст для поиска зданий
     * @param page - какую страницу ПЕРЕГРУЗИТЬ
     * @param pageSize - размер страницы
     * @return Flow
     */
    suspend fun getBuildingList(
        searchText: String = "",
        lat: Double? = null,
        lon: Double? = null,
        range: Int? = null,
        page: Int = 1,
        pageSize: Int = 20
    ): Flow<BaseListResponseSerializer<BuildingSerializer>>


    /**
     * Возвращает список зданий для маппера с маркерами
     * @param cluster - полигон с координатами для поиска
     * @return Flow
     */
    suspend fun getMapCluster(cluster: PolygonForSearchSerializer): Flow<ArrayList<MapClusterSerializer>>


    /**
     * Регистрация девайса в пушах
     * @param pushToken - пуш токен
     * @param deviceId - id
     * @param timeOffset - смещение времени
     * @param platform - платформа
     * @return Flow
     */
    suspend fun registrateDeviceToPush(
        pushToken: String,
        deviceId: String,
        platform: String = "android",
        timeOffset: String
    ): Flow<Any>


    /**
     * Отметить что все билеты для данного пользователя просмотрены
     * @param accountId - id аккаунта
     * @return Flow
     */
    suspend fun markTicketsAreViewed(accountId: String): Flow<Any>
}
