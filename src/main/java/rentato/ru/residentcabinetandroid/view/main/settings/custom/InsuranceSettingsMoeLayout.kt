/*
 * Container view whose init inflates the insurance_moe_settings layout into itself as its content,
 * with no data binding or callbacks.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import rentato.ru.residentcabinetandroid.R

class InsuranceSettingsMoeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(this.context).inflate(R.layout.insurance_moe_settings, this, true)
    }

}
