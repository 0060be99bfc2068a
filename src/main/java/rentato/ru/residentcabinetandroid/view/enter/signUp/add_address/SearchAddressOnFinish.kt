/*
 * Cleans the search field's text by dropping word-joiner characters and turning non-breaking
 * spaces into plain spaces, then starts the presenter's address search.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

class SearchAddressOnFinish(private val view: SelectAddressFragment) : () -> Unit {
    override fun invoke() {
        val searchAddress =
            view.binding.searchAddressInputView.text.toString()
                .replace("\u2060", "")
                .replace("\u00a0", " ")
        view.presenter.searchAddress(searchAddress)
    }
}
