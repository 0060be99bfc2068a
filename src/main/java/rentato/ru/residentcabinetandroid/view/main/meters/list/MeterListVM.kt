/*
 * Loads the account detail with its meters and reports the outcome through one-shot LiveData
 * events. A cached account from the user interactor is shown at once unless a forced reload is
 * asked for. Otherwise the stored account id goes to the detail use case inside sendRequest. The
 * flow's values go to MeterListCollector. Errors lead to accountRequiredEvent on HTTP 401, or to
 * the progress state otherwise. showMeters folds each non-empty meter list into the kept meters
 * and hasNextPage through MeterListMerge.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.list

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.models.MeterUiModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetDetailAccountUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.MetersInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import app.meters.ui.RecalibrationText
import app.meters.ui.RenderMeters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

class MeterListVM : BaseViewModel(), KoinComponent {
    val emptyState = SingleEventLiveData<Boolean>()
    val accountRequiredEvent = SingleEventLiveData<Pair<Boolean, Nothing?>>()
    @JvmField val detailAccountReady = SingleEventLiveData<RenderMeters>()
    @JvmField val navigationEvent = SingleEventLiveData<Any?>()
    @JvmField val toastEvent = SingleEventLiveData<Boolean>()
    @JvmField val balanceState = SingleEventLiveData<Boolean>()
    @JvmField val refreshEvent = SingleEventLiveData<RecalibrationText>()
    @JvmField val retryEvent = SingleEventLiveData<Boolean>()
    @JvmField val snackbarEvent = SingleEventLiveData<Boolean>()

    /**
     * This list is cleared before a network load and replaced by the merge result in showMeters.
     */
    var meters: List<MeterUiModel> = emptyList()
    var hasNextPage = false
    val userInteractor: UserInteractor by inject()
    private val getDetailAccountUseCase: GetDetailAccountUseCase by inject()
    val metersInteractor: MetersInteractor by inject()

    fun loadDetailAccount(force: Boolean) {
        // Loading is turned on and progress hidden before either path; the cached path and the
        // error branches turn loading off again.
        setLoading(true)
        showProgress(false)

        // The cached account is reused unless a reload is forced
        val cachedDetail = userInteractor.getDetailAccount()
        if (cachedDetail == null || force) {
            try {
                // Resetting both fields means the later merge starts from an empty list for this
                // load.
                hasNextPage = false
                meters = emptyList()
                setLoading(true)
                sendRequest {
                    // force is sent as true when set and as null otherwise, never as false.
                    val parametrs = GetDetailAccountUseCase.Companion.Parametrs(PreferenceRepository.accountId, if (force) true else null)
                    getDetailAccountUseCase.invoke(parametrs)
                        .catch { e ->
                            withContext(Dispatchers.Main) {
                                setLoading(false)
                                // Only HTTP 401 is treated as needing an account; other errors
                                // are logged and the progress state is shown.
                                if (e is HttpException && e.code() == 401) {
                                    accountRequiredEvent.value = true to null
                                } else {
                                    logThrowable("load detail account meters", e)
                                    showProgress(true)
                                }
                            }
                        }
                        .collect(MeterListCollector(this@MeterListVM))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401) {
                        setLoading(false)
                        accountRequiredEvent.value = true to null
                    } else {
                        setLoading(false)
                        showProgress(true)
                    }
                } else {
                    setLoading(false)
                    logThrowable("load detail account meters", e)
                    showProgress(true)
                }
            }
        } else {
            // The cached path keeps the current meters and hasNextPage, so the merge adds to any
            // earlier list.
            showMeters(cachedDetail)
            setLoading(false)
        }
    }

    fun showMeters(model: AccountModel) {
        val meterList = model.meters
        // A null or empty list only sets emptyState; meters and hasNextPage stay as they were.
        if (meterList == null || meterList.isEmpty()) {
            emptyState.value = true
        } else {
            emptyState.value = false
            // The merge takes the current list, the flag and the new meters; its results replace
            // both fields.
            val merge = MeterListMerge(this, meters, hasNextPage, meterList)
            meters = merge.meters
            hasNextPage = merge.allHaveUserReadings
        }
    }
}
