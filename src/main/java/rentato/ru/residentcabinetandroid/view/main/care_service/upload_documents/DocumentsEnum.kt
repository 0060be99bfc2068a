/*
 * Parcelable enum that is written as its constant name and restored through valueOf, so the round
 * trip works only while the names match.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

import android.os.Parcel
import android.os.Parcelable

enum class DocumentsEnum : Parcelable {
    PASSPORT, CONTRACT;

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentsEnum> =
            object : Parcelable.Creator<DocumentsEnum> {
                // A null string fails at !! with NullPointerException, and an unknown name makes
                // valueOf throw IllegalArgumentException.
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<DocumentsEnum>(size)
            }
    }
}
