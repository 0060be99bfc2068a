/*
 * Resolves Crashlytics from koinComponent's Koin container on every call; it fails if no
 * definition is registered.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.list

import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import org.koin.core.component.KoinComponent

class TicketListAdapterSpecialInject1(
	val koinComponent: KoinComponent
) : () -> Crashlytics by { koinComponent.getKoin().get() }
