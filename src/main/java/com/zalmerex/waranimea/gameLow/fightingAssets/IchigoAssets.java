/*
 * Maps one fighter's poses onto rectangles of the single sprite sheet ichigo.png and returns them
 * as TextureRegion and Animation objects, along with three sounds. The sheet is read as a grid of
 * 64-pixel cells, sixteen per row (x from 0 to 960), with rows at y 0, 64, 128 and so on. Some
 * frames span two cells (width 128) or half a cell (width 32). Every getter builds new objects on
 * each call, so a caller drawing every tick should fetch once and keep the result.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class IchigoAssets extends FightingAssets {

    /**
     * GL_NEAREST filtering keeps scaled-up pixels hard-edged instead of blurred. The glGame field
     * is kept because the sound getters load through its audio.
     */
    public IchigoAssets(GLGame glGame) {
        super(glGame);
        this.glGame = glGame;
        playerSprite = new Texture(glGame, "ichigo.png", GL10.GL_NEAREST);
    }

    @Override
    public Texture Texture() {
        return playerSprite;
    }

    @Override
    public TextureRegion playerImage() {
        // The portrait is the cell in column 10 (640 / 64) of row 5 (320 / 64).
        return new TextureRegion(playerSprite, 640, 320, 64, 64);
    }

    @Override
    public Animation idle() {
        // Columns 0 to 3 of the top row, built with 0.15f like moveRight, while most attacks use
        // 0.07f.
        return new Animation(0.15f,
                new TextureRegion(playerSprite, 0, 0, 64, 64),
                new TextureRegion(playerSprite, 64, 0, 64, 64),
                new TextureRegion(playerSprite, 128, 0, 64, 64),
                new TextureRegion(playerSprite, 192, 0, 64, 64));
    }

    @Override
    public Animation moveRight() {
        // Eight cells, columns 4 to 11 of the top row.
        return new Animation(0.15f,
                new TextureRegion(playerSprite, 256, 0, 64, 64),
                new TextureRegion(playerSprite, 320, 0, 64, 64),
                new TextureRegion(playerSprite, 384, 0, 64, 64),
                new TextureRegion(playerSprite, 448, 0, 64, 64),
                new TextureRegion(playerSprite, 512, 0, 64, 64),
                new TextureRegion(playerSprite, 576, 0, 64, 64),
                new TextureRegion(playerSprite, 640, 0, 64, 64),
                new TextureRegion(playerSprite, 704, 0, 64, 64));
    }

    @Override
    public Animation attack1() {
        // The fourth frame is double-width, covering columns 0 and 1 of row 1. The fifth returns
        // to column 15 of row 0 (960), and the last takes column 2 of row 1 (128), right after the
        // wide frame.
        return new Animation(0.07f,
                new TextureRegion(playerSprite, 768, 0, 64, 64),
                new TextureRegion(playerSprite, 832, 0, 64, 64),
                new TextureRegion(playerSprite, 896, 0, 64, 64),
                new TextureRegion(playerSprite, 0, 64, 128, 64),
                new TextureRegion(playerSprite, 960, 0, 64, 64),
                new TextureRegion(playerSprite, 128, 64, 64, 64));
    }

    @Override
    public Animation attack2() {
        // The second frame is 128 wide and spans 320 to 447 of row 1, so the next frame starts at
        // 448 rather than 384.
        return new Animation(0.07f,
                new TextureRegion(playerSprite, 256, 64, 64, 64),
                new TextureRegion(playerSprite, 320, 64, 128, 64),
                new TextureRegion(playerSprite, 448, 64, 64, 64),
                new TextureRegion(playerSprite, 512, 64, 64, 64),
                new TextureRegion(playerSprite, 576, 64, 64, 64));
    }

    @Override
    public Animation attack3() {
        return attack1();
    }

    @Override
    public Animation attack4() {
        return new Animation(0.07f,
                new TextureRegion(playerSprite, 640, 64, 64, 64),
                new TextureRegion(playerSprite, 704, 64, 64, 64),
                new TextureRegion(playerSprite, 768, 64, 64, 64),
                new TextureRegion(playerSprite, 832, 64, 64, 64),
                new TextureRegion(playerSprite, 896, 64, 64, 64),
                new TextureRegion(playerSprite, 960, 64, 64, 64));
    }

    @Override
    public Animation attack5() {
        // Starts on the same cell that ends attack4 (column 15 of row 1), then moves into row 2.
        // There, two double-width frames (64 to 191 and 192 to 319) sit back to back before single
        // cells resume at 320.
        return new Animation(0.07f,
                new TextureRegion(playerSprite, 960, 64, 64, 64),
                new TextureRegion(playerSprite, 0, 128, 64, 64),
                new TextureRegion(playerSprite, 64, 128, 128, 64),
                new TextureRegion(playerSprite, 192, 128, 128, 64),
                new TextureRegion(playerSprite, 320, 128, 64, 64),
                new TextureRegion(playerSprite, 384, 128, 64, 64),
                new TextureRegion(playerSprite, 448, 128, 64, 64),
                new TextureRegion(playerSprite, 512, 128, 64, 64),
                new TextureRegion(playerSprite, 576, 128, 64, 64));
    }

    @Override
    public Animation charge() {
        // Both frames are double-width: 832 to 959 of row 3, then the first two columns of row 4.
        // superAttack reuses these two regions near its end.
        return new Animation(0.135f,
                new TextureRegion(playerSprite, 832, 192, 128, 64),
                new TextureRegion(playerSprite, 0, 256, 128, 64));
    }

    @Override
    public Animation guard() {
        // Columns 8 and 9 of row 5, between the teleport2 cell (column 7) and the portrait (column
        // 10).
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 512, 320, 64, 64),
                new TextureRegion(playerSprite, 576, 320, 64, 64));

    }

    @Override
    public TextureRegion guardBroken() {
        return null;
    }

    @Override
    public TextureRegion hit1() {
        // The hit and knock-down poses are consecutive cells in row 2, columns 10 to 15, in the
        // order hit1, hit2, hit3, hitFly, hitFall, hitGrounded.
        return new TextureRegion(playerSprite, 640, 128, 64, 64);
    }

    @Override
    public TextureRegion hit2() {
        return new TextureRegion(playerSprite, 704, 128, 64, 64);
    }

    @Override
    public TextureRegion hit3() {
        return new TextureRegion(playerSprite, 768, 128, 64, 64);
    }

    @Override
    public TextureRegion hit4() {
        // hit4 has no cell of its own and returns a new copy of the hit3 region.
        return hit3();
    }

    @Override
    public TextureRegion hitFly() {
        return new TextureRegion(playerSprite, 832, 128, 64, 64);
    }

    @Override
    public TextureRegion hitFall() {
        return new TextureRegion(playerSprite, 896, 128, 64, 64);
    }

    @Override
    public TextureRegion hitGrounded() {
        return new TextureRegion(playerSprite, 960, 128, 64, 64);
    }

    @Override
    public TextureRegion teleport2() {
        return new TextureRegion(playerSprite, 448, 320, 64, 64);
    }

    @Override
    public Animation rebound() {
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 0, 192, 64, 64),
                new TextureRegion(playerSprite, 64, 192, 64, 64),
                new TextureRegion(playerSprite, 128, 192, 64, 64),
                new TextureRegion(playerSprite, 192, 192, 64, 64));
    }

    @Override
    public Animation superAttack() {
        // The four 32-wide frames take only the left halves of columns 6 to 9 in row 3; the right
        // halves belong to ultimateProjectile1. For example, the cell 384 to 447 splits into 384
        // to 415 here and 416 to 447 there.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 256, 192, 64, 64),
                new TextureRegion(playerSprite, 320, 192, 64, 64),
                new TextureRegion(playerSprite, 384, 192, 32, 64),
                new TextureRegion(playerSprite, 448, 192, 32, 64),
                new TextureRegion(playerSprite, 512, 192, 32, 64),
                new TextureRegion(playerSprite, 576, 192, 32, 64),
                new TextureRegion(playerSprite, 640, 192, 64, 64),
                new TextureRegion(playerSprite, 704, 192, 64, 64),
                new TextureRegion(playerSprite, 768, 192, 64, 64),
                new TextureRegion(playerSprite, 832, 192, 128, 64),
                new TextureRegion(playerSprite, 0, 256, 128, 64),
                new TextureRegion(playerSprite, 128, 256, 64, 64),
                new TextureRegion(playerSprite, 192, 256, 64, 64));

    }

    @Override
    public Animation ultimateAttack() {
        // The three zero-size regions at each end select no pixels but still count as frames in
        // the list. They surround the visible run, which goes from column 11 of row 4 to column 6
        // of row 5.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 0, 0, 0, 0),
                new TextureRegion(playerSprite, 0, 0, 0, 0),
                new TextureRegion(playerSprite, 0, 0, 0, 0),
                new TextureRegion(playerSprite, 704, 256, 64, 64),
                new TextureRegion(playerSprite, 768, 256, 64, 64),
                new TextureRegion(playerSprite, 832, 256, 64, 64),
                new TextureRegion(playerSprite, 896, 256, 64, 64),
                new TextureRegion(playerSprite, 960, 256, 64, 64),
                new TextureRegion(playerSprite, 0, 320, 64, 64),
                new TextureRegion(playerSprite, 64, 320, 64, 64),
                new TextureRegion(playerSprite, 128, 320, 64, 64),
                new TextureRegion(playerSprite, 192, 320, 64, 64),
                new TextureRegion(playerSprite, 256, 320, 64, 64),
                new TextureRegion(playerSprite, 320, 320, 64, 64),
                new TextureRegion(playerSprite, 384, 320, 64, 64),
                new TextureRegion(playerSprite, 0, 0, 0, 0),
                new TextureRegion(playerSprite, 0, 0, 0, 0),
                new TextureRegion(playerSprite, 0, 0, 0, 0));
    }

    //projectiles
    @Override
    public TextureRegion superProjectile1() {
        // The three super projectiles are single cells in columns 4 to 6 of row 4.
        return new TextureRegion(playerSprite, 256, 256, 64, 64);
    }

    @Override
    public TextureRegion superProjectile2() {
        return new TextureRegion(playerSprite, 320, 256, 64, 64);
    }

    @Override
    public TextureRegion superProjectile3() {
        return new TextureRegion(playerSprite, 384, 256, 64, 64);
    }

    @Override
    public Animation ultimateProjectile1() {
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 416, 192, 32, 64),
                new TextureRegion(playerSprite, 480, 192, 32, 64),
                new TextureRegion(playerSprite, 544, 192, 32, 64),
                new TextureRegion(playerSprite, 608, 192, 32, 64));
    }

    @Override
    public Animation ultimateProjectile2() {
        // Two double-width frames fill 448 to 703 of row 4, ending where the ultimateAttack frames
        // begin at 704.
        return new Animation(0.05f,
                new TextureRegion(playerSprite, 448, 256, 128, 64),
                new TextureRegion(playerSprite, 576, 256, 128, 64));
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
        // Each call invokes newSound again, so callers should keep the returned Sound instead of
        // calling once per play.
        return glGame.getAudio().newSound("chargeintro.ogg");
    }

    @Override
    public Sound chargeLoop() {
        return glGame.getAudio().newSound("chargeloop.ogg");
    }

    @Override
    public Sound chaticPoint() {
        return glGame.getAudio().newSound("chaticpoint.ogg");
    }
}
