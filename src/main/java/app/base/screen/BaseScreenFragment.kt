/*
 * Abstract Moxy fragment base that requires subclasses to supply initialize, teardown and
 * state-restore hooks.
 */
package app.base.screen

import android.os.Bundle
import moxy.MvpAppCompatFragment

abstract class BaseScreenFragment : MvpAppCompatFragment() {
    abstract fun onInitialize()
    abstract fun onTeardown()
    abstract fun onRestoreState(savedInstanceState: Bundle?)
}
