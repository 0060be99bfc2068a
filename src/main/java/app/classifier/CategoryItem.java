package app.classifier;

import app.presenter.PresenterView;

import app.generated.LoadingView;

import app.state.ViewState;

/**
 * Marker type with no members of its own.
 */
public final class CategoryItem extends ViewState implements PresenterView, LoadingView {
}
