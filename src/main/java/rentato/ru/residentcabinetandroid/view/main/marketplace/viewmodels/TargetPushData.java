/*
 * The value published to the target list state. It holds a service uid, whether that service is
 * available, and an isLoad flag. equals compares all three fields, and toString lists them in the
 * order isLoad, isActual, uid.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels;

public final class TargetPushData {

    public final boolean isLoad;

    public final boolean isActual;

    public final String uid;

    /**
     * isLoad is fixed to true, so every instance reports itself as loaded.
     */
    public TargetPushData(String uid, boolean isActual) {
        this.isLoad = true;
        this.isActual = isActual;
        this.uid = uid;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TargetPushData(isLoad=");
        sb2.append(this.isLoad);
        sb2.append(", isActual=");
        sb2.append(this.isActual);
        sb2.append(", uid=");
        return sb2.append(this.uid).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetPushData)) {
            return false;
        }
        TargetPushData targetPushData = (TargetPushData) obj;
        return this.isLoad == targetPushData.isLoad && this.isActual == targetPushData.isActual && kotlin.jvm.internal.Intrinsics.areEqual(this.uid, targetPushData.uid);
    }

    @Override
    public final int hashCode() {
        // The flags give ((isLoad * 31) + isActual) * 31. For example, true and false give 961,
        // and the uid's hash is then added. uid.hashCode() is called directly, so a null uid
        // throws NullPointerException.
        return this.uid.hashCode() + ((((this.isLoad ? 1 : 0) * 31) + (this.isActual ? 1 : 0)) * 31);
    }
}
