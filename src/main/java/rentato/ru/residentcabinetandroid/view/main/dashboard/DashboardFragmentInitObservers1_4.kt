package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.util.Log
import rentato.ru.residentcabinetandroid.resetView
import app.model.BindSection
import payments.PaymentSection

class DashboardFragmentInitObservers1_4(
    private val fragment: DashboardFragment,
) :
    Function1<BindSection, Unit> {
    override fun invoke(p1: BindSection) {
        val specPayment = p1.specPayment
        val specMeter = p1.specMeter
        fragment.apply {
            sectionsHolder?.isAnimating = false
            // A section counts as inverted when its new spec is of another kind than the shown one
            val oldSpecPayment: PaymentSection? = paymentSection?.currentValue
            // With no shown value there is nothing to compare, so the section is not inverted. The
            // first bind therefore takes the common branch.
            val invertedPayment = oldSpecPayment?.let {
                paymentSection?.isSameSection(oldSpecPayment) != paymentSection?.isSameSection(
                    specPayment
                )
            } ?: false

            val oldSpecMeter = meterSection?.currentValue
            val invertedMeter = oldSpecMeter?.let {
                meterSection?.isSameSection(oldSpecMeter) != meterSection?.isSameSection(specMeter)
            } ?: false

            binding.blockDivider.resetView()

            when {
                // Neither section changes kind, so both are rebound in place. Only this branch
                // calls onSectionsBound directly.
                !invertedPayment && !invertedMeter -> {
                    Log.d("DashboardSections", "common")

                    meterSection?.bindSection(specMeter)

                    paymentSection?.bindSection(specPayment)

                    onSectionsBound()
                }
                // Only the payment kind changes. Payment is bound plainly, and the meter bind
                // receives the completion callback.
                invertedPayment && !invertedMeter -> {
                    Log.d("DashboardSections", "payment - meter")

                    paymentSection?.bindSection(specPayment)

                    meterSection?.bindSection(
                        specMeter, DashboardBindSection1(fragment = fragment)
                    )
                }
                invertedMeter && !invertedPayment -> {
                    Log.d("DashboardSections", "meter - payment")

                    meterSection?.bindSection(
                        specMeter, DashboardBindSection2(fragment = fragment)
                    )

                    // Reserved accounts and accounts without meters get the meter section hidden
                    // after binding. A missing account leaves it as bound.
                    if (accountHolder.getCurrentAccount()?.accountIsReserved == true
                        || accountHolder.getCurrentAccount()?.hasMeters == false
                    ) {
                        meterSection?.hide()
                    }

                    paymentSection?.bindSection(
                        specPayment, DashboardBindSection3(fragment = fragment)
                    )
                }
                else -> {
                    // Both kinds change. The section that is currently visible is bound plainly,
                    // and the other one carries the callback.
                    if (paymentSection?.isCurrentValueVisible() == true) {

                        Log.d("DashboardSections", "now payment visible")
                        paymentSection?.bindSection(specPayment)

                        meterSection?.bindSection(
                            specMeter, DashboardBindSection4(fragment = fragment)
                        )
                    } else {
                        Log.d("DashboardSections", "now section visible")

                        meterSection?.bindSection(specMeter)

                        paymentSection?.bindSection(
                            specPayment, DashboardBindSection5(fragment = fragment)
                        )
                    }
                }
            }
            // Care and migrate sections are rebound on every emission, whatever branch ran above.
            careSection?.bindSection(p1.specCare, DashboardBindSection6(fragment = fragment))
            migrateSection?.bindSection(
                p1.specMigrate, DashboardBindSection7(fragment = fragment)
            )
        }
    }
}
