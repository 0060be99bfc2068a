/*
 * Section title row whose isNeedAdditionalMargin flag is mutable and starts false.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

class PaymentListTitleItem(val titleType: PaymentTitleEnum, var isNeedAdditionalMargin: Boolean = false) : PaymentAdapterItemView {
    /**
     * Exhaustive over PaymentTitleEnum: RECEIPT gives 6 and PAYMENT gives 4. A new constant will
     * not compile until it gets a branch here.
     */
    override fun getViewType(): Int = when (titleType) {
        PaymentTitleEnum.RECEIPT -> 6
        PaymentTitleEnum.PAYMENT -> 4
    }
}
