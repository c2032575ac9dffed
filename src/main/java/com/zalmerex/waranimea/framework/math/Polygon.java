package com.zalmerex.waranimea.framework.math;

/**
 * A cell of the slanted selection grid: its button is drawn from x0 rightwards, centred on y0,
 * width by height in size. (x1, y1) is a second point the grid sets and scrolls with the cell.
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
