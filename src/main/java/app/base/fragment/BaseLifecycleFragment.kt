/*
 * Forwards this fragment's lifecycle to a Moxy MvpDelegate that is created on first use, so
 * presenters attach while the fragment is started and detach when it stops, saves state or loses
 * its view. The savingState flag is set in onSaveInstanceState and cleared in onStart and
 * onResume. onDestroy reads it to tell a destroy that follows saved state from a real removal, and
 * destroys the delegate only in the second case.
 */
package app.base.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
private typealias LifecycleHelper = moxy.MvpDelegate<BaseLifecycleFragment>

abstract class BaseLifecycleFragment : Fragment() {
    var lifecycleHelperInstance: LifecycleHelper? = null
    var savingState = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleHelper.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = activity
        // A finishing activity will not restore this fragment, so the delegate is destroyed
        // whatever the other flags say.
        if (activity != null && activity.isFinishing) {
            lifecycleHelper.onDestroy()
            return
        }
        // A destroy that comes after saved state means the fragment is being recreated, so the
        // delegate is kept and only the flag is reset.
        if (savingState) {
            savingState = false
            return
        }
        // Walks up the parent chain and stops at the first parent that is removing, because this
        // fragment then goes away with that parent.
        var inBackstack = false
        var fragment: Fragment? = parentFragment
        while (!inBackstack && fragment != null) {
            inBackstack = fragment.isRemoving
            fragment = fragment.parentFragment
        }
        if (isRemoving || inBackstack) {
            lifecycleHelper.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleHelper.onDetach()
        lifecycleHelper.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        savingState = false
        lifecycleHelper.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        savingState = true
        lifecycleHelper.onSaveInstanceState(outState)
        lifecycleHelper.onDetach()
    }

    override fun onResume() {
        super.onResume()
        savingState = false
        lifecycleHelper.onAttach()
    }

    override fun onStop() {
        super.onStop()
        lifecycleHelper.onDetach()
    }

    // Created on first access and bound to this fragment, so every lifecycle callback works on the
    // same instance.
    val lifecycleHelper: LifecycleHelper
        get() {
            if (lifecycleHelperInstance == null) {
                lifecycleHelperInstance = LifecycleHelper(this)
            }
            return lifecycleHelperInstance!!
        }
}
