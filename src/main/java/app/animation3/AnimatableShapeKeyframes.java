/*
 * Holds a raw keyframe list, passed to the base class with the constant 3, and builds a
 * KeyframeList from the stored value whenever createAnimation is called.
 */
package app.animation3;

import base.BaseKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeList;
import keyframe.KeyframeValue;

public final class AnimatableShapeKeyframes extends BaseKeyframeAnimation {
    public AnimatableShapeKeyframes(ArrayList list) {
        super(3, list);
    }

    @Override
    public final KeyframeValue createAnimation() {
        return new KeyframeList((List) this.value);
    }
}
