/*
 * Click handler for a category row. With isReferral, it reports the category's referral_url and
 * uid through sendCatalogReferralEvent; otherwise it posts the uid to serviceLiveData, where !!
 * throws on a null uid.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain

import android.view.View
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.ServicesMPVM

internal class MainCategoryItemBindLambda(
    private val isReferral: Boolean,
    private val item: MainCategoryItem,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (isReferral) {
            (item.listener as ServicesMPVM).sendCatalogReferralEvent(
                item.category.referral_url,
                item.category._uid
            )
        } else {
            (item.listener as ServicesMPVM).serviceLiveData.setValue(item.category._uid!!)
        }
    }
}
