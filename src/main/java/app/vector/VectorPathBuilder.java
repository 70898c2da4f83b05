/*
 * Accumulates a path in two lists. points holds the operations that applyTo replays onto an
 * Android Path through a Matrix, and segments holds line segments plus rotation records. lineTo
 * adds a point, turns the tracked heading toward the new segment's angle and moves the current
 * position. rotateTo records an arc-based turn only when the wrapped sweep is at most 180 degrees.
 * reset clears both lists and restarts position and heading.
 */
package app.vector;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath.PathArcOperation;
import com.google.android.material.shape.ShapePath.PathOperation;

import java.util.ArrayList;

public final class VectorPathBuilder {
    public float rotation;
    public float startX;
    public float x;
    public float y;
    public final ArrayList<PathOperation> points = new ArrayList<>();
    public final ArrayList<Object> segments = new ArrayList<>();
    public float normalizedRotation;

    /**
     * Starts at the origin facing 270 degrees; normalizedRotation is also 270 because the sweep is
     * 0.
     */
    public VectorPathBuilder() {
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void applyTo(Matrix matrix, Path path) {
        for (PathOperation pathOperation : this.points) {
            pathOperation.applyToPath(matrix, path);
        }
    }

    public final void reset(float x, float startRotation, float sweep) {
        this.startX = x;
        this.x = x;
        this.y = 0.0f;
        this.rotation = startRotation;
        // For example, start 270 with sweep 180 gives 450 % 360 = 90. Java's % keeps the sign, so
        // a negative sum stays negative.
        this.normalizedRotation = (sweep + startRotation) % 360.0f;
        this.points.clear();
        this.segments.clear();
    }

    public final void lineTo(float x, float y) {
        PathPoint pathPoint = new PathPoint();
        pathPoint.x = x;
        pathPoint.y = y;
        this.points.add(pathPoint);
        PathSegment pathSegment = new PathSegment(pathPoint, this.x, this.y);
        float angle = pathSegment.arcAngle() + 270.0f;
        float endAngle = pathSegment.arcAngle() + 270.0f;
        rotateTo(angle);
        this.segments.add(pathSegment);
        // The heading becomes the segment's angle even when rotateTo skipped recording the turn.
        this.rotation = endAngle;
        this.x = x;
        this.y = y;
    }

    public final void rotateTo(float angle) {
        float current = this.rotation;
        if (current == angle) {
            return;
        }
        // Adding 360 turns a backward turn into its positive equivalent. From 270 to 0 gives 90
        // and is recorded; from 0 to 270 gives 630 % 360 = 270 and is skipped.
        float sweep = (angle - current) + 360.0f;
        // Only turns of at most half a circle are recorded.
        if (sweep % 360.0f > 180.0f) {
            return;
        }
        PathArcOperation arcSegment = new PathArcOperation(this.x, this.y, this.x, this.y);
        arcSegment.startAngle = this.rotation;
        arcSegment.sweepAngle = sweep % 360.0f;
        this.segments.add(new RotationOperation(arcSegment));
        this.rotation = angle;
    }
}
