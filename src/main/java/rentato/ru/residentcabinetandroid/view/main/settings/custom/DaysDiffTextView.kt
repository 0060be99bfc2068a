/*
 * Text view that shows a pluralized count of remaining days, colored by how few remain.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import rentato.ru.residentcabinetandroid.R
import androidx.core.content.res.ResourcesCompat

class DaysDiffTextView(context: Context, attrs: AttributeSet?):
AppCompatTextView(context, attrs) {

    fun setDaysLeft(left: Int) {
        // left acts both as the plural selector and as the format argument.
        text = resources.getQuantityString( R.plurals.days_plurals, left, left )
        // Checks run top-down and are inclusive: 3 or less (zero and negatives too) is red, 4 to
        // 15 is yellow, and 16 and up is green. For example, 15 gives yellow.
        when {
            left <= 3 -> setTextColor(ResourcesCompat.getColor(resources, R.color.insuranceDaysRed, null))
            left <= 15 -> setTextColor(ResourcesCompat.getColor(resources, R.color.newYellow, null))
            else -> setTextColor(ResourcesCompat.getColor(resources, R.color.positiveGreen, null))
        }
    }

}
