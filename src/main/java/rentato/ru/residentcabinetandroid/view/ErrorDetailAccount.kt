/*
 * Shows an error view for account details with a retry button; configure wires the given callback
 * to that button's click.
 */
package rentato.ru.residentcabinetandroid.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.databinding.ErrorDetailAccountBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class ErrorDetailAccount(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val binding: ErrorDetailAccountBinding by viewBinding(CreateMethod.INFLATE)

    fun configure(onRetry: () -> Unit) {
        binding.retryButton.setOnClick {
            onRetry.invoke()
        }
    }
}
