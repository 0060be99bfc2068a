/*
 * Shows a non-cancelable dialog about a meter's recalibration date and status, with optional
 * follow-up actions. The caller must set recalibrationStatus, recalibrationDate,
 * recalibrationAllowed and marketplaceLink before the view is created. onCreateView uses them to
 * decide whether to center the action row, and onViewCreated uses them to pick the title, subtitle
 * and visible buttons. Every button and the back press notify a parent fragment that implements
 * CloseDialogWithActionListener, if there is one, and then dismiss.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.doOnBackPressed
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.databinding.DialogRecalibrationActionNewBinding
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.component.inject

class NewRecalibrationActionDialog : BaseAlertDialogFragment() {

    private val binding: DialogRecalibrationActionNewBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Must be assigned before the view is created, because onCreateView reads it and an unassigned
     * lateinit throws.
     */
    lateinit var recalibrationStatus: RecalibrationStatus
    /**
     * Shown as the subtitle or appended to the title. When it is empty, the Ok and Unknown path of
     * the not-allowed branch shows the unknown-date title instead.
     */
    var recalibrationDate: String = ""
    /**
     * Selects which of the two main branches onViewCreated takes, and also feeds the centering
     * check.
     */
    var recalibrationAllowed = false
    /**
     * Only its null check is used here: when it is null, the marketplace button stays hidden.
     */
    var marketplaceLink: String? = null

    /**
     * Stays null unless the parent fragment implements the listener. Every callback is then
     * skipped, and the buttons only dismiss the dialog.
     */
    private var closeListener: CloseDialogWithActionListener? = null

    private val userInteractor: UserInteractor by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val f = parentFragment
        if (f is CloseDialogWithActionListener) {
            closeListener = f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Taps outside and the default cancel do not close the dialog, so closing goes through the
        // handlers set in onViewCreated.
        isCancelable = false

        return binding.root.apply {
            val block = findViewById<LinearLayout>(R.id.tripleActionBlock1)!!

            // True only when recalibration is allowed and the status is Block, Warning, Alarm or
            // Ok; Unknown and Empty give false.
            val isGoodStatus = when (recalibrationStatus) {
                RecalibrationStatus.Block,
                RecalibrationStatus.Warning,
                RecalibrationStatus.Alarm,
                RecalibrationStatus.Ok -> recalibrationAllowed
                else -> false
            }
            // Because && binds tighter than ||, this reads as (no marketplace, no care service,
            // and allowed) or isGoodStatus. For example, allowed with Empty status and marketplace
            // unavailable is centered only if care service is inactive.
            if (userInteractor.getCurrentAccount()?.building?.isMarketplaceAvailable == false && !UserRepository.isActiveCareService() && recalibrationAllowed || isGoodStatus) {
                block.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, once the dialog's window exists.
        setDialogHorizontalMargin(40)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when {
            recalibrationAllowed -> {
                with(binding) {
                    titleView.text = getString(R.string.recalibrationDate)
                    cancelButton.text = getString(R.string.ok)
                    // In the allowed branch both action buttons start hidden, and only Unknown or
                    // Empty can reveal them again.
                    marketButton.hide()
                    createTicket.hide()

                    when (recalibrationStatus) {
                        RecalibrationStatus.Warning,
                        RecalibrationStatus.Alarm,
                        RecalibrationStatus.Ok -> {
                            subtitleView.text = recalibrationDate
                            subtitleView.textSize = 20f
                        }
                        RecalibrationStatus.Unknown,
                        RecalibrationStatus.Empty -> {
                            titleView.text = getString(R.string.recalibrationDateUnkown)
                            marketButton.isVisible =
                                userInteractor.getCurrentAccount()?.building?.isMarketplaceAvailable == true && marketplaceLink != null
                            createTicket.isVisible = UserRepository.isActiveCareService()
                            // If either action button ended up visible, the cancel button offers
                            // "not now"; if neither did, it offers "ok".
                            cancelButton.text =
                                if (marketButton.isVisible || createTicket.isVisible) getString(R.string.not_now)
                                else getString(R.string.ok)
                            subtitleView.text = getString(R.string.recalibration_text)
                        }
                        RecalibrationStatus.Block -> {
                            subtitleView.text = recalibrationDate
                            // Block shows the date in the error color so it stands out from the
                            // other statuses.
                            subtitleView.setTextColor(ContextCompat.getColor(subtitleView.context, R.color.errorColor))
                            subtitleView.textSize = 20f
                        }
                    }
                }
            }
            else -> with(binding) {
                // In the not-allowed branch, Block, Warning, Alarm and Empty keep the layout's
                // texts and only toggle the two action buttons.
                when (recalibrationStatus) {
                    RecalibrationStatus.Block,
                    RecalibrationStatus.Warning,
                    RecalibrationStatus.Alarm,
                    RecalibrationStatus.Empty -> {
                        marketButton.isVisible =
                            userInteractor.getCurrentAccount()?.building?.isMarketplaceAvailable == true && marketplaceLink != null
                        createTicket.isVisible = UserRepository.isActiveCareService()
                    }
                    RecalibrationStatus.Ok,
                    RecalibrationStatus.Unknown -> {
                        subtitleView.hide()
                        createTicket.hide()
                        marketButton.hide()
                        cancelButton.text = getString(R.string.ok)
                        titleView.text =
                            if (recalibrationDate.isEmpty()) getString(R.string.recalibrationDateUnkown)
                            else getString(R.string.recalibrationDate) + "\n" + recalibrationDate
                    }
                    else -> {
                        // Any status not listed above notifies the listener and closes the dialog
                        // at once.
                        closeListener?.onDialogClose()
                        dismiss()
                    }
                }
            }
        }

        with(binding) {
            // Registered on the host activity, so a back press acts like the cancel button.
            requireActivity().doOnBackPressed {
                closeListener?.onDialogClose()
                dismiss()
            }

            cancelButton.onClick {
                closeListener?.onDialogClose()
                dismiss()
            }

            createTicket.onClick {
                // The classifier id is read from preferences at click time and passed on to the
                // listener.
                val classifierId = PreferenceRepository.recalibrationClassifierId
                closeListener?.onCreateTicket(classifierId)
                dismiss()
            }

            marketButton.onClick {
                closeListener?.onOpenMarketplace()
                dismiss()
            }
        }
    }
}
