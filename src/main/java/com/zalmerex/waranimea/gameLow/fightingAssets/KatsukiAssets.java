/*
 * Slices one character sprite sheet into the still frames and animations a fighter needs. The
 * constructor loads the sheet once into the inherited playerSprite field. Every accessor after
 * that cuts regions from it, so the constructor must run before any accessor. Cells are mostly 64
 * by 64 and are read left to right in rows 64 high, wrapping to the next row after x 960; a few
 * attack and projectile frames are 96 or 128 wide. Every call builds new TextureRegion and
 * Animation objects rather than returning stored ones, so a caller that wants to reuse them has to
 * keep its own references.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

/**
 * Supplies the FightingAssets accessors for one sheet; glGame and playerSprite are inherited
 * fields, not declared here.
 */
public class KatsukiAssets extends FightingAssets {
    

    
    /**
     * Passes game to the superclass and also stores it in glGame before the sheet is loaded, so
     * the inherited field holds the game by the time any accessor runs.
     */
    public KatsukiAssets(GLGame game) {
        super(game);
        this.glGame = game;
        
        // GL_NEAREST is handed to the texture as its filter, so scaled-up pixel art keeps hard
        // edges instead of being blurred.
        playerSprite = new Texture(game, "katsuki.png", GL10.GL_NEAREST);
        
        
    }
    
    
    /**
     * Returns the same Texture instance on every call, unlike the accessors below, which build new
     * objects each time.
     */
    public Texture Texture() {
        return playerSprite;
    }

    
    /**
     * Portrait cell at x 0, y 320, one row below the teleport2 cell at y 256.
     */
    public TextureRegion playerImage() {
        return new TextureRegion(playerSprite, 0, 320, 64, 64);
    }
    
