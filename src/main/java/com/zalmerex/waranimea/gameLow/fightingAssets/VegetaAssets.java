package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class VegetaAssets extends FightingAssets {

	public VegetaAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		playerSprite = new Texture(glGame, "vegeta.png", GL10.GL_NEAREST);
	}

	@Override
	public TextureRegion playerImage() {
		return null;
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public Sound chargeIntro() {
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

	@Override
	public Animation idle() {
		return null;
	}

	@Override
	public Animation moveRight() {
		return null;
	}

	@Override
	public Animation attack1() {
		return null;
	}

	@Override
	public Animation attack2() {
		return null;
	}

	@Override
	public Animation attack3() {
		return null;
	}

	@Override
	public Animation attack4() {
		return null;
	}

	@Override
	public Animation attack5() {
		return null;
	}

	@Override
	public Animation charge() {
		return null;
	}

	@Override
	public Animation guard() {
		return null;
	}

	@Override
	public TextureRegion guardBroken() {
		return null;
	}

	@Override
	public TextureRegion hit1() {
		return null;
	}

	@Override
	public TextureRegion hit2() {
		return null;
	}

	@Override
	public TextureRegion hit3() {
		return null;
	}

	@Override
	public TextureRegion hit4() {
		return null;
	}

	@Override
	public TextureRegion hitFly() {
		return null;
	}

	@Override
	public TextureRegion hitFall() {
		return null;
	}

	@Override
	public TextureRegion hitGrounded() {
		return null;
	}

	@Override
	public TextureRegion teleport2() {
		return null;
	}

	@Override
	public Animation rebound() {
		return null;
	}

	@Override
	public Animation superAttack() {
		return null;
	}

	@Override
	public Animation ultimateAttack() {
		return null;
	}

	@Override
	public TextureRegion superProjectile1() {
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

}
