/*
 * Loaded image that reports its size and pixel format and is released by dispose.
 */
package com.zalmerex.waranimea.framework;

public interface Pixmap {
    public int getWidth();

    public int getHeight();

    public Graphics.PixmapFormat getFormat();

    public void dispose();
}
