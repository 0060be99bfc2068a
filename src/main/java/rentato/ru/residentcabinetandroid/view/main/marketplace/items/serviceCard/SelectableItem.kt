/*
 * Groupie row for a selectable option. bind writes the title and turns an optional price into a
 * subtitle. It also sets checkbox visibility and title centering from centerTitle, the price and
 * the three-state selectable flag. Tapping a selectable row clears the owning
 * ServiceCardBottomSheetDialog's adapter and has it rebuild the list around this row's position.
 * Padding is applied once in initializeViewBinding, while bind only changes content, visibility
 * and layout rules.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceCard

import android.view.View
import android.widget.RelativeLayout
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.SelectableItemBinding
import rentato.ru.residentcabinetandroid.dp
import rentato.ru.residentcabinetandroid.fractionDigits
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.setOnClickAction
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.ServiceCardBottomSheetDialog
import listitems.SelectableItemListener
import itemmodels.SelectableItemModel
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import com.xwray.groupie.viewbinding.BindableItem as BindingItem
import androidx.viewbinding.ViewBinding

class SelectableItem(
    val model: SelectableItemModel,
    val listener: SelectableItemListener
) :
    BindingItem<ViewBinding>() {
    override fun getLayout(): Int {
        return R.layout.selectable_item
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as SelectableItemBinding
        val checkTextView = binding.checkbox
        checkTextView.isChecked = model.checked

        val title = binding.title
        val subTitle = binding.subTitle
        title.text = model.title
        val price = model.price
        val isCenterVerticalTitle = model.centerTitle
        // A centered title takes priority over the price, so the subtitle is hidden even when a
        // price exists.
        if (isCenterVerticalTitle) {
            setCenterVertical(title, true)
            hide(subTitle)
        } else {
            if (price != null) {
                val priceDouble = price.toDouble()
                setCenterVertical(title, false)
                show(subTitle)
                // Example: 150.5 prints as "150.5", becomes "150,5" and gets a space and the ruble
                // string appended; 200.0 instead passes 200 to the price_with_rub format.
                if (priceDouble.fractionDigits() != 0) {
                    subTitle.text =
                        priceDouble.toString().replace('.', ',') + " " + binding.root.context.getString(
                            R.string.ruble
                        )
                } else
                    subTitle.text = binding.root.context.getString(
                        R.string.price_with_rub,
                        priceDouble.toInt()
                    )
            } else {
                setCenterVertical(title, true)
                hide(subTitle)
            }
        }

        // Views are reused, so a listener left from an earlier bind is dropped before deciding
        // whether this model gets one; without this a non-selectable row could keep a stale
        // action.
        binding.container.setOnClickListener(null)
        // null and false give the same result: no checkbox, no subtitle and a centered title. Only
        // true keeps the checkbox and the price subtitle.
        if (model.selectable != null) {
            if (model.selectable!!) { // Selectable
                setOnClickAction(binding.container) {
                    // Throws ClassCastException unless the listener is a
                    // ServiceCardBottomSheetDialog; its adapter is cleared before buildItems gets
                    // the dialog's servicesList and this row's position.
                    val bottomSheetDialog = listener as ServiceCardBottomSheetDialog
                    (bottomSheetDialog.adapter as CategoryListAdapter).clear()
                    bottomSheetDialog.buildItems(bottomSheetDialog.servicesList, model.position)
                }

                show(checkTextView)
                if (isCenterVerticalTitle) {
                    setCenterVertical(title, true)
                    hide(subTitle)
                } else {
                    if (price != null) {
                        val priceDouble = price.toDouble()
                        if (priceDouble.fractionDigits() != 0) {
                            setCenterVertical(title, false)
                            subTitle.text =
                                priceDouble.toString().replace('.', ',') + " " + binding.root.context.getString(
                                    R.string.ruble
                                )
                        } else
                            subTitle.text = binding.root.context.getString(
                                R.string.price_with_rub,
                                priceDouble.toInt()
                            )
                    } else {
                        setCenterVertical(title, true)
                        hide(subTitle)
                    }
                }
            } else { // Not selectable
                setCenterVertical(title, true)
                hide(checkTextView)
                hide(subTitle)
            }
        } else {
            setCenterVertical(title, true)
            hide(subTitle)
            hide(checkTextView)
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        if (model.hasPadding) view.setPadding(0, 16.dp, 0, 16.dp)
        return SelectableItemBinding.bind(view)
    }

    /**
     * The cast requires the view to sit in a RelativeLayout; the params are assigned back so the
     * changed rule takes effect.
     */
    private fun setCenterVertical(view: View, mustCenter: Boolean) {
        val params = view.layoutParams as RelativeLayout.LayoutParams
        if (mustCenter) params.addRule(RelativeLayout.CENTER_VERTICAL)
        else params.removeRule(RelativeLayout.CENTER_VERTICAL)
        view.layoutParams = params
    }
}
