package rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain

import android.view.View

internal class ButtonAllCategoryItemBindLambda(
    private val item: ButtonAllCategoryItem,
) : Function1<View, Unit> {
    /**
     * The view argument is ignored; the click only runs the item's callback.
     */
    override fun invoke(view: View) {
        item.listener.invoke()
    }
}
