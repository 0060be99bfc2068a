package app.usecase;

import kotlin.coroutines.Continuation;

/**
 * Base for suspending use cases; invoking it without parameters is rejected.
 */
public abstract class SuspendUseCase<P, R> extends KoinComponentImpl {

    /**
     * Always throws, so subclasses must be called through an invoke overload that takes
     * parameters.
     */
    public static <Parameters, Result> Object invoke$suspendImpl(SuspendUseCase useCase, Continuation<? super Result> $completion) {
        throw new IllegalArgumentException("You must use method invoke(parameters) with parameters");
    }

    /**
     * The parameterless form never completes normally.
     */
    public Object invoke(Continuation<Object> $completion) {
        return invoke$suspendImpl(this, $completion);
    }
}
