/*
 * Renders one insurance month card and wires up its controls. configure picks the layout from the
 * model. An active insurance shows the switch, which the user can toggle in state 0 and which is
 * locked on in state 1. An inactive one shows a connect button. The switch position is stored in
 * the injected interactor and read back on the next configure. showActiveState and
 * showSuspendedState swap the price and period text to match the position.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.custom

import rentato.ru.residentcabinetandroid.view.main.paymentpage.insuranceActualSwitch
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.databinding.InsuranceMonthBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import insurance.InsuranceCallback
import app.generated.DateFormatter
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InsuranceMonthLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), KoinComponent {
    private val binding: InsuranceMonthBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Holds insuranceActualSwitch, the switch position that outlives this view.
     */
    private val insuranceInteractor: InsuranceInteractor by inject()

    /**
     * Suppression covers the literal Russian strings set as text. switchListener receives every
     * switch change, plus false for an inactive insurance in state 1.
     */
    @SuppressLint("SetTextI18n")
    fun configure(
        insurance: InsuranceModel, callback: InsuranceCallback,
        connectListener: ((Boolean) -> Unit), switchListener: ((Boolean) -> Unit)
    ) {
        binding.apply {
            infoView.setOnClick {
                callback.onInfoClick()
            }
            // With a null price, the sum view keeps whatever it showed before.
            insurance.price?.let { price ->
                insurancePrice.setSum(price.toDouble())
            }
            if (insurance.is_active) {
                actionLayout.hide()
                insuranceSwitch.show()
                insurancePeriodDays.show()
                // Only states 0 and 1 are handled. Any other state gets just the visibility
                // changes above.
                when (insurance.state) {
                    0 -> {
                        insurance.period?.run {
                            // Both days come from the same period date. For example, the 10th of a
                            // 30-day month gives 10 and 30. Both month names are computed from
                            // identical arguments. A null period leaves the text unchanged.
                            val initialDay = DateFormatter.parseCalendarOrNow(this).get(Calendar.DAY_OF_MONTH)
                            val activeTo = DateFormatter.parseCalendarOrNow(this).getActualMaximum(Calendar.DAY_OF_MONTH)
                            val gt = WordCaseEnum.PARENTAL
                            val monthFrom = DateFormatter.getMonthName(this, gt)
                            val monthTo = DateFormatter.getMonthName(this, gt)
                            insurancePeriodDays.text =
                                "Услуга будет действовать с $initialDay $monthFrom по $activeTo $monthTo"
                        }
                        val isChecked: (Boolean) -> Unit = { switchListener(it) }
                        // The listener is registered before the initial isChecked assignment
                        // below, so that assignment also runs it whenever it changes the switch's
                        // state.
                        binding.insuranceSwitch.setOnCheckedChangeListener { button, checked ->
                            button.isChecked = checked
                            insuranceInteractor.insuranceActualSwitch = checked
                            isChecked(checked)
                            if (checked) {
                                // Size is set after the appearance because setTextAppearance can
                                // apply the style's own size. The later call pins it to 13sp.
                                insurancePrice.setTextAppearance(this@InsuranceMonthLayout.context, R.style.BaseEllipsizeTextStyle)
                                insurancePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                                showActiveState(insurance)
                            } else {
                                insurancePrice.setTextAppearance(this@InsuranceMonthLayout.context, R.style.SecondaryTextStyleInsurance)
                                insurancePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                                showSuspendedState(insurance)
                            }
                            // This runs after show*State has re-shown the period text, so the text
                            // stays hidden after every toggle.
                            if (insurance.datasource == "moe") {
                                binding.infoView.hide()
                                binding.insurancePeriodDays.hide()
                            }
                        }

                        // The switch is restored from the interactor rather than from the model.
                        // The matching state is rendered even when the assignment changed nothing.
                        if (insuranceInteractor.insuranceActualSwitch) {
                            binding.insuranceSwitch.isChecked = true
                            showActiveState(insurance)
                        } else {
                            binding.insuranceSwitch.isChecked = false
                            showSuspendedState(insurance)
                        }
                    }
                    // The switch shows as on but cannot be toggled.
                    1 -> {
                        binding.apply {
                            insuranceSwitch.apply {
                                isChecked = true
                                isEnabled = false
                                isClickable = false
                            }
                            insurancePrice.apply {
                                setTextAppearance(this@InsuranceMonthLayout.context, R.style.SecondaryTextStyleInsurance)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                            }
                            insurancePeriodDays.show()
                            // A null extension text keeps the previous text. The activation text
                            // is set unconditionally.
                            if (insurance.isPaidNow) {
                                DateFormatter.formatServiceExtension(
                                    insurance.period, resources
                                )?.let { text ->
                                    insurancePeriodDays.text = text
                                }
                            } else {
                                insurancePeriodDays.text = DateFormatter.formatServiceActivation(
                                    insurance.period, resources
                                )
                            }
                        }
                    }
                }
            } else { //not active
                // Here the switch's visibility is left as it was.
                actionLayout.show()
                actionButton.apply {
                    text = "Подключить"
                    setOnClick { connectListener.invoke(true) }
                }
                insurancePeriodDays.show()
                insurancePeriodDays.text = DateFormatter.formatServiceActivation(
                    insurance.period, resources
                )
                // This fires during configure itself, not on a click.
                if (insurance.state == 1) {
                    switchListener.invoke(false)
                }
            }
            // It applies to every branch and runs last, overriding the shows above.
            if (insurance.datasource == "moe") {
                infoView.hide()
                insurancePeriodDays.hide()
            }
        }
    }

    /**
     * The price is hidden. When paid, the text comes from the period, and a null result is
     * skipped. Otherwise a fixed one-month suspension message is shown.
     */
    fun showSuspendedState(model: InsuranceModel) = binding.run {
        insurancePrice.hide()

        insurancePeriodDays.show()
        if (model.isPaidNow) {
            DateFormatter.formatServiceSuspension(model.period)?.let { text ->
                insurancePeriodDays.text = text
            }
        } else {
            insurancePeriodDays.text = "Услуга приостановлена на 1 месяц"
        }
    }

    /**
     * The price is visible. The text is the extension text when paid (left unchanged if null), or
     * the activation text otherwise.
     */
    fun showActiveState(model: InsuranceModel) = binding.run {
        insurancePrice.show()
        insurancePeriodDays.show()
        if (model.isPaidNow) {
            DateFormatter.formatServiceExtension(model.period, resources)?.let { text ->
                insurancePeriodDays.text = text
            }
        } else {
            insurancePeriodDays.text =
                DateFormatter.formatServiceActivation(model.period, resources)
        }
    }
}
