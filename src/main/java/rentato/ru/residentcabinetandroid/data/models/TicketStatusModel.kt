/*
 * Pairs a ticket status with a drawable resource and a color resource.
 */
package rentato.ru.residentcabinetandroid.data.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class TicketStatusModel(var status: TicketStatusEnum, @DrawableRes val iconId: Int, @ColorRes val colorId: Int)
