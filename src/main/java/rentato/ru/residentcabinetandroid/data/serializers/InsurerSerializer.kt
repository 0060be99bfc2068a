/*
 * Carries an insurer with an optional logo and an optional list of documents through an Android
 * Parcel, mirroring its JSON shape. The writer and CREATOR walk the same layout: three strings,
 * then a presence flag and inline body for the logo, then a presence flag for the list followed by
 * its size and, for each element, another flag and body. InsuranceSerializer embeds this layout
 * inside its own parcel.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName as JsonFieldName

data class InsurerSerializer(@field:JsonFieldName("_uid")
                             var _uid: String,

                             @field:JsonFieldName("_type")
                             var _type: String,

                             @field:JsonFieldName("name")
                             var name: String,

                             @field:JsonFieldName("logo")
                             var logo: LogoSerializer?,

                             @field:JsonFieldName("documents")
                             var documents: ArrayList<DocumentsSerializer?>?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(_uid)
            writeString(_type)
            writeString(name)
            if (logo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                logo!!.writeToParcel(this, flags)
            }
            // A null list and an empty list differ in the parcel: null writes 0, while empty
            // writes 1 then size 0. A list [docA, null] writes 1, 2, 1, docA's fields, then 0.
            if (documents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(documents!!.size)
                for (documentsSerializer in documents!!) {
                    if (documentsSerializer == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        documentsSerializer.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsurerSerializer> = object : Parcelable.Creator<InsurerSerializer> {
            override fun createFromParcel(parcel: Parcel): InsurerSerializer {
                with(parcel) {
                    return InsurerSerializer(
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            if (readInt() == 0) null else LogoSerializer.CREATOR.createFromParcel(this),
                            if (readInt() == 0) null else {
                                // The size read here drives the loop below, and a negative value
                                // makes the ArrayList constructor throw IllegalArgumentException.
                                val size = readInt()
                                ArrayList<DocumentsSerializer?>(size).apply {
                                    var i = 0
                                    while (i != size) {
                                        // Inside apply, this is the list, so this@with names the
                                        // parcel; parcelableCreator looks up the Parcelable
                                        // creator of DocumentsSerializer by its reified type.
                                        add(if (readInt() == 0) null else parcelableCreator<DocumentsSerializer>().createFromParcel(this@with))
                                        i++
                                    }
                                }
                            }
                    )
                }
            }

            override fun newArray(size: Int): Array<InsurerSerializer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
