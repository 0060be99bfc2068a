/*
 * Minimal DialogFragment base that keeps the Koin modules given to its constructor loaded from
 * onCreate to onDestroy and resolves injections from the global Koin context.
 */
package app.dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

abstract class KoinFragment(private val koinModules: List<Module> = listOf()): DialogFragment(), KoinComponent {

    /**
     * Unlike onDestroy this is not final, so a subclass may override it but must call super for
     * the modules to load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(koinModules)
    }
    final override fun getKoin(): Koin = GlobalContext.get()


    final override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(koinModules)
    }
}
