/*
 * Shows a marketplace service, or several services from one category, in a bottom sheet with an
 * order button or a partner-referral button. onViewCreated sets up the list, back handling and the
 * ServiceCardVM observers, then picks a source. A serviceModel argument goes through showServices
 * and buildItems. A "popular" or "main" entry is looked up in the interactor's allPopular cache
 * and pushed into errorEvent. Any other source asks the view model to load the category, and the
 * result arrives through serviceListEvent. Both render paths set selectedServices, which the order
 * and reload actions pass to viewModel.load; the outcome comes back through redirectUrlEvent,
 * which navigates to a web view or a success sheet.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.request.Services
import rentato.ru.residentcabinetandroid.databinding.ServiceCardMpBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.isWholePrice
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.setLayoutEnabled
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.ServiceCardVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.MainMarketplaceFragment
import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.ServicesMPFragment
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceCard.SelectableItem
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import adapters.MixedItemAdapter
import adapters.SpacerItemAdapter
import app.sheets.ServiceCardBottomSheetDialogArgs
import app.ui.BottomSheetFragment
import itemmodels.SelectableItemModel
import listitems.SelectableItemListener
import priceitems.IncludedInPriceItem as TextItem
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import com.xwray.groupie.Section as DocumentSection
import kotlin.LazyThreadSafetyMode
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.allPopular
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each SelectableItem row built here gets this dialog as its listener.
 */
class ServiceCardBottomSheetDialog : BottomSheetFragment(), SelectableItemListener {

