package priceitems

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.viewbinding.BindableItem
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.IncludedPriceServiceCardItemBinding

/**
 * One line of an order's "included in the price" list, with a dot in front; a plain description
 * line has no dot.
 */
class IncludedInPriceItem(
    private val text: String?,
    private val withDot: Boolean
) : BindableItem<IncludedPriceServiceCardItemBinding>() {

    override fun getLayout(): Int = R.layout.included_price_service_card_item

    override fun initializeViewBinding(view: View): IncludedPriceServiceCardItemBinding =
        IncludedPriceServiceCardItemBinding.bind(view)

    override fun bind(viewBinding: IncludedPriceServiceCardItemBinding, position: Int) {
        viewBinding.description.text = text
        viewBinding.dot.isVisible = withDot
    }
}
