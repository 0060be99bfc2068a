/*
 * Resolves dependencies through the single global Koin container in GlobalContext. Koin must be
 * started before getKoin is called.
 */
package app.usecase;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public abstract class KoinComponentImpl implements KoinComponent {
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
