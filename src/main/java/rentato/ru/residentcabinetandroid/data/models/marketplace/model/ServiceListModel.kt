/*
 * Holds one marketplace service entry: identity, timestamps, name and texts, availability and
 * deletion flags, three optional prices, nested image, tag, catalog and work models, and ordering
 * position.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each nested model type must be parcelable too; _uid
 * and minPrice stay reassignable after construction.
 */
@Parcelize
data class ServiceListModel(

    var `_uid`: String,
    val `_type`: String,
    val created: String,
    val updated: String,
    val name: String,
    val description: String,
    val code: String?,
    val payment_format: String,
    val is_available: Boolean,

    val is_deleted:Boolean,

    val client_price:Double?,
    val performer_price:Double?,
    val self_employed_price:Double?,

    val classifier: String?,

    val image:ImageModel?,
    val tags:List<TagsListModel>?,

    val catalog:CatalogMPModel?,

    val works:List<WorksListModel>?,
    val price_group: List<String>?,
    val included_in_price: List<String>?,

    var minPrice: Double?,
    val position: Int,

    val referral_url: String,
    val partner_description: String,
    val price_annotation: String?

):Parcelable
