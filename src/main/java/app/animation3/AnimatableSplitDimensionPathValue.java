/*
 * Combines two keyframe sources, one for each axis, into one SplitKeyframeValue. The pair counts
 * as static only when both sources are static, and it has no flat keyframe list of its own.
 */
package app.animation3;

import java.util.List;

import keyframe.KeyframeList;
import keyframe.KeyframeValue;
import keyframe.SplitKeyframeValue;

public final class AnimatableSplitDimensionPathValue implements KeyframeSource {
    public final AnimatableShapeKeyframes animX;
    public final AnimatableShapeKeyframes animY;

    public AnimatableSplitDimensionPathValue(AnimatableShapeKeyframes animX, AnimatableShapeKeyframes animY) {
        this.animX = animX;
        this.animY = animY;
    }

    @Override
    public final KeyframeValue createAnimation() {
        // Each source's createAnimation result is cast to KeyframeList, so a source returning any
        // other subtype throws ClassCastException here.
        return new SplitKeyframeValue((KeyframeList) this.animX.createAnimation(), (KeyframeList) this.animY.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // Callers must go through createAnimation or isStatic, because this method always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.animX.isStatic() && this.animY.isStatic();
    }
}
