/*
 * Base screen fragment that loads the Koin modules given to its constructor in onCreate and
 * unloads them in onDestroy, so their definitions exist for the fragment's lifetime. The view is
 * inflated from getLayoutId. onViewCreated runs the one-time setup hooks before any state restore,
 * and injected properties resolve lazily through the global Koin context.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.module.Module
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import app.base.screen.BaseScreenFragment

abstract class BaseFragment(private val koinModules: List<Module> = listOf()) : BaseScreenFragment(), KoinComponent {
    private var viewInitialized = false

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected properties below resolve lazily on first read, so reading one before this
        // line runs can miss definitions from these modules.
        loadKoinModules(koinModules)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(koinModules)
    }

    final override fun getKoin(): Koin = GlobalContext.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only for the first view creation of this fragment instance
        if (viewInitialized.not()) {
            // The flag outlives view recreation, for example when the fragment comes back from the
            // back stack, so onTeardown and then onInitialize fire once per fragment instance.
            viewInitialized = true
            onTeardown()
            onInitialize()
        }
        // This runs on every view creation that has saved state, including the first one right
        // after the hooks above.
        if (savedInstanceState != null) onRestoreState(savedInstanceState)
    }

    /**
     * Each property is resolved through inject() from GlobalContext the first time it is read and
     * cached after that.
     */
    val userInteractor: UserInteractor by inject()
    val lazyDependency: Any by inject()
    val paymentInteractor: PaymentInteractor by inject()
}
