/*
 * Shows popular marketplace items in a horizontal list that snaps one item at a time, or a
 * placeholder when there are none. The adapter and snap helper are created once per view and
 * reused across calls. setPopulars swaps the list contents and toggles the all-populars link,
 * which is shown only for more than two items.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.custom

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import rentato.ru.residentcabinetandroid.databinding.HorizontalPopularLayoutBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.LazyThreadSafetyMode

class MainPopularList(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private val binding: HorizontalPopularLayoutBinding by viewBinding(CreateMethod.INFLATE)

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListAdapter()
    }

    private val snapHelper = PagerSnapHelper()

    fun setPopulars(list: ArrayList<Any>?, onAllPopularsClick: () -> Unit) {
        // For null or empty input only visibility changes; the adapter keeps whatever items an
        // earlier call loaded.
        if (list.isNullOrEmpty()) {
            binding.placeholderView.show()
            binding.popularLayout.hide()
        } else {
            if (list.size <= 2) {
                binding.allPopular.hide()
            } else {
                binding.allPopular.show()
                setOnClick(binding.allPopular) {
                    onAllPopularsClick()
                }
            }
            binding.popularRv.run {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = this@MainPopularList.adapter
                // Attaching the same helper to the same RecyclerView again does nothing, so
                // repeated setPopulars calls do not re-register it.
                snapHelper.attachToRecyclerView(this)
            }

            binding.placeholderView.hide()
            binding.popularLayout.show()
            // Clearing before update replaces the previous items. The cast is unchecked, so
            // elements must be Groupie Groups.
            adapter.clear()
            adapter.update(list as List<Group>)
        }
    }

}
