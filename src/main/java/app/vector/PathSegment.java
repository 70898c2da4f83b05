package app.vector;

/** The shadow of a line: from (startX, startY) to the point's end. */
public final class PathSegment {
    public final PathPoint point;
    public final float startX;
    public final float startY;

    public PathSegment(PathPoint point, float startX, float startY) {
        this.point = point;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's heading in degrees, from the x axis. */
    public float arcAngle() {
        return (float) Math.toDegrees(Math.atan((point.y - startY) / (point.x - startX)));
    }
}
