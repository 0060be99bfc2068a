/*
 * Shows a paged list of receipts grouped under year headers, and opens a month screen for a tapped
 * receipt. onStart checks for a network, sets the view model's page to 1 and asks for a page. The
 * receiptsResult observer turns each batch into header rows and receipt rows for the adapter.
 * Errors and a missing network become snackbars whose retry checks the network again and asks for
 * the next page. The tapped period and row position are kept so onResume can refresh that row from
 * the saved account receipts.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.databinding.FragmentPaymentAllBinding
import rentato.ru.residentcabinetandroid.di.receiptAllModule
import rentato.ru.residentcabinetandroid.navigateWithArgs
import rentato.ru.residentcabinetandroid.setOnSafeClickListener
import rentato.ru.residentcabinetandroid.showErrorSnackbar
import rentato.ru.residentcabinetandroid.showView
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.setOnBackPressedListener
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import receipts.ReceiptActions
import receipts.ReceiptListItem
import app.generated.DateFormatter
import java.util.Locale

internal class ReceiptAllFragment : BaseFragment(listOf(receiptAllModule)), ReceiptActions {

    override fun getLayoutId() = R.layout.fragment_payment_all

    private val binding: FragmentPaymentAllBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: ReceiptAllVM by viewModel()
    /**
     * Lazy because requireContext only works once the fragment is attached; passing this as
     * ReceiptActions routes row taps to openReceiptMonth.
     */
    private val adapter by lazy { ReceiptAllAdapter(requireContext(), this) }
    /**
     * Both stay null until a receipt is opened, and while selectedPosition is null onResume
     * returns before touching the adapter.
     */
    private var selectedPeriod: String? = null
    private var selectedPosition: Int? = null

    override fun openReceiptMonth(period: String, periodName: String, position: Int, receiptModel: ReceiptModel) {
        // Goes from receiptAllFragment to the month screen with the period and a title; for
        // example a periodName of "march" is sent as "March".
        navigateWithArgs(
            findNavController(),
            R.id.receiptAllFragment,
            R.id.action_receiptAllFragment_to_receiptMonthFragment,
            bundleOf(
                // The title starts with a capital letter
                "title" to periodName.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                "period" to period
            ))
        // Saved only after the navigation call, so a later onResume can find this receipt again by
        // period and update the row at this position.
        selectedPeriod = period
        selectedPosition = position
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionBarTitle.setText(getString(R.string.receipts))
        binding.arrowBackView.setOnSafeClickListener { findNavController().navigateUp() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        viewModel.receiptsResult.observe(viewLifecycleOwner, {
            if (binding.bigProgressBar.visibility != View.GONE) binding.bigProgressBar.hideView()
            val dataSourceVmList = ArrayList<ReceiptListItem>()
            // The result is a pair: first says whether rows must be replaced, second holds the
            // receipts; a null list throws here.
            val receipts = it.second!!
            // Saved before rows are built; onResume reads these receipts back through
            // getDetailAccount.
            UserRepository.saveReceiptsToAccount(receipts)
            // A header (type 1) is added for the first receipt and whenever the year differs from
            // the previous receipt's year, then a receipt row (type 2) follows. Receipts in years
            // A, A, B give header A, row, row, header B, row, so receipts out of year order would
            // repeat a header.
            receipts.forEachIndexed { index, receiptModel ->
                if (index == 0) {
                    dataSourceVmList.add(ReceiptListItem(1, DateFormatter.getYear(receiptModel.period), receiptModel))
                } else {
                    if (DateFormatter.getYear(receipts[index - 1].period) != DateFormatter.getYear(receiptModel.period)) {
                        dataSourceVmList.add(ReceiptListItem(1, DateFormatter.getYear(receiptModel.period), receiptModel))
                    }
                }
                dataSourceVmList.add(ReceiptListItem(2, "", receiptModel))
            }
            // Later pages are appended to the list; a first page, loaded again on each start,
            // replaces the rows kept from the earlier load.
            if (it.first) {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }
            adapter.addItems(dataSourceVmList)
        })

        viewModel.errorState.observe(viewLifecycleOwner, { throwable ->
            if (binding.bigProgressBar.visibility != View.GONE) binding.bigProgressBar.hideView()
            // A null throwable matches neither named case and falls into the generic message.
            when (throwable?.toHttpErrorEnum()) {
                HttpErrorEnum.Unauthorized -> {
                    // The action moves the user to the login screen instead of retrying.
                    binding.contentView.showErrorSnackbar(
                        getString(R.string.anuthorized_error),
                        { (requireActivity() as NewMainActivity).navigateToLogin() },
                        getString(R.string.snackbar_action),
                        true,
                    )
                }
                HttpErrorEnum.InternalServerError -> {
                    binding.contentView.showErrorSnackbar(
                        getString(R.string.internal_server_error),
                        { retryConnectionCheck() },
                        getString(R.string.reply),
                    )
                }
                else -> binding.contentView.showErrorSnackbar(
                    getString(R.string.something_went_wrong),
                    { retryConnectionCheck() },
                    getString(R.string.reply),
                )
            }
        })

        // Any emission shows the big progress bar whatever its value; only loaded and the result
        // and error observers hide it.
        viewModel.loadingState.observe(viewLifecycleOwner, {
            binding.bigProgressBar.showView()
        })

        viewModel.loaded.observe(viewLifecycleOwner, {
            binding.bigProgressBar.hideView()
            if (adapter.items.isNotEmpty()) adapter.items.last().index
        })
        (requireActivity() as NewMainActivity).applyStatusBarDelayed(false)

        // Hardware back does the same as the toolbar arrow.
        requireView().setOnBackPressedListener {
            findNavController().navigateUp()
        }
    }

    fun showNetworkError() {
        binding.contentView.showErrorSnackbar(
            getString(R.string.network_error),
            { retryConnectionCheck() },
            getString(R.string.reply),
            true
        )
    }

    /**
     * Runs on every start, so coming back to this screen reloads from page 1.
     */
    override fun onStart() { super.onStart()
        val connectivityManager = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // API 23 and up reads activeNetwork, older versions activeNetworkInfo; both only check
        // that a network exists, not that the server can be reached.
        val internetAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork != null
        } else {
            connectivityManager.activeNetworkInfo != null
        }
        if (internetAvailable) {
            viewModel.page = 1
            viewModel.loadNextPage()
        } else {
            showNetworkError()
        }
    }

    /**
     * Same check as onStart, but viewModel.page is left unchanged before asking for the next page.
     */
    fun retryConnectionCheck() {
        val connectivityManager = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        val internetAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork != null
        } else {
            connectivityManager.activeNetworkInfo != null
        }
        if (internetAvailable) {
            viewModel.loadNextPage()
        } else {
            showNetworkError()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).applyStatusBarDelayed(false)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).showDemoMode()

        // Nothing to refresh when no receipt was opened or the list is still empty.
        if (selectedPosition == null || adapter.itemCount == 0) return

        val account = userInteractor.getDetailAccount()
        account?.let {
            // Matches by the stored period and passes the found receipt with the remembered row
            // position to the adapter; no match leaves the row as it was.
            val selectedReceipt = account.receipts.find { it.period == selectedPeriod }
            selectedReceipt?.let {index ->
                selectedPosition?.let {
                    adapter.setSumWithPosition(index, it)
                }
            }
        }
    }

    override fun onTeardown() {
    }

    override fun onInitialize() {}
}

/** The screen's snackbars go to the layout's root view. */
private val FragmentPaymentAllBinding.contentView get() = root

