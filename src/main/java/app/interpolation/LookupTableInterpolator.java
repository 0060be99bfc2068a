/*
 * Maps an input fraction to an output by linear interpolation between evenly spaced samples in
 * values, clamping inputs at or beyond 0 and 1 to exactly 0 and 1.
 */
package app.interpolation;

import android.view.animation.Interpolator;


public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        // Needs at least two samples, or step is not a finite spacing.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // min is the lower sample index, capped at length minus 2 so min+1 stays in range; e.g.
        // with 5 values step is 0.25, and f 0.6 gives min 2 and fraction 0.4.
        int min = Math.min((int) ((values.length - 1) * f), values.length - 2);
        float fraction = (f - (min * this.step)) / this.step;
        int i = min + 1;
        return values[min] + fraction * (values[i] - values[min]);
    }
}
