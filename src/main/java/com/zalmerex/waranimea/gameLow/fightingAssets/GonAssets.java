/*
 * Supplies the sprite frames and sounds for one fighter, all cut from the texture "gon.png" on a
 * grid of 64-pixel cells. The constructor loads that texture once. Every frame method then builds
 * new TextureRegion or Animation objects over it on each call instead of returning cached ones. A
 * cell sits at x = column × 64 and y = row × 64, with 16 columns per row (x runs from 0 to 960),
 * and several sequences wrap from the end of one row to the start of the next. Slots this fighter
 * has no art for return null, and each sound method opens a new Sound on every call.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class GonAssets extends FightingAssets {

	/**
	 * The GLGame is kept so the sound methods can reach getAudio() later. GL_NEAREST filtering
	 * takes the nearest texel, so the 64-pixel cells keep hard pixel edges when scaled rather than
	 * being smoothed.
	 */
	public GonAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		playerSprite = new Texture(glGame, "gon.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}
	
	@Override
	public TextureRegion playerImage() {
		// Column 12 of row 5 (768 / 64 = 12, 320 / 64 = 5), next to the other single poses on that
		// row.
		return new TextureRegion(playerSprite, 768, 320, 64, 64);
	}

	@Override
	public Animation idle() {
		// Row 0, columns 0 to 3. The first argument is a timing value passed to Animation with the
		// frames; the attack sequences below pass smaller values than this 0.1f.
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64), 
				new TextureRegion(playerSprite, 64, 0, 64, 64), 
				new TextureRegion(playerSprite, 128, 0, 64, 64), 
				new TextureRegion(playerSprite, 192, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		// Row 0, columns 4 to 11, eight frames.
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0, 64, 64), 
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
		return new Animation(0.07f, new TextureRegion(playerSprite, 768, 0, 64, 64), 
				new TextureRegion(playerSprite, 832, 0, 64, 64), 
				new TextureRegion(playerSprite, 896, 0, 64, 64));
	}

	@Override
	public Animation attack2() {
		// Starts at the last cell of row 0 (x 960, column 15) and wraps to row 1, columns 0 to 5,
		// for seven frames in all.
		return new Animation(0.05f, new TextureRegion(playerSprite, 960, 0, 64, 64), 
				new TextureRegion(playerSprite, 0, 64, 64, 64), 
				new TextureRegion(playerSprite, 64, 64, 64, 64), 
				new TextureRegion(playerSprite, 128, 64, 64, 64), 
				new TextureRegion(playerSprite, 192, 64, 64, 64), 
				new TextureRegion(playerSprite, 256, 64, 64, 64), 
				new TextureRegion(playerSprite, 320, 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.07f, new TextureRegion(playerSprite, 320, 64, 64, 64), 
				new TextureRegion(playerSprite, 384, 64, 64, 64), 
				new TextureRegion(playerSprite, 448, 64, 64, 64), 
				new TextureRegion(playerSprite, 512, 64, 64, 64), 
				new TextureRegion(playerSprite, 576, 64, 64, 64));
	}

	@Override
	public Animation attack4() {
		// Row 1, columns 10 to 14, then wraps to row 2, columns 0 to 2, for eight frames.
		return new Animation(0.05f, new TextureRegion(playerSprite, 640, 64, 64, 64), 
				new TextureRegion(playerSprite, 704, 64, 64, 64), 
				new TextureRegion(playerSprite, 768, 64, 64, 64), 
				new TextureRegion(playerSprite, 832, 64, 64, 64), 
				new TextureRegion(playerSprite, 896, 64, 64, 64), 
				new TextureRegion(playerSprite, 0, 128, 64, 64), 
				new TextureRegion(playerSprite, 64, 128, 64, 64), 
				new TextureRegion(playerSprite, 128, 128, 64, 64));
	}

	@Override
	public Animation attack5() {
		// Row 2, columns 3 to 11, nine frames.
		return new Animation(0.05f, new TextureRegion(playerSprite, 192, 128, 64, 64), 
				new TextureRegion(playerSprite, 256, 128, 64, 64), 
				new TextureRegion(playerSprite, 320, 128, 64, 64), 
				new TextureRegion(playerSprite, 384, 128, 64, 64), 
				new TextureRegion(playerSprite, 448, 128, 64, 64), 
				new TextureRegion(playerSprite, 512, 128, 64, 64), 
				new TextureRegion(playerSprite, 576, 128, 64, 64), 
				new TextureRegion(playerSprite, 640, 128, 64, 64), 
				new TextureRegion(playerSprite, 704, 128, 64, 64));
	}

	@Override
	public Animation charge() {
		// Row 4, columns 13 and 14, right after the cells used by ultimateAttack.
		return new Animation(0.15f, new TextureRegion(playerSprite, 832, 256, 64, 64), 
				new TextureRegion(playerSprite, 896, 256, 64, 64));
	}

	@Override
	public Animation guard() {
		// A one-frame Animation from row 4, column 15, so the guard pose is delivered through the
		// same Animation type as the moving states.
		return new Animation(0.05f, new TextureRegion(playerSprite, 960, 256, 64, 64));
	}

	@Override
	public TextureRegion hit1() {
		// Row 5 holds single poses in order from x 0 to x 384: hit1, hit2, hit3, hitFly, hitFall,
		// hitGrounded and teleport2.
		return new TextureRegion(playerSprite, 0, 320, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 64, 320, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 128, 320, 64, 64);
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 192, 320, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 256, 320, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 320, 320, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 384, 320, 64, 64);
	}

	@Override
	public Animation rebound() {
		// Row 5, columns 7 to 10.
		return new Animation(0.05f, new TextureRegion(playerSprite, 448, 320, 64, 64),
				new TextureRegion(playerSprite, 512, 320, 64, 64),
				new TextureRegion(playerSprite, 576, 320, 64, 64),
				new TextureRegion(playerSprite, 640, 320, 64, 64));
	}

	@Override
	public Animation superAttack() {
		// Twelve frames: row 2, columns 12 to 15, then row 3, columns 0 to 7.
		return new Animation(0.07f, new TextureRegion(playerSprite, 768, 128, 64, 64),
				new TextureRegion(playerSprite, 832, 128, 64, 64),
				new TextureRegion(playerSprite, 896, 128, 64, 64),
				new TextureRegion(playerSprite, 960, 128, 64, 64),
				new TextureRegion(playerSprite, 0, 192, 64, 64),
				new TextureRegion(playerSprite, 64, 192, 64, 64),
				new TextureRegion(playerSprite, 128, 192, 64, 64),
				new TextureRegion(playerSprite, 192, 192, 64, 64),
				new TextureRegion(playerSprite, 256, 192, 64, 64),
				new TextureRegion(playerSprite, 320, 192, 64, 64),
				new TextureRegion(playerSprite, 384, 192, 64, 64),
				new TextureRegion(playerSprite, 448, 192, 64, 64));
	}
	
	@Override
	public TextureRegion superProjectile1() {
		return new TextureRegion(playerSprite, 704, 320, 64, 64);
	}

	@Override
	public Animation ultimateAttack() {
		// Nineteen frames running from row 3, column 8 through row 4. The four middle frames are
		// 96 pixels wide and sit off the 64 grid: they start at x 256 and step by 96 (256, 352,
		// 448, 544), ending at x 640, where the 64-wide cells resume.
		return new Animation(0.07f, new TextureRegion(playerSprite, 512, 192, 64, 64),
				new TextureRegion(playerSprite, 576, 192, 64, 64),
				new TextureRegion(playerSprite, 640, 192, 64, 64),
				new TextureRegion(playerSprite, 704, 192, 64, 64),
				new TextureRegion(playerSprite, 768, 192, 64, 64),
				new TextureRegion(playerSprite, 832, 192, 64, 64),
				new TextureRegion(playerSprite, 896, 192, 64, 64),
				new TextureRegion(playerSprite, 960, 192, 64, 64),
				new TextureRegion(playerSprite, 0, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 128, 256, 64, 64), 
				new TextureRegion(playerSprite, 192, 256, 64, 64),
				new TextureRegion(playerSprite, 256, 256, 96, 64),
				new TextureRegion(playerSprite, 352, 256, 96, 64),
				new TextureRegion(playerSprite, 448, 256, 96, 64),
				new TextureRegion(playerSprite, 544, 256, 96, 64),
				new TextureRegion(playerSprite, 640, 256, 64, 64),
				new TextureRegion(playerSprite, 704, 256, 64, 64),
				new TextureRegion(playerSprite, 768, 256, 64, 64));
	}
	
	@Override
	public Animation ultimateProjectile1() {
		// This fighter has no region for this slot or for the other null slots below, so any code
		// that uses these results gets null and must not dereference it.
		return null;
	}
	
	@Override
	public TextureRegion guardBroken() {
		return null;
	}
	
	@Override
	public TextureRegion hit4() {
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
		// Each call asks the audio system for a new Sound from the named file, so repeated calls
		// give separate Sound objects. chargeLoop and chaticPoint do the same with their own
		// files.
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
