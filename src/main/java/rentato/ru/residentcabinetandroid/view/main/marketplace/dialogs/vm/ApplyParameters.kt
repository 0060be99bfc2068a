package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm

/**
 * Event of AllCategoriesBottomSheetDialogVM.applyParameters; it carries nothing.
 */
class ApplyParameters
