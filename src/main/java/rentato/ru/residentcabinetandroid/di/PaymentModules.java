package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the payment and receipt DI modules, built once at class load.
 */
public abstract class PaymentModules {

    /**
     * Every payment module is built from a shared definition instance, so each field is one module
     * for the life of the class.
     */
    public static final DiModule receiptMonth = ModuleFactory.createModule(PaymentModuleKt$receiptMonth$1.instance);

    public static final DiModule receiptAll = ModuleFactory.createModule(PaymentModuleKt$receiptAll$1.instance);

    public static final DiModule paymentsAll = ModuleFactory.createModule(PaymentModuleKt$paymentsAll$1.instance);

    public static final DiModule mainPaymentModule =  ModuleFactory.createModule(PaymentModuleKt$mainPaymentModule$1.instance);

    public static final DiModule payMoModule =  ModuleFactory.createModule(PaymentModuleKt$payMoModule$1.instance);

    public static final DiModule refusalEpdAgreement = ModuleFactory.createModule(PaymentModuleKt$refusalEpdAgreement$1.instance);

}
