package com.zalmerex.waranimea.framework.impl;

import javax.microedition.khronos.opengles.GL10;

/**
 * The render thread's GL and the size of its surface in pixels.
 */
public class GLGraphics {
    GL10 gl;
    int width, height;

    public GL10 getGL() {
        return gl;
    }

    public void setGL(GL10 gl) {
        this.gl = gl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