    private val binding: ServiceCardMpBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: ServiceCardVM by viewModel()
    /**
     * Created on first use without synchronization (LazyThreadSafetyMode.NONE), so it must only be
     * touched from the main thread. onViewCreated attaches it to servicesRv, buildItems appends to
     * it, and the errorEvent observer clears and refills it.
     */
    val adapter: CategoryListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListAdapter()
    }
    /**
     * Order payload for the service now shown. It stays null until buildItems or the errorEvent
     * observer renders a service, and while it is null the order button and the loadingEvent
     * reload do nothing.
     */
    private var selectedServices: Services? = null
    /**
     * Each non-empty list passed to showServices is appended here; earlier entries are kept.
     */
    val servicesList by lazy { arrayListOf<ServiceListModel>() }
    /**
     * Parsed again from the fragment arguments on every read, and the getters below go through it.
     */
    private val args: ServiceCardBottomSheetDialogArgs
        get() = ServiceCardBottomSheetDialogArgs.fromBundle(requireArguments())
    private val selectedService
        get() = args.serviceModel

    private val category
        get() = args.category

    private val fromScreen
        get() = args.fromScreen

    /**
     * Back-stack destination kept when leaving for the web view or the success sheet. "selected"
     * maps to selectedCategoryBottomSheetDialog, "popular" to popularBottomSheetDialog, and
     * anything else, "main" included, to mainMarketplaceFragment. It is computed once, on first
     * use.
     */
    private val popupFragmentId: Int by lazy {
        if (fromScreen == "selected") R.id.selectedCategoryBottomSheetDialog
        else if (fromScreen == "popular") R.id.popularBottomSheetDialog
        else R.id.mainMarketplaceFragment
    }

    override val layoutId: Int
        get() = R.layout.service_card_mp

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun showServices(list: ArrayList<ServiceListModel>?) {
        // An empty or null list leaves nothing to show, so the sheet closes instead of rendering.
        if (list.isNullOrEmpty()) {
            navigateBack()
        } else {
            servicesList.addAll(list)
            // The header shows the first service's name for a plain catalog and the group's name
            // for a service group. With no catalog, the header keeps its previous text.
            list[0].catalog?.let { data ->
                if (!data.is_service_group) {
                    binding.category.text = list[0].name
                } else binding.category.text = data.name
            }
            // The first entry is always the preselected one here.
            buildItems(list, 0)
        }
        // Runs after buildItems, so selectedServices already holds the first entry; with isReload
        // the order is resubmitted at once, without a tap.
        if (selectedServices != null && args.isReload) {
            viewModel.load(selectedServices!!)
        }
    }

    fun navigateBack() {
        // A card opened for a concrete service tells the previous screen to refresh
        if (selectedService != null) {
            setFragmentResult("meter_detail_update", bundleOf())
        }
        findNavController().popBackStack()
    }

    @SuppressLint("SetTextI18n")
    private fun updateOrderButton(
        it: Double?,
    ) {
        with(binding) {
            if (it != null) {
                // Fractional prices use the ruble format with a comma as decimal separator, e.g.
                // 1499.9 becomes "Заказать за 1499,9"; whole prices are shown as Int by the string
                // resource, e.g. 1500.0 becomes 1500.
                serviceButton.text = if (!isWholePrice(it))
                    "Заказать за ${"$it".replace('.', ',')} ${requireContext().getString(R.string.ruble)}"
                else requireContext().getString(R.string.order_with_price, it.toInt())
            } else
                serviceButton.text = resources.getText(R.string.order)
            // selectedServices is read at click time, so the action submits whatever service is
            // current when tapped.
            serviceButton.onClick {
                if (selectedServices != null) {
                    viewModel.load(selectedServices!!)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateReferralButton(referralUrl: String, uid: String) {
        with(binding) {
            // A referral service is not ordered through viewModel.load. The click reports the uid
            // to the view model and then opens the partner URL in whichever app handles
            // ACTION_VIEW.
            serviceButton.onClick {
                viewModel.sendServiceReferralEvent(uid)
                serviceButton.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(referralUrl)))
            }
            serviceButton.text = resources.getText(R.string.order_from_referral)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPartnerLabelVisible(isVisible: Boolean) {
        with(binding) {
            if (isVisible) {
                // The isAvailable view serves as the partner label; GONE removes it from the
                // layout, so it takes no space when hidden.
                isAvailable.text = getString(R.string.service_by_partner)
                isAvailable.visibility = View.VISIBLE
            } else {
                isAvailable.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        // Only the parent manager's first fragment is checked. If it is the marketplace screen,
        // that screen is sent back to its categories as this view is torn down.
        val fragment = parentFragmentManager.fragments[0]
        if (fragment is MainMarketplaceFragment) {
            fragment.navigateToCategories()
        }
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (args.isReload) {
            viewModel.setLoading(true)
        }
        viewModel.setLoading(false)
        with(binding) {
            servicesRv.apply {
                layoutManager = LinearLayoutManager(this@ServiceCardBottomSheetDialog.context)
                adapter = this@ServiceCardBottomSheetDialog.adapter
                // The RecyclerView's own size is declared independent of its content, so adapter
                // changes don't trigger a relayout of the list itself.
                setHasFixedSize(true)
            }
            arrowBack.onClick {
                navigateBack()
            }
            // This is the initial order action; updateOrderButton or updateReferralButton set the
            // button's action again once a service is rendered.
            serviceButton.onClick {
                if (selectedServices != null) {
                    viewModel.load(selectedServices!!)
                }
            }
        }
        requireView().apply {
            // The root view must be focusable and focused to receive key events. Back is acted on
            // at ACTION_UP only, so one press closes the sheet once; other keys return false and
            // pass on.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    navigateBack()
                    true
                } else false
            }
        }
        with(binding) {
            viewModel.loadingState.observe(viewLifecycleOwner) {
                // A null loading state counts as not loading.
                loader.root.isVisible = it == true
            }
            viewModel.servicesLoadingEvent.observe(viewLifecycleOwner) {
                // A failed category load shows the error view. Its reload button is wired only
                // when a category argument exists, and it reloads that category with true as the
                // second argument.
                if (it) {
                    args.category?.let { name ->
                        errorView.reload.onClick {
                            viewModel.loadServices(name, true)
                        }
                    }
                    errorView.root.show()
                } else
                    errorView.root.hide()
            }
            viewModel.loadingEvent.observe(viewLifecycleOwner) {
                // A failed order, or the payment error the web view reports, shows the error view
                // with a reload that resubmits selectedServices.
                if (it) {
                    errorView.reload.onClick {
                        if (selectedServices != null) {
                            viewModel.load(selectedServices!!)
                        }
                    }
                    errorView.root.show()
                } else
                    errorView.root.hide()
            }
            viewModel.redirectUrlEvent.observe(viewLifecycleOwner) {
                // With a redirect URL, the web view gets the URL plus fromScreen, parentCategory
                // and category. Without one, the success sheet gets fromScreen and the parent
                // category under the "category" key.
                val bund = if (it != null)
                    Bundle().apply {
                        putString("redirectUrl", it)
                        putString("fromScreen", fromScreen)
                        putString("parentCategory", args.parentCategory)
                        putString("category", args.category)
                    }
                else
                    Bundle().apply {
                        putString("fromScreen", fromScreen)
                        putString("category", args.parentCategory)
                    }

                // popUpTo with inclusive = false removes every destination above popupFragmentId,
                // this sheet included, but keeps that destination, so Back from the next screen
                // returns to it.
                if (it != null)
                    if (selectedService != null) {
                        findNavController().navigate(
                            R.id.action_serviceCardBottomSheetDialog_to_webViewFragment,
                            bund,
                            navOptions {
                                popUpTo(popupFragmentId) {
                                    inclusive = false
                                }
                            })
                    } else {
                        findNavController().navigate(
                            R.id.action_serviceCardBottomSheetDialog_to_webViewFragment,
                            bund,
                            navOptions {
                                popUpTo(popupFragmentId) {
                                    inclusive = false
                                }
                            })
                    }
                else
                    findNavController().navigate(
                        R.id.action_serviceCardBottomSheetDialog_to_successAddOrderBottomSheetDialog,
                        bund,
                        navOptions {
                            popUpTo(popupFragmentId) {
                                inclusive = false
                            }
                        })


            }
            // Each emission carries a single service model and rebuilds the whole card: header,
            // button, partner label and list, with the list replaced rather than appended to.
            viewModel.errorEvent.observe(viewLifecycleOwner) {
                // A non-empty referral_url switches the card to partner mode: the partner label
                // shows and the button opens the link instead of ordering.
                if (it.referral_url.isNotEmpty()) {
                    setPartnerLabelVisible(true)
                    updateReferralButton(it.referral_url, it._uid)
                } else {
                    setPartnerLabelVisible(false)
                    updateOrderButton(it.client_price)
                }
                binding.category.text = it.name
                val data = arrayListOf<DocumentSection>()
                data.add(
                    DocumentSection(
                        MixedItemAdapter(
                            "Описание услуги",
                            3
                        )
                    )
                )
                data.add(
                    DocumentSection(
                        SelectableItem(
                            SelectableItemModel(
                                isSelected = true,
                                title = it.description,
                                price = it.client_price,
                                isLink = true,
                                position = 0,
                                isCollapsed = false,
                                isReferralUrl = it.referral_url.isNotEmpty()
                            ), this@ServiceCardBottomSheetDialog
                        )
                    )
                )
                // Stored before the list is shown, so the order button and the reload both submit
                // this service.
                selectedServices =
                    Services(it.classifier, it._uid, 0, 1, it.client_price)
                if (it.included_in_price?.isNotEmpty() == true) {
                    data.add(
                        DocumentSection(
                            SpacerItemAdapter(
                                5
                            )
                        )
                    )
                    data.add(
                        DocumentSection(
                            MixedItemAdapter(
                                "Что входит в стоимость", 3
                            )
                        )
                    )
                    it.included_in_price.forEach { text ->
                        data.add(
                            DocumentSection(
                                TextItem(
                                    text,
                                    true
                                )
                            )
                        )
                    }
                }
                // The price annotation appears only for ticket payment or a referral service, and
                // only when it is non-null. For example, payment_format "ticket" with a null
                // annotation adds nothing.
                if (it.payment_format == "ticket" || it.referral_url.isNotEmpty())
                    if (it.price_annotation != null) {
                        data.add(DocumentSection(SpacerItemAdapter(5)))
                        data.add(
                            DocumentSection(
                                MixedItemAdapter(
                                    it.price_annotation,
                                    4
                                )
                            )
                        )
                    }
                // A partner block, made of a spacer, a heading and the description text, is added
                // only when a partner description exists.
                if (it.partner_description.isNotEmpty()) {
                    data.add(
                        DocumentSection(
                            SpacerItemAdapter(
                                4
                            )
                        )
                    )
                    data.add(
                        DocumentSection(
                            MixedItemAdapter(
                                "Информация о партнёре",
                                3
                            )
                        )
                    )
                    data.add(DocumentSection(TextItem(it.partner_description, false)))
                }
                // Clearing first stops repeated emissions from stacking one card under another.
                adapter.clear()
                adapter.addAll(data)
            }
            viewModel.serviceListEvent.observe(viewLifecycleOwner) {
                showServices(it)
            }
        }

        // A serviceModel argument takes priority over every other source and is rendered as a
        // one-item list.
        if (selectedService != null) {
            showServices(arrayListOf(selectedService!!))
        } else {
            // fromScreen and category must be non-null here, or !! throws. For "popular" and
            // "main", the category argument holds a service uid, which is matched against the
            // cached popular list. Other sources treat it as a category to load, and the result
            // comes back through serviceListEvent.
            when (fromScreen!!) {
                "popular", "main" -> {
                    val uid = category!!
                    // If no cached entry matches, the card is closed, since there is no service to show.
                    val model =
                        viewModel.marketplaceInteractor.allPopular?.firstOrNull { it._uid == uid }
                    if (model != null) viewModel.errorEvent.value = model else navigateBack()
                }
                else -> viewModel.loadServices(category!!, false)
            }
        }

        // A payment error from the web view arrives under this key; setting loadingEvent to true
        // reuses the order error view and its reload.
        setFragmentResultListener("web_view_error_payment_meter") { _, _ ->
            viewModel.loadingEvent.value = true
        }

        // Any dismissal of the dialog also goes through navigateBack, so the refresh result is
        // sent and the back stack popped just as with the arrow or the Back key.
        dialog?.setOnDismissListener {
            navigateBack()
        }
    }

    /**
     * Appends the card for list to the adapter, highlighting the entry at index selected, and
     * updates selectedServices, the button and the partner label from that entry. It does not
     * clear the adapter first; showServices calls it with selected = 0.
     */
    fun buildItems(
        list: ArrayList<ServiceListModel>, selected: Int,
    ) {


        val dataDesc = arrayListOf<DocumentSection>()
        val dataOther = arrayListOf<DocumentSection>()

        // The top heading depends on whether the first entry's catalog is a service group.
        if (list[0].catalog?.is_service_group == true) {
            dataDesc.add(
                DocumentSection(
                    MixedItemAdapter(
                        "Услуга",
                        3
                    )
                )
            )

        } else dataDesc.add(
            DocumentSection(
                MixedItemAdapter(
                    "Описание услуги",
                    3
                )
            )
        )

        // A single service is shown with its description as the row title, expanded unless its
        // catalog is a service group. Several services are listed by name as selectable rows.
        if (list.size == 1) {
            dataDesc.add(
                DocumentSection(
                    SelectableItem(
                        SelectableItemModel(
                            isSelected = true,
                            title = list[0].description,
                            price = list[0].client_price,
                            isLink = true,
                            position = 0,
                            isCollapsed = list[0].catalog?.is_service_group,
                            isReferralUrl = list[0].referral_url.isNotEmpty()
                        ), this@ServiceCardBottomSheetDialog
                    )
                )
            )
            selectedServices = Services(list[0].classifier, list[0]._uid, 0, 1, list[0].client_price)
            if (list[0].referral_url.isNotEmpty()) {
                updateReferralButton(list[0].referral_url, list[0]._uid)
            } else
                updateOrderButton(list[0].client_price)
        } else
            list.mapIndexed { index, data ->
                val isReferral = if (list[index].referral_url.isNotEmpty()) true else false
                // Only the row at selected is marked and supplies selectedServices. For example,
                // three services with selected = 0 give rows 0, 1 and 2 with row 0 selected,
                // isLink true only on row 2, and spacers after rows 0 and 1.
                if (selected != null && index == selected)
                    selectedServices =
                        Services(data.classifier, data._uid, 0, 1, data.client_price)
                dataDesc.add(
                    DocumentSection(
                        SelectableItem(
                            SelectableItemModel(
                                isSelected = selected != null && index == selected,
                                title = data.name,
                                price = data.client_price,
                                position = index,
                                isLink = list.size - 1 == index,
                                isCollapsed = data.catalog?.is_service_group,
                                isReferralUrl = isReferral
                            ), this@ServiceCardBottomSheetDialog
                        )
                    )
                )
                // Spacers go between rows, not after the last one.
                if (index != list.size - 1)
                    dataDesc.add(
                        DocumentSection(
                            SpacerItemAdapter(2)
                        )
                    )
            }

        // The "included in price" block comes from the selected entry only and starts with a
        // size-5 spacer.
        if (selected != null) {
            if (list[selected].included_in_price?.isNotEmpty() == true) {
                dataOther.add(
                    DocumentSection(
                        SpacerItemAdapter(
                            5
                        )
                    )
                )

                dataOther.add(
                    DocumentSection(
                        MixedItemAdapter(
                            "Что входит в стоимость", 3
                        )
                    )
                )
                list[selected].included_in_price!!.forEach { text ->
                    dataOther.add(
                        DocumentSection(
                            TextItem(
                                text,
                                true
                            )
                        )
                    )
                }
            }
        } else
            if (list.size == 1)
                if (list[0].included_in_price?.isNotEmpty() == true) {
                    val isReferral = if (list[0].referral_url.isNotEmpty()) true else false
                    dataOther.add(
                        DocumentSection(
                            SpacerItemAdapter(
                                5
                            )
                        )
                    )

                    if (!isReferral)
                        dataOther.add(
                            DocumentSection(
                                MixedItemAdapter(
                                    "Стоимость услуги",
                                    3
                                )
                            )
                        )
                    else dataOther.add(
                        DocumentSection(
                            MixedItemAdapter(
                                "Что входит в стоимость", 3
                            )
                        )
                    )
                    list[0].included_in_price!!.forEach { text ->
                        dataOther.add(
                            DocumentSection(
                                TextItem(
                                    text,
                                    true
                                )
                            )
                        )
                    }
                }

        // Sections end up in this order: description rows, included items, price annotation, then
        // partner info.
        adapter.addAll(dataDesc)
        adapter.addAll(dataOther)
        // Same annotation rule as in the errorEvent observer: ticket payment or a referral URL,
        // plus a non-null annotation.
        if (list[selected].payment_format == "ticket" || list[selected].referral_url.isNotEmpty())
            if (list[selected].price_annotation != null) {
                adapter.addAll(
                    arrayListOf(
                        DocumentSection(SpacerItemAdapter(5)),
                        DocumentSection(
                            MixedItemAdapter(
                                list[selected].price_annotation,
                                4
                            )
                        ),
                    )
                )
            }

        if (list[selected].partner_description.isNotEmpty()) {
            adapter.add(DocumentSection(SpacerItemAdapter(4)))
            adapter.add(
                DocumentSection(
                    MixedItemAdapter(
                        "Информация о партнёре",
                        3
                    )
                )
            )
            adapter.add(DocumentSection(TextItem(list[selected].partner_description, false)))
        }

        // The button and the partner label follow the selected entry's referral_url.
        if (list[selected].referral_url.isNotEmpty()) {
            setPartnerLabelVisible(true)
            updateReferralButton(list[selected].referral_url, list[selected]._uid)
        } else {
            setPartnerLabelVisible(false)
            updateOrderButton(list[selected].client_price)
        }
        // When the sheet sits over the marketplace screen, that screen's loader is hidden once the
        // card is built, and its first child, if it is a ServicesMPFragment, has its layout
        // enabled.
        val fragment = parentFragmentManager.fragments[0]
        if (fragment is MainMarketplaceFragment) {
            fragment.setLoaderVisible(false)
            if (fragment.childFragmentManager.fragments[0] is ServicesMPFragment) {
                (fragment.childFragmentManager.fragments[0] as ServicesMPFragment).binding.root.setLayoutEnabled(
                    true
                )
            }
        }
    }

}
