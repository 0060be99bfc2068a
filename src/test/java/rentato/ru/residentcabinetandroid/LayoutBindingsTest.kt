/*
 * Finds the generated binding classes by listing the databinding package's directory on the test
 * classpath, then calls each one's static inflate(inflater, parent, false) reflectively under a
 * Material theme. Each binding whose inflation throws, or gives no root, adds one message, so a
 * single run reports every broken layout.
 */
package rentato.ru.residentcabinetandroid

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Inflates every layout through its binding class, so each view a binding requires must be in its layout. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    // CabinetApp starts Koin for each test.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun everyBindingInflatesItsLayout() {
        // Material components read attributes from a MaterialComponents theme, so inflating with
        // the plain application context could fail for reasons unrelated to the bindings.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val pkg = "rentato.ru.residentcabinetandroid.databinding"
        // Needs the package on disk as a directory; a jar URL would not turn into a File.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // A floor on the count keeps a wrong or empty directory from passing with nothing checked.
        assertTrue("bindings found: ${names.size}", names.size > 150)
        val failures = names.mapNotNull { name ->
            val inflate = Class.forName("$pkg.$name").getMethod("inflate",
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            try {
                // The parent supplies layout params, but with false the root is not attached to
                // it.
                val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                // InvocationTargetException wraps the inflation's own error; its targetException
                // is what gets reported.
                if (binding.root == null) "$name: no root" else null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // The message joins every failure, so the assertion shows them all at once.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
