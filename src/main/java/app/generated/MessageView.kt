package app.generated

import moxy.MvpView

/**
 * A view that shows its presenter's messages and errors, and can offer to try again.
 */
interface MessageView : MvpView {
    fun showMessage(message: String)
    fun showError(throwable: Throwable)
    fun onRetry()
}
