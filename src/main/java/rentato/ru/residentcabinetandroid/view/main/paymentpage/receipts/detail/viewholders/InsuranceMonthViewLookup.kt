/*
 * Supplier that finds the InsuranceMonthLayout with id insuranceMonth inside the holder's root
 * view each time it is invoked; nothing is cached here, so every invocation calls findView again.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.view.main.settings.custom.InsuranceMonthLayout

class InsuranceMonthViewLookup(
    private val holder: InsuranceMonthViewHolder
) : () -> InsuranceMonthLayout {
    override fun invoke(): InsuranceMonthLayout {
        return holder.rootView.findView(R.id.insuranceMonth)
    }
}
