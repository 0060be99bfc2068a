/*
 * Describes one document by identifier, type, name and file link.
 */
package rentato.ru.residentcabinetandroid.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcelable code from the four constructor properties, so an instance can
 * be put into a Bundle.
 */
@Parcelize
data class DocumentsModel(var _uid:String,
                          var _type:String,
                          var name:String,
                          var file_link:String) : Parcelable, Serializable
