/*
 * Shows the about screen: the version label, back navigation, three external links and a
 * long-click listener on the logo. The version label is built by substituting VERSION_NAME into
 * the app_version string. Both the system back action and the arrow pop one destination off the
 * navigation back stack. Each link opens the address held in PreferenceRepository through an
 * ACTION_VIEW intent. The host activity must be NewMainActivity, whose showDemoMode is called on
 * view creation, on restore and on every resume.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.setOnBackPressedListener
import rentato.ru.residentcabinetandroid.setOnClickListenerWithInterval
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.ActivityAboutAppBinding
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.navigation.fragment.findNavController
import app.listener.AboutAppLongClickListener

class AboutAppFragment : BaseFragment(emptyList()) {

    /**
     * CREATE_METHOD.BIND binds to the view already inflated from getLayoutId instead of inflating
     * a new one.
     */
    private val binding: ActivityAboutAppBinding by viewBinding(ActivityAboutAppBinding::class.java, CreateMethod.BIND)

    companion object {
        private const val VERSION_NAME = "1.34.2"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_app
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().setOnBackPressedListener {
            findNavController().popBackStack()
        }

        binding.arrowBackView.setOnClickListenerWithInterval {
            findNavController().popBackStack()
        }

        // If app_version were "Version %s", the label would read "Version 1.34.2"; the format uses
        // the default locale.
        val versionText = String.format(getString(R.string.app_version), VERSION_NAME)
        binding.versionNameView.text = versionText

        binding.privacyPolicyContainer.setOnClickListenerWithInterval {
            // If no installed app handles ACTION_VIEW for this URI, startActivity throws
            // ActivityNotFoundException.
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceRepository.actualUserAgreement)))
        }

        binding.personalDataContainer.setOnClickListenerWithInterval {
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceRepository.actualPersonalData)))
        }

        binding.supportContainer.setOnClickListenerWithInterval {
            // This link is launched through the fragment's startActivity, while the other two
            // links use the context's startActivity.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceRepository.pikWebsite)))
        }

        // The listener is given this fragment.
        val demoListener = AboutAppLongClickListener(this)
        binding.logo.setOnLongClickListener(demoListener)

        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onInitialize() {

    }

    /**
     * The cast throws ClassCastException if the host is not NewMainActivity.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onTeardown() {
    }
}
