/*
 * Reports every navigation destination change to two places: the navigation container's
 * crashlyticsDelegate logger and Logcat under the NAVIGATION tag.
 */
package app.base.screen;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import rentato.ru.residentcabinetandroid.navigation.MainNavigationContainer;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationChangeLogger implements NavController.OnDestinationChangedListener {
    public final MainNavigationContainer navigationContainer;

    public DestinationChangeLogger(MainNavigationContainer mainNavigationContainer) {
        this.navigationContainer = mainNavigationContainer;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainNavigationContainer mainNavigationContainer = this.navigationContainer;
        // The container is null-checked on each callback, not in the constructor, so a null
        // container fails only at the first destination change.
        Intrinsics.checkNotNullParameter(mainNavigationContainer, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The arguments bundle is not used; only the destination's string form is logged.
        mainNavigationContainer.crashlyticsDelegate.getValue().log("destination -> " + destination);
        Log.d("NAVIGATION", "current destination -> " + destination);
    }
}
