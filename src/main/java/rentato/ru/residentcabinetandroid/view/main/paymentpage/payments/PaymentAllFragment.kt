/*
 * Shows the payments screen as a paged list grouped under year headers. The view model's LiveData
 * streams drive it. Page results go through displayPage, which rebuilds the section's rows and
 * applies them with a DiffUtil result. Next-page loading and error states add or remove a loader
 * row at the end, while the error and first-loading states drive snackbars and the large progress
 * bar. The first page is requested only when a network is present; otherwise a snackbar offers a
 * retry that repeats the same check.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.models.PaymentModel
import rentato.ru.residentcabinetandroid.databinding.FragmentPaymentAllBinding
import rentato.ru.residentcabinetandroid.di.paymentsAllModule
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.setOnSafeClick
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.PaymentDetailDialog
import rentato.ru.residentcabinetandroid.view.main.paymentpage.payments.recycler.PaymentItem
import rentato.ru.residentcabinetandroid.view.main.paymentpage.payments.recycler.RetryLoaderItem
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.generated.DateFormatter
import diff.ItemDiffCallback
import items.DateHeaderItem
import items.LoadingItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.scroll.FragmentEndlessScrollListener
import sections.CategoryListAdapter
import sections.DocumentSection
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class PaymentAllFragment : BaseFragment(listOf(paymentsAllModule)) {
    /**
     * CREATE_METHOD BIND binds to the view the fragment has already inflated from getLayoutId,
     * rather than inflating a new one.
     */
    private val binding by viewBinding<FragmentPaymentAllBinding>(CreateMethod.BIND)

    val viewModel by viewModel<PaymentAllVM>()

    /**
     * Holds the rows currently shown, and displayPage reads it back to find the previous last row
     * and the rows to carry over.
     */
    private val section by lazy(LazyThreadSafetyMode.NONE) { DocumentSection() }

    /**
     * The single section is added once here, so every later row change goes through section rather
     * than the adapter.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CategoryListAdapter().apply { add(section) } }

    @Suppress("NestedBlockDepth", "LongMethod")
    private fun displayPage(
        first: Boolean,
        list: ArrayList<PaymentModel>,
    ) = binding.run {

        val updatedItems = arrayListOf<Any>()

        // The previous last row decides whether a later page's first payment needs its own year
        // header.
        val lastItem = section.lastOrNull()
        val oldItems = section.toList()
        // A loading or retry row gives null, so the year check below then compares against getYear
        // of null. A header row gives the payment it was created for.
        val lastPaymentModel = when (lastItem) {
            is LoadingItem, is RetryLoaderItem -> null
            is DateHeaderItem -> lastItem.payment
            else -> (lastItem as PaymentItem?)?.payment
        }

        // On later pages only header and payment rows are carried over; a first page starts empty.
        // Loading and retry rows are left out, so a loader never ends up in the middle of the list.
        if (!first) oldItems.forEach { item ->
            when (item) {
                is DateHeaderItem -> updatedItems.add(item)
                is PaymentItem -> updatedItems.add(item)
            }
        }

        // A header goes before a payment when its year starts a new group. For example, if the
        // previous page ends in 2023 and the new page holds payments from 2023 and then 2022, the
        // first gets no header and a 2022 header goes before the second.
        list.forEachIndexed { index, payment ->
            if (index == 0) {
                when {

                    // On a first page the opening payment always gets a header, because no earlier
                    // rows are kept.
                    first ->
                        updatedItems += DateHeaderItem(
                            DateFormatter.getYear(payment.date),
                            payment
                        )

                    DateFormatter.getYear(lastPaymentModel?.date) != DateFormatter.getYear(payment.date) ->
                        updatedItems += DateHeaderItem(
                            DateFormatter.getYear(payment.date),
                            payment
                        )
                }
            } else {
                // Within the page, each payment is compared with the one just before it, so the
                // list is assumed to come already ordered by date.
                if (DateFormatter.getYear(list[index - 1].date) != DateFormatter.getYear(payment.date)) {
                    updatedItems += DateHeaderItem(DateFormatter.getYear(payment.date), payment)
                }
            }

            // Each row's click callback opens the detail dialog with the fields of the tapped
            // payment.
            updatedItems += PaymentItem(payment) { paymentModel ->
                PaymentDetailDialog.newInstance(
                    paymentModel.value,
                    paymentModel.status,
                    paymentModel.pointName,
                    paymentModel.date,
                    paymentModel.pointIconName,
                    paymentModel.checkUrl
                )
                    .show(parentFragmentManager, "PaymentDetailDialog")
            }
        }

        // Diffs the snapshot taken before the rebuild against the new rows and submits both, so
        // only changed rows are redrawn; a first page replaces everything.
        DiffUtil.calculateDiff(ItemDiffCallback(oldItems, updatedItems))
            .also { section.submit(updatedItems, it) }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).apply {
            // The casts here and below require the host activity to be NewMainActivity, or a
            // ClassCastException is thrown.
            applyStatusBarDelayed(isBlack = false)
            showDemoMode()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context)
        binding.run {
            actionBarTitle.text = getString(R.string.payments)
            arrowBackView.setOnSafeClick {
                findNavController().navigateUp()
            }

            recyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = this@PaymentAllFragment.adapter
                // This listener requests further pages as the list nears its end.
                addOnScrollListener(
                    FragmentEndlessScrollListener(linearLayoutManager, this@PaymentAllFragment, 1)
                )
            }
        }

        // A null page list is shown as an empty page; with firstPage set, that clears the list.
        viewModel.pageResult.observe(viewLifecycleOwner) { (firstPage, receipts) ->
            displayPage(firstPage, receipts ?: arrayListOf())
        }

        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            with(binding) {
                // Any error ends the first-load spinner, so it never stays up behind the snackbar.
                if (bigProgressBar.visibility != View.GONE) bigProgressBar.hide()
                val retry = {
                    retryLoad()
                }
                // Unauthorized sends the user to login instead of retrying. Server errors, other
                // errors and a null error all offer the retry action.
                when (error?.toHttpErrorEnum()) {
                    HttpErrorEnum.InternalServerError ->
                        contentView.showSnackbar(
                            getString(R.string.internal_server_error),
                            retry,
                            getString(R.string.reply)
                        )
                    HttpErrorEnum.Unauthorized ->
                        contentView.showSnackbar(
                            getString(R.string.anuthorized_error),
                            {
                                (requireActivity() as NewMainActivity).navigateToLogin()
                            },
                            getString(R.string.snackbar_action),
                            true
                        )
                    else -> contentView.showSnackbar(
                        getString(R.string.something_went_wrong),
                        retry,
                        getString(R.string.reply)
                    )
                }
            }
        }

        // The large progress bar covers only the first load; later pages use the loader row
        // instead.
        viewModel.firstLoading
            .observe(viewLifecycleOwner) { loading ->
                binding.bigProgressBar.visibility =
                    if (loading) View.VISIBLE else View.GONE
            }

        // This list is always shown as a first page, replacing the rows already there.
        viewModel.receiptList
            .observe(viewLifecycleOwner) { payments ->
                displayPage(true, payments)
            }

        // Only a true value adds a retry row, and tapping it asks for the next page again.
        viewModel.nextPageError.observe(viewLifecycleOwner) { error ->
            if (error) section.addLoader(RetryLoaderItem { viewModel.loadNextPage() })
        }

        // The loader is removed before a loading row is added and again when loading stops.
        viewModel.nextPageLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                section.removeLoader()
                section.addLoader(LoadingItem())
            } else {
                section.removeLoader()
            }
        }

        // Checks only that a default network exists (activeNetwork on API 23 and up,
        // activeNetworkInfo below), not that it actually reaches the server.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isInternetAvailable: Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork != null
            } else {
                connectivityManager.activeNetworkInfo != null
            }

        // Without a network, no request is made and the network snackbar is shown instead.
        if (isInternetAvailable) {
            viewModel.loadFirstPage()
        } else {
            showNetworkError()
        }
    }

    override fun onInitialize() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onTeardown() {}

    /**
     * Supplies the layout whose view the BIND binding above attaches to.
     */
    override fun getLayoutId(): Int = R.layout.fragment_payment_all

    /**
     * Repeats the connectivity check from onViewCreated and restarts from the first page, so a
     * retry reloads the whole list.
     */
    private fun retryLoad() {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isInternetAvailable: Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork != null
            } else {
                connectivityManager.activeNetworkInfo != null
            }

        if (isInternetAvailable) {
            viewModel.loadFirstPage()
        } else {
            showNetworkError()
        }
    }

    /* Network error section start */
    private fun showNetworkError() = with(binding) {
        // The action loops back to retryLoad, so pressing it while still offline shows this
        // snackbar again.
        val retry = {
            retryLoad()
        }
        contentView.showSnackbar(
            getString(R.string.network_error),
            retry,
            getString(R.string.reply),
            true
        )
    }
    /* Network error section end */
}

/** The screen's snackbars go to the layout's root view. */
private val FragmentPaymentAllBinding.contentView get() = root
