/*
 * Application entry point that prepares app-wide services in onCreate before any activity runs. It
 * starts Koin with the job manager, Gson, network, repository, view-model and marketplace modules,
 * then builds the Prefs wrapper. After that it initializes Firebase with Crashlytics, Yandex
 * Metrica and Amplitude. Koin is started first, so later code can resolve dependencies from it.
 */
package rentato.ru.residentcabinetandroid

import android.app.Application
import android.content.ContextWrapper
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.di.JobManagerModules
import rentato.ru.residentcabinetandroid.di.MainModules
import rentato.ru.residentcabinetandroid.view.main.marketplace.di.MarketplaceModules
import com.amplitude.api.Amplitude
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pixplicity.easyprefs.library.Prefs
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class CabinetApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Level.NONE turns off Koin's own log output.
            androidLogger(Level.NONE)
            androidContext(this@CabinetApp)
            modules(
                JobManagerModules.jobManagerModule,
                MainModules.gsonModule,
                MainModules.networkModule,
                MainModules.repositoryModule,
                MainModules.viewModels,
                MarketplaceModules.module
            )
        }

        // Shared Preferences
        // The preferences file name is the package name plus "_preferences", opened in private
        // mode.
        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        FirebaseApp.initializeApp(this)

        // Crash collection is switched on at runtime on every launch, not only through manifest
        // settings.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Yandex Metrica init
        val config: YandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .handleFirstActivationAsUpdate(PreferenceRepository.token.isEmpty())
            .withAppVersion("1.34.2")
            .withLocationTracking(false)
            .withSessionTimeout(180)
            .build()
        // Metrica treats the first activation as an update exactly when PreferenceRepository.token
        // is empty, which is read only after Koin and Prefs are set up. Sessions time out after
        // 180 seconds, and location tracking is off.
        YandexMetrica.activate(applicationContext, config)
        // Auto-tracking needs the Application instance and is turned on after activate.
        YandexMetrica.enableActivityAutoTracking(this)

        // Foreground session tracking, registered only once
        Amplitude.getInstance()
            .initialize(this, "YOUR_AMPLITUDE_API_KEY")
            .enableForegroundTracking(this)
    }
}
