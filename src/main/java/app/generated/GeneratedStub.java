/*
 * Declares an empty final subclass of base.StubBase that adds no members.
 */
package app.generated;

public final class GeneratedStub extends base.StubBase {}
