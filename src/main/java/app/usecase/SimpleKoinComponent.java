/*
 * Adds nothing to KoinComponentImpl, so subclasses get the same global Koin lookup.
 */
package app.usecase;

public abstract class SimpleKoinComponent extends KoinComponentImpl {
}
