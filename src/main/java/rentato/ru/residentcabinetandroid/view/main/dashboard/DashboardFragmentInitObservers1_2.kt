/*
 * Picks which banner the dashboard shows. False switches to the default banner, while true chooses
 * among the EPD path, an emergency notice and the promo banner.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository

class DashboardFragmentInitObservers1_2(
    private val fragment: DashboardFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // An enabled EPD print flag leaves the banner to the EPD banner setting
            if (fragment.userInteractor.getCurrentAccount()?.isEpdPrintEnable != false && fragment.userInteractor.getCurrentAccount()?.isEpdPrintEnable != null) {
                // The promo banner shows only when the stored EPD dashboard banner setting is off,
                // and in either case the emergency check is skipped.
                if (!PreferenceRepository.showEpdBannerDashboard(fragment.userInteractor.getCurrentAccount())) fragment.showPromoBanner()
                return
            }
            if (fragment.notificationsInteractor.getEmergencyNotification() != null) fragment.showEmergencyNotification()
            else fragment.showPromoBanner()
        } else fragment.switchToDefaultBanner()
    }
}
