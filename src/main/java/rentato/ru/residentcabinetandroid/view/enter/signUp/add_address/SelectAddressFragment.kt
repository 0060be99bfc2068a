/*
 * Runs the address-selection screen: a MapKit map under a bottom sheet that shows the chosen
 * building, with a search panel that slides over both. onViewCreated first wires the view model
 * observers and then calls init. init sets up the map listeners, the location permission request
 * and every click, key and text handler, and ends by expanding the sheet, which fires the sheet
 * callback. Choosing a search result moves the camera through moveCameraTo and hands the building
 * to presenter.showBuilding. The continue button sends the building and apartment to the view
 * model, and its result either returns to the previous screen or saves the address and switches to
 * the main navigation graph.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.AnimationEndHandler
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.databinding.FragmentSelectAddressBinding
import rentato.ru.residentcabinetandroid.di.EnterModules
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.onBackPressed
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.toHttpErrorEnum as parseHttpError
import rentato.ru.residentcabinetandroid.presenter.SelectAddressPresenter
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationManagerUtils
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import app.dialogs.BaseFragment
import geometry.GeometryUtils
import app.ui.helpers.IconUrlBuilder
import app.generated.WindowInsetsListener
import keyboard.KeyboardLifecycleCallbacks
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar as KeyboardObserver
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent as KeyboardVisibility
import kotlin.math.hypot
import kotlin.math.ln
import app.listeners.SwitchClickListener
import androidx.navigation.fragment.findNavController
import app.usecase.CallbackObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.address.listeners.AddressTextWatcher
import app.address.listeners.AddressTransitionListener
import app.address.listeners.BackKeyListener
import app.address.listeners.CameraChangeListener
import app.address.listeners.EditorActionHandler
import app.address.listeners.MapLoadedHandler
import selectaddress.MapTouchListener
import app.address.listeners.NoOpEditorActionListener
import app.address.listeners.FragmentTransitionListener as SearchOpenTransitionListener
import app.address.listeners.SelectAddressArgs
import app.address.listeners.LocationPermissionCallback as SelectAddressCallbacks
import app.address.listeners.SelectAddressCallbacks as SelectAddressView
import session.SessionCleaner
import com.google.android.material.snackbar.Snackbar
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.core.view.ViewCompat as ViewInsetsCompat
import app.widget.EmergencyAlarmHelper
import com.yandex.mapkit.Animation as MapAnimation

/**
 * Koin supplies the view model and Crashlytics. The presenter is built lazily with this fragment
 * passed in, and the casts of presenter.view back to SelectAddressFragment below rely on that.
 */
