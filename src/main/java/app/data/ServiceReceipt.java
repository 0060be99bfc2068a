/*
 * Groups one service's turnover, provider, receipt and insurance models under an integer code. The
 * models are fixed once set, while paid stays writable.
 */
package app.data;

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;
import rentato.ru.residentcabinetandroid.data.models.ServiceProviderModel;
import rentato.ru.residentcabinetandroid.data.models.TurnoverModel;

public final class ServiceReceipt {
   public final int code;
   public final InsuranceModel insurance;
   public boolean paid;
   public final ReceiptModel receipt;
   public final ServiceProviderModel serviceProvider;
   public final TurnoverModel turnover;

   public ServiceReceipt(int code, TurnoverModel turnover, ServiceProviderModel serviceProvider, ReceiptModel receipt, InsuranceModel insurance) {
      this.code = code;
      this.turnover = turnover;
      this.serviceProvider = serviceProvider;
      this.receipt = receipt;
      // paid is not a constructor argument, so every new instance starts unpaid, whatever its
      // receipt model holds.
      this.paid = false;
      this.insurance = insurance;
   }
}
