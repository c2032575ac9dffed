package com.zalmerex.waranimea.framework.math;

/**
 * A cell of the slanted selection grid: (x0, y0) is the middle of its left edge, (x1, y1) the
 * upper end of that edge, and width by height its size.
 */
public class Polygon {
    public float x0, y0, x1, y1, width, height;

    public Polygon(float x0, float y0, float x1, float y1, float width, float height) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.width = width;
        this.height = height;
    }
}
