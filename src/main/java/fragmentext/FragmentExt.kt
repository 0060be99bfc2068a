package fragmentext

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Whether this tab container's own nav graph is at its start destination; null when there is no
 * container, as on the entry screens, which have no bottom bar.
 */
fun Fragment?.isOnStartDestination(): Boolean? {
    if (this == null) return null
    val navController = NavHostFragment.findNavController(this)
    return navController.currentDestination?.id == navController.graph.startDestination
}
