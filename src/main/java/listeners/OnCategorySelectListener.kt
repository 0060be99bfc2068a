package listeners

import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractorImpl

/**
 * Told which category row of a category sheet was chosen.
 */
interface OnCategorySelectListener {
    fun selectCategory(categories: MarketplaceInteractorImpl.Categories)
}
