/*
 * load measures each character with a Paint, sizes one cell to the widest character plus padding,
 * draws every character into an alpha-only bitmap 16 columns wide, uploads it as a Texture and
 * cuts one TextureRegion per cell. begin sets the GL colour and starts a SpriteBatcher batch; each
 * draw call adds one sprite per character, and end draws the batch and sets the colour back to
 * white. load has to run before begin, and draw calls belong between begin and end.
 */
package com.zalmerex.waranimea.framework.text;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGraphics;

import javax.microedition.khronos.opengles.GL10;

/**
 * Text in a TrueType font from the assets. load renders the printable ASCII characters into one
 * texture, a cell each; draw calls between begin and end lay them out from a start point, x to
 * the left of the text and y at its bottom.
 */
public class GLText {
    private static final char CHAR_START = 32;
    private static final char CHAR_END = 126;
    /**
     * 95 printable characters (32 to 126) plus one extra slot, 96 in all.
     */
    private static final int CHAR_CNT = CHAR_END - CHAR_START + 2;
    /**
     * The last slot, 95, serves every character outside 32 to 126.
     */
    private static final int CHAR_UNKNOWN = CHAR_CNT - 1;
    private static final int COLUMNS = 16;

    final GLGraphics glGraphics;
    final AssetManager assets;
    SpriteBatcher batcher;
    Texture texture;
    final TextureRegion[] charRegions = new TextureRegion[CHAR_CNT];
    final float[] charWidths = new float[CHAR_CNT];
    int cellWidth, cellHeight;
    int fontPadX, fontPadY;
    float fontHeight;

    public GLText(GL10 gl, AssetManager assets) {
        // A GLGraphics of its own that carries the given GL to the Texture and SpriteBatcher made
        // in load.
        this.glGraphics = new GLGraphics();
        this.glGraphics.setGL(gl);
        this.assets = assets;
    }

    public void load(String file, int size, int padX, int padY) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setColor(0xffffffff);
        paint.setTypeface(Typeface.createFromAsset(assets, file));

        Paint.FontMetrics fm = paint.getFontMetrics();
        // The height is never less than the requested text size.
        fontHeight = Math.max((float) Math.ceil(Math.abs(fm.bottom) + Math.abs(fm.top)), size);
        // The descent lifts each baseline so that descenders stay inside their cell.
        float fontDescent = (float) Math.ceil(Math.abs(fm.descent));

        char[] chars = new char[CHAR_CNT];
        for (char c = CHAR_START; c <= CHAR_END; c++)
            chars[c - CHAR_START] = c;
        // The extra slot is drawn as a space.
        chars[CHAR_UNKNOWN] = ' ';
        float maxWidth = 0;
        for (int i = 0; i < CHAR_CNT; i++) {
            charWidths[i] = paint.measureText(chars, i, 1);
            maxWidth = Math.max(maxWidth, charWidths[i]);
        }

        fontPadX = padX;
        fontPadY = padY;
        // With a widest character of 20.3 pixels and padX 2, the cell is 21 + 4 = 25 pixels wide.
        cellWidth = (int) Math.ceil(maxWidth) + 2 * padX;
        cellHeight = (int) fontHeight + 2 * padY;
        // Rounds up: (96 + 15) / 16 = 6 rows.
        int rows = (CHAR_CNT + COLUMNS - 1) / COLUMNS;

        Bitmap bitmap = Bitmap.createBitmap(COLUMNS * cellWidth, rows * cellHeight,
                Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        bitmap.eraseColor(0x00000000);
        for (int i = 0; i < CHAR_CNT; i++) {
            int x = (i % COLUMNS) * cellWidth;
            int y = (i / COLUMNS) * cellHeight;
            // Each glyph's baseline sits padY + fontDescent above the bottom of its cell.
            canvas.drawText(chars, i, 1, x + padX, y + cellHeight - padY - fontDescent, paint);
        }
        texture = new Texture(glGraphics, bitmap, GL10.GL_LINEAR);
        bitmap.recycle();

        for (int i = 0; i < CHAR_CNT; i++)
            charRegions[i] = new TextureRegion(texture, (i % COLUMNS) * cellWidth,
                    (i / COLUMNS) * cellHeight, cellWidth - 1, cellHeight - 1);
        // Up to 1024 characters fit between begin and end.
        batcher = new SpriteBatcher(glGraphics, 1024);
    }

    public void begin(float red, float green, float blue, float alpha) {
        glGraphics.getGL().glColor4f(red, green, blue, alpha);
        batcher.beginBatch(texture);
    }

    public void end() {
        batcher.endBatch();
        glGraphics.getGL().glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    public void draw(String text, float x, float y) {
        // Sprites are placed by their centre; the cell starts padX before x, so the glyph itself
        // starts at x.
        float letterX = x + cellWidth / 2f - fontPadX;
        // The cell's bottom lands at y - padY, which puts the bottom padding below y.
        float letterY = y + cellHeight / 2f - fontPadY;
        for (int i = 0; i < text.length(); i++) {
            int c = text.charAt(i) - CHAR_START;
            // '\n' (10) gives -22 and character 127 gives 95, so both use the extra slot; '~'
            // (126) gives 94 and keeps its own cell.
            if (c < 0 || c >= CHAR_UNKNOWN)
                c = CHAR_UNKNOWN;
            batcher.drawSprite(letterX, letterY, cellWidth, cellHeight, charRegions[c]);
            // Advancing by the measured width rather than the cell width gives proportional
            // spacing.
            letterX += charWidths[c];
        }
    }

    /**
     * Centred on x.
     */
    public void drawCX(String text, float x, float y) {
        // getLength adds the same widths that draw advances by, so the text is split evenly around
        // x.
        draw(text, x - getLength(text) / 2, y);
    }

    /**
     * Centred on y.
     */
    public void drawCY(String text, float x, float y) {
        // Moves the start down by half the font height.
        draw(text, x, y - fontHeight / 2);
    }

    /**
     * Ends at x.
     */
    public void drawRight(String text, float x, float y) {
        draw(text, x - getLength(text), y);
    }

    private float getLength(String text) {
        float length = 0;
        for (int i = 0; i < text.length(); i++) {
            int c = text.charAt(i) - CHAR_START;
            length += charWidths[(c < 0 || c >= CHAR_UNKNOWN) ? CHAR_UNKNOWN : c];
        }
        return length;
    }
}
