/*
 * Checks under Robolectric that the app's manifest and resources load: the package name, and the
 * application label equal to R.string.app_name.
 */
package rentato.ru.residentcabinetandroid

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    // CabinetApp starts Koin for each test.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun appResourcesLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("rentato.ru.residentcabinetandroid", context.packageName)
        // The label is read through the package manager, so it comes from the manifest.
        assertEquals(context.getString(R.string.app_name), context.applicationInfo.loadLabel(context.packageManager))
    }
}
