package priceitems

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.IncludedPriceServiceCardItemBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show

/**
 * One line of text on a service card or an order: a point of what the price includes (with a dot
 * before it) or a plain description (without one).
 */
class IncludedInPriceItem(
    private val text: String?,
    private val withDot: Boolean
) : BindableItem<IncludedPriceServiceCardItemBinding>() {

    override fun getLayout() = R.layout.included_price_service_card_item

    override fun bind(binding: IncludedPriceServiceCardItemBinding, position: Int) {
        binding.description.text = text
        if (withDot) binding.dot.show() else binding.dot.hide()
    }

    override fun initializeViewBinding(view: View) = IncludedPriceServiceCardItemBinding.bind(view)
}
