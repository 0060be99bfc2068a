package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.DashboardSectionViewBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import spans.FractionalColored
import spans.PaymentValueSpannable

/**
 * Секция виджета с ссылкой и счетчиком суммы для оплаты соответствующей секции
 */
class DashboardSectionView constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * The binding inflates the section layout itself, so no layout is passed to the constructor.
     */
    private val binding by viewBinding<DashboardSectionViewBinding>(CreateMethod.INFLATE)

    /**
     * Установить value суммы с префиксом текстом и цветом, а также скрыть подзаголовок (флаг для out of control none)
     * @param value сумма
     * @param prefix заголовок - дополнительный текст, который вставляется перед значением суммы
     */
    fun setAmountWithPrefix(value: Double, prefix: String) {
        binding.apply {
            // The prefix is combined with the amount, and the fractional part is coloured with the
            // primary text colour.
            sectionTitleText.text = PaymentValueSpannable(prefix, value) .toSpannable(FractionalColored(ContextCompat.getColor(context, R.color.colorPrimaryText)))
            // The subtitle is hidden only when the prefix equals the localized all-paid string,
            // and it is never shown again here.
            if (prefix == context.getString(R.string.outOfControlAllPayed))
                sectionSubtitleText.hide()
        }
    }

    /**
     * Установить заголовок
     * @param text заголовок
     */
    fun setTitle(text: String){
        binding.apply {
            sectionTitleText.text = text
            // Same all-paid check as for the amount; any other title leaves the subtitle as it is.
            if (text == context.getString(R.string.outOfControlAllPayed))
                sectionSubtitleText.hide()
        }
    }

    /**
     * Установить изображение
     * @param resId ресурс изображения
     */
    fun setImage(resId: Int){
        binding.sectionImage.setImageResource(resId)
    }

    /**
     * Установить подзаголовок, пустой текст скрывает его
     * @param text подзаголовок
     * @param isRedContent выделить подзаголовок цветом ошибки
     */
    fun setSubtitle(text: String, isRedContent: Boolean){
        // Empty text hides the subtitle and keeps its old text and colour.
        if(text.isEmpty())
            binding.sectionSubtitleText.hide()
        else {
            // The colour is set on every call, so a red subtitle goes back to the normal colour
            // when the flag is false.
            if(isRedContent)
                binding.sectionSubtitleText.setTextColor(ContextCompat.getColor(context, R.color.errorColor))
            else
                binding.sectionSubtitleText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))
            binding.sectionSubtitleText.text = text
            // Shows the subtitle again if an earlier empty text hid it.
            binding.sectionSubtitleText.show()
        }
    }
}
