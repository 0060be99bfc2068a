/*
 * Moves image metadata between components through hand-written Parcelable code. writeToParcel
 * writes the eight fields in declaration order, and the private parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order. The two sides must stay in
 * step, because adding, removing or reordering a field on one side shifts every later read.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Image metadata of catalog, service and notification entries; keeps the serializer's names.
 * Parcelable for screen arguments and Serializable for notification models.
 */
data class ImageModel(
    val uid: String,
    val created: String,
    val name: String,
    val size: Int,
    val content_type: String,
    val tags: ArrayList<String>?,
    val linked_from: String?,
    val file_link: String?
) : Parcelable, Serializable {
    /**
     * The first four strings are asserted non-null with !!, so a parcel holding null there throws
     * on read; tags, linked_from and file_link may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uid)
        writeString(created)
        writeString(name)
        writeInt(size)
        writeString(content_type)
        // A null tags list is written as a marker that createStringArrayList turns back into null,
        // so the nullability survives the round trip.
        writeStringList(tags)
        writeString(linked_from)
        writeString(file_link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(parcel)
        }

        /**
         * Android calls this when it reads an array of these parcelables; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
