package states

import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailScreenState
import java.util.Date
import java.util.TimeZone

/**
 * How long after sending a reading the resident may still change it freely, in ms.
 */
private const val FREE_EDIT_WINDOW_MS = 600000L

/**
 * Screen state of a tariff from the time its reading was sent (a server time read in the device's
 * zone): no reading yet gives SET_STATE; one sent less than 10 minutes ago on a meter that allows
 * edits gives CHANGE_ALLOW; any other gives CHANGE_BANNED.
 */
fun Date?.toScreenState(isEditAllow: Boolean): MeterDetailScreenState {
    if (this == null) return MeterDetailScreenState.SET_STATE
    val sentAt = time + TimeZone.getDefault().getOffset(time)
    return if (isEditAllow && Date().time - sentAt < FREE_EDIT_WINDOW_MS) MeterDetailScreenState.CHANGE_ALLOW
    else MeterDetailScreenState.CHANGE_BANNED
}
