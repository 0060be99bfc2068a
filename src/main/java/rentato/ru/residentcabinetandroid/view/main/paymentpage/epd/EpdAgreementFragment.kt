/*
 * Shows the EPD agreement screen by filling a custom text view with the view model's print and
 * contact-phone flags and wiring its callbacks to a contact-center call, back navigation and a
 * refusal dialog. When the refusal dialog posts a result, a progress overlay appears and the view
 * model's cancelEpd runs. Its epdStateEvent then either redraws the text as disabled or opens a
 * network-error dialog. The activity is in demo mode while this screen is resumed and returns to
 * default mode when it pauses or its view is destroyed.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.epd

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.callContactCenter
import rentato.ru.residentcabinetandroid.databinding.FragmentEpdAgreementBinding
import rentato.ru.residentcabinetandroid.di.refusalEpdAgreementModule
import rentato.ru.residentcabinetandroid.setOnBackPressedListener
import rentato.ru.residentcabinetandroid.hideProgress
import rentato.ru.residentcabinetandroid.setOnSafeClickListener
import rentato.ru.residentcabinetandroid.showProgress
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EpdAgreementFragment : BaseFragment(listOf(refusalEpdAgreementModule)) {
    private val binding: FragmentEpdAgreementBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: EpdAgreementVM by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_epd_agreement

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NewMainActivity).showDemoMode()

        // The system back gesture and the close button both just pop the back stack, so they
        // behave the same.
        requireView().setOnBackPressedListener {
            findNavController().popBackStack()
        }
        binding.close.setOnSafeClickListener {
            findNavController().popBackStack()
        }
        // The first render uses the view model's current epdPrintEnabled value. The refusal
        // callback picks its navigation action from the current destination id, because each graph
        // names its action differently.
        binding.edpMainText.setData(
            viewModel.epdPrintEnabled,
            viewModel.hasContactPhone,
            onContactCenterClicked = {
                callContactCenter(requireActivity(), userInteractor.getCurrentAccount()?.building?.contactCenterPhone)
            },
            onIActiveEpdClicked = {
                findNavController().popBackStack()
            },
            onRefuseEpdClicked = {
                // The screen is reachable from two navigation graphs with their own actions
                if (findNavController().currentDestination?.id == R.id.epdAgreementFragment)
                    findNavController().navigate(
                        R.id.action_epdAgreementFragment_to_epdRefusalDialog2
                    )
                else
                    findNavController().navigate(
                        R.id.action_epdAgreementFragment2_to_epdRefusalDialog
                    )
            }
        )

        // The progress overlay is hidden before the result is checked, so it goes away on both
        // success and failure.
        viewModel.epdStateEvent.observe(viewLifecycleOwner) { isSuccess ->
            binding.overlayProgress.hideProgress()
            if (isSuccess) {
                // On success, the text is redrawn with isEpdEnabled forced to false. The callbacks
                // are the same as in the first render, so the refusal still works.
                binding.edpMainText.setData(
                    isEpdEnabled = false,
                    viewModel.hasContactPhone,
                    onContactCenterClicked = {
                        callContactCenter(requireActivity(), userInteractor.getCurrentAccount()?.building?.contactCenterPhone)
                    },
                    onIActiveEpdClicked = {
                        findNavController().popBackStack()
                    },
                    onRefuseEpdClicked = {
                        if (findNavController().currentDestination?.id == R.id.epdAgreementFragment)
                            findNavController().navigate(
                                R.id.action_epdAgreementFragment_to_epdRefusalDialog2
                            )
                        else
                            findNavController().navigate(
                                R.id.action_epdAgreementFragment2_to_epdRefusalDialog
                            )
                    }
                )
            } else {
                // On failure, the network-error action is chosen by destination id, as the refusal
                // action is.
                if (findNavController().currentDestination?.id == R.id.epdAgreementFragment) {
                    findNavController().navigate(R.id.action_epdAgreementFragment_to_networkErrorDialog2)
                } else {
                    findNavController().navigate(R.id.action_epdAgreementFragment2_to_networkErrorDialog)
                }
            }
        }

        // The refusal dialog has to set its result under exactly this key for the cancel to run.
        // The key and bundle passed to the callback are ignored.
        setFragmentResultListener("edp_refusal_tag") { _, _ ->
            binding.overlayProgress.showProgress()
            viewModel.cancelEpd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as NewMainActivity).showDefaultMode()
    }

    /**
     * Pausing switches the activity back to default mode, for example while a dialog covers the
     * screen. onResume turns demo mode on again when the screen comes back.
     */
    override fun onPause() { super.onPause()
        (requireActivity() as NewMainActivity).showDefaultMode()
    }

    override fun onResume() { super.onResume()
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    /**
     * The three BaseFragment hooks below do nothing here.
     */
    override fun onTeardown() {
    }

    override fun onInitialize() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}
}
