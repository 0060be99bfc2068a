/*
 * Relays each loading call to every view currently attached to this Moxy view state; with no views
 * attached, both calls do nothing and nothing is recorded for later views.
 */
package app.classifier;

import moxy.MvpView;

import app.generated.LoadingView;

import moxy.viewstate.MvpViewState;

public final class CategoryItem extends MvpViewState<LoadingView> implements MvpView, LoadingView {

    @Override
    public void showLoading() {
        for (LoadingView view : this.views) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        for (LoadingView view : this.views) {
            view.hideLoading();
        }
    }
}
