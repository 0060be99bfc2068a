package app.events;

import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus;
import rentato.ru.residentcabinetandroid.view.main.meters.EditMeterNameDialog;
import app.presenter.e_2;
import app.generated.LoadingView;
import app.generated.MessageView;

import java.util.Date;
import java.util.List;

/**
 * View contract used by EventBroadcaster. It adds these calls to the message and loading views it
 * extends. Each method has a matching command type, so any new method here also needs a command
 * and a forwarding method in EventBroadcaster.
 */
public interface CabinetEventListener extends e_2, MessageView, LoadingView {

    /**
     * Arguments arrive in the same order they were given to EventBroadcaster, including when the
     * call is replayed from a stored command.
     */
    void onBulkUpdate(int firstNumber, int secondNumber, String firstText, String secondText, int thirdNumber, List items);

    void onRecalibrated(int gvsFirstNoBelar, int gvsSecondNoBelar, String watch, RecalibrationStatus lastRecalibrationStatus, boolean lastRecalibrationStatusTranssmitted);

    void onRefresh();

    void onLogout();

    void onWarning(String text);

    void onAmountChanged(double amount, String text);

    void onCounterUpdated(String text, Integer counter);

    void onPositionSelected(int position);

    void onError(String text);

    void onDateChanged(Long number, Date date);

    void onReset();

    void onLocationChanged(double firstValue, String label, double secondValue, double thirdValue);

    void onDataLoaded();

    void onDataRefreshed();

    void onResume();

    void onStop();

    void close();

    /**
     * first and second may be null, while value is always present.
     */
    void onRangeChanged(Double first, Double second, double value, String text);

    void onStatusChanged(RecalibrationStatus status, String waterName, boolean defecte, boolean unpaired, String code);

    void onMeterChosen(EditMeterNameDialog dialog);

    void onCreate();

    void onDetailsChanged(double value, String firstText, String secondText, boolean flag);

    void onDestroy();

    void onPositionChanged(int position);

    void onStart();

    void onCancel();

    /**
     * The title is delivered through the StringCommand number 0.
     */
    void onTitle(String title);
}
