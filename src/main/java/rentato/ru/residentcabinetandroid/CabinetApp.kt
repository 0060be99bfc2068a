package rentato.ru.residentcabinetandroid

import android.text.TextUtils
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.di.JobManagerModules
import rentato.ru.residentcabinetandroid.di.MainModules
import rentato.ru.residentcabinetandroid.view.main.marketplace.di.MarketplaceModules
import com.bumptech.glide.c_2
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import f1.b_2
import oa.g_2
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class CabinetApp : b_2() {
    override fun onCreate() {
        super.onCreate()
        // Koin must be started before anything below can resolve injected dependencies, such as
        // the repository read for the Metrica config.
        startKoin {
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
        val prefsName = packageName
        // The preferences file name is the package name plus "_preferences", opened in private
        // mode (0). The empty check can only fall back to the same package name.
        c_2.a = getSharedPreferences(
            (if (TextUtils.isEmpty(prefsName)) packageName else prefsName) + "_preferences",
            0
        )
        g_2.e(this)

        va.c_2.a().c()

        // Yandex Metrica init
        val config: YandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .handleFirstActivationAsUpdate(PreferenceRepository.token.isEmpty())
            .withAppVersion("1.34.2")
            .withLocationTracking(false)
            .withSessionTimeout(180)
            .build()
        // Metrica must be activated before auto-tracking is enabled on the application.
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        val tracker = t5.a_2.a()
        tracker.d(this)
        // Foreground session tracking, registered only once
        if (!tracker.A && tracker.c("enableForegroundTracking()")) {
            registerActivityLifecycleCallbacks(t5.b_2(tracker))
        }
    }
}
