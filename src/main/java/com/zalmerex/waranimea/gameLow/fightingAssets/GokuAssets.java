/*
 * Supplies one fighter's graphics and sounds. Every sprite is cut from a single sheet, goku.png,
 * treated as a grid of 64 by 64 cells, and each getter builds its TextureRegion or Animation by
 * multiplying column and row indices by 64. Animations list their frames left to right along a row
 * and continue at column 0 of the next row when the row runs out. The getters build new objects on
 * every call instead of storing them, so a caller that wants one shared instance has to keep the
 * result. The three sound getters go through the game's audio object instead of the sheet.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class GokuAssets extends FightingAssets {

	/**
	 * Loads the sheet once with GL_NEAREST, nearest-neighbour sampling that does not blend
	 * neighbouring texels when a 64-pixel cell is drawn larger. Every getter below reads this one
	 * playerSprite, so construction must finish before any of them is called. glGame is kept
	 * because the sound getters need it.
	 */
	public GokuAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		playerSprite = new Texture(glGame, "goku.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// A single still cell at column 15, row 4: x = 15 * 64 = 960, y = 4 * 64 = 256.
		return new TextureRegion(playerSprite, 15 * 64, 4 * 64, 64, 64);
	}

	@Override
	public Animation idle() {
		// Four frames at columns 2 to 5 of row 0 (x 128 to 320, y 0). No getter here uses columns
		// 0 and 1 of that row.
		return new Animation(0.1f, new TextureRegion(playerSprite, 2 * 64, 0,
				64, 64), new TextureRegion(playerSprite, 3 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 4 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 5 * 64, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 6 * 64, 0,
				64, 64), new TextureRegion(playerSprite, 7 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 8 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 9 * 64, 0, 64, 64));
	}

	@Override
	public Animation attack1() {
		// Five frames from columns 10 to 14 of row 0, built with 0.05f, half the 0.1f that idle
		// and moveRight use.
		return new Animation(0.05f, new TextureRegion(playerSprite, 10 * 64, 0,
				64, 64), new TextureRegion(playerSprite, 11 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 12 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 13 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 14 * 64, 0, 64, 64));
	}

	@Override
	public Animation attack2() {
		// Seven frames that wrap rows: column 15 of row 0 (x 960, y 0), then columns 0 to 5 of row
		// 1 (x 0 to 320, y 64).
		return new Animation(0.03f, new TextureRegion(playerSprite, 15 * 64, 0,
				64, 64), new TextureRegion(playerSprite, 0, 1 * 64, 64, 64),
				new TextureRegion(playerSprite, 1 * 64, 1 * 64, 64, 64),
				new TextureRegion(playerSprite, 2 * 64, 1 * 64, 64, 64),
				new TextureRegion(playerSprite, 3 * 64, 1 * 64, 64, 64),
				new TextureRegion(playerSprite, 4 * 64, 1 * 64, 64, 64),
				new TextureRegion(playerSprite, 5 * 64, 1 * 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		// Four frames at columns 6 to 9 of row 1, directly after attack2's last cell.
		return new Animation(0.06f, new TextureRegion(playerSprite, 6 * 64,
				1 * 64, 64, 64), new TextureRegion(playerSprite, 7 * 64,
				1 * 64, 64, 64), new TextureRegion(playerSprite, 8 * 64, 1 * 64,
				64, 64), new TextureRegion(playerSprite, 9 * 64, 1 * 64, 64, 64));
	}

	@Override
	public Animation attack4() {
		// Six frames at columns 10 to 15 of row 1, running to the last column that any getter
		// uses.
		return new Animation(0.03f, new TextureRegion(playerSprite, 10 * 64,
				1 * 64, 64, 64), new TextureRegion(playerSprite, 11 * 64,
				1 * 64, 64, 64), new TextureRegion(playerSprite, 12 * 64,
				1 * 64, 64, 64), new TextureRegion(playerSprite, 13 * 64,
				1 * 64, 64, 64), new TextureRegion(playerSprite, 14 * 64,
				1 * 64, 64, 64), new TextureRegion(playerSprite, 15 * 64,
				1 * 64, 64, 64));
	}

	@Override
	public Animation attack5() {
		// Eight frames across columns 0 to 7 of row 2 (x 0 to 448, y 128).
		return new Animation(0.035f, new TextureRegion(playerSprite, 0,
				2 * 64, 64, 64), new TextureRegion(playerSprite, 1 * 64, 2 * 64,
				64, 64), new TextureRegion(playerSprite, 2 * 64, 2 * 64, 64,
				64), new TextureRegion(playerSprite, 3 * 64, 2 * 64, 64, 64),
				new TextureRegion(playerSprite, 4 * 64, 2 * 64, 64, 64),
				new TextureRegion(playerSprite, 5 * 64, 2 * 64, 64, 64),
				new TextureRegion(playerSprite, 6 * 64, 2 * 64, 64, 64),
				new TextureRegion(playerSprite, 7 * 64, 2 * 64, 64, 64));
	}

	@Override
	public Animation charge() {
		// Two frames at columns 3 and 4 of row 3 (x 192 and 256, y 192), right after rebound's
		// cells in that row.
		return new Animation(0.2f, new TextureRegion(playerSprite, 3 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 4 * 64,
				3 * 64, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 5 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 6 * 64,
				3 * 64, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// Same cell as hit3, column 10 of row 2, so both getters return regions over identical
		// pixels.
		return new TextureRegion(playerSprite, 10 * 64, 2 * 64, 64, 64);
	}

	/**
	 * hit1 through hitGrounded take consecutive cells of row 2, columns 8 to 14 (x 512 to 896, y
	 * 128), which follow the eight attack5 frames in columns 0 to 7.
	 */
	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 8 * 64, 2 * 64, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 9 * 64, 2 * 64, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 10 * 64, 2 * 64, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		return new TextureRegion(playerSprite, 11 * 64, 2 * 64, 64, 64);
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 12 * 64, 2 * 64, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 13 * 64, 2 * 64, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 14 * 64, 2 * 64, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		// Column 0 of row 5 (x 0, y 320); the projectile regions follow it to the right in the
		// same row.
		return new TextureRegion(playerSprite, 0, 5 * 64, 64, 64);
	}

	@Override
	public Animation rebound() {
		// Wraps rows like attack2: column 15 of row 2, then columns 0 to 2 of row 3.
		return new Animation(0.12f, new TextureRegion(playerSprite, 15 * 64,
				2 * 64, 64, 64), new TextureRegion(playerSprite, 0, 3 * 64, 64,
				64), new TextureRegion(playerSprite, 1 * 64, 3 * 64, 64, 64),
				new TextureRegion(playerSprite, 2 * 64, 3 * 64, 64, 64));
	}

	@Override
	public Animation superAttack() {
		// Five frames at columns 0 to 4 of row 4 (x 0 to 256, y 256).
		return new Animation(0.04f, new TextureRegion(playerSprite, 0, 4 * 64,
				64, 64), new TextureRegion(playerSprite, 1 * 64, 4 * 64, 64, 64),
				new TextureRegion(playerSprite, 2 * 64, 4 * 64, 64, 64),
				new TextureRegion(playerSprite, 3 * 64, 4 * 64, 64, 64),
				new TextureRegion(playerSprite, 4 * 64, 4 * 64, 64, 64));
	}

	@Override
	public Animation ultimateAttack() {
		// Frames run from column 7 to column 15 of row 3 (x 448 to 960, y 192), after the guard
		// cells at columns 5 and 6.
		return new Animation(0.07f, new TextureRegion(playerSprite, 7 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 8 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 9 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 10 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 11 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 12 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 13 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 14 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 14 * 64,
				3 * 64, 64, 64), new TextureRegion(playerSprite, 15 * 64,
				3 * 64, 64, 64));
	}

	@Override
	public TextureRegion superProjectile1() {
		// Column 1 of row 5: x 64, y 320, a full 64 by 64 cell.
		return new TextureRegion(playerSprite, 1 * 64, 5 * 64, 64, 64);
	}

	@Override
	public TextureRegion superProjectile2() {
		// Half-width region, 32 wide from x 128, so it covers only the left half of column 2 in
		// row 5.
		return new TextureRegion(playerSprite, 2 * 64, 5 * 64, 32, 64);
	}

	@Override
	public TextureRegion superProjectile3() {
		// x 160 is 128 + 32, where superProjectile2's half cell ends, so this region is off the 64
		// grid and spans x 160 to 224.
		return new TextureRegion(playerSprite, 160, 5 * 64, 64, 64);
	}

	@Override
	public Animation ultimateProjectile1() {
		// Four frames at columns 8 to 11 of row 4 (x 512 to 704, y 256).
		return new Animation(0.1f, new TextureRegion(playerSprite, 8 * 64,
				4 * 64, 64, 64), new TextureRegion(playerSprite, 9 * 64,
				4 * 64, 64, 64), new TextureRegion(playerSprite, 10 * 64,
				4 * 64, 64, 64), new TextureRegion(playerSprite, 11 * 64,
				4 * 64, 64, 64));
	}

	@Override
	public Animation ultimateProjectile2() {
		// Two frames at columns 12 and 13 of row 4, continuing right after ultimateProjectile1.
		return new Animation(0.1f, new TextureRegion(playerSprite, 12 * 64,
				4 * 64, 64, 64), new TextureRegion(playerSprite, 13 * 64,
				4 * 64, 64, 64));
	}

	/**
	 * ultimateProjectile3 and ultimateProjectile4 return null instead of an Animation, so a caller
	 * must test for null before drawing or advancing either one.
	 */
	@Override
	public Animation ultimateProjectile3() {
		return null;
	}

	@Override
	public Animation ultimateProjectile4() {
		return null;
	}

	/**
	 * Each sound getter calls getAudio().newSound with its file name on every call instead of
	 * returning a field, so a caller avoids asking for the file again only by keeping the first
	 * result.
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
