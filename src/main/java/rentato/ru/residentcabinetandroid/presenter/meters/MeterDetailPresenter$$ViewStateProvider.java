package rentato.ru.residentcabinetandroid.presenter.meters;

import app.events.EventBroadcaster;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives MeterDetailPresenter its view state, EventBroadcaster. Moxy finds this class by the
 * presenter's name plus "$$ViewStateProvider" when the presenter is created.
 */
public final class MeterDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new EventBroadcaster();
    }
}
