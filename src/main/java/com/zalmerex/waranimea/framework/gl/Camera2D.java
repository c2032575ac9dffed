/*
 * Maps the world rectangle onto the whole GL surface with an orthographic projection and turns
 * touch points into that world. Both methods read the surface size from GLGraphics on each call,
 * so they follow whatever size was last stored for the surface.
 */
package com.zalmerex.waranimea.framework.gl;

import com.zalmerex.waranimea.framework.impl.GLGraphics;
import com.zalmerex.waranimea.framework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the world from (0, 0) to (frustumWidth, frustumHeight) on the whole surface.
 */
public class Camera2D {
    final GLGraphics glGraphics;
    final float frustumWidth;
    final float frustumHeight;

    public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
        this.glGraphics = glGraphics;
        this.frustumWidth = frustumWidth;
        this.frustumHeight = frustumHeight;
    }

    public void setViewportAndMatrices() {
        GL10 gl = glGraphics.getGL();
        gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glOrthof(0, frustumWidth, 0, frustumHeight, 1, -1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    /**
     * Turns surface pixels (y down) into world units (y up), in place.
     */
    public void touchToWorld(Vector2 touch) {
        // Example: a surface 960 pixels wide and a frustum 480 units wide turn touch x 480 into
        // (480 / 960) * 480 = 240.
        touch.x = (touch.x / glGraphics.getWidth()) * frustumWidth;
        // The flip puts surface row 0 (the top) at frustumHeight and the bottom row at 0, since
        // world y grows upwards.
        touch.y = (1 - touch.y / glGraphics.getHeight()) * frustumHeight;
    }
}
