/*
 * Holds the update list received from the server and answers version-based questions about it.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor

import rentato.ru.residentcabinetandroid.data.serializers.FeatureSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateSerializer

interface UserUpdatesRepository {
    fun getLastChanges(): ArrayList<FeatureSerializer>
    /**
     * Callers set this through updateUpdates, which fills it with a copy of the given list.
     */
    var updates: ArrayList<UpdateSerializer>?
    fun updateUpdates(listUpdates: ArrayList<UpdateSerializer>?)
    fun isNeedToShowUpdatesScreen(): Boolean
    fun isUpdateObligatory(): Boolean?
}
