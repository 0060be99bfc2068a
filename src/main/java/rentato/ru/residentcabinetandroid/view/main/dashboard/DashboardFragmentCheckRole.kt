package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.navigateTo
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

/**
 * Routes the user by role; only MIGRATE, GUEST and NEW cause any action.
 */
internal class DashboardFragmentCheckRole(private val fragment: DashboardFragment) : Function1<UserRoleEnum, Unit> {
    override fun invoke(it: UserRoleEnum) {
        // Any other role falls to the empty else branch and stays on the dashboard.
        when (it) {
            UserRoleEnum.MIGRATE -> {
                // Migrating users are sent through the view model rather than direct navigation.
                fragment.viewModel.openRoleScreen()
            }
            // GUEST and NEW share one destination and differ only in the isGuest flag.
            UserRoleEnum.GUEST -> {
                d_2.k(fragment).navigateTo(
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_greetingsVerificationBS,
                    e_2.b(
                        "isGuest" to true
                    )
                )
            }
            UserRoleEnum.NEW -> {
                d_2.k(fragment).navigateTo(
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_greetingsVerificationBS,
                    e_2.b(
                        "isGuest" to false
                    )
                )
            }
            else -> {
                // ignore
            }
        }
    }
}
