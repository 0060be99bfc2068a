/*
 * Runs the detail screen of one meter: it finds the meter in the user's account, sends its colors,
 * title and per-tariff readings to the view state, and drives the entry of new readings page by
 * page, with one page for each entry of meter.readings. The TextWatcher callbacks trim the typed
 * text to the allowed digits and pass it to onValueEntered, which checks it against the earlier
 * reading and caches a valid value in filledMeters. doneWasPressed uploads that cache, savePressed
 * renames the meter, and both lead back to loadMeter. currentPage, screenState, isEditing and
 * readingEntered are shared state read and written by these paths, and loadMeter must succeed
 * first, because every other method reads the lateinit meter.
 */
package rentato.ru.residentcabinetandroid.presenter.meters

import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.models.FilledMeterModel
import rentato.ru.residentcabinetandroid.data.models.MeterUiModel
import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus
import rentato.ru.residentcabinetandroid.data.repository.MetersRepository
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.UserMeterName
import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils.MeterType
import rentato.ru.residentcabinetandroid.common.ioToMain
import com.google.android.material.tabs.TabLayout
import app.generated.DateFormatter
import app.events.CabinetEventListener
import moxy.MvpPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import states.toScreenState
import app.meters.ActionCountDownTimer
import ui.UiListener
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * meterUid picks the meter out of the account in loadMeter. The presenter passes itself to
 * ActionCountDownTimer and gets its UserInteractor through Koin.
 */
