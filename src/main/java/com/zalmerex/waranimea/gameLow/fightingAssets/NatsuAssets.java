/*
 * Supplies one fighter's frames as regions of a single nearest-filtered sheet, through the getters
 * every FightingAssets subclass overrides. The constructor loads the sheet once into playerSprite,
 * and each getter then cuts pixel rectangles from it. Moves take consecutive stretches of the
 * sheet, so one getter's last frame tells where the next getter begins. Getters for moves this
 * fighter lacks return null, among them all three sounds and the seven projectile getters, so a
 * caller must check before use.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

/**
 * Cuts this fighter's frames out of natsu.png in rows 64 high, left to right, wrapping at x 1024.
 * Every frame is drawn at twice its size, so a 64x64 cell fills 128x128.
 * Every getter builds new regions on each call.
 */
public class NatsuAssets extends FightingAssets {

	public NatsuAssets(GLGame glGame) {
		// Java requires super to run first; playerSprite is read by every getter, so it must be
		// set before any of them is called.
		super(glGame);
		// The FightingAssets constructor ignores its argument, so both fields are set here.
		this.glGame = glGame;
		// GL_NEAREST samples the closest texel, so a 64x64 cell scaled to 128x128 doubles each
		// pixel instead of blurring it; every region below refers to this one texture.
		playerSprite = new Texture(glGame, "natsu.png", GL10.GL_NEAREST);
	}

	@Override
	public TextureRegion playerImage() {
		// The portrait cell at (832, 256) lies just past ultimateAttack's last frame, which ends
		// at 704 + 128 = 832 on the same row.
		return new TextureRegion(playerSprite, 832, 256, 64, 64);
	}

	@Override
	public Texture Texture() {
		// Returns the shared sheet itself, the same object all regions of this class are cut from.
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
		// Row 0 holds idle, moveRight and attacks 1-3 back to back: idle spans x 0-255, moveRight
		// 256-511, and attack3 ends at 960, leaving the row's last cell to attack4.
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
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 768, 0, 64, 64),
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64));
	}

	/**
	 * The first frame is the last cell of row 0 (960 + 64 = 1024); the rest restart at x 0 on row
	 * 64, where wide cells sit edge to edge, e.g. 256 + 96 = 352 and 448 + 128 = 576.
	 */
	@Override
	public Animation attack4() {
		// Frames 5, 6 and 9 are drawn 192 wide, frames 7 and 8 256.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64),
				new TextureRegion(playerSprite, 128, 64, 64, 64),
				new TextureRegion(playerSprite, 192, 64, 64, 64),
				new TextureRegion(playerSprite, 256, 64, 96, 64),
				new TextureRegion(playerSprite, 352, 64, 96, 64),
				new TextureRegion(playerSprite, 448, 64, 128, 64),
				new TextureRegion(playerSprite, 576, 64, 128, 64),
				new TextureRegion(playerSprite, 704, 64, 96, 64));
	}

	/**
	 * Row 64 continues from x 800 for three cells, then row 128 follows the same 64, 96, 128 width
	 * pattern, ending at 704 + 96 = 800, where charge begins.
	 */
	@Override
	public Animation attack5() {
		// Frames 5, 6 and 10 are drawn 192 wide, frames 7-9 256.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 800, 64, 64, 64),
				new TextureRegion(playerSprite, 864, 64, 64, 64),
				new TextureRegion(playerSprite, 928, 64, 64, 64),
				new TextureRegion(playerSprite, 0, 128, 64, 64),
				new TextureRegion(playerSprite, 64, 128, 64, 64),
				new TextureRegion(playerSprite, 128, 128, 96, 64),
				new TextureRegion(playerSprite, 224, 128, 96, 64),
				new TextureRegion(playerSprite, 320, 128, 128, 64),
				new TextureRegion(playerSprite, 448, 128, 128, 64),
				new TextureRegion(playerSprite, 576, 128, 128, 64),
				new TextureRegion(playerSprite, 704, 128, 96, 64));
	}

	@Override
	public Animation charge() {
		// charge's cells at 800 and 864 and guard's first at 928 reach x 992 on row 128, so
		// guard's second frame wraps to (0, 192).
		return new Animation(0.2f,
				new TextureRegion(playerSprite, 800, 128, 64, 64),
				new TextureRegion(playerSprite, 864, 128, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 928, 128, 64, 64),
				new TextureRegion(playerSprite, 0, 192, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// NatsuAnimation never reads the getters that return null here.
		return null;
	}

	@Override
	public TextureRegion hit1() {
		// The hit poses, hitFly, hitFall, hitGrounded and teleport2 are single cells on row 192,
		// each 64 past the previous, from x 64 to 512.
		return new TextureRegion(playerSprite, 64, 192, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 128, 192, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 192, 192, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		return new TextureRegion(playerSprite, 256, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 320, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 384, 192, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 448, 192, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 512, 192, 64, 64);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 576, 192, 64, 64),
				new TextureRegion(playerSprite, 640, 192, 64, 64));
	}

	@Override
	public Animation superAttack() {
		// Frame 4 is 128 wide at x 896 and ends row 192 exactly at 1024, so frame 5 starts at (0,
		// 256); frames 4-6 span two cells and frames 7-8 one and a half.
		return new Animation(0.07f,
				new TextureRegion(playerSprite, 704, 192, 64, 64),
				new TextureRegion(playerSprite, 768, 192, 64, 64),
				new TextureRegion(playerSprite, 832, 192, 64, 64),
				new TextureRegion(playerSprite, 896, 192, 128, 64),
				new TextureRegion(playerSprite, 0, 256, 128, 64),
				new TextureRegion(playerSprite, 128, 256, 128, 64),
				new TextureRegion(playerSprite, 256, 256, 96, 64),
				new TextureRegion(playerSprite, 352, 256, 96, 64));
	}

	@Override
	public Animation ultimateAttack() {
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 448, 256, 64, 64),
				new TextureRegion(playerSprite, 512, 256, 64, 64),
				new TextureRegion(playerSprite, 576, 256, 128, 64),
				new TextureRegion(playerSprite, 704, 256, 128, 64));
	}

	/**
	 * No projectile regions are cut for this fighter: superProjectile1-3 and ultimateProjectile1-4
	 * all return null.
	 */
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
