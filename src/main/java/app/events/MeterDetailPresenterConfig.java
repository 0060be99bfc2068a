/*
 * Fixed description of how the meter detail presenter is created: tag "presenter", Moxy type LOCAL
 * and the MeterDetailPresenter class, all set in the no-argument constructor.
 */
package app.events;

import com.arellomobile.mvp.presenter.PresenterType;

import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailPresenter;

public final class MeterDetailPresenterConfig {
    public final String presenterTag;
    public final PresenterType presenterType;
    public final Class presenterClass;

    public MeterDetailPresenterConfig() {
        PresenterType type = PresenterType.LOCAL;
        presenterTag = "presenter";
        presenterType = type;
        presenterClass = MeterDetailPresenter.class;
    }
}
