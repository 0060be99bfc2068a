/*
 * Base bottom sheet fragment that loads the Koin modules passed to its constructor in onCreate and
 * unloads them in onDestroy. It builds its own Material BottomSheetDialog, which opens fully
 * expanded through BottomSheetShowListener. Every lifecycle override here is final, so subclasses
 * only supply the layout id returned by getLayoutId and their own content logic.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import rentato.ru.residentcabinetandroid.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

abstract class KoinBottomSheetDialogFragment(private val koinModules: List<Module> = listOf()) : BottomSheetDialogFragment(), KoinComponent {
    private var dialog: BottomSheetDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * This is the same style passed to the BottomSheetDialog constructor in onCreateDialog, so the
     * fragment's theme and the dialog's theme match.
     */
    final override fun getTheme(): Int = R.style.MarketplaceBottomSheetDialogTheme

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(koinModules)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    /**
     * Every inject() in subclasses resolves through GlobalContext.get().
     */
    final override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Replaces the dialog the superclass would build. The show listener is attached before the
     * dialog is first shown, so the expanded state applies on the first show.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MarketplaceBottomSheetDialogTheme).also {
            dialog = it
            it.setOnShowListener(BottomSheetShowListener())
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Unloading comes after super.onDestroy, so the module definitions stay available during
        // the fragment's own teardown.
        unloadKoinModules(koinModules)
    }

}
