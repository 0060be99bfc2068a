package rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor

/*
 * Property forms of MarketplaceInteractor's getters and setters, which the screens read both ways
 * (`categoryList` beside `getCategoryList()`).
 */

val MarketplaceInteractor.categoryList get() = getCategoryList()

val MarketplaceInteractor.allPopular get() = getAllPopular()

val MarketplaceInteractor.actualOrdersList get() = getActualOrdersList()

val MarketplaceInteractor.serviceGroup get() = getServiceGroup()

val MarketplaceInteractor.serviceList get() = getServiceList()

var MarketplaceInteractor.loaded
    get() = isLoaded()
    set(value) = setLoaded(value)

var MarketplaceInteractor.updateOrder
    get() = isUpdateOrder()
    set(value) = setUpdateOrder(value)

val rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor.accounts get() = getAccounts()
