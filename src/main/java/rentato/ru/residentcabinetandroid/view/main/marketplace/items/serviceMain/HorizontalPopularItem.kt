/*
 * Horizontally scrolled card for a popular service. Its width is the screen width divided by a
 * ratio chosen by isFirst, and its left margin depends on isFirst and the position. The price
 * label depends on the referral URL and the client price. Tapping the card posts the entry's uid
 * to the ServicesMPVM target list LiveData.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import rentato.ru.residentcabinetandroid.databinding.HorizontalPopularItemBinding
import rentato.ru.residentcabinetandroid.dp
import rentato.ru.residentcabinetandroid.fractionDigits
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.ServicesMPVM
import com.xwray.groupie.viewbinding.BindableItem as BindingItem
import androidx.viewbinding.ViewBinding

class HorizontalPopularItem(
    val popularItem: PopularListModel,
    val listener: ServicesMPVM,
    private val isFirst: Boolean
) : BindingItem<ViewBinding>() {
    /**
     * Dividing the screen width by these gives the card width: on a 1080 px screen, 1080 / 1.8 =
     * 600 px, and 1080 / 2.05 truncates to 526 px.
     */
    private val firstRatio = 1.8
    private val otherRatio = 2.05

    override fun getLayout(): Int {
        return R.layout.horizontal_popular_item
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as HorizontalPopularItemBinding
        binding.title.text = popularItem.name
        binding.subTitle.text = popularItem.catalog?.name

        setOnClick(binding.rootView) { listener.targetListLiveData.setValue(popularItem._uid) }
        val layoutParams = binding.rootCard.layoutParams as ViewGroup.MarginLayoutParams

        // Without isFirst, every card gets 16.dp; with isFirst, only position 0 gets 16.dp and
        // later cards get 12.dp.
        if (!isFirst) {
            layoutParams.leftMargin = 16.dp
            binding.rootCard.layoutParams = layoutParams
        } else {
            if (position == 0) {
                layoutParams.leftMargin = 16.dp
                binding.rootCard.layoutParams = layoutParams
            } else {
                layoutParams.leftMargin = 12.dp
                binding.rootCard.layoutParams = layoutParams
            }
        }
        // A referral entry never shows a price, only the fixed order label and the link icon.
        // Otherwise the link icon is hidden, and the label is the formatted price, or the same
        // fixed text when client_price is null.
        val hasReferralUrl = popularItem.referral_url.isNotEmpty()
        if (!hasReferralUrl) {
            val priceInt = popularItem.client_price
            if (priceInt != null) {
                val priceDouble = priceInt.toDouble()
                show(binding.price)
                if (priceDouble.fractionDigits() != 0) {
                    binding.price.text =
                        priceDouble.toString().replace('.', ',') + " " + binding.root.context.getString(
                            R.string.ruble
                        )
                } else
                    binding.price.text =
                        binding.root.context.getString(R.string.price_with_rub, priceDouble.toInt())
            } else {
                binding.price.text = "Заказать"
            }
            binding.linkIcon.visibility = View.GONE
        } else {
            binding.price.text = "Заказать"
            binding.linkIcon.visibility = View.VISIBLE
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        val layoutParams = view.layoutParams
        // Runs when the view is created, so the width is set then rather than on each bind; the
        // context must be an Activity or the cast throws.
        val displayMetrics = DisplayMetrics()
        (view.rootView.context as Activity).windowManager
            .defaultDisplay.getMetrics(displayMetrics)

        layoutParams.width = if (!isFirst) {
            (displayMetrics.widthPixels / otherRatio).toInt()
        } else {
            (displayMetrics.widthPixels / firstRatio).toInt()
        }
        return HorizontalPopularItemBinding.bind(view)
    }
}
