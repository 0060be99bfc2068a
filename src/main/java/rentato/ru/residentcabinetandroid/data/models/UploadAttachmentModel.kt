package rentato.ru.residentcabinetandroid.data.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class UploadAttachmentModel(val uri:Uri, val size:Long, val name:String) : Parcelable {

    /**
     * Field order must match createFromParcel exactly: uri, then size as a long, then name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeLong(size)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds the Parcelable factory as a static field.
     */
    companion object CREATOR : Parcelable.Creator<UploadAttachmentModel> {
        override fun createFromParcel(parcel: Parcel): UploadAttachmentModel {
            // The class loader lets readParcelable rebuild the Uri subclass; the non-null
            // assertions throw if the parcel held null.
            return UploadAttachmentModel(parcel.readParcelable(UploadAttachmentModel::class.java.classLoader)!!,
                                         parcel.readLong(),
                                         parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UploadAttachmentModel?> {
            return arrayOfNulls(size)
        }
    }

}
