/*
 * A custom marketplace view that inflates its own binding. setOrderButtonText writes a fixed label
 * into priceView, the same text SumMarketplaceView shows when no price is given.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import rentato.ru.residentcabinetandroid.databinding.RefferalMarketplaceViewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class RefferalMarketplaceView(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private val binding: RefferalMarketplaceViewBinding by viewBinding(CreateMethod.INFLATE)

    fun setOrderButtonText() {
        binding.priceView.text = "Заказать"

    }

}
