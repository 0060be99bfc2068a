/*
 * Moxy view state for CabinetEventListener, which callers use in place of a view. Each method
 * wraps its arguments in a ViewCommand and records it in the inherited viewCommands queue through
 * beforeApply. If any view is attached, it then calls the same method on each one and finishes
 * with afterApply. The queue keeps commands while no view is attached, so a view that attaches
 * later is brought up to date by replaying them, as LocationEvent.apply does for onRangeChanged.
 * The inherited views collection and command queue are the only state, and every method shares
 * them.
 */
package app.events;

import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus;
import rentato.ru.residentcabinetandroid.view.main.meters.EditMeterNameDialog;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommands;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// Each call is stored as a command and then forwarded to every attached view.
public final class EventBroadcaster extends MvpViewState<CabinetEventListener> implements CabinetEventListener {

    /**
     * showLoading is not declared in CabinetEventListener itself, so it comes from a supertype. It
     * uses the same ViewStateCommand class as every other parameterless method here, each passing
     * its own integer.
     */
    @Override
    public final void showLoading() {
        ViewStateCommand command = new ViewStateCommand(3);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        // beforeApply runs before any view is touched, so the command is recorded even when
        // nothing is attached and can be replayed on attach.
        viewCommands.beforeApply(command);
        Collection views = this.views;
        // views is null or empty while no view is attached; in that case the method returns after
        // only recording the command.
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            // Every attached view receives the same call with the same arguments, in the
            // collection's iteration order.
            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.showLoading();
            }

