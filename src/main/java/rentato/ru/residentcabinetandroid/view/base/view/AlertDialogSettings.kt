/*
 * Carries a dialog's title, subtitle and button labels mapped to optional click actions, as a
 * parcelable argument.
 */
package rentato.ru.residentcabinetandroid.view.base.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertDialogSettings(
    val title: String?,
    val subTitle: String?,
    val buttons: HashMap<String, (() -> Unit)?>?
): Parcelable
