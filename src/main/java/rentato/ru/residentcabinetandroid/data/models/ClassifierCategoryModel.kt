/*
 * Describes one category node, linked to its parent by parentUid and carrying a level number.
 */
package rentato.ru.residentcabinetandroid.data.models

import java.util.Date

/**
 * Equality and hashCode cover all eleven constructor properties, and only parentUid, created and
 * updated may be null; reassigning any var changes hashCode, so a stored hash key can no longer be
 * found.
 */
data class ClassifierCategoryModel(var uid:String,
                                   var name:String,
                                   var parentUid:String?,
                                   var level:Int,
                                   var hint:String,
                                   var created:Date?,
                                   var updated:Date?,
                                   var parentName:String,
                                   var icon:String,
                                   var isEntranceRequired:Boolean,
                                   public val isAccident:Boolean) {
}
