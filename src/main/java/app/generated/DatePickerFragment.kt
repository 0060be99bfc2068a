/*
 * Shows a date picker dialog in Russian, set to today's date, and reports the chosen date to the
 * parent fragment. onCreate takes the parent fragment as the OnDateSetListener, onCreateDialog
 * hands that listener to the DatePickerDialog, and onDetach clears it.
 */
package app.generated

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import rentato.ru.residentcabinetandroid.R
import java.util.Calendar
import java.util.Locale

class DatePickerFragment : DialogFragment() {
    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // A parent of another type fails the cast and is rethrown with a clearer message; with
            // no parent the cast yields a null listener.
            dateSetListener = parentFragment as DatePickerDialog.OnDateSetListener?
        } catch (ex: ClassCastException) {
            throw ClassCastException("Calling fragment must implement Callback interface")
        }
    }

    override
    fun onDetach() {
        super.onDetach()
        dateSetListener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val locale = Locale("ru")
        // This changes the process-wide default locale and the context's resource configuration,
        // not just this dialog.
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.locale = locale

        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        // Set a default date [here used current day]
        val calendar = Calendar.getInstance(locale)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(requireActivity(), R.style.MyDatePickerDialogTheme, dateSetListener, year, month, day)
        // Relabels both buttons. The dialog itself is the click listener, so the buttons keep
        // their built-in behaviour and the positive one still reports the date.
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "отмена", dialog,
        )
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "ок", dialog,
        )
        return dialog
    }
}
