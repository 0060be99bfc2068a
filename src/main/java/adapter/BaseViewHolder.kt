package adapter

import android.view.View
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base of a view wrapper over an inflated block: holds its root view and the account's payment
 * settings (final reading and payment days), resolved from Koin on first use.
 */
abstract class BaseViewHolder(val root: View) : KoinComponent {
    val settings: PaymentInteractor by inject()
}
