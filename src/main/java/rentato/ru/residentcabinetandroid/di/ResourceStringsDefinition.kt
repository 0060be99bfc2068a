package rentato.ru.residentcabinetandroid.di

import android.content.Context
import app.generated.ResourceStrings
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves Context from the scope; any lookup failure becomes MissingAndroidContextException, so
 * the original cause is dropped.
 */
internal val ResourceStringsDefinition: Scope.(ParametersHolder) -> ResourceStrings = {
    // Any failure to resolve the Android context is reported as a missing context
    val context: Context = androidContext()
    ResourceStrings(
        context
    )
}
