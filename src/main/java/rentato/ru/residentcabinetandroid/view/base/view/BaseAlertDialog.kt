/*
 * Shows an alert whose title, subtitle and buttons come from the AlertDialogSettings in the
 * fragment arguments. onCreateView inflates the layout, and the view binding delegate binds it
 * lazily. onViewCreated then fills the text views and builds one transparent button per map entry,
 * adding each to the buttons container. Each button dismisses the dialog before running its
 * optional action. onStart applies the horizontal margin each time the dialog starts.
 */
package rentato.ru.residentcabinetandroid.view.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.BaseAlertDialogViewBinding
import rentato.ru.residentcabinetandroid.dpToPx
import rentato.ru.residentcabinetandroid.setOnClickAction
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.dialog.args.BaseAlertDialogArgs

class BaseAlertDialog: BaseAlertDialogFragment() {
    private val binding: BaseAlertDialogViewBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.base_alert_dialog_view, container, false)

    override fun onStart() {
        super.onStart()
        setDialogHorizontalMargin(40)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val alertList = BaseAlertDialogArgs.fromBundle(requireArguments()).dialogSettings
        with(binding) {
            titleView.text = alertList.title
            subTitleView.text = alertList.subTitle
            // A null or empty button map leaves the container empty, so the dialog shows only
            // text.
            if (!alertList.buttons.isNullOrEmpty()) {
                // Entries follow HashMap iteration order, which is not insertion order, so hashing
                // decides which label comes first and is bold.
                alertList.buttons.entries.mapIndexed { index, map ->
                    val key = map.key
                    val value = map.value
                    val context = binding.rootView.context
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Adds 16 dp of top spacing, converted to pixels, above every button,
                    // including the first.
                    params.setMargins(
                        0,
                        dpToPx(16),
                        0,
                        0
                    )

                    // Built in code, with the BaseTransparentButtonEnd style supplied through a
                    // themed context.
                    val view = AppCompatButton(
                        ContextThemeWrapper(
                            context,
                            R.style.BaseTransparentButtonEnd
                        ),
                        null,
                        R.style.BaseTransparentButtonEnd
                    )

                    view.layoutParams = params
                    view.text = key
                    view.setOnClickAction {
                        // The dialog is dismissed before the action runs, and a null action just
                        // closes the dialog.
                        dismiss()
                        value?.invoke()
                    }
                    // Index 0, the first entry iterated, gets the 700 weight face; every later
                    // button uses 600.
                    view.typeface = if (index == 0) {
                        ResourcesCompat.getFont(context, R.font.raleway_700)
                    } else {
                        ResourcesCompat.getFont(context, R.font.raleway_600)
                    }
                    buttonsContainer.addView(view)
                }
            }
        }
    }
}
