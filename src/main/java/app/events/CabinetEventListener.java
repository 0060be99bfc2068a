/*
 * Declares the calls that EventBroadcaster records and forwards to attached views. Extending
 * MvpView makes this interface usable as a Moxy view. The other two supertypes add further calls,
 * such as showLoading, showMessage and onRetry, which the broadcaster also implements. Any method
 * added here must also be implemented in EventBroadcaster, or that class stops compiling.
 */
package app.events;

import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus;
import rentato.ru.residentcabinetandroid.view.main.meters.EditMeterNameDialog;
import moxy.MvpView;
import app.generated.LoadingView;
import app.generated.MessageView;

import java.util.Date;
import java.util.List;

public interface CabinetEventListener extends MvpView, MessageView, LoadingView {

    /**
     * items is a raw List, so nothing checks the element type between the caller, the recorded
     * command and the views.
     */
    void onBulkUpdate(int firstNumber, int secondNumber, String firstText, String secondText, int thirdNumber, List items);

    void onRecalibrationStatus(int gvsFirstNoBelar, int gvsSecondNoBelar, String watch, RecalibrationStatus lastRecalibrationStatus, boolean lastRecalibrationStatusTranssmitted);

    void onRefresh();

    void onLogout();

    void onWarning(String text);

    void onDifferenceChanged(double amount, String text);

    void onCounterUpdated(String text, Integer counter);

    void onPositionSelected(int position);

    void onValidationError(String text);

    /**
     * number and date are object types, so null is a legal value here, and implementations must
     * expect it.
     */
    void onRecalibrated(Long number, Date date);

    void onReset();

    void onRangeChanged(double firstValue, String label, double secondValue, double thirdValue);

    void onDataLoaded();

    void onDataRefreshed();

    void onWarningShown();

    void onLocationChanged();

    void onReadingsSent();

    void onDetailsChanged(Double first, Double second, double value, String text);

    void onStatusChanged(RecalibrationStatus status, String waterName, boolean defecte, boolean unpaired, String code);

    void onMeterChosen(EditMeterNameDialog dialog);

    void onEditingFinished();

    void onAmountChanged(double value, String firstText, String secondText, boolean flag);

    void onSaving();

    void onPositionChanged(int position);

    void onInputStarted();

    void onError();

    void onMeterRenamed(String title);
}
