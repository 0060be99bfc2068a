package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.navigateTo
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf

/**
 * Routes the user by role; only OWNER, GUEST and CONFIDANT cause any action.
 */
internal class DashboardFragmentCheckRole(private val fragment: DashboardFragment) : Function1<UserRoleEnum, Unit> {
    override fun invoke(it: UserRoleEnum) {
        // Any other role falls to the empty else branch and stays on the dashboard.
        when (it) {
            UserRoleEnum.OWNER -> {
                // Owners are sent through the view model rather than direct navigation.
                fragment.viewModel.loadOwnerPersonalData()
            }
            // GUEST and CONFIDANT share one destination and differ only in the isGuest flag.
            UserRoleEnum.GUEST -> {
                fragment.findNavController().navigateTo(
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_greetingsVerificationBS,
                    bundleOf(
                        "isGuest" to true
                    )
                )
            }
            UserRoleEnum.CONFIDANT -> {
                fragment.findNavController().navigateTo(
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_greetingsVerificationBS,
                    bundleOf(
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
