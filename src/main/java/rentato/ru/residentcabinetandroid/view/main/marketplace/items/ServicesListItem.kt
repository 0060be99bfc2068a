/*
 * Binds one marketplace catalog row in a Groupie list: the entry's flags decide whether the row
 * shows a price, a "from" price, an order button or an arrow, and which SelectedCategoryVM call
 * its long-click makes. The conditions in bind are separate checks, not alternatives, so when
 * several match, the visibility, icon and handler set by the later one remain. The title always
 * shows the entry's name, centered, with the subtitle hidden.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items

import android.view.View
import android.widget.RelativeLayout

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractorImpl
import rentato.ru.residentcabinetandroid.databinding.HorizontalCategoriesItemBinding
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.longClick
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.SelectedCategoryVM
import rentato.ru.residentcabinetandroid.visible

import com.xwray.groupie.viewbinding.BindableItem
import androidx.viewbinding.ViewBinding

import androidx.core.content.ContextCompat

class ServicesListItem(
    val data: MarketplaceInteractorImpl.Categories,
    val listener: SelectedCategoryVM
) : BindableItem<ViewBinding>() {

    override fun getLayout() = R.layout.horizontal_categories_item

    override fun bind(vb: ViewBinding, position: Int) {
        // The cast holds because initializeViewBinding below always creates this binding type.
        val binding = vb as HorizontalCategoriesItemBinding
        val item = data
        val isReferralCategory = item.referralUrl.isNotEmpty()

        with (binding) {
            // Resets the arrow to the default chevron first, since a reused row view may still
            // carry the external-link icon set for a referral category.
            arrow.setImageDrawable(null)
            arrow.setImageDrawable(ContextCompat.getDrawable(layout.context, R.drawable.ic_arrow_right_mp))
            // Plain service: shows either a referral button or its price
            if (item.subCategory.isNullOrEmpty() && item.isCategory.not() && item.isServiceGroup.not()) {
                arrow.gone()
                sum.visible()
                if (isReferralCategory) {
                    sum.gone()
                    refferalIcon.visible()
                    refferalIcon.setOrderButtonText()
                } else {
                    refferalIcon.gone()
                    sum.visible()
                    sum.setPrice(item.price)
                }

                layout.longClick {
                    listener.openService(data.uid)
                }
            }
            // A category with no sub-categories opens itself on long-click; a referral category
            // also passes this check, and the next block then overwrites its icon and handler.
            if (item.subCategory.isNullOrEmpty() && item.isCategory) {
                refferalIcon.gone()
                arrow.visible()
                sum.gone()

                layout.longClick {
                    listener.openCategory(data.uid)
                }
            }
            // Referral category replaces the category click with an external link
            if (item.subCategory.isNullOrEmpty() && item.isCategory && isReferralCategory) {
                refferalIcon.gone()
                arrow.visible()
                arrow.setImageDrawable(ContextCompat.getDrawable(layout.context, R.drawable.ic_external_link_medium_orange))
                sum.gone()

                layout.longClick {
                    listener.sendCatalogReferralEvent(data.referralUrl, data.uid)
                }
            }
            // Group is tested independently, so a group entry that also met an earlier condition
            // ends up with a "from" price and the openService handler.
            if (item.isGroup) {
                refferalIcon.gone()
                arrow.gone()
                sum.visible()
                sum.setPriceFrom(item.price)

                layout.longClick {
                    listener.openService(data.uid)
                }
            }
            title.text = item.name
            // The cast requires the title's parent to be a RelativeLayout; assigning the params
            // back makes the added centering rule take effect.
            val params = title.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            title.layoutParams = params
            subTitle.gone()
        }
    }

    override fun initializeViewBinding(view: View) = HorizontalCategoriesItemBinding.bind(view)
}
