/*
 * Adds nothing to SuspendUseCase, so the parameterless invoke still throws
 * IllegalArgumentException unless a subclass overrides it.
 */
package app.usecase;

public abstract class SuspendUseCaseBase<P, R> extends SuspendUseCase<P, R> {
}
