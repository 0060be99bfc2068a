package rentato.ru.residentcabinetandroid.view

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import kotlin.math.roundToInt

/**
 * Базовая реализация модального окна
 */
abstract class BaseAlertDialogFragment : DialogFragment(), KoinComponent {

    final override fun getTheme(): Int = R.style.AlertDialogTheme

    /**
     * Both interactors are resolved from Koin only on first access and only once, even across
     * threads.
     */
    private val userInteractor: Lazy<UserInteractor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<UserInteractor>()
    }
    private val insuranceInteractor: Lazy<InsuranceInteractor> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<InsuranceInteractor>()
        }

    final override fun getKoin(): Koin = GlobalContext.get()

    fun getInsuranceInteractor(): InsuranceInteractor = insuranceInteractor.value

    /**
     * Every subclass gets a FullScreenAlertDialog, which the helpers below cast to; overriding
     * this breaks them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        FullScreenAlertDialog(requireActivity())

    /**
     * Only call this after the dialog exists, since it is cast and used without a null check.
     */
    fun disableCancelable() {
        (dialog as FullScreenAlertDialog).setCancelable(false)
    }

    fun setDialogHorizontalMargin(dp: Int) {
        // Converts dp to pixels; for example 16 dp at density 2.0 gives 32 px.
        val px = (dp * resources.displayMetrics.density).roundToInt()

        val dialog = this.dialog as FullScreenAlertDialog
        val fullScreenRootLayoutParams = dialog.binding!!.fullScreenRoot.layoutParams
                as ViewGroup.MarginLayoutParams

        fullScreenRootLayoutParams.marginStart = px
        fullScreenRootLayoutParams.marginEnd = px

        val dialog1 = this.dialog as FullScreenAlertDialog
        val fullScreenRootLayoutParams1 = dialog1.binding!!.fullScreenRoot.layoutParams
        // The width is set to full so that the side margins alone decide how wide the dialog
        // content is.
        fullScreenRootLayoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun setDialogMargins(dp: Int) {
        val px = (dp * resources.displayMetrics.density).roundToInt()

        val dialog = this.dialog as FullScreenAlertDialog
        val fullScreenRoot = dialog.binding!!.fullScreenRoot
        val fullScreenRootLayoutParams = fullScreenRoot.layoutParams
                as ViewGroup.MarginLayoutParams
        // Puts the same margin on all four sides, reusing the dp to px conversion shown above.
        fullScreenRootLayoutParams.setMargins(px, px, px, px)
    }
}
