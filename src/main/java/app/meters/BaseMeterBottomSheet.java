/*
 * Abstract, empty MvpPresenter subtype that adds no behaviour of its own.
 */
package app.meters;

import moxy.MvpPresenter;

public abstract class BaseMeterBottomSheet extends MvpPresenter {
}
