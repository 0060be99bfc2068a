/*
 * Delays an action on the address-search screen of SelectAddressFragment by running a one-shot
 * CountDownTimer that acts only in onFinish. The mode chosen at construction picks the action.
 * Mode 0 runs or resets the address search from the current input. Mode 1 swaps the search view
 * for the address bottom sheet and expands the sheet, and any other mode does the same swap
 * without expanding it. The timer reads and writes the fragment's binding, presenter and adapter
 * directly, so it has to finish while the fragment's view still exists.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.transition.TransitionManager as y_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both public constructors pass through this one, and it is the only place where mode and timing
 * are fixed.
 */
class SearchAddressTimer private constructor(
    val mode: Int,
    val fragment: SelectAddressFragment,
    millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Mode 0 (search) with a 350 ms countdown and 50 ms ticks.
     */
    constructor(fragment: SelectAddressFragment) : this(
        0,
        fragment,
        350,
        50
    )
    /**
     * Any caller-given mode with a 300 ms countdown and 100 ms ticks.
     */
    constructor(fragment: SelectAddressFragment, mode: Int) : this(
        mode,
        fragment,
        300,
        100
    )

    /**
     * Left empty because only the end of the countdown matters.
     */
    override fun onTick(millisUntilFinished: Long) {

    }


    override fun onFinish()
    {
        when(mode)
        {
            0 -> {
                fragment.resumedOnce=false
                if(fragment.binding.searchAddressInputView.text.length>0){
                    val connectivityManager = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // On API 23 and up, a non-null active network counts as connected, and older
                    // versions check activeNetworkInfo instead. Neither check confirms that the
                    // network actually reaches the internet.
                    val isConnected = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) connectivityManager.activeNetwork != null else connectivityManager.activeNetworkInfo != null

                    if(isConnected){
                        // Text of one or two characters does nothing: there is no search and no
                        // reset, so typing "ab" leaves the current list as it was.
                        if(fragment.binding.searchAddressInputView.text.toString().length >= 3){
                            // Word joiners (U+2060) are removed and no-break spaces become plain
                            // spaces before the query reaches the presenter.
                            fragment.presenter.searchAddress(fragment.binding.searchAddressInputView.text.toString()
                                .replace("\u2060","").replace("\u00a0"," "))
                        }
                    }else{
                        fragment.binding.parentView.showSnackbar(
                            fragment.getString(R.string.network_error),
                            {
                                // The retry runs in the view's lifecycle scope, so it is dropped
                                // if the view is destroyed during the 100 ms delay.
                                fragment.viewLifecycleOwner.lifecycleScope.launch{
                                    delay(100)
                                    fragment.binding.searchAddressInputView.setText(fragment.binding.searchAddressInputView.text)
                                    fragment.binding.searchAddressInputView.requestFocus()
                                }
                            },
                            fragment.getString(R.string.reply),
                            true
                        )
                    }
                }else{
                    // Empty input resets the query to "" and paging to page 1, then clears the
                    // shown results in full.
                    with(fragment.presenter){
                        searchText = ""
                        searchPage = 1
                    }
                    with(fragment.addressAdapter)
                    {
                        items.clear()
                        notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                y_2.beginDelayedTransition(
                    fragment.binding.parentView,
                    fragment.changeScreenContentTransition
                )
                with(fragment.binding)
                {
                    searchAddressBaseView.hide()
                    selectAddressBottomSheet.show()
                    fabSelectAddress.show()
                    // Only mode 1 also expands the bottom sheet.
                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else ->
            {
                // Any IllegalStateException thrown by the transition or the view changes is
                // swallowed here, and the screen keeps whatever state it had reached.
                try{
                    y_2.beginDelayedTransition(
                        fragment.binding.parentView,
                        fragment.changeScreenContentTransition
                    )
                    with(fragment.binding)
                    {
                        searchAddressBaseView.hide()
                        selectAddressBottomSheet.show()
                        fabSelectAddress.show()
                    }
                }catch(ex: IllegalStateException){
                    // ignored
                }

            }
        }
    }
}
