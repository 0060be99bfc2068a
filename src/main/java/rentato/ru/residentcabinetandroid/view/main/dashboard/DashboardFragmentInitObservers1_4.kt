/*
 * Rebinds the dashboard's payment, meters, care and migrate sections from one BindSection value.
 * For payment and meters it first checks whether each section's new spec compares differently from
 * the one it currently holds. Then, for each of the four combinations, it picks which of the two
 * binds first and which gets a completion callback. Care and migrate are rebound afterwards in
 * every case, each with its own callback.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.util.Log
import rentato.ru.residentcabinetandroid.resetView
import app.model.BindSection
import app.payment3.PaymentSection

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
            val oldSpecPayment: PaymentSection? = paymentSection?.currentValue as PaymentSection?
            val invertedPayment = oldSpecPayment?.let {
                // A section is inverted only when isSameSection gives different answers for its
                // current spec and the new spec; a missing section or no current value counts as
                // not inverted.
                paymentSection?.isSameSection(oldSpecPayment) != paymentSection?.isSameSection(
                    specPayment
                )
            } ?: false

            // Unlike payment, the meters section's current value is used without a cast.
            val oldSpecMeter = metersSection?.currentValue
            val invertedMeter = oldSpecMeter?.let {
                metersSection?.isSameSection(oldSpecMeter) != metersSection?.isSameSection(specMeter)
            } ?: false

            // The block divider is reset before any section is rebound.
            binding.blockDivider.resetView()

            when {
                !invertedPayment && !invertedMeter -> {
                    Log.d("DashboardSections", "common")

                    metersSection?.bindSection(specMeter)

                    paymentSection?.bindSection(specPayment)

                    // This is the only branch that updates the center divider directly here; the
                    // other branches pass callbacks instead.
                    updateCenterDivider()
                }
                invertedPayment && !invertedMeter -> {
                    Log.d("DashboardSections", "payment - meter")

                    paymentSection?.bindSection(specPayment)

                    // Payment binds plainly first, and meters binds second and carries the
                    // callback.
                    metersSection?.bindSection(
                        specMeter, DashboardFragmentBindSection1(fragment = fragment)
                    )
                }
                invertedMeter && !invertedPayment -> {
                    Log.d("DashboardSections", "meter - payment")

                    metersSection?.bindSection(
                        specMeter, DashboardFragmentBindSection2(fragment = fragment)
                    )

                    // For a reserved account, or one that reports no meters, the meters section is
                    // hidden right after its rebind; a null account skips the hide.
                    if (userInteractor.getCurrentAccount()?.accountIsReserved == true
                        || userInteractor.getCurrentAccount()?.hasMeters == false
                    ) {
                        metersSection?.hide()
                    }

                    paymentSection?.bindSection(
                        specPayment, DashboardFragmentBindSection3(fragment = fragment)
                    )
                }
                else -> {
                    // Both sections are inverted here. If payment's current value is visible,
                    // payment binds plainly and meters carries the callback; otherwise the roles
                    // swap.
                    if (paymentSection?.isCurrentValueVisible() == true) {

                        Log.d("DashboardSections", "now payment visible")
                        paymentSection?.bindSection(specPayment)

                        metersSection?.bindSection(
                            specMeter, DashboardFragmentBindSection4(fragment = fragment)
                        )
                    } else {
                        Log.d("DashboardSections", "now section visible")

                        metersSection?.bindSection(specMeter)

                        paymentSection?.bindSection(
                            specPayment, DashboardFragmentBindSection5(fragment = fragment)
                        )
                    }
                }
            }
            // Care and migrate rebind after payment and meters whatever branch ran.
            careSection?.bindSection(p1.specCare, DashboardFragmentBindSection6(fragment = fragment))
            migrateSection?.bindSection(
                p1.specMigrate, DashboardFragmentBindSection7(fragment = fragment)
            )
        }
    }
}