            // afterApply is reached only when at least one view was called, so the strategy's
            // post-delivery handling never runs for a command that no view has seen.
            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onBulkUpdate(int firstNumber, int secondNumber, String firstText, String secondText, int thirdNumber, List items) {
        // SetMeterDataCommand holds all six arguments, so a view that attaches later gets the same
        // bulk update that current views get directly below.
        SetMeterDataCommand command = new SetMeterDataCommand(firstNumber, secondNumber, firstText, secondText, thirdNumber, items);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                // The raw List is passed straight through, so every view receives the same list
                // object the caller gave.
                view.onBulkUpdate(firstNumber, secondNumber, firstText, secondText, thirdNumber, items);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onRecalibrationStatus(int gvsFirstNoBelar, int gvsSecondNoBelar, String watch, RecalibrationStatus lastRecalibrationStatus, boolean lastRecalibrationStatusTranssmitted) {
        // The five arguments are captured in a CalibrationCommand in the order the interface
        // declares them, and the trailing boolean is forwarded as given.
        CalibrationCommand command = new CalibrationCommand(gvsFirstNoBelar, gvsSecondNoBelar, watch, lastRecalibrationStatus, lastRecalibrationStatusTranssmitted);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onRecalibrationStatus(gvsFirstNoBelar, gvsSecondNoBelar, watch, lastRecalibrationStatus, lastRecalibrationStatusTranssmitted);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onRefresh() {
        // Same parameterless pattern as showLoading; only the integer given to ViewStateCommand
        // differs.
        ViewStateCommand command = new ViewStateCommand(14);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onRefresh();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onLogout() {
        // onLogout is queued like any other call, so its replay depends on the strategy of
        // ViewStateCommand, not on anything here.
        ViewStateCommand command = new ViewStateCommand(11);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onLogout();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onWarning(String text) {
        // onWarning, onValidationError, showMessage and onMeterRenamed all use StringCommand,
        // passing 3, 2, 1 and 0 respectively. The string is stored and forwarded without any null
        // or empty check.
        StringCommand command = new StringCommand(text, 3);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onWarning(text);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onDifferenceChanged(double amount, String text) {
        // ShowReadingCommand keeps the double and the text together so replay passes them back in
        // the same order.
        ShowReadingCommand command = new ShowReadingCommand(amount, text);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onDifferenceChanged(amount, text);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onCounterUpdated(String text, Integer counter) {
        // ValueCommand is overloaded. The (String, Integer) arguments here pick a different
        // constructor from the (Long, Date) pair in onRecalibrated. The boxed counter may be null;
        // it is never unboxed here, so null reaches the views unchanged.
        ValueCommand command = new ValueCommand(text, counter);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onCounterUpdated(text, counter);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onPositionSelected(int position) {
        // IntCommand is shared with onPositionChanged, which passes 0 where this method passes 1.
        // The position is not range-checked here.
        IntCommand command = new IntCommand(position, 1);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onPositionSelected(position);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void hideLoading() {
        // Counterpart of showLoading, also inherited from a supertype. It records its own
        // ViewStateCommand rather than removing the showLoading one, and what the queue then keeps
        // is up to that command's strategy.
        ViewStateCommand command = new ViewStateCommand(10);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.hideLoading();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onValidationError(String text) {
        // The validation text goes through the same StringCommand class as onWarning, with a
        // different integer.
        StringCommand command = new StringCommand(text, 2);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onValidationError(text);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onRecalibrated(Long number, Date date) {
        // Both arguments are objects, and nothing here reads them, so a null number or date is
        // recorded and forwarded as is.
        ValueCommand command = new ValueCommand(number, date);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onRecalibrated(number, date);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onReset() {
        // onReset carries no data, so a later replay can restore only the fact that it was called.
        ViewStateCommand command = new ViewStateCommand(13);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onReset();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onRangeChanged(double firstValue, String label, double secondValue, double thirdValue) {
        // onRangeChanged is recorded as a LocationEvent. Its AddToEndSingleStrategy means repeated
        // calls leave only the newest four values queued for replay.
        LocationEvent command = new LocationEvent(firstValue, label, secondValue, thirdValue);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onRangeChanged(firstValue, label, secondValue, thirdValue);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onDataLoaded() {
        // onDataLoaded, onDataRefreshed, onWarningShown and onLocationChanged follow the
        // parameterless pattern with 5, 6, 7 and 8.
        ViewStateCommand command = new ViewStateCommand(5);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onDataLoaded();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onDataRefreshed() {
        ViewStateCommand command = new ViewStateCommand(6);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onDataRefreshed();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onWarningShown() {
        // The integer 7 belongs to ViewStateCommand here; the IntCommand and StringCommand
        // integers are separate classes, and this value does not clash with them.
        ViewStateCommand command = new ViewStateCommand(7);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onWarningShown();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onLocationChanged() {
        ViewStateCommand command = new ViewStateCommand(8);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onLocationChanged();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onReadingsSent() {
        // The 0 here is a ViewStateCommand value; the same number also appears with StringCommand
        // in onMeterRenamed and IntCommand in onPositionChanged, which are separate classes.
        ViewStateCommand command = new ViewStateCommand(0);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onReadingsSent();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onDetailsChanged(Double first, Double second, double value, String text) {
        // first and second are boxed Doubles that may be null, while value is a primitive double.
        // All four go into ValidatedReadingCommand and then reach each view unchanged.
        ValidatedReadingCommand command = new ValidatedReadingCommand(first, second, value, text);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onDetailsChanged(first, second, value, text);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onStatusChanged(RecalibrationStatus status, String waterName, boolean defecte, boolean unpaired, String code) {
        // RecalibrationCommand is a different class from CalibrationCommand in
        // onRecalibrationStatus, though both receive a RecalibrationStatus. The two booleans and
        // the code are forwarded in the declared order.
        RecalibrationCommand command = new RecalibrationCommand(status, waterName, defecte, unpaired, code);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onStatusChanged(status, waterName, defecte, unpaired, code);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onMeterChosen(EditMeterNameDialog dialog) {
        // ResultCommand is overloaded: this call stores the dialog object, while showError stores
        // a Throwable. The views receive the dialog instance itself.
        ResultCommand command = new ResultCommand(dialog);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onMeterChosen(dialog);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onEditingFinished() {
        // Parameterless pattern with integer 4. Like every method here, it records the command
        // even when no view is attached.
        ViewStateCommand command = new ViewStateCommand(4);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onEditingFinished();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onAmountChanged(double value, String firstText, String secondText, boolean flag) {
        // ReadingCommand takes the double, both strings and the flag in the same order as the
        // interface method, which is also the order apply must use.
        ReadingCommand command = new ReadingCommand(value, firstText, secondText, flag);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onAmountChanged(value, firstText, secondText, flag);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onSaving() {
        // onSaving uses integer 9 and otherwise matches every other parameterless method.
        ViewStateCommand command = new ViewStateCommand(9);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onSaving();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onPositionChanged(int position) {
        // Pairs with onPositionSelected. Both store an int in IntCommand and differ only in the
        // second constructor argument, 0 here and 1 there.
        IntCommand command = new IntCommand(position, 0);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onPositionChanged(position);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onRetry() {
        ViewStateCommand command = new ViewStateCommand(12);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onRetry();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void showMessage(String message) {
        // Messages reach views through the same StringCommand path as warnings and validation
        // errors, distinguished by the integer 1.
        StringCommand command = new StringCommand(message, 1);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.showMessage(message);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onInputStarted() {
        // Parameterless pattern with integer 1; the same number appears with StringCommand in
        // showMessage, which is a separate class.
        ViewStateCommand command = new ViewStateCommand(1);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onInputStarted();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onError() {
        // onError takes no argument, unlike showError below, which carries the Throwable in a
        // ResultCommand.
        ViewStateCommand command = new ViewStateCommand(2);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onError();
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void showError(Throwable throwable) {
        // The Throwable is stored in the command as well as passed to the views, so a view that
        // attaches later can still be shown the error.
        ResultCommand command = new ResultCommand(throwable);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.showError(throwable);
            }

            viewCommands.afterApply(command);
        }

    }

    @Override
    public final void onMeterRenamed(String title) {
        // The title goes through StringCommand with 0. As with the other string calls, it is
        // forwarded without a null check.
        StringCommand command = new StringCommand(title, 0);
        ViewCommands<CabinetEventListener> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        Collection views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();

            while(iterator.hasNext()) {
                CabinetEventListener view = (CabinetEventListener)iterator.next();
                view.onMeterRenamed(title);
            }

            viewCommands.afterApply(command);
        }

    }
}
