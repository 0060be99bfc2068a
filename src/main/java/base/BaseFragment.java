/*
 * Abstract base for fragments that combines Moxy's MVP fragment support with Koin component
 * access.
 */
package base;

import org.koin.core.component.KoinComponent;

import moxy.MvpAppCompatFragment;

public abstract class BaseFragment extends MvpAppCompatFragment implements KoinComponent {
}
