package app.animation3;

import java.util.List;

import keyframe.KeyframeValue;

/**
 * Common contract for values that supply keyframes and build an animation from them.
 */
public interface KeyframeSource {
    KeyframeValue createAnimation();

    List getKeyframes();

    boolean isStatic();
}
