package com.zalmerex.waranimea.framework.math;

import android.graphics.Point;

public class OverlapTester {

    public static boolean overlapRectangles(Rectangle r1, Rectangle r2) {
        return r1.lowerLeft.x < r2.lowerLeft.x + r2.width
                && r1.lowerLeft.x + r1.width > r2.lowerLeft.x
                && r1.lowerLeft.y < r2.lowerLeft.y + r2.height
                && r1.lowerLeft.y + r1.height > r2.lowerLeft.y;
    }

    public static boolean pointInRectangle(Rectangle r, Vector2 p) {
        return r.lowerLeft.x <= p.x && r.lowerLeft.x + r.width >= p.x
                && r.lowerLeft.y <= p.y && r.lowerLeft.y + r.height >= p.y;
    }

    public static boolean pointInCircle(Circle c, float x, float y) {
        float dx = c.center.x - x;
        float dy = c.center.y - y;
        return dx * dx + dy * dy <= c.radius * c.radius;
    }

    /**
     * The cell's button is drawn centred on (x0 + width / 2, y0) with the cell's size.
     */
    public static boolean pointInPolygon(Polygon polygon, Vector2 p) {
        return pointInBox(p, polygon.x0, polygon.y0 - polygon.height / 2,
                polygon.x0 + polygon.width, polygon.y0 + polygon.height / 2);
    }

    /**
     * A stage button covers four grid cells: this one, the next column (60 right and 21 up) and
     * the cells one row (42) below both.
     */
    public static boolean pointIn4Polygons(Polygon polygon, Vector2 p) {
        return pointInBox(p, polygon.x0, polygon.y0 - 42 - polygon.height / 2,
                polygon.x0 + 60 + polygon.width, polygon.y0 + 21 + polygon.height / 2);
    }

    private static boolean pointInBox(Vector2 p, float left, float bottom, float right, float top) {
        return p.x >= left && p.x <= right && p.y >= bottom && p.y <= top;
    }

    /**
     * True when p lies inside triangle abc or on its edges.
     */
    public static boolean pointInTriangle(Point a, Point b, Point c, Point p) {
        long d1 = cross(a, b, p);
        long d2 = cross(b, c, p);
        long d3 = cross(c, a, p);
        boolean hasNegative = d1 < 0 || d2 < 0 || d3 < 0;
        boolean hasPositive = d1 > 0 || d2 > 0 || d3 > 0;
        return !(hasNegative && hasPositive);
    }

    private static long cross(Point a, Point b, Point p) {
        return (long) (p.x - b.x) * (a.y - b.y) - (long) (a.x - b.x) * (p.y - b.y);
    }
}
