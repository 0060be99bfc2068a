package base;

import ef.a_2;

import app.presenter.d_2;

/**
 * Carries no members of its own and only combines the inherited base with the interface.
 */
public abstract class BaseFragment extends d_2 implements a_2 {
}
