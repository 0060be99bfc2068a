package app.usecase;

/**
 * Adds nothing to SuspendUseCase; it is a plain base for suspending use cases.
 */
public abstract class SuspendUseCaseBase extends SuspendUseCase {
}
