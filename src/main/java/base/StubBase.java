package base;

/**
 * Base of GeneratedStub; its callers name no members.
 */
public class StubBase {
}
