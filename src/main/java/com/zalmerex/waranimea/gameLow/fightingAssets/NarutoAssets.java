/*
 * Supplies one fighter's sprites and sounds by cutting fixed pixel rectangles out of a single
 * sheet, naruto.png, which the constructor loads with nearest-neighbour filtering. Each override
 * builds a fresh TextureRegion or Animation on every call, so a caller that wants to reuse a frame
 * should keep the returned object. Regions are given as x, y, width and height in sheet pixels,
 * and every coordinate is a multiple of 32. Several getters return null instead of a region, and
 * the three sound getters each call newSound on the game's audio object.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class NarutoAssets extends FightingAssets {
	public NarutoAssets(GLGame gLGame) {
		super(gLGame);
		// glGame is also set here because the sound getters read it; playerSprite must exist
		// before any region getter runs, since each one slices it.
		glGame = gLGame;
		playerSprite = new Texture(glGame, "naruto.png", GL10.GL_NEAREST);

	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// A single 64x64 cell at x 0, y 512, below the animation rows.
		return new TextureRegion(playerSprite, 0, 512, 64, 64);
	}

	// 0
	@Override
	public Animation idle() {
		// Four 64x96 frames side by side on the top row, with x stepping by 64 from 0 to 192.
		return new Animation(0.15f,
				new TextureRegion(playerSprite, 000, 000, 64, 96),
				new TextureRegion(playerSprite, 64, 000, 64, 96),
				new TextureRegion(playerSprite, 128, 000, 64, 96),
				new TextureRegion(playerSprite, 192, 000, 64, 96));
	}

	// 1
	@Override
	public Animation moveRight() {
		// Six 96-wide frames continue the top row after idle: x = 256 + 96*i for i = 0..5, ending
		// at 736, so the run spans x 256 to 832.
		return new Animation(0.15f,
				new TextureRegion(playerSprite, 256, 000, 96, 96),
				new TextureRegion(playerSprite, 352, 000, 96, 96),
				new TextureRegion(playerSprite, 448, 000, 96, 96),
				new TextureRegion(playerSprite, 544, 000, 96, 96),
				new TextureRegion(playerSprite, 640, 000, 96, 96),
				new TextureRegion(playerSprite, 736, 000, 96, 96));
	}

	// 2
	@Override
	public Animation attack1() {
		// Frames are of mixed size: the first two are 64x64 at y 32, the third is 64x96 at x 960,
		// and the fourth wraps to x 0 on the row at y 96.
		return new Animation(0.05f, new TextureRegion(playerSprite, 832, 32,
				64, 64), new TextureRegion(playerSprite, 896, 32, 64, 64),
				new TextureRegion(playerSprite, 960, 000, 64, 96),
				new TextureRegion(playerSprite, 000, 96, 96, 64),
				new TextureRegion(playerSprite, 96, 96, 64, 64),
				new TextureRegion(playerSprite, 160, 96, 64, 64),
				new TextureRegion(playerSprite, 224, 96, 96, 64));
	}

	// 3
	@Override
	public Animation attack2() {
		// Seven 96x64 frames along the y 96 row, with x stepping by 96 from 320 to 896.
		return new Animation(0.05f, new TextureRegion(playerSprite, 320, 96,
				96, 64), new TextureRegion(playerSprite, 416, 96, 96, 64),
				new TextureRegion(playerSprite, 512, 96, 96, 64),
				new TextureRegion(playerSprite, 608, 96, 96, 64),
				new TextureRegion(playerSprite, 704, 96, 96, 64),
				new TextureRegion(playerSprite, 800, 96, 96, 64),
				new TextureRegion(playerSprite, 896, 96, 96, 64));
	}

	// 4
	@Override
	public Animation attack3() {
		return new Animation(0.07f, new TextureRegion(playerSprite, 000, 160,
				96, 64), new TextureRegion(playerSprite, 96, 160, 96, 64),
				new TextureRegion(playerSprite, 192, 160, 96, 64),
				new TextureRegion(playerSprite, 288, 160, 96, 64)

		);
	}

	// 5
	@Override
	public Animation attack4() {
		// Frame sizes grow from 96x96 to 128x128 and shrink back to 64x96, and each x follows the
		// previous width, e.g. 576 + 128 = 704.
		return new Animation(0.05f, new TextureRegion(playerSprite, 384, 160,
				96, 96), new TextureRegion(playerSprite, 480, 160, 96, 96),
				new TextureRegion(playerSprite, 576, 160, 128, 128),
				new TextureRegion(playerSprite, 704, 160, 96, 128),
				new TextureRegion(playerSprite, 800, 160, 96, 128),
				new TextureRegion(playerSprite, 896, 160, 64, 96));
	}

	// 6
	@Override
	public Animation attack5() {
		// The first frame ends the y 160 row at x 960; the rest start the y 224 row, where a
		// 64-wide frame at x 0 is followed by two 128-wide frames at 64 and 192.
		return new Animation(0.07f, new TextureRegion(playerSprite, 960, 160,
				64, 96), new TextureRegion(playerSprite, 000, 224, 64, 96),
				new TextureRegion(playerSprite, 64, 224, 128, 96),
				new TextureRegion(playerSprite, 192, 224, 128, 96));
	}

	// 7
	@Override
	public Animation charge() {
		// A one-frame animation; the same 64x96 rectangle at (448, 352) is repeated in
		// ultimateAttack.
		return new Animation(0.07f, new TextureRegion(playerSprite, 448, 352,
				64, 96));
	}

	// 8
	@Override
	public Animation guard() {
		return new Animation(0.07f, new TextureRegion(playerSprite, 928, 352,
				64, 96));
	}

	// 9
	@Override
	public TextureRegion guardBroken() {
		// Returns null rather than a region, so anything using this getter must handle a null
		// frame.
		return null;
	}

	// 10
	@Override
	public TextureRegion hit1() {
		// The hit and knockdown frames share the y 448 row, 64 pixels apart: hit1 at 384, hit2
		// 448, hit3 512, hitFly 576, hitFall 640, hitGrounded 704, rebound 768 and 832, teleport2
		// 896.
		return new TextureRegion(playerSprite, 384, 448, 64, 96);
	}

	// 11
	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 448, 448, 64, 96);
	}

	// 12
	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 512, 448, 64, 96);
	}

	// 13
	@Override
	public TextureRegion hit4() {
		return null;
	}

	// 14
	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 576, 448, 64, 96);
	}

	// 15
	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 640, 448, 64, 96);
	}

	// 16
	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 704, 448, 64, 96);

	}

	// 17
	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 896, 448, 64, 96);
	}

	// 18
	@Override
	public Animation rebound() {
		return new Animation(0.07f,
				new TextureRegion(playerSprite, 768, 448, 64, 96),
				new TextureRegion(playerSprite, 832, 448, 64, 96));
	}

	// 19
	@Override
	public Animation superAttack() {
		// Eight frames mixing 64- and 96-wide cells on rows y 224 to 288; ultimateAttack replays
		// this exact sequence at its end.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 320, 224, 64, 96),
				new TextureRegion(playerSprite, 384, 256, 64, 96),
				new TextureRegion(playerSprite, 448, 256, 64, 64),
				new TextureRegion(playerSprite, 512, 288, 96, 64),
				new TextureRegion(playerSprite, 608, 288, 96, 64),
				new TextureRegion(playerSprite, 704, 288, 64, 64),
				new TextureRegion(playerSprite, 768, 288, 64, 64),
				new TextureRegion(playerSprite, 832, 288, 96, 64));
	}

	// 20
	@Override
	public Animation ultimateAttack() {
		// Fifteen frames: one at (384, 352), then the charge cell at (448, 352) six times in a
		// row, then the eight superAttack frames unchanged.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 384, 352, 64, 96),
				new TextureRegion(playerSprite, 448, 352, 64, 96),
				new TextureRegion(playerSprite, 448, 352, 64, 96),
				new TextureRegion(playerSprite, 448, 352, 64, 96),
				new TextureRegion(playerSprite, 448, 352, 64, 96),
				new TextureRegion(playerSprite, 448, 352, 64, 96),
				new TextureRegion(playerSprite, 448, 352, 64, 96),
				new TextureRegion(playerSprite, 320, 224, 64, 96),
				new TextureRegion(playerSprite, 384, 256, 64, 96),
				new TextureRegion(playerSprite, 448, 256, 64, 64),
				new TextureRegion(playerSprite, 512, 288, 96, 64),
				new TextureRegion(playerSprite, 608, 288, 96, 64),
				new TextureRegion(playerSprite, 704, 288, 64, 64),
				new TextureRegion(playerSprite, 768, 288, 64, 64),
				new TextureRegion(playerSprite, 832, 288, 96, 64));
	}

	// 21
	@Override
	public TextureRegion superProjectile1() {
		return new TextureRegion(playerSprite, 448, 320, 64, 96);
	}

	// 22
	@Override
	public TextureRegion superProjectile2() {
		// Both this and superProjectile3 return null, so only the first super projectile has an
		// image.
		return null;
	}

	@Override
	public TextureRegion superProjectile3() {
		return null;
	}

	// 23
	@Override
	public Animation ultimateProjectile1() {
		// Each ultimate projectile animation takes three 128x64 frames at x 0, 128 and 256; the
		// first three differ only in row, at y 320, 384 and 448.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 000, 320, 128, 64),
				new TextureRegion(playerSprite, 128, 320, 128, 64),
				new TextureRegion(playerSprite, 256, 320, 128, 64));

	}

	// 24
	@Override
	public Animation ultimateProjectile2() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 000, 384, 128, 64),
				new TextureRegion(playerSprite, 128, 384, 128, 64),
				new TextureRegion(playerSprite, 256, 384, 128, 64));

	}

	// 25
	@Override
	public Animation ultimateProjectile3() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 000, 448, 128, 64),
				new TextureRegion(playerSprite, 128, 448, 128, 64),
				new TextureRegion(playerSprite, 256, 448, 128, 64));
	}

	// 26
	@Override
	public Animation ultimateProjectile4() {
		// Starts with a small 32x32 cell, then four 96x96 frames from x 544, stepping by 96.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 512, 352, 32, 32),
				new TextureRegion(playerSprite, 544, 352, 96, 96),
				new TextureRegion(playerSprite, 640, 352, 96, 96),
				new TextureRegion(playerSprite, 736, 352, 96, 96),
				new TextureRegion(playerSprite, 832, 352, 96, 96));
	}

	// 27
	@Override
	public Sound chargeIntro() {
		// Each call invokes newSound again, so callers should keep the returned Sound rather than
		// call this every time it plays.
		return glGame.getAudio().newSound("chargeintro.ogg");
	}

	// 28
	@Override
	public Sound chargeLoop() {
		return glGame.getAudio().newSound("chargeloop.ogg");
	}

	// 29
	@Override
	public Sound chaticPoint() {
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}
}
