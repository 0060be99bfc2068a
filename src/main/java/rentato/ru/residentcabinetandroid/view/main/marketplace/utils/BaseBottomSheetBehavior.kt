package rentato.ru.residentcabinetandroid.view.main.marketplace.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The order card's sheet behaviour (set on its root in order_card_mp): Material's bottom sheet, sized by createFrom. */
class BaseBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    /** Sizes the sheet: its collapsed (peek) height. */
    fun createFrom(height: Int) {
        peekHeight = height
    }
}
