/*
 * Keeps the last update list in memory and checks it against the app's own version, encoded as a
 * single integer. updateUpdates must run first; until then getLastChanges returns an empty list,
 * isNeedToShowUpdatesScreen returns false and isUpdateObligatory returns null.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor

import rentato.ru.residentcabinetandroid.data.serializers.FeatureSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateSerializer

class UserUpdatesRepositoryImpl : UserUpdatesRepository {
    override var updates: ArrayList<UpdateSerializer>? = null

    /**
     * Computes major*10000 + minor*100 + patch, so "1.34.2" gives 10000 + 3400 + 2 = 13402; minor
     * and patch must stay below 100 to keep the order.
     */
    private fun getCurrentVersion(): Int {
        var v = 0
        val version = "1.34.2".split(".")
        if (version.size >= 2) {
            v += version[0].toInt() * 10000
            v += version[1].toInt() * 100
            if (version.size >= 3) {
                v += version[2].toInt()
            }
        }
        return v
    }

    override fun getLastChanges(): ArrayList<FeatureSerializer> {
        val lastChanges = ArrayList<FeatureSerializer>()
        updates?.let { updates ->
            if (updates.isNotEmpty()) {
                // An entry with no version counts as newer. With 13402 current, entries 14000 and
                // 13500 give the changes of 14000 first, then those of 13500; 13402 itself is
                // skipped.
                updates.filter { getCurrentVersion() < (it.version ?: Int.MAX_VALUE) }
                        .sortedByDescending { it.version }
                        .forEach {
                            lastChanges.addAll(it.changes)
                        }
                return lastChanges
            }
        }
        return ArrayList()
    }

    /**
     * True если пользователь не обновил приложение (в json с последними обновлениями в версии есть последнее обновление)
     * */
    override fun isNeedToShowUpdatesScreen(): Boolean {
        // Unlike the other checks, a missing version here counts as 0, so such an entry never
        // shows the screen.
        updates?.let { updates ->
            return if (updates.isEmpty()) {
                false
            } else updates.any { getCurrentVersion() < (it.version ?: 0) }
        }
        return false
    }

    override fun updateUpdates(listUpdates: ArrayList<UpdateSerializer>?) {
        listUpdates?.let { list ->
            if (updates.isNullOrEmpty()) {
                // A copy is stored, so a later clear does not empty the caller's list; a null
                // argument leaves the state unchanged.
                updates = ArrayList(list)
            } else {
                updates?.let { updates ->
                    updates.clear()
                    updates.addAll(list)
                }
            }
        }
    }

    /**
     * Если List<UpdateSerializer> равен null то флаг неопределен
     * */
    override fun isUpdateObligatory(): Boolean? {
        // An entry is required only when it is both newer than the app and marked obligatory.
        updates?.let { updates ->
            return if (updates.isEmpty()) {
                false
            } else updates.any { getCurrentVersion() < (it.version ?: Int.MAX_VALUE) && it.isObligatory }
        }
        return null
    }
}
