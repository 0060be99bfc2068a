package app.generated;

import rentato.ru.residentcabinetandroid.common.MetricaHelper$special$$inlined$inject$default$1;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor;

import com.yandex.metrica.YandexMetrica;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

import scope.DiScope;
import component.KoinComponent;
import registry.DependencyRegistry;
import lazy.LazyValue;
import tracking.AnalyticsTracker;
import tracking.AnalyticsTrackerFactory;
import tracking.SetUserIdCall;

import org.json.JSONObject;

/**
 * Singleton that reports errors and events to YandexMetrica, tagging each report with the current
 * user's UID when one is set.
 */
public final class AnalyticsReporter implements KoinComponent {
    public static final AnalyticsReporter instance = new AnalyticsReporter();
    /**
     * Resolved on first use under a lock, so the UserInteractor lookup happens at most once even
     * with concurrent callers.
     */
    public static final LazyValue userInteractorLazy = kotlin.a_2.d(LazyThreadSafetyMode.SYNCHRONIZED, new MetricaHelper$special$$inlined$inject$default$1(instance));

    @Override
    public final DiScope getKoin() {
        return DependencyRegistry.getScope();
    }

    public final void reportError(String str, Throwable th) {
        kotlin.coroutines.a_2.g("throwable", th);
        LazyValue lazyValue = userInteractorLazy;
        // An empty UID leaves the profile ID untouched rather than clearing it.
        if (((UserInteractor) lazyValue.getValue()).getUID().length() > 0) {
            YandexMetrica.setUserProfileID(((UserInteractor) lazyValue.getValue()).getUID());
        }
        // Sent after the profile ID update so the error is attributed to the current user.
        YandexMetrica.reportError(str, th);
    }

    public final void reportEvent(String str, Map map) {
        AnalyticsTracker analyticsTracker = AnalyticsTrackerFactory.create();
        LazyValue lazyValue = userInteractorLazy;
        // The same UID is sent to both trackers, but the second tracker receives it only if it
        // reports "setUserId()" as enabled.
        if (((UserInteractor) lazyValue.getValue()).getUID().length() > 0) {
            YandexMetrica.setUserProfileID(((UserInteractor) lazyValue.getValue()).getUID());
            String uid = ((UserInteractor) lazyValue.getValue()).getUID();
            if (analyticsTracker.isEnabled("setUserId()")) {
                analyticsTracker.track(new SetUserIdCall(analyticsTracker, analyticsTracker, uid));
            }
        }
        // A null map sends the bare event name to both trackers; any non-null map, even an empty
        // one, goes through the parameter overloads.
        if (map == null) {
            analyticsTracker.logEvent(str, null);
            YandexMetrica.reportEvent(str);
            return;
        }
        analyticsTracker.logEvent(str, new JSONObject(map));
        YandexMetrica.reportEvent(str, map);
    }
}
