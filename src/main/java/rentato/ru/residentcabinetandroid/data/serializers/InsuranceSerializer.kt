/*
 * Carries one insurance record, with its optional insurer, between JSON parsing and Android Parcel
 * transport. writeToParcel flattens the record into a fixed sequence of primitives, and
 * CREATOR.createFromParcel reads the same sequence back, handing the insurer section to
 * InsurerSerializer's own writer and reader. Nullable non-string values are preceded by an int
 * presence flag, so the reader and writer must stay in lockstep whenever a field is added or
 * reordered.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Parcelable insurance record; the JSON keys come from the SerializedName annotations, so the
 * Kotlin name isPaidNow maps to "is_active_now". Parcel order must match createFromParcel field
 * for field.
 */
data class InsuranceSerializer(@field:JsonFieldName("_uid")
                               var _uid: String,

                               @field:JsonFieldName("_type")
                               var _type: String,

                               @field:JsonFieldName("account_import_id")
                               var account_import_id: String,

                               @field:JsonFieldName("period")
                               var period: String?,

                               @field:JsonFieldName("service_code_billing")
                               var service_code_billing: String?,

                               @field:JsonFieldName("insurance_period_start")
                               var insurance_period_start: String?,

                               @field:JsonFieldName("insurance_period_end")
                               var insurance_period_end: String?,

                               @field:JsonFieldName("price")
                               var price: Double?,

                               @field:JsonFieldName("state")
                               var state: Int,

                               @field:JsonFieldName("is_active")
                               var is_active: Boolean,

                               @field:JsonFieldName("insurer")
                               var insurer: InsurerSerializer?,

                               @field:JsonFieldName("is_active_now")
                               var isPaidNow: Boolean,

                               @field:JsonFieldName("datasource")
                               var datasource: String?) : Parcelable {
    // Strings are written directly because writeString carries null itself, while price and
    // insurer need a 0/1 marker first, and booleans are stored as the ints 1 or 0. For example,
    // price 1500.0 with no insurer writes 1, then 1500.0, then state, then the is_active int, then
    // a lone 0 for the insurer.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(_uid)
            writeString(_type)
            writeString(account_import_id)
            writeString(period)
            writeString(service_code_billing)
            writeString(insurance_period_start)
            writeString(insurance_period_end)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price!!)
            }
            writeInt(state)
            writeInt(if (is_active) 1 else 0)
            // The insurer body is written inline without a class name, so the reader must call
            // InsurerSerializer.CREATOR directly rather than a generic readParcelable.
            if (insurer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                insurer!!.writeToParcel(this, flags)
            }
            writeInt(if (isPaidNow) 1 else 0)
            writeString(datasource)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceSerializer> = object : Parcelable.Creator<InsuranceSerializer> {
            // Kotlin evaluates constructor arguments left to right, which keeps each read aligned
            // with the write order, and each conditional reads its flag before the value it
            // guards. The first three reads use !!, so a null in those slots throws
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): InsuranceSerializer {
                with(parcel) {
                    return InsuranceSerializer(
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            if (readInt() == 0) null else readDouble(),
                            readInt(),
                            readInt() != 0,
                            if (readInt() == 0) null else InsurerSerializer.CREATOR.createFromParcel(this),
                            readInt() != 0,
                            readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<InsuranceSerializer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
