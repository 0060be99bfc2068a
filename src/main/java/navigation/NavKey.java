package navigation;

/**
 * Key of a navigation destination; RootKey is the key of the root.
 */
public interface NavKey {
}
