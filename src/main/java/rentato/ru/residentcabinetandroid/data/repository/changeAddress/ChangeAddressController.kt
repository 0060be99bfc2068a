/*
 * Holds process-wide boolean flags, all false at start, that record whether the address changed
 * and which screens' data still needs refreshing. Calling changeAddress(true) raises the tickets,
 * dashboard, settings, insurance settings, marketplace and notifications flags in one step. Each
 * flag is then read through its getter and cleared on its own through its setter.
 */
package rentato.ru.residentcabinetandroid.data.repository.changeAddress

/**
 * singleton объект,
 * который определяет, произошла ли смена адреса.
 */
object ChangeAddressController {
    /**
     * These private backing fields are read from outside only through the getters below, so only
     * the setters here can change them.
     */
    private var _isAddressChange = false
    private var _isUpdateTickets = false
    private var _dashboardUpdate = false
    private var _settingsUpdate = false
    private var _insuranceSettingsUpdate = false
    private var _insuranceUpdate = false
    private var _marketPlaceUpdate = false
    private var _notifications = false
    private var _paymentUpdate = false
    private var _isAddNewAddress = false

    val isAddressChange: Boolean get() = _isAddressChange
    val isUpdateTickets: Boolean get() = _isUpdateTickets
    val dashboardUpdate: Boolean get() = _dashboardUpdate
    val isSettingUpdate: Boolean get() = _settingsUpdate
    val isInsuranceSettingUpdate: Boolean get() = _insuranceSettingsUpdate
    val isInsuranceUpdated: Boolean get() = _insuranceUpdate
    val isMarketplaceUpdated: Boolean get() = _marketPlaceUpdate
    val isNotificationsUpdate: Boolean get() = _notifications
    val isPaymentUpdate: Boolean get() = _paymentUpdate
    val isAddNewAddress: Boolean get() = _isAddNewAddress

    /**
     * Passing false only clears the address-change flag and leaves every refresh flag as it was.
     * The insurance and payment flags are never raised here, only through their own setters.
     */
    fun changeAddress(isAddressChange: Boolean) {
        if (isAddressChange) {
            _isUpdateTickets = true
            _dashboardUpdate = true
            _insuranceSettingsUpdate = true
            _settingsUpdate = true
            _marketPlaceUpdate = true
            _notifications = true
        }
        _isAddressChange = isAddressChange
    }

    /**
     * This flag is kept apart from the change flag, since changeAddress never touches it.
     */
    fun addNewAddress(isAddNewAddress: Boolean) {
        _isAddNewAddress = isAddNewAddress
    }

    fun setUpdateTickets(isUpdate: Boolean) {
        _isUpdateTickets = isUpdate
    }

    fun setDashboardUpdate(isUpdate: Boolean) {
        _dashboardUpdate = isUpdate
    }

    fun setSettingsUpdate(isUpdate: Boolean) {
        _settingsUpdate = isUpdate
    }

    fun setInsuranceSettingsUpdate(isUpdate: Boolean) {
        _insuranceSettingsUpdate = isUpdate
    }

    fun setInsuranceUpdate(isUpdate: Boolean) {
        _insuranceUpdate = isUpdate
    }

    fun setMarketplaceUpdate(isUpdate: Boolean) {
        _marketPlaceUpdate = isUpdate
    }

    fun setNotificationsUpdate(isUpdate: Boolean) {
        _notifications = isUpdate
    }

    fun setPaymentUpdate(isUpdate: Boolean) {
        _paymentUpdate = isUpdate
    }

}
