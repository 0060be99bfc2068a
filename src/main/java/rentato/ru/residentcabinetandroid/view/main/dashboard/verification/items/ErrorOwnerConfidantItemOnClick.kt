/*
 * Click handler that ignores the clicked view and runs the item's callback with no arguments.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items

import android.view.View

internal class ErrorOwnerConfidantItemOnClick(private val item: ErrorConfidantItem) : (View) -> Unit {

    override fun invoke(view: View) {
        item.callback.invoke()
    }
}
