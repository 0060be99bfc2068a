/*
 * Holds the two string navigation arguments for a receipt-month screen, title and period, which
 * fromBundle reads out of a Bundle into a map keyed by argument name. Both are required and
 * non-null. The getters cast the stored map values back to String, and equals, hashCode and
 * toString compare and print those two entries.
 */
package app.data;

import android.os.Bundle;

import java.util.HashMap;

public final class ReceiptMonthFragmentArgs {
   public final HashMap values = new HashMap();

   public static ReceiptMonthFragmentArgs fromBundle(Bundle bundle) {
      ReceiptMonthFragmentArgs args = new ReceiptMonthFragmentArgs();
      // Gives the Bundle this class's loader to use when it unparcels its values.
      bundle.setClassLoader(ReceiptMonthFragmentArgs.class.getClassLoader());
      String value;
      // An absent key and a key mapped to null both throw IllegalArgumentException, so a returned
      // object always has both entries set.
      if (bundle.containsKey("title")) {
         value = bundle.getString("title");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
         }

         args.values.put("title", value);
      } else {
         throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("period")) {
         value = bundle.getString("period");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"period\" is marked as non-null but was passed a null value.");
         }

         args.values.put("period", value);
      } else {
         throw new IllegalArgumentException("Required argument \"period\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   public String getPeriod() {
      return (String)this.values.get("period");
   }

   public String getTitle() {
      return (String)this.values.get("title");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object == null || this.getClass() != object.getClass()) {
         return false;
      }

      ReceiptMonthFragmentArgs other = (ReceiptMonthFragmentArgs)object;
      // The objects differ if only one of them has the key. When both lack it, both getters return
      // null and the null branch treats them as equal.
      if (this.values.containsKey("title") != other.values.containsKey("title")) {
         return false;
      } else if (this.getTitle() != null) {
         if (!this.getTitle().equals(other.getTitle())) {
            return false;
         }
      } else {
         if (other.getTitle() != null) {
            return false;
         }
      }

      if (this.values.containsKey("period") != other.values.containsKey("period")) {
         return false;
      } else if (this.getPeriod() != null) {
         return this.getPeriod().equals(other.getPeriod());
      } else {
         return other.getPeriod() == null;
      }
   }

   @Override
   public int hashCode() {
      int periodHash = 0;
      int titleHash;
      if (this.getTitle() != null) {
         titleHash = this.getTitle().hashCode();
      } else {
         titleHash = 0;
      }

      if (this.getPeriod() != null) {
         periodHash = this.getPeriod().hashCode();
      }

      // Equals (1*31 + titleHash)*31 + periodHash, with a missing value counting as 0, so when
      // both values are missing the result is 961.
      return (titleHash + 31) * 31 + periodHash;
   }

   @Override
   public String toString() {
      return "ReceiptMonthFragmentArgs{title=" + this.getTitle() + ", period=" + this.getPeriod() + "}";
   }
}
