/*
 * Converts insurance serializers into models, nesting downward: an insurance maps its insurer, the
 * insurer maps its logo and its document list, and each document maps field by field. Nullable
 * receivers turn null into null, while a null or empty document list becomes a new empty
 * ArrayList, so an insurer model never gets a null documents list. No state is shared; every call
 * builds new objects.
 */
package rentato.ru.residentcabinetandroid.data.mappers

import rentato.ru.residentcabinetandroid.data.models.DocumentsModel
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.models.InsurerModel
import rentato.ru.residentcabinetandroid.data.models.LogoModel
import rentato.ru.residentcabinetandroid.data.serializers.DocumentsSerializer
import rentato.ru.residentcabinetandroid.data.serializers.InsuranceSerializer
import rentato.ru.residentcabinetandroid.data.serializers.InsurerSerializer
import rentato.ru.residentcabinetandroid.data.serializers.LogoSerializer

/**
 * Returns a new ArrayList even for null input; for example, [doc, null, doc] yields two document
 * models.
 */
fun ArrayList<DocumentsSerializer?>?.mapList(): ArrayList<DocumentsModel> {
    // Null entries in the source list are skipped
    return if (!this.isNullOrEmpty()) ArrayList(this.mapNotNull {
        it?.mapTo()
    }) else ArrayList()
}

/**
 * A null serializer maps to null; actualPrice starts at 0.0 and isSubtract and isAddDebt always
 * start false.
 */
fun InsuranceSerializer?.mapTo(): InsuranceModel? = this?.let {
    // isActiveSwitch takes the same is_active value as is_active, so the two flags always match after
    // mapping.
    InsuranceModel(
        _uid = it._uid,
        _type = it._type,
        account_import_id = it.account_import_id,
        period = it.period,
        service_code_billing = it.service_code_billing,
        insurance_period_start = it.insurance_period_start,
        insurance_period_end = it.insurance_period_end,
        price = it.price,
        state = it.state,
        is_active = it.is_active,
        insurer = it.insurer.mapTo(),
        isPaidNow = it.isPaidNow,
        actualPrice = 0.0,
        isActiveSwitch = it.is_active,
        datasource = it.datasource,
        isSubtract = false,
        isAddDebt = false
    )
} ?: let { null }

/**
 * A null insurer yields null; a present insurer with a null logo keeps a null logo but still gets
 * a documents list.
 */
fun InsurerSerializer?.mapTo(): InsurerModel? = this?.let {
    InsurerModel(
        _uid = it._uid,
        _type = it._type,
        name = it.name,
        logo = it.logo.mapTo(),
        documents = it.documents.mapList()
    )
} ?: let { null }

/**
 * Copies the four fields unchanged; a null logo yields null.
 */
fun LogoSerializer?.mapTo(): LogoModel? = this?.let {
    LogoModel(_uid = it._uid, _type = it._type, name = it.name, file_link = it.file_link)
} ?: let { null }

/**
 * The receiver is non-null, so callers must filter nulls first, as mapList does.
 */
fun DocumentsSerializer.mapTo(): DocumentsModel =
    DocumentsModel(_uid = _uid, _type = _type, name = name, file_link = file_link)
