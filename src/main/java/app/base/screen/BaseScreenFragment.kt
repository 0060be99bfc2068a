package app.base.screen

import android.os.Bundle
import app.base.fragment.BaseLifecycleFragment

abstract class BaseScreenFragment : BaseLifecycleFragment() {
    /**
     * These are lifecycle hooks that each concrete screen must provide.
     */
    abstract fun onInitialize()
    abstract fun onTeardown()
    abstract fun onRestoreState(savedInstanceState: Bundle?)
}
