package rentato.ru.residentcabinetandroid.di

import android.content.Context
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.MainMarketplaceVM
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Context comes from the scope; any failure resolving it is rethrown as
 * MissingAndroidContextException without its cause.
 */
internal val MainMarketplaceVMDefinition: Scope.(ParametersHolder) -> MainMarketplaceVM = {
    // Any failure to resolve the Android context is reported as a missing context
    val context: Context = androidContext()
    MainMarketplaceVM(
        context
    )
}
