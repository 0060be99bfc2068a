package app.usecase;

import ud.c_2;

/**
 * Base for suspending use cases; invoking it without parameters is rejected.
 */
public abstract class SuspendUseCase extends KoinComponentImpl {

    /**
     * Always throws, so subclasses must be called through an invoke overload that takes
     * parameters.
     */
    public static <Parameters, Result> Object invoke$suspendImpl(SuspendUseCase useCase, c_2<? super Result> $completion) {
        throw new IllegalArgumentException("You must use method invoke(parameters) with parameters");
    }

    /**
     * The parameterless form never completes normally.
     */
    public Object invoke(c_2<Object> $completion) {
        return invoke$suspendImpl(this, $completion);
    }
}
