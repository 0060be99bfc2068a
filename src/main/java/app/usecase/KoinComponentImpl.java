package app.usecase;

import be.i_2;

public abstract class KoinComponentImpl implements ef.a_2 {
    /**
     * Every subclass gets its Koin instance from the same static accessor; there is no
     * per-instance container.
     */
    @Override
    public df.a_2 getKoin() {
        return i_2.D();
    }
}