    /**
     * Two-frame loop from the first two cells of the top row. Its first float, 0.1, is the slower
     * timing shared with moveRight and charge, while the attacks use 0.06.
     */
    public Animation idle() {
        return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64),
        new TextureRegion(playerSprite, 64, 0, 64, 64));
    }
    
    /**
     * Eight cells across the top row, x 128 to 576 in steps of 64; only this right-facing set is
     * provided here.
     */
    public Animation moveRight() {
        return new Animation(0.1f, new TextureRegion(playerSprite, 128, 0, 64, 64),
                new TextureRegion(playerSprite, 192, 0, 64, 64),
                new TextureRegion(playerSprite, 256, 0, 64, 64),
                new TextureRegion(playerSprite, 320, 0, 64, 64),
                new TextureRegion(playerSprite, 384, 0, 64, 64),
                new TextureRegion(playerSprite, 448, 0, 64, 64),
                new TextureRegion(playerSprite, 512, 0, 64, 64),
                new TextureRegion(playerSprite, 576, 0, 64, 64));
    }
    
    /**
     * Three cells continuing the top row at x 640, 704 and 768.
     */
    public Animation attack1() {
        return new Animation(0.06f, new TextureRegion(playerSprite, 640, 0, 64, 64),
                new TextureRegion(playerSprite, 704, 0, 64, 64),
                new TextureRegion(playerSprite, 768, 0, 64, 64));
    }
    
    /**
     * Starts at x 832 and runs past the end of the top row: after x 960 the next cells are x 0 and
     * 64 of the row at y 64, giving five frames.
     */
    public Animation attack2() {
        return new Animation(0.06f, new TextureRegion(playerSprite, 832, 0, 64, 64),
                new TextureRegion(playerSprite, 896, 0, 64, 64),
                new TextureRegion(playerSprite, 960, 0, 64, 64),
                new TextureRegion(playerSprite, 0, 64, 64, 64),
                new TextureRegion(playerSprite, 64, 64, 64, 64));
    }
    
    public Animation attack3() {
        return new Animation(0.06f, new TextureRegion(playerSprite, 128, 64, 64, 64),
                new TextureRegion(playerSprite, 192, 64, 64, 64),
                new TextureRegion(playerSprite, 256, 64, 64, 64),
                new TextureRegion(playerSprite, 320, 64, 64, 64));
    }
    
    /**
     * The last three frames are 96 wide, so their x steps by 96 (576, 672, 768) instead of 64; a
     * renderer drawing them at a fixed square size would squash them.
     */
    public Animation attack4() {
        return new Animation(0.06f, new TextureRegion(playerSprite, 384, 64, 64, 64),
                new TextureRegion(playerSprite, 448, 64, 64, 64),
                new TextureRegion(playerSprite, 512, 64, 64, 64),
                new TextureRegion(playerSprite, 576, 64, 96, 64),
                new TextureRegion(playerSprite, 672, 64, 96, 64),
                new TextureRegion(playerSprite, 768, 64, 96, 64));
        
    }
    
    /**
     * Wraps from the y 64 row to y 128 after x 928. The fourth cell is 128 wide and the three
     * after it are 96 wide, so x goes 64, 192, 288, 384 as the widths add up (64 + 128 = 192, 192
     * + 96 = 288).
     */
    public Animation attack5() {
        return new Animation(0.06f, new TextureRegion(playerSprite, 864, 64, 64, 64),
                new TextureRegion(playerSprite, 928, 64, 64, 64),
                new TextureRegion(playerSprite, 0, 128, 64, 64),
                new TextureRegion(playerSprite, 64, 128, 128, 64),
                new TextureRegion(playerSprite, 192, 128, 96, 64),
                new TextureRegion(playerSprite, 288, 128, 96, 64),
                new TextureRegion(playerSprite, 384, 128, 96, 64));
    }
    
    /**
     * Four-cell loop at y 192, x 256 to 448, using the 0.1 timing.
     */
    public Animation charge() {
        return new Animation(0.1f, new TextureRegion(playerSprite, 256, 192, 64, 64),
                new TextureRegion(playerSprite, 320, 192, 64, 64),
                new TextureRegion(playerSprite, 384, 192, 64, 64),
                new TextureRegion(playerSprite, 448, 192, 64, 64));
    }
    
    /**
     * Three cells at y 192, x 64 to 192, with its own 0.08 timing.
     */
    public Animation guard() {
        return new Animation(0.08f, new TextureRegion(playerSprite, 64, 192, 64, 64),
                new TextureRegion(playerSprite, 128, 192, 64, 64),
                new TextureRegion(playerSprite, 192, 192, 64, 64));
    }
    
    public TextureRegion guardBroken() {
        return null;
    }
    
    /**
     * The three hit poses sit side by side on the y 128 row at x 480, 544 and 608, starting where
     * the last attack5 cell ends (384 + 96 = 480).
     */
    public TextureRegion hit1() {
        return new TextureRegion(playerSprite, 480, 128, 64, 64);
    }
    
    public TextureRegion hit2() {
        return new TextureRegion(playerSprite, 544, 128, 64, 64);
    }
    
    public TextureRegion hit3() {
        return new TextureRegion(playerSprite, 608, 128, 64, 64);
    }
    
    public TextureRegion hit4() {
        return null;
    }
    
    /**
     * hitFly, hitFall and hitGrounded continue that row at x 672, 736 and 800.
     */
    public TextureRegion hitFly() {
        return new TextureRegion(playerSprite, 672, 128, 64, 64);
    }
    
    public TextureRegion hitFall() {
        return new TextureRegion(playerSprite, 736, 128, 64, 64);
    }
    
    public TextureRegion hitGrounded() {
        return new TextureRegion(playerSprite, 800, 128, 64, 64);
    }
    
    /**
     * Single cell at the right end of the y 256 row.
     */
    public TextureRegion teleport2() {
        return new TextureRegion(playerSprite, 928, 256, 64, 64);
    }
    
    /**
     * Wraps rows: x 864 and 928 of y 128, then x 0 of y 192. Its 0.12 is the slowest timing in the
     * file.
     */
    public Animation rebound() {
        return new Animation(0.12f, new TextureRegion(playerSprite, 864, 128, 64, 64),
                new TextureRegion(playerSprite, 928, 128, 64, 64),
                new TextureRegion(playerSprite, 0, 192, 64, 64));
    }
    
    /**
     * Ten frames in which the cell at x 640 is listed seven times in a row, so that pose is held
     * for seven ticks of the 0.06 timing before the closing cell at x 704.
     */
    public Animation superAttack() {
        return new Animation (0.06f, new TextureRegion(playerSprite, 512, 192, 64, 64),
        new TextureRegion(playerSprite, 576, 192, 64, 64),
        new TextureRegion(playerSprite, 640, 192, 64, 64),
        new TextureRegion(playerSprite, 640, 192, 64, 64),
        new TextureRegion(playerSprite, 640, 192, 64, 64),
        new TextureRegion(playerSprite, 640, 192, 64, 64),
        new TextureRegion(playerSprite, 640, 192, 64, 64),
        new TextureRegion(playerSprite, 640, 192, 64, 64),
        new TextureRegion(playerSprite, 640, 192, 64, 64),
        new TextureRegion(playerSprite, 704, 192, 64, 64));
        
    }
    
    /**
     * Eleven frames in which the cells x 960 of y 192 and x 0, 64 of y 256 appear twice in a row.
     * That three-frame stretch therefore plays two times before the two closing cells at x 128 and
     * 192.
     */
    public Animation ultimateAttack() {
        return new Animation (0.06f, new TextureRegion(playerSprite, 768, 192, 64, 64),
        new TextureRegion(playerSprite, 832, 192, 64, 64),
        new TextureRegion(playerSprite, 896, 192, 64, 64),
        new TextureRegion(playerSprite, 960, 192, 64, 64),
        new TextureRegion(playerSprite, 0, 256, 64, 64),
        new TextureRegion(playerSprite, 64, 256, 64, 64),
        new TextureRegion(playerSprite, 960, 192, 64, 64),
        new TextureRegion(playerSprite, 0, 256, 64, 64),
        new TextureRegion(playerSprite, 64, 256, 64, 64),
        new TextureRegion(playerSprite, 128, 256, 64, 64),
        new TextureRegion(playerSprite, 192, 256, 64, 64));
        
    }
    
    public TextureRegion superProjectile1() { return null; }
    
    public TextureRegion superProjectile2() { return null; }
    
    public TextureRegion superProjectile3() { return null; }
    
    /**
     * Seven cells 96 wide along y 256, with x from 256 to 832 in steps of 96; the last ends at
     * 928, where the teleport2 cell begins.
     */
    public Animation ultimateProjectile1() {
        return new Animation (0.06f, new TextureRegion(playerSprite, 256, 256, 96, 64),
                new TextureRegion(playerSprite, 352, 256, 96, 64),
                new TextureRegion(playerSprite, 448, 256, 96, 64),
                new TextureRegion(playerSprite, 544, 256, 96, 64),
                new TextureRegion(playerSprite, 640, 256, 96, 64),
                new TextureRegion(playerSprite, 736, 256, 96, 64),
                new TextureRegion(playerSprite, 832, 256, 96, 64));
                
    }
    
    public Animation ultimateProjectile2() { return null; }
    
    public Animation ultimateProjectile3() { return null; }
    
    public Animation ultimateProjectile4() { return null; }
    
    //SOUNDS
    
    public Sound chargeIntro() { return null; }
    
    public Sound chargeLoop() { return null; }
    
    public Sound chaticPoint() { return null; }

}
