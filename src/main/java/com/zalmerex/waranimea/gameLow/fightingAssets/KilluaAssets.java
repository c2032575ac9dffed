/*
 * Holds one fighter's sprite sheet and builds from it each animation and still frame a match asks
 * for. Every region points into the single texture made in the constructor, so no getter works
 * before construction. Frames follow each other across the sheet in call order: movement and
 * attacks fill rows 0 and 64, charge to the super fill rows 128 and 192, and the ultimate's end
 * and the portrait fill row 256. The cells shift by each wide frame's extra width. All seven
 * projectile getters, hit4, hitFall and guardBroken return null.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

/**
 * Cuts this fighter's frames out of killua.png in rows 64 high, left to right, wrapping at x 1024.
 * Every frame is drawn at twice its size, so a 64x64 cell fills 128x128.
 * The 64x96 frames of ultimateAttack make their row 128 high. Every getter builds new regions on
 * each call.
 */
public class KilluaAssets extends FightingAssets {

	public KilluaAssets(GLGame glGame) {
		super(glGame);
		// The FightingAssets constructor ignores its argument, so both fields are set here.
		this.glGame = glGame;
		// Nearest-texel sampling keeps the enlarged cells sharp instead of smoothing them.
		playerSprite = new Texture(glGame, "killua.png", GL10.GL_NEAREST);
	}

	@Override
	public TextureRegion playerImage() {
		// The portrait follows the ultimate's last frame on row 256 (384 + 64 = 448). It is only
		// 64 high, where its neighbours are 96.
		return new TextureRegion(playerSprite, 448, 256, 64, 64);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public Sound chargeIntro() {
		// The sound getters are never called, so this fighter has no sounds.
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
		// Four frames at 0.1 each give one 0.4 s loop.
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
				new TextureRegion(playerSprite, 448, 0, 64, 64));
	}

	@Override
	public Animation attack1() {
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64));
	}

	@Override
	public Animation attack2() {
		// Three frames at 0.06 each give 0.18 s.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64),
				new TextureRegion(playerSprite, 768, 0, 64, 64));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64));
	}

	/**
	 * Starts at 960, the last cell of row 0, then wraps to x 0 on row 64. The 96-wide frames at
	 * 192 and 288 end at 384, where attack5 begins.
	 */
	@Override
	public Animation attack4() {
		// Frames 4 and 5 are 96 wide, drawn 192.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64),
				new TextureRegion(playerSprite, 128, 64, 64, 64),
				new TextureRegion(playerSprite, 192, 64, 96, 64),
				new TextureRegion(playerSprite, 288, 64, 96, 64));
	}

	/**
	 * The widths 64, 64, 96, 96, 192 and 96 put the frames at 384, 448, 512, 608, 704 and 896,
	 * ending at 992. Six frames at 0.06 each last 0.36 s.
	 */
	@Override
	public Animation attack5() {
		// Frames 2, 3 and 5 are drawn 192 wide and frame 4 384 wide.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 384, 64, 64, 64),
				new TextureRegion(playerSprite, 448, 64, 64, 64),
				new TextureRegion(playerSprite, 512, 64, 96, 64),
				new TextureRegion(playerSprite, 608, 64, 96, 64),
				new TextureRegion(playerSprite, 704, 64, 192, 64),
				new TextureRegion(playerSprite, 896, 64, 96, 64));
	}

	@Override
	public Animation charge() {
		// Row 128 starts at x 0 because attack5 ended at 992, which leaves the last 32 pixels of
		// row 64 unused.
		return new Animation(0.2f,
				new TextureRegion(playerSprite, 0, 128, 64, 64),
				new TextureRegion(playerSprite, 64, 128, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 128, 128, 64, 64),
				new TextureRegion(playerSprite, 192, 128, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// KilluaAnimation never reads the getters that return null here.
		return null;
	}

	@Override
	public TextureRegion hit1() {
		// The hit stills take cells 256, 320 and 384 of row 128, followed by hitFly at 448,
		// hitGrounded at 512, teleport2 at 576 and the rebound at 640.
		return new TextureRegion(playerSprite, 256, 128, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 320, 128, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 384, 128, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		return null;
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 448, 128, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return null;
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 512, 128, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 576, 128, 64, 64);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 640, 128, 64, 64),
				new TextureRegion(playerSprite, 704, 128, 64, 64));
	}

	@Override
	public Animation superAttack() {
		// Wraps from 960 on row 128 to 0 on row 192. After six 64-wide frames, five 96-wide ones
		// sit at 128, 224, 320, 416 and 512, ending at 608, where the ultimate begins. 11 frames
		// at 0.07 each last 0.77 s.
		return new Animation(0.07f,
				new TextureRegion(playerSprite, 768, 128, 64, 64),
				new TextureRegion(playerSprite, 832, 128, 64, 64),
				new TextureRegion(playerSprite, 896, 128, 64, 64),
				new TextureRegion(playerSprite, 960, 128, 64, 64),
				new TextureRegion(playerSprite, 0, 192, 64, 64),
				new TextureRegion(playerSprite, 64, 192, 64, 64),
				new TextureRegion(playerSprite, 128, 192, 96, 64),
				new TextureRegion(playerSprite, 224, 192, 96, 64),
				new TextureRegion(playerSprite, 320, 192, 96, 64),
				new TextureRegion(playerSprite, 416, 192, 96, 64),
				new TextureRegion(playerSprite, 512, 192, 96, 64));
	}

	/**
	 * Six cells from 608 end at 992, too little room for another 64, so the seventh frame starts
	 * row 256. 13 frames at 0.07 each last 0.91 s.
	 */
	@Override
	public Animation ultimateAttack() {
		// Frames 8-12 are 64x96, drawn 128x192 at an angle; the hit lands on frame 8.
		return new Animation(0.07f,
				new TextureRegion(playerSprite, 608, 192, 64, 64),
				new TextureRegion(playerSprite, 672, 192, 64, 64),
				new TextureRegion(playerSprite, 736, 192, 64, 64),
				new TextureRegion(playerSprite, 800, 192, 64, 64),
				new TextureRegion(playerSprite, 864, 192, 64, 64),
				new TextureRegion(playerSprite, 928, 192, 64, 64),
				new TextureRegion(playerSprite, 0, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 128, 256, 64, 96),
				new TextureRegion(playerSprite, 192, 256, 64, 96),
				new TextureRegion(playerSprite, 256, 256, 64, 96),
				new TextureRegion(playerSprite, 320, 256, 64, 96),
				new TextureRegion(playerSprite, 384, 256, 64, 96));
	}

	@Override
	public TextureRegion superProjectile1() {
		// Nothing is cut for any projectile, so every projectile getter here returns null and
		// callers must check for it.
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
