/*
 * Holds an address name and prefix for showing an address title, with equals, hashCode and
 * toString built from both strings.
 */
package app.model;

public final class ShowAddressTitle {
   public final String addressName;
   public final String addressPrefix;

   public ShowAddressTitle(String addressName, String addressPrefix) {
      this.addressName = addressName;
      this.addressPrefix = addressPrefix;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ShowAddressTitle)) {
         return false;
      } else {
         ShowAddressTitle other = (ShowAddressTitle)object;
         // Both fields go through Objects.equals, so two nulls in the same field count as equal.
         if (!java.util.Objects.equals(this.addressName, other.addressName)) {
            return false;
         } else {
            return java.util.Objects.equals(this.addressPrefix, other.addressPrefix);
         }
      }
   }

   @Override
   public int hashCode() {
      int nameHash = 0;
      String name = this.addressName;
      if (name != null) {
         nameHash = name.hashCode();
      }

      // A null name contributes 0. For name "A" (hash 65) and prefix "B" (hash 66), the result is
      // 65*31+66 = 2081.
      return nameHash * 31 + this.addressPrefix.hashCode();
   }

   @Override
   public String toString() {
      String name = this.addressName;
      String prefix = this.addressPrefix;
      StringBuilder builder = new StringBuilder();
      builder.append("ShowAddressTitle(addressName=");
      builder.append(name);
      builder.append(", addressPrefix=");
      builder.append(prefix);
      builder.append(")");
      return builder.toString();
   }
}
