package extensions

import com.xwray.groupie.Section

/**
 * The section's items of type [T], in list order.
 */
inline fun <reified T> Section.items(): List<T> = groups.filterIsInstance<T>()
