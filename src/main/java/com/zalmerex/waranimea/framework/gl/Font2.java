/*
 * Bitmap font that cuts glyphs out of one texture and draws strings through a SpriteBatcher. The
 * constructor walks the parallel data and width arrays and turns each entry into a
 * width-by-glyphHeight region. Drawing looks up each character's index in the font list and uses
 * that same index for glyphs and fontWidth. getFullWidth sums those widths, and drawTextCenter
 * uses the sum to place text around a center.
 */
package com.zalmerex.waranimea.framework.gl;

import java.util.ArrayList;
import java.util.Collections;

public class Font2 {
    public final Texture texture;
    /**
     * Holds the fontData entries in the same order, so indexOf on a one-character string gives the
     * glyph index.
     */
    public ArrayList<String> font = new ArrayList<String>();
    public String[] fontData;
    public int[]  fontWidth;

    public final int glyphHeight;

    public final TextureRegion[] glyphs;

    public Font2(Texture texture, String[] data, int[] width,
                int offsetX, int offsetY, int glyphHeight) {
        this.texture = texture;
        this.glyphHeight = glyphHeight;
        fontData = data;
        fontWidth = width;
        glyphs = new TextureRegion[data.length];
        int x = offsetX;
        int y = offsetY;

        Collections.addAll(font, fontData);

        for (int i = 0; i < data.length; i++) {
                int glW = width[i];
                glyphs[i] = new TextureRegion(texture, x, y, glW, glyphHeight);

                x += glW;
                //quebra de linha na textura
                if(x >= 2038){
                    x = offsetX;
                    y += glyphHeight;
                }
        }
    }

    public void drawText(SpriteBatcher batcher, String text, float x, float y){
        int len = text.length();
        float deslocX = 0;
        for(int i = 0; i < len; i++) {
            // Every character of text must equal one of the data entries, because the found index
            // is used directly on the arrays.
            int c = font.indexOf(String.valueOf(text.charAt(i)));
                if(i == 0){
                    TextureRegion glyph = glyphs[c];
                    batcher.drawSprite(x, y , fontWidth[c], glyphHeight, glyph);
                    // Later glyphs are drawn at deslocX plus half their width, and then deslocX
                    // grows by the full width. With x 100 and widths 20 then 10, the draws land at
                    // 100 and 115, and deslocX ends at 120. Halves use int division, so width 15
                    // gives 7.
                    deslocX = x + fontWidth[c]/2;
                }else{
                    float deslocX2 = fontWidth[c]/2;
                    TextureRegion glyph = glyphs[c];
                    batcher.drawSprite(deslocX + deslocX2, y , fontWidth[c], glyphHeight, glyph);
                    deslocX += fontWidth[c];
                }
        }
    }

    public void drawTextCenter(SpriteBatcher batcher, String text, float minX, float cX, float y){
        // With cX 400 and a full width of 100, the start is 350. With cX 30 the value would be
        // -20, so it is raised to minX.
        final float newX = (cX - getFullWidth(text)/2) < minX ? minX : (cX - getFullWidth(text)/2);
        int len = text.length();
        float deslocX = 0;
        for(int i = 0; i < len; i++) {
            int c = font.indexOf(String.valueOf(text.charAt(i)));
                if(i == 0){
                    TextureRegion glyph = glyphs[c];
                    batcher.drawSprite(newX, y , fontWidth[c], glyphHeight, glyph );
                    deslocX = newX + fontWidth[c]/2;
                }else{
                    float deslocX2 = fontWidth[c]/2;
                    TextureRegion glyph = glyphs[c];
                    batcher.drawSprite(deslocX + deslocX2, y , fontWidth[c], glyphHeight, glyph);
                    deslocX += fontWidth[c];
                }
        }
    }

    /**
     * Sums the width of every character, so each must be present in the font list.
     */
    public float getFullWidth(String text){
        int len = text.length();
        float deslocX = 0;
        for(int i = 0; i < len; i++) {
            int c = font.indexOf(String.valueOf(text.charAt(i)));
                deslocX += fontWidth[c];
        }
        return deslocX;
    }
}
