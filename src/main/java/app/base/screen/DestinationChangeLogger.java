package app.base.screen;

import android.util.Log;

import androidx.navigation.d_2;

import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics;
import rentato.ru.residentcabinetandroid.navigation.MainNavigationContainer;

import mvp.MvpRegistry;

import nav.Destination;

/**
 * Records each navigation destination both in the crash log and in logcat, so crash reports show
 * the last screens visited.
 */
public final class DestinationChangeLogger {
    public final MainNavigationContainer navigationContainer;

    public DestinationChangeLogger(MainNavigationContainer mainNavigationContainer) {
        this.navigationContainer = mainNavigationContainer;
    }

    /**
     * The controller is only null-checked and never used; only the destination's string form is
     * logged.
     */
    public final void onDestinationChanged(d_2 controller, Destination destination) {
        MvpRegistry mvpRegistry = MainNavigationContainer.registry;
        MainNavigationContainer mainNavigationContainer = this.navigationContainer;
        kotlin.coroutines.a_2.g("this$0", mainNavigationContainer);
        kotlin.coroutines.a_2.g("<anonymous parameter 0>", controller);
        kotlin.coroutines.a_2.g("destination", destination);
        ((Crashlytics) mainNavigationContainer.crashlyticsDelegate.getValue()).log("destination -> " + destination);
        Log.d("NAVIGATION", "current destination -> " + destination);
    }
}
