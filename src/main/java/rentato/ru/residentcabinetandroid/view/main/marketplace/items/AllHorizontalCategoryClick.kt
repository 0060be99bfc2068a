/*
 * Handles a tap on a row of the all-categories sheet, where the holder's listener must be the
 * AllCategoriesBottomSheetDialog itself. openReferral picks between opening the category's
 * referral URL in an external viewer and navigating to the selected-category dialog with the
 * category uid.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items

import android.content.Intent
import android.net.Uri
import android.view.View

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.AllCategoriesBottomSheetDialog
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.AllCategoriesBottomSheetDialogVM

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

class AllHorizontalCategoryClick(private val openReferral: Boolean, private val holder: AllHorizontalCategoriesItem) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (openReferral) {
            // Referral categories open their external link and report the click
            val dialog = holder.listener as AllCategoriesBottomSheetDialog
            val url = holder.category.referral_url
            val uid = holder.category._uid
            val ctx = dialog.context
            // The dialog's context is null once it is detached; the link is then skipped, but the
            // referral event below is still sent.
            if (ctx != null) {
                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            dialog.viewModel.sendCatalogReferralEvent(uid)
        } else {
            val dialog = holder.listener as AllCategoriesBottomSheetDialog
            val uid = holder.category._uid
            dialog.findNavController().navigate(
                R.id.allCategoriesBottomSheetDialog,
                R.id.action_allCategoriesBottomSheetDialog_to_selectedCategoryBottomSheetDialog,
                bundleOf("category" to uid)
            )
        }
    }
}
