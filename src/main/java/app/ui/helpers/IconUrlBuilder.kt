/*
 * Holds stand-alone helpers: formatting phone numbers with an optional +7 prefix, making a text
 * range clickable, hiding the soft keyboard, building payment icon URLs from
 * ServerRepository.newBaseUrl, checking for an active network, and showing an error dialog that
 * links to that same base URL. The object has no fields, so no call depends on an earlier one.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import org.koin.core.component.KoinComponent

object IconUrlBuilder : KoinComponent {

    /**
     * Strips brackets, whitespace and hyphens, keeps the last 10 characters when the number starts
     * with 8, 7 or +7, then formats the digits that remain. Example: '+7 (912) 345-67-89' becomes
     * '+79123456789', is cut to '9123456789' and yields '(912) 345-67-89', or '+7 (912) 345-67-89'
     * with the country code.
     */
    fun formatPhone(phone: String, withCountryCode: Boolean): String {
        var input = phone
        var formatted = ""
        val replaces = arrayOf("(", ")", ")")
        for (s in replaces)
            input = input.replace(s, "")
        input = input.replace("\\s".toRegex(), "").replace("-", "")
        if (input.startsWith("8") || input.startsWith("7") || input.startsWith("+7"))
            if (input.length > 9)
                input = input.substring(input.length - 10, input.length)

        val list = ArrayList<Char>()
        for (i in 0 until input.length)
            if (Character.isDigit(input[i]))
                list.add(input[i])

        // Partial input is formatted as far as it goes and ends with the next separator, so six
        // digits give '(123) 456-'. Digits past the tenth are dropped. No digits give an empty
        // string, or '+7 ' with the country code.
        when (list.size) {
            0 -> {}
            1, 2 -> formatted = "(" + charListToString(list)
            3 -> formatted = "(" + charListToString(list) + ") "
            4 -> formatted = "(" + list[0] + list[1] + list[2] + ") " + list[3]
            5 -> formatted = "(" + list[0] + list[1] + list[2] + ") " + list[3] + list[4]
            6 -> formatted = "(" + list[0] + list[1] + list[2] + ") " + list[3] + list[4] + list[5] + "-"
            7 -> formatted = "(" + list[0] + list[1] + list[2] + ") " + list[3] + list[4] + list[5] + "-" + list[6]
            8 -> formatted = "(" + list[0] + list[1] + list[2] + ") " + list[3] + list[4] + list[5] + "-" + list[6] + list[7] + "-"
            9 -> formatted = "(" + list[0] + list[1] + list[2] + ") " + list[3] + list[4] + list[5] + "-" + list[6] + list[7] + "-" + list[8]
            else -> formatted = "(" + list[0] + list[1] + list[2] + ") " + list[3] + list[4] + list[5] + "-" + list[6] + list[7] + "-" + list[8] + list[9]
        }

        if (withCountryCode) {
            formatted = "+7 $formatted"
        }
        return formatted
    }

    fun charListToString(list: ArrayList<Char>): String {
        var result = ""
        for (char in list) {
            result += char
        }
        return result
    }

    /**
     * startIndex and endIndex bound a half-open range that must lie within the text, or setSpan
     * throws. A null color reuses the view's current text color.
     */
    fun linkifyText(textView: TextView, startIndex: Int, endIndex: Int, color: Int?, action: () -> (Unit)) {
        val spannableString = SpannableString(textView.text)
        val _color: Int = color ?: textView.currentTextColor
        val clickableSpan = ActionClickableSpan(action, _color)
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
        // LinkMovementMethod sends touches to the span, and the transparent highlight hides the
        // press highlight.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }


    fun hideKeyboard(activity: FragmentActivity) {
        // Does nothing when no view in the activity has focus, because the window token comes from
        // that view.
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Builds the payment source icon URL for the density bucket that matches [scale]
     */
    fun paymentIconUrl(iconPrefix: String, serviceId: Int, scale: Float): String {
        // when takes the first matching range, so boundary values fall to the lower bucket: 1.0 is
        // mdpi, 2.0 xhdpi and 3.0 xxhdpi. Anything above 3 or below 0 is xxxhdpi. For prefix card,
        // id 5 and scale 2.625, the URL ends in /5/card_xxhdpi.png.
        val resolution = when (scale) {
            in 0f..1f -> "mdpi"
            in 1f..1.5f -> "hdpi"
            in 1.5f..2f -> "xhdpi"
            in 2f..3f -> "xxhdpi"
            else -> "xxxhdpi"
        }

        return "${ServerRepository.newBaseUrl}/static/payment_sources/mobile/android/$serviceId/${iconPrefix}_$resolution.png"
    }

    /**
     * Reports only whether an active network exists, not whether it can reach the server.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.activeNetwork != null
        } else {
            cm.activeNetworkInfo != null
        }
    }

    /**
     * Builds an AlertDialog from this context, so the context must be able to host a dialog. The
     * positive button opens ServerRepository.newBaseUrl in a viewing app.
     */
    fun showErrorDialog(context: Context) {
        context.run {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.error_text))
                .setMessage(getString(R.string.banned_error_message))
                .setPositiveButton(getString(R.string.go_to_site)) { _, _ ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ServerRepository.newBaseUrl))
                    startActivity(intent)
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }
}
