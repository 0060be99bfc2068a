package rentato.ru.residentcabinetandroid.data.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel

/**
 * Display of a ticket's local status: the icons and backgrounds for the status row, the server
 * status it came from and the short text used when that status has no name.
 */
@Parcelize
data class TicketLocalStatusModel(
    val status: TicketLocalStatusEnum,
    @DrawableRes val iconStatus: Int,
    @DrawableRes val backgroundColor: Int,
    @DrawableRes val iconBackgroundColor: Int,
    val data: StatusOrderListModel?,
    @DrawableRes val circleIcon: Int,
    val statusText: String
) : Parcelable
