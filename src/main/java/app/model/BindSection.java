/*
 * Value holder bundling four dashboard section specs: payment, meter, care and migrate. equals
 * compares all four fields with Objects.equals, hashCode folds them in the same order with a
 * multiplier of 31, and toString prints each field by name.
 */
package app.model;

import app.dashboard.sections.SectionSpec;

import ui.dialog.model.DashboardSpec;

import app.payment3.PaymentSection;

import app.dashboard.meters.MeterSection;

public final class BindSection {
   public final SectionSpec specCare;
   public final MeterSection specMeter;
   public final PaymentSection specPayment;
   public final DashboardSpec specMigrate;

   /**
    * The parameter order (payment, meter, care, migrate) differs from the field declaration order,
    * so callers must pass the specs in this order.
    */
   public BindSection(PaymentSection specPayment, MeterSection specMeter, SectionSpec specCare, DashboardSpec specMigrate) {
      this.specPayment = specPayment;
      this.specMeter = specMeter;
      this.specCare = specCare;
      this.specMigrate = specMigrate;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof BindSection)) {
         // The class is final and this check uses instanceof, so only BindSection instances can be
         // equal.
         return false;
      } else {
         BindSection other = (BindSection)object;
         if (!java.util.Objects.equals(this.specPayment, other.specPayment)) {
            return false;
         } else if (!java.util.Objects.equals(this.specMeter, other.specMeter)) {
            return false;
         } else if (!java.util.Objects.equals(this.specCare, other.specCare)) {
            return false;
         } else {
            return java.util.Objects.equals(this.specMigrate, other.specMigrate);
         }
      }
   }

   @Override
   public int hashCode() {
      // Computes ((p*31 + m)*31 + c)*31 + g, with int overflow wrapping. For example, field hashes
      // 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
      return (((this.specPayment.hashCode() * 31 + this.specMeter.hashCode()) * 31 + this.specCare.hashCode()) * 31) + this.specMigrate.hashCode();
   }

   @Override
   public String toString() {
      PaymentSection payment = this.specPayment;
      MeterSection meter = this.specMeter;
      SectionSpec care = this.specCare;
      DashboardSpec migrate = this.specMigrate;
      StringBuilder builder = new StringBuilder();
      builder.append("BindSection(specPayment=");
      builder.append(payment);
      builder.append(", specMeter=");
      builder.append(meter);
      builder.append(", specCare=");
      builder.append(care);
      builder.append(", specMigrate=");
      builder.append(migrate);
      builder.append(")");
      return builder.toString();
   }
}
