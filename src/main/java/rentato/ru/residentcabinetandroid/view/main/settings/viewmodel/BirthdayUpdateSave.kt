/*
 * Stores the given birthday locally through the user repository, then raises the birthday-updated
 * event.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import rentato.ru.residentcabinetandroid.data.repository.UserRepository

internal fun PersonalDataVM.saveBirthday(day: Int, month: Int, year: Int) {
    UserRepository.updateBirthdayLocale(day, month, year)
    birthdayUpdated.value = true
}
