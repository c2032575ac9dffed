/*
 * Declares the sprite and sound getters that a fighter's asset class must supply. Multi-frame
 * poses come back as an Animation and single-frame poses as a TextureRegion. Charge cues are
 * Sounds, and there are also the sheet texture and a portrait. Subclasses cut everything from the
 * playerSprite texture.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

abstract public class FightingAssets {

    /**
     * Both fields are package-private and left unset by the base constructor; subclasses assign
     * them.
     */
    GLGame glGame;
    Texture playerSprite;

    /**
     * Ignores its argument, so a subclass must set glGame and playerSprite itself before any
     * getter cuts regions from playerSprite.
     */
    public FightingAssets(GLGame glGame) {
    }

    abstract public TextureRegion playerImage();

    abstract public Texture Texture();

    abstract public Sound chargeIntro();

    abstract public Sound chargeLoop();

    abstract public Sound chaticPoint();

    abstract public Animation idle();

    abstract public Animation moveRight();

    abstract public Animation attack1();

    abstract public Animation attack2();

    abstract public Animation attack3();

    abstract public Animation attack4();

    abstract public Animation attack5();

    abstract public Animation charge();

    abstract public Animation guard();

    /**
     * From guardBroken on, the single-frame poses return a TextureRegion rather than an Animation.
     */
    abstract public TextureRegion guardBroken();

    abstract public TextureRegion hit1();

    abstract public TextureRegion hit2();

    abstract public TextureRegion hit3();

    abstract public TextureRegion hit4();

    abstract public TextureRegion hitFly();

    abstract public TextureRegion hitFall();

    abstract public TextureRegion hitGrounded();

    abstract public TextureRegion teleport2();

    abstract public Animation rebound();

    abstract public Animation superAttack();

    abstract public Animation ultimateAttack();

    abstract public TextureRegion superProjectile1();

    abstract public TextureRegion superProjectile2();

    abstract public TextureRegion superProjectile3();

    abstract public Animation ultimateProjectile1();

    abstract public Animation ultimateProjectile2();

    abstract public Animation ultimateProjectile3();

    abstract public Animation ultimateProjectile4();

}
