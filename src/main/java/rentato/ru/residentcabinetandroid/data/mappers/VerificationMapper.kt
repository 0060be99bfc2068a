/*
 * Maps confidant serializers to ConfidantsModel, copying uid and role and moving the snake_case
 * name fields into camelCase ones; mapConfidants applies map to each item in order.
 */
package rentato.ru.residentcabinetandroid.data.mappers

import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel
import rentato.ru.residentcabinetandroid.data.serializers.ConfidantsSerializer

fun ArrayList<ConfidantsSerializer>.mapConfidants(): ArrayList<ConfidantsModel> {
    return map { it.map() } as ArrayList<ConfidantsModel>
}

fun ConfidantsSerializer.map(): ConfidantsModel {
    return ConfidantsModel(
        _uid = _uid,
        role = role,
        firstName = first_name,
        lastName = last_name,
        middleName = middle_name,
    )
}
