/*
 * Holds six payment-related Koin modules as static fields, each fetched once from
 * PaymentModuleKtKt when the class initializes. Field names do not always match the getter names,
 * so check the getter when wiring a module.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;

public abstract class PaymentModules {

    public static final Module receiptMonthModule = PaymentModuleKtKt.getReceiptMonth();

    public static final Module receiptAll = PaymentModuleKtKt.getReceiptAllModule();

    public static final Module paymentsAll = PaymentModuleKtKt.getPaymentsAllModule();

    public static final Module mainPaymentModule = PaymentModuleKtKt.getPaymentModule();

    public static final Module payMoModule = PaymentModuleKtKt.getPayMoModule();

    public static final Module refusalEpdAgreement = PaymentModuleKtKt.getRefusalEpdAgreementModule();

}
