/*
 * Supplies one fighter's sprite regions, animations and sounds, all cut from a single texture that
 * the constructor loads. Every getter builds a fresh TextureRegion, Animation or Sound on each
 * call and keeps no reference, so a caller that wants to reuse one must hold on to it. Regions are
 * pixel offsets into the sheet. Frames run left to right in 64-wide steps, with wider cells where
 * a pose needs room, and a sequence that reaches x 1024 continues at x 0 one 96-pixel row down.
 * Several slots return null for assets this fighter lacks.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import android.opengl.GLES20;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class SasukeAssets extends FightingAssets {
	
	/**
	 * GL_NEAREST sampling keeps pixel edges hard when the small cells are drawn larger. The
	 * texture is loaded here, before any getter can read playerSprite.
	 */
	public SasukeAssets(GLGame glGame){ 
		super(glGame);
		// glGame is kept for the sound getters, which load their files through glGame.getAudio().
		this.glGame = glGame;
		playerSprite = new Texture(glGame,"sasukee.png",GLES20.GL_NEAREST);
	}
	@Override
	public Texture Texture(){
		return playerSprite;
	}
	
	@Override
	public TextureRegion playerImage() {
		// A 64x64 cell on the y 480 row, just left of teleport2's cell at x 896.
		return new TextureRegion(playerSprite, 832, 480,64,64);
	}
	@Override
	public Animation idle() {
		// Four 64-wide frames at 0.1f, the slower value shared with moveRight, superAttack and
		// ultimateAttack, while the action sequences use 0.05f.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 0, 0,64,96),
				new TextureRegion(playerSprite, 64, 0,64,96),
				new TextureRegion(playerSprite, 128, 0,64,96),
				new TextureRegion(playerSprite, 192, 0,64,96));
	}
	@Override
	public Animation moveRight() {
		// Continues the top row from x 256, where idle's four frames end (4 x 64 = 256).
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 256, 0, 64,96),
				new TextureRegion(playerSprite, 320, 0, 64,96),
				new TextureRegion(playerSprite, 384, 0, 64,96),
				new TextureRegion(playerSprite, 448, 0, 64,96),
				new TextureRegion(playerSprite, 512, 0, 64,96),
				new TextureRegion(playerSprite, 576, 0, 64,96));
	}

	@Override
	public Animation attack1() {
		// The fourth frame is 96 wide, so the fifth starts at 832 + 96 = 928. That frame ends at
		// 1024, which is why the sixth wraps to x 0 on the y 96 row.
		return new Animation(
				0.05f,
				new TextureRegion(playerSprite, 640, 0,64,96),
				new TextureRegion(playerSprite, 704, 0,64,96),
				new TextureRegion(playerSprite, 768, 0,64,96),
				new TextureRegion(playerSprite, 832, 0,96,96),
				new TextureRegion(playerSprite, 928, 0,64,96),
				new TextureRegion(playerSprite, 0, 96,64,96));
	}
	
	@Override
	public Animation attack2() {
		// The wider middle frames (96, 128, 96, 96) break the 64 step, for example 352 + 128 =
		// 480.
		return new Animation(
				0.05f,
				new TextureRegion(playerSprite, 64, 96, 64,96),
				new TextureRegion(playerSprite, 128, 96, 64,96),
				new TextureRegion(playerSprite, 192, 96, 64,96),
				new TextureRegion(playerSprite, 256, 96, 96,96),
				new TextureRegion(playerSprite, 352, 96, 128,96),
				new TextureRegion(playerSprite, 480, 96, 96,96),
				new TextureRegion(playerSprite, 576, 96, 96,96),
				new TextureRegion(playerSprite, 672, 96, 64,96));
	}
	
	@Override
	public Animation attack3() {
		// The fourth frame at 928 is 96 wide and fills the row to 1024, so the fifth wraps to y
		// 192.
		return new Animation(
				0.05f,
				new TextureRegion(playerSprite, 736, 96,64,96),
				new TextureRegion(playerSprite, 800, 96,64,96),
				new TextureRegion(playerSprite, 864, 96,64,96),
				new TextureRegion(playerSprite, 928, 96,96,96),
				new TextureRegion(playerSprite, 0, 192,96,96),
				new TextureRegion(playerSprite, 96, 192,64,96));
	}
	
	@Override
	public Animation attack4() {
		// The jump from 480 to 576 skips a 96-wide span, which is where superProjectile1 is cut
		// from on this same row.
		return new Animation(
				0.05f,
				new TextureRegion(playerSprite, 160, 192,64,96),
				new TextureRegion(playerSprite, 224, 192,96,96),
				new TextureRegion(playerSprite, 320, 192,64,96),
				new TextureRegion(playerSprite, 384, 192,96,96),
				new TextureRegion(playerSprite, 576, 192,64,96),
				new TextureRegion(playerSprite, 640, 192,64,96));
	}
	
	@Override
	public Animation attack5() {
		// Opens on the same cell as attack4's first frame, then resumes at x 704, after attack4's
		// last cell.
		return new Animation(
				0.05f,
				new TextureRegion(playerSprite, 160, 192,64,96),
				new TextureRegion(playerSprite, 704, 192,96,96),
				new TextureRegion(playerSprite, 800, 192,96,96),
				new TextureRegion(playerSprite, 896, 192,128,96),
				new TextureRegion(playerSprite, 0, 288,128,96),
				new TextureRegion(playerSprite, 128, 288,64,96),
				new TextureRegion(playerSprite, 192, 288,64,96));
	}
	

	
	@Override
	public Animation charge() {
		// Starts at x 928 on the y 288 row, right after rebound's last frame, and wraps to y 384
		// for the other three.
		return new Animation(
				0.05f,
				new TextureRegion(playerSprite, 928, 288,64,96),
				new TextureRegion(playerSprite, 0, 384,64,96),
				new TextureRegion(playerSprite, 64, 384,64,96),
				new TextureRegion(playerSprite, 128, 384,64,96));
	}
	
	@Override
	public Animation guard() {
		return new Animation(
				0.05f,
				new TextureRegion(playerSprite, 192, 384,64,96),
				new TextureRegion(playerSprite, 256, 384,64,96));
	}
	
	@Override
	public TextureRegion guardBroken() {
		// Returns null, so any caller that draws this slot needs a null check or a fallback
		// region.
		return null;
	}
	
	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 256, 288,64,96);
	}
	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 320, 288,64,96);
	}
	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 384, 288,64,96);
	}
	
	@Override
	public TextureRegion hit4() {
		// Builds another region over hit3's cell rather than one of its own.
		return hit3();
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 448, 288, 64,96);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 512, 288, 64,96);
	}

	
	@Override
	public TextureRegion hitGrounded() {
		// Only 32 wide, which is why rebound's first frame starts at 576 + 32 = 608.
		return new TextureRegion(playerSprite, 576, 288, 32,96);
	}

	
	
	
	
	@Override
	public TextureRegion teleport2(){
		return new TextureRegion(playerSprite, 896, 480, 64,96);
	}
	
	@Override
	public Animation rebound() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 608, 288,64,96),
				new TextureRegion(playerSprite, 672, 288,64,96),
				new TextureRegion(playerSprite, 736, 288,64,96),
				new TextureRegion(playerSprite, 800, 288,64,96),
				new TextureRegion(playerSprite, 864, 288,64,96));
	}
	
	
	

	
	@Override
	public Animation superAttack() {
		// Seven frames on the y 384 row from x 320, directly after guard's two cells.
		return new Animation(
				0.1f, 
				new TextureRegion(playerSprite,320, 384,64,96),
				new TextureRegion(playerSprite,384, 384,64,96),
				new TextureRegion(playerSprite,448, 384,64,96),
				new TextureRegion(playerSprite,512, 384,64,96),
				new TextureRegion(playerSprite,576, 384,64,96),
				new TextureRegion(playerSprite,640, 384,64,96),
				new TextureRegion(playerSprite,704, 384,64,96));
	}
	
	
	@Override
	public Animation ultimateAttack() {
		// Thirteen frames: four finish the y 384 row (768 to 1023) and nine run from x 0 to 575 on
		// the y 480 row.
		return new Animation(
				0.1f, 
				new TextureRegion(playerSprite,768, 384,64,96),
				new TextureRegion(playerSprite,832, 384,64,96),
				new TextureRegion(playerSprite,896, 384,64,96),
				new TextureRegion(playerSprite,960, 384,64,96),
				new TextureRegion(playerSprite,0, 480,64,96),
				new TextureRegion(playerSprite,64, 480,64,96),
				new TextureRegion(playerSprite,128, 480,64,96),
				new TextureRegion(playerSprite,192, 480,64,96),
				new TextureRegion(playerSprite,256, 480,64,96),
				new TextureRegion(playerSprite,320, 480,64,96),
				new TextureRegion(playerSprite,384, 480,64,96),
				new TextureRegion(playerSprite,448, 480,64,96),
				new TextureRegion(playerSprite,512, 480,64,96));
	}
	
	@Override
	public TextureRegion superProjectile1() {
		// The only region here that is wider than tall, 96x64.
		return new TextureRegion(playerSprite,480, 192,96,64);
	}
	
	@Override
	public TextureRegion superProjectile2(){
		// Null like superProjectile3 and ultimateProjectile2 to 4, so callers must not assume
		// every projectile slot is filled.
		return null;
	}
	@Override
	public TextureRegion superProjectile3() {
		return null;
	}
	
	
	@Override
	public Animation ultimateProjectile1() {
		// Continues the y 480 row from 576, where ultimateAttack ends, up to 832, where
		// playerImage's cell begins.
		return new Animation(
				0.1f, 
				new TextureRegion(playerSprite,576, 480,64,96),
				new TextureRegion(playerSprite,640, 480,64,96),
				new TextureRegion(playerSprite,704, 480,64,96),
				new TextureRegion(playerSprite,768, 480,64,96));
	}
	@Override
	public Animation ultimateProjectile2(){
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
		// Each call asks the audio for a new Sound from the file, so repeated calls load it again
		// instead of reusing one.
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
