/*
 * Passes every call straight through to a UserUpdatesRepository, with no logic of its own.
 * Results, including a null from isUpdateObligatory, reach the caller unchanged.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor

import rentato.ru.residentcabinetandroid.data.serializers.FeatureSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateSerializer

class UserUpdatesInteractor(private val repository: UserUpdatesRepository) {

    fun getLastChanges(): ArrayList<FeatureSerializer> {
        return repository.getLastChanges()
    }

    fun updateUpdates(listUpdates: ArrayList<UpdateSerializer>?) {
        return repository.updateUpdates(listUpdates)
    }

    fun isNeedToShowUpdatesScreen(): Boolean {
        return repository.isNeedToShowUpdatesScreen()
    }

    /**
     * Null means the repository holds no update list yet, not that the update is optional.
     */
    fun isUpdateObligatory(): Boolean? {
        return repository.isUpdateObligatory()
    }

}
