/*
 * Builds the frames and sounds for one fighter from the single sprite sheet sanji.png, which is
 * loaded once in the constructor with GL_NEAREST filtering. Each accessor cuts fresh TextureRegion
 * or Animation objects from that one texture, so every call returns new objects and nothing is
 * cached here. Frames are laid out in order in 64-pixel rows: a sequence fills a row up to x=1024
 * and then continues at x=0 of the next row. Wider poses use regions 96 or 128 pixels wide. The
 * sound accessors load a new Sound through the game's audio on every call.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class SanjiAssets extends FightingAssets {

	/**
	 * The sheet must be loaded here, before any accessor runs, because every region below reads
	 * playerSprite and would otherwise be built from an unset texture.
	 */
	public SanjiAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		playerSprite = new Texture(this.glGame, "sanji.png", GL10.GL_NEAREST);
	}

	/**
	 * Returns the same loaded texture instance that all regions are cut from, so a batch bound to
	 * it can draw any frame below.
	 */
	@Override
	public Texture Texture() {
		return playerSprite;
	}

	/**
	 * Portrait frame at (736, 448), directly after the last ultimate frame (640 + 96 = 736).
	 */
	@Override
	public TextureRegion playerImage() {
		return new TextureRegion(playerSprite, 736, 448, 64, 64);
	}

	/**
	 * Four 64x64 frames along row 0 at x = 0, 64, 128 and 192; moveRight starts where these end,
	 * at x = 256.
	 */
	@Override
	public Animation idle() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64,
				64), new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0, 64,
				64), new TextureRegion(playerSprite, 320, 0, 64, 64),
				new TextureRegion(playerSprite, 384, 0, 64, 64),
				new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64));
	}

	/**
	 * Uses 0.05f, half of idle's value, and mixes widths: the 128-wide frame at x=896 ends at 896
	 * + 128 = 1024, so the sequence continues at (0, 64).
	 */
	@Override
	public Animation attack1() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 768, 0, 64,
				64), new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 128, 64),
				new TextureRegion(playerSprite, 0, 64, 128, 64),
				new TextureRegion(playerSprite, 128, 64, 128, 64),
				new TextureRegion(playerSprite, 256, 64, 128, 64),
				new TextureRegion(playerSprite, 384, 64, 64, 64));
	}

	/**
	 * Starts at (448, 64), exactly where attack1's last frame ends (384 + 64 = 448); the three
	 * middle frames are 96 wide.
	 */
	@Override
	public Animation attack2() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 448, 64,
				64, 64), new TextureRegion(playerSprite, 512, 64, 64, 64),
				new TextureRegion(playerSprite, 576, 64, 96, 64),
				new TextureRegion(playerSprite, 672, 64, 96, 64),
				new TextureRegion(playerSprite, 768, 64, 96, 64),
				new TextureRegion(playerSprite, 864, 64, 64, 64),
				new TextureRegion(playerSprite, 928, 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 0, 128, 64,
				64), new TextureRegion(playerSprite, 64, 128, 64, 64),
				new TextureRegion(playerSprite, 128, 128, 96, 64),
				new TextureRegion(playerSprite, 224, 128, 64, 64),
				new TextureRegion(playerSprite, 288, 128, 64, 64),
				new TextureRegion(playerSprite, 352, 128, 64, 64),
				new TextureRegion(playerSprite, 416, 128, 64, 64));
	}

	/**
	 * Wraps like attack1: the frame at x=896 is 128 wide and ends at 1024, so the last two frames
	 * come from the start of row 192.
	 */
	@Override
	public Animation attack4() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 480, 128,
				64, 64), new TextureRegion(playerSprite, 544, 128, 64, 64),
				new TextureRegion(playerSprite, 608, 128, 64, 64),
				new TextureRegion(playerSprite, 672, 128, 96, 64),
				new TextureRegion(playerSprite, 768, 128, 128, 64),
				new TextureRegion(playerSprite, 896, 128, 128, 64),
				new TextureRegion(playerSprite, 0, 192, 64, 64),
				new TextureRegion(playerSprite, 64, 192, 64, 64));
	}

	/**
	 * The three 96x96 frames at y=192 reach down to y=288, into the row that charge, guard and
	 * rebound also use.
	 */
	@Override
	public Animation attack5() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 128, 192,
				96, 64), new TextureRegion(playerSprite, 224, 192, 96, 64),
				new TextureRegion(playerSprite, 320, 192, 96, 64),
				new TextureRegion(playerSprite, 416, 192, 96, 96),
				new TextureRegion(playerSprite, 512, 192, 96, 96),
				new TextureRegion(playerSprite, 608, 192, 96, 96),
				new TextureRegion(playerSprite, 704, 192, 64, 64),
				new TextureRegion(playerSprite, 768, 192, 64, 64));
	}

	/**
	 * Two frames that are not next to each other on row 256 (x = 320 and x = 704), shown with
	 * 0.2f, the largest value in this class.
	 */
	@Override
	public Animation charge() {
		return new Animation(0.2f, new TextureRegion(playerSprite, 320, 256,
				64, 64), new TextureRegion(playerSprite, 704, 256, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 768, 256,
				64, 64), new TextureRegion(playerSprite, 832, 256, 64, 64));
	}

	/**
	 * Has no frame of its own: it reuses hit3's pose, as a new region object on each call.
	 */
	@Override
	public TextureRegion guardBroken() {
		return hit3();
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 832, 192, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 896, 192, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 960, 192, 64, 64);
	}

	/**
	 * Shares hit3's pose, as guardBroken does.
	 */
	@Override
	public TextureRegion hit4() {
		return hit3();
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 0, 256, 64, 64);
	}

	/**
	 * Shares the hitFly pose.
	 */
	@Override
	public TextureRegion hitFall() {
		return hitFly();
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 64, 256, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 928, 384, 64, 64);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.12f, new TextureRegion(playerSprite, 128, 256,
				64, 64), new TextureRegion(playerSprite, 192, 256, 64, 64),
				new TextureRegion(playerSprite, 256, 256, 64, 64));
	}

	/**
	 * Seventeen frames that run from row 256 into row 384. The frames at y=288 are 96 high and
	 * straddle two rows. The last frame ends at 192 + 96 = 288, where ultimateAttack begins.
	 */
	@Override
	public Animation superAttack() {
		return new Animation(0.07f, new TextureRegion(playerSprite, 896, 256,
				96, 64), new TextureRegion(playerSprite, 0, 320, 64, 64),
				new TextureRegion(playerSprite, 64, 320, 64, 64),
				new TextureRegion(playerSprite, 128, 320, 64, 64),
				new TextureRegion(playerSprite, 192, 320, 64, 64),
				new TextureRegion(playerSprite, 256, 320, 64, 64),
				new TextureRegion(playerSprite, 320, 320, 64, 64),
				new TextureRegion(playerSprite, 384, 320, 64, 64),
				new TextureRegion(playerSprite, 448, 320, 64, 64),
				new TextureRegion(playerSprite, 512, 288, 64, 96),
				new TextureRegion(playerSprite, 576, 288, 96, 96),
				new TextureRegion(playerSprite, 672, 320, 128, 64),
				new TextureRegion(playerSprite, 800, 320, 64, 64),
				new TextureRegion(playerSprite, 896, 320, 64, 64),
				new TextureRegion(playerSprite, 0, 384, 128, 64),
				new TextureRegion(playerSprite, 128, 384, 64, 64),
				new TextureRegion(playerSprite, 192, 384, 96, 64));
	}

	@Override
	public Animation ultimateAttack() {
		return new Animation(0.07f, new TextureRegion(playerSprite, 288, 384,
				64, 64), new TextureRegion(playerSprite, 352, 384, 64, 64),
				new TextureRegion(playerSprite, 416, 384, 128, 64),
				new TextureRegion(playerSprite, 544, 384, 128, 64),
				new TextureRegion(playerSprite, 672, 384, 64, 64),
				new TextureRegion(playerSprite, 736, 384, 64, 64),
				new TextureRegion(playerSprite, 800, 384, 128, 96),
				new TextureRegion(playerSprite, 0, 448, 192, 96),
				new TextureRegion(playerSprite, 192, 448, 96, 64),
				new TextureRegion(playerSprite, 288, 448, 96, 64),
				new TextureRegion(playerSprite, 384, 448, 96, 64),
				new TextureRegion(playerSprite, 480, 448, 96, 64),
				new TextureRegion(playerSprite, 576, 448, 64, 64),
				new TextureRegion(playerSprite, 640, 448, 96, 64));
	}

	/**
	 * Only 32 wide: it fills the gap on row 320 between the superAttack frame ending at x=864 and
	 * the next one at x=896.
	 */
	@Override
	public TextureRegion superProjectile1() {
		return new TextureRegion(playerSprite, 864, 320, 32, 64);
	}

	@Override
	public TextureRegion superProjectile2() {
		return new TextureRegion(playerSprite, 960, 320, 64, 64);
	}

	/**
	 * This method and the four ultimateProjectile methods return null, so any caller that draws
	 * their result has to check for null first.
	 */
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

	/**
	 * Each of these sound methods creates a new Sound for the named file through glGame's audio;
	 * callers that need it repeatedly should keep the returned object.
	 */
	@Override
	public Sound chargeIntro() {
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
