/*
 * Keeps an ordered list of PathSegment entries and trims an android Path with each one through
 * PathTrimmer. Callers fill segments directly, then call applyToPath.
 */
package app.viewmodel;

import android.graphics.Path;
import android.graphics.PathMeasure;

import paths.PathTrimmer;
import trim.PathSegment;

import java.util.ArrayList;

public final class PathSegmentList {
    public final ArrayList segments;

    // Every type currently starts with an empty list.
    public PathSegmentList(int type) {
        if (type != 1) {
            if (type != 2) {
                this.segments = new ArrayList();
                return;
            }
            this.segments = new ArrayList();
            return;
        }
        this.segments = new ArrayList();
    }

    public PathSegmentList() {
        this.segments = new ArrayList();
    }

    // Applies the segments in reverse order; disabled or missing ones are skipped.
    public final void applyToPath(Path path) {
        ArrayList segments = this.segments;
        int size = segments.size();
        while (true) {
            // Decrementing before the test visits indexes size-1 down to 0, and an empty list
            // returns at once.
            size--;
            if (size >= 0) {
                PathSegment segment = (PathSegment) segments.get(size);
                PathMeasure pathMeasure = PathTrimmer.pathMeasure;
                if (segment != null && !segment.disabled) {
                    // Start and end are percentages and offset is in degrees, so start 25, end 75
                    // and offset 90 pass 0.25, 0.75 and 0.25.
                    PathTrimmer.trim(path, segment.start.getFloatValue() / 100.0f, segment.end.getFloatValue() / 100.0f, segment.offset.getFloatValue() / 360.0f);
                }
            } else {
                return;
            }
        }
    }
}
