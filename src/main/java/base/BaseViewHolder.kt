/*
 * Gives list rows lazy access to the payment, user and insurance interactors. Each one is built at
 * most once per holder, by its provider constructed with this holder, when first read; nothing is
 * resolved at construction. The three get-only properties are aliases that return those same
 * instances.
 */
package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.component.KoinComponent
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.InsuranceInteractorProvider
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentInteractorProvider
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.UserInteractorProvider

/**
 * Common superclass of the app's list view holders: the shared interactors are taken from Koin on
 * first use.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view), KoinComponent {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * instance.
     */
    val paymentRepository: PaymentInteractor by lazy { PaymentInteractorProvider(this).invoke() }
    val accountRepository: UserInteractor by lazy { UserInteractorProvider(this).invoke() }
    val insuranceRepository: InsuranceInteractor by lazy { InsuranceInteractorProvider(this).invoke() }
    /**
     * Reading an alias first also triggers creation of the underlying lazy value.
     */
    val insuranceInfo: InsuranceInteractor get() = insuranceRepository
    val paymentInfo: PaymentInteractor get() = paymentRepository
    val userInteractor: UserInteractor get() = accountRepository
}
