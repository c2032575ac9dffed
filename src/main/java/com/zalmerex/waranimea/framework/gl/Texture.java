/*
 * Creates a GL texture name, uploads a bitmap into it with the given filter for both minifying and
 * magnifying, and records the bitmap's pixel size. The file constructor decodes an asset through
 * FileIO and keeps the file name, which lets reload decode and upload it again; the bitmap
 * constructor keeps neither, so reload needs a texture made from a file. Every GL call goes
 * through glGraphics.getGL(), so the GL has to be set first.
 */
package com.zalmerex.waranimea.framework.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.zalmerex.waranimea.framework.FileIO;
import com.zalmerex.waranimea.framework.impl.GLGame;
import com.zalmerex.waranimea.framework.impl.GLGraphics;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * A PNG from the assets (or a bitmap drawn in memory) uploaded as a GL texture. width and height
 * are the image's pixels, which TextureRegion divides by.
 */
public class Texture {
    final GLGraphics glGraphics;
    FileIO fileIO;
    String fileName;
    /**
     * GL name from glGenTextures; each upload replaces it with a new one.
     */
    int textureId;
    final int filter;
    public int width;
    public int height;

    public Texture(GLGame glGame, String fileName, int filter) {
        this.glGraphics = glGame.getGLGraphics();
        this.fileIO = glGame.getFileIO();
        this.fileName = fileName;
        this.filter = filter;
        // Uploads straight away, so the constructor needs a working GL.
        load();
    }

    public Texture(GLGraphics glGraphics, Bitmap bitmap, int filter) {
        this.glGraphics = glGraphics;
        this.filter = filter;
        upload(bitmap);
    }

    private void load() {
        InputStream in = null;
        try {
            in = fileIO.readAsset(fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            upload(bitmap);
            // GL keeps its own copy of the pixels after texImage2D, so the bitmap's memory can be
            // freed at once.
            bitmap.recycle();
        } catch (IOException e) {
            // Read failures reach the caller as an unchecked exception naming the file.
            throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
        } finally {
            // A failure to close the stream is ignored; the texture is already uploaded by then.
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                }
        }
    }

    private void upload(Bitmap bitmap) {
        GL10 gl = glGraphics.getGL();
        int[] textureIds = new int[1];
        // A fresh name is generated on every upload, which is what lets reload work after the old
        // names are gone with a lost context.
        gl.glGenTextures(1, textureIds, 0);
        textureId = textureIds[0];
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, filter);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, filter);
        // Unbinding keeps later texture calls from changing this texture.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    /**
     * Uploads the file again, for a GL context that was lost.
     */
    public void reload() {
        load();
    }

    public void bind() {
        glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
    }

    public void dispose() {
        GL10 gl = glGraphics.getGL();
        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        // After this call textureId no longer names a texture.
        gl.glDeleteTextures(1, new int[]{textureId}, 0);
    }
}
