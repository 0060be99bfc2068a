/*
 * Contract for animation elements that resolve a KeyPath to matching elements and accept value
 * callbacks.
 */
package animation.keypath;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface KeyPathElement {

  void resolveKeyPath(
      KeyPath keyPath,
      int depth,
      ArrayList<KeyPathElement> accumulator,
      KeyPath currentPartialKeyPath
  );

  <T> void setValue(T property, LottieValueCallback<T> value);
}
