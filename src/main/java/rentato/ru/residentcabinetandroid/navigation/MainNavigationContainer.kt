package rentato.ru.residentcabinetandroid.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import app.base.screen.BaseScreenFragment
import app.base.screen.DestinationChangeLogger
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics

/**
 * One bottom-bar tab: a nav host that runs the tab's graph. MainNavigationFragment adds it with
 * "instantiate_object" in its arguments and hides or shows it when tabs change.
 */
class MainNavigationContainer : NavHostFragment() {

    @JvmField
    val crashlyticsDelegate = inject<Crashlytics>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored container gets its graph and back stack back from the saved state.
        if (savedInstanceState == null) {
            val instantiateObject =
                requireArguments().getParcelable<InstantiateObject>("instantiate_object")!!
            navController.setGraph(instantiateObject.graphId, instantiateObject.args?.bundle)
        }
        navController.addOnDestinationChangedListener(DestinationChangeLogger(this))
    }

    /**
     * The tab keeps its back stack while it is hidden.
     */
    fun onTabHidden() {}

    /**
     * The bundle becomes the container's arguments, where the tab's screens read it through
     * NewMainActivity.getFragmentArguments; the screen shown in the tab is told (onRestoreState),
     * so it can reload what changed while the tab was hidden (an address switch). It is told once the bar's tap is
     * done: the payment screen rebuilds the bar's menu, and a rebuild inside the tap left no item checked.
     */
    fun onTabShown(bundle: Bundle?) {
        arguments = bundle
        view?.post { (childFragmentManager.primaryNavigationFragment as? BaseScreenFragment)?.onRestoreState(bundle) }
    }

    companion object {
        @Parcelize
        class ArgumentsData(val bundle: Bundle) : Parcelable

        @Parcelize
        class InstantiateObject(val graphId: Int, val args: ArgumentsData?) : Parcelable
    }
}
