/*
 * Supplies one fighter's frames from one nearest-filtered sheet that the constructor loads into
 * playerSprite, mixing single 64x64 cells with 128x64 pairs and, for ultimateProjectile3, 128x128
 * blocks. Every getter reads playerSprite, so the constructor must run first. Each move starts
 * where the previous one ended, and a frame too wide for what is left of a row starts the next row
 * at x 0, so a change to one width shifts the x of every later frame on that row. The sounds,
 * guardBroken, hit4, hitFall and superProjectile3 return null, and a caller must check for that.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

/**
 * Cuts this fighter's frames out of zoro.png, a grid of 64x64 cells filled row by row; a frame
 * drawn twice as wide as the body takes two cells (128x64). Every getter builds new regions on each
 * call.
 */
public class ZoroAssets extends FightingAssets {

	public ZoroAssets(GLGame glGame) {
		// super must run first; playerSprite, set after it, is read by every getter.
		super(glGame);
		// The FightingAssets constructor ignores its argument, so both fields are set here.
		this.glGame = glGame;
		// Nearest filtering keeps pixels sharp when regions are drawn larger than their cells;
		// every region below is cut from this one texture.
		playerSprite = new Texture(glGame, "zoro.png", GL10.GL_NEAREST);
	}

	@Override
	public TextureRegion playerImage() {
		// The portrait is the last region on the sheet, at (640, 640), just past
		// ultimateProjectile4's second frame, which ends at 384 + 256 = 640.
		return new TextureRegion(playerSprite, 640, 640, 64, 64);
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
		// idle and moveRight fill the first half of row 0 with single cells, x 0-255 and 256-511.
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

	/**
	 * Its wide frames at 640, 768 and 896 end row 0 exactly (896 + 128 = 1024), so the last two
	 * continue at x 0 and 128 of row 64.
	 */
	@Override
	public Animation attack1() {
		// Frames 2-6 are two cells wide for the 212-wide draws in ZoroAnimation.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 128, 64),
				new TextureRegion(playerSprite, 768, 0, 128, 64),
				new TextureRegion(playerSprite, 896, 0, 128, 64),
				new TextureRegion(playerSprite, 0, 64, 128, 64),
				new TextureRegion(playerSprite, 128, 64, 128, 64));
	}

