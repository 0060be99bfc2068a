/*
 * Contract for sources that build an animation, list their keyframes and report whether they are
 * static.
 */
package app.animation3;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface KeyframeSource {
    BaseKeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
