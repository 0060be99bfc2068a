package app.generated

import moxy.MvpView

/**
 * A view that shows and hides a progress indicator while its presenter works.
 */
interface LoadingView : MvpView {
    fun showLoading()
    fun hideLoading()
}
