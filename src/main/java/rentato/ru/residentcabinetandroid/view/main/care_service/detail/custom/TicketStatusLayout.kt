/*
 * Custom layout that fills its own status binding from a local status model: background colours,
 * status icon, lowercased name, description, and a click callback on the statuses button.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel
import rentato.ru.residentcabinetandroid.databinding.TicketDetailStatusBinding
import rentato.ru.residentcabinetandroid.setClickListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class TicketStatusLayout(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {

    /**
     * Inflated through the delegate on first access, which is the first configure call.
     */
    private val binding by viewBinding<TicketDetailStatusBinding>(CreateMethod.INFLATE)

    fun configure(model: TicketLocalStatusModel, action: () -> Unit) {
        binding.statusTitleView.apply {
            setBackgroundResource(model.iconBackgroundColor)
            setCompoundDrawablesWithIntrinsicBounds(model.iconStatus, 0, 0, 0)
            // A missing data object leaves both the name and the description text null.
            text = model.data?.name?.lowercase()
        }
        binding.statusDescriptionView.text = model.data?.description
        binding.layout.setBackgroundResource(model.backgroundColor)
        binding.statusesButton.setClickListener { action() }
    }
}
