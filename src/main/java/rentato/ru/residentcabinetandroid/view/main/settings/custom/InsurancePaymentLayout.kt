package rentato.ru.residentcabinetandroid.view.main.settings.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.databinding.InsurancePaymentBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.generated.DateFormatter

/**
 * Needs the two-argument constructor so it can be inflated from XML; the binding inflates its own
 * layout into this view.
 */
class InsurancePaymentLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), KoinComponent {

    private val binding by viewBinding<InsurancePaymentBinding>(CreateMethod.INFLATE)
    private val insuranceInteractor: InsuranceInteractor by inject()

    fun configure(
        insurance: InsuranceModel,
        openDetailClickListener: () -> Unit,
        changeServiceState: (Boolean) -> Unit,
        isChecked: (Boolean) -> Unit,
        updateItem: (Boolean) -> Unit
    ): Unit? {
        binding.info.setOnClick {
            openDetailClickListener.invoke()
        }

        val price = insurance.price

        if (price != null) {
            binding.topPrice.setSum(price.toDouble())
        } else {
            binding.topPrice.hide()
        }

        val insuranceState = insurance.state
        val isActive = insurance.is_active

        if (!isActive) {
            binding.paymentSwitch.hide()
            binding.bottomPrice.hide()
            binding.actionLayout.show()
            val button: Button = binding.actionButton
            button.text = "Подключить"
            button.setOnClickListener {
                changeServiceState(true)
            }
            binding.paymentDate.show()
            binding.paymentDate.text =
                DateFormatter.formatServiceActivation(insurance.period, resources)

            // An inactive service in state 1 reports unchecked to the caller; state 0 reports
            // nothing here.
            if (insuranceState == 1) {
                isChecked.invoke(false)
            }

        } else {
            binding.actionLayout.hide()

            // States other than 0 and 1 only hide actionLayout; switch, bottomPrice and
            // paymentDate keep whatever visibility an earlier bind left.
            when (insuranceState) {
                // 0: пользователь может включать и выключать услугу переключателем
                0 -> {
                    val price = insurance.price
                    if (price != null) {
                        val sum = price.toDouble()
                        // bottomPrice follows the stored switch value, not is_active; with a null
                        // price it keeps its previous visibility.
                        if (insuranceInteractor.getInsuranceActualSwitch()) {
                            binding.bottomPrice.show()
                            binding.bottomPrice.setSum(sum)
                        } else {
                            binding.bottomPrice.hide()
                        }
                    }

                    binding.paymentSwitch.show()
                    binding.paymentSwitch.isEnabled = true
                    binding.paymentSwitch.isClickable = true
                    val changeServiceStateLambda: (Boolean) -> Unit = { isActive ->
                        isChecked(isActive)
                    }
                    val updateItemLambda: (Boolean) -> Unit = { isEnabledCheckBox ->
                        updateItem(isEnabledCheckBox)
                    }
                    binding.paymentSwitch.show()
                    // Listener is attached before the saved state is restored, so setting
                    // isChecked at 107/110 fires it, which writes the same value back to
                    // insuranceActualSwitch and calls isChecked and updateDatasource again during
                    // configure.
                    binding.paymentSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                        insuranceInteractor.setInsuranceActualSwitch(isChecked)
                        buttonView.isChecked = isChecked
                        changeServiceStateLambda(isChecked)
                        if (isChecked) {
                            showActive(insurance = insurance)
                        } else {
                            showInactive(
                                insurance = insurance,
                                updateItem = updateItemLambda
                            )
                        }
                        updateDatasource(insurance)
                    }
                    // восстанавливаем сохранённое состояние переключателя
                    if (insuranceInteractor.getInsuranceActualSwitch()) {
                        binding.paymentSwitch.isChecked = true
                        showActive(insurance = insurance)
                    } else {
                        binding.paymentSwitch.isChecked = false
                        showInactive(insurance = insurance, updateItem = updateItemLambda)
                    }
                }

                // 1: услуга включена, переключатель заблокирован
                1 -> {
                    binding.paymentSwitch.show()
                    binding.paymentSwitch.isChecked = true
                    binding.paymentSwitch.isEnabled = false
                    binding.paymentSwitch.isClickable = false

                    val price = insurance.price
                    if (price != null) {
                        val sum = price.toDouble()
                        // Even with the switch locked on, bottomPrice depends on the stored switch
                        // value, so it stays hidden if that was last set to false.
                        if (insuranceInteractor.getInsuranceActualSwitch()) {
                            binding.bottomPrice.show()
                            binding.bottomPrice.setSum(sum)
                        } else {
                            binding.bottomPrice.hide()
                        }
                    }

                    binding.paymentDate.show()
                    if (insurance.isPaidNow) {
                        val text = DateFormatter.formatServiceExtension(insurance.period, resources)
                        if (text != null) {
                            binding.paymentDate.text = text
                        }
                    } else {
                        binding.paymentDate.text =
                            DateFormatter.formatServiceActivation(insurance.period, resources)
                    }
                }
            }
        }
        // Returns null when datasource is null and Unit otherwise; datasource visibility is
        // applied last so it overrides the paymentDate.show() calls made in every branch above.
        return updateDatasource(insurance)
    }

    fun showInactive(
        insurance: InsuranceModel,
        updateItem: (Boolean) -> Unit
    ) {
        binding.bottomPrice.hide()

        binding.paymentDate.show()
        binding.topPrice.show()
        // Suspension text is only set when the formatter gives one; otherwise the previous text
        // remains.
        if (insurance.isPaidNow) {
            val text = DateFormatter.formatServiceSuspension(insurance.period)
            if (text != null) {
                binding.paymentDate.text = text
            }
        } else {
            binding.paymentDate.text =
                "Услуга приостановлена на 1 месяц"
        }

        // updateItem(true) is sent only while the interactor reports local insurance changes.
        if (insuranceInteractor.isLocalChangesInsurance()) {
            updateItem(true)
        }
    }

    fun showActive(
        insurance: InsuranceModel
    ): Unit? {
        val price = insurance.price
        // With a null price both price views keep their current visibility and value.
        if (price != null) {
            val sum = price.toDouble()
            binding.topPrice.show()
            binding.topPrice.setSum(sum)
            binding.bottomPrice.show()
            binding.bottomPrice.setSum(sum)
        }

        binding.paymentDate.show()
        if (insurance.isPaidNow) {
            // Returns null when no extension text exists, leaving paymentDate shown with its
            // previous text.
            val text = DateFormatter.formatServiceExtension(insurance.period, resources) ?: return null
            binding.paymentDate.text = text
        } else {
            binding.paymentDate.text =
                DateFormatter.formatServiceActivation(insurance.period, resources)
        }
        return Unit
    }

    fun updateDatasource(insurance: InsuranceModel): Unit? {
        return insurance.datasource?.let { datasource ->
            if (datasource == "moe") {
                binding.info.hide()
                binding.paymentDate.hide()
            } else {
                binding.info.show()
                binding.paymentDate.show()
            }
        }
    }
}
