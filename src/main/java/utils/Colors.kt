/*
 * Resolves the app's color resources to ARGB ints through ResourcesCompat, with no theme, for
 * callers holding only Resources.
 */
package utils

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import rentato.ru.residentcabinetandroid.R

fun primaryOrangeColor(resources: Resources): Int = ResourcesCompat.getColor(resources, R.color.primaryOrange, null)

fun whiteColor(resources: Resources): Int = ResourcesCompat.getColor(resources, R.color.white, null)
