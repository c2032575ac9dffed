/*
 * Supplies the sprite regions and frame animations for one fighter, all cut from one sheet loaded
 * in the constructor. Every getter builds a new TextureRegion or Animation on each call and caches
 * nothing, so a caller that keeps the result avoids rebuilding it. The four numbers in each region
 * are its left, top, width and height on the sheet. Most frames are 64 by 64, some attack frames
 * widen to 96 or 128, and the ultimate projectile frames are 96 by 96. Getters for things this
 * fighter lacks, the sounds among them, return null.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class ToshiroAssets extends FightingAssets{

	/**
	 * Every region below is cut from playerSprite, so it must be set before any getter runs.
	 * GL_NEAREST takes the nearest texel without blending, which keeps hard pixel edges when the
	 * 64-pixel frames are drawn larger.
	 */
	public ToshiroAssets(GLGame glGame) {
		super(glGame);
		playerSprite = new Texture(glGame, "toshiro.png", GL10.GL_NEAREST);
	}

	/**
	 * Returns the same sheet object the regions are cut from, so reloading or disposing it affects
	 * every region handed out here.
	 */
	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// Taken from the last row, next to the teleport2 frame at x=864.
		return new TextureRegion(playerSprite, 928, 384, 64, 64);
	}

	@Override
	public Animation idle() {
		// Four frames 64 pixels apart on the top row at 0.10 s each, so one pass lasts 0.4 s.
		return new Animation(0.10f, new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64), 
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64)
				);
	}

	@Override
	public Animation moveRight() {
		// Eight frames that continue the top row from x=256 to x=704, giving a 0.8 s cycle. There
		// is only a right-facing walk, so anything that moves left has to mirror these frames.
		return new Animation(0.10f, new TextureRegion(playerSprite, 256, 0, 64, 64),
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
		// Attack frames last 0.05 s, half the idle rate, so six frames take 0.3 s. The third frame
		// starts at x=896 with width 128 and ends at x=1024, so the next frame wraps to the row at
		// y=64.
		return new Animation(0.05f,new TextureRegion(playerSprite, 768, 0, 64, 64),
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 128, 64),
				new TextureRegion(playerSprite, 0, 64, 128, 64),
				new TextureRegion(playerSprite, 128, 64, 96, 64),
				new TextureRegion(playerSprite, 224, 64, 64, 64));
	}

	@Override
	public Animation attack2() {
		// Skips from x=416 plus 96 to x=608. The 96-pixel gap at x=512 is the superProjectile1
		// region.
		return new Animation(0.05f, new TextureRegion(playerSprite, 288, 64, 64, 64),
				new TextureRegion(playerSprite, 352, 64, 64, 64),
				new TextureRegion(playerSprite, 416, 64, 96, 64),
				new TextureRegion(playerSprite, 608, 64, 96, 64),
				new TextureRegion(playerSprite, 704, 64, 96, 64),
				new TextureRegion(playerSprite, 800, 64, 96, 64));
	}

	@Override
	public Animation attack3() {

		// Starts in the last slot of row 64 at x=896 and wraps to row 128.
		return new Animation(0.05f, new TextureRegion(playerSprite, 896, 64, 64, 64),
				new TextureRegion(playerSprite, 0, 128, 128, 64),
				new TextureRegion(playerSprite, 128, 128, 128, 64),
				new TextureRegion(playerSprite, 256, 128, 96, 64),
				new TextureRegion(playerSprite, 352, 128, 96, 64),
				new TextureRegion(playerSprite, 448, 128, 64, 64));

	}

	@Override
	public Animation attack4() {

		// Ten frames, 0.5 s in all, running from row 128 into row 192.
		return new Animation(0.05f, new TextureRegion(playerSprite, 512, 128, 64, 64),
				new TextureRegion(playerSprite, 576, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 64, 64),
				new TextureRegion(playerSprite, 704, 128, 64, 64),
				new TextureRegion(playerSprite, 768, 128, 64, 64),
				new TextureRegion(playerSprite, 832, 128, 128, 64),
				new TextureRegion(playerSprite, 0, 192, 128, 64),
				new TextureRegion(playerSprite, 128, 192, 128, 64),
				new TextureRegion(playerSprite, 256, 192, 128, 64),
				new TextureRegion(playerSprite, 384, 192, 64, 64));
	}

	@Override
	public Animation attack5() {
		// Ends at x=896 on row 192. The slot left at x=960 is used by hit1.
		return new Animation(0.05f, new TextureRegion(playerSprite, 448, 192, 64, 64),
				new TextureRegion(playerSprite, 512, 192, 64, 64),
				new TextureRegion(playerSprite, 576, 192, 96, 64),
				new TextureRegion(playerSprite, 672, 192, 128, 64),
				new TextureRegion(playerSprite, 800, 192, 96, 64),
				new TextureRegion(playerSprite, 896, 192, 64, 64));
	}

	@Override
	public Animation charge() {
		// Two frames at 0.12 s make a 0.24 s cycle. The guard below uses 0.09 s per frame.
		return new Animation(0.12f, new TextureRegion(playerSprite, 704, 256, 64, 64),
				new TextureRegion(playerSprite, 768, 256, 64, 64)
				);
	}

	@Override
	public Animation guard() {
		return new Animation(0.09f, new TextureRegion(playerSprite, 576, 256, 64, 64),
				new TextureRegion(playerSprite, 640, 256, 64, 64)
				);
	}

	@Override
	public TextureRegion guardBroken() {
		// There is no guard-broken frame, so callers get null.
		return null;
	}

	@Override
	public TextureRegion hit1() {
		// The single hit and fall frames continue in order from x=960 on row 192 across row 256.
		return new TextureRegion(playerSprite, 960, 192, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 0, 256, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 64, 256, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		return null;
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 128, 256, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 192, 256, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 256, 256, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 864, 384, 64, 64);
	}

	@Override
	public Animation rebound() {
		// Four frames on row 256 at 0.05 s each, 0.2 s in all.
		return new Animation(0.05f, new TextureRegion(playerSprite, 320, 256, 64, 64),
				new TextureRegion(playerSprite, 384, 256, 64, 64),
				new TextureRegion(playerSprite, 448, 256, 64, 64),
				new TextureRegion(playerSprite, 512, 256, 64, 64));
	}

	@Override
	public Animation superAttack() {
		// The regions at x=64, 192 and 320 on row 320 each appear twice in a row, so each of those
		// poses stays on screen for 0.08 s. All eleven entries together take 0.44 s.
		return new Animation(0.04f, new TextureRegion(playerSprite, 832, 256, 64, 64),
				new TextureRegion(playerSprite, 896, 256, 64, 64),
				new TextureRegion(playerSprite, 960, 256, 64, 64),
				new TextureRegion(playerSprite, 0, 320, 64, 64),
				new TextureRegion(playerSprite, 64, 320, 128, 64),
				new TextureRegion(playerSprite, 64, 320, 128, 64),
				new TextureRegion(playerSprite, 192, 320, 128, 64),
				new TextureRegion(playerSprite, 192, 320, 128, 64),
				new TextureRegion(playerSprite, 320, 320, 96, 64),
				new TextureRegion(playerSprite, 320, 320, 96, 64),
				new TextureRegion(playerSprite, 416, 320, 64, 64));
	}

	@Override
	public Animation ultimateAttack() {
		// The pair at (0,384) and (128,384) is listed twice, so those two poses play A, B, A, B
		// before the last frame. The ten entries take 0.6 s.
		return new Animation(0.06f, new TextureRegion(playerSprite, 480 ,320, 64, 64),
				new TextureRegion(playerSprite, 544 ,320, 96, 64),
				new TextureRegion(playerSprite, 640 ,320, 128, 64),
				new TextureRegion(playerSprite, 768 ,320, 128, 64),
				new TextureRegion(playerSprite, 896 ,320, 128, 64),
				new TextureRegion(playerSprite, 0 ,384, 128, 64),
				new TextureRegion(playerSprite, 128 ,384, 128, 64),
				new TextureRegion(playerSprite, 0 ,384, 128, 64),
				new TextureRegion(playerSprite, 128 ,384, 128, 64),
				new TextureRegion(playerSprite, 256 ,384, 128, 64)
				);
	}

	@Override
	public TextureRegion superProjectile1() {
		// This region lies inside row 64, between the attack2 frames.
		return new TextureRegion(playerSprite, 512 ,64, 96, 64);
	}

	@Override
	public TextureRegion superProjectile2() {
		// Like the projectile and sound getters that follow, this returns null for this fighter.
		return null;
	}

	@Override
	public TextureRegion superProjectile3() {
		return null;
	}

	@Override
	public Animation ultimateProjectile1() {
		// Five 96 by 96 frames on row 384, from x=384 to x=768. Being 96 tall, they reach down to
		// y=480.
		return new Animation(0.06f, new TextureRegion(playerSprite, 384 ,384, 96, 96),
				new TextureRegion(playerSprite, 480 ,384, 96, 96),
				new TextureRegion(playerSprite, 576 ,384, 96, 96),
				new TextureRegion(playerSprite, 672 ,384, 96, 96),
				new TextureRegion(playerSprite, 768 ,384, 96, 96)		
				);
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
}
