package animation.keypath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Path of keys matched against element names; supports the "*" and "**" wildcards.
 */
public final class KeyPath {
  public final List<String> keys;
  public KeyPathElement resolvedElement;

  public KeyPath(String... keys) {
    // Arrays.asList returns a fixed-size list backed by the varargs array, while the copy
    // constructor makes a growable ArrayList.
    this.keys = Arrays.asList(keys);
  }

  public KeyPath(KeyPath keyPath) {
    keys = new ArrayList<>(keyPath.keys);
    resolvedElement = keyPath.resolvedElement;
  }

  /**
   * Returns how many keys to advance: 0 for __container or when staying on a **, 1 for an ordinary
   * key, 2 when the element matches the key after **. Otherwise currentDepth must be below
   * keys.size().
   */
  public int getSearchDepth(int currentDepth, String element) {

    if ("__container".equals(element)) {
      return 0;
    }

    if (!keys.get(currentDepth).equals("**")) {
      return 1;
    }

    // A trailing ** stays at the current depth.
    if (currentDepth == keys.size() - 1) {
      return 0;
    }

    // The element matches the key after **, so skip both.
    if (keys.get(currentDepth + 1).equals(element)) {
      return 2;
    }

    return 0;
  }

  public boolean fullyResolvesTo(int currentDepth, String element) {
    if (currentDepth >= keys.size()) {
      // The depth is past the end of the key path.
      return false;
    }

    // True when this is the last key. For keys [a, **] at depth 0, "a" still resolves because only
    // a trailing ** follows.
    boolean result = currentDepth == keys.size() - 1;
    String key = keys.get(currentDepth);

    if (!key.equals("**")) {
      boolean matches = key.equals(element) || key.equals("*");
      return (result || currentDepth == keys.size() - 2 && keys.get(keys.size() - 1).equals("**"))
          && matches;
    } else {
      // For a **, check whether the next key matches the element or the ** ends the path.
      boolean nextKeyMatches = !result && keys.get(currentDepth + 1).equals(element);
      if (nextKeyMatches) {
        // For keys [**, b] at depth 0 with element "b", depth equals size-2, so the path resolves.
        result =
            currentDepth == keys.size() - 2
                || (currentDepth == keys.size() - 3 && keys.get(keys.size() - 1).equals("**"));
        return result;
      } else if (result) {
        return true;
      } else if (currentDepth + 1 < keys.size() - 1) {
        // The next key doesn't match and is not the last key.
        return false;
      } else {
        // The next key is the last key; resolved only if it matches the element.
        result = keys.get(currentDepth + 1).equals(element);
        return result;
      }
    }
  }

  public boolean matches(int currentDepth, String element) {
    if ("__container".equals(element)) {
      // Elements should be able to match __container. The caller knows what to do with it.
      return true;
    }

    if (currentDepth >= keys.size()) {
      return false;
    }

    // Both "**" and "*" match any element name at this depth.
    return keys.get(currentDepth).equals(element)
        || keys.get(currentDepth).equals("**")
        || keys.get(currentDepth).equals("*");
  }

  public boolean propagateToChildren(int currentDepth, String element) {
    if ("__container".equals(element)) {
      // Propagate through __container.
      return true;
    }

    // Children are searched while keys remain after this depth, or while the current key is a **
    // that can absorb more levels.
    return currentDepth < keys.size() - 1 || keys.get(currentDepth).equals("**");
  }

  @Override
  public String toString() {
    return "KeyPath{"
        + "keys="
        + keys
        + ","
        + "resolved="
        + (resolvedElement != null)
        + '}';
  }
}