class MeterDetailPresenter(val meterUid: String) :
    MvpPresenter<CabinetEventListener>(), TabLayout.OnTabSelectedListener, TextWatcher, UiListener, KoinComponent {

    /**
     * Start index of the last edit, recorded in beforeTextChanged so that afterTextChanged can
     * drop a separator typed at that index.
     */
    private var cursorPosition: Int = 0
    /**
     * True when the text held a '.' or ',' before the current edit, so a second separator can be
     * removed.
     */
    private var containsSeparator = false

    /**
     * Index into meter.readings of the tariff on screen; tabs map to 0, 1 and 2.
     */
    var currentPage: Int = 0
    /**
     * The page that showPage sends the view back to when it refuses to leave a page whose earlier
     * tariff has no value.
     */
    private var previousPage: Int = 0

    /**
     * Assigned only when loadMeter finds the meter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var meter: MeterUiModel

    /**
     * False until onValueEntered has run once, and reset by showValidationError. doneWasPressed
     * and the first branch of onNextPressed require it, and onValueEntered caches a value only if
     * it was already true, so the first check after an error never stores anything.
     */
    private var readingEntered: Boolean = false
    /**
     * True for common-house meters and for the change states; showPage uses it to choose the range
     * view over the details view, and finishEditing clears it.
     */
    private var isEditing: Boolean = false
    /**
     * Timer for the edit window of a reading; it is created only in the CHANGE_ALLOW branch of
     * loadMeter and cancelled in finishEditing.
     */
    private var countDownTimer: ActionCountDownTimer? = null

    private val userInteractorLazy: Lazy<UserInteractor> = inject()

    val dependencyLazy: Lazy<Crashlytics> = inject()

    /**
     * Values typed but not uploaded yet, at most one per reading uid because storeFilledValue
     * replaces any older entry. doneWasPressed uploads the whole list, and views prefer these
     * values over the stored user reading.
     */
    private val filledMeters = arrayListOf<FilledMeterModel>()

    /**
     * Recomputed from the current reading's userValueCreated and meter.isEditAllow through
     * toScreenState in loadMeter and showPage. It decides which lower bound a typed value must
     * reach: the reading's value, or the resident's own reading in CHANGE_BANNED.
     */
    var screenState: MeterDetailScreenState = MeterDetailScreenState.SET_STATE

    /**
     * Calls onLogout when there is no account or no meter with meterUid. Otherwise it fills the
     * screen: colors and header first, then the screen state of the current page and one of three
     * branches (common-house meter, first entry, change), and last the position flag. It also runs
     * again after every rename.
     */
    fun loadMeter() {
        userInteractorLazy.value.getDetailAccount()?.let { account ->
            val foundMeter = account.meters.find { it.uid == meterUid }

            if (foundMeter == null) {
                viewState.onLogout()
            } else {
                meter = foundMeter

                // Types 4 and 6 share one color, as do 5 and 7. Int.MIN_VALUE has its own color,
                // and any other value gets the fallback color.
                val graphicColor = when (meter.resourceType) {
                    1 -> {
                        R.color.coldWaterColor
                    }
                    2 -> {
                        R.color.warmWaterColor
                    }
                    3 -> {
                        R.color.electricityColor
                    }
                    4, 6 -> {
                        R.color.gasColor
                    }
                    5, 7 -> {
                        R.color.warmColor
                    }
                    Int.MIN_VALUE -> {
                        R.color.notPassResColor
                    }
                    else -> {
                        R.color.otherResColor
                    }
                }

                // Follows the same case split as graphicColor with the 60 variants, so any new
                // type has to be added to both.
                val graphicColorAlpha = when (meter.resourceType) {
                    1 -> {
                        R.color.coldWaterColor60
                    }
                    2 -> {
                        R.color.warmWaterColor60
                    }
                    3 -> {
                        R.color.electricityColor60
                    }
                    4, 6 -> {
                        R.color.gasColor60
                    }
                    5, 7 -> {
                        R.color.warmColor60
                    }
                    Int.MIN_VALUE -> {
                        R.color.notPassResColor60
                    }
                    else -> {
                        R.color.otherResColor60
                    }
                }

                // The title falls back to factoryNumber when nameWithNumber is empty. The reading
                // count and the tariff names let the view build one tab per reading.
                viewState.onBulkUpdate(
                    graphicColor,
                    graphicColorAlpha,
                    meter.resourceTitle,
                    if (meter.nameWithNumber.isEmpty()) meter.factoryNumber else meter.nameWithNumber,
                    meter.readings.size,
                    meter.readings.map { it.tariffName }
                )

                // Throws if readings is empty or if currentPage is outside it after a reload.
                screenState = meter.readings[currentPage].userValueCreated.toScreenState(meter.isEditAllow)

                var recalibrationStatus = false

                // Any status other than Ok and Unknown counts as needing recalibration.
                if (meter.recalibrationStatus != RecalibrationStatus.Ok &&
                    meter.recalibrationStatus != RecalibrationStatus.Unknown
                )
                    recalibrationStatus = true

                // A common-house meter shows only the value of its first reading and the last
                // period. The last argument is always false in this branch, and isEditing is set
                // so that tab switches use the range view.
                if (meter.meterType == MeterType.CommonHousePU) {
                    viewState.onAmountChanged(
                        meter.readings[0].value,
                        meter.unitsName,
                        DateFormatter.period(meter.lastPeriod, WordCaseEnum.PREPOSITIONAL),
                        meter.meterType != MeterType.CommonHousePU
                    )

                    if (recalibrationStatus) {
                        viewState.onReset()
                        showRecalibrationStatus()
                    }

                    isEditing = true
                } else {

                    when (screenState) {
                        // First entry: it shows the first reading, together with any value typed
                        // earlier that is still cached for it.
                        MeterDetailScreenState.SET_STATE -> {
                            val firstPage = meter.readings[0]

                            val filledMeter =  filledMeters.find { it.meterReadingUID == meter.readings[0].uid }

                            viewState.onDetailsChanged(
                                firstPage.userReadingValue,
                                filledMeter?.value,
                                firstPage.value,
                                meter.unitsName
                            )

                            if (recalibrationStatus) {
                                viewState.onReset()
                                showRecalibrationStatus()
                            }
                        }
                        // Changing an existing entry: the fourth argument is the reading's value
                        // when a change is allowed and the resident's own reading (or 0.0) when it
                        // is banned. This is the same lower bound that onNextPressed and
                        // onTextChanged check.
                        MeterDetailScreenState.CHANGE_ALLOW, MeterDetailScreenState.CHANGE_BANNED -> {
                            viewState.onInputStarted()
                            val currentPageElement = meter.readings[currentPage]
                            isEditing = true
                            viewState.onRangeChanged(
                                currentPageElement.value,
                                meter.unitsName,
                                currentPageElement.userReadingValue ?: 0.0,
                                if (screenState == MeterDetailScreenState.CHANGE_ALLOW) currentPageElement.value else currentPageElement.userReadingValue
                                    ?: 0.0
                            )

                            if (screenState == MeterDetailScreenState.CHANGE_ALLOW) {
                                // With no creation time the timer starts at 0. For example, a
                                // creation time that lies 4 minutes back after the shift gives
                                // 600000 - 240000 = 360000 ms left.
                                val isReadingBloodedByStation = meter.readings[currentPage].userValueCreated?.time

                                countDownTimer = ActionCountDownTimer(
                                    if (isReadingBloodedByStation == null) {
                                        0L
                                    } else {
                                        val storedOffset =
                                            ZonedDateTime.now().offset.totalSeconds * 1000L
                                        // The offset is converted to ms and added to a millisecond
                                        // timestamp. For example, an offset of +3 hours adds
                                        // 10800000 to the time in ms.
                                        val storedValue = isReadingBloodedByStation + storedOffset
                                        val nowValue = Date().time
                                        // Time left on the 10-minute edit window, in ms: 600000
                                        // minus the time since the reading was created. The
                                        // creation time is shifted by the device's UTC offset,
                                        // which is converted from seconds to ms. If
                                        // that time lies more than 10 minutes in the past, the
                                        // start value is negative.
                                        val timerTime: Long = 600000
                                        timerTime - (nowValue - storedValue)
                                    }, this
                                )
                                countDownTimer?.start()
                            } else {
                                // When a change is banned, no timer runs; the view only gets the
                                // creation time of the reading.
                                viewState.onRecalibrated(
                                    null,
                                    meter.readings[currentPage].userValueCreated
                                )
                            }

                            if (recalibrationStatus) {
                                showRecalibrationStatus()
                            }
                        }
                    }
                }

                // Passes 6 when the current page is the last reading and 5 otherwise; showPage and
                // onNextPressed follow the same rule.
                if (currentPage + 1 == meter.readings.size) {
                    viewState.onPositionSelected(6)
                } else {
                    viewState.onPositionSelected(5)
                }
            }
        } ?: viewState.onLogout()
    }

    /**
     * Trims the text, and a blank name is sent as null. The name is wrapped in a Ref.ObjectRef for
     * the two subscriber objects. doAfterTerminate reloads the meter after either success or
     * error, so the header shows the server's state.
     */
    fun savePressed(text: String) {
        viewState.onSaving()

        var newName: String? = text.trim().toString()

        if (newName.isNullOrBlank() || newName.isNullOrEmpty()) {
            newName = null
        }

        val nameRef = Ref.ObjectRef<String?>().apply { element = newName }
        ioToMain(
            ServerRepository.service.renameMeter(
                meterUid,
                UserMeterName(newName)
            )
        )
            .doAfterTerminate {
                loadMeter()
            }
            .subscribe(MeterDetailPresenterSavePressedDis2(this, nameRef)::invoke, MeterDetailPresenterSavePressedDis3(this, nameRef)::invoke)
    }

    fun doneWasPressed(string: String) {
        if (string.isEmpty()) return

        val finalString = string.replace(" ", "").replace(",", ".").toDouble()

        if (readingEntered) {
            if (finalString >= meter.readings[currentPage].value) {
                viewState.showLoading()
                // The current page's value is cached first, so the upload sends it together with
                // the values kept for earlier tariffs.
                storeFilledValue(finalString)

                ioToMain(MetersRepository.uploadMeterReadings(filledMeters))
                    .subscribe(MeterDetailPresenterDoneWasPressedDis1(this)::invoke, MeterDetailPresenterDoneWasPressedDis2(this)::invoke)
            } else {
                showValidationError()
            }
        } else {
            showValidationError()
        }
    }

    /**
     * With a value already entered, a valid value is cached and the view moves on to the next
     * page. A value below the reading's value goes through onValueEntered again for feedback.
     */
    fun onNextPressed(string: String) {
        if (readingEntered && string.isNotEmpty()) {
            val finalString = string.replace(" ", "").replace(",", ".").toDouble()
            if (finalString >= meter.readings[currentPage].value) {
                storeFilledValue(finalString)

                // currentPage is raised with no upper bound check here.
                currentPage++
                viewState.onPositionChanged(currentPage)

                if (currentPage == meter.readings.size - 1) {
                    viewState.onPositionSelected(6)
                }
            } else {
                onValueEntered(string)
            }
        } else {
            if (string.isEmpty()) return
            val finalString = string.replace(" ", "").replace(",", ".").toDouble()
            // Before any value has been entered, the lower bound is the resident's reading (or
            // 0.0) in CHANGE_BANNED and the reading's value otherwise. For example, with a bound
            // of 150, "149" shows the error and "150" reaches onValueEntered, which sets
            // readingEntered.
            if ((if (screenState == MeterDetailScreenState.CHANGE_BANNED) meter.readings[currentPage].userReadingValue
                    ?: 0.0 else meter.readings[currentPage].value)
                > finalString
            ) {
                showValidationError()
            } else {
                onValueEntered(string)
            }
        }
    }

    /**
     * Stops the edit-window timer and shows the current page read-only, including any value still
     * cached for it.
     */
    fun finishEditing() {
        isEditing = false
        countDownTimer?.cancel()
        viewState.onEditingFinished()
        viewState.onDetailsChanged(
            meter.readings[currentPage].userReadingValue,
            filledMeters.find { it.meterReadingUID == meter.readings[currentPage].uid }?.value,
            meter.readings[currentPage].value,
            meter.unitsName
        )
    }

    /**
     * Shows the current tariff again once its free edit window has ended (screenState is then
     * CHANGE_BANNED): a change may no longer go below the resident's own reading.
     */
    fun updateReadingView() {
        val page = meter.readings[currentPage]
        // The lower bound and the shown value are both the resident's reading, because after the
        // window a change may only go upward from it.
        viewState.onRangeChanged(page.value, meter.unitsName, page.userReadingValue ?: 0.0, page.userReadingValue ?: 0.0)
        viewState.onRecalibrated(null, page.userValueCreated)
    }

    override fun onTabUnselected(tabItem: TabLayout.Tab?) {

    }

    /**
     * Tags "first", "second" and "third" open pages 0 to 2; any other tag or a null tab does
     * nothing.
     */
    override fun onTabSelected(tabItem: TabLayout.Tab?) {
        when (tabItem?.tag) {
            "first" -> {
                showPage(0)
            }
            "second" -> {
                showPage(1)
            }
            "third" -> {
                showPage(2)
            }
        }
    }

    fun showPage(position: Int) {
        // For a common-house meter only the value shown changes; currentPage and previousPage stay
        // as they are. The recalibration notice appears for any status except Ok and Unknown.
        if (meter.meterType == MeterType.CommonHousePU) {
            viewState.onAmountChanged(
                meter.readings[position].value,
                meter.unitsName,
                DateFormatter.period(meter.lastPeriod, WordCaseEnum.PREPOSITIONAL),
                meter.meterType != MeterType.CommonHousePU
            )

            if (meter.recalibrationStatus != RecalibrationStatus.Ok) {
                if (meter.recalibrationStatus == RecalibrationStatus.Unknown)
                    return

                viewState.onReset()
                showRecalibrationStatus()
            }

            return
        }

        // The value shown prefers the cached typed value and falls back to the stored user
        // reading.
        val filledMeter =
            filledMeters.find {
                it.meterReadingUID == meter.readings[position].uid
            }

        val value = filledMeter?.value
            ?: meter.readings[position].userReadingValue

        val userValueCreated = meter.readings[currentPage].userValueCreated
        screenState =
            userValueCreated.toScreenState(meter.isEditAllow)

        /*
          If position > 0 then previous page exists
          So we need to check if value is added to previous page
          if it is not added show the same view with error
        */
        if (position > 0) {

            // A page after the first can be opened only if the page before it has a cached or
            // stored value, or while editing. Otherwise the view is sent back to previousPage and
            // currentPage stays unchanged.
            val filledMeterPrevious = filledMeters.find { it.meterReadingUID == meter.readings[position - 1].uid }

            val previousPageFilled =
                filledMeterPrevious?.value ?: meter.readings[position - 1].userReadingValue
            if (previousPageFilled != null || isEditing) {
                /*
                  If value is added we continue
                  If value is existing in the model means that it is already loaded to server and it should exist.
                  In that case we allow editing of curret value an we don't need any other information
                */

                previousPage = currentPage
                currentPage = position

                val page = meter.readings[position]

                /*
                  Check if meter in editing
                */

                if (isEditing) {
                    viewState.onRangeChanged(
                        page.value,
                        meter.unitsName,
                        page.userReadingValue ?: 0.0,
                        if (screenState == MeterDetailScreenState.CHANGE_ALLOW) page.value else page.userReadingValue
                            ?: 0.0
                    )
                } else {
                    viewState.onDetailsChanged(
                        page.userReadingValue,
                        value,
                        page.value,
                        meter.unitsName
                    )
                }
            } else {
                viewState.onPositionChanged(previousPage)
            }
        } else {
            previousPage = currentPage
            currentPage = position

            val page = meter.readings[position]

            if (isEditing) {
                viewState.onRangeChanged(
                    page.value,
                    meter.unitsName,
                    page.userReadingValue ?: 0.0,
                    if (screenState == MeterDetailScreenState.CHANGE_ALLOW) page.value else page.userReadingValue
                        ?: 0.0
                )
            } else {
                viewState.onDetailsChanged(
                    page.userReadingValue,
                    value,
                    page.value,
                    meter.unitsName
                )
            }
        }

        // Same last-page rule as in loadMeter.
        if (currentPage + 1 == meter.readings.size) {
            viewState.onPositionSelected(6)
        } else {
            viewState.onPositionSelected(5)
        }
    }

    /**
     * The flag passed to formatDate differs from the one used for the Warning status in
     * showRecalibrationStatus; printFormat is passed on unchanged.
     */
    fun showRecalibration(printFormat: Boolean) {
        viewState.onStatusChanged(
            meter.recalibrationStatus,
            DateFormatter.formatDate(meter.recalibrationDate, true),
            meter.recalibrationIsExpired,
            printFormat,
            meter.recalibrationServiceUid
        )
    }

    /**
     * Tells the view first, then drops the cached value of the current reading; it does nothing to
     * the list if none is cached.
     */
    fun removeFilledValue() {
        viewState.onLocationChanged()
        val filledMeter = filledMeters.find { it.meterReadingUID == meter.readings[currentPage].uid }
        filledMeter?.let { filledMeters.remove(it) }
    }

    /**
     * Сохраняет введенные значения, позже будут отправлены на сервер
     */
    fun storeFilledValue(value: Double) {
        // Example: caching 120.5 and then 121.0 for the same reading uid leaves one entry, holding
        // 121.0.
        val uid = meter.readings[currentPage].uid
        val tariffType = meter.readings[currentPage].tariffType
        val meterUid = meter.uid
        val searchedMeter = filledMeters.find { it.meterReadingUID == uid }
        searchedMeter?.let {
            filledMeters.remove(filledMeters.find { it.meterReadingUID == uid }!!)
        }
        filledMeters.add(
            FilledMeterModel(
                value,
                tariffType,
                meterUid,
                uid
            )
        )
    }

    /**
     * Builds the end of the error text from the state; in CHANGE_BANNED the bound is the
     * resident's own reading. With a last period set, the year is added when the period lies two
     * or more years back, or lies in the previous year in a month not after
     * DateFormatter.getMonth(); otherwise only the month name is shown. It also clears
     * readingEntered, so the next valid value is not cached.
     */
    fun showValidationError() {
        val message = when (screenState) {
            MeterDetailScreenState.SET_STATE, MeterDetailScreenState.CHANGE_ALLOW -> {
                if (meter.lastPeriod.isEmpty()) {
                    "предыдущие либо быть равны им"
                } else {
                    val monthNumber = DateFormatter.toCalendar(meter.lastPeriod).get(Calendar.MONTH) + 1
                    val monthName = DateFormatter.period(meter.lastPeriod, WordCaseEnum.PREPOSITIONAL)
                    val lastYear = DateFormatter.year(meter.lastPeriod).toInt()
                    val presentYear = DateFormat.format("yyyy", Date()).toString().toInt()
                    "сданные в ${
                        if (lastYear < presentYear - 1 || lastYear < presentYear && monthNumber <= DateFormatter.getMonth()) {
                            monthName + " " + lastYear
                        } else {
                            monthName
                        }
                    }\nлибо быть равны им"
                }
            }
            MeterDetailScreenState.CHANGE_BANNED -> {
                "изменяемые либо быть равны им"
            }
        }

        readingEntered = false

        viewState.onValidationError(message)
    }

    fun onValueEntered(string: String) {
        val stringAutoCommaFix = string.replace(",", ".")
        viewState.onRefresh()

        if (stringAutoCommaFix.isEmpty()) {
            //Return if string is empty
            removeFilledValue()
            return

        }

        if (stringAutoCommaFix.toDouble() > 0) {
            // Warns about a jump when the value reaches twice the bound: with a bound of 150,
            // typing 300 warns. In CHANGE_BANNED with no resident reading the bound is
            // Double.MAX_VALUE, so no warning is shown.
            val showSpinner = if (screenState != MeterDetailScreenState.CHANGE_BANNED) {
                stringAutoCommaFix.toDouble() >= meter.readings[currentPage].value * 2
            } else {
                stringAutoCommaFix.toDouble() >= (meter.readings[currentPage].userReadingValue?.times(
                    2
                )
                    ?: Double.MAX_VALUE)
            }

            if (showSpinner) {
                viewState.onWarningShown()
            } else {
                viewState.onDataLoaded()
            }
        } else {
            viewState.onDataLoaded()
        }

        val current = meter.readings[currentPage].value

        val readingValueEntered =
            string.replace(" ", "").replace(",", ".").toDouble()

        // BigDecimal.valueOf goes through the decimal text of each double, so 123.4 minus 100.1
        // gives exactly 23.3 rather than a binary fraction.
        val result =
            BigDecimal.valueOf(readingValueEntered)
                .subtract(BigDecimal.valueOf(current))

        // A negative difference drops any cached value, so the upload never sends a value below
        // the reading.
        if (result.toDouble() >= 0) {
            viewState.onDifferenceChanged(result.toDouble(), meter.unitsName)
            viewState.onDataRefreshed()

            if (readingEntered && readingValueEntered >= 0) {
                /*
                  Сохранить текущее значение счетчика для отправки при нажатии на "Готово"
                */

                storeFilledValue(readingValueEntered)
            }
        } else {
            removeFilledValue()
        }

        readingEntered = true
    }

    /**
     * Warning shows the full date; Alarm shows the month of recalibrationDate, or the current
     * month when it is null. Block and every other status show an empty date and pick the text by
     * status.
     */
    fun showRecalibrationStatus() {
        val date: String
        val icon: Int
        val text: Int
        when (meter.recalibrationStatus) {
            RecalibrationStatus.Warning -> {
                date = DateFormatter.formatDate(meter.recalibrationDate, false)
                icon = R.drawable.ic_recalibration_warning
                text = R.string.recalibration_warning
            }
            RecalibrationStatus.Alarm -> {
                val recalibrationDate = meter.recalibrationDate
                val calendar = Calendar.getInstance()
                if (recalibrationDate != null) {
                    calendar.time = recalibrationDate
                }
                date = DateFormatter.formatMonth(calendar, WordCaseEnum.PARENTAL)
                icon = R.drawable.ic_recalibration_warning
                text = R.string.recalibration_alarm
            }
            RecalibrationStatus.Block -> {
                date = ""
                icon = R.drawable.ic_recalibration_block
                text = R.string.recalibration_block
            }
            else -> {
                date = ""
                icon = R.drawable.ic_recalibration_warning
                text = R.string.recalibration_empty
            }
        }

        viewState.onRecalibrationStatus(
            icon,
            text,
            date,
            meter.recalibrationStatus,
            meter.isEditAllow
        )
    }

    /**
     * Runs after each edit. It removes a second separator typed at cursorPosition and sends the
     * corrected text back. Empty text in SET_STATE resets the view, and a lone separator becomes
     * "0.". It then compares the integer part of the input with that of the bound.
     */
    override fun afterTextChanged(s: Editable?) {

        Log.v("afterTextChanged: ", s.toString())

        var result = s?.toString() ?: ""

        if (containsSeparator && result.isNotEmpty()) {

            // The text already had a separator: drop the one now standing at the cursor position
            if (cursorPosition >= 0 && cursorPosition < result.length && (
                        result[cursorPosition] == '.' ||
                                result[cursorPosition] == ','
                        )
            ) {

                result = result.removeRange(cursorPosition, cursorPosition + 1)

                viewState.onCounterUpdated(result, null)
            }

        }

        if (screenState == MeterDetailScreenState.SET_STATE && s?.isEmpty() == true) {
            viewState.onReset()
            viewState.onDataLoaded()
        } else {
            viewState.onInputStarted()
        }

        var stringAutoCommaFix = result.replace(",", ".")

        if (stringAutoCommaFix == "." || stringAutoCommaFix == ",") {
            stringAutoCommaFix = "0$stringAutoCommaFix"
            viewState.onCounterUpdated(stringAutoCommaFix, null)
        }

        if (stringAutoCommaFix.isNotEmpty()) {
            // Integer part: the digits before the dot, or 0 when there is no dot or nothing comes
            // before it; for text without a dot, the whole text when shorter than 10 characters
            // and the first 6 characters otherwise.
            val integerValue = if (stringAutoCommaFix.isNotEmpty() && stringAutoCommaFix.contains(".")) {
                stringAutoCommaFix.split(".").run {
                    if (this.size == 2 && this[0].isNotEmpty()) {
                        ((this[0].replace(".", "")).replace(" ", "").replace(",", ".")).toInt()
                    } else {
                        0
                    }
                }
            } else if (stringAutoCommaFix.length < 10) {
                (stringAutoCommaFix.replace(" ", "").replace(",", ".")).toInt()
            } else {
                (stringAutoCommaFix.substring(0, 6).replace(" ", "").replace(",", ".")).toInt()
            }

            val realReading =
                (if (screenState == MeterDetailScreenState.CHANGE_BANNED) meter.readings[currentPage].userReadingValue else meter.readings[currentPage].value)
                    ?: 0.0

            // For example, a bound of 1234.5 gives "1234". Typing "99" is shorter than 4
            // characters and shows the error, while "1300" passes both checks.
            val realReadingInteger = realReading.toString().split(".")[0]

            if (stringAutoCommaFix.length >= realReadingInteger.length) {

                if (integerValue >= realReadingInteger.toInt() && stringAutoCommaFix.toDouble() >= realReading) {
                    try {
                        if (stringAutoCommaFix.toDouble() < realReading)
                            showValidationError()
                    } catch (e: Exception) {
                        viewState.onCounterUpdated(
                            stringAutoCommaFix.substring(0, stringAutoCommaFix.length - 1),
                            null
                        )
                    }
                } else {
                    showValidationError()
                }
            } else {
                showValidationError()
            }
        }
    }

    /**
     * Records where the edit starts and whether the old text already has a separator, for
     * afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        this.cursorPosition = start
        this.containsSeparator = s?.contains('.') ?: false || s?.contains(',') ?: false
        Log.v("beforeTextChanged: ", s.toString())
    }

    /**
     * Limits the input to 3 fractional digits and 6 integer digits. For example, "1234.5678" is
     * cut to "1234.567", and "1234567.1" is sent back as "123456,1" at the cursor. Text with a dot
     * within these limits reaches onValueEntered only if it is at least the bound; text without a
     * dot of up to 6 characters reaches onValueEntered directly, and longer text is cut to its
     * first 6 characters.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        Log.v("onTextChanged: ", s.toString())

        var stringAutoCommerFix = s.toString().replace(",", ".")

        if (stringAutoCommerFix == "." || stringAutoCommerFix == ",") {
            stringAutoCommerFix = "0$stringAutoCommerFix"
            viewState.onCounterUpdated(stringAutoCommerFix, null)
        }

        if (stringAutoCommerFix.contains(".")) {
            stringAutoCommerFix.split(".").apply {
                if (this.size == 2) {
                    if (this[1].length > 3) {
                        viewState.onCounterUpdated(
                            stringAutoCommerFix.substring(
                                0,
                                stringAutoCommerFix.length - 1
                            ),
                            null
                        )
                    } else {
                        val realReading =
                            if (screenState == MeterDetailScreenState.CHANGE_BANNED) meter.readings[currentPage].userReadingValue
                                ?: 0.0 else meter.readings[currentPage].value

                        if (this[0].length <= 6 && this[1].length <= 3 && stringAutoCommerFix.toDouble() >= realReading) {
                            onValueEntered(stringAutoCommerFix)
                        }
                    }

                    if (this[0].length > 6) {

                        val finalString = this[0].substring(0, this[0].length - 1)

                        viewState.onCounterUpdated("$finalString,${this[1]}", start)
                        onValueEntered(stringAutoCommerFix)
                    }
                }
            }
        } else if (stringAutoCommerFix.length <= 6) {
            onValueEntered(stringAutoCommerFix)
        } else {
            viewState.onCounterUpdated(stringAutoCommerFix.substring(0, 6), null)
        }
    }

    override fun onTabReselected(tabItem: TabLayout.Tab?) {

    }
}
