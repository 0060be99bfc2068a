/*
 * Holds a single property reference in a static array field.
 */
package app.reflect

import kotlin.jvm.internal.PropertyReference2Impl
import kotlin.reflect.KProperty

object DelegatedProperties {
    @JvmField
    val properties = arrayOf<KProperty<*>>(PropertyReference2Impl())
}
