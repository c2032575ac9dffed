/*
 * Defines one fighter's art by cutting TextureRegions out of a single texture loaded from
 * midorya.png and grouping them into Animations with a per-frame duration. The region and
 * animation overrides build new objects from playerSprite on each call, so the constructor's load
 * must happen first. Regions are given as x, y, width and height in texture pixels, mostly 64×64
 * cells in rows at y = 0, 64, 128, 192 and 256, with a few frames 96 or 128 wide. Slots this
 * fighter has no art or sound for return null.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class MidoryaAssets extends FightingAssets {

    public MidoryaAssets(GLGame game) {
        super(game);
        // glGame is set again after super(game); the texture is loaded after both, so playerSprite
        // is ready before any override reads it.
        this.glGame = game;
        // 9728 is GL_NEAREST filtering
        playerSprite = new Texture(game, "midorya.png", 9728);
    }


    @Override
    public Texture Texture() {
        // Returns the one texture instance created in the constructor rather than loading again.
        return playerSprite;
    }

    @Override
    public TextureRegion playerImage() {
        // A new region object is created on every call.
        return new TextureRegion(playerSprite, 864, 256, 64, 64);
    }

    @Override
    public Animation idle() {
        // Four 64×64 cells along row y = 0 at 0.1 s each, so one pass lasts 0.4 s.
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 0, 0, 64, 64),
                new TextureRegion(playerSprite, 64, 0, 64, 64),
                new TextureRegion(playerSprite, 128, 0, 64, 64),
                new TextureRegion(playerSprite, 192, 0, 64, 64));
    }

    @Override
    public Animation moveRight() {
        // Eight cells from x = 256 to 704 on row 0; at 0.1 s each a pass lasts 0.8 s.
        return new Animation(0.1f,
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
        // Attack animations use 0.06 s per frame; attack1 takes x = 768 to 960 on row 0 and
        // attack2 picks up at x = 0 on row 64.
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 768, 0, 64, 64),
                new TextureRegion(playerSprite, 832, 0, 64, 64),
                new TextureRegion(playerSprite, 896, 0, 64, 64),
                new TextureRegion(playerSprite, 960, 0, 64, 64));
    }

    @Override
    public Animation attack2() {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 0, 64, 64, 64),
                new TextureRegion(playerSprite, 64, 64, 64, 64),
                new TextureRegion(playerSprite, 128, 64, 64, 64),
                new TextureRegion(playerSprite, 192, 64, 64, 64));
    }

    @Override
    public Animation attack3() {
        // The middle two frames are 96 wide and start at 320 and 416, so each begins where the one
        // before ends: 320 + 96 = 416 and 416 + 96 = 512.
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 256, 64, 64, 64),
                new TextureRegion(playerSprite, 320, 64, 96, 64),
                new TextureRegion(playerSprite, 416, 64, 96, 64),
                new TextureRegion(playerSprite, 512, 64, 64, 64));
    }

    @Override
    public Animation attack4() {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 576, 64, 64, 64),
                new TextureRegion(playerSprite, 640, 64, 64, 64),
                new TextureRegion(playerSprite, 704, 64, 64, 64),
                new TextureRegion(playerSprite, 768, 64, 64, 64));
    }

    @Override
    public Animation attack5() {
        // Eight frames wrap from the end of row 64 (x = 832 to 960) to the start of row 128 (x = 0
        // to 256); 8 × 0.06 = 0.48 s per pass.
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 832, 64, 64, 64),
                new TextureRegion(playerSprite, 896, 64, 64, 64),
                new TextureRegion(playerSprite, 960, 64, 64, 64),
                new TextureRegion(playerSprite, 0, 128, 64, 64),
                new TextureRegion(playerSprite, 64, 128, 64, 64),
                new TextureRegion(playerSprite, 128, 128, 64, 64),
                new TextureRegion(playerSprite, 192, 128, 64, 64),
                new TextureRegion(playerSprite, 256, 128, 64, 64));
    }

    @Override
    public Animation charge() {
        // Two frames at 0.2 s each, the slowest duration in this class.
        return new Animation(0.2f,
                new TextureRegion(playerSprite, 64, 192, 64, 64),
                new TextureRegion(playerSprite, 128, 192, 64, 64));
    }

    @Override
    public Animation guard() {
        // The two guard frames jump from x = 960 on row 128 to x = 0 on row 192.
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 960, 128, 64, 64),
                new TextureRegion(playerSprite, 0, 192, 64, 64));
    }

    @Override
    public TextureRegion guardBroken() {
        // Returns null, so this class supplies no guard-broken region.
        return null;
    }

    @Override
    public TextureRegion hit1() {
        // The single-frame hit poses are consecutive 64-pixel cells on row 128, from x = 320 for
        // hit1 to 640 for hitGrounded.
        return new TextureRegion(playerSprite, 320, 128, 64, 64);
    }

    @Override
    public TextureRegion hit2() {
        return new TextureRegion(playerSprite, 384, 128, 64, 64);
    }

    @Override
    public TextureRegion hit3() {
        return new TextureRegion(playerSprite, 448, 128, 64, 64);
    }

    @Override
    public TextureRegion hit4() {
        return null;
    }

    @Override
    public TextureRegion hitFly() {
        return new TextureRegion(playerSprite, 512, 128, 64, 64);
    }

    @Override
    public TextureRegion hitFall() {
        return new TextureRegion(playerSprite, 576, 128, 64, 64);
    }

    @Override
    public TextureRegion hitGrounded() {
        return new TextureRegion(playerSprite, 640, 128, 64, 64);
    }

    @Override
    public TextureRegion teleport2() {
        return new TextureRegion(playerSprite, 800, 256, 64, 64);
    }

    @Override
    public Animation rebound() {
        // Four 0.12 s frames from x = 704 on row 128, 0.48 s per pass.
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 704, 128, 64, 64),
                new TextureRegion(playerSprite, 768, 128, 64, 64),
                new TextureRegion(playerSprite, 832, 128, 64, 64),
                new TextureRegion(playerSprite, 896, 128, 64, 64));
    }

    @Override
    public Animation superAttack() {
        // Four 0.08 s frames on row 192 from x = 192 to 384.
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 192, 192, 64, 64),
                new TextureRegion(playerSprite, 256, 192, 64, 64),
                new TextureRegion(playerSprite, 320, 192, 64, 64),
                new TextureRegion(playerSprite, 384, 192, 64, 64));
    }

    @Override
    public Animation ultimateAttack() {
        // Nine 0.08 s frames, 0.72 s per pass; the cell at x = 704 is listed twice in a row, so
        // that pose fills two frame slots.
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 448, 192, 64, 64),
                new TextureRegion(playerSprite, 512, 192, 64, 64),
                new TextureRegion(playerSprite, 576, 192, 64, 64),
                new TextureRegion(playerSprite, 640, 192, 64, 64),
                new TextureRegion(playerSprite, 704, 192, 64, 64),
                new TextureRegion(playerSprite, 704, 192, 64, 64),
                new TextureRegion(playerSprite, 768, 192, 64, 64),
                new TextureRegion(playerSprite, 832, 192, 64, 64),
                new TextureRegion(playerSprite, 896, 192, 64, 64));
    }

    @Override
    public TextureRegion superProjectile1() {
        // A single 96×64 region on row 256, placed after the ultimate projectile frames.
        return new TextureRegion(playerSprite, 704, 256, 96, 64);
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
        // Three 96-wide frames side by side from x = 0, each starting 96 after the last.
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 0, 256, 96, 64),
                new TextureRegion(playerSprite, 96, 256, 96, 64),
                new TextureRegion(playerSprite, 192, 256, 96, 64));
    }

    @Override
    public Animation ultimateProjectile2() {
        // The second frame is 128 wide, so the third starts at 384 + 128 = 512 and the fourth at
        // 512 + 96 = 608.
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 288, 256, 96, 64),
                new TextureRegion(playerSprite, 384, 256, 128, 64),
                new TextureRegion(playerSprite, 512, 256, 96, 64),
                new TextureRegion(playerSprite, 608, 256, 96, 64));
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
        // This fighter supplies no sounds; all three sound slots return null.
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
