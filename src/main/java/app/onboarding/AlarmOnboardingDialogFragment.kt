/*
 * Alarm onboarding bottom sheet with three actions: open the alarm settings info screen, launch
 * the system request to keep Wi-Fi scanning always available, or close. Its view comes from the
 * binding delegate's inflation rather than from a layout id.
 */
package app.onboarding

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.dialog.BaseBottomSheetDialogFragment
import rentato.ru.residentcabinetandroid.databinding.DialogAlarmOnboardingBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class AlarmOnboardingDialogFragment : BaseBottomSheetDialogFragment() {

    val binding by viewBinding<DialogAlarmOnboardingBinding>(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading binding here makes the INFLATE delegate create the view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            alarmOnboardHowToLink.setOnClickListener {
                // The sheet is dismissed before navigating, so it is already closing when the info
                // screen opens.
                dismiss()
                findNavController().navigate(
                    AlarmOnboardingDialogFragmentDirections.actionAlarmOnboardingDialogFragmentToAlarmSettingsInfoFragment()
                )
            }

            alarmOnboardClear.setOnClickListener {
                // Starts the system prompt that asks the user to allow scanning at all times, and
                // the sheet closes right after.
                requireActivity().startActivity(Intent(WifiManager.ACTION_REQUEST_SCAN_ALWAYS_AVAILABLE))
                dismiss()
            }

            alarmOnboardBack.setOnClickListener {
                dismiss()
            }
        }
    }

}