class SelectAddressFragment : BaseFragment(
    listOf(EnterModules.selectAddressModule),
), SelectAddressView {
    /**
     * BIND mode binds the view already inflated from getLayoutId, so binding is usable only
     * between view creation and view destruction.
     */
    val binding: FragmentSelectAddressBinding by viewBinding(CreateMethod.BIND)
    private val crashlytics by inject<Crashlytics>()
    private val viewModel by viewModel<SelectAddressVM>()
    /**
     * Intrinsic heights, in pixels, of the pin drawables, read on first use. Each of these fields
     * falls back to 0.0 when its drawable cannot be loaded.
     */
    val pin9 by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_pin_0,
        )?.intrinsicHeight?.toDouble() ?: 0.0
    }

    val pin99 by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_pin_1,
        )?.intrinsicHeight?.toDouble() ?: 0.0
    }
    val pin999 by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_pin_2,
        )?.intrinsicHeight?.toDouble() ?: 0.0
    }
    val pin9999 by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_pin_3,
        )?.intrinsicHeight?.toDouble() ?: 0.0
    }
    val pin99999 by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_pin_4,
        )?.intrinsicHeight?.toDouble() ?: 0.0
    }

    /**
     * 16 dp in pixels, for example 48.0 at a density of 3.0.
     */
    val pin1 by lazy {
        resources.displayMetrics.density * 16.0
    }
    /**
     * The search panel slides for this long, and the sheet and fab slides below start only after
     * this same delay, so they follow the panel instead of moving with it.
     */
    private val slideDuration = 500L
    val presenter: SelectAddressPresenter by lazy { SelectAddressPresenter(this, requireContext()) }
    internal var keyboardObserver: KeyboardObserver? = null
    val adapterListener = SearchAddressTimer(this)
    // The address branch (type 2) of app.dialog.BottomSheetCallback, done here in place:
    // expanded, the sheet centres the map and hides the fab; collapsed, it shows the fab again.
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                keyboardObserver?.unregister()
                centerOnAddress()
                TransitionManager.beginDelayedTransition(binding.parentLayout, mainFabTransition)
                binding.fabSelectAdress.hide()
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                TransitionManager.beginDelayedTransition(binding.parentLayout, mainFabTransition)
                binding.fabSelectAdress.show()
            }
        }
    }
    /**
     * Set by showLoading so the city background fades out only on the first search in the
     * fragment's life.
     */
    private var cityBackgroundFadedOut: Boolean = false
    var bottomSheetAnimated: Boolean = false
    val miniProgressBarFadeInAnim by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.fade_in_500,
        )
    }
    private val miniProgressBarFadeOutAnim by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.fade_out_200,
        )
    }
    val cityBackgroundViewFadeInAnim by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.fade_in_300,
        )
    }
    private val cityBackgroundViewFadeOutAnim by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.fade_out_300,
        )
    }

    private val searchAddressBaseViewSlideAnim by lazy {
        Slide(Gravity.BOTTOM).apply {
            duration = slideDuration
            addTarget(binding.searchAddressBaseView)
        }
    }
    private val selectAddressBottomSheetSlidAnim by lazy {
        Slide(Gravity.BOTTOM).apply {
            startDelay = slideDuration
            duration = slideDuration
            addTarget(binding.selectAddressBottomSheet)
        }
    }
    private val fabSelectAddressSlideAnim by lazy {
        Slide(Gravity.BOTTOM).apply {
            startDelay = slideDuration
            duration = slideDuration
            addTarget(binding.fabSelectAdress)
        }
    }
    /**
     * This single transition instance is shared by the sheet callback and the fab click handler,
     * and the fab click adds an AddressTransitionListener to it each time.
     */
    val mainFabTransition by lazy {
        Slide(Gravity.BOTTOM).apply {
            duration = 300L
            addTarget(binding.fabSelectAdress)
        }
    }
    /**
     * Used when the search panel opens. It groups the panel slide with the delayed sheet and fab
     * slides.
     */
    val changeScreenContentTransition by lazy {
        TransitionSet().apply {
            addTransition(searchAddressBaseViewSlideAnim)
            addTransition(selectAddressBottomSheetSlidAnim)
            addTransition(fabSelectAddressSlideAnim)
        }
    }

    /**
     * Lazy because it needs the bound sheet view, so it must first be read after the view exists.
     */
    val bottomSheetBehavior by lazy { BottomSheetBehavior.from(binding.selectAddressBottomSheet) }
    /**
     * Written only by moveToLastLocation. centerOnAddress reads it to decide whether the user's
     * position is on screen.
     */
    private var lastLocation: Location? = null

    var resumedOnce: Boolean = false

    // share of the map height covered by the bottom sheet, used to offset the camera target
    var bottomPaddingRatio: Double = 0.0

    private val mapLoadedListener = MapLoadedHandler(this)
    private val mapTouchListener = MapTouchListener(this)
    /**
     * The first callback reruns the search with the raw field text, without the character cleanup
     * SearchAddressOnFinish applies. The second callback receives a tapped result.
     */
    val addressAdapter by lazy {
        SearchAddressAdapter(
            {
                presenter.searchAddress(binding.searchAddressInputView.text.toString())
            },
            { address: BuildingSerializer ->
                if (address.buildingType != null) {
                    // если building найден - адаптер выбрасывает объект этой квартиры
                    moveCameraTo(
                        address,
                        1,
                        address.location?.get(1),
                        address.location?.get(0),
                        0.0,
                        true,
                    )
                    // Clears the "empty field" error that the continue button sets when no
                    // building has been chosen yet.
                    binding.addressTextView.error = null
                } else {
                    // A result without a buildingType is not yet a building, so its full address
                    // is written into the search field and the cursor moves to the end. A null
                    // address leaves the field empty with the cursor at 0.
                    val fullAddress = address.addressFormats.all
                    binding.searchAddressInputView.setText(fullAddress)
                    binding.searchAddressInputView.setSelection(fullAddress?.length ?: 0)
                }
            },
        )
    }
    private val cameraListener = CameraChangeListener(this)
    var cameraMoving = false
    private val windowInsetsListener = WindowInsetsListener(1)
    private var userPlacemark: PlacemarkMapObject? = null
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. Both the grant result and keyboard visibility events go to the same
     * callbacks class.
     */
    private val permissionLauncher =
        registerForActivityResult(RequestPermissionContract(), SelectAddressCallbacks(this))

    /**
     * The progress bar is left alone while the empty-result view is showing. Only the results list
     * is always made visible again.
     */
    override fun hideLoading() {
        if (binding.addressSearchEmptyView.visibility == View.GONE) {
            binding.progressBarView.hide()
        }
        binding.addressResultsRecycleView.show()
    }

    /**
     * Called once from onViewCreated after the observers are in place. The camera listener is
     * attached before any camera move here, so every later move reaches CameraChangeListener.
     */
    fun init() {
        binding.apply {
            mapView.map.addCameraListener(cameraListener)
            // With the permission already granted, the map centres at once and flies to the last
            // known location. Otherwise the camera only re-moves to its current position while the
            // permission request is launched.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.ACCESS_FINE_LOCATION",
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                centerOnAddress()
                fabAutoLocating.show()
                moveToLastLocation(makeZoom = true)
            } else {
                mapView.map.move(mapView.map.cameraPosition)
                permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
            }
            clearTextInputField.onClick {
                searchAddressInputView.setText("")
            }
            // The logo tap opens the MapKit maps page in a browser, tagged with this app's package
            // name.
            yandexLogoView.onClick {
                val uri = Uri.parse("https://yandex.com/maps/?utm_source=mapkit&utm_medium=" + requireContext().packageName)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            addressResultsRecycleView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = addressAdapter
            }
            // The search field and the apartment field each get their own AddressTextWatcher; the
            // argument order tells them apart.
            searchAddressInputView.addTextChangedListener(AddressTextWatcher(this@SelectAddressFragment, 0, this))
            apartmentNumberEditText.addTextChangedListener(AddressTextWatcher(this, this@SelectAddressFragment))
            addressTextView.onClick {
                // Detaches the sheet callback so collapsing the sheet below does not fire the fab
                // show and centring logic. closeSearch puts the callback back.
                bottomSheetBehavior.setBottomSheetCallback(null)
                // Only when the panel is not already open: hide the map, clear the query and start
                // listening for keyboard visibility. The unregistrar is kept so the sheet callback
                // can stop the listener later.
                if (searchAddressBaseView.visibility != View.VISIBLE) {
                    mapView.hide()
                    searchAddressInputView.setText("")
                    keyboardObserver = KeyboardVisibility.registerEventListener(
                        requireActivity(),
                        SelectAddressCallbacks(this@SelectAddressFragment),
                    )
                }
                // Adds another listener to the shared transition on every tap.
                changeScreenContentTransition.addListener(SearchOpenTransitionListener(this@SelectAddressFragment))
                TransitionManager.beginDelayedTransition(parentLayout, changeScreenContentTransition)
                searchAddressBaseView.show()
                addressResultsRecycleView.requestFocus()
                addressResultsRecycleView.performClick()
                searchAddressInputView.requestFocus()
                // Drops results from the previous search before the panel is shown again.
                addressAdapter.items.clear()
                addressAdapter.notifyDataSetChanged()
                // The sheet is collapsed before being hidden, so it comes back collapsed when the
                // search panel closes.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                selectAddressBottomSheet.hide()
                fabSelectAdress.hide()
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(searchAddressInputView, InputMethodManager.SHOW_IMPLICIT)
                // Resets the presenter's query and page so the next search starts from page 1.
                presenter.searchText = ""
                presenter.searchPage = 1
            }
            // Nothing happens while the apartment field is empty. Otherwise the keyboard is hidden
            // and the loading layout slides in before the building check runs.
            continueButton.onClick {
                if (apartmentNumberEditText.text.toString().isNotEmpty()) {
                    requireActivity().apply {
                        currentFocus?.let { focusedView ->
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(focusedView.windowToken, 0)
                        }
                    }
                    TransitionManager.beginDelayedTransition(
                        parentLayout,
                        Slide(Gravity.BOTTOM).apply {
                            startDelay = 50L
                            duration = 150L
                            addTarget(launchScreenContainer.loadingLayout)
                        },
                    )
                    launchScreenContainer.loadingLayout.show()
                    val apartmentNumber = apartmentNumberEditText.text.toString()
                    val selectAddressView = presenter.view
                    // Without a chosen building the address field shows an error, and the loading
                    // layout stays up until showMessage hides it.
                    if (presenter.building == null) {
                        val fragment = selectAddressView as SelectAddressFragment
                        fragment.binding.addressTextView.error = fragment.getString(R.string.empty_field_error)
                    } else if (apartmentNumber != "") {
                        // Any exception from starting the request is sent to Crashlytics instead
                        // of crashing the screen. The outcome arrives through the view model's
                        // errorState or resultSubject observers.
                        try {
                            (selectAddressView as SelectAddressFragment).createVirtualAccount(
                                presenter.building!!,
                                apartmentNumber,
                            )
                        } catch (e: Throwable) {
                            presenter.crashlytics.logException(e)
                        }
                    }
                }
            }
            searchAddressCloseBlock.onClick {
                closeSearch()
            }
            // The apartment field, its title and the continue button start hidden.
            apartmentNumberEditText.hide()
            apartmentNumberTitle.hide()
            continueButton.hide()
            apartmentNumberEditText.setOnEditorActionListener(EditorActionHandler(this, 0))
            // Coming from sign-up, any keyboard left open by the previous screen is hidden.
            if (SelectAddressArgs.fromBundle(requireArguments()).fromSignUp) {
                IconUrlBuilder.hideKeyboard(requireActivity())
            }
            cardTitle.text = getString(R.string.map_card_title)
            val houseDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_mini_house)
            houseIcon.setImageDrawable(houseDrawable)
            houseIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccentLight))
            apartmentNumberEditText.addTextChangedListener(AddressTextWatcher(this, this@SelectAddressFragment))
            apartmentNumberEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            // A TextView keeps one editor action listener, so this handler with mode 1 is the one
            // in effect for the apartment field.
            apartmentNumberEditText.setOnEditorActionListener(EditorActionHandler(this, 1))
            fabSelectAdress.onClick {
                mainFabTransition.addListener(AddressTransitionListener(this, this@SelectAddressFragment))
                TransitionManager.beginDelayedTransition(parentLayout, mainFabTransition)
                fabSelectAdress.hide()
            }
            fabSelectAdress.hide()
            // The callback is attached before the sheet is expanded on the next lines, so that
            // expansion runs the EXPANDED branch: centre the map and hide the fab.
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback)
            fabAutoLocating.onClick {
                moveToLastLocation(makeZoom = true)
            }
            searchAddressInputView.setOnEditorActionListener(NoOpEditorActionListener())
            searchAddressInputView.setOnKeyListener(BackKeyListener(this@SelectAddressFragment, 0))
            apartmentNumberEditText.setOnKeyListener(BackKeyListener(this@SelectAddressFragment, 1))
            // Opening the sheet expanded is what triggers the first centring through
            // bottomSheetCallback.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            cityBackgroundView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out_1))
            // swallow clicks so they do not reach the map underneath
            bottomSheetContent.onClick { }
        }
        // The mini progress bar starts fading out once setup is done.
        binding.miniProgressBar.startAnimation(miniProgressBarFadeOutAnim)
    }

    /**
     * Mode 0 does nothing. Mode 1 expands the sheet and shows the given building. Int.MAX_VALUE
     * only enforces a minimum zoom of 14 when applyMinZoom is set. Any other non-zero mode just
     * moves the camera. A latitude or longitude that is null or exactly 0.0 counts as missing, and
     * then only mode 1 with an address still reaches presenter.showBuilding.
     */
    fun moveCameraTo(
        address: BuildingSerializer?,
        mode: Int,
        latitude: Double?,
        longitude: Double?,
        radius: Double,
        applyMinZoom: Boolean,
    ) {
        binding.apply {
            if (mode != 0 && latitude != 0.0 && latitude != null && longitude != null && longitude != 0.0) {
                // With no address the sheet is collapsed, so no offset is applied. In mode 1 it is
                // expanded again on the next check.
                if (address == null) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                var point = Point(latitude, longitude)
                var zoom = mapView.map.cameraPosition.zoom
                if (mode == 1) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // A positive radius can only zoom in further. For radius 1.0, ln(2.1) ≈ 0.742,
                // giving a zoom of about 9.043 − 1.071 ≈ 7.97, which is used only if it is above
                // the current zoom.
                if (radius > 0.0) {
                    val radiusZoom = (ln(2.1 * radius) * -1.443 + 9.043).toFloat()
                    if (radiusZoom > zoom) {
                        zoom = radiusZoom
                    }
                }
                val cameraPosition = mapView.map.cameraPosition
                // With applyMinZoom, mode 1 without a radius ends at a zoom of at least 16. For
                // example, a current zoom of 12 becomes 16, and 17.5 stays 17.5.
                if (applyMinZoom) {
                    if (mode == 1 && radius <= 0.0) {
                        zoom = if (16.0f > cameraPosition.zoom) 16.0f else cameraPosition.zoom
                    }
                    if (mode == Int.MAX_VALUE) {
                        zoom = if (14.0f > cameraPosition.zoom) 14.0f else cameraPosition.zoom
                    }
                }
                // The camera listener is detached, the camera jumps to the target to measure the
                // visible region, and then jumps back, so the listener never sees these two jumps.
                // Example: a 600 px sheet over a 1200 px map gives a ratio of 0.25, and a visible
                // latitude span of −0.02 moves the target by −0.005, so the real point ends up
                // above the sheet.
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                    // shift the target so it stays visible above the bottom sheet
                    mapView.map.removeCameraListener(cameraListener)
                    mapView.map.move(CameraPosition(point, zoom, cameraPosition.azimuth, cameraPosition.tilt))
                    bottomPaddingRatio = selectAddressBottomSheet.height.toDouble() / mapView.height / 2
                    val visibleRegion = mapView.map.visibleRegion
                    val latitudeOffset =
                        (visibleRegion.bottomLeft.latitude - visibleRegion.topLeft.latitude) * bottomPaddingRatio
                    val longitudeOffset =
                        (visibleRegion.bottomLeft.longitude - visibleRegion.topLeft.longitude) * bottomPaddingRatio
                    point = Point(point.latitude + latitudeOffset, point.longitude + longitudeOffset)
                    mapView.map.move(cameraPosition)
                    mapView.map.addCameraListener(cameraListener)
                }
                // Mode 1 animates only when there is an address, then lets the presenter show it.
                // Other modes always animate to the point over one second.
                if (mode == 1) {
                    if (address != null) {
                        mapView.map.move(
                            CameraPosition(
                                point,
                                zoom,
                                mapView.map.cameraPosition.azimuth,
                                mapView.map.cameraPosition.tilt,
                            ),
                            MapAnimation(MapAnimation.Type.SMOOTH, 1.0f),
                            null,
                        )
                        presenter.showBuilding(address)
                    }
                } else {
                    mapView.map.move(
                        CameraPosition(
                            point,
                            zoom,
                            mapView.map.cameraPosition.azimuth,
                            mapView.map.cameraPosition.tilt,
                        ),
                        MapAnimation(MapAnimation.Type.SMOOTH, 1.0f),
                        null,
                    )
                }
            } else if (mode == 1 && address != null) {
                // A building without usable coordinates is still shown in the sheet, just without
                // moving the camera.
                presenter.showBuilding(address)
            }
        }
    }

    /**
     * Does nothing when MapKit has no last known location. The user placemark is added only the
     * first time a location is found. Later calls move only the camera.
     */
    fun moveToLastLocation(makeZoom: Boolean) {
        binding.apply {
            mapView.map.move(mapView.map.cameraPosition)
            lastLocation = LocationManagerUtils.getLastKnownLocation()
            if (lastLocation != null) {
                if (userPlacemark == null) {
                    userPlacemark = mapView.map.mapObjects.addPlacemark(
                        lastLocation!!.position,
                        ImageProvider.fromResource(requireContext(), 2131231202),
                    )
                }
                val cameraPosition = mapView.map.cameraPosition
                // Example: at zoom 10 with makeZoom the camera goes to 14. Without makeZoom, or at
                // zoom 15, the current zoom is kept.
                val zoom = if (14.0f > cameraPosition.zoom && makeZoom) 14.0f else cameraPosition.zoom
                val position = lastLocation!!.position
                mapView.map.move(
                    CameraPosition(position, zoom, cameraPosition.azimuth, cameraPosition.tilt),
                    MapAnimation(MapAnimation.Type.SMOOTH, 0.5f),
                    null,
                )
            }
        }
    }

    /**
     * Brings the map back, moves focus off the search field and reattaches the sheet callback. An
     * empty query fades out the city background with handler mode 2, while a non-empty query hides
     * the keyboard and starts a SearchAddressTimer with mode 2.
     */
    fun closeSearch() {
        binding.mapContainer.show()
        binding.mapView.show()
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback)
        if (binding.searchAddressInputView.text.toString().isEmpty()) {
            val animation = cityBackgroundViewFadeOutAnim
            animation.setAnimationListener(AnimationEndHandler(animation, 2, this))
            binding.cityBackgroundView.startAnimation(animation)
        } else {
            requireActivity().apply {
                currentFocus?.let { focusedView ->
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
            SearchAddressTimer(this, 2).start()
        }
    }

    /**
     * MapKit needs its API key set before initialize, and both run before any view inflates a
     * MapView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
        MapKitFactory.initialize(requireContext())
    }

    /**
     * Disposes every request the presenter still holds, so none of them calls back into a
     * destroyed fragment.
     */
    override fun onDestroy() {
        presenter?.requests?.forEach { request ->
            request.dispose()
        }
        super.onDestroy()
    }

    /**
     * The insets listener sits on the activity's decor view, which outlives this view, so it is
     * removed here.
     */
    override fun onDestroyView() {
        setImeInsetsEnabled(false)
        super.onDestroyView()
    }

    /**
     * The city background fades out only on the first search. The progress bar follows the same
     * empty-view rule as hideLoading.
     */
    override fun showLoading() {
        if (!cityBackgroundFadedOut) {
            binding.cityBackgroundView.startAnimation(cityBackgroundViewFadeOutAnim)
            cityBackgroundFadedOut = true
        }
        if (binding.addressSearchEmptyView.visibility == View.GONE) {
            binding.progressBarView.show()
        }
        binding.addressResultsRecycleView.hide()
    }

    override fun onResume() {
        (requireActivity() as NewMainActivity).showDemoMode()
        super.onResume()
    }

    /**
     * MapView and MapKitFactory get onStart and onStop in pairs with the fragment. Style, tilt, 3D
     * models and logo placement are reapplied on each start.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        MapKitFactory.getInstance().onStart()
        binding.mapView.apply {
            map.setMapStyle("[{\"featureType\":\"all\",\"stylers\":{\"hue\":0,\"saturation\":-1,\"lightness\":0.4}}]")
            map.isTiltGesturesEnabled = false
            map.isModelsEnabled = false
            map.logo.setAlignment(
                Alignment(
                    HorizontalAlignment.LEFT,
                    VerticalAlignment.BOTTOM,
                ),
            )
        }
    }

    /**
     * Window insets handling goes back to the activity before the map stops.
     */
    override fun onStop() {
        (requireActivity() as NewMainActivity).applyWindowInsets()
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * Observers are set up before init runs, and the map-loaded listener after it. Back navigation
     * just goes up one level.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setImeInsetsEnabled(true)

        (requireActivity() as NewMainActivity).showDemoMode()
        requireView().onBackPressed {
            findNavController().navigateUp()
        }
        // Both observers wrap their lambdas in CallbackObserver with the same argument of 3.
        viewModel.errorState.observe(
            viewLifecycleOwner,
            CallbackObserver(3) { throwable: Throwable ->
                showError(throwable)
            },
        )
        // Only results with showSuggest set act: field errors clear and the keyboard hides before
        // navigation.
        viewModel.resultSubject.observe(
            viewLifecycleOwner,
            CallbackObserver(3) { (selectedBuildingSerializer, apartmentNumber, showSuggest): Triple<BuildingSerializer?, String, Boolean> ->
                if (showSuggest) {
                    binding.addressTextView.error = null
                    binding.apartmentNumberEditText.error = null
                    requireActivity().apply {
                        currentFocus?.let { focusedView ->
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(focusedView.windowToken, 0)
                        }
                    }
                    // When adding a further address, the controller is flagged and the screen
                    // returns to the caller. Otherwise the chosen building must be non-null, since
                    // the !! below throws on null.
                    if (SelectAddressArgs.fromBundle(requireArguments()).isAdd) {
                        // adding one more address: just go back
                        ChangeAddressController.addNewAddress(true)
                        ChangeAddressController.changeAddress(true)
                        crashlytics.log("add new address from SelectAddressActivity")
                        findNavController().navigateUp()
                    } else {
                        // first address: save it and open the main screen
                        PreferenceRepository.saveAddress(
                            selectedBuildingSerializer!!,
                            apartmentNumber,
                        )
                        ChangeAddressController.changeAddress(true)
                        // After saving the first address, the session data is cleared and widgets
                        // are refreshed before the navigation graph is replaced with the main one.
                        SessionCleaner(requireContext()).clear()
                        EmergencyAlarmHelper(requireContext()).sendWidgetUpdates()
                        crashlytics.log("Open Main activity from SelectAddressActivity")
                        findNavController().setGraph(R.navigation.main)
                    }
                }
            },
        )
        (presenter.view as SelectAddressFragment).init()
        binding.mapView.map.setMapLoadedListener(mapLoadedListener)
        requireActivity().apply {
            // The keyboard listener is tied to the activity, and the unregistrar is passed to
            // KeyboardLifecycleCallbacks registered on the application.
            val observer = KeyboardVisibility.registerEventListener(this, SelectAddressCallbacks(this@SelectAddressFragment))
            application.registerActivityLifecycleCallbacks(
                KeyboardLifecycleCallbacks(
                    observer,
                    this,
                ),
            )
        }
        binding.addressResultsRecycleView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            // The list hides the keyboard when the person starts dragging it.
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING) IconUrlBuilder.hideKeyboard(requireActivity())
            }
        })
    }

    override fun onTeardown() {}

    /**
     * A retry only tells the user about the network error.
     */
    override fun onRetry() {
        showMessage(getString(R.string.network_error))
    }

    /**
     * Recentres on the user's location with a minimum zoom of 14, then refreshes the activity's
     * demo mode and delayed action.
     */
    override fun onInitialize() {
        moveToLastLocation(makeZoom = true)
        (requireActivity() as NewMainActivity).apply {
            showDemoMode()
            postDelayedAction()
        }
    }

    /**
     * -1 is Snackbar.LENGTH_SHORT. Any message also slides the loading layout away if it is
     * showing, which ends the continue button's loading state.
     */
    override fun showMessage(text: String) {
        Snackbar.make(
            binding.parentLayout,
            text,
            -1,
        ).show()
        binding.apply {
            if (launchScreenContainer.loadingLayout.visibility != View.GONE) {
                TransitionManager.beginDelayedTransition(
                    parentLayout,
                    Slide(Gravity.TOP).apply {
                        duration = 150L
                        addTarget(launchScreenContainer.loadingLayout)
                    },
                )
                launchScreenContainer.loadingLayout.hide()
            }
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun getLayoutId(): Int = R.layout.fragment_select_address

    // converts a distance in screen pixels into map coordinate units at the current zoom
    fun pixelsToMapDistance(pixels: Double): Double {
        val visibleRegion = binding.mapView.map.visibleRegion
        val topRight = visibleRegion.topRight
        val topLeft = visibleRegion.topLeft
        val span = hypot(
            topLeft.longitude - topRight.longitude,
            topLeft.latitude - topRight.latitude,
        )
        // Example: a 1080 px wide map whose top edge spans 0.05 gives 108 px ≈ 0.005 map units.
        return pixels / binding.mapView.width * span
    }

    /**
     * 401 shows an indefinite snackbar (-2 is LENGTH_INDEFINITE) whose action goes through
     * SwitchClickListener with mode 4. 500 and every other error show a short message.
     */
    override fun showError(throwable: Throwable) {
        when (throwable.parseHttpError()) {
            HttpErrorEnum.Unauthorized -> {
                Snackbar.make(
                    binding.parentLayout,
                    getString(R.string.anuthorized_error),
                    -2,
                ).apply {
                    setAction(
                        context!!.getText(R.string.snackbar_action),
                        SwitchClickListener(4, this@SelectAddressFragment),
                    )
                }.show()
            }
            HttpErrorEnum.InternalServerError -> {
                showMessage(getString(R.string.internal_server_error))
            }
            else -> {
                showMessage(getString(R.string.something_went_wrong))
            }
        }
    }

    // this function centers the map over the address or location of the user
    fun centerOnAddress() {
        val selectedAddress = presenter.building
        val visibleRegion = binding.mapView.map.visibleRegion

        // The building takes priority over the user's position, and each is used only if it is
        // already inside the visible region. location is read as [longitude, latitude], so index 1
        // is the latitude. If neither is visible, the camera stays put.
        if (selectedAddress?.location != null && GeometryUtils.isPointInside(
                visibleRegion.topLeft,
                visibleRegion.topRight,
                visibleRegion.bottomLeft,
                visibleRegion.bottomRight,
                Point(selectedAddress.location!![1], selectedAddress.location!![0]),
            )
        ) {
            // Mode 1 without a minimum zoom: the camera keeps its zoom, and the sheet offset is
            // applied because mode 1 expands the sheet.
            moveCameraTo(selectedAddress, 1, selectedAddress.location!![1], selectedAddress.location!![0], 0.0, false)
        } else if (lastLocation != null && GeometryUtils.isPointInside(
                visibleRegion.topLeft,
                visibleRegion.topRight,
                visibleRegion.bottomLeft,
                visibleRegion.bottomRight,
                Point(lastLocation!!.position.latitude, lastLocation!!.position.longitude),
            )
        ) {
            moveToLastLocation(makeZoom = false)
        }
    }

    /**
     * Only forwards to the view model, whose errorState and resultSubject observers carry the
     * outcome.
     */
    fun createVirtualAccount(
        building: BuildingSerializer,
        apartment: String,
    ) {
        viewModel.createVirtualAccount(building, apartment)
    }

    /**
     * From API 30 the window draws edge to edge and WindowInsetsListener(1) handles the keyboard
     * insets. Older versions fall back to adjustPan, and the false call leaves that mode in place.
     */
    fun setImeInsetsEnabled(enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            if (enabled) {
                ViewInsetsCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, windowInsetsListener)
            } else {
                ViewInsetsCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
            }
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}
