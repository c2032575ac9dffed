/*
 * Drawing surface that loads pixmaps in one of three pixel formats and reports its width and
 * height. It clears and draws pixels, lines, rectangles and pixmaps using int coordinates and int
 * colors.
 */
package com.zalmerex.waranimea.framework;

public interface Graphics {
    public enum PixmapFormat {
        ARGB8888, ARGB4444, RGB565
    }

    public Pixmap newPixmap(String filePath, PixmapFormat format);

    public void clear(int color);

    public void drawPixel(int x, int y, int color);

    public void drawLine(int x, int y, int x2, int y2, int color);

    public void drawRect(int x, int y, int width, int height, int color);

    /**
     * Draws the srcWidth by srcHeight area starting at srcX, srcY of the pixmap at x, y.
     */
    public void drawPixmap(Pixmap pixmap, int x, int y,
                           int srcX, int srcY, int srcWidth, int srcHeight);

    public void drawPixmap(Pixmap pixmap, int x, int y);

    public int getWidth();

    public int getHeight();
}
