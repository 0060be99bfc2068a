package selectaddress

import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment

/**
 * The map screen's touch listener. The screen only makes it (its body was not kept); nothing
 * registers it with the map.
 */
class MapTouchListener(val fragment: SelectAddressFragment)
