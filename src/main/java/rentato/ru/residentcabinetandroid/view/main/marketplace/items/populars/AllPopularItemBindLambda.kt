/*
 * Click handler that casts the item's listener to PopularBottomSheetDialog and navigates from it
 * to the service card dialog. It passes the popular entry's uid under "category" and "popular"
 * under "fromScreen".
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.populars

import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.PopularBottomSheetDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

internal class AllPopularItemBindLambda(
    private val item: AllPopularItem,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val dialog = item.listener as PopularBottomSheetDialog
        // The !! throws NullPointerException on a missing uid before any navigation is attempted.
        val uid = item.popular._uid!!
        dialog.findNavController()
            .navigate(
                R.id.action_popularBottomSheetDialog_to_serviceCardBottomSheetDialog,
                bundleOf(
                    Pair("category", uid),
                    Pair("fromScreen", "popular")
                ),
                null
            )
    }
}
