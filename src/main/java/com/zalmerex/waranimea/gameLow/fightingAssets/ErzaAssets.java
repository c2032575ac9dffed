/*
 * Supplies one fighter's sprite data from a single sheet, erza.png, which the constructor loads
 * with nearest-neighbour filtering. Each method cuts regions out of that sheet by pixel rectangle
 * and, for multi-frame poses, wraps them in an Animation with a per-pose first argument. Every
 * call builds new TextureRegion and Animation objects instead of returning stored ones, so
 * repeated calls give distinct objects. Several poses, all projectiles and all three sounds return
 * null.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class ErzaAssets extends FightingAssets {


    /**
     * The base constructor does nothing with its argument, so glGame is assigned here.
     */
    public ErzaAssets(GLGame glGame) {
        super(glGame);

        this.glGame = glGame;
        // Every region below is cut from this one texture.
        playerSprite = new
                Texture(glGame, "erza.png", GL10.GL_NEAREST);
    }

    public Texture Texture() {
        return playerSprite;
    }

    public TextureRegion playerImage() {
        // The portrait cell sits at x 960 on the row starting at y 320, beside the teleport2 cell
        // at x 896.
        return new TextureRegion(playerSprite, 960, 320, 64, 64);
    }

    @Override
    public Animation idle() {
        // Cells run left to right in rows 64 pixels high; idle takes the first four 64-wide cells
        // of row 0.
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 0, 0, 64, 64),
                new TextureRegion(playerSprite, 64, 0, 64, 64),
                new TextureRegion(playerSprite, 128, 0, 64, 64),
                new TextureRegion(playerSprite, 192, 0, 64, 64));
    }

    @Override
    public Animation moveRight() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 256, 0, 64, 64),
                new TextureRegion(playerSprite, 320, 0, 64, 64),
                new TextureRegion(playerSprite, 384, 0, 64, 64),
                new TextureRegion(playerSprite, 448, 0, 64, 64),
                new TextureRegion(playerSprite, 512, 0, 64, 64));
    }

    @Override
    public Animation attack1() {
        // Attack cells differ in width, here 64, 128, 96 and 64, so each x is the previous x plus
        // the previous width: 640 + 128 = 768.
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 576, 0, 64, 64),
                new TextureRegion(playerSprite, 640, 0, 128, 64),
                new TextureRegion(playerSprite, 768, 0, 96, 64),
                new TextureRegion(playerSprite, 864, 0, 64, 64));
    }

    @Override
    public Animation attack2() {
        // The sequence wraps rows: the first cell is at x 928 on row 0, and the next starts at x
        // 0, y 64.
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 928, 0, 64, 64),
                new TextureRegion(playerSprite, 0, 64, 96, 64),
                new TextureRegion(playerSprite, 96, 64, 96, 64),
                new TextureRegion(playerSprite, 192, 64, 96, 64));
    }

    @Override
    public Animation attack3() {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 288, 64, 64, 64),
                new TextureRegion(playerSprite, 352, 64, 96, 64),
                new TextureRegion(playerSprite, 448, 64, 96, 64),
                new TextureRegion(playerSprite, 544, 64, 64, 64));
    }

    @Override
    public Animation attack4() {
        // The last 160-wide cell starts row 128, following the 160-wide cell at x 800 on row 64.
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 608, 64, 64, 64),
                new TextureRegion(playerSprite, 672, 64, 128, 64),
                new TextureRegion(playerSprite, 800, 64, 160, 64),
                new TextureRegion(playerSprite, 0, 128, 160, 64));
    }

    @Override
    public Animation attack5() {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 160, 128, 96, 64),
                new TextureRegion(playerSprite, 256, 128, 96, 64),
                new TextureRegion(playerSprite, 352, 128, 96, 64),
                new TextureRegion(playerSprite, 448, 128, 96, 64));
    }

    @Override
    public Animation charge() {
        // Charge alternates two cells with a first argument of 0.2, the largest used here.
        return new Animation(0.2f,
                new TextureRegion(playerSprite, 192, 192, 64, 64),
                new TextureRegion(playerSprite, 256, 192, 64, 64));
    }

    @Override
    public Animation guard() {
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 64, 192, 64, 64),
                new TextureRegion(playerSprite, 128, 192, 64, 64));
    }

    @Override
    public TextureRegion guardBroken() {
        // Returns null, as hit4 does, so a caller must check before drawing it.
        return null;
    }

    @Override
    public TextureRegion hit1() {
        // The single-frame hit cells step by 64 along row 128: 544, 608 and 672, followed by
        // hitFly at 736, hitFall at 800 and hitGrounded at 864.
        return new TextureRegion(playerSprite, 544, 128, 64, 64);
    }

    @Override
    public TextureRegion hit2() {
        return new TextureRegion(playerSprite, 608, 128, 64, 64);
    }

    @Override
    public TextureRegion hit3() {
        return new TextureRegion(playerSprite, 672, 128, 64, 64);
    }

    @Override
    public TextureRegion hit4() {
        return null;
    }

    @Override
    public TextureRegion hitFly() {
        return new TextureRegion(playerSprite, 736, 128, 64, 64);
    }

    @Override
    public TextureRegion hitFall() {
        return new TextureRegion(playerSprite, 800, 128, 64, 64);
    }

    @Override
    public TextureRegion hitGrounded() {
        return new TextureRegion(playerSprite, 864, 128, 64, 64);
    }

    @Override
    public TextureRegion teleport2() {
        return new TextureRegion(playerSprite, 896, 320, 64, 64);
    }

    @Override
    public Animation rebound() {
        // Rebound wraps rows, taking the last cell of row 128 and then the first cell of row 192.
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 928, 128, 64, 64),
                new TextureRegion(playerSprite, 0, 192, 64, 64));
    }

    @Override
    public Animation superAttack() {
        // Thirteen cells; index 8, at x 256 on row 256, is the only 192-wide one, and the first
        // two and last two are 64 wide.
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 320, 192, 64, 64),
                new TextureRegion(playerSprite, 384, 192, 64, 64),
                new TextureRegion(playerSprite, 448, 192, 96, 64),
                new TextureRegion(playerSprite, 544, 192, 128, 64),
                new TextureRegion(playerSprite, 672, 192, 128, 64),
                new TextureRegion(playerSprite, 800, 192, 128, 64),
                new TextureRegion(playerSprite, 0, 256, 128, 64),
                new TextureRegion(playerSprite, 128, 256, 128, 64),
                new TextureRegion(playerSprite, 256, 256, 192, 64),
                new TextureRegion(playerSprite, 448, 256, 128, 64),
                new TextureRegion(playerSprite, 576, 256, 128, 64),
                new TextureRegion(playerSprite, 704, 256, 64, 64),
                new TextureRegion(playerSprite, 768, 256, 64, 64));
    }

    @Override
    public Animation ultimateAttack() {
        // Twelve cells: two 64 wide, then eight 96 wide across row 320, then two 64 wide.
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 832, 256, 64, 64),
                new TextureRegion(playerSprite, 896, 256, 64, 64),
                new TextureRegion(playerSprite, 0, 320, 96, 64),
                new TextureRegion(playerSprite, 96, 320, 96, 64),
                new TextureRegion(playerSprite, 192, 320, 96, 64),
                new TextureRegion(playerSprite, 288, 320, 96, 64),
                new TextureRegion(playerSprite, 384, 320, 96, 64),
                new TextureRegion(playerSprite, 480, 320, 96, 64),
                new TextureRegion(playerSprite, 576, 320, 96, 64),
                new TextureRegion(playerSprite, 672, 320, 96, 64),
                new TextureRegion(playerSprite, 768, 320, 64, 64),
                new TextureRegion(playerSprite, 832, 320, 64, 64));
    }

    @Override
    public TextureRegion superProjectile1() {
        // All seven projectile methods return null.
        return null;
    }

    @Override
    public TextureRegion superProjectile2() {
        return null;
    }

    @Override
    public TextureRegion superProjectile3() {
        return null;
    }

    @Override
    public Animation ultimateProjectile1() {
        return null;
    }

    @Override
    public Animation ultimateProjectile2() {
        return null;
    }

    @Override
    public Animation ultimateProjectile3() {
        return null;
    }

    @Override
    public Animation ultimateProjectile4() {
        return null;
    }

    @Override
    public Sound chargeIntro() {
        // The three sound methods return null as well.
        return null;
    }

    @Override
    public Sound chargeLoop() {
        return null;
    }

    @Override
    public Sound chaticPoint() {
        return null;
    }
}
