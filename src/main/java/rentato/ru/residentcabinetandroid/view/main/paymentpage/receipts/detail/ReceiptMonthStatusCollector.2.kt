package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.serializers.ReceiptStatusSerializer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ReceiptMonthStatusCollector(private val viewModel: ReceiptMonthVM) :
    FlowCollector<ReceiptStatusSerializer> {
    override suspend fun emit(value: ReceiptStatusSerializer) {
        collectStatus(value)
    }

    private suspend fun collectStatus(status: ReceiptStatusSerializer) {
        // Statuses are compared in lowercase, so "SUCCESS" and "success" are the same; any other
        // status changes nothing and leaves loading on.
        // The screen's events are set on the main thread: the status comes on the request's IO thread.
        withContext(Dispatchers.Main) {
        when (status.status.lowercase()) {
            "success" -> {
                viewModel.receiptUrlEvent.value = status.receiptUrl
                viewModel.loadingEvent.value = false
            }

            "failure" -> {
                viewModel.loadingEvent.value = false
                viewModel.receiptFailureEvent.value = true
            }

            "pending" -> {
                val isNotificationEnabled = viewModel.notificationManager?.areNotificationsEnabled() == true
                when {
                    isNotificationEnabled -> viewModel.pendingNotifiedEvent.value = true
                    else -> viewModel.pendingUnnotifiedEvent.value = true
                }
                // Saves the pending period whether or not notifications are on; a null
                // notification manager counts as notifications disabled.
                PreferenceRepository.receiptPeriod = viewModel.receiptPeriod
                viewModel.loadingEvent.value = false
            }
        }
        }
    }
}
