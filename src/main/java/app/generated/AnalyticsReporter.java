/*
 * Sends errors and events to the analytics libraries, tagging each report with the current user's
 * UID when it is known. One shared instance is kept in a static field. The user interactor is
 * resolved through Koin's global context on first use, so Koin must be started before the first
 * report. Errors go only to YandexMetrica, while events go to both Amplitude and YandexMetrica.
 */
package app.generated;

import rentato.ru.residentcabinetandroid.common.MetricaHelperInjectDefault1;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import org.json.JSONObject;

public final class AnalyticsReporter implements KoinComponent {
    public static final AnalyticsReporter instance = new AnalyticsReporter();
    /**
     * Synchronized lazy: the interactor is created once, on the first getValue from any thread,
     * and the same one is reused afterwards.
     */
    public static final Lazy userInteractorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MetricaHelperInjectDefault1(instance));

    @Override
    public final Koin getKoin() {
        // Always returns the process-wide Koin container, so resolving the interactor fails if
        // Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }

    public final void reportError(String str, Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        Lazy lazyValue = userInteractorLazy;
        // An empty UID skips the call, which leaves any profile ID set earlier in place instead of
        // clearing it.
        if (((UserInteractor) lazyValue.getValue()).getUID().length() > 0) {
            YandexMetrica.setUserProfileID(((UserInteractor) lazyValue.getValue()).getUID());
        }
        YandexMetrica.reportError(str, th);
    }

    public final void reportEvent(String str, Map map) {
        AmplitudeClient analyticsTracker = Amplitude.getInstance();
        Lazy lazyValue = userInteractorLazy;
        // With a non-empty UID, both libraries are given the same user identity before the event
        // is sent.
        if (((UserInteractor) lazyValue.getValue()).getUID().length() > 0) {
            YandexMetrica.setUserProfileID(((UserInteractor) lazyValue.getValue()).getUID());
            String uid = ((UserInteractor) lazyValue.getValue()).getUID();
            analyticsTracker.setUserId(uid);
        }
        // A null map sends the event with no properties; otherwise the same map becomes
        // Amplitude's JSON properties and YandexMetrica's attributes.
        if (map == null) {
            analyticsTracker.logEvent(str, null);
            YandexMetrica.reportEvent(str);
            return;
        }
        analyticsTracker.logEvent(str, new JSONObject(map));
        YandexMetrica.reportEvent(str, map);
    }
}
