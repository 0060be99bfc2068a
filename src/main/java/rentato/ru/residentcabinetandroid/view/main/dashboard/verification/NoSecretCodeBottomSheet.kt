/*
 * Builds the body of a no-secret-code bottom sheet at run time and sends the user on to the owner
 * files screen to create a ticket. Each entry of a fixed list of strings becomes a TextView whose
 * style is chosen by the entry's position, while the null entry becomes a divider. The create
 * ticket button picks one of two destination and action pairs from the fromSettings argument and
 * passes the ticket uid and a hint holding the billing number. The close button pops the back
 * stack.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.nav.args.NoSecretCodeBottomSheetArgs
import app.nav.args.NoSecretCodeBottomSheetCancelListener
import app.ui.BottomSheetFragment
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.databinding.NoSecretCodeBottomSheetBinding
import rentato.ru.residentcabinetandroid.dpToPx
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.setOnSafeClickListener
import rentato.ru.residentcabinetandroid.toPx
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.inject

class NoSecretCodeBottomSheet : BottomSheetFragment(R.layout.no_secret_code_bottom_sheet, false) {

    private val binding: NoSecretCodeBottomSheetBinding by viewBinding()
    private val userInteractor: UserInteractor by inject()

    /**
     * Position decides presentation: 0 is the title, 1 and 5 are headings, 2 and 6 are body text,
     * 3 and 7 are grey body text, and the null at 4 stands for the divider.
     */
    private val strings: List<String?> by lazy {
        listOf(
            getString(R.string.no_secret_code_title),
            getString(R.string.no_secret_code_text_1),
            getString(R.string.no_secret_code_text_2),
            getString(R.string.no_secret_code_text_3),
            null,
            getString(R.string.no_secret_code_text_4),
            getString(R.string.no_secret_code_text_5),
            getString(R.string.no_secret_code_text_6)
        )
    }

    /**
     * Lazy so the context is only required once the fragment is attached; both are first read
     * inside onViewCreated.
     */
    private val margin16 by lazy { requireContext().dpToPx(16) }
    private val margin20 by lazy { requireContext().dpToPx(20) }

    /**
     * A single params object is shared by every TextView; each branch sets the same margins on it
     * before assigning, so changing margins in one branch changes them for all text views.
     */
    private val defaultParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are appended in list order, so the container's children follow the list; an index
        // past 7 would fall to the else branch and add an empty View.
        strings.forEach {
            binding.textContainer.addView(
                when (strings.indexOf(it)) {
                    0 -> TextView(
                        ContextThemeWrapper(
                            context,
                            R.style.TextViewTitleRaleway700
                        )
                    ).apply {
                        defaultParams.setMargins(margin20, 0, margin20, margin16)
                        layoutParams = defaultParams
                        typeface = ResourcesCompat.getFont(context, R.font.raleway_700)
                        text = it
                    }
                    1, 5 -> TextView(
                        ContextThemeWrapper(
                            context,
                            R.style.TextViewTitleRaleway500
                        )
                    ).apply {
                        defaultParams.setMargins(margin20, 0, margin20, margin16)
                        layoutParams = defaultParams
                        // The typeface set here replaces any font the style applied, so these
                        // headings render in the 600 weight.
                        typeface = ResourcesCompat.getFont(context, R.font.raleway_600)
                        text = it
                    }
                    2, 6 -> TextView(
                        ContextThemeWrapper(
                            context,
                            R.style.BaseTextStyleRegular
                        )
                    ).apply {
                        defaultParams.setMargins(margin20, 0, margin20, margin16)
                        layoutParams = defaultParams
                        text = it
                    }
                    // Same as the body text branch except for the grey text color.
                    3, 7 -> TextView(
                        ContextThemeWrapper(
                            context,
                            R.style.BaseTextStyleRegular
                        )
                    ).apply {
                        text = it
                        defaultParams.setMargins(margin20, 0, margin20, margin16)
                        layoutParams = defaultParams
                        setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.actionGrey,
                                null
                            )
                        )
                    }
                    4 -> View(
                        ContextThemeWrapper(
                            context,
                            null
                        )
                    ).apply {
                        // The divider gets its own params so the shared text params stay untouched
                        val dividerParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1.toPx()
                        )
                        // Unlike the text views, the divider gets the 20 dp margin on all four
                        // sides, so it stands apart from the text above and below.
                        dividerParams.setMargins(margin20, margin20, margin20, margin20)

                        layoutParams = dividerParams

                        background = ResourcesCompat.getDrawable(
                            resources,
                            R.color.lightGreyDivider,
                            null
                        )
                    }
                    else -> View(context)
                }
            )
        }

        // The safe call skips the listener when no dialog exists.
        dialog?.setOnCancelListener(NoSecretCodeBottomSheetCancelListener(this))

        binding.createTicketButton.setOnSafeClickListener {
            // isFromSettings chooses the sheet destination id, its action and the bundle together,
            // so the three must stay matched.
            navigate(
                findNavController(),
                if (isFromSettings) R.id.noSecretCodeBottomSheetDialog2 else R.id.noSecretCodeBottomSheetDialog,
                if (isFromSettings) R.id.action_noSecretCodeBottomSheetDialog2_to_jalraLixOwnerFilesFragment else R.id.action_noSecretCodeBottomSheetDialog_to_JalraLixOwnerFilesFragment2,
                if (isFromSettings) {
                    // Only the settings path adds fromSettings to the bundle; both paths share the
                    // ticket uid from PreferenceRepository and the hint text formatted with the
                    // billingNumber argument.
                    bundleOf(
                        "ticketUid" to PreferenceRepository.requestForOwnership,
                        "hintText" to getString(
                            R.string.no_secret_code_hint_text,
                            NoSecretCodeBottomSheetArgs.fromBundle(requireArguments()).billingNumber
                        ),
                        "fromSettings" to isFromSettings
                    )
                } else {
                    bundleOf(
                        "ticketUid" to PreferenceRepository.requestForOwnership,
                        "hintText" to getString(
                            R.string.no_secret_code_hint_text,
                            NoSecretCodeBottomSheetArgs.fromBundle(requireArguments()).billingNumber
                        )
                    )
                }
            )
        }

        binding.closeButton.setOnSafeClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        /**
         * Declared as an extension in the companion, it reads the navigation arguments afresh on
         * every access, so the click handler parses them several times per click and throws if the
         * sheet has no arguments.
         */
        val NoSecretCodeBottomSheet.isFromSettings: Boolean
            get() {
                val args = NoSecretCodeBottomSheetArgs.fromBundle(requireArguments())
                return args.fromSettings
            }
    }
}
