/*
 * drawSprite works out four corners, addQuad appends x, y, u and v for each corner to a float
 * array, and endBatch copies the used part into a direct buffer and draws all quads as indexed
 * triangles. beginBatch binds the texture and resets both counters, so calls run beginBatch, any
 * number of drawSprite calls, then endBatch. The texture stays bound after endBatch.
 */
package com.zalmerex.waranimea.framework.gl;

import com.zalmerex.waranimea.framework.impl.GLGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Gathers up to maxSprites quads of one texture and draws them with one call in endBatch. A
 * sprite is given by its centre and size; a negative width or height mirrors it.
 */
public class SpriteBatcher {
    final GLGraphics glGraphics;
    /**
     * Four corners per sprite and four floats per corner (x, y, u, v), so 16 floats per sprite.
     */
    final float[] verticesBuffer;
    final FloatBuffer vertices;
    final ShortBuffer indices;
    /**
     * Next free float in verticesBuffer; it always equals 16 * numSprites.
     */
    int bufferIndex;
    int numSprites;

    public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
        this.glGraphics = glGraphics;
        this.verticesBuffer = new float[maxSprites * 4 * 4];
        // GL reads this memory outside the Java heap, so it is a direct buffer in native byte
        // order, four bytes per float.
        this.vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.indices = ByteBuffer.allocateDirect(maxSprites * 6 * 2)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
        // Sprite i owns vertices j = 4i to 4i + 3, drawn as triangles (j, j+1, j+2) and (j+2, j+3,
        // j); sprite 2 gets 8, 9, 10, 10, 11, 8.
        for (int i = 0, j = 0; i < maxSprites; i++, j += 4) {
            indices.put(new short[]{(short) j, (short) (j + 1), (short) (j + 2),
                    (short) (j + 2), (short) (j + 3), (short) j});
        }
        // Sets the limit to the written indices and the position back to 0.
        indices.flip();
    }

    public void beginBatch(Texture texture) {
        texture.bind();
        numSprites = 0;
        bufferIndex = 0;
    }

    public void endBatch() {
        // With no sprites queued, no GL calls are made at all.
        if (numSprites == 0)
            return;
        GL10 gl = glGraphics.getGL();
        // Only the first bufferIndex floats are copied, so leftovers from a larger earlier batch
        // are not sent.
        vertices.clear();
        vertices.put(verticesBuffer, 0, bufferIndex);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        vertices.position(0);
        // A stride of 16 bytes steps one whole vertex; the buffer position picks the offset, 0 for
        // the position pair and 2 floats in for the texture pair.
        gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
        vertices.position(2);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
        indices.position(0);
        // Six indices per sprite, taken from the shared index buffer built in the constructor.
        gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
        // Turning the client states off again keeps them from reaching GL drawing done outside the
        // batcher.
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        // With x 10 and width 4, x1 is 8 and x2 is 12; width -4 swaps them, so u1 lands on the
        // right and the image is mirrored.
        float x1 = x - halfWidth;
        float y1 = y - halfHeight;
        float x2 = x + halfWidth;
        float y2 = y + halfHeight;
        addQuad(x1, y1, x2, y1, x2, y2, x1, y2, region);
    }

    /**
     * The sprite is turned about its centre by angle degrees, counter-clockwise.
     */
    public void drawSprite(float x, float y, float width, float height, float angle,
                           TextureRegion region) {
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        float rad = (float) Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);

        // Each corner is the local offset (±halfWidth, ±halfHeight) rotated by the matrix [cos
        // -sin; sin cos] and moved to (x, y); at 90 degrees the first corner becomes (x +
        // halfHeight, y - halfWidth).
        float x1 = -halfWidth * cos + halfHeight * sin + x;
        float y1 = -halfWidth * sin - halfHeight * cos + y;
        float x2 = halfWidth * cos + halfHeight * sin + x;
        float y2 = halfWidth * sin - halfHeight * cos + y;
        float x3 = halfWidth * cos - halfHeight * sin + x;
        float y3 = halfWidth * sin + halfHeight * cos + y;
        float x4 = -halfWidth * cos - halfHeight * sin + x;
        float y4 = -halfWidth * sin + halfHeight * cos + y;
        addQuad(x1, y1, x2, y2, x3, y3, x4, y4, region);
    }

    /**
     * Corners go counter-clockwise from the lower left; the region's top row is drawn at the top.
     */
    private void addQuad(float x1, float y1, float x2, float y2, float x3, float y3,
                         float x4, float y4, TextureRegion region) {
        // The two lower corners take v2 and the two upper ones take v1.
        float[] quad = {x1, y1, region.u1, region.v2, x2, y2, region.u2, region.v2,
                x3, y3, region.u2, region.v1, x4, y4, region.u1, region.v1};
        // Adds 16 floats per call, starting at bufferIndex.
        System.arraycopy(quad, 0, verticesBuffer, bufferIndex, quad.length);
        bufferIndex += quad.length;
        numSprites++;
    }
}
