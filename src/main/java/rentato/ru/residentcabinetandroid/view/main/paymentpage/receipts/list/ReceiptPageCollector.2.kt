/*
 * Handles each page of receipts emitted for ReceiptAllVM. On the main dispatcher it adjusts the
 * debt of the first receipt of page 1 when insurance is active, and clears actual and last on
 * every other receipt. It then publishes the list with a first-page flag and sets loaded, and
 * finally increments vm.page. The debt changes read and flip flags kept on the payment and
 * insurance interactors (isSubtractUIP, isSubtractDept, isAddDept). Because those flags outlive
 * this collector, each subtraction or addition is skipped on later loads while its flag stays set.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list

import rentato.ru.residentcabinetandroid.data.models.ReceiptDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import rentato.ru.residentcabinetandroid.view.main.paymentpage.actual
import rentato.ru.residentcabinetandroid.view.main.paymentpage.insurance
import rentato.ru.residentcabinetandroid.view.main.paymentpage.insuranceActualSwitch
import rentato.ru.residentcabinetandroid.view.main.paymentpage.isAddDept
import rentato.ru.residentcabinetandroid.view.main.paymentpage.isSubtractDept
import rentato.ru.residentcabinetandroid.view.main.paymentpage.isSubtractUIP
import rentato.ru.residentcabinetandroid.view.main.paymentpage.last
import rentato.ru.residentcabinetandroid.view.main.paymentpage.paymentInProcessing

class ReceiptPageCollector(
    private val vm: ReceiptAllVM
): FlowCollector<ReceiptDataModel?> {
    // Whether this collector's request asked for page 1, read when the request is made: another
    // load's page may have moved vm.page on before this one's answer comes.
    private val firstPage = vm.page == 1

    /**
     * A null page, or one with null data, publishes nothing and leaves loaded unset, but page
     * still advances.
     */
    override suspend fun emit(value: ReceiptDataModel?) {
        withContext(Dispatchers.Main) {
            collectPage(value)
        }
        // The page counter advances only after the page was handled, so the next load asks for the
        // following page.
        vm.page++
    }

    private suspend fun collectPage(model: ReceiptDataModel?) {
        if (model?.data != null) {
            model.data.forEachIndexed { index, receipt ->
                if (firstPage) {
                    // Only the receipt at index 0 of page 1 is considered for the insurance
                    // adjustment. Later receipts on page 1 and all receipts on later pages have
                    // actual and last cleared instead.
                    if (index == 0) {
                        val insurance = vm.insuranceInteractor.insurance
                        if (insurance != null && insurance.is_active) {
                            // With the switch on, the receipt's debt is first replaced by the
                            // detail account's debt, which may be null and then skips the steps
                            // that need a debt.
                            if (vm.insuranceInteractor.insuranceActualSwitch == true) {
                                receipt.debt =
                                    vm.userInteractor.getDetailAccount()?.debt
                            }
                            // The in-process payment is subtracted through BigDecimal built from
                            // the strings, so the difference keeps decimal digits. For example,
                            // 1500.1 minus 200.05 gives 1300.05.
                            if (!vm.paymentInteractor.isSubtractUIP && receipt.debt != null) {
                                receipt.debt =
                                    BigDecimal(receipt.debt!!.toString()).subtract(
                                        BigDecimal(
                                            vm.paymentInteractor.paymentInProcessing.toString()
                                        )
                                    )
                                        .toDouble()
                                // This flag stays on the interactor, so later loads of page 1 do
                                // not subtract the payment again while it is true.
                                vm.paymentInteractor.isSubtractUIP = true
                            }
                            // Throws if insurance.price is null here. When a
                            // nonzero debt is at most the price, the debt becomes the price and
                            // the later branches are skipped for this receipt.
                            if (receipt.debt != null && receipt.debt != 0.0 && receipt.debt!! <= insurance.price!!) {
                                if (insurance.state == 0
                                    && vm.userInteractor.getCurrentAccount()?.debt != 0.0
                                ) {
                                    // Example: debt 300, price 500, state 0 and a nonzero
                                    // current-account debt give a debt of 500. The return acts as
                                    // a continue, so the page is still published.
                                    receipt.debt = insurance.price
                                    return@forEachIndexed
                                }
                            }
                            // A zero debt with the switch on becomes the full insurance price.
                            if (receipt.debt == 0.0 && insurance.state == 0 && vm.insuranceInteractor.insuranceActualSwitch == true) {
                                receipt.debt = insurance.price
                            } else if (receipt.debt != null && receipt.debt == 0.0 && insurance.state == 0 && vm.insuranceInteractor.insuranceActualSwitch == false) {
                                // With the switch off, a zero debt loses the price once, so 0 with
                                // price 500 becomes -500. The subtracted flag is then set and the
                                // added flag cleared.
                                if (!vm.insuranceInteractor.isSubtractDept) {
                                    receipt.debt =
                                        BigDecimal(receipt.debt!!.toString()).subtract(
                                            BigDecimal(
                                                insurance.price!!.toString()
                                            )
                                        ).toDouble()
                                    vm.insuranceInteractor.isSubtractDept = true
                                    vm.insuranceInteractor.isAddDept = false
                                }
                            } else if (receipt.debt != null && insurance.state == 0 && vm.insuranceInteractor.insuranceActualSwitch == false) {
                                // Any other non-null debt with the switch off also loses the price
                                // once, so 800 with price 500 becomes 300.
                                if (!vm.insuranceInteractor.isSubtractDept) {
                                    receipt.debt =
                                        BigDecimal(receipt.debt!!.toString()).subtract(
                                            BigDecimal(
                                                insurance.price!!.toString()
                                            )
                                        ).toDouble()
                                    vm.insuranceInteractor.isSubtractDept = true
                                    vm.insuranceInteractor.isAddDept = false
                                }
                            } else if (receipt.debt != null && receipt.debt != 0.0 && insurance.state == 0 && vm.insuranceInteractor.insuranceActualSwitch == true) {
                                // A debt equal to the price is not topped up again, and isAddDept
                                // must still be false for the price to be added.
                                if (receipt.debt != insurance.price && !vm.insuranceInteractor.isAddDept) {
                                    // Example: debt 800 and price 500 with isAddDept false give
                                    // 1300. The flags are then swapped so that a later load with
                                    // the switch off can subtract the price again.
                                    receipt.debt =
                                        BigDecimal(receipt.debt!!.toString()).add(
                                            BigDecimal(
                                                insurance.price!!.toString()
                                            )
                                        ).toDouble()
                                    vm.insuranceInteractor.isAddDept = true
                                    vm.insuranceInteractor.isSubtractDept = false
                                }
                            } else if (receipt.debt != null && insurance.state == 0 && vm.insuranceInteractor.insuranceActualSwitch == true && vm.insuranceInteractor.isAddDept == true) {
                                receipt.debt =
                                    BigDecimal(receipt.debt!!.toString()).add(
                                        BigDecimal(
                                            insurance.price!!.toString()
                                        )
                                    ).toDouble()
                                vm.insuranceInteractor.isAddDept = true
                                vm.insuranceInteractor.isSubtractDept = false
                            }
                        }
                    } else {
                        receipt.actual = false
                        receipt.last = false
                    }
                } else {
                    receipt.actual = false
                    receipt.last = false
                }
            }
            // receiptsResult pairs firstPage with the same receipt objects whose debt, actual and
            // last were just changed in place.
            vm.loaded.value = true
            vm.receiptsResult.value = Pair(firstPage, model.data)
        }
    }
}
