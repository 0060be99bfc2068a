package listeners

import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractorImpl

/** Receives the rows picked in one category (SelectedCategoryVM). */
interface OnCategorySelectListener {
    fun selectCategory(categories: MarketplaceInteractorImpl.Categories)
}
