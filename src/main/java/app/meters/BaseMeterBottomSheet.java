package app.meters;

import app.presenter.BaseMvpPresenter;

/**
 * Marker base type for meter bottom sheets; it adds nothing to BaseMvpPresenter.
 */
public abstract class BaseMeterBottomSheet extends BaseMvpPresenter {
}
