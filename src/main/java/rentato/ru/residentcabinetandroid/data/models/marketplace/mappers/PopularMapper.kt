/*
 * Converts popular-service serializers into models, descending into catalog, tags and works, and
 * from each work into its measure and price instances. Images and showcases reuse
 * ImageSerializer.mapTo and ShowCaseSerializer.mapTo. The client, performer and self-employed
 * prices are copied unchanged at both the service and the instance level, so no price is computed
 * here.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.mappers

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CatalogMPModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.InstancesListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.MeasureModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.TagsListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.WorksListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.CatalogSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.InstancesSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.MeasureSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.PopularSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.TagsSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.WorksSerializer

/**
 * Like the other list helpers in this file, this maps element by element with the mapTo chosen by
 * receiver type. It keeps order and size, and returns an empty list for an empty input.
 */
fun List<PopularSerializer>.mapPopular(): List<PopularListModel>{
    return this.map {
        it.mapTo()
    }
}

/**
 * tags and catalog are optional and stay null when absent. works is mapped without a null check,
 * so the serializer must supply a list, though an empty list is fine and gives an empty one.
 */
fun PopularSerializer.mapTo(): PopularListModel{
    return PopularListModel(
        _uid = _uid,
        _type = _type,
        created = created,
        updated = updated,
        name = name,
        is_available = is_available,
        image = image?.mapTo(),
        description = description,
        code = code,
        is_deleted = is_deleted,
        payment_format = payment_format,
        client_price = client_price,
        performer_price = performer_price,
        self_employed_price = self_employed_price,
        classifier = classifier,
        tags = tags?.mapTags(),
        catalog = catalog?.mapTo(),
        works = works.mapWorks(),
        included_in_price = included_in_price,
        referral_url = referral_url,
        partner_description = partner_description,
        price_annotation = price_annotation
    )
}

fun List<TagsSerializer>.mapTags(): List<TagsListModel>{
    return this.map {
        it.mapTo()
    }
}

/**
 * Has the same shape as CategoryListSerializer.mapTo except that no referral_url is passed;
 * order_number again becomes position.
 */
fun CatalogSerializer.mapTo(): CatalogMPModel{
    return CatalogMPModel(
        _uid = _uid,
        _type = _type,
        created = created,
        updated = updated,
        is_available = is_available,
        name = name,
        level = level,
        parent = parent,
        image = image?.mapTo(),
        showcase = showcase?.mapTo(),
        is_service_group = is_service_group,
        sub_title = sub_title,
        position = order_number
    )
}

/**
 * Unlike most serializers here, this one is read through uid rather than _uid.
 */
fun TagsSerializer.mapTo(): TagsListModel{
    return TagsListModel(
        uid = uid,
        _type = _type,
        created = created,
        updated = updated,
        name = name
    )
}


fun List<WorksSerializer>.mapWorks(): List<WorksListModel>{
    return this.map {
        it.mapTo()
    }
}

/**
 * measure stays null when absent, whereas instances, like works one level up, is mapped without a
 * null check.
 */
fun WorksSerializer.mapTo(): WorksListModel{
    return WorksListModel(
        _uid = _uid,
        _type = _type,
        created = created,
        updated = updated,
        name = name,
        description = description,
        code = code,
        measure = measure?.mapTo(),
        optional = optional,
        volume = volume,
        is_deleted = is_deleted,
        instances = instances.mapInstances()
    )
}

/**
 * The serializer's _uid lands in the model's uid field; InstancesSerializer.mapTo below does the
 * same.
 */
fun MeasureSerializer.mapTo(): MeasureModel{
    return MeasureModel(
        uid = _uid,
        _type = _type,
        created = created,
        updated = updated,
        original_name = original_name,
        full_name = full_name
    )
}


fun List<InstancesSerializer>.mapInstances(): List<InstancesListModel>{
    return this.map {
        it.mapTo()
    }
}

/**
 * No instance is dropped here whatever its is_deleted value, so the result has as many entries as
 * the serializer list.
 */
fun InstancesSerializer.mapTo(): InstancesListModel{
    return InstancesListModel(
        uid = _uid,
        _type = _type,
        created = created,
        updated = updated,
        client_price = client_price,
        performer_price = performer_price,
        self_employed_price = self_employed_price,
        price_group = price_group,
        is_deleted = is_deleted
    )
}
