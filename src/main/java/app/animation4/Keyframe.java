/*
 * Holds one animation keyframe: start and end values, an optional interpolator, a start frame and
 * an optional end frame. It turns those frames into fractions of the whole composition's frame
 * range, and getEndProgress builds on getStartProgress. Both getters cache their result in fields
 * that use Float.MIN_VALUE to mean "not computed yet". A keyframe without a composition spans the
 * full 0 to 1 range, and one without an interpolator reports itself as static.
 */
package app.animation4;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    public float endFloatValue = -3987645.8f;
    public Float endFrame;
    public PointF endPoint = null;
    public float endProgress = Float.MIN_VALUE;
    public Object endValue;
    public int endValueInt = 784923401;
    public final LottieComposition composition;
    public final Interpolator interpolator;
    public final float startFrame;
    public final Object startValue;
    public float startFloatValue = -3987645.8f;
    public int startValueInt = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public PointF startPoint = null;

    public Keyframe(LottieComposition composition, Object value, Object value2, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = value;
        this.endValue = value2;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Wraps one fixed value: both ends share it, the frames span Float.MIN_VALUE to
     * Float.MAX_VALUE, and the null composition makes the progress getters return 0 and 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    public final float getEndProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 1.0f;
        }
        // Float.MIN_VALUE marks the cache as empty, so the division runs once per keyframe unless
        // the result itself equals that sentinel. A null endFrame means the keyframe runs to the
        // end, so its progress is 1.
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                // Example: composition frames 0 to 60, startFrame 15 and endFrame 30 give
                // startProgress 0.25, so endProgress is 15 / 60 + 0.25 = 0.5.
                this.endProgress = ((this.endFrame.floatValue() - this.startFrame) / (composition.getEndFrame() - composition.getStartFrame())) + startProgress;
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float firstFrame = composition.getStartFrame();
            // If the composition's end and start frames are equal, the divisor is zero and the
            // float result is infinite or NaN.
            this.startProgress = (this.startFrame - firstFrame) / (composition.getEndFrame() - firstFrame);
        }
        return this.startProgress;
    }

    public final boolean isStatic() {
        return this.interpolator == null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Keyframe{");
        sb.append("startValue=");
        sb.append(this.startValue);
        sb.append(", endValue=");
        sb.append(this.endValue);
        sb.append(", startFrame=");
        sb.append(this.startFrame);
        sb.append(", endFrame=");
        sb.append(this.endFrame);
        sb.append(", interpolator=");
        sb.append(this.interpolator);
        sb.append('}');
        return sb.toString();
    }
}
