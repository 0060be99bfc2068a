package rentato.ru.residentcabinetandroid

import app.address.listeners.SelectAddressCallbacks
import io.reactivex.Observable

/**
 * Shows the view's loading while the request runs: on subscribe, and hidden again when the request
 * ends, fails or is disposed.
 */
fun <T> Observable<T>.bindView(view: SelectAddressCallbacks): Observable<T> =
    doOnSubscribe { view.showLoading() }.doFinally { view.hideLoading() }
