/*
 * Shows a label image for the user's role and reports taps on it back with that role. configure
 * first resets earlier state. For GUEST, CONFIDANT or OWNER it sets the matching drawable and a
 * click handler that passes the same role to the callback. A null role hides the view, and any
 * other enum value leaves it in the reset state.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.custom.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.hideRole
import rentato.ru.residentcabinetandroid.resetState
import rentato.ru.residentcabinetandroid.setOnClick
import androidx.core.content.ContextCompat

class MainRoleImageView(context: Context, attributeSet: AttributeSet?) :
        AppCompatImageView(context, attributeSet) {

    /**
     * Can be called again to reconfigure the view. When callback is null, taps on the label do
     * nothing.
     */
    fun configure(role: UserRoleEnum?, callback: ((UserRoleEnum) -> Unit)?) {
        resetState()
        when(role) {
            UserRoleEnum.GUEST -> {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_guest_main_label))
                setOnClick {
                    callback?.invoke(UserRoleEnum.GUEST)
                }
            }
            UserRoleEnum.CONFIDANT -> {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_confidant_main_label))
                setOnClick {
                    callback?.invoke(UserRoleEnum.CONFIDANT)
                }
            }
            UserRoleEnum.OWNER -> {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_owner_main_label))
                setOnClick {
                    callback?.invoke(UserRoleEnum.OWNER)
                }
            }
            null -> hideRole()
            else -> { }
        }
    }

}
