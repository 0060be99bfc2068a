/*
 * Gives plain dialog fragments a shared base: one fixed style with no title bar, and a content
 * view inflated from the layout id that each subclass returns.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import rentato.ru.residentcabinetandroid.R

abstract class BaseDialogFragment : DialogFragment() {
    private val themeInternal
        get() = R.style.BlueDialogFragment

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * getTheme is final, so subclasses cannot change the theme, and it returns the same style that
     * onCreate passes to setStyle.
     */
    final override fun getTheme(): Int = themeInternal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, themeInternal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false)
}
