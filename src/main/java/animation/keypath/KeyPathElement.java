package animation.keypath;

import java.util.ArrayList;

public interface KeyPathElement {

  void resolveKeyPath(
      KeyPath keyPath,
      int depth,
      ArrayList<KeyPathElement> accumulator,
      KeyPath currentPartialKeyPath
  );

  <T> void setValue(values.UploadItem property, T value);
}