	/**
	 * Starts at x 256 of row 64, right after attack1's last wide frame, and ends at 768 + 128 =
	 * 896.
	 */
	@Override
	public Animation attack2() {
		// Every frame is two cells wide.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 256, 64, 128, 64),
				new TextureRegion(playerSprite, 384, 64, 128, 64),
				new TextureRegion(playerSprite, 512, 64, 128, 64),
				new TextureRegion(playerSprite, 640, 64, 128, 64),
				new TextureRegion(playerSprite, 768, 64, 128, 64));
	}

	@Override
	public Animation attack3() {
		// The single-cell first frame sits at 896 on row 64; the six wide frames then start row
		// 128 at x 0 and end at 640 + 128 = 768.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 896, 64, 64, 64),
				new TextureRegion(playerSprite, 0, 128, 128, 64),
				new TextureRegion(playerSprite, 128, 128, 128, 64),
				new TextureRegion(playerSprite, 256, 128, 128, 64),
				new TextureRegion(playerSprite, 384, 128, 128, 64),
				new TextureRegion(playerSprite, 512, 128, 128, 64),
				new TextureRegion(playerSprite, 640, 128, 128, 64));
	}

	@Override
	public Animation attack4() {
		// Three single cells from 768 follow attack3 on row 128, then four wide frames fill row
		// 192 from x 0 to 512.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 768, 128, 64, 64),
				new TextureRegion(playerSprite, 832, 128, 64, 64),
				new TextureRegion(playerSprite, 896, 128, 64, 64),
				new TextureRegion(playerSprite, 0, 192, 128, 64),
				new TextureRegion(playerSprite, 128, 192, 128, 64),
				new TextureRegion(playerSprite, 256, 192, 128, 64),
				new TextureRegion(playerSprite, 384, 192, 128, 64));
	}

	/**
	 * Frame 1 is one cell at 512 on row 192; frames 2-4 reach 832 + 128 = 960, and frames 5-11
	 * continue on row 256 up to 896, where charge starts.
	 */
	@Override
	public Animation attack5() {
		// 11 frames; the thrown blade (superProjectile2) flies on frames 2-10.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 512, 192, 64, 64),
				new TextureRegion(playerSprite, 576, 192, 128, 64),
				new TextureRegion(playerSprite, 704, 192, 128, 64),
				new TextureRegion(playerSprite, 832, 192, 128, 64),
				new TextureRegion(playerSprite, 0, 256, 128, 64),
				new TextureRegion(playerSprite, 128, 256, 128, 64),
				new TextureRegion(playerSprite, 256, 256, 128, 64),
				new TextureRegion(playerSprite, 384, 256, 128, 64),
				new TextureRegion(playerSprite, 512, 256, 128, 64),
				new TextureRegion(playerSprite, 640, 256, 128, 64),
				new TextureRegion(playerSprite, 768, 256, 128, 64));
	}

	@Override
	public Animation charge() {
		// charge takes the last two cells of row 256, 896 and 960, so guard opens row 320.
		return new Animation(0.2f,
				new TextureRegion(playerSprite, 896, 256, 64, 64),
				new TextureRegion(playerSprite, 960, 256, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 0, 320, 64, 64),
				new TextureRegion(playerSprite, 64, 320, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// ZoroAnimation never reads the getters that return null here.
		return null;
	}

	@Override
	public TextureRegion hit1() {
		// hit1-3, hitFly, hitGrounded and teleport2 are consecutive cells from 128 to 448 on row
		// 320; hit4 and hitFall return null, so no cells lie between hitFly and hitGrounded.
		return new TextureRegion(playerSprite, 128, 320, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 192, 320, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 256, 320, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		// No region for this pose; a caller reading hit4 gets null.
		return null;
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 320, 320, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		// No region for this pose either; hitFall returns null.
		return null;
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 384, 320, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 448, 320, 64, 64);
	}

	@Override
	public Animation rebound() {
		// rebound's cells at 512 and 576 come right before superAttack's first frame at 640.
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 512, 320, 64, 64),
				new TextureRegion(playerSprite, 576, 320, 64, 64));
	}

	/**
	 * Its frames cross rows: 640 to 960 on row 320, where the wide frame at 768 ends at 896, then
	 * x 0 to 576 + 128 = 704 on row 384.
	 */
	@Override
	public Animation superAttack() {
		// Frame 8 readies the projectile and frame 9 launches it. Frames 2 and 6-10 are two cells
		// wide.
		return new Animation(0.07f,
				new TextureRegion(playerSprite, 640, 320, 64, 64),
				new TextureRegion(playerSprite, 704, 320, 64, 64),
				new TextureRegion(playerSprite, 768, 320, 128, 64),
				new TextureRegion(playerSprite, 896, 320, 64, 64),
				new TextureRegion(playerSprite, 960, 320, 64, 64),
				new TextureRegion(playerSprite, 0, 384, 64, 64),
				new TextureRegion(playerSprite, 64, 384, 128, 64),
				new TextureRegion(playerSprite, 192, 384, 128, 64),
				new TextureRegion(playerSprite, 320, 384, 128, 64),
				new TextureRegion(playerSprite, 448, 384, 128, 64),
				new TextureRegion(playerSprite, 576, 384, 128, 64));
	}

	/**
	 * Four single cells end at 896 + 64 = 960 on row 384; the rest start row 448 at x 0, with
	 * frame 7 a single cell at 256 between wide frames.
	 */
	@Override
	public Animation ultimateAttack() {
		// Frame 9 launches the projectile and is the only frame its hit counts on.
		return new Animation(0.07f,
				new TextureRegion(playerSprite, 704, 384, 64, 64),
				new TextureRegion(playerSprite, 768, 384, 64, 64),
				new TextureRegion(playerSprite, 832, 384, 64, 64),
				new TextureRegion(playerSprite, 896, 384, 64, 64),
				new TextureRegion(playerSprite, 0, 448, 128, 64),
				new TextureRegion(playerSprite, 128, 448, 128, 64),
				new TextureRegion(playerSprite, 256, 448, 64, 64),
				new TextureRegion(playerSprite, 320, 448, 128, 64),
				new TextureRegion(playerSprite, 448, 448, 128, 64),
				new TextureRegion(playerSprite, 576, 448, 128, 64),
				new TextureRegion(playerSprite, 704, 448, 128, 64));
	}

	@Override
	public TextureRegion superProjectile1() {
		// Two cells wide at 832 on row 448, right after ultimateAttack ends at 704 + 128 = 832;
		// superProjectile2 takes the row's last cell at 960.
		return new TextureRegion(playerSprite, 832, 448, 128, 64);
	}

	@Override
	public TextureRegion superProjectile2() {
		return new TextureRegion(playerSprite, 960, 448, 64, 64);
	}

	@Override
	public TextureRegion superProjectile3() {
		// No third super projectile region; this returns null.
		return null;
	}

	/**
	 * Opens row 512 with three single cells, x 0-191, where ultimateProjectile2 begins.
	 */
	@Override
	public Animation ultimateProjectile1() {
		// Drawn by the projectile's phase, 0 to 2 for createProjectile(2, ...).
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 0, 512, 64, 64),
				new TextureRegion(playerSprite, 64, 512, 64, 64),
				new TextureRegion(playerSprite, 128, 512, 64, 64));
	}

	@Override
	public Animation ultimateProjectile2() {
		// ZoroAnimation draws index 5 with playAnimation3(5), so six frames. Index 0 is one cell
		// wide.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 192, 512, 64, 64),
				new TextureRegion(playerSprite, 256, 512, 128, 64),
				new TextureRegion(playerSprite, 384, 512, 128, 64),
				new TextureRegion(playerSprite, 512, 512, 128, 64),
				new TextureRegion(playerSprite, 640, 512, 128, 64),
				new TextureRegion(playerSprite, 768, 512, 128, 64));
	}

	/**
	 * Each frame is 128x128, two cells wide and two rows high: the first covers x 896-1023 and y
	 * 512-639, the second starts at (0, 640), so the sheet is at least 768 pixels tall.
	 */
	@Override
	public Animation ultimateProjectile3() {
		// Drawn 212x212 while the hit enemy is held.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 896, 512, 128, 128),
				new TextureRegion(playerSprite, 0, 640, 128, 128));
	}

	/**
	 * Each frame is four cells wide (256x64); they sit at x 128 and 384 on row 640, beside
	 * ultimateProjectile3's second frame, which covers x 0-127 there.
	 */
	@Override
	public Animation ultimateProjectile4() {
		// The beam, drawn 424 wide.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 128, 640, 256, 64),
				new TextureRegion(playerSprite, 384, 640, 256, 64));
	}
}
