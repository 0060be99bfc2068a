package dialog

/**
 * Receives what a text input dialog reports: the changed text and an error message.
 */
interface TextInputListener {
    fun onTextChanged(text: String?)

    fun onErrorMessage(errorMessage: String?)
}
