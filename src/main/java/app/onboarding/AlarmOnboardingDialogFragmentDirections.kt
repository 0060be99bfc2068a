package app.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import rentato.ru.residentcabinetandroid.R

/**
 * The navigation action the alarm onboarding sheet's "how to" link takes, as safe-args would
 * generate it.
 */
class AlarmOnboardingDialogFragmentDirections private constructor() {
    companion object {
        fun actionAlarmOnboardingDialogFragmentToAlarmSettingsInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_alarmOnboardingDialogFragment_to_alarmSettingsInfoFragment)
    }
}
