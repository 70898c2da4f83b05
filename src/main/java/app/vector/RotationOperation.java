package app.vector;

import com.google.android.material.shape.ShapePath.PathArcOperation;

/** The shadow of a turn between two lines, along the given arc. */
public final class RotationOperation {
    public final PathArcOperation arc;

    public RotationOperation(PathArcOperation arc) {
        this.arc = arc;
    }
}
