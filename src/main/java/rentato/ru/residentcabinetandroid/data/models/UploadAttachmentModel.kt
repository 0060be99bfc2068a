/*
 * Describes a file picked for upload by its uri, byte size and name, and can be written to and
 * rebuilt from a Parcel. The top-level factory builds one from a uri by asking the content
 * resolver for the name and size.
 */
package rentato.ru.residentcabinetandroid.data.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class UploadAttachmentModel(val uri:Uri, val size:Long, val name:String) : Parcelable {

    /**
     * Fields go in as uri, size, name; createFromParcel must read them in this same order or it
     * misreads the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeLong(size)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadAttachmentModel> {
        override fun createFromParcel(parcel: Parcel): UploadAttachmentModel {
            // Reads back in written order; the !! throws if the uri or name comes back null.
            return UploadAttachmentModel(parcel.readParcelable(UploadAttachmentModel::class.java.classLoader)!!,
                                         parcel.readLong(),
                                         parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UploadAttachmentModel?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * A picked file as the content resolver describes it: its display name and size in bytes; a file
 * the resolver can't describe keeps the uri's last segment and size 0.
 */
fun UploadAttachmentModel(uri: Uri, fragment: androidx.fragment.app.Fragment): UploadAttachmentModel {
    var name = uri.lastPathSegment.orEmpty()
    var size = 0L
    // A null cursor leaves the fallback name and size, and use closes the cursor afterwards.
    fragment.requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(android.provider.OpenableColumns.SIZE)
            // getColumnIndex gives -1 for an absent column, hence the check; a null display name
            // keeps the fallback.
            if (nameIndex >= 0) cursor.getString(nameIndex)?.let { name = it }
            // Size stays 0 when the column is absent or holds null.
            if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
        }
    }
    return UploadAttachmentModel(uri, size, name)
}
