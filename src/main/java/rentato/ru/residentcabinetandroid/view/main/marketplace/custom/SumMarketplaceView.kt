/*
 * Renders a price into priceView either as a plain amount or, for starting prices, with the "от"
 * prefix. Non-whole values are written with a comma decimal and the ruble string, and whole values
 * go through a string resource. A null price shows the fixed order label instead.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.SumMarketplaceViewBinding
import rentato.ru.residentcabinetandroid.isWhole
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class SumMarketplaceView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: SumMarketplaceViewBinding by viewBinding(CreateMethod.INFLATE)

    fun setPrice(price: Double?) {
        price?.let {
            if (!it.isWhole()) {
                // The decimal point becomes a comma, so 150.5 shows as "150,5" followed by the
                // ruble string.
                val text = it.toString().replace('.', ',')
                binding.priceView.text = "${text} ${context.getString(R.string.ruble)}"
            } else {
                // A whole price goes to the resource as an integer, so 150.0 is passed as 150.
                binding.priceView.text = context.getString(R.string.price_with_rub, it.toInt())
            }
        } ?: run {
            binding.priceView.text = "Заказать"
        }
    }

    /**
     * Uses the same branches as setPrice, but non-whole values get the "от" prefix and whole
     * values use price_with_rub_start. For example, 99.5 becomes "от 99,5" followed by the ruble
     * string.
     */
    fun setPriceFrom(price: Double?) {
        price?.let {
            if (!it.isWhole()) {
                val text = it.toString().replace('.', ',')
                binding.priceView.text = "от ${text} ${context.getString(R.string.ruble)}"
            } else {
                binding.priceView.text =
                    context.getString(R.string.price_with_rub_start, it.toInt())
            }
        } ?: run {
            binding.priceView.text = "Заказать"
        }
    }

}
